/*
 * Shows the user's maintenance tasks in one of three lists chosen by workType: today's pending
 * tasks, tasks finished this week, or overdue tasks. newInstance stores workType in the arguments,
 * and initView reads it and wires the adapter and refresh listeners. Every onResume and
 * pull-to-refresh resets to page 1 and reloads, while load-more advances the page. getMaintainList
 * builds a request object from workType and page, then posts it. The callback replaces or appends
 * rows, and steps the page back when a request fails so the next load-more asks for the same page
 * again.
 */
package com.bit.elevator.modle.work.worktask.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.FragmentWorkTaskBinding;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.modle.work.beanpar.MaintainListBeanPar;
import com.bit.elevator.modle.work.maintain.adapter.MaintainAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 电梯工作台--维保任务
 */
public class WorkMaintainFragment extends BaseBindingFragment<FragmentWorkTaskBinding> {
    public MaintainAdapter adapter;
    // 0:今天待办 1:近一周已完成 2:已逾期
    public int workType;

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, which selects today's pending list.
            workType = arguments.getInt("workType");
        }

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before fetching, so the callback appends; on failure it is
                // lowered again.
                page++;
                getMaintainList();
            }
        });

        adapter = new MaintainAdapter();
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        getBinding().recyclerList.setAdapter(adapter);
    }

    @Override
    @NonNull
    public FragmentWorkTaskBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWorkTaskBinding.inflate(inflater);
    }

    /**
     * Each onResume resets it to 1.
     */
    public int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // 再次进入此页面刷新
        resetAndReload();
    }

    /**
     * Called from onResume, so the list is reloaded from page 1 each time the fragment is shown
     * again; load-more is re-enabled because an empty page switches it off.
     */
    private void resetAndReload() {
        getBinding().refreshLayout.setEnableLoadMore(true);
        page = 1;
        getMaintainList();
    }

    private void getMaintainList() {
        //今天待办、近一周已完成或已逾期
        Calendar calendar = Calendar.getInstance();
        MaintainListBeanPar par = new MaintainListBeanPar();
        par.setPage(page);
        par.setSize(20);
        // A workType outside 0 to 2 sends only page and size.
        switch (workType) {
            // 今天待办
            case 0:
                // Calendar.MONTH is zero-based, so the month is shifted by one before building
                // today's start and end bounds.
                long startPlanTime = TimeUtils.getDayStartTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                long endPlanTime = TimeUtils.getDayEndTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                par.setFinishedStatus(0);
                par.setStartPlanTime(startPlanTime);
                par.setEndPlanTime(endPlanTime);
                break;
            // 近一周已完成
            case 1:
                //近一周
                startPlanTime = TimeUtils.getWeekDayStart(calendar, 0);
                endPlanTime = TimeUtils.getWeekDayEnd(calendar, 6);
                par.setFinishedStatus(1);
                par.setStartPlanTime(startPlanTime);
                par.setEndPlanTime(endPlanTime);
                break;
            // 已逾期
            case 2:
                // The overdue list sends no time window, only pending status with the overdue
                // flag.
                par.setFinishedStatus(0);
                par.setOverdue(1);
                break;
        }
        String url = ConfigApi.getInstance().maintenanceMine;
        HttpRequest.getInstance().post(this, url, par,
                new HttpResponse<ApiRes<MaintainListBean>>() {
                    @Override
                    public void onSuccess(ApiRes<MaintainListBean> response) {
                        // The page is stepped back so that a failed page 3 leaves page at 2 and
                        // the next load-more requests page 3 again; page 1 is never lowered and
                        // the current rows are kept.
                        if (!response.isSuccess() || response.getData() == null) {
                            ToastUtil.Companion.getInstance().showToast(response.getMessage());
                            if (page > 1) {
                                page--;
                            }
                            return;
                        }
                        List<MaintainListBean.Records> records = response.getData().getRecords();
                        if (records == null || records.isEmpty()) {
                            // 当第一次请求无数据时，强制清空界面列表数据，不清空下次有数据，会加载上一次的数据
                            if (page == 1) {
                                adapter.submitList(new ArrayList<>());
                            }
                            // Load-more stays off until resetAndReload turns it on again.
                            getBinding().refreshLayout.setEnableLoadMore(false);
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
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinished() {
                        // The response can arrive after the fragment has left its activity, so
                        // finishRefresh is only reached while it is still added.
                        if (!isAdded()) {
                            return; // ✅ fragment 已 detach，直接返回
                        }
                        finishRefresh(getBinding().refreshLayout);
                    }
                });
    }


    /**
     * Stores workType in the arguments bundle, which initView reads back.
     */
    public static WorkMaintainFragment newInstance(int workType) {
        Bundle args = new Bundle();
        args.putInt("workType", workType);

        WorkMaintainFragment fragment = new WorkMaintainFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
