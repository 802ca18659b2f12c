/*
 * Shows a paged list of repair orders filtered by the work type passed in the arguments. The list
 * reloads from page 1 on first visibility, pull-to-refresh, the retry button or a RepairListEvent,
 * and load-more fetches further pages while fewer items are shown than the server total.
 * getRepairList builds the query for the work type and reads any cached response for those exact
 * params before asking the server. Successful non-empty pages are appended and saved to the cache,
 * and on failure the cached records are shown instead. The EventBus registration made in init is
 * undone in onDestroy.
 */
package com.bit.elevator.modle.work.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.adapter.RepairAdapter;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报修列表
 */
public class RepairFragment extends BaseFragment {

    //当前页面和页面大小
    private int                   TOTAL_COUNTER             = 0;
    /**
     * Number of records added to the adapter since the last refresh; it is compared with
     * TOTAL_COUNTER, the total from the last successful response, to decide whether load-more asks
     * for another page.
     */
    private int                   mCurrentCounter           = 0;
    /**
     * One-based page sent as "page". onMyRefresh resets it to 1, onLoadMore raises it before each
     * request, and a failed later page with no cache steps it back.
     */
    private int                   PAGE_INDEX                = 1; // 页码
    /**
     * Sent as "size". With 20 per page and a total of 45, pages 1 to 3 add 20, 20 and 5 records,
     * so mCurrentCounter reaches 45 and load-more stops.
     */
    private static final int      PAGE_SIZE                 = 20;
    /**
     * Wraps adapter for the LRecyclerView; data changes are announced through this wrapper, not
     * the inner adapter.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private RepairAdapter adapter;
    //是否有缓存
    private boolean isCache = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_load_more_foot)
    View               viewLoadMoreFoot;

    @BindView(R.id.rc_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View             networkEmptyView;

    /**
     * Picks the filter in getRepairList: 0 is today's pending, 1 this week's pending, 2 overdue, 3
     * unassigned. Any other value sends only the paging params.
     */
    public int workType; // 工作类型
    /**
     * Read from the "leader" argument. When workType is 3 and this stays 0, onMyRefresh shows the
     * empty view instead of making a request.
     */
    public int leader = 0;


