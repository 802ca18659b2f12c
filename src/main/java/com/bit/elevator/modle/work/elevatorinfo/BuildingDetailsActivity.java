/*
 * Shows one community's details and a paged list of its repair records, with pull to refresh and
 * load more. On start, the community id from the intent drives two independent requests: one fills
 * the header counts and one loads page 1 of the repair list. The list paging keeps shared state:
 * PAGE_INDEX, the total reported by the server and a running count of loaded items. onLoadMore
 * compares these to decide whether to fetch another page. A successful page is saved as a cache
 * entry keyed by the request parameters, and a failed request falls back to that entry, showing
 * the cached rows and marking the list as cached.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.bit.elevator.modle.work.bean.CommunityDetailsBean;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.elevatorinfo.adapter.BuidingRepairAdapter;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuildingDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    @BindView(R.id.tv_building_name)
    TextView tvBuildingName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_elevator_num)
    TextView tvElevatorNum;
    @BindView(R.id.tv_maintain_num)
    TextView tvMaintainNum;
    @BindView(R.id.tv_repair_num)
    TextView tvRepairNum;
    @BindView(R.id.rc_view)
    LRecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_load_more_foot)
    View viewLoadMoreFoot;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;

    private static final int PAGE_SIZE = 20;// 每页显示的个数
    /**
     * Set from the server's total on each successful response; until the first one it is 0, so
     * load more reports no more data.
     */
    private int TOTAL_COUNTER;// 总条目数量
    /**
     * Page numbers start at 1; page 1 means the list is replaced rather than appended to.
     */
    private int PAGE_INDEX = 1;// 当前请求的页
    private int mCurrentCounter = 0;// 当前RecyclerView拥有的item数量
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private String communityId;
    private BuidingRepairAdapter adapter;
    /**
     * Set when the rows on screen came from the local cache instead of the server, and passed to
     * the empty view logic so it can tell the two apart.
     */
    private boolean isCache = false;//是否是缓存

    @Override
    protected void handleIntent(Intent intent) {
        // May be null if the extra is missing; getBuildingDetail then sends no id at all, while
        // getRepairList still puts the key.
        communityId = intent.getStringExtra("building_id");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_building_details;
    }

    @Override
    protected void init() {
        titleBarView.setTvTitleText("楼盘信息");
        titleBarView.setLeftOnClickListener(v -> finish());
        // Retrying from the network error view restarts at page 1 and hides the error view.
        networkEmptyView.findViewById(R.id.bt_network_refurbish).setOnClickListener(view -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("没有急修的电梯哦~");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example with a total of 45 and pages of 20: after page 1 the count is 20, so
                // page 2 is requested (count 40), then page 3 (count 45). The next pull then
                // finishes with no more data and sends no request.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    getRepairList();
                    viewLoadMoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                    viewLoadMoreFoot.setVisibility(View.GONE);
                }
            }
        });
        //初始化adapter
        adapter = new BuidingRepairAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //自动刷新
        onMyRefresh();
        getBuildingDetail(communityId);
    }

    /**
     * Resets all paging state before requesting page 1, so a pull to refresh always starts the
     * list over.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        isCache = false;
        // Removes any footer left from earlier paging before the new page 1 request goes out.
        mLRecyclerViewAdapter.removeFooterView();
        getRepairList();
    }

    //获取楼盘详情信息
    private void getBuildingDetail(String communityId) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        // Only the response body's fields are shown. A null body on success leaves the header
        // unchanged.
        ApiRequest.getInstance().communityDetail(JSON.toJSONString(map), new DefineCallback<CommunityDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<CommunityDetailsBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    CommunityDetailsBean bean = response.succeed();
                    if (bean != null) {
                        tvBuildingName.setText(bean.getCommunityName());
                        tvAddress.setText(bean.getAddress());
                        String elevatorNum = bean.getElevatorNum() + "台";//数量
                        String validElevatorNum = bean.getValidElevatorNum() + "台";//数量
                        String declareNum = bean.getDeclareNum() + "次";//数量
                        tvElevatorNum.setText(elevatorNum);
                        tvMaintainNum.setText(validElevatorNum);
                        tvRepairNum.setText(declareNum);
                    }
                } else {
                    if (response.failed() != null) {
                        // This one error code changes the empty view's message instead of showing
                        // a toast; any other error shows the server's message.
                        if (response.failed().getErrorCode() == 820000002) {
                            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("你还没有加入班组哦～");
                        } else {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                }
            }
        });
    }

    /*获取楼盘设备报修列表信息*/
    private void getRepairList() {
        // The same map is used both to send the request and as the cache key, so each page has its
        // own cache entry.
        Map<String, Object> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance().getElevatorRepairList(JSON.toJSONString(map), new DefineCallback<RepairListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<RepairListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Page 1 clears old rows first, so a refresh replaces the list while later
                    // pages append to it.
                    if (PAGE_INDEX == 1) {
                        if (adapter != null) {
                            adapter.clear();
                        }
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        TOTAL_COUNTER = response.succeed().getTotal();// 总条目数
                        List<RepairListBean.RecordsDTO> items = response.succeed().getRecords();
                        // Only a non-empty page is added and cached, so an empty result never
                        // overwrites an earlier cache entry.
                        if (items != null && items.size() > 0) {
                            addItems(items);
                            notifyDataSetChanged();
                            String json = new Gson().toJson(response.succeed());
                            if (json != null) {
                                //保存缓存
                                NetworkDataCacheBean requestCache = new NetworkDataCacheBean(ConfigCache.getInstance().getRepairListKey(), map, json, 5000L, 86400000L);
                                requestCache.save();
                            }
                        }
                    }
                } else {
                    NetworkDataCacheBean networkDataCache = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getRepairListKey(), map);
                    if (networkDataCache != null) {
                        // Cached rows for page 1 also replace the list, matching what a live page
                        // 1 does.
                        if (PAGE_INDEX == 1) {
                            if (adapter != null) {
                                adapter.clear();
                            }
                        }
                        try {
                            RepairListBean repairListBean = new Gson().fromJson(networkDataCache.getJsonData(), RepairListBean.class);
                            List<RepairListBean.RecordsDTO> items = repairListBean.getRecords();
                            if (items != null && items.size() > 0) {
                                addItems(items);
                                notifyDataSetChanged();
                                // Set only when cached rows were actually added; a cache entry
                                // that fails to parse leaves the flag unchanged and just logs the
                                // error.
                                isCache = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (PAGE_INDEX > 1) {
                        // With no cache for a later page, the page counter is stepped back so the
                        // next load more asks for the same page again instead of skipping it.
                        PAGE_INDEX--;
                    }
                    if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }
                }
                // The callback can arrive after the views were unbound and set to null, so the
                // empty view update is skipped in that case.
                if (mRecyclerView != null) {
                    EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
                }
            }


            @Override
            public void onEnd() {
                super.onEnd();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }


    //item数据
    private void addItems(List<RepairListBean.RecordsDTO> items) {
        // mCurrentCounter adds up exactly the rows given to the adapter, and onLoadMore compares
        // it with the server total.
        if (items != null && adapter != null) {
            mCurrentCounter += items.size();
            adapter.addAll(items);
        }
    }


    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

}
