/*
 * Shows community statistics as a stacked bar chart of valid, added and lost counts per period,
 * three current totals, and a paged list of communities for the period picked on the chart.
 * Loading starts in initView and again on each day, week or month tab click, which sets the period
 * granularity and refetches both the chart series and the totals. When the chart series arrives,
 * its last period goes through setDate, which turns the period label into a date range and
 * restarts list paging at page one. Tapping a bar does the same for that bar's period. A
 * StatisticsEvent with index 1 applies outer start and end bounds to the chart series only.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentStatisticsCommunityBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.CommunityListBean;
import com.bit.elevator.modle.work.bean.StatisticsCommunityBean;
import com.bit.elevator.modle.work.statistics.adapter.CommunityStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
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
 * 小区统计
 */
public class CommunityStatisticsFragment extends BaseBindingFragment<FragmentStatisticsCommunityBinding> implements OnChartValueSelectedListener {
    /**
     * Created in initView; addRecords does nothing while this is still null.
     */
    public CommunityStatisticsAdapter adapter;
    /**
     * Granularity sent to both statistics requests: 0 for day, 1 for week, 2 for month, as set by
     * the tab handlers.
     */
    public int timeDimension = 0;
    /**
     * Optional outer bounds taken from StatisticsEvent; a value of 0 or less is left out of the
     * chart request.
     */
    public long filterStartTime;
    public long filterEndTime;
    /**
     * Date range for the community list, derived by setDate from the selected chart period and
     * sent with every page request.
     */
    public long selectedStartDate;
    public long selectedEndDate;
    /**
     * Chart series in server order; bar index i is position i here, which the axis formatter, the
     * marker and onValueSelected rely on.
     */
    public List<StatisticsCommunityBean> statisticsList = new ArrayList<>();
    /**
     * Length of one period in days, kept in step with timeDimension as 1, 7 or 30; only 30 makes
     * setDate end the range at the calendar month end.
     */
    public int rangeDays = 1;

