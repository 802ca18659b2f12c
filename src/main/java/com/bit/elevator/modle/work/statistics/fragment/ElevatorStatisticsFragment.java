/*
 * Shows elevator statistics for the chosen project, period type and date range as a line chart of
 * growth rate, a stacked bar chart of stock, additions and reductions per period, a pie chart of
 * counts by category, and three current totals. initData registers for StatisticsEvent and starts
 * three independent requests; each response callback fills its own chart or text views. The shared
 * fields countType, projectId, projectName, startTime and endTime are read by every request
 * builder. Tapping a period tab or receiving a StatisticsEvent with index 2 changes those fields
 * and sends the requests again. elevatorStatistics is the sorted series that the line chart, bar
 * chart, axis formatters and markers all index by position.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsElevatorBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsBean;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsTypeBean;
import com.bit.elevator.modle.work.statistics.SelectProjectActivity;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.utils.NumberUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 梯量相关统计
 */
public class ElevatorStatisticsFragment extends BaseBindingFragment<FragmentStatisticsElevatorBinding> {

    //统计类型 0日 1周 2月
    public int countType = 0;
    public int defaultCountType = 1;

    //项目名称
    public String projectName;
    //项目ID
    public String projectId;
    //开始结束日期
    public long startTime, endTime;

    //梯量统计数据
    public List<ElevatorStatisticsBean> elevatorStatistics = new ArrayList<>();

    //梯量统计项总数
    public int pieTotal;

    /**
     * 默认
     */
    public static ElevatorStatisticsFragment newInstance() {
        return new ElevatorStatisticsFragment();
    }


