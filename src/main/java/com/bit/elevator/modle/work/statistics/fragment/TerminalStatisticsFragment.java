/*
 * Shows terminal statistics for a chosen period, project and count type. A summary request fills
 * the total counts and two charts, and a second request fills the device list for one date picked
 * from those charts. initView registers for StatisticsEvent, attaches the adapter and issues the
 * first summary request. The tabs, and StatisticsEvents with index 4, change countType, the time
 * range or the project and reissue that request. Each summary response replaces dateList, redraws
 * both charts and selects its last date; setDate turns a date string into selectedStartTime and
 * selectedEndTime before loading devices, and tapping a bar selects that bar's date the same way.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsTerminalBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.StatisticsTerminalBean;
import com.bit.elevator.modle.work.bean.StatisticsTerminalListBean;
import com.bit.elevator.modle.work.statistics.SelectProjectActivity;
import com.bit.elevator.modle.work.statistics.adapter.TerminalStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 终端统计
 */
public class TerminalStatisticsFragment extends BaseBindingFragment<FragmentStatisticsTerminalBinding> implements OnChartValueSelectedListener {
    /**
     * Per-date rows of the latest summary response, shared by both charts' axis formatters and
     * markers and by onValueSelected, which indexes it by the chart entry's x value.
     */
    public List<StatisticsTerminalBean.DateListBean> dateList;
    /**
     * Set to 0, 1 or 2 by the first, second and third tab, and sent as countType in both requests.
     */
    public int countType = 0;
    /**
     * startTime and endTime bound the summary request, where 0 means unset and the key is left
     * out; selectedStartTime and selectedEndTime bound the device list for the one date chosen
     * through setDate.
     */
    public long startTime, endTime, selectedStartTime, selectedEndTime;
    public String projectId;
    public String projectName;
    public TerminalStatisticsAdapter adapter;
    /**
     * Length of one chart point in days for setDate; 30 switches to calendar-month ranges instead
     * of adding days.
     */
    public int dateSpan = 1;
    /**
     * Incremented for each device-list request so a callback can tell whether a newer request has
     * been issued since.
     */
    private int deviceListRequest;

