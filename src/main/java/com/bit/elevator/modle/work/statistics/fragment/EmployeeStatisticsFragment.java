/*
 * Shows employee statistics: three summary totals, a line chart of each month's dimission rate, a
 * stacked bar chart of each month's totals, and a paged list of employee records for one selected
 * month. getStatisticsEmployee fetches the summary for startTime..endTime, fills the summary and
 * both charts, then calls setDate with the last month in the result. setDate works out the list
 * window (monthStartTime..monthEndTime) and resets paging. getDeviceList then loads page 1, and
 * each load-more gesture loads the next page. Tapping a bar, or a StatisticsEvent with index 8,
 * starts this chain again at the matching step.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsEmployeeBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.EmployeeStatisticsBean;
import com.bit.elevator.modle.work.bean.EmployeeStatisticsListBean;
import com.bit.elevator.modle.work.statistics.adapter.EmployeeStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmployeeStatisticsFragment extends BaseBindingFragment<FragmentStatisticsEmployeeBinding> implements OnChartValueSelectedListener {

    /**
     * The paging counters are static, so every instance of this fragment in the process shares
     * them; resetAndReload must zero them before a new list window is loaded.
     */
    public static int totalCount;
    public static int page = 1;
    public static final int pageSize = 20;
    public static int loadedCount = 0;
    /**
     * startTime and endTime bound the summary and chart request; monthStartTime and monthEndTime
     * bound the paged list request, and only setDate assigns them.
     */
    public long startTime, endTime, monthStartTime, monthEndTime;
    public EmployeeStatisticsAdapter adapter;
    public List<EmployeeStatisticsBean.EmployeeNumStatVOSBean> employeeStats;
    /**
     * In setDate, 30 selects the whole calendar month and any other value is passed to
     * getTimeAfterDays as a day count; no shown code changes it from 1.
     */
    public int rangeDays = 1;


    public static EmployeeStatisticsFragment newInstance() {
        return new EmployeeStatisticsFragment();
    }

    @NotNull
    @Override
    public FragmentStatisticsEmployeeBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsEmployeeBinding.inflate(inflater);
    }


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so events reach this fragment from view
        // setup until it is destroyed.
        EventBus.getDefault().register(this);
        Calendar calendar = Calendar.getInstance();
        startTime = TimeUtils.getMonthNearTime();
        // Calendar.MONTH is zero-based, so 1 is added before it is passed to dateToTimestamp,
        // which takes year, month and day.
        endTime = TimeUtils.dateToTimestamp(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Pull-to-refresh is turned off; the refresh layout is used only for load-more paging.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载更多
                if (loadedCount < totalCount) {
                    page++;
                    getDeviceList();
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.VISIBLE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.GONE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new EmployeeStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before this call, because getStatisticsEmployee clears it first.
        getStatisticsEmployee();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        // Only events carrying index 8 apply to this fragment. A start or end time of 0 means that
        // bound is left unchanged, and the summary is reloaded either way.
        if (event.getIndex() == 8) {
            if (event.getStartTime() != 0)
                this.startTime = event.getStartTime();
            if (event.getEndTime() !=0)
                this.endTime = event.getEndTime();
            getStatisticsEmployee();
        }
    }

    /**
     * 员工报表
     */
    private void getDeviceList() {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", monthStartTime);
        map.put("endTime", monthEndTime);
        map.put("page", page);
        map.put("size", pageSize);
        ApiRequest.getInstance().statisticsEmployeeList(GsonUtil.toJson(map), new DefineCallback<EmployeeStatisticsListBean>(getContext()) {

            @Override
            public void onMyResponse(SimpleResponse<EmployeeStatisticsListBean, HttpEntity> response) {
                // Called before the success check, so the load-more spinner stops on failures as
                // well.
                getBinding().refreshLayout.finishLoadMore();
                if (response.isSucceed()) {
                    // The server total is read again on every page, and onLoadMore compares
                    // loadedCount against it.
                    totalCount = response.succeed().getTotal();
                    List<EmployeeStatisticsListBean.RecordsBean> deviceBeans = response.succeed().getRecords();
                    // An empty or missing page shows the empty view but leaves loadedCount and any
                    // rows already in the adapter as they were.
                    if (deviceBeans == null || deviceBeans.isEmpty()) {
                        getBinding().viewEmpty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        loadedCount = loadedCount + deviceBeans.size();
                        adapter.addAll(deviceBeans);
                        getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    // The failed page is asked for again on the next load-more.
                    if (page > 1) page--;
                    if (response.failed() != null)
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }

            }
        });
    }


    /**
     * 员工统计
     */
    private void getStatisticsEmployee() {
        // Clears the list at once, so old rows do not stay on screen while the new summary loads.
        adapter.clear();
        Map<String, Object> map = new HashMap<>();
        // A bound of 0 or below is left out of the request body.
        if (startTime > 0) {
            map.put("startTime",  startTime);
        }
        if (endTime > 0) {
            map.put("endTime",  endTime);
        }

        ApiRequest.getInstance().statisticsEmployee(GsonUtil.toJson(map), new DefineCallback<EmployeeStatisticsBean>(getContext()) {

            @Override
            public void onMyResponse(SimpleResponse<EmployeeStatisticsBean, HttpEntity> response) {
                // The response can arrive after the fragment has been detached, and the binding
                // must not be touched then.
                if (!isAdded()) return;
                if (response.isSucceed()) {
                    EmployeeStatisticsBean employeeStatistics = response.succeed();
                    if (employeeStatistics == null) return;
                    getBinding().tvEmployeeKeep.setText(String.valueOf(employeeStatistics.getTotalSevingNum()));
                    getBinding().tvEmployeeAdd.setText(String.valueOf(employeeStatistics.getTotalNewAddNum()));
                    getBinding().tvEmployeeLose.setText(String.valueOf(employeeStatistics.getTotalDimissionNum()));
                    employeeStats = employeeStatistics.getEmployeeNumStatVOS();
                    // The charts and the list window are updated only when the month list is
                    // non-empty; otherwise the charts and list stay as they were.
                    if (employeeStats != null && !employeeStats.isEmpty()) {
                        setLineData(employeeStats);
                        setStackedData(employeeStats);
                        // Uses the last entry, so after each summary load the list shows the final
                        // month in the result.
                        String month = employeeStats.get(employeeStats.size() - 1).getMonth();
                        setDate(month);
                    }

                } else {
                    if (response.failed() != null)
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }

            }
        });
    }

    private void setDate(String month) {
        // With rangeDays 30, the end is the end of the same calendar month, found from the year
        // and month of monthStartTime. Otherwise the end is computed by getTimeAfterDays from
        // monthStartTime and rangeDays.
        monthStartTime = TimeUtils.monthToTimestamp(month);
        if (rangeDays == 30) {
            monthEndTime = TimeUtils.getMonthEndTime(Integer.parseInt(TimeUtils.getYear(monthStartTime)), Integer.parseInt(TimeUtils.getMonth(monthStartTime)));
        } else {
            monthEndTime = TimeUtils.getTimeAfterDays(monthStartTime, rangeDays);
        }
        adapter.clear();
        resetAndReload();
    }

    /**
     * Page 1 and a zero loadedCount must be set before getDeviceList, because that request sends
     * page and load-more compares loadedCount with totalCount.
     */
    public void resetAndReload() {
        EmployeeStatisticsFragment.loadedCount = 0;
        EmployeeStatisticsFragment.page = 1;
        adapter.clear();
        getDeviceList();
    }

    private void setLineData(List<EmployeeStatisticsBean.EmployeeNumStatVOSBean> employeeStats) {
        //计算折线
        //1.设置x轴和y轴的点
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < employeeStats.size(); i++) {
            // x is the list index, which lets the axis formatter and marker map a point back to
            // its month. y is the dimission rate passed through NumberUtil.divide2 with a divisor
            // of 100.
            float dimissionRate = (float) NumberUtil.divide2(employeeStats.get(i).getDimissionRate(), 100, 2, 1);
            Entry entry = new Entry(i, dimissionRate);
            entries.add(entry);
        }
//2.绘制折线
        if (getBinding().bcLine.getData() != null && getBinding().bcLine.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) getBinding().bcLine.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entries);

            getBinding().bcLine.getData().notifyDataChanged();
            getBinding().bcLine.notifyDataSetChanged();
        }

        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values are indices. A negative or out-of-range value gives an empty label,
                // and a valid one gives that month's string without its first two characters.
                if (value >= 0 && employeeStats.size() > (int) value) {
                    return employeeStats.get((int) value).getMonth().substring(2);
                }
                return "";
            }
        };

        getBinding().bcLine.getXAxis().setValueFormatter(valueFormatter);

        //获取自定义marker
        MarkerView mv = new ChartMarkerView<>(this.getContext(), R.layout.statistics_custom_marker_view, employeeStats);
        mv.setChartView(getBinding().bcLine);  //设置对应图表
        getBinding().bcLine.setMarker(mv); // 设置Marker到LineChart

        getBinding().bcLine.invalidate();
    }

    /**
     * 设置合并数据
     */
    private void setStackedData(List<EmployeeStatisticsBean.EmployeeNumStatVOSBean> employeeStats) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < employeeStats.size(); i++) {
            // Each bar stacks total, new, and the negated dimission count. For total 10, new 2 and
            // dimission 3 the stack is {10, 2, -3}, so departures draw below the zero line.
            BarEntry reusableBarEntry = new BarEntry(i, new float[]{
                    employeeStats.get(i).getTotalNum(),
                    employeeStats.get(i).getNewAddNum(),
                    -employeeStats.get(i).getDimissionNum()
            });
            entries.add(reusableBarEntry);
        }

        if (getBinding().bcStacked.getData() != null && getBinding().bcStacked.getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) getBinding().bcStacked.getData().getDataSetByIndex(0);
            barDataSet.setValues(entries);
        }
