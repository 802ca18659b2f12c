/*
 * Shows repair statistics for a chosen period type (day, week or month) and project: a total
 * repair count, a line chart of growth rates, a bar chart of totals per date bucket, and a paged
 * list of repair records for one selected bucket. Loading either chart's data fills
 * statisticsList, redraws both charts and selects its last bucket through setDate, which turns the
 * bucket's date into selectedStartTime/selectedEndTime and restarts the paged list. Tapping a bar,
 * switching the period tab or receiving a StatisticsEvent with index 3 repeats that path. Paging
 * state lives in static fields, so every instance of this fragment shares it.
 */
package com.bit.elevator.modle.work.statistics.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentStatisticsRepairBinding;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ElevatorStatisticsBean;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.bean.repair.RepairStatistcsBean;
import com.bit.elevator.modle.work.statistics.SelectProjectActivity;
import com.bit.elevator.modle.work.statistics.adapter.RepairStatisticsAdapter;
import com.bit.elevator.modle.work.statistics.event.StatisticsEvent;
import com.bit.elevator.modle.work.statistics.view.ChartMarkerView;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RepairStatisticsFragment extends BaseBindingFragment<FragmentStatisticsRepairBinding> implements OnChartValueSelectedListener {

    /**
     * Period type sent as "countType" to both statistics requests: the tab handlers set 0 for day,
     * 1 for week and 2 for month, each paired with a dayRange value.
     */
    public int countType = 0;
    /**
     * Filter bounds from StatisticsEvent; they are sent only when greater than zero, so 0 means no
     * bound.
     */
    public long filterStartTime;
    public long filterEndTime;
    public String projectId;
    public String projectName;
    /**
     * Chart x values are indexes into this list, so a selected entry's x maps straight back to its
     * bucket and date.
     */
    public List<RepairStatistcsBean> statisticsList = new ArrayList<>();
    /**
     * Time range of the paged record list, derived by setDate from the selected bucket's date.
     */
    public long selectedStartTime;
    public long selectedEndTime;
    /**
     * Length of one bucket in days (1, 7 or 30); 30 makes setDate use the month's end instead of a
     * day count.
     */
    public int dayRange = 1;
    public RepairStatisticsAdapter adapter;
    /**
     * Paging state is static, so it is shared by every instance and outlives a single fragment;
     * page is 1-based.
     */
    public static int page = 1;
    public static final int pageSize = 20;
    public static int loadedCount = 0;
    public static int totalRecords = 0;
    /**
     * loadedCount is what onLoadMore compares with totalRecords. For example, with 45 records and
     * pageSize 20, pages 1 and 2 bring it to 40 (< 45), so page 3 is fetched; its 5 records make
     * 45, and the next load-more reports no more data.
     */
    private void appendRecords(List<RepairListBean.RecordsDTO> records) {
        if (records == null || adapter == null) return;
        loadedCount += records.size();
        adapter.addAll(records);
    }

    @NotNull
    @Override
    public FragmentStatisticsRepairBinding inflateBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        return FragmentStatisticsRepairBinding.inflate(layoutInflater);
    }

    public static RepairStatisticsFragment newInstance() {
        return new RepairStatisticsFragment();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Bar entries are created with x equal to their list index, so truncating x gives the
        // bucket index.
        int index = (int) e.getX();
        RepairStatistcsBean statistcsBean = statisticsList.get(index);
        String date = statistcsBean.getDate();
        setDate(date);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // 绑定上拉加载控件类
        getBinding().refreshLayout.setEnableRefresh(false);
        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // 查询分页列表的逻辑。逐页查询（page/pagesize）
                if (loadedCount < totalRecords) {
                    // The page number advances before the request; onError steps it back so the
                    // same page is retried.
                    page++;
                    getDataList();
                    // The loading footer is shown and the no-more-data message hidden; the else
                    // branch does the reverse.
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.VISIBLE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    getBinding().viewLoadmoreFoot.getRoot().setVisibility(View.GONE);
                    getBinding().viewLoadmoreFoot.tvFootMsg.setVisibility(View.VISIBLE);
                }
            }
        });

        adapter = new RepairStatisticsAdapter(getContext());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //获取当前时间的统计数据
        getStatisticsElevatorCurrent();
        //获取报修统计数据
        getStatisticsRepair();

        // 布局控件点击事件
        bindClickListeners();

    }

    /**
     * Zeroes the shared counters and empties the adapter before fetching page 1, so records from
     * an earlier range are not mixed in or counted toward totalRecords.
     */
    public void resetAndReload() {
        loadedCount = 0;
        page = 1;
        adapter.clear();
        getDataList();
    }
    /**
     * Requests one page of records for selectedStartTime..selectedEndTime; the project filter goes
     * out under the key "houseId", not "projectId" as in the statistics requests.
     */
    private void getDataList() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("page", page);
        requestMap.put("size", pageSize);
        requestMap.put("startTime", selectedStartTime);
        requestMap.put("endTime", selectedEndTime);
        if (projectId != null) {
            requestMap.put("houseId", projectId);
        }
        String url = ConfigApi.getInstance().declareList;
        HttpRequest.getInstance().post(this, url, requestMap, new HttpResponse<ApiRes<RepairListBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairListBean> o) {
                if (o.isSuccess()) {
                    // When data or records are missing, the handler returns without changing the
                    // list or the empty view.
                    if (o.getData() == null || o.getData().getRecords() == null) {
                        return;
                    }
                    // The total is refreshed from every page, so the load-more check always uses
                    // the latest server count.
                    totalRecords = o.getData().getTotal();
                    List<RepairListBean.RecordsDTO> records = o.getData().getRecords();
                    // Whenever a page comes back empty, the empty view is shown, whatever the page
                    // number.
                    if (records == null || records.isEmpty()) {
                        getBinding().viewEmpty.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        appendRecords(records);
                        getBinding().viewEmpty.getRoot().setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.Companion.getInstance().showToast(o.getMessage());
                }
            }

            @Override
            public void onError(String msg){
                // The failed page is requested again on the next load more.
                if (page > 1) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                finishRefresh(getBinding().refreshLayout);
            }
        });

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(StatisticsEvent e) {
        // 3 is the index this fragment passes to SelectProjectActivity, so events carrying another
        // index are ignored here.
        if (e.getIndex() == 3) {
            // A zero time in the event means "unchanged", so the previous bound is kept.
            if(e.getStartTime() != 0) {
                filterStartTime = e.getStartTime();
            }
            if(e.getEndTime() != 0) {
                filterEndTime = e.getEndTime();
            }
            // The date result's event names no project, so the project is kept, as the times are;
            // 所有项目 has a name and no id and clears it.
            if (e.getProjectId() != null || e.getProjectName() != null) {
                projectId = e.getProjectId();
                projectName = e.getProjectName();
                // With a null name the id is still replaced, but the project label keeps its old
                // text.
                if (projectName != null) {
                    getBinding().tvProject.setText(projectName);
                }
            }

            //更新上述参数的统计数据
            getStatisticsElevatorCurrent();
            // Reloading the chart data also reselects its last bucket, which restarts the record
            // list with the new filters.
            getStatisticsRepair();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 获取当前时间的统计数据
    private void getStatisticsElevatorCurrent(){
        Map<String,Object> params = new HashMap<>();
        // Each filter is added only when set, so an unset bound or project is left out of the JSON
        // body.
        if(filterStartTime > 0){
            params.put("startTime", filterStartTime);
        }
        if(filterEndTime > 0){
            params.put("endTime", filterEndTime);
        }
        if(projectId != null){
            params.put("projectId", projectId);
        }
        // 设置统计类型
        params.put("countType", countType);
        // Only the declare total of the response is used, written into the total label; a null
        // body shows "0".
        ApiRequest.getInstance().statisticsElevatorCurrent(GsonUtil.toJson(params), new DefineCallback<ElevatorStatisticsBean>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorStatisticsBean, HttpEntity> simpleResponse) {
                if (simpleResponse.isSucceed()){
                    ElevatorStatisticsBean entity = simpleResponse.succeed();
                    if (entity != null){
                            getBinding().tvRepairTotal.setText(String.valueOf(entity.getDeclareTotalNumber()));

                    }else{
                        getBinding().tvRepairTotal.setText("0");
                    }
                }else{
                    // Without failure details no toast is shown.
                    if (simpleResponse.failed() != null){
                        ToastUtil.Companion.getInstance().showToast(simpleResponse.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    // 获取报修数据
    private void getStatisticsRepair(){
        Map<String,Object> params = new HashMap<>();
        if(filterStartTime > 0){
            params.put("startTime", filterStartTime);
        }
        if(filterEndTime > 0){
            params.put("endTime", filterEndTime);
        }
        if(projectId != null){
            params.put("projectId", projectId);
        }
        // 设置统计类型
        params.put("countType", countType);
        ApiRequest.getInstance().statisticsRepair(GsonUtil.toJson(params), new DefineCallback<LinkedHashMap<String,RepairStatistcsBean>>(getContext()) {
            @Override
            public void onMyResponse(SimpleResponse<LinkedHashMap<String,RepairStatistcsBean>, HttpEntity> simpleResponse) {
                // A response arriving after the fragment has been detached is dropped before any
                // view is touched.
                if (!isAdded()) return;
                if (simpleResponse.isSucceed()){
                    // The list is cleared and refilled in place, so the chart formatters and
                    // markers, which hold this same list object, read the new buckets.
                    statisticsList.clear();
                    LinkedHashMap<String,RepairStatistcsBean> statisticsMap = simpleResponse.succeed();
                    // A LinkedHashMap keeps the keys in response order, so list indexes follow
                    // that order.
                    for (String date : statisticsMap.keySet()) {
                        RepairStatistcsBean value = statisticsMap.get(date);
                        // The bucket's date exists only as the map key, so it is copied into the
                        // bean for the axis labels and setDate.
                        value.setDate(date);
                        statisticsList.add(value);
                    }
                    setLineData(statisticsList);
                    setStackedData(statisticsList);
                    // 没有统计数据时不选择日期
                    if (!statisticsList.isEmpty()) {
                        // The last bucket in response order becomes the selection, which loads its
                        // records.
                        String date = statisticsList.get(statisticsList.size() - 1).getDate();
                        setDate(date);
                    }
                }else{
                    if (simpleResponse.failed() != null){
                        ToastUtil.Companion.getInstance().showToast(simpleResponse.failed().getErrorMsg());
                    }
                }
            }
        });
    }

    // 统一绑定点击事件
    private void bindClickListeners() {
        getBinding().tvProject.setOnClickListener(this::openProjectSelector);
        getBinding().tvDay.setOnClickListener(this::onDayTabClick);
        getBinding().tvWeek.setOnClickListener(this::onWeekTabClick);
        getBinding().tvMonth.setOnClickListener(this::onMonthTabClick);
    }

    private void openProjectSelector(View view) {
        Intent intent = new Intent(getContext(), SelectProjectActivity.class);
        // The index identifies this screen, and the current project is passed along so the
        // selector can show it.
        intent.putExtra("index", 3);
        intent.putExtra("projectName",projectName);
        intent.putExtra("projectId",projectId);
        startActivity(intent);
    }

    private void onDayTabClick(View view) {
        // The chosen tab is drawn in the theme color and the other two in gray.
        getBinding().tvDay.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvMonth.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        // dayRange and countType must change together, as setDate uses dayRange and the requests
        // use countType.
        dayRange = 1;
        countType = 0;

        getStatisticsElevatorCurrent();
        getStatisticsRepair();
    }

    private void onWeekTabClick(View view) {
        getBinding().tvDay.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.theme));
        getBinding().tvMonth.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        dayRange = 7;
        countType = 1;
        getStatisticsElevatorCurrent();
        getStatisticsRepair();
    }

    private void onMonthTabClick(View view) {
        getBinding().tvDay.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvWeek.setTextColor(getContext().getResources().getColor(R.color.gray_99));
        getBinding().tvMonth.setTextColor(getContext().getResources().getColor(R.color.theme));
        dayRange = 30;
        countType = 2;

        getStatisticsElevatorCurrent();
        getStatisticsRepair();
    }
    /**
     * Parses the bucket date to its start time, then derives the end: for dayRange 30 it is the
     * month end for the start's year and month, otherwise TimeUtils.getEndTimeByDays(start,
     * dayRange), e.g. 7 for a week bucket. It then restarts the record list from page 1.
     */
    private void setDate(String dateStr) {
        long startTime = TimeUtils.dateToTimestamp(dateStr);
        selectedStartTime = startTime;
        if (dayRange == 30) {
            selectedEndTime = TimeUtils.getMonthEndTime(Integer.parseInt(TimeUtils.getYear(startTime)), Integer.parseInt(TimeUtils.getMonth(selectedStartTime))); // 获取该月底
        } else {
            selectedEndTime = TimeUtils.getEndTimeByDays(startTime, dayRange);
        }
        resetAndReload();
    }

    private void setLineData(List<RepairStatistcsBean> statistics){
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < statistics.size(); i++) {
            RepairStatistcsBean item = statistics.get(i);
            // 线条数据生成
            float curValue = (float) NumberUtil.divide2(item.getDeclareGrowthRate(), 100, 2, 1);
            yVals1.add(new Entry(i, curValue));
        }

        // New values replace those of the chart's first existing data set; when the chart has no
        // data yet, this block is skipped.
        if (getBinding().bcLine.getData() != null &&
                getBinding().bcLine.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) getBinding().bcLine.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            getBinding().bcLine.getData().notifyDataChanged();
            getBinding().bcLine.notifyDataSetChanged();
        }
        getBinding().bcLine.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                // Only x values inside the list get a label, and everything up to the first "-" is
                // cut off, so a key shaped like "yyyy-MM-dd" shows as "MM-dd".
                if (value >= 0 && value < statistics.size()) {
                    int index = (int) value;
                    label = statistics.get(index).getDate();
                    if(label.contains("-")){
                        label = label.substring(label.indexOf("-") + 1, label.length());
                    }
                }
                return label;
            }

        });

        // The marker receives the statistics list, so it can show details for the highlighted
        // index.
        MarkerView mv = new ChartMarkerView<>(getContext(), R.layout.statistics_custom_marker_view, statistics);
        mv.setChartView(getBinding().bcLine);
        getBinding().bcLine.setMarker(mv);
        // Refresh the chart
        getBinding().bcLine.invalidate();
    }

    private void setStackedData(List<RepairStatistcsBean> statistics){
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < statistics.size(); i++) {
            RepairStatistcsBean item = statistics.get(i);
            // Each bar is a three-part stack, but only the first part carries data (the declare
            // total); the other two are always 0.
            float[] vals = new float[3];
            vals[0] = item.getDeclareTotalNumber();
            vals[1] = 0;
            vals[2] = 0;
            values.add(new BarEntry(i, vals));
        }
        if (getBinding().bcStacked.getData() != null &&
                getBinding().bcStacked.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) getBinding().bcStacked.getData().getDataSetByIndex(0);
            set1.setValues(values);
        }
        getBinding().bcStacked.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String label = "";
                int index = (int) value;
                // Labels are produced for indexes below the list size; others get an empty label.
                if (statistics.size() > index) {
                    label = statistics.get(index).getDate();
                    if(label.contains("-")){
                        label = label.substring(label.indexOf("-") + 1, label.length());
                    }
                }
                return label;
            }
        });
        getBinding().bcStacked.getAxisLeft().setAxisMinimum(0f); // 显示从0开始
        // Only the bar chart is wired to onValueSelected, so tapping a bar reselects that bucket's
        // records.
        getBinding().bcStacked.setOnChartValueSelectedListener(this);
        MarkerView mv = new ChartMarkerView<>(getContext(), R.layout.statistics_custom_marker_view, statistics);
        mv.setChartView(getBinding().bcStacked);
        getBinding().bcStacked.setMarker(mv);
        getBinding().bcStacked.getData().notifyDataChanged();
        getBinding().bcStacked.notifyDataSetChanged();
        getBinding().bcStacked.invalidate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the record list does not take focus when the fragment
        // returns.
        getBinding().recyclerView.setFocusable(false);

    }
}
