/*
 * Searches the user's work log by keyword and shows the matches as a paged list. The list is
 * filtered by a pending/finished status and an overdue flag taken from the launching intent.
 * handleIntent stores the two flags, and init builds the adapter, the click routing and the
 * refresh listeners. A new search, a pull-to-refresh and a load-more all end in onSearchDone. It
 * builds a request map from searchKeyword, the flags and the shared page counter, then posts it.
 * The callback replaces the list on page 1, appends on later pages, and turns load-more off once a
 * page fails or comes back empty.
 */
package com.bit.elevator.modle.work.worktask;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivitySearchBinding;
import com.bit.elevator.modle.work.activity.CommonSearchActivity;
import com.bit.elevator.modle.work.bean.WorklogBean;
import com.bit.elevator.modle.work.worktask.adapter.WorkTaskSearchAdapter;
import com.bit.elevator.modle.work.worktask.util.WorkTaskUtil;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 工作任务搜索页面
 */
public class WorkTaskSearchActivity extends CommonSearchActivity {
    public WorkTaskSearchAdapter adapter;
    public WorkTaskUtil workTaskUtil;

    /**
     * finishedStatus:0待办 1已完成
     */
    public int finishedStatus;
    /**
     * When 1, the request carries the overdue filter instead of a start/end time window; any other
     * value sends the time window.
     */
    public int overdue;
    /**
     * One-based page counter shared by load-more, resetAndLoad and the response callback, which
     * reads it to decide between replacing and appending rows.
     */
    public int page = 1;

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent == null) {
            return;
        }
        // Missing extras default to 0, which selects pending items in today's window without the
        // overdue filter.
        overdue = getIntent().getIntExtra("overdue", 0);
        finishedStatus = getIntent().getIntExtra("finishedStatus", 0);
    }

    @Override
    public String getSearchType() {
        return "search_worktasks";
    }

    @Override
    public void init() {
        super.init();
        workTaskUtil = new WorkTaskUtil();
        binding.etSearch.setHint("电梯编号、楼栋");
        adapter = new WorkTaskSearchAdapter();
        // Only maintenance types 1 and 3 open a screen; type 2 and any other value do nothing when
        // tapped.
        adapter.setOnItemClickListener((qh, holder, position) -> {
            WorklogBean.RecordsBean item = adapter.getItem(position);
            String sourceId = item.getSourceId();
            int maintenanceType = item.getMaintenanceType();
            // 保养1、年检2、急修3
            if (maintenanceType == 1) {
                workTaskUtil.startMaintainDetail(getContext(), sourceId);
            } else if (maintenanceType == 3) {
                workTaskUtil.goRepair(this, getContext(), sourceId);
            }
        });
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndLoad();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so the callback sees a page above 1
                // and appends instead of replacing.
                page++;
                onSearchDone();
            }
        });
    }

    /**
     * Load-more is re-enabled here because an empty or failed page switches it off; resetting page
     * to 1 makes the callback replace the whole list.
     */
    private void resetAndLoad() {
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        onSearchDone();
    }

    @Override
    protected void onNewSearch() {
        resetAndLoad();
    }

    @Override
    public void onSearchDone() {
        super.onSearchDone();
        // The keyword is handed to the adapter before the request so rows bound from the response
        // highlight it.
        adapter.setEditString(searchKeyword);
        Calendar calendar = Calendar.getInstance();
        //finishedStatus = 0时获取当天数据，否则获取近一周的数据
        long startPlanTime;
        long endPlanTime;
        if (finishedStatus == 0) {
            // Calendar.MONTH is zero-based, so March reads as 2 and is passed as 3.
            startPlanTime = TimeUtils.getDayStartTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            endPlanTime = TimeUtils.getDayEndTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            //近一周
            startPlanTime = TimeUtils.getWeekDayStart(calendar, 0);
            endPlanTime = TimeUtils.getWeekDayEnd(calendar, 6);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("type", 0);
        map.put("workLogQueryText", searchKeyword);
        map.put("finishedStatus", finishedStatus);
        // The overdue filter takes precedence: the time window computed above is then left out of
        // the request.
        if (overdue == 1) {
            map.put("overdue", overdue);
        } else {
            map.put("startTime", startPlanTime);
            map.put("endTime", endPlanTime);
        }
        map.put("page", page);
        map.put("size", 20);
        String url = ConfigApi.getInstance().workLogPage;
        HttpRequest.getInstance().post(this, url, map,
                new HttpResponse<ApiRes<WorklogBean>>() {
                    @Override
                    public void onSuccess(ApiRes<WorklogBean> response) {
                        // On failure the list is cleared only for page 1, so rows already appended
                        // from earlier pages stay visible.
                        if (!response.isSuccess() || response.getData() == null) {
                            ToastUtil.Companion.getInstance().showToast(response.getMessage());
                            if (page == 1) {
                                adapter.submitList(Collections.emptyList());
                            }
                            binding.refreshLayout.setEnableLoadMore(false);
                            return;
                        }

                        List<WorklogBean.RecordsBean> records = response.getData().getRecords();
                        if (records == null || records.isEmpty()) {
                            // 当第一次请求无数据时，强制清空界面列表数据，不清空下次有数据，会加载上一次的数据
                            if (page == 1) {
                                adapter.submitList(Collections.emptyList());
                            }
                            // An empty page ends paging until the next reset re-enables load-more.
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            if (page == 1) {
                                adapter.submitList(records);
                            } else {
                                adapter.addAll(records);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.Companion.getInstance().showToast(msg);
                        if (page == 1) {
                            adapter.submitList(Collections.emptyList());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }

                    @Override
                    public void onFinished() {
                        // Runs after either success or error and stops the refresh or load-more
                        // animation through the base class.
                        finishRefresh(binding.refreshLayout);
                    }
                });
    }

}