// 设置 X 轴标签格式化
        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Unlike the line chart formatter, there is no lower-bound check; the cast to int
                // truncates the axis value before the size check.
                if (employeeStats.size() > (int) value) {
                    return employeeStats.get((int) value).getMonth().substring(2);
                }
                return "";
            }
        };
        getBinding().bcStacked.getXAxis().setValueFormatter(valueFormatter);
        // Bar taps go to onValueSelected, which reloads the list for the tapped month.
        getBinding().bcStacked.setOnChartValueSelectedListener(this);

        // 设置自定义 Marker
        MarkerView mv = new ChartMarkerView<>(this.getContext(), R.layout.statistics_custom_marker_view, employeeStats);
        mv.setChartView(getBinding().bcStacked);  //设置对应图表
        getBinding().bcStacked.setMarker(mv); // 设置Marker到BarChart


        // Both the data and the chart are notified, and then the chart is redrawn, so new values
        // and axis labels show at once.
        getBinding().bcStacked.getData().notifyDataChanged();
        getBinding().bcStacked.notifyDataSetChanged();
        getBinding().bcStacked.invalidate();
    }

    /**
     * x轴数据点的点击事件
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x is the index that setStackedData assigned, so it selects the same element
        // of employeeStats and resets the list to that month.
        setDate(employeeStats.get((int) e.getX()).getMonth());
    }


    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the list from taking focus each time the page resumes.
        getBinding().recyclerView.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