    /**
     * Inflates the view binding without a parent view group; getBinding returns this binding in
     * the methods below.
     */
    @NotNull
    @Override
    public FragmentStatisticsElevatorBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsElevatorBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Registers before the requests are sent, so an event posted while they are in flight
        // still reaches onDataSynEvent; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // The three requests run concurrently and do not depend on each other, so their callbacks
        // may arrive in any order.
        getStatisticsElevator();
        getStatisticsElevatorType();
        getStatisticsElevatorCurrent();
        //绑定点击事件
        bindClickListeners();

    }

    private void bindClickListeners() {

        //选择项目
        getBinding().tvProject.setOnClickListener(view -> openProjectSelector(view));
        //日统计
        getBinding().tvDay.setOnClickListener(view -> selectFirstCountType(view));
        //周统计
        getBinding().tvWeeks.setOnClickListener(view -> selectSecondCountType(view));
        //月统计
        getBinding().tvMonth.setOnClickListener(view -> selectThirdCountType(view));

    }

    /**
     * Reads no result here; the choice comes back to onDataSynEvent as a StatisticsEvent.
     */
    private void openProjectSelector(View view) {
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        // Index 2 is the value onDataSynEvent checks, so the selector's reply is matched to this
        // fragment.
        intent.putExtra("index", 2);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        startActivity(intent);
    }

    /**
     * Each of the three tab handlers colours the tapped tab with the theme colour and the other
     * two gray, sets countType (0, 1 or 2), then reloads the series and current totals.
     */
    private void selectFirstCountType(View view) {
        getBinding().tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        getBinding().tvWeeks.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().tvMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        countType = 0;
        getStatisticsElevator();
        getStatisticsElevatorCurrent();
    }

    private void selectSecondCountType(View view) {
        getBinding().tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().tvWeeks.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        getBinding().tvMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        countType = 1;
        getStatisticsElevator();
        getStatisticsElevatorCurrent();
    }

    private void selectThirdCountType(View view) {
        getBinding().tvDay.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().tvWeeks.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_99));
        getBinding().tvMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.theme));
        countType = 2;
        getStatisticsElevator();
        getStatisticsElevatorCurrent();
    }

    //数据更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent messageEvent) {
        // Events with any other index are ignored by this fragment.
        if (messageEvent.getIndex() == 2) {

            // A zero time in the event means that bound was not sent, so the stored value stays.
            if (messageEvent.getStartTime() != 0) {
                startTime = messageEvent.getStartTime();
            }
            if (messageEvent.getEndTime() != 0) {
                endTime = messageEvent.getEndTime();
            }
            // The date result's event names no project, so the project is kept, as the times are;
            // 所有项目 has a name and no id and clears it.
            if (messageEvent.getProjectId() != null || messageEvent.getProjectName() != null) {
                projectId = messageEvent.getProjectId();
                projectName = messageEvent.getProjectName();
                if (projectName != null) {
                    getBinding().tvProject.setText(projectName);
                }
            }

            // All three charts and totals reload, since a project or date change affects every
            // request.
            getStatisticsElevator();
            getStatisticsElevatorType();
            getStatisticsElevatorCurrent();

        }
    }

    /**
     * 梯量统计
     */
    private void getStatisticsElevator() {
        // Each filter is added only once it is set: startTime and endTime start at 0 and projectId
        // starts null, so the first request carries only countType.
        Map<String, Object> map = new HashMap<>();
        if (startTime > 0) {
            map.put("startTime", startTime);
        }
        if (endTime > 0) {
            map.put("endTime", endTime);
        }
        if (projectId != null) {
            map.put("projectId", projectId);
        }
        map.put("countType", countType);
        // The response is a LinkedHashMap keyed by period label, so iteration keeps the server's
        // key order until the sort below.
        ApiRequest.getInstance().statisticsElevator(GsonUtil.toJson(map), new DefineCallback<LinkedHashMap<String, ElevatorStatisticsBean>>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<LinkedHashMap<String, ElevatorStatisticsBean>, HttpEntity> response) {
                // Stops the update when the fragment is no longer attached to its activity.
                if (!isAdded()) return;
                if (response.isSucceed()) {

                    // The list is emptied first so a reload replaces the previous series instead
                    // of appending to it.
                    elevatorStatistics.clear();
                    LinkedHashMap<String, ElevatorStatisticsBean> map = response.succeed();
                    for (String date : map.keySet()) {
                        ElevatorStatisticsBean elevatorStatisticsBean = map.get(date);
                        // The map key is stored on the bean because the axis formatters and
                        // markers read the label from the bean, not from the map.
                        elevatorStatisticsBean.setDate(date);
                        elevatorStatistics.add(elevatorStatisticsBean);
                    }

                    // Sorts the series by period label: each dash is removed and the remaining
                    // digits are parsed as one integer, so labels compare numerically.
                    elevatorStatistics.sort(new Comparator<ElevatorStatisticsBean>() {

                        // These two values are fields of the comparator, so they keep their last
                        // parsed value between compare calls.
                        int firstDateValue = 0, secondDateValue = 0;

                        @Override
                        public int compare(ElevatorStatisticsBean o1, ElevatorStatisticsBean o2) {
                            if (o1.getDate().contains("-")) {
                                firstDateValue = Integer.parseInt(o1.getDate().replace("-", ""));
                            }
                            if (o2.getDate().contains("-")) {
                                secondDateValue = Integer.parseInt(o2.getDate().replace("-", ""));
                            }
                            return  firstDateValue - secondDateValue;
                        }
                    });

                    //更新折线图数据
                    setLineData(elevatorStatistics);
                    //更新梯量数据
                    setStackedData(elevatorStatistics);
                } else {
                    if (response.failed() != null)
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * 梯量统计（实时数据）
     */
    private void getStatisticsElevatorCurrent() {
        Map<String, Object> map = new HashMap<>();
        if (startTime > 0) {
            map.put("startTime", startTime);
        }
        if (endTime > 0) {
            map.put("endTime", endTime);
        }
        if (projectId != null) {
            map.put("projectId", projectId);
        }
        map.put("countType", countType);
        ApiRequest.getInstance().statisticsElevatorCurrent(GsonUtil.toJson(map), new DefineCallback<ElevatorStatisticsBean>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorStatisticsBean, HttpEntity> response) {
                // A failed response with no failure body shows nothing and leaves the current
                // totals as they are.
                if (response.isSucceed()) {
                    //更新梯量数据
                    ElevatorStatisticsBean elevatorStatisticsBean = response.succeed();
                    // A null body leaves the three totals showing their previous values.
                    if (elevatorStatisticsBean != null) {
                        //积存
                        getBinding().tvElevatorKeep.setText(String.valueOf(elevatorStatisticsBean.getElevatorTotalNumber()));
                        //增量
                        getBinding().tvElevatorAdd.setText(String.valueOf(elevatorStatisticsBean.getElevatorAddNumber()));
                        //减量
                        getBinding().tvElevatorLose.setText(String.valueOf(elevatorStatisticsBean.getElevatorInvalidNumber()));
                    }
                } else {
                    if (response.failed() != null)
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * 梯量分类统计
     */
    private void getStatisticsElevatorType() {
        Map<String, Object> map = new HashMap<>();
        if (startTime > 0) {
            map.put("startTime", startTime);
        }
        if (endTime > 0) {
            map.put("endTime", endTime);
        }
        if (projectId != null) {
            map.put("projectId", projectId);
        }

        // This request sends no countType. It runs from initData and on StatisticsEvent updates,
        // so tab changes do not refresh the pie.
        ApiRequest.getInstance().statisticsElevatorType(GsonUtil.toJson(map), new DefineCallback<List<ElevatorStatisticsTypeBean>>(getContext()) {

            @Override
            public void onMyResponse(SimpleResponse<List<ElevatorStatisticsTypeBean>, HttpEntity> response) {
                if (response.isSucceed()) {
                    //梯量分类统计
                    List<ElevatorStatisticsTypeBean> elevatorStatisticsTypeBeans = response.succeed();
                    // A null or empty list leaves the pie chart as it was, so setPieData never
                    // receives an empty list.
                    if (elevatorStatisticsTypeBeans != null && elevatorStatisticsTypeBeans.isEmpty() == false) {
                        setPieData(elevatorStatisticsTypeBeans);
                    }
                } else {
                    if (response.failed() != null)
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }
            }
        });
    }

    /**
     * 梯量增减状态
     */
    private void setLineData(List<ElevatorStatisticsBean> elevatorList) {
        //设置折线图数据体
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < elevatorList.size(); i++) {
            //增长率
            float value = (float) NumberUtil.divide2(elevatorList.get(i).getElevatorGrowthRate(), 100, 2, BigDecimal.ROUND_DOWN);
            // The x value is the list position, which the x-axis formatter maps back to a period
            // label.
            Entry data = new Entry(i, value);
            entries.add(data);
        }

        // Only an existing first data set gets new values; both notify calls are needed, the first
        // for the data object's min and max, the second for the chart's own bounds.
        if (getBinding().bcLine.getData() != null && getBinding().bcLine.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) getBinding().bcLine.getData().getDataSetByIndex(0);
            lineDataSet.setValues(entries);
            getBinding().bcLine.getData().notifyDataChanged();
            getBinding().bcLine.notifyDataSetChanged();
        }

        //设置X轴标签数据显示格式
        getBinding().bcLine.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String date = "";
                // Values outside the list give an empty label, so axis ticks beyond the data stay
                // blank.
                if (value >= 0 && elevatorList.size() > value) {
                    date = elevatorList.get((int) value).getDate();
                    if (date.contains("-")) {
                        // Keeps only the text after the first dash, so a label in the form A-B-C
                        // shows as B-C.
                        date = date.substring(date.indexOf("-") + 1, date.length());
                    }
                }
                return date;
            }
        });

        //设置显示当前数据
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.statistics_custom_marker_view, elevatorList);
        mv.setChartView(getBinding().bcLine); // For bounds control
        getBinding().bcLine.setMarker(mv); // Set the marker to the chart

        getBinding().bcLine.invalidate();
    }


    /**
     * 梯量分布状态
     */
    private void setPieData(List<ElevatorStatisticsTypeBean> elevatorStatisticsTypeBeans) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // The total is reset on every call because it is summed again below and also read later by
        // the selection listener.
        pieTotal = 0;

        //按数量排序
        elevatorStatisticsTypeBeans.sort((o1, o2) -> compareByCount(o1, o2));

        //计算总数
        for (int i = 0; i < elevatorStatisticsTypeBeans.size(); i++) {
            // Each category count is added to the total, so every percentage below is that
            // category's share of it.
            pieTotal += elevatorStatisticsTypeBeans.get(i).getCount();
        }

        double maxPercent = 0;
        float maxOffsetIndex = 0;

        //设置梯量管理饼图
        for (int i = 0; i < elevatorStatisticsTypeBeans.size(); i++) {

            // The cast to double makes the division fractional; counts 50, 30 and 20 give a total
            // of 100 and percents 50, 30 and 20.
            double percent = (double) elevatorStatisticsTypeBeans.get(i).getCount() / pieTotal * 100;
            // Since the list is sorted in descending order by count, the largest share is found at
            // index 0 unless counts tie or are zero; strict greater-than keeps the first of equal
            // values.
            if (percent > maxPercent) {
                maxPercent = percent;
                maxOffsetIndex = i;
            }

            //当类型超过5个，后面的标签只取大于10%的
            if (i >= 5) {
                // The first five entries are always built with a label; from the sixth on, an
                // entry at or below 10 percent is built with false as its extra data object.
                if (percent > 10) {
                    entries.add(new PieEntry(elevatorStatisticsTypeBeans.get(i).getCount(), elevatorStatisticsTypeBeans.get(i).getName()));
                } else {
                    entries.add(new PieEntry(elevatorStatisticsTypeBeans.get(i).getCount(), elevatorStatisticsTypeBeans.get(i).getName(), false));
                }
            } else {
                entries.add(new PieEntry(elevatorStatisticsTypeBeans.get(i).getCount(), elevatorStatisticsTypeBeans.get(i).getName()));
            }
        }

        // As in the line chart, values are replaced only when a first data set already exists.
        if (getBinding().pcPie.getData() != null && getBinding().pcPie.getData().getDataSetCount() > 0) {
            PieDataSet pieDataSet = (PieDataSet) getBinding().pcPie.getData().getDataSetByIndex(0);
            pieDataSet.setValues(entries);
            getBinding().pcPie.getData().notifyDataChanged();
            getBinding().pcPie.notifyDataSetChanged();
        }


        //设置饼图点击事件
        getBinding().pcPie.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // The pattern always shows two decimals, so a share of 25 prints as 25.00.
                NumberFormat numberFormat = new DecimalFormat("##0.00");

                PieEntry entry = (PieEntry) e;

                // Guards the division below; with a zero total the centre text is not changed.
                if (pieTotal > 0) {

                    //设置显示内容
                    String content = numberFormat.format(NumberUtil.divide2((entry.getValue() / pieTotal * 10000), 100, 2, BigDecimal.ROUND_HALF_UP)) + "%\n" + entry.getLabel();
                    // The entry value over the total is scaled by 10000 and then passed to divide2
                    // with 100 and HALF_UP, so 30 out of 120 gives 2500 before that call.
                    SpannableString sp = new SpannableString(content);
                    // Each of the three spans covers the text from the start through the percent
                    // sign, so only the figure is enlarged 1.5 times, made bold and coloured, and
                    // the label on the next line keeps the default style.
                    sp.setSpan(new RelativeSizeSpan(1.5f), 0, content.indexOf("%") + 1, 0); //设置字体大小
                    sp.setSpan(new StyleSpan(Typeface.BOLD), 0, content.indexOf("%") + 1, 0);
                    sp.setSpan(new ForegroundColorSpan(ColorTemplate.rgb("#4291f7")), 0, content.indexOf("%") + 1, 0);
                    getBinding().pcPie.setCenterText(sp);

                }

            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection also clears the centre text set by onValueSelected.
                getBinding().pcPie.setCenterText("");
            }
        });

        // Pre-selects the largest slice, which fires onValueSelected and fills the centre text;
        // with counts 50, 30 and 20 that is index 0 and shows 50.00%.
        if (!entries.isEmpty()) {
            //设置默认选中Item
            getBinding().pcPie.highlightValue(maxOffsetIndex, 0);
        }

        getBinding().pcPie.invalidate();

    }

    /**
     * 梯量详情统计
     */
    private void setStackedData(List<ElevatorStatisticsBean> elevatorList) {
        //设置柱状图数据体
        ArrayList<BarEntry> entries = new ArrayList<>();

        for (int i = 0; i < elevatorList.size(); i++) {
            // One stacked bar holds three values: stock, additions and reductions.
            float[] values = new float[3];

            //设置积存量
            values[0] = elevatorList.get(i).getElevatorTotalNumber();
            //设置新增量
            values[1] = elevatorList.get(i).getElevatorAddNumber();
            //设置减存量
            values[2] = -((float) elevatorList.get(i).getElevatorInvalidNumber());

            // The reduction is negated so it is drawn below the axis; stock 10, added 3 and
            // invalid 2 give the stack 10, 3, -2.
            entries.add(new BarEntry(i, values));
        }

        // Values are replaced only when a first data set exists; the notify calls further down
        // then refresh the bounds.
        if (getBinding().bcStacked.getData() != null && getBinding().bcStacked.getData().getDataSetCount() > 0) {
            BarDataSet stackedDataSet = (BarDataSet) getBinding().bcStacked.getData().getDataSetByIndex(0);
            stackedDataSet.setValues(entries);
        }

        //设置X轴标签数据显示格式
        getBinding().bcStacked.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String date = "";
                // The float is cast to int, which truncates, so a value such as 2.7 reads index 2.
                if (elevatorList.size() > (int) value) {
                    date = elevatorList.get((int) value).getDate();
                    if (date.contains("-")) {
                        date = date.substring(date.indexOf("-") + 1, date.length());
                    }
                }
                return date;
            }
        });

        //设置显示当前数据
        MarkerView mv = new ChartMarkerView(getContext(), R.layout.statistics_custom_marker_view, elevatorList);
        mv.setChartView(getBinding().bcStacked); // For bounds control
        getBinding().bcStacked.setMarker(mv); // Set the marker to the chart

        // Calls getData() without a null check; unlike the line chart, this assumes the bar chart
        // already holds data.
        getBinding().bcStacked.getData().notifyDataChanged();
        getBinding().bcStacked.notifyDataSetChanged();
        getBinding().bcStacked.invalidate();
    }

    /**
     * 按数量倒序排
     */
    public static int compareByCount(ElevatorStatisticsTypeBean o1, ElevatorStatisticsTypeBean o2) {
        // Swapping the arguments sorts in descending order: counts 5 and 9 return a positive
        // value, so 9 comes first; Integer.compare avoids the overflow that subtracting the counts
        // could cause.
        return Integer.compare(o2.getCount(), o1.getCount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so EventBus releases this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
