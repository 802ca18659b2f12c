/*
 * Shows customer statistics as a stacked bar chart of valid, added and invalid counts per period,
 * summary counts for the current period, and a paged customer list for one chosen period. The day,
 * week and month tabs set timeDimension and dayRange, then fetch the chart and the current totals.
 * When the chart loads, its last bar's period is passed to setDate, which works out the list
 * window and reloads the list. Tapping a bar does the same for that bar. Paging counters are
 * static fields, so every instance shares them; listRequestId drops responses from list loads that
 * a reload has replaced.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentStatisticsCustomerBinding;
import com.bit.elevator.modle.work.bean.StatisticsCustomerBean;
import com.bit.elevator.modle.work.bean.StatisticsCustomerListBean;
import com.bit.elevator.modle.work.statistics.adapter.CustomerStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CustomerStatisticsFragment extends BaseBindingFragment<FragmentStatisticsCustomerBinding> implements OnChartValueSelectedListener {
    //当前页码
    public static int pageNumber = 1;
    /**
     * Number of records asked for per list page; onLoadMore compares loadedCount against the
     * server total, not against this size.
     */
    public static final int pageSize = 20;
    //总记录数
    public static int totalRecords = 0;
    //已加载清单
    public static int loadedCount = 0;
    public CustomerStatisticsAdapter adapter;
    /**
     * Sent to both statistics endpoints as 0 for day, 1 for week and 2 for month; the tab handlers
     * set it together with dayRange.
     */
    public int timeDimension = 0;
    /**
     * Filled from a StatisticsEvent; each is sent only when positive, so 0 means no boundary.
     */
    public long leftBoundaryDate, rightBoundaryDate;
    /**
     * Date window sent with every list page; setDate derives it from a chart period label.
     */
    public long listStartDate, listEndDate;
    /**
     * Replaced by the response list on each chart load, so the marker is given the current
     * reference in every updateChart.
     */
    public List<StatisticsCustomerBean> statisticsList = new ArrayList<>();
    /**
     * Days added to the list start date to get the end date; 30 instead uses the last day of the
     * start date's month.
     */
    public int dayRange = 1;
    /**
     * Increased by each reload; list callbacks capture it and ignore results once it has changed.
     * For example, a reload while page 2 is in flight makes page 2's records be dropped.
     */
    private int listRequestId = 0;

    private void bindTabClickListeners() {
        getBinding().day.setOnClickListener(this::onDailyTabClick);
        getBinding().tvWeek.setOnClickListener(this::onWeeklyTabClick);
        getBinding().month.setOnClickListener(this::onMonthlyTabClick);
    }

    /**
     * Highlights the day tab and resets the period to 1 day, timeDimension 0, before fetching the
     * chart and the current totals again.
     */
    private void onDailyTabClick(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        dayRange = 1;
        timeDimension = 0;
        getStatisticsCustomer();
        getStatisticsCustomerCurrent();
    }

    private void onWeeklyTabClick(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        dayRange = 7;
        timeDimension = 1;
        getStatisticsCustomer();
        getStatisticsCustomerCurrent();
    }

    private void onMonthlyTabClick(View v) {
        getBinding().day.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().month.setTextColor(getContext().getResources().getColor(R.color.theme));
        dayRange = 30;
        timeDimension = 2;
        getStatisticsCustomer();
        getStatisticsCustomerCurrent();

    }

    public static CustomerStatisticsFragment newInstance() {
        return new CustomerStatisticsFragment();
    }

    /**
     * regenerate the chart data.
     */
    private void updateChart() {
        // One stacked entry per period at x equal to its list index, holding valid, added and
        // negated invalid, so invalid stacks below zero. For example valid 5, added 2, invalid 3
        // gives {5, 2, -3}.
        ArrayList<BarEntry> entries = new ArrayList<>();
        IBarDataSet dataSet = null;
        for (int i = 0; i < statisticsList.size(); i++) {
            BarEntry entry = new BarEntry(i, new float[]{statisticsList.get(i).getValidNum(), statisticsList.get(i).getAddNum(), -statisticsList.get(i).getInvalidNum()});
            entries.add(entry);
        }
        // New entries reach the chart only when it already has a data set; they replace that first
        // set's values, and both data and chart are told of the change.
        if (getBinding().barChart.getData() != null &&
                getBinding().barChart.getData().getDataSetCount() > 0) {
            dataSet = getBinding().barChart.getData().getDataSetByIndex(0);
            //set new entries to the data set
            ((BarDataSet) dataSet).setValues(entries);
            getBinding().barChart.getData().notifyDataChanged();
            getBinding().barChart.notifyDataSetChanged();
        }
        // The x value is used as an index into statisticsList. A label containing a hyphen shows
        // only the text after the first hyphen, and an index past the end shows an empty label.
        getBinding().barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (null != statisticsList && statisticsList.size() > (int) value) {
                    String month = statisticsList.get((int) value).getMonth();
                    if (month.contains("-")) {
                        month = month.substring(month.indexOf("-") + 1, month.length());
                    }
                    return month;
                }
                return "";
            }
        });
        getBinding().barChart.setOnChartValueSelectedListener(this);
        // The marker is built with the list reference current at this call and attached to the
        // chart before redrawing.
        MarkerView mv = new ChartMarkerView<>(getContext(), R.layout.statistics_custom_marker_view, statisticsList);
        mv.setChartView(getBinding().barChart);
        getBinding().barChart.setMarker(mv);
        getBinding().barChart.invalidate();
    }

    /**
     * 获取客户统计信息
     */
    private void getStatisticsCustomer() {
        // Boundary dates are added only when set by an event (positive); timeDimension is always
        // sent.
        Map<String, Object> params = new HashMap<>();
        if (leftBoundaryDate > 0)
            params.put("leftBoundaryDate", leftBoundaryDate);
        if (rightBoundaryDate > 0)
            params.put("rightBoundaryDate", rightBoundaryDate);
        params.put("timeDimension", timeDimension);
        String url = ConfigApi.getInstance().statisticsCustomerLastYear;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<StatisticsCustomerBean>>() {
            @Override
            public void onSuccess(ApiListRes<StatisticsCustomerBean> apiListRes) {
                if (apiListRes.isSuccess()) {
                    // The old list is emptied first. If data is null, that emptied list stays in
                    // place and the chart is drawn with no entries.
                    statisticsList.clear();
                    if (apiListRes.getData() != null)
                        statisticsList = apiListRes.getData();
                    updateChart();
                    // The last period in the response becomes the list's period, which resets
                    // paging and loads page 1.
                    if (statisticsList != null && !statisticsList.isEmpty()) {
                        String date = statisticsList.get(statisticsList.size() - 1).getMonth();
                        setDate(date);
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiListRes.getMessage());
                }

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 获取当前统计
     */
    private void getStatisticsCustomerCurrent() {
        Map<String, Object> params = new HashMap<>();
        params.put("timeDimension", timeDimension);
        // timeDimension reaches this GET request through the query string.
        String url = ConfigApi.getInstance().statisticsCustomerCurrent + "?timeDimension=" + timeDimension;
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<StatisticsCustomerBean>>() {
            @Override
            public void onSuccess(ApiRes<StatisticsCustomerBean> apiRes) {
                if (apiRes.isSuccess()) {
                    StatisticsCustomerBean bean = apiRes.getData();
                    // A successful response with no data leaves the three summary labels as they
                    // were.
                    if (bean != null) {
                        getBinding().tvValidNum.setText(String.valueOf(bean.getValidNum()));
                        getBinding().tvAddNum.setText(String.valueOf(bean.getAddNum()));
                        getBinding().tvInvalidNum.setText(String.valueOf(bean.getInvalidNum()));
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts one page of the customer list for the current window. The reload id and page number
     * are captured so the callbacks can tell whether this request is still current.
     */
    private void getStatisticsCustomerList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("size", pageSize);
        params.put("leftBoundaryDate", listStartDate);
        params.put("rightBoundaryDate", listEndDate);
        final int requestId = listRequestId;
        final int requestedPage = pageNumber;
        String url = ConfigApi.getInstance().customerList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<StatisticsCustomerListBean>>() {
            @Override
            public void onSuccess(ApiRes<StatisticsCustomerListBean> apiRes) {
                // A reload happened after this request was sent, so its records belong to an old
                // window.
                if (requestId != listRequestId) {
                    return;
                }
                if (apiRes.isSuccess()) {
                    if (apiRes.getData() != null && apiRes.getData().getRecords() != null) {
                        // The server total is stored for onLoadMore's comparison with loadedCount.
                        totalRecords = apiRes.getData().getTotal();
                        List<StatisticsCustomerListBean.RecordsBean> data = apiRes.getData().getRecords();
                        // An empty page shows the empty view; a page with records is appended and
                        // hides it.
                        if (data == null || data.isEmpty()) {
                            getBinding().emptyView.getRoot().setVisibility(View.VISIBLE);
                        } else {
                            appendRecords(data);
                            getBinding().emptyView.getRoot().setVisibility(View.GONE);
                        }
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                // Undoes the page increment from onLoadMore when this is still the current reload,
                // the page is past 1 and no other page change followed. For example, failing page
                // 3 sets pageNumber back to 2, so the next load-more asks for page 3 again.
                if (requestId == listRequestId && requestedPage > 1 && pageNumber == requestedPage) {
                    pageNumber = requestedPage - 1;
                }
            }

            @Override
            public void onFinished() {
                // Ends the refresh layout's loading state from onFinished.
                finishRefresh(getBinding().refreshLayout);
            }
        });
    }

    /**
     * Counts appended records so that, with totalRecords, onLoadMore can tell when every page has
     * arrived. Nothing is added before initView creates the adapter.
     */
    private void appendRecords(List<StatisticsCustomerListBean.RecordsBean> data) {
        if (data != null && adapter != null) {
            loadedCount += data.size();
            adapter.addAll(data);
        }
    }

    /**
     * Parses the period label as the start date. For month mode the end is the last day of that
     * month; otherwise it is start plus dayRange days, so week mode spans 7 days.
     */
    private void setDate(String date) {
        listStartDate = TimeUtils.parseDate(date);
        if (dayRange == 30) {
            listEndDate = TimeUtils.lastDayOfMonth(Integer.parseInt(TimeUtils.getYear(listStartDate)), Integer.parseInt(TimeUtils.getMonth(listStartDate)));
        } else
            listEndDate = TimeUtils.addDays(listStartDate, dayRange);
        reloadStatisticsList();
    }

    /**
     * 重新加载列表数据
     */
    public void reloadStatisticsList() {
        // Paging is reset and the id increased before clearing the adapter, so late pages from the
        // previous window are ignored rather than appended.
        pageNumber = 1;
        loadedCount = 0;
        listRequestId++;
        adapter.clear();
        getStatisticsCustomerList();
    }


    @Override
    @NotNull
    public FragmentStatisticsCustomerBinding inflate(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentStatisticsCustomerBinding.inflate(inflater);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Bars are placed at x equal to their index in statisticsList, so this recovers the tapped
        // period and reloads the list for it.
        int index = (int) e.getX();
        String date = statisticsList.get(index).getMonth();
        setDate(date);

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void initView() {
        // Registration here is matched by unregistering in onDestroy.
        EventBus.getDefault().register(this);
        // Pull-to-refresh is turned off; only load-more is used, and onRefresh does nothing.
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {

                // Asks for another page while fewer records are loaded than the server reported.
                // For example, with 45 records and pages of 20, after 40 it requests page 3, and
                // after 45 it reports no more data.
                if (loadedCount < totalRecords) {
                    pageNumber++;
                    getStatisticsCustomerList();
                    getBinding().loadMoreFootView.getRoot().setVisibility(View.VISIBLE);
                    getBinding().loadMoreFootView.tvFootMsg.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    getBinding().loadMoreFootView.getRoot().setVisibility(View.GONE);
                    getBinding().loadMoreFootView.tvFootMsg.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {

            }
        });
        adapter = new CustomerStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bindTabClickListeners();
        // The first fetch uses the default timeDimension 0 and dayRange 1, matching the day tab.
        getStatisticsCustomer();
        getStatisticsCustomerCurrent();
    }


    /**
     * Delivered on the main thread. Only events with index 0 apply here. It refetches the chart
     * alone, not the current totals; a successful chart load then reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent event) {
        if (event.getIndex() == 0) {
            leftBoundaryDate = event.getStartTime();
            rightBoundaryDate = event.getEndTime();
            getStatisticsCustomer();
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
        getBinding().recyclerView.setFocusable(false);
    }
}
