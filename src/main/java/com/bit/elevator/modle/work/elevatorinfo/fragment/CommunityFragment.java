/*
 * Shows a paged list of buildings from the building-list API, optionally filtered by a community
 * picked in an attached popup, and opens a details screen when a row is tapped. init wires
 * pull-to-refresh, load-more, the retry button and row clicks, then calls onMyRefresh, which
 * resets paging and calls getBuildingList. The request callback appends the server rows and caches
 * the reply under the URL and request map, or on failure falls back to that cache. elevatorList
 * mirrors the adapter's rows so click positions map to beans. The fragment is registered with
 * EventBus from init until onDestroy, and each RepairListEvent reloads the list from page 1.
 */
package com.bit.elevator.modle.work.elevatorinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.BuildingListBean;
import com.bit.elevator.modle.work.bean.CommunityDetailsBean;
import com.bit.elevator.modle.work.elevatorinfo.BuildingDetailsActivity;
import com.bit.elevator.modle.work.elevatorinfo.adapter.BuildingAdapter;
import com.bit.elevator.modle.work.repair.event.RepairListEvent;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.PopupWindowCommunity;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment {
    /**
     * Sent as the "size" parameter, so each request asks for at most 20 rows.
     */
    private static final int           PAGE_SIZE           = 20;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                 refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View                               viewLoadmoreFoot;
    @BindView(R.id.recyclerview)
    LRecyclerView                      mRecyclerView;
    /**
     * Its tv_content child is overwritten with a message for one specific error code.
     */
    @BindView(R.id.empty_view)
    View                               emptyView;//数据为空显示view
    /**
     * Holds the bt_network_refurbish retry button wired in init.
     */
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    /**
     * Anchor for the selection popup; clicks reach it through onViewClicked.
     */
    @BindView(R.id.ll_select_all)
    LinearLayout                       llSelectAll;
    @BindView(R.id.tv_select_str)
    TextView                           tvSelectStr;
    @BindView(R.id.iv_select)
    ImageView                          ivSelect;
    /**
     * These three counters belong to this instance of the fragment. PAGE_INDEX
     * starts at 1, mCurrentCounter counts rows appended since the last refresh, and TOTAL_COUNTER
     * holds the server's total.
     */
    private int PAGE_INDEX          = 1;//当前加载到第几页
    private int mCurrentCounter     = 0;//当前已加载到多少条数据
    private int TOTAL_COUNTER       = 0;//总共有多少数据
    private BuildingAdapter adapter;
    /**
     * Reached by notifyDataSetChanged(). It holds the adapter created when this instance
     * ran init.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Kept in step with the adapter's rows: both are cleared and appended together, so a click
     * position indexes the same bean.
     */
    private List<CommunityDetailsBean> elevatorList = new ArrayList<>();
    /**
     * Null or empty means no community filter; set from message 2 of the popup.
     */
    private String communityId    = null;
    /**
     * True when the rows last shown came from the local cache, false after a successful reply;
     * passed to EmptyViewUtils.
     */
    private boolean isCache;
    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_elevator_info_and_community;
    }
    @Override
    protected void init(View inflate) {
        // Registration must happen before onDataSynEvent can receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        TextView btReFreshBtn = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        // Retrying reloads from page 1 and hides the network-error view straight away.
        btReFreshBtn.setOnClickListener(v -> {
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
                // Worked example: with a total of 45 and two pages loaded, 40 < 45, so page 3 is
                // requested; after it the counter is 45 and the else branch ends loading.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // loading more
                    PAGE_INDEX += 1;
                    // PAGE_INDEX is raised before the call because getBuildingList reads the
                    // field; the failure path lowers it again if nothing was loaded.
                    getBuildingList(communityId);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);

                } else {
                    //the end
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        // BuildingAdapter holds the rows; the LRecyclerViewAdapter wrapper is what the
        // RecyclerView shows and what dispatches item clicks.
        adapter = new BuildingAdapter(mActivity);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // The bounds check keeps a click from indexing past the rows elevatorList holds.
            if (elevatorList != null && elevatorList.size() > 0 && position < elevatorList.size() && elevatorList.get(position) != null) {
                Intent mIntent = new Intent(mActivity, BuildingDetailsActivity.class);
                mIntent.putExtra("building_id", elevatorList.get(position).getCommunityId());
                startActivity(mIntent);
            }
        });
        // First load runs only after listeners and adapters exist, since the callback uses them.
        onMyRefresh();
    }
    /**
     * Resetting the counters first makes the callback treat the reply as page 1 and replace the
     * old rows rather than append to them.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getBuildingList(communityId);
    }
    private void getBuildingList(String communityId) {
        // The same map is the request body and the cache key, so a cached reply is found only for
        // identical filter, page and size.
        Map map = new HashMap();
        // Without a community id the key is omitted and the request is unfiltered.
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance().buildingList(JSON.toJSONString(map), new DefineCallback<BuildingListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<BuildingListBean, HttpEntity> response) {
                // The view fields are nulled when the views are unbound, so a reply arriving after
                // that is dropped here.
                if (refreshLayout == null) {
                    return;
                }
                if (response.isSucceed()) {
                    isCache = false;
                    // Page 1 empties both the adapter and the mirror list so a refresh replaces
                    // rows instead of appending.
                    if (PAGE_INDEX == 1) {
                        adapter.clear();
                        elevatorList.clear();
                        TOTAL_COUNTER = 0;
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // Page 1 resets TOTAL_COUNTER; it is set again only when the reply carries
                        // records.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<CommunityDetailsBean> elementaryElevatorList = response.succeed().getRecords();
                        if (elementaryElevatorList != null && elementaryElevatorList.size() > 0) {
                            elevatorList.addAll(elementaryElevatorList);
                            addItems(elementaryElevatorList);
                            notifyDataSetChanged();
                            // Only non-empty pages are cached, serialized with Gson under the same
                            // URL and request map used for the lookup.
                            String jsonStringData = new Gson().toJson(response.succeed());
                            if (jsonStringData != null) {
                                new NetworkDataCacheBean(ConfigCache.getInstance().getBuildingListUrl(), map, jsonStringData,
                                        5000L, 86400000L).save();
                            }
                        }
                    }
                } else {
                    // On failure, rows cached under exactly the same parameters are appended (or
                    // replace the rows for page 1) and flagged as cached, so the list can still show data.
                    boolean fromCache = false;
                    // The lookup key includes page and size, so each page is cached separately.
                    NetworkDataCacheBean ncBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getBuildingListUrl(), map);
                    if (ncBean != null) {
                        BuildingListBean buildingList = new Gson().fromJson(ncBean.getJsonData(), BuildingListBean.class);
                        List<CommunityDetailsBean> elementaryElevatorList = buildingList.getRecords();
                        if (elementaryElevatorList != null && elementaryElevatorList.size() > 0) {
                            if (PAGE_INDEX == 1) {
                                adapter.clear();
                                elevatorList.clear();
                            }
                            elevatorList.addAll(elementaryElevatorList);
                            addItems(elementaryElevatorList);
                            notifyDataSetChanged();
                            isCache = true;
                            fromCache = true;
                        }
                    }
                    // If neither the network nor the cache gave rows, the load-more increment is
                    // undone; for example, a failed page 3 with no cache sets PAGE_INDEX back to
                    // 2, so the next load-more asks for page 3 again.
                    if (!fromCache && PAGE_INDEX > 1) {
                        PAGE_INDEX -= 1;
                    }
                    if (response.failed() != null) {
                        // This one code puts a message in the empty view instead of showing a
                        // toast.
                        if (response.failed().getErrorCode() == 820000002) {
                            TextView mTextViewTips = emptyView.findViewById(R.id.tv_content);
                            mTextViewTips.setText("你还没有加入班组哦～");
                        } else {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                }
                //*******************加载数据状态********************
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER,
                        isCache, networkEmptyView, emptyView, mRecyclerView);
            }
            @Override
            public void onEnd() {
                super.onEnd();
                if (refreshLayout != null) {
                    // Both animations are ended because the same request serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears the no-more-data state set by the load-more listener so loading can
                    // start again after a refresh.
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }
    //增加数据
    private void addItems(List<CommunityDetailsBean> elevatorList) {
        // This running count is what the load-more listener compares against TOTAL_COUNTER.
        mCurrentCounter += elevatorList.size();
        adapter.addDataList(elevatorList);
    }
    private void notifyDataSetChanged() {
        // The wrapper is notified because it is the adapter attached to the RecyclerView.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.ll_select_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // Only the ll_select_all view is bound to this handler, so it is the only case.
                showPopu();
                break;
        }
    }
    private void showPopu() {
        // The popup reports through Handler messages: 0 and 1 restyle the selector arrow and text,
        // and 2 carries the chosen community and reloads. Returning false passes the message on to
        // Handler's default handleMessage, which does nothing here.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, llSelectAll, new PopupWindowCommunity(mActivity, new Handler(msg -> {
            switch (msg.what) {
                case 0:
                    ivSelect.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    tvSelectStr.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:
                    ivSelect.setImageResource(R.drawable.parts_center_down_arrow_default);
                    tvSelectStr.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                case 2:
                    Bundle data = msg.getData();
                    // A missing key gives null, which drops the community filter on the next
                    // request.
                    communityId = data.getString("community_id");
                    tvSelectStr.setText(data.getString("select_name"));
                    onMyRefresh();
                    break;
            }
            return false;
        })), PopupPosition.Bottom);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * 下拉刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RepairListEvent event) {
        // Any RepairListEvent triggers a full reload from page 1, delivered on the main thread.
        onMyRefresh();
    }
}