    /**
     * Stores no "leader" key, so init reads leader as 0 and a type-3 list made here never requests
     * data.
     */
    public static RepairFragment newInstance(int type) {
        RepairFragment fragment    = new RepairFragment();
        Bundle         bundle = new Bundle();
        bundle.putInt("workType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A nonzero leader lets a type-3 list load from the server.
     */
    public static RepairFragment newInstance(int type, int leader) {
        RepairFragment fragment    = new RepairFragment();
        Bundle         bundle = new Bundle();
        bundle.putInt("workType", type);
        bundle.putInt("leader", leader);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_work_tasks;
    }

    /**
     * Reads the arguments and registers for events. It then wires the retry button,
     * pull-to-refresh and load-more to the loading methods before attaching the adapter.
     */
    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            workType = bundle.getInt("workType");
            leader = bundle.getInt("leader");
        }
        // Without this registration onDataSynEvent never receives events; it is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);

        // The retry button starts a fresh page-1 load and then hides the network error view.
        TextView networkButton = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        networkButton.setOnClickListener(v -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist only while the shown count is below the server total. Otherwise
                // the footer is hidden and SmartRefreshLayout is told there is no more data, which
                // stops further load-more calls.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getRepairList();
                    viewLoadMoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadMoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new RepairAdapter(workType);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * The first load waits until the fragment is first visible, not until init.
     */
    @Override
    protected void onFragmentFirstVisible() {
        onMyRefresh();
    }

    /**
     * Starts over from page 1 by clearing the counter and the adapter and removing the wrapper's
     * footer. For type 3 without a leader it shows the empty view and stops the indicators without
     * any request.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        if (adapter != null) adapter.submitList(null);
        mLRecyclerViewAdapter.removeFooterView();
        if (workType == 3 && leader == 0) {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            refreshComplete();
        } else {
            getRepairList();
        }
    }

    /**
     * 获取报修列表
     */
    private void getRepairList() {
        // Paging params go in first and the switch adds the filter fields. The finished map is
        // sent as the fastjson request body and also used for the cache lookup and save.
        Map<String, Object> params = new HashMap<>();
        params.put("page", PAGE_INDEX);
        params.put("size", PAGE_SIZE);
        Calendar c = Calendar.getInstance();
        switch (workType) {
            case 0:
                //今日待修
                int    year   = c.get(Calendar.YEAR); //获取年
                // Calendar months count from 0, so 1 is added; for March, c returns 2 and month
                // becomes 3.
                int    month  = c.get(Calendar.MONTH) + 1; //获取月份
                int    day    = c.get(Calendar.DAY_OF_MONTH); //获取日
                long   s_o_ms = TimeUtils.getDayFisrtTime(year, month, day);
                long   e_o_ms = TimeUtils.getDayLastTime(year, month, day);
                params.put("startTime", s_o_ms);
                params.put("endTime", e_o_ms);
                params.put("type", 1);
                params.put("userId", UserManager.getInstance().getUserId());
                break;
            case 1:
                //本周待修
                long s_w_ms = TimeUtils.getWeekFisrtTime(c, 0);
                long e_w_ms = TimeUtils.getWeekLastTime(c, 6);
                params.put("startTime", s_w_ms);
                params.put("endTime", e_w_ms);
                params.put("type", 2);
                params.put("userId", UserManager.getInstance().getUserId());
                break;
            case 2:
                //逾期未修
                params.put("type", 1);
                params.put("overdue", 1);
                params.put("userId", UserManager.getInstance().getUserId());
                break;
            case 3:
                //待分配
                params.put("status", 0);
                break;
        }
        // The cache is read before the request so that the callback can fall back to it when the
        // request fails.
        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(
                ConfigCache.getInstance().getRepairListKey(), params);
        ApiRequest.getInstance().repairList(JSON.toJSONString(params), new DefineCallback<RepairListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // TOTAL_COUNTER changes only on a successful response whose records list
                        // is non-null.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<RepairListBean.RecordsDTO> result = response.succeed().getRecords();
                        // An empty page adds nothing and is not cached.
                        if (result != null && result.size() > 0) {
                            addItems(result);
                            notifyDataSetChanged();
                            String json = new Gson().toJson(response.succeed());
                            if (json != null) {
                                // Saved under the same key and params map used for the lookup
                                // above, so a later failure with identical params can read it
                                // back.
                                NetworkDataCacheBean newCache = new NetworkDataCacheBean(
                                        ConfigCache.getInstance().getRepairListKey(), params, json, 5000, 86400000);
                                newCache.save();
                            }
                        }
                    }
                } else {
                    if (cacheBean != null) {
                        // A first-page failure clears the list before the cached records go in.
                        // For later pages, the cached records for that page are appended.
                        if (PAGE_INDEX == 1 && adapter != null) adapter.submitList(null);
                        try {
                            List<RepairListBean.RecordsDTO> repairList = new Gson().fromJson(cacheBean.getJsonData(),
                                    RepairListBean.class).getRecords();
                            if (repairList != null && repairList.size() > 0) {
                                addItems(repairList);
                                notifyDataSetChanged();
                                isCache = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (PAGE_INDEX > 1) {
                        PAGE_INDEX--;
                    }
                    if (response.failed() != null)
                        ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // mRecyclerView is null once the view bindings are cleared, so a response that
                // arrives late skips the view update.
                if (mRecyclerView != null) {
                    EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops both the refresh and the load-more indicators once the request ends.
                refreshComplete();
            }
        });
    }

    /**
     * setNoMoreData(false) clears the no-more-data state left by finishLoadMoreWithNoMoreData, so
     * a refreshed list can load more again. The null check covers a call made after the bindings
     * are cleared.
     */
    private void refreshComplete() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * 添加数据
     */
    private void addItems(List<RepairListBean.RecordsDTO> result) {
        if (result != null && adapter != null) {
            // Adds the page size to the running count; with 20 shown and a page of 7, it becomes
            // 27.
            mCurrentCounter += result.size();
            adapter.addAll(result);
        }
    }

    /**
     * Notifies the wrapper that the RecyclerView holds, not the inner adapter.
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, so a destroyed fragment no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RepairListEvent event) {
        // Any posted RepairListEvent reloads the list from page 1 on the main thread, which
        // onMyRefresh needs because it touches views.
        onMyRefresh();
    }

}
