/*
 * Shows a paged list of annual inspection records for the current user, filtered by a work type
 * argument. Page 1 loads on first visibility, pull-to-refresh or the retry button, and load-more
 * fetches further pages while fewer items are shown than the server total. getYearCheckList builds
 * the filter and paging params and reads a cached response for those params before requesting the
 * list. Non-empty successful pages are appended and cached, and on failure the cached records are
 * appended instead. yearCheckBeanList mirrors every record added to the adapter, and its size is
 * what mCurrentCounter tracks.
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
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.bean.YearCheckListBean;
import com.bit.elevator.modle.work.yearcheck.adapter.YearCheckAdapter;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearCheckFragment extends BaseFragment {
    //当前页面和页面大小
    private int PAGE_INDEX = 1; // 页码
    /**
     * Sent as "size" on every request together with the current page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Total from the last successful response; load-more continues only while mCurrentCounter is
     * below it.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Set from yearCheckBeanList's size rather than incremented, so it always matches the mirrored
     * list.
     */
    private int mCurrentCounter = 0;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private YearCheckAdapter adapter;
    //是否有缓存
    private boolean isCache = false;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_load_more_foot)
    View viewLoadMoreFoot;

    @BindView(R.id.rc_view)
    LRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;

    /**
     * Picks the filter: 0 is today's pending, 1 this week's, 2 overdue. Any other value sends only
     * the user and paging params.
     */
    public int workType; // 工作类型

    /**
     * Cleared together with the adapter in onMyRefresh so the two stay in step.
     */
    private List<YearCheckDetailsBean> yearCheckBeanList = new ArrayList<>();


    public static YearCheckFragment newInstance(int type) {
        YearCheckFragment fragment = new YearCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("workType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_work_tasks;
    }

    /**
     * Wires the retry button, pull-to-refresh and load-more, then attaches the adapter. The list
     * reloads only through those triggers and first visibility.
     */
    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            workType = bundle.getInt("workType");
        }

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
                // With a total of 45 and 20 per page, the third page brings mCurrentCounter to 45
                // and the next pull reports no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getYearCheckList();
                    viewLoadMoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadMoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new YearCheckAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void onFragmentFirstVisible() {
        onMyRefresh();
    }

    /**
     * Resets paging, empties both the adapter and the mirror list, removes the footer and requests
     * page 1.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        if (adapter != null) adapter.clear();
        yearCheckBeanList.clear();
        mLRecyclerViewAdapter.removeFooterView();
        getYearCheckList();
    }

    void getYearCheckList() {
        Calendar c = Calendar.getInstance();
        Map<String, Object> params = new HashMap<>();
        switch (workType) {
            case 0:
                //今日待检
                int year = c.get(Calendar.YEAR); //获取年
                // Calendar months count from 0, so March gives 2 and month becomes 3.
                int month = c.get(Calendar.MONTH) + 1; //获取月份
                int day = c.get(Calendar.DAY_OF_MONTH); //获取日
                long s_o_ms = TimeUtils.getDayFisrtTime(year, month, day);
                long e_o_ms = TimeUtils.getDayLastTime(year, month, day);
                params.put("finishedStatus", 0);
                params.put("startPlanTime", s_o_ms);
                params.put("endPlanTime", e_o_ms);
                break;
            case 1:
                //近期待检
                long s_w_ms = TimeUtils.getWeekFisrtTime(c, 0);
                long e_w_ms = TimeUtils.getWeekLastTime(c, 6);
                params.put("finishedStatus", 1);
                params.put("startPlanTime", s_w_ms);
                params.put("endPlanTime", e_w_ms);
                break;
            case 2:
                //逾期未检
                params.put("overdue", 1);
                params.put("finishedStatus", 0);
                break;
        }
        // This key names both the cache lookup and the entry saved after a successful response.
        String urlName = ConfigCache.getInstance().getYearCheckListKey();
        // The user id is sent as "userName"; user and paging params are added after the switch, so
        // every work type sends them.
        params.put("userName", UserManager.getInstance().getUserId());
        params.put("page", PAGE_INDEX);
        params.put("size", PAGE_SIZE);
        NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(
                urlName, params);
        ApiRequest.getInstance().getYearCheckList(JSON.toJSONString(params), new DefineCallback<YearCheckListBean>(mActivity) {
                    @Override
                    public void onMyResponse(SimpleResponse<YearCheckListBean, HttpEntity> response) {
                        if (response.isSucceed()) {
                            if (response.succeed() != null) {
                                // The total is updated even when the page holds no records.
                                TOTAL_COUNTER = response.succeed().getTotal();
                                if (response.succeed().getRecords() != null &&
                                        response.succeed().getRecords().size() > 0) {
                                    List<YearCheckDetailsBean> resultBeans = response.succeed().getRecords();
                                    // The mirror list grows first, the counter is read from it,
                                    // and then the adapter receives the same records.
                                    yearCheckBeanList.addAll(resultBeans);
                                    mCurrentCounter = yearCheckBeanList.size();
                                    addItems(resultBeans);
                                    notifyDataSetChanged();
                                    String json = new Gson().toJson(response.succeed());
                                    if (json != null) {
                                        NetworkDataCacheBean newCache = new NetworkDataCacheBean(
                                                urlName, params, json, 5000, 2592000000L);
                                        newCache.save();
                                    }
                                }
                            }
                        } else {
                            if (cacheBean != null) {
                                // Cached records are appended without clearing first, and the
                                // return skips the empty-view update below. A parse failure or a
                                // null records list throws inside addAll, which is logged here
                                // before the empty-view update runs.
                                try {
                                    List<YearCheckDetailsBean> yearCheckList = new Gson().fromJson(cacheBean.getJsonData(),
                                            YearCheckListBean.class).getRecords();
                                    yearCheckBeanList.addAll(yearCheckList);
                                    mCurrentCounter = yearCheckBeanList.size();
                                    addItems(yearCheckList);
                                    notifyDataSetChanged();
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A failed later page steps PAGE_INDEX back, so load-more retries
                                // it, and the server's error text is shown.
                                if (PAGE_INDEX > 1) PAGE_INDEX--;
                                if (response.failed() != null)
                                    ToastUtils.showToast(response.failed().getErrorMsg());
                            }
                        }
                        // recyclerView is null once the bindings are cleared, so a late response
                        // skips the view update.
                        if (recyclerView != null) {
                            EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER,
                                    isCache, networkEmptyView, emptyView, recyclerView);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        // Stops both indicators and clears any no-more-data state so loading more
                        // works after the next refresh.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                }
        );
    }


    /**
     * 添加数据
     */
    private void addItems(List<YearCheckDetailsBean> result) {
        // The callers set mCurrentCounter from yearCheckBeanList before adding.
        if (result != null && this.adapter != null) {
            this.adapter.addAll(result);
        }
    }

    /**
     * Notifies the wrapper that the RecyclerView holds, not the inner adapter.
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