    public static CommunityStatisticsFragment newInstance() {
        return new CommunityStatisticsFragment();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onDataSynEvent receives filter changes
        // for the fragment's whole life.
        EventBus.getDefault().register(this);
        // Only load-more is used, so pull-to-refresh is turned off and its callback below stays
        // empty.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages remain while fewer records are loaded than the server total; with
                // total 45 and 40 loaded after pages 1 and 2, page becomes 3, while 45 of 45 ends
                // paging.
                if (loadedCount < totalCount) {
                    page++;
                    getStatisticsCommunityList();
                    getBinding().loadMoreFootView.getRoot().setVisibility(View.VISIBLE);
                    getBinding().loadMoreFootView.llFootLoading.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    getBinding().loadMoreFootView.getRoot().setVisibility(View.GONE);
                    getBinding().loadMoreFootView.llFootLoading.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter = new CommunityStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // When the chart request succeeds with data, it selects its last period and so also
        // requests the first list page.
        getStatisticsCommunity();
        getStatisticsCommunityCurrent();
        setTabClickListeners();
    }

    private void setTabClickListeners() {
        getBinding().day.setOnClickListener(this::onDayTabClicked);
        getBinding().weeks.setOnClickListener(this::onWeekTabClicked);
        getBinding().month.setOnClickListener(this::onMonthTabClicked);
    }

    private void onDayTabClicked(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        // Both values must change before the requests are sent, because the requests and the later
        // setDate read them.
        rangeDays = 1;
        timeDimension = 0;
        getStatisticsCommunity();
        getStatisticsCommunityCurrent();
    }

    private void onWeekTabClicked(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        rangeDays = 7;
        timeDimension = 1;
        getStatisticsCommunity();
        getStatisticsCommunityCurrent();
    }

    private void onMonthTabClicked(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().weeks.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.theme));
        rangeDays = 30;
        timeDimension = 2;
        getStatisticsCommunity();
        getStatisticsCommunityCurrent();
    }

    private void getStatisticsCommunity() {
        // 发送网络请求
        Map<String, Object> map = new HashMap<>();
        // Bounds are sent only once an event has set them, so the first load asks for the server's
        // default range.
        if (filterStartTime > 0) {
            map.put("leftBoundaryDate", filterStartTime);
        }
        if (filterEndTime > 0) {
            map.put("rightBoundaryDate", filterEndTime);
        }
        map.put("timeDimension", timeDimension);
        // Chart request body is a JSON string, while the current-totals request passes the map
        // itself.
        ApiRequest.getInstance().statisticsCommunity(GsonUtil.toJson(map), new DefineCallback<List<StatisticsCommunityBean>>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<List<StatisticsCommunityBean>, HttpEntity> response) {
                // The response can arrive after the fragment is detached; returning here keeps the
                // callback away from the binding.
                if (!isAdded()) {
                    return;
                }
                if (response.isSucceed()) {
                    // The old list is cleared first; if the server sends no body, the chart is
                    // rebuilt from this empty list.
                    statisticsList.clear();
                    if (response.succeed() != null)
                        statisticsList = response.succeed();
                    updateChart();
                    if (!statisticsList.isEmpty()) {
                        // The last entry is taken as the newest period, and selecting it loads the
                        // community list for that period.
                        String month = statisticsList.get(statisticsList.size() - 1).getMonth();
                        setDate(month);
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    private void getStatisticsCommunityCurrent() {
        // 发送网络请求
        HashMap<String, Object> map = new HashMap<>();
        // Only granularity is sent, so the event bounds never affect these three totals.
        map.put("timeDimension", timeDimension);
        ApiRequest.getInstance().statisticsCommunityCurrent(map, new DefineCallback<StatisticsCommunityBean>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<StatisticsCommunityBean, HttpEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSucceed()) {
                    StatisticsCommunityBean bean = response.succeed();
                    if (bean != null) {
                        getBinding().communityKeep.setText(String.valueOf(bean.getValidNum()));
                        getBinding().communityAdd.setText(String.valueOf(bean.getAddNum()));
                        getBinding().communityLose.setText(String.valueOf(bean.getInvalidNum()));
                    }
                } else {
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    // 静态变量，用于保存当前页码
    public static int page = 1;
    // 静态变量，用于保存每页显示的记录数
    public static final int pageSize = 20;
    // 静态变量，用于保存已加载的记录总数
    public static int loadedCount = 0;
    // 静态变量，用于保存总记录数
    public static int totalCount = 0;

    /**
     * 获取公司下所有小区的列表
     */
    private void getStatisticsCommunityList() {
        Map<String, Object> map = new HashMap<>();
        // Pages start at 1; resetAndReload sets 1 and load-more adds one before each further
        // request.
        map.put("page", page);
        map.put("size", pageSize);
        map.put("leftBoundaryDate", selectedStartDate);
        map.put("rightBoundaryDate", selectedEndDate);
        ApiRequest.getInstance().getCompanyCommunity(GsonUtil.toJson(map), new DefineCallback<CommunityListBean>(getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
                if (!isAdded()) {
                    return;
                }
                finishRefresh(getBinding().refreshLayout);
            }

            @Override
            public void onMyResponse(SimpleResponse<CommunityListBean, HttpEntity> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSucceed()) {
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // 更新总记录数
                        totalCount = response.succeed().getTotal();
                        // 获取新加载的记录
                        List<CommunityListBean.RecordsBean> newRecords = response.succeed().getRecords();
                        // An empty page shows the empty view but leaves records already in the
                        // adapter in place.
                        if (newRecords == null || newRecords.isEmpty()) {
                            getBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            // 将新加载的记录添加到现有记录中
                            addRecords(newRecords);
                            getBinding().emptyView.getRoot().setVisibility(View.GONE);
                        }
                    }
                } else {
                    // The failed page is asked for again on the next load-more.
                    if (page > 1) page--;
                    if (response.failed() != null) {
                        ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    /**
     * 将新加载的记录添加到现有记录中
     *
     * @param newRecords 新加载的记录
     */
    public final void addRecords(List<CommunityListBean.RecordsBean> newRecords) {
        // A null list is ignored so loadedCount never counts records that were not added.
        if (newRecords == null || adapter == null) {
            return;
        }
        // 更新已加载的记录总数
        loadedCount += newRecords.size();
        // 将新加载的记录添加到适配器中
        adapter.addAll(newRecords);
    }

    /**
     * Runs on every period change: counters and rows are reset before page 1 is requested.
     * totalCount keeps its old value until the next response overwrites it.
     */
    public void resetAndReload() {
        // 重置已加载的记录总数和页码
        loadedCount = 0;
        page = 1;
        // 清空现有记录
        adapter.clear();
        // 加载新的记录
        getStatisticsCommunityList();
    }

    @NotNull
    @Override
    public FragmentStatisticsCommunityBinding getViewBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsCommunityBinding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().recyclerView.setFocusable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        // Only events with index 1 apply here; the new bounds refetch the chart series, whose
        // handler then reselects the last period and reloads the list.
        if (event.getIndex() == 1) {
            filterStartTime = event.getStartTime();
            filterEndTime = event.getEndTime();
            getStatisticsCommunity();
        }
    }

    public final void updateChart() {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < statisticsList.size(); i++) {
            // Each bar stacks the valid and added counts above zero and the lost count negated
            // below zero; valid 5, added 2, lost 3 gives segments 5, 2 and -3.
            entries.add(new BarEntry(i, new float[]{
                    statisticsList.get(i).getValidNum(),
                    statisticsList.get(i).getAddNum(),
                    -statisticsList.get(i).getInvalidNum()
            }));
        }
        // Values are swapped into the chart's first existing data set; no new data set is created
        // here.
        if (getBinding().barChart.getData() != null && getBinding().barChart.getData().getDataSetCount() > 0) {
            BarDataSet dataSet = (BarDataSet) getBinding().barChart.getData().getDataSetByIndex(0);
            dataSet.setValues(entries);
        }

        getBinding().barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis values index statisticsList directly; an index past its end gets an empty
                // label, and a label with a hyphen keeps only the text after the first one.
                if (statisticsList != null && statisticsList.size() > (int) value) {
                    String month = statisticsList.get((int) value).getMonth();
                    return month.contains("-")
                            ? month.substring(month.indexOf("-") + 1)
                            : month;
                } else {
                    return "";
                }
            }
        });

        // Bar taps go to onValueSelected, which loads the list for that bar's period.
        getBinding().barChart.setOnChartValueSelectedListener(this);

        // The marker gets the list object current at this call, so it is rebuilt on each chart
        // update to follow the reassigned statisticsList.
        ChartMarkerView mv = new ChartMarkerView(getContext(), R.layout.statistics_custom_marker_view, statisticsList);
        mv.setChartView(getBinding().barChart);
        getBinding().barChart.setMarker(mv);

        // Both the data object and the chart are told about the change, then invalidate redraws
        // with the new values.
        getBinding().barChart.getData().notifyDataChanged();
        getBinding().barChart.notifyDataSetChanged();
        getBinding().barChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Entry x is the list index used when the entries were built, so a tapped bar maps back to
        // its own period label.
        setDate(statisticsList.get((int) e.getX()).getMonth());
    }

    @Override
    public void onNothingSelected() {

    }

    private void setDate(String month) {
        selectedStartDate = TimeUtils.parseDate(month);
        // For month periods the end is the last day of the start's year and month, found by
        // reading both back from selectedStartDate.
        if (rangeDays == 30) {
            selectedEndDate = TimeUtils.getMonthEnd(Integer.parseInt(TimeUtils.getYear(selectedStartDate)), Integer.parseInt(TimeUtils.getMonth(selectedStartDate)));
        } else {
            // Day and week ranges end rangeDays days after the start, so a week period ends 7 days
            // after the parsed date.
            selectedEndDate = TimeUtils.addDays(selectedStartDate, rangeDays);
        }
        // The list always reloads from page 1 for the new range, dropping rows from the previous
        // period.
        resetAndReload();
    }
}
