/*
 * Shows a worker's maintenance, emergency-repair and annual-inspection statistics as counts,
 * hours, percentages and a pie chart, with week, month and year tabs. init sets up the title bar,
 * tab clicks and chart, draws an all-zero pie, then requests the statistics. A response with data
 * is cached and applied, and a failed or empty one falls back to the last cached copy.
 * applyStatistics copies every figure into the period fields and renders the month view. The tab
 * handlers later re-render from those same fields without another request.
 */
package com.bit.elevator.modle.work.statistics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityWorkStatisticsBinding;
import com.bit.elevator.modle.work.bean.StatisticsWorkBean;
import com.bit.elevator.modle.work.utils.MathUtils;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 工作统计
 */
public class WorkStatisticsActivity extends BaseBindingActivity<ActivityWorkStatisticsBinding> {

    /**
     * Holds the last bean taken from the server response or read from the cache, and is set only
     * inside the request callback.
     */
    public StatisticsWorkBean statisticsWork;
    /**
     * Each total is the sum of the maintenance, annual-inspection and emergency-repair counts for
     * its period, recomputed in applyStatistics. Hours are not included, and each total is the
     * divisor for that period's percentages and pie fractions.
     */
    public long weekTotal = 0;
    public long monthTotal = 0;
    public long yearTotal = 0;
    public long annualExamineWeekCount = 0;
    public long annualExamineMonthCount = 0;
    public long annualExamineYearCount = 0;
    public long maintWeekCount = 0;
    public long maintMonthCount = 0;
    public long maintYearCount = 0;
    public long declareWeekCount = 0;
    public long declareMonthCount = 0;
    public long declareYearCount = 0;
    /**
     * Hour fields hold raw values from the bean, and setHoursTexts divides them by 60*60 only when
     * they are displayed.
     */
    public long maintWeekHours = 0;
    public long maintMonthHours = 0;
    public long maintYearHours = 0;
    public long declareWeekHours = 0;
    public long declareMonthHours = 0;
    public long declareYearHours = 0;
    public long annualExamineWeekHours = 0;
    public long annualExamineMonthHours = 0;
    public long annualExamineYearHours = 0;
    /**
     * Cache key under which the last successful statistics JSON is stored and from which it is
     * read back.
     */
    public static final String CACHE_KEY = "Statistics";

