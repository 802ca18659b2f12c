/*
 * Shows a paged list of repair work orders filtered by the tab's workType. The list reloads from
 * page 1 whenever the fragment resumes, the user pulls to refresh, or a successful RepairListEvent
 * arrives. resetAndReload re-enables load-more and resets currentPage, then either shows an empty
 * list or calls getRepairList. getRepairList builds request parameters from workType and posts
 * them; its callback replaces the rows on page 1, appends them on later pages, and turns load-more
 * off after an empty page or a failed response. currentPage is shared by the load-more listener,
 * the reload path and the request callbacks.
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
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.adapter.RepairAdapter;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkRepairFragment extends BaseBindingFragment<FragmentWorkTaskBinding> {
    /**
     * One-based page number sent as "page". Load-more increments it, resetAndReload sets it back
     * to 1, and onError steps it back after a later page fails.
     */
    public int currentPage = 1;
    public int workType; // 0:今日，1: 本周，2: 已逾期，3：已完成
    /**
     * Only read by resetAndReload, where it combines with workType 3 to skip the request.
     */
    public int leader = 0; //0-维保人员，1-维保负责人
    public RepairAdapter adapter;
    
    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments, workType and leader both stay at their default of 0.
        if (bundle != null) {
            workType = bundle.getInt("workType");
            leader = bundle.getInt("leader");
        }
        // Pairs with the unregister in onDestroy, so events are received for the fragment's whole
        // lifetime.
        EventBus.getDefault().register(this);

        getBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, so the callbacks compare
                // against this new value.
                currentPage += 1;
                getRepairList();
            }
            
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetAndReload();
            }
        });

        adapter = new RepairAdapter(workType);
        // The empty-state layout lets an empty submitted list show a placeholder instead of a
        // blank view.
        adapter.setStateViewLayout(getContext(), R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        getBinding().recyclerList.setAdapter(adapter);
    }
    
    /**
     * 获取工单
     */
    private void getRepairList() {
        Map<String, Object> map = new HashMap<>();
        // Captured so the error callback can tell whether currentPage has moved on since this
        // request was sent.
        final int requestedPage = currentPage;
        map.put("page", requestedPage);
        map.put("size", 20);
        
        Calendar calendar = Calendar.getInstance();
        switch (workType) {
            case 0: // 本日
                // Calendar months are zero-based, so adding 1 passes today's month as 1 to 12.
                long startDay = TimeUtils.getDayStartTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                long endDay = TimeUtils.getDayEndTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                map.put("startTime", startDay);
                map.put("endTime", endDay);

                map.put("type", 1);
                map.put("userId", UserManager.getInstance().getUserId());
                break;
            case 1: // 本周
                // The range runs from day offset 0 to day offset 6 of the current week, as
                // TimeUtils computes it.
                long startTime = TimeUtils.getWeekDayStartTime(calendar, 0);
                long endTime = TimeUtils.getWeekDayEndTime(calendar, 6);
                map.put("startTime", startTime);
                map.put("endTime", endTime);

                map.put("type", 2);
                map.put("userId", UserManager.getInstance().getUserId());
                break;
            case 2: // 已逾期
                map.put("type", 1);
                map.put("overdue", 1);
                map.put("userId", UserManager.getInstance().getUserId());
                break;
            case 3: // 已完成
                // The completed tab sends only status, with no type, time range or userId.
                map.put("status", 0);
                break;
            // Any other workType sends only page and size.
            default:
                break;
        }
        
        String url = ConfigApi.getInstance().declarePerRepairList;
        
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<RepairListBean>>() {
            @Override
            public void onSuccess(ApiRes<RepairListBean> response) {
                // Both the success flag and non-null data are required; otherwise the else branch
                // runs.
                if (response.isSuccess() && response.getData() != null) {
                    List<RepairListBean.RecordsDTO> list = response.getData().getRecords();
                    // An empty page clears the list only when it is page 1. Load-more is turned
                    // off in either case. For example, an empty page 3 keeps the rows from pages 1
                    // and 2 and stops paging until the next reset.
                    if (list == null || list.isEmpty()) {
                        if (currentPage == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        getBinding().refreshLayout.setEnableLoadMore(false);
                    } else {
                        // Page 1 replaces the adapter contents, while later pages are appended
                        // after the existing rows.
                        if (currentPage == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    }
                } else {
                    if (currentPage == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    getBinding().refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(response.getMessage());
                }
            }
            
            // Errors show a toast. The list keeps its rows and a failed later page is stepped back
            // so the next load-more asks for it again.
            @Override
            public void onError(String msg) {
                // Example: load-more moves the page from 2 to 3 and the request fails, so
                // currentPage goes back to 2. If a refresh has reset currentPage to 1 in the
                // meantime, the values no longer match and it stays at 1.
                if (requestedPage > 1 && currentPage == requestedPage) {
                    currentPage = requestedPage - 1;
                }
                ToastUtil.Companion.getInstance().showToast(msg);
            }
            
            @Override
            public void onFinished() {
                // Stops the refresh layout's pull or load indicator once the request finishes.
                finishRefreshLayout(getBinding().refreshLayout);
            }
        });
    }
    
    private void resetAndReload() {
        // Re-enabled because an earlier empty page or failed response may have turned load-more
        // off.
        getBinding().refreshLayout.setEnableLoadMore(true);
        currentPage = 1;
        
        if (workType == 3 && leader == 0) {
            // 维保人员的已完成列表不请求，直接显示为空
            adapter.submitList(Collections.emptyList());
        } else {
            getRepairList();
        }
    }
    
    /**
     * leader is not put in the arguments here, so initView reads it as 0.
     */
    public static WorkRepairFragment newInstance(int workType) {
        WorkRepairFragment fragment = new WorkRepairFragment();
        Bundle args = new Bundle();
        args.putInt("workType", workType);
        fragment.setArguments(args);
        return fragment;
    }

    public static WorkRepairFragment newInstanceWithLeader(int workType, int leader) {
        WorkRepairFragment fragment = new WorkRepairFragment();
        Bundle args = new Bundle();
        args.putInt("workType", workType);
        args.putInt("leader", leader);
        fragment.setArguments(args);

        return fragment;
    }
    
    /**
     * Delivered on the main thread, so the reload can touch views directly. Events whose isSuccess
     * is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RepairListEvent event) {
        if (event.isSuccess()) {
            resetAndReload();
        }
        
    }
    
    @Override
    @NonNull
    public FragmentWorkTaskBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWorkTaskBinding.inflate(inflater);
    }
 
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which replaces any extra pages loaded earlier.
        resetAndReload();
    }
    
}
