/*
 * Shows a paged list of records for the id passed as the "repair_id" extra, ten records per
 * request. Pull-to-refresh reloads page 1, and load-more asks for the next page only while the
 * number of loaded items is below the total the server reported. Each successful non-empty page is
 * added to the adapter and also saved in a network-data cache, keyed by the record-list config key
 * and the request map. When a request fails, the cached copy for that same map is shown instead.
 * The shared counters mCurrentCounter, TOTAL_COUNTER and PAGE_INDEX link the refresh, load-more
 * and response handling.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.PropertyRecordListBean;
import com.bit.elevator.modle.work.repair.adapter.PropertyRecordAdapter;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyRecordActivity extends BaseActivity {
    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_list)
    LRecyclerView mRecyclerView;
    @BindView(R.id.ll_foot_loading)
    LinearLayout llFootLoading;
    @BindView(R.id.tv_foot_msg)
    TextView tvFootMsg;
    private PropertyRecordAdapter adapter;

    /**
     * Sent to the server as declareId. It is null if the intent had no "repair_id" extra.
     */
    private String repairId;

    private static final int PAGE_SIZE = 10;
    /**
     * Paging state belongs to this instance of the activity. Each new instance resets it through
     * onMyRefresh in init.
     */
    private int mCurrentCounter = 0;
    /**
     * Total record count taken from the last successful response that had records. Load-more
     * compares it with mCurrentCounter.
     */
    private int TOTAL_COUNTER = 0;
    /**
     * Page numbers start at 1, and a response for page 1 clears the list before new rows are
     * added.
     */
    private int PAGE_INDEX = 1;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Mirrors the rows added to the adapter and is cleared at the same points, whenever a page-1
     * response arrives.
     */
    private List<PropertyRecordListBean.RecordsBean> listBean = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {
        repairId = intent.getStringExtra("repair_id");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_property_record;
    }

    @Override
    protected void init() {
        titleBarView.setTvTitleText(getResources().getString(R.string.property_repair_record));
        titleBarView.setLeftOnClickListener(v -> finish());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with a total of 23, pages 1 and 2 bring the count to 20, so page 3 is
                // requested. After it the count is 23, and the else branch reports no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getDataList(repairId, PAGE_INDEX, PAGE_SIZE);
                    llFootLoading.setVisibility(View.VISIBLE);
                    tvFootMsg.setVisibility(View.GONE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    llFootLoading.setVisibility(View.GONE);
                    tvFootMsg.setVisibility(View.VISIBLE);
                }
            }
        });
        // The adapters must exist before onMyRefresh runs, because it calls removeFooterView on
        // mLRecyclerViewAdapter and the response adds rows to adapter.
        adapter = new PropertyRecordAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        onMyRefresh();
    }

    /**
     * Resets the page and item count, but the old rows stay on screen until the page-1 response
     * arrives and clears them. TOTAL_COUNTER is only replaced when that response has records.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getDataList(repairId, PAGE_INDEX, PAGE_SIZE);
    }


    private void getDataList(String declareId, int page, int size) {
        // The same map is sent as the JSON request body and used as the cache lookup key, so
        // cached data matches declareId, page and size exactly.
        Map<String, Object> map = new HashMap<>();
        map.put("declareId", declareId);
        map.put("page", page);
        map.put("size", size);
        // Read before the request is sent, so the failure branch can fall back to it without
        // reading the cache again.
        final NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getPropertyRecordListKey(), map);
        ApiRequest.getInstance().propertyRecordList(JSON.toJSONString(map), new DefineCallback<PropertyRecordListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<PropertyRecordListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Uses the page this request was made for, not the current PAGE_INDEX, so only
                    // a response for page 1 clears the list.
                    if (page == 1) {
                        if (adapter != null) {
                            adapter.clear();
                        }
                        listBean.clear();
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<PropertyRecordListBean.RecordsBean> bean = response.succeed().getRecords();
                        // An empty page adds nothing, leaves mCurrentCounter as it was and is not
                        // written to the cache.
                        if (bean != null && bean.size() > 0) {
                            listBean.addAll(bean);
                            addItems(bean);
                            notifyDataSetChanged();
                            String pageJson = new Gson().toJson(response.succeed());
                            if (pageJson != null) {
                                // Saved under the same config key and map that getCacheFromDB
                                // looks up, so a later failed request for this page can show it.
                                NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getPropertyRecordListKey(), map, pageJson, 5000L, 86400000L);
                                cacheBean.save();
                            }
                        }
                    }
                } else {
                    // Cached rows are counted by addItems, but TOTAL_COUNTER is not updated from
                    // the cache, so load-more still uses the last total the server reported.
                    if (networkDataCacheBean != null) {
                        try {
                            if (page == 1) {
                                if (adapter != null) {
                                    adapter.clear();
                                }
                                listBean.clear();
                            }
                            // If the cached JSON fails to parse, the exception is only printed,
                            // and after a page-1 clear the list stays empty.
                            List<PropertyRecordListBean.RecordsBean> bean = new Gson().fromJson(networkDataCacheBean.getJsonData(), PropertyRecordListBean.class).getRecords();
                            if (bean != null && bean.size() > 0) {
                                listBean.addAll(bean);
                                addItems(bean);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The error message is shown even when cached rows were shown, so the user
                    // knows the data did not come from a live request.
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // refreshLayout is null once the view binding has been unbound, so a late callback
                // must not touch it.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears the no-more-data state after every request. Whether another page
                    // exists is decided again in onLoadMore from the counters.
                    refreshLayout.setNoMoreData(false);
                }
            }

        });
    }

    private void addItems(List<PropertyRecordListBean.RecordsBean> list) {
        if (list != null && adapter != null) {
            // Counts items, not pages, so a short last page still brings the count up to the
            // server total.
            mCurrentCounter += list.size();
            adapter.addAll(list);
        }
    }

    /**
     * Notifies the wrapped adapter of this instance.
     */
    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
}
