/*
 * Fetches pages of elevator records from the realTimeData API, optionally filtered by community
 * and building ids, and shows them in a pull-to-refresh list; tapping a row that has a video
 * terminal code opens VideoDetailsActivity with that record. onMyRefresh resets paging and asks
 * for page 1, while onLoadMore raises PAGE_INDEX as long as fewer rows are loaded than the
 * server's total. Each successful page is saved as JSON through NetworkDataCacheBean, keyed by URL
 * and request map. When a request fails, the cached page for the same map is shown instead and
 * isCache is set. The filter popup and the delete icon set or clear the ids and restart from page
 * 1.
 */
package com.bit.elevator.modle.work.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlSearchActivity;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.PopupWindowBuilding;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.enums.PopupPosition;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoMainActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    //数据
    private String communityId;
    /**
     * Together with communityId, this is an optional filter; a null or empty value leaves its key
     * out of the request map entirely.
     */
    private String buildID;
    private static final int PAGE_SIZE = 30;
    /**
     * These paging counters are static, so every instance of this activity
     * shares them; onMyRefresh resets the page and counter before each first-page request.
     */
    private static int PAGE_INDEX = 1;
    /**
     * Updated only from a successful response with non-null records; onLoadMore compares it with
     * mCurrentCounter to decide whether another page exists.
     */
    private static int TOTAL_COUNTER;//总条目数
    /**
     * Counts the rows added through addItems since the last refresh, for example 30 + 30 + 5 = 65
     * after three pages of a 65-row total.
     */
    private static int mCurrentCounter = 0;
    private ElevatorVideoAdapter adapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Receives the same lists in the same order as the adapter, so a click position can index
     * straight into it.
     */
    private List<ElevatorControlListBean.Records> mRealTimeDataList = new ArrayList<>();
    /**
     * Cleared at the start of every response, and set only when a failed request was covered by
     * non-empty cached rows.
     */
    private boolean isCache = false;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_main;
    }

    @Override
    protected void init() {
        initTitleView();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With a total of 65 and 60 rows loaded, PAGE_INDEX goes from 2 to 3 and page 3 is
                // requested.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    PAGE_INDEX++;
                    requestElevatorRunningStatus();
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new ElevatorVideoAdapter(VideoMainActivity.this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The position is used directly on mRealTimeDataList, which relies on it staying in step
        // with the adapter's items.
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (mRealTimeDataList.get(position) != null && !TextUtils.isEmpty(mRealTimeDataList.get(position).getVideoTerminalCode())) {
                Intent intent = new Intent(VideoMainActivity.this, VideoDetailsActivity.class);
                intent.putExtra("elevator_terminal_Code", mRealTimeDataList.get(position).getVideoTerminalCode());
                intent.putExtra("elevator_control_bean", mRealTimeDataList.get(position));
                startActivity(intent);
            } else {
                ToastUtils.showToast("没有绑定设备");
            }
        });
        // The first load has to run after mLRecyclerViewAdapter is assigned, because onMyRefresh
        // calls removeFooterView on it.
        onMyRefresh();
    }


    /**
     * 实时数据接口
     */
    private void requestElevatorRunningStatus() {
        // The body is JSON with page (1-based) and size, plus whichever filter ids are set.
        Map map = new HashMap();
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        if (!TextUtils.isEmpty(buildID)) {
            map.put("buildId", buildID);
        }

        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance()
                .realTimeData(JSON.toJSONString(map),
                        new DefineCallback<ElevatorControlListBean>(mActivity) {

                            @Override
                            public void onMyResponse(SimpleResponse<ElevatorControlListBean, HttpEntity> response) {
                                isCache = false;
                                if (response.isSucceed()) {
                                    // Only page 1 clears the old rows, so a refresh replaces the
                                    // list and a load-more appends to it.
                                    if (PAGE_INDEX == 1) {
                                        adapter.clear();
                                        mRealTimeDataList.clear();
                                    }
                                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                                        TOTAL_COUNTER = response.succeed().getTotal();
                                        List<ElevatorControlListBean.Records> repertoryList = response.succeed().getRecords();

                                        if (repertoryList != null && repertoryList.size() > 0) {

                                            mRealTimeDataList.addAll(repertoryList);
                                            addItems(repertoryList);
                                            notifyDataSetChanged();
                                            // The map used as the cache key includes page and
                                            // size, so each page is stored as its own entry.
                                            String strjson = new Gson().toJson(response.succeed());
                                            if (strjson != null) {
                                                NetworkDataCacheBean networkDataCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getRealtimeDataUrl(), map, strjson, 5 * 1000L, 24 * 60 * 60 * 1000L);
                                                networkDataCacheBean.save();
                                            }
                                        }
                                    }
                                } else {
                                    // On failure, the stored copy for exactly the same URL and
                                    // parameters is looked up instead.
                                    NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getRealtimeDataUrl(), map);
                                    if (networkDataCacheBean != null) {
                                        try {
                                            ElevatorControlListBean elevatorControlListBean = new Gson().fromJson(networkDataCacheBean.getJsonData(), ElevatorControlListBean.class);
                                            List<ElevatorControlListBean.Records> repertoryList = elevatorControlListBean.getRecords();
                                            if (repertoryList != null && repertoryList.size() > 0) {
                                                // The list is cleared only once the cache has rows,
                                                // so an empty or missing cache leaves the current
                                                // rows on screen.
                                                if (PAGE_INDEX == 1) {
                                                    adapter.clear();
                                                    mRealTimeDataList.clear();
                                                }
                                                mRealTimeDataList.addAll(repertoryList);
                                                addItems(repertoryList);
                                                notifyDataSetChanged();
                                                isCache = true;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }


                                    // This undoes onLoadMore's increment when nothing was shown,
                                    // so the next load-more asks for the same page again; for
                                    // example, a failed page 3 drops PAGE_INDEX back to 2.
                                    if (!isCache && PAGE_INDEX > 1) {
                                        PAGE_INDEX--;
                                    }
                                    if (response.failed() != null) {
                                        // This one error code changes the empty-view text instead
                                        // of showing the server message as a toast.
                                        if (response.failed().getErrorCode() == 820000002) {
                                            TextView tv_content = emptyView.findViewById(R.id.tv_content);
                                            tv_content.setText("你还没有加入班组哦～");
                                        } else {
                                            ToastUtils.showToast(response.failed().getErrorMsg());
                                        }
                                    }
                                }
                                // This runs on both success and failure, passing the response, the
                                // total and the cache flag so EmptyViewUtils can set the
                                // visibility of the list and the empty views.
                                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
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

    //刷新
    private void onMyRefresh() {
        // The row counter must be reset along with the page; otherwise a stale count could stop
        // load-more too early after a refresh.
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        requestElevatorRunningStatus();
    }

    private void initTitleView() {
        // The retry button on the network-error view reloads page 1 and hides that view.
        TextView bt_network_refurbish = networkEmptyView.findViewById(R.id.bt_network_refurbish);
        bt_network_refurbish.setOnClickListener(view -> {
            onMyRefresh();
            networkEmptyView.setVisibility(View.GONE);
        });
        TextView tv_content = emptyView.findViewById(R.id.tv_content);
        tv_content.setText("你还没有加入维保项目哦～");
        iv_back.setOnClickListener(view -> {
            finish();
        });
        ll_search.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ElevatorControlSearchActivity.class);
            intent.putExtra("search_type", "search_elevator_control_video");
            startActivity(intent);
        });
        iv_right.setOnClickListener(view -> {
            showPopu();
        });

    }

    private void showPopu() {
        // The building popup reports a choice as a message with what == 2, carrying community_id,
        // buildID and select_name in its data bundle; other messages are ignored.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message message) {
                if (message.what == 2) {
                    Bundle bundle = message.getData();
                    communityId = bundle.getString("community_id");
                    buildID = bundle.getString("buildID");
                    tv_search.setText(bundle.getString("select_name"));
                    //筛选参数
                    onMyRefresh();
                    setIvDeleteVis();
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });

        // The popup is anchored below the search bar, and the handler is passed in so the popup
        // can report its selection.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, ll_search, new PopupWindowBuilding(mActivity, handler), PopupPosition.Bottom);
    }

    /**
     * The clear icon is shown only while a filter name is displayed in the search bar.
     */
    private void setIvDeleteVis() {
        if (!TextUtils.isEmpty(tv_search.getText())) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * The counter grows by the size of each page added, and that count is what onLoadMore checks
     * against TOTAL_COUNTER.
     */
    private void addItems(List<ElevatorControlListBean.Records> dataList) {
        mCurrentCounter += dataList.size();
        adapter.addAll(dataList);
        mRecyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * When a filter is active, this clears both ids and the label, then reloads page 1 without
     * filters; with no filter set it does nothing.
     */
    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_delete) {
            if (!TextUtils.isEmpty(tv_search.getText().toString())) {
                tv_search.setText("");
                setIvDeleteVis();
                communityId = null;
                buildID = null;
                onMyRefresh();
            }
        }
    }
}
