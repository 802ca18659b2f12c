/*
 * Shows a paged list screen with pull-to-refresh and load-more, requesting the elevator-list API
 * 20 records per page. A refresh resets the counters and asks for page 1, while load-more raises
 * PAGE_INDEX and asks for the next page only while the loaded count is below the server's total.
 * Each successful non-empty page is saved to a database cache under the list URL and its request
 * map; when a request fails, the cached page for the same parameters is counted instead.
 * EmptyViewUtils then decides whether the list, the empty view or the network-error view shows.
 * The page and count fields are static, so every instance of this screen shares them.
 */
package com.bit.elevator.modle.work.specialist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.bean.SpecialistBean;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe：专家库
 */

public class SpecialistActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;
    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;
    private CommonRvAdapter<SpecialistBean> adapter;
    private List<SpecialistBean> speciaList = new ArrayList<>();
    /**
     * Sent as "size" in every request and part of the cache key through the request map.
     */
    private static final int PAGE_SIZE = 20;
    // 第一页
    private static int PAGE_INDEX = 1;
    /**
     * Total record count from the last successful page; load-more compares mCurrentCounter against
     * it.
     */
    private static int TOTAL_COUNTER = 0;
    // 已加载项
    private static int mCurrentCounter = 0;
    /**
     * Set true when a failed request falls back to cached records that are not empty; handed to
     * EmptyViewUtils.
     */
    private boolean isCache = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_specialist;
    }

    @Override
    protected void init() {
        // TitleBar
        titlebarview.setTvTitleText("专家库");
        titlebarview.setLeftOnClickListener(v -> finish());
        titlebarview.setIvRightImage(R.drawable.ic_search_repair);
        titlebarview.setRightOnClickListener(v -> {

        });

        // Retry button inside the network-error view: reloads from page 1 and hides that view.
        TextView button = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        button.setOnClickListener(v -> {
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
                // With a total of 45 and two pages of 20 loaded, 40 < 45 so page 3 is requested;
                // after it the count is 45 and the next pull ends with no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getElevatorList();
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }

        });

        // adapter
        adapter = new CommonRvAdapter<SpecialistBean>(mActivity, R.layout.work_item_specialist, speciaList) {
            @Override
            public void convert(ViewHolderRv holder, SpecialistBean item, int position) {
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        // First load when the screen opens.
        onMyRefresh();

    }


    // 刷新调用函数
    private void onMyRefresh() {
        // Counters are reset before the request because getElevatorList reads PAGE_INDEX into the
        // request map and the response handler clears the adapter only when PAGE_INDEX is 1.
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        getElevatorList();
    }


    private void addItems(List<ElevatorBean> data) {
        // Only advances the loaded count used by the load-more check; the records themselves are
        // not put into the adapter's list here.
        mCurrentCounter += data.size();
    }


    /**
     * 电梯列表
     */
    private void getElevatorList() {
        // The map is sent as JSON and is also part of the cache key, so a cached entry matches
        // only the same page and size.
        Map<String, Object> map = new HashMap<>();
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance().elevatorList(JSON.toJSONString(map), new DefineCallback<ElevatorListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Page 1 clears the adapter first, so a refresh replaces what was shown
                    // instead of appending to it.
                    if (PAGE_INDEX == 1) {
                        adapter.cleanData();
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // The total is stored before the emptiness check, so an empty page still
                        // updates it.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<ElevatorBean> data = response.succeed().getRecords();
                        if (data != null && data.size() > 0) {
                            addItems(data);
                            String elevatorListJson = new Gson().toJson(response.succeed());
                            // The whole response is saved with the list URL and this page's map,
                            // plus durations of 5000 ms and 86400000 ms (5 s and 24 h).
                            if (elevatorListJson != null) {
                                // 网络数据缓存
                                NetworkDataCacheBean cache = new NetworkDataCacheBean(ConfigCache.getInstance().getElevatorListUrl(), map, elevatorListJson, 5 * 1000L, 24 * 60 * 60 * 1000L);
                                cache.save();// 插入到数据库缓存
                            }
                        }
                    }
                } else {
                    // Failure path: look up a saved response for the same URL and request map.
                    NetworkDataCacheBean cacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getElevatorListUrl(), map);
                    if (cacheBean != null) {
                        List<ElevatorBean> data = new Gson().fromJson(cacheBean.getJsonData(), ElevatorListBean.class).getRecords();
                        if (data != null && data.size() > 0) {
                            addItems(data);
                            isCache = true;
                        }
                    } else if (PAGE_INDEX > 1) {
                        // With no cache the page number is stepped back, so a failed page 3 leaves
                        // PAGE_INDEX at 2 and the next load-more asks for page 3 again.
                        PAGE_INDEX--;
                    }
                    // Shows the server's error message unless the error code is 820000001.
                    if (response.failed() != null && response.failed().getErrorCode() != 820000001) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
                // Runs on both success and failure with the latest total and cache flag.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, recyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The binding's unbind sets refreshLayout to null, so this guard covers a response
                // that arrives after that.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears the no-more-data state after every request, whichever path the
                    // response took.
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

}
