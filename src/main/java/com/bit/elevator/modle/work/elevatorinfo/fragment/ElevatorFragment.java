/*
 * Shows a paged list of elevators from the elevator-list API, filtered by community, building and
 * elevator ids picked in an attached popup, and opens an elevator info screen when a row is
 * tapped. init wires refresh, load-more, retry and row clicks, then onMyRefresh resets paging and
 * calls getElevatorList. The callback appends the server rows and caches the reply under the URL
 * and request map, or on failure falls back to that cache. The three paging counters are static,
 * so every ElevatorFragment instance reads and writes the same values. elevatorList mirrors the
 * adapter's rows for click lookup.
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
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.modle.work.elevatorinfo.adapter.ElevatorAdapter;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.PopupWindowBuilding;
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

/*
 *功能：电梯信息首页
 */
public class ElevatorFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout                   refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View                                 viewLoadmoreFoot;
    @BindView(R.id.recyclerview)
    LRecyclerView                        mRecyclerView;
    @BindView(R.id.empty_view)
    View                                 emptyView;//数据为空显示view
    @BindView(R.id.network_empty_view)
    View                                 networkEmptyView;
    @BindView(R.id.ll_select_all)
    LinearLayout                                   llSelectAll;
    @BindView(R.id.tv_select_str)
    TextView                                       tvSelectStr;
    @BindView(R.id.iv_select)
    ImageView                                      ivSelect;
    private static final int             PAGE_SIZE       = 20;//分页传递得数据条数
    /**
     * Static: the value outlives one fragment instance, so onMyRefresh resets it before each fresh
     * load.
     */
    private static int                   PAGE_INDEX      = 1;//当前加载到第几页
    private static int                   mCurrentCounter = 0;//当前已加载到多少条数据
    /**
     * Reset to 0 only by a successful page-1 reply, then set from the server's total when the
     * reply carries records.
     */
    private static int                   TOTAL_COUNTER   = 0;//总共有多少数据
    private ElevatorAdapter adapter;
    /**
     * Reached by notifyDataSetChanged(). It holds the adapter created when this instance ran init.
     */
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Cleared and appended together with the adapter, so click positions index the same bean.
     */
    private List<ElevatorBean> elevatorList = new ArrayList<>();
    /**
     * The three filter ids are null or empty until popup message 2 sets them; an empty one is left
     * out of the request.
     */
    private String communityId = null;
    private String buildId = null;
    private String elevatorId = null;
    /**
     * Set true when rows come from the cache; passed to EmptyViewUtils to choose which view shows.
     */
    private boolean isCache;
    public static ElevatorFragment newInstance() {
        return new ElevatorFragment();
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_elevator_info_and_community;
    }
    @Override
    protected void init(View inflate) {
        // Retrying reloads from page 1 and hides the network-error view.
        TextView btReFreshBtn = networkEmptyView.findViewById(R.id.bt_network_refurbish);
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
                // Worked example: with a total of 50 and two pages loaded, 40 < 50, so page 3 is
                // requested; after it the counter is 50 and loading ends.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // loading more
                    PAGE_INDEX += 1;
                    // The field is raised before the call because getElevatorList reads
                    // PAGE_INDEX; failure with no rows lowers it again.
                    getElevatorList(communityId, buildId, elevatorId);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);

                } else {
                    //the end
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        adapter = new ElevatorAdapter();
        // ElevatorAdapter holds the rows; the wrapper is attached to the RecyclerView and
        // dispatches clicks.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // The bounds check keeps a click from indexing past elevatorList.
            if (elevatorList != null && elevatorList.size() > 0 && position < elevatorList.size() && elevatorList.get(position) != null) {
                Intent mIntent = new Intent(mActivity, ElevatorInfoActivity.class);
                // Passes the bean's id under this key to ElevatorInfoActivity.
                mIntent.putExtra("com.bit.elevator.work_elevator_id", elevatorList.get(position).getId());
                startActivity(mIntent);
            }
        });
        onMyRefresh();
    }
    /**
     * Resetting the counters makes the callback treat the reply as page 1 and replace the old
     * rows.
     */
    private void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getElevatorList(communityId, buildId, elevatorId);
    }
    private void getElevatorList(String communityId, String buildingId, String elevatorId) {
        // The same map is the request body and the cache key, so only identical filters, page and
        // size hit a cached reply.
        Map map = new HashMap();
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        if (!TextUtils.isEmpty(buildingId)) {
            map.put("buildId", buildingId);
        }
        if (!TextUtils.isEmpty(elevatorId)) {
            map.put("elevatorId", elevatorId);
        }
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance().elevatorList(JSON.toJSONString(map), new DefineCallback<ElevatorListBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ElevatorListBean, HttpEntity> response) {
                // A reply arriving after the views are unbound is dropped.
                if (refreshLayout == null) {
                    return;
                }
                if (response.isSucceed()) {
                    if (PAGE_INDEX == 1) {
                        // submitList(null) empties the adapter so a refresh replaces rows instead
                        // of appending.
                        adapter.submitList(null);
                        elevatorList.clear();
                        TOTAL_COUNTER = 0;
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // Page 1 resets the total; it is set again only when the reply carries records.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<ElevatorBean> elementaryElevatorList = response.succeed().getRecords();
                        if (elementaryElevatorList != null && elementaryElevatorList.size() > 0) {
                            elevatorList.addAll(elementaryElevatorList);
                            addItems(elementaryElevatorList);
                            notifyDataSetChanged();
                            // Only non-empty pages are cached, serialized with Gson.
                            String jsonStringData = new Gson().toJson(response.succeed());
                            if (jsonStringData != null) {
                                new NetworkDataCacheBean(ConfigCache.getInstance().getElevatorListUrl(), map, jsonStringData,
                                        5000L, 86400000L).save();
                            }
                        }
                    }
                } else {
                    // On failure, rows cached under identical parameters are shown, replacing old
                    // rows on page 1, and flagged as cached.
                    int loadedBefore = mCurrentCounter;
                    // The lookup key includes page and size, so each page is cached separately.
                    NetworkDataCacheBean ncBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getElevatorListUrl(), map);
                    if (ncBean != null) {
                        ElevatorListBean elevatorListBean = new Gson().fromJson(ncBean.getJsonData(), ElevatorListBean.class);
                        List<ElevatorBean> elementaryElevatorList = elevatorListBean.getRecords();
                        if (elementaryElevatorList != null && elementaryElevatorList.size() > 0) {
                            if (PAGE_INDEX == 1) {
                                adapter.submitList(null);
                                elevatorList.clear();
                            }
                            elevatorList.addAll(elementaryElevatorList);
                            addItems(elementaryElevatorList);
                            notifyDataSetChanged();
                            isCache = true;
                        }
                    }
                    // An unchanged count means nothing was loaded, so the load-more increment is
                    // undone; for example, 40 before and 40 after on page 3 sets PAGE_INDEX back
                    // to 2.
                    if (mCurrentCounter == loadedBefore && PAGE_INDEX > 1) {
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
                    // Both animations end because one request serves refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears the no-more-data state set by the load-more listener so later loads
                    // can run.
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }
    //增加数据
    private void addItems(List<ElevatorBean> elevatorList) {
        // This running count is compared against TOTAL_COUNTER by the load-more listener.
        mCurrentCounter += elevatorList.size();
        adapter.addAll(elevatorList);
    }
    private void notifyDataSetChanged() {
        // The wrapper is notified because it is the adapter the RecyclerView observes.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }
    @OnClick(R.id.ll_select_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                showPopu();
                break;
        }
    }
    private void showPopu() {
        // Messages 0 and 1 restyle the selector; message 2 carries the chosen ids and name and
        // reloads. Returning false leaves the message to Handler's default handleMessage, which
        // does nothing here.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, llSelectAll, new PopupWindowBuilding(mActivity, new Handler(msg -> {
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
                    // Missing keys give null, which drops that filter from the next request.
                    communityId = data.getString("community_id");
                    buildId = data.getString("buildID");
                    elevatorId = data.getString("elevatorID");
                    tvSelectStr.setText(data.getString("select_name"));
                    onMyRefresh();
                    break;
            }
            return false;
        })), PopupPosition.Bottom);
    }
}