    @Override
    @NotNull
    public FragmentStatisticsTerminalBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsTerminalBinding.inflate(inflater);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entries are built with x equal to their position in dateList, so the x value maps
        // straight back to the date row of the tapped bar.
        setDate(dateList.get((int) e.getX()).getDate());
    }

    @Override
    public void onNothingSelected() {

    }


    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it onDataSynEvent would never be
        // called.
        EventBus.getDefault().register(this);
        adapter = new TerminalStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getStatisticsDevice();
        initClickListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        // Index 4 is the value this fragment passes as the "index" extra to SelectProjectActivity,
        // so only events meant for this screen are handled.
        if (event.getIndex() == 4) {
            // A time of 0 in the event leaves the current bound in place, so an event carrying
            // only a project keeps the chosen period.
            if (event.getStartTime() != 0L) {
                startTime = event.getStartTime();
            }
            if (event.getEndTime() != 0L) {
                endTime = event.getEndTime();
            }
            // The date result's event names no project, so the project is kept, as the times are;
            // 所有项目 has a name and no id and clears it.
            if (event.getProjectId() != null || event.getProjectName() != null) {
                projectId = event.getProjectId();
                projectName = event.getProjectName();
                // The label changes only when a name arrives, so an event with an id but no name
                // keeps the previous label text.
                if (null != projectName)
                    getBinding().tvProject.setText(projectName);
            }
            // Reloads the summary, which in turn reselects the last date and reloads the device
            // list.
            getStatisticsDevice();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the list from taking focus each time the fragment resumes.
        getBinding().recyclerView.setFocusable(false);
    }

    private void initClickListeners() {
        getBinding().tvProject.setOnClickListener(this::openProjectSelector);
        getBinding().firstTab.setOnClickListener(this::onFirstTabClick);
        getBinding().secondTab.setOnClickListener(this::onSecondTabClick);
        getBinding().thirdTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the third tab in the theme color and greys the other two, as the
                // other tab handlers do for their own tab.
                getBinding().firstTab.setTextColor(getContext().getResources().getColor(R.color.gray_99));
                getBinding().secondTab.setTextColor(getContext().getResources().getColor(R.color.gray_99));
                getBinding().thirdTab.setTextColor(getContext().getResources().getColor(R.color.theme));
                countType = 2;
                getStatisticsDevice();
            }
        });
    }

    private void openProjectSelector(View view) {
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        // Passes index 4 and the current selection, so the selector can show them and its
        // StatisticsEvent reaches onDataSynEvent here.
        intent.putExtra("index", 4);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    private void onFirstTabClick(View view) {
        getBinding().firstTab.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        getBinding().secondTab.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().thirdTab.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        countType = 0;
        getStatisticsDevice();
    }

    private void onSecondTabClick(View view) {
        getBinding().firstTab.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().secondTab.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        getBinding().thirdTab.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        countType = 1;
        getStatisticsDevice();
    }


    public static TerminalStatisticsFragment newInstance() {
        return new TerminalStatisticsFragment();
    }


    private void getDeviceList() {
        Map map = new HashMap<>();
        // Uses the single-date range from setDate, not the overall startTime and endTime.
        map.put("startTime", selectedStartTime);
        map.put("endTime", selectedEndTime);
        if (projectId != null)
            map.put("projectId", projectId);
        map.put("countType", countType);
        // The request number is captured in a final local so the callback compares its own number
        // against the field at response time.
        final int request = ++deviceListRequest;
        ApiRequest.getInstance().statisticsDeviceStat(GsonUtil.toJson(map), new DefineCallback<List<StatisticsTerminalListBean>>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<List<StatisticsTerminalListBean>, HttpEntity> response) {
                // Drops the response when another request was issued after this one; for example,
                // tapping bar A then bar B issues requests 1 and 2, and a late answer to 1 is
                // ignored, so A's devices never land in B's list.
                if (request != deviceListRequest) {
                    return;
                }
                if (response.isSucceed()) {
                    List<StatisticsTerminalListBean> list = response.succeed();
                    if (list != null && !list.isEmpty()) {
                        // Appends to the adapter, which setDate has already cleared before issuing
                        // the request.
                        adapter.addAll(list);
                        getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                    } else {
                        getBinding().viewEmpty.getRoot().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 终端统计
     */
    private void getStatisticsDevice() {
        Map map = new HashMap<>();
        // A time of 0 or less counts as unset and is left out of the request body.
        if (startTime > 0) {
            map.put("startTime", startTime);
        }
        if (endTime > 0) {
            map.put("endTime", endTime);
        }
        if (projectId != null)
            map.put("projectId", projectId);
        map.put("countType", countType);
        ApiRequest.getInstance().statisticsDevice(GsonUtil.toJson(map), new DefineCallback<StatisticsTerminalBean>(getContext()) {

            @Override
            public void onMyResponse(SimpleResponse<StatisticsTerminalBean, HttpEntity> response) {
                // Returns when the fragment is no longer attached, so the binding is not touched
                // after it is gone.
                if (!isAdded()) return;
                if (response.isSucceed()) {
                    StatisticsTerminalBean bean = response.succeed();
                    if (bean != null) {
                        int totalNumber = bean.getTotalInfo().getTotalNumber();
                        int offTimeNumber = bean.getTotalInfo().getOffTimeNumber();
                        getBinding().totalNumberText.setText(String.valueOf(totalNumber));
                        getBinding().offTimeNumberText.setText(String.valueOf(offTimeNumber));
                        // Replaces the shared list that the chart formatters, markers and
                        // onValueSelected read.
                        dateList = bean.getDateList();
                        if (dateList != null && !dateList.isEmpty()) {
                            setLineData(dateList);
                            setStackedData(dateList);
                            // The local endTime shadows the field; it holds the last row's date
                            // string, so after each summary the newest date is the selected one.
                            String endTime = dateList.get(dateList.size() - 1).getDate();
                            setDate(endTime);
                        }
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    private void setDate(String date) {
        // Converts the date string to epoch milliseconds via TimeUtils, giving the start of the
        // device-list range.
        selectedStartTime = TimeUtils.toMillis(date);
        if (dateSpan == 30) {
            // For monthly points the range runs to the end of the start date's month, found from
            // its year and month via TimeUtils.
            selectedEndTime = TimeUtils.getMonthEndMillis(Integer.parseInt(TimeUtils.getYear(selectedStartTime)), Integer.parseInt(TimeUtils.getMonth(selectedStartTime)));
        } else {
            // Otherwise the range spans dateSpan days; with the default of 1 it covers exactly one
            // day from the start.
            selectedEndTime = TimeUtils.addDays(selectedStartTime, dateSpan);
        }
        // Clears old rows before the request, because getDeviceList appends results rather than
        // replacing them.
        adapter.clear();
        getDeviceList();
    }


    private void setLineData(List<StatisticsTerminalBean.DateListBean> dateList) {
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            // Each loss rate is passed through NumberUtil.divide2 with a divisor of 100 before
            // plotting, and its position becomes the x value.
            float val = (float) NumberUtil.divide2(dateList.get(i).getLossRate(), 100, 2, 1);
            values.add(new Entry(i, val));
        }
        // New values are written into the chart's first existing data set, and both the data and
        // the chart are told it changed.
        if (getBinding().bcLine.getData() != null && getBinding().bcLine.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) getBinding().bcLine.getData().getDataSetByIndex(0);
            set1.setValues(values);
            getBinding().bcLine.getData().notifyDataChanged();
            getBinding().bcLine.notifyDataSetChanged();
        }
        getBinding().bcLine.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels show the date without the part up to its first '-', so a "yyyy-MM-dd"
                // string is drawn as "MM-dd"; x values outside dateList get an empty label.
                if (value >= 0 && dateList.size() > (int) value) {
                    String date = dateList.get((int) value).getDate();
                    if (date.contains("-")) {
                        date = date.substring(date.indexOf("-") + 1, date.length());
                    }
                    return date;
                } else {
                    return "";
                }
            }
        });
        // The marker receives the same dateList so it can describe the highlighted point.
        MarkerView mv = new ChartMarkerView<>(getContext(), R.layout.statistics_custom_marker_view, dateList);
        mv.setChartView(getBinding().bcLine); // For bounds control
        getBinding().bcLine.setMarker(mv); // Set the marker to the chart
        getBinding().bcLine.invalidate();
    }

    private void setStackedData(List<StatisticsTerminalBean.DateListBean> dateList) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            // Only the first of the three stack parts carries a value, the off-time count; the
            // other two are always zero.
            float val1 = dateList.get(i).getOffTimeNumber();
            float val2 = 0;
            float val3 = 0;

            values.add(new BarEntry(i, new float[]{val1, val2, val3}));
        }
        if (getBinding().bcStacked.getData() != null && getBinding().bcStacked.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) getBinding().bcStacked.getData().getDataSetByIndex(0);
            set1.setValues(values);
        }
        // Same label rule as the line chart: text before the first '-' is dropped, and an index
        // past the list end gives an empty label.
        getBinding().bcStacked.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String date;
                if (dateList.size() > (int) value) {
                    date = dateList.get((int) value).getDate();
                    if (date.contains("-")) {
                        date = date.substring(date.indexOf("-") + 1, date.length());
                    }
                } else {
                    date = "";
                }
                return date;
            }
        });
        // Only the bar chart drives selection; tapping a bar calls onValueSelected and loads that
        // date's devices.
        getBinding().bcStacked.setOnChartValueSelectedListener(this);

        // 设置自定义标记视图
        MarkerView mv = new ChartMarkerView<>(getContext(), R.layout.statistics_custom_marker_view, dateList);
        mv.setChartView(getBinding().bcStacked); // For bounds control
        getBinding().bcStacked.setMarker(mv); // Set the marker to the chart

        // Refreshes the data, recalculates the chart from it and redraws, so the values set above
        // and the new formatter take effect.
        getBinding().bcStacked.getData().notifyDataChanged();
        getBinding().bcStacked.notifyDataSetChanged();
        getBinding().bcStacked.invalidate();
    }
}