    @Override
    public void init() {
        // The setup order matters: the listeners and chart styling come before the first
        // showPieChart, and the network request comes last, so a response always finds the chart
        // configured.
        mBinding.titleBarView.setTvTitleText("工作统计");// 标题
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);//返回
        initClicks();
        setupChart();
        // Draws three zero slices so the chart has data before the request returns.
        showPieChart(0, 0, 0);
        getStatisticsWorker();
    }



        /**
         * Reads the cached JSON and parses it back into a bean; a null return means there is
         * nothing usable to fall back on.
         */
        private StatisticsWorkBean getStatistics() {
        String json = CacheUtils.getInstance().getString(CACHE_KEY);
        return GsonUtil.fromJson(json, StatisticsWorkBean.class);
    }

    /**
     * Overwrites any earlier cached copy, so only the most recent successful payload is kept.
     */
    public final void saveStatistics(StatisticsWorkBean statistics) {
        CacheUtils.getInstance().put(CACHE_KEY,GsonUtil.toJson(statistics));
    }

    /**
     * A null sub-object leaves its three fields at their earlier values, which is 0 on first load.
     * For example, a missing declare block keeps declare counts at 0, so the totals cover only the
     * other two categories.
     */
    public final void applyStatistics(StatisticsWorkBean statistics) {
        StatisticsWorkBean.TimeUnitCountVO annualExamine = statistics.getAnnualExamineCount();//年检
        StatisticsWorkBean.TimeUnitCountVO maint = statistics.getMaintCount();//保养
        StatisticsWorkBean.TimeUnitCountVO declare = statistics.getDeclareCount();//急修
        StatisticsWorkBean.TimeUnitCountVO maintHour = statistics.getMaintWorkHours();//保养工时
        StatisticsWorkBean.TimeUnitCountVO declareHour = statistics.getDeclareWorkHours();//急修工时
        StatisticsWorkBean.TimeUnitCountVO annualExamineHour = statistics.getAnnualExamineWordHours();//年检工时
        if (annualExamine != null) {
            annualExamineWeekCount = annualExamine.getWeekCount();
            annualExamineMonthCount = annualExamine.getMonthCount();
            annualExamineYearCount = annualExamine.getYearCount();
        }
        if (maint != null) {
            maintWeekCount = maint.getWeekCount();
            maintMonthCount = maint.getMonthCount();
            maintYearCount = maint.getYearCount();
        }
        if (declare != null) {
            declareWeekCount = declare.getWeekCount();
            declareMonthCount = declare.getMonthCount();
            declareYearCount = declare.getYearCount();
        }
        if (maintHour != null) {
            maintWeekHours = maintHour.getWeekCount();
            maintMonthHours = maintHour.getMonthCount();
            maintYearHours = maintHour.getYearCount();
        }
        if (declareHour != null) {
            declareWeekHours = declareHour.getWeekCount();
            declareMonthHours = declareHour.getMonthCount();
            declareYearHours = declareHour.getYearCount();
        }
        if (annualExamineHour != null) {
            annualExamineWeekHours = annualExamineHour.getWeekCount();
            annualExamineMonthHours = annualExamineHour.getMonthCount();
            annualExamineYearHours = annualExamineHour.getYearCount();
        }
        // Totals must be computed after all counts are copied, because the percentage and pie
        // calls below divide by them.
        weekTotal = maintWeekCount + annualExamineWeekCount + declareWeekCount;
        monthTotal = maintMonthCount + annualExamineMonthCount + declareMonthCount;
        yearTotal = maintYearCount + annualExamineYearCount + declareYearCount;
        // Renders the month figures directly, like onRepairClick, but does not call resetTabStyles
        // or highlight the month tab.
        setCountTexts(maintMonthCount, declareMonthCount, annualExamineMonthCount);
        setHoursTexts(maintMonthHours, declareMonthHours, annualExamineMonthHours);
        // Percentage equals count divided by period total, times 100. With month counts 5, 3 and 2
        // the total is 10, giving 50.0%, 30.0% and 20.0%.
        setPercentTexts((float) MathUtils.multiply(MathUtils.divide(maintMonthCount, monthTotal), 100),
                (float) MathUtils.multiply(MathUtils.divide(declareMonthCount, monthTotal), 100),
                (float) MathUtils.multiply(MathUtils.divide(annualExamineMonthCount, monthTotal), 100));
        // The pie gets the unscaled fractions (0.5, 0.3, 0.2 in the example above). The chart's
        // percent mode and the selection listener do their own scaling.
        showPieChart((float) MathUtils.divide(maintMonthCount, monthTotal),
                (float) MathUtils.divide(declareMonthCount, monthTotal),
                (float) MathUtils.divide(annualExamineMonthCount, monthTotal));

    }

    private void getStatisticsWorker() {
        String url = ConfigApi.getInstance().statisticsWork;
        // The callback runs after the request completes, and everything it does goes through
        // applyStatistics so the fields and views stay in step.
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<StatisticsWorkBean>>() {
            @Override
            public void onSuccess(ApiRes<StatisticsWorkBean> res) {
                // On a successful response with data, the data is cached first and then applied. A
                // successful response with null data falls back to the cache, leaving
                // statisticsWork null.
                if (res.isSuccess()) {
                    statisticsWork = res.getData();
                    if (statisticsWork == null) {
                        StatisticsWorkBean cached = getStatistics();
                        if (cached != null) {
                            applyStatistics(cached);
                        }
                    } else {
                        saveStatistics(statisticsWork);
                        applyStatistics(statisticsWork);
                    }
                } else {
                    // An unsuccessful API result also falls back to the cache, and nothing is
                    // shown if no cached copy parses.
                    statisticsWork = getStatistics();
                    if (statisticsWork != null) {
                        applyStatistics(statisticsWork);
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On a transport error the message is only toasted, and the cached copy is not
                // consulted.
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void setupChart() {
        // In percent mode the chart itself normalises slice values to percentages of their sum,
        // which PercentFormatter then labels.
        mBinding.pieChart.setUsePercentValues(true);
        mBinding.pieChart.getDescription().setEnabled(false);
        mBinding.pieChart.setExtraOffsets(20, 20, 20, 20);
        mBinding.pieChart.setRotationAngle(120f);
        mBinding.pieChart.setDrawHoleEnabled(true);
        mBinding.pieChart.setDrawCenterText(true);
        // A transparent-circle radius of 0 draws no translucent ring around the hole, and the
        // legend is turned off because the text views below label the categories.
        mBinding.pieChart.setTransparentCircleRadius(0);
        mBinding.pieChart.getLegend().setEnabled(false);
    }

    private void initClicks() {
        // Binds each tab to its handler: tvWeek shows week figures, tvMonth month figures and
        // tvYear year figures, whatever the handler names say.
        mBinding.tvWeek.setOnClickListener(this::onMaintainClick);
        mBinding.tvMonth.setOnClickListener(this::onRepairClick);
        mBinding.tvYear.setOnClickListener(this::onYearCheckClick);
    }

    /**
     * Clears all three tabs to black text with no background, so that each handler can then
     * highlight just its own tab.
     */
    public final void resetTabStyles() {
        mBinding.tvWeek.setTextColor(Color.BLACK);
        mBinding.tvWeek.setBackground(null);
        mBinding.tvMonth.setTextColor(Color.BLACK);
        mBinding.tvMonth.setBackground(null);
        mBinding.tvYear.setTextColor(Color.BLACK);
        mBinding.tvYear.setBackground(null);
    }

    /**
     * 标题-返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 周点击事件
     */
    private void onMaintainClick(View view) {
        // Every handler follows the same order of reset styles, highlight own tab, then counts,
        // hours, percentages and chart. An exception stops the sequence midway, leaving the
        // earlier views already updated.
        try {
            //周
            resetTabStyles();
            // The selected tab text uses the same colour resource as the repair slice.
            mBinding.tvWeek.setTextColor(getResources().getColor(R.color.work_statistics_repair));
            mBinding.tvWeek.setBackgroundResource(R.drawable.text_title);
            // Arguments go in the order maintenance, emergency repair, annual inspection, the same
            // order as the pie entries and colours.
            setCountTexts(maintWeekCount, declareWeekCount, annualExamineWeekCount);
            setHoursTexts(maintWeekHours, declareWeekHours, annualExamineWeekHours);
            setPercentTexts((float) MathUtils.multiply(MathUtils.divide(maintWeekCount, weekTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(declareWeekCount, weekTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(annualExamineWeekCount, weekTotal), 100));
            showPieChart((float) MathUtils.divide(maintWeekCount, weekTotal),
                    (float) MathUtils.divide(declareWeekCount, weekTotal),
                    (float) MathUtils.divide(annualExamineWeekCount, weekTotal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 月点击事件
     */
    private void onRepairClick(View view) {
        // Repeats the month rendering from applyStatistics and also highlights the month tab.
        try {
            //月
            resetTabStyles();
            mBinding.tvMonth.setTextColor(getResources().getColor(R.color.work_statistics_repair));
            mBinding.tvMonth.setBackgroundResource(R.drawable.text_title);
            setCountTexts(maintMonthCount, declareMonthCount, annualExamineMonthCount);
            setHoursTexts(maintMonthHours, declareMonthHours, annualExamineMonthHours);
            setPercentTexts((float) MathUtils.multiply(MathUtils.divide(maintMonthCount, monthTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(declareMonthCount, monthTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(annualExamineMonthCount, monthTotal), 100));
            showPieChart((float) MathUtils.divide(maintMonthCount, monthTotal),
                    (float) MathUtils.divide(declareMonthCount, monthTotal),
                    (float) MathUtils.divide(annualExamineMonthCount, monthTotal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 年点击事件
     */
    private void onYearCheckClick(View view) {
        // Same as the other tabs, using the year fields and yearTotal.
        try {
            //年
            resetTabStyles();
            mBinding.tvYear.setTextColor(getResources().getColor(R.color.work_statistics_repair));
            mBinding.tvYear.setBackgroundResource(R.drawable.text_title);
            setCountTexts(maintYearCount, declareYearCount, annualExamineYearCount);
            setHoursTexts(maintYearHours, declareYearHours, annualExamineYearHours);
            setPercentTexts((float) MathUtils.multiply(MathUtils.divide(maintYearCount, yearTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(declareYearCount, yearTotal), 100),
                    (float) MathUtils.multiply(MathUtils.divide(annualExamineYearCount, yearTotal), 100));
            showPieChart((float) MathUtils.divide(maintYearCount, yearTotal),
                    (float) MathUtils.divide(declareYearCount, yearTotal),
                    (float) MathUtils.divide(annualExamineYearCount, yearTotal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setHoursTexts(long mainHours, long declareHours, long annualExamineHours) {
        // Each hours value is divided by 60*60 and cast to int, so any fraction is dropped. A
        // value of 5400 would display as 1 and 7200 as 2.
        mBinding.tvTimeRoutineMaintain.setText("" + (int) MathUtils.divide(mainHours, 60 * 60));
        mBinding.tvTimeEmergencyRepair.setText("" + (int) MathUtils.divide(declareHours, 60 * 60));
        mBinding.tvTimeAnnualSurver.setText("" + (int) MathUtils.divide(annualExamineHours, 60 * 60));
    }

    public final void setPercentTexts(float maintPercent, float declarePercent, float memePercent) {
        // The float is printed with Java's default formatting plus a percent sign, so 50f shows as
        // "50.0%" and a third as "33.333332%".
        mBinding.tvNumRoutineMaintain.setText(maintPercent + "%");
        mBinding.tvNumEmergencyRepair.setText(declarePercent + "%");
        mBinding.tvNumAnnualSurver.setText(memePercent + "%");
    }

    public final void setCountTexts(long maintCount, long declareCount, long memeCount) {
        // Counts go into the tvHour* views, while hours go into the tvTime* views in
        // setHoursTexts.
        mBinding.tvHourRoutineMaintain.setText(String.valueOf(maintCount));
        mBinding.tvHourEmergencyRepair.setText(String.valueOf(declareCount));
        mBinding.tvHourAnnualSurver.setText(String.valueOf(memeCount));
    }

    public final void showPieChart(float maint, float repair, float year) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Entry order fixes the slice index: 0 is maintenance, 1 is repair and 2 is year check.
        // The colour list and the switch in the selection listener rely on this same order.
        entries.add(new PieEntry(maint, ""));
        entries.add(new PieEntry(repair, ""));
        entries.add(new PieEntry(year, ""));
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Slices are separated by a gap of 6 and grow by 5 when selected.
        dataSet.setSliceSpace(6);
        dataSet.setSelectionShift(5);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.work_statistics_maintain));
        colors.add(getResources().getColor(R.color.work_statistics_repair));
        colors.add(getResources().getColor(R.color.work_statistics_year_check));
        dataSet.setColors(colors);
        //偏移百分比
        dataSet.setValueLinePart1OffsetPercentage(1.0f);
        //线第一段
        dataSet.setValueLinePart1Length(0.6f);
        //线第二段
        dataSet.setValueLinePart2Length(0.0f);
        dataSet.setValueLineColor(android.graphics.Color.TRANSPARENT);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData pieData = new PieData(dataSet);
        // PercentFormatter adds a percent sign to the values the chart has already turned into
        // percentages.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        mBinding.pieChart.setData(pieData);
        // Data is replaced on every call, so any earlier highlight is cleared so that it does not
        // point at a slice from the old data.
        mBinding.pieChart.highlightValues(null);
        // A new listener replaces the previous one on each redraw, and it reads values from the
        // entry passed in rather than from fields.
        mBinding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's Y is the fraction passed to showPieChart, so 0.3 shows as "30.0" in
                // the centre, with tvPercent made visible beside it.
                mBinding.tvCenterPercent.setText(e.getY() * 100 + "");
                mBinding.tvPercent.setVisibility(View.VISIBLE);
                // For a pie chart the highlight's X is the entry index, which maps back to the
                // order in which the entries were added.
                switch ((int) h.getX()) {
                    case 0:
                        mBinding.tvCenterPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_maintain));
                        mBinding.tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_maintain));
                        mBinding.tvCenter.setText("保养");
                        break;
                    case 1:
                        mBinding.tvCenterPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_repair));
                        mBinding.tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_repair));
                        mBinding.tvCenter.setText("急修");
                        break;
                    case 2:
                        mBinding.tvCenterPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_year_check));
                        mBinding.tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.work_statistics_year_check));
                        mBinding.tvCenter.setText("年检");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting clears the centre texts and hides the percent sign view.
                mBinding.tvCenterPercent.setText("");
                mBinding.tvCenter.setText("");
                mBinding.tvPercent.setVisibility(View.GONE);
            }
        });
        // Forces a redraw so the new data and highlight state appear immediately.
        mBinding.pieChart.invalidate();
    }

    @NotNull
    @Override
    public ActivityWorkStatisticsBinding inflateBinding(@NotNull LayoutInflater inflater) {
        // Supplies the view binding that the base class stores as mBinding for all view access
        // above.
        return ActivityWorkStatisticsBinding.inflate(inflater);
    }

}
