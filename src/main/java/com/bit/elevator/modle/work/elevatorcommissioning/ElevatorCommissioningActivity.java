/*
 * Shows a paged list of elevators for commissioning, filtered by project, community, building,
 * elevator and elevator type, and opens an elevator's detail page when a row is tapped.
 * Pull-to-refresh, the retry button and each filter change go through onMyRefresh, which resets
 * paging to page 1 before getElevatorList posts the filters as JSON; load-more raises PAGE_INDEX
 * instead. A successful, non-empty page is added to both elevatorList and the adapter and saved to
 * a local cache keyed by the request URL and parameters. A failed request falls back to that cache
 * for the same parameters. The building popup and the type popup write buildId, elevatorId and
 * elevatorType, and later requests read them.
 */
package com.bit.elevator.modle.work.elevatorcommissioning;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.adapter.HouseSimpleAdapter;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.elevatorinfo.ProjectSearchActivity;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.elevatorcommissioning.adapter.ElevatorCommissioningAdapter;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.elevator.BuildElevatorPopupOld;
import com.lxj.xpopup.enums.PopupPosition;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：电梯调试
 */
public class ElevatorCommissioningActivity extends BaseActivity {
    /**
     * The paging state and the list adapter below belong to this instance of the activity.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 1-based page number sent as "page". It is reset to 1 on refresh, raised by load-more, and
     * lowered again when a later page fails with nothing cached.
     */
    private int PAGE_INDEX = 1;// 起始页
    /**
     * Compared with TOTAL_COUNTER to decide whether load-more asks for another page.
     */
    private int mCurrentCounter = 0; // 已加载的item数量
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_area_str)
    TextView tvAreaStr;

    @BindView(R.id.tv_team_str)
    TextView tvTeamStr;

    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;

    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_team)
    ImageView ivTeam;
    @BindView(R.id.ll_area_all)
    LinearLayout llAreaAll;
    @BindView(R.id.ll_team_all)
    LinearLayout llTeamAll;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;

    /**
     * Mirrors the adapter's rows so the item click listener can look up an elevator by position.
     * Both lists are cleared and appended together.
     */
    private List<ElevatorBean> elevatorList = new ArrayList<>();
    private ElevatorCommissioningAdapter adapter;
    /**
     * Taken from the server's total on each successful response. It keeps its last value when a
     * request fails.
     */
    private int TOTAL_COUNTER = 0; // 总的数据条数
    private PopupWindow mPopWindow;
    /**
     * An empty or null filter value is left out of the request body. projectId and communityId
     * come from the launching intent.
     */
    private String projectId;  //项目id
    //社区id、楼栋id、电梯id
    private String communityId = null;
    /**
     * Set from the building popup's selection; null until something is chosen there.
     */
    private String buildId = null;
    private String elevatorId = null;
    /**
     * True while the list shows cached rows after a failed request. It is passed to EmptyViewUtils
     * and cleared when a fresh first page arrives.
     */
    private boolean isCache = false;
    /**
     * Type filter: 0 sends no "type" key. The type popup stores position + 1, so the first listed
     * type is sent as 1.
     */
    private int elevatorType = 0;
    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("projectId");
        communityId = intent.getStringExtra("communityId");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_elevator_commissioning;
    }

    @Override
    protected void init() {

        ((TextView) networkEmptyView.findViewById(R.id.bt_network_refurbish)).setOnClickListener(v -> {
            //网络刷新
            onMyRefresh();
            // The retry view is hidden right after the request starts; the response handler then
            // hands the outcome to EmptyViewUtils.
            networkEmptyView.setVisibility(View.GONE);
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                onMyRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // A further page is requested only while fewer rows are loaded than the server
                    // total. Example: a total of 45 with pages of 20 fetches pages 1, 2 and 3 (20,
                    // 40 and 45 rows), and the next pull reports no more data.
                    PAGE_INDEX += 1;
                    getElevatorList(communityId,buildId,elevatorId);
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    /**
                     * 设置显示没有更多数据,而且不可以加载更多
                     */
                    refreshLayout.finishLoadMoreWithNoMoreData();//完成上拉加载并提示没有更多数据
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });

        // The list adapter is wrapped by LRecyclerViewAdapter, and the item click listener and
        // notifyDataSetChanged both go through that wrapper.
        adapter = new ElevatorCommissioningAdapter(this,projectId);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Skips positions outside elevatorList and null entries, so such a tap opens nothing.
            if (elevatorList != null && elevatorList.size() > 0 && position < elevatorList.size() && elevatorList.get(position) != null) {
                Intent intent = new Intent(mActivity, ElevatorInfoActivity.class);
                intent.putExtra("com.bit.elevator.work_elevator_id", elevatorList.get(position).getId());
                startActivity(intent);
            }
        });
        // The first load runs only after both adapters exist, because onMyRefresh and the response
        // handler use them.
        onMyRefresh();
    }

    /**
     * 刷新
     */
    public void onMyRefresh() {
        // With PAGE_INDEX back at 1, the response handler replaces the list instead of appending
        // to it.
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getElevatorList(communityId,buildId,elevatorId);
    }

    /**
     * 根据项目id，社区id,楼栋id,电梯获取电梯列表
     */
    private void getElevatorList(String communityId, String buildId,String elevatorId) {
        // This same map is later the cache key for both saving and lookup, so cached pages are
        // matched per filter set and page number.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(projectId)) {
            map.put("houseId", projectId);
        }
        if (!TextUtils.isEmpty(communityId)) {
            map.put("communityId", communityId);
        }
        if (!TextUtils.isEmpty(buildId)) {
            map.put("buildId", buildId);
        }
        if (!TextUtils.isEmpty(elevatorId)) {
            map.put("elevatorId", elevatorId);
        }
        if(elevatorType!=0){
            map.put("type", elevatorType);
        }
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        ApiRequest.getInstance().getElevatorDebugElevatorList(JSON.toJSONString(map), new DefineCallback<ElevatorListBean>(mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<ElevatorListBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Clearing waits for a successful first page, so a failed refresh keeps the
                    // old rows unless cached rows replace them.
                    if (PAGE_INDEX == 1) {
                        adapter.clear();
                        elevatorList.clear();
                        isCache = false;
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // The total counts all matching records, not just the rows on this page.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<ElevatorBean> records = response.succeed().getRecords();
                        if (records != null && records.size() > 0) {
                            elevatorList.addAll(records);
                            addItems(records);
                            notifyDataSetChanged();
                            //将网络数据缓存到本地
                            String elevatorJson = new Gson().toJson(response.succeed());
                            if (elevatorJson != null) {
                                String elevatorListUrl = ConfigCache.getInstance().getElevatorListUrl();
                                NetworkDataCacheBean dataCacheBean = new NetworkDataCacheBean(elevatorListUrl, map, elevatorJson, 5000L, 86400000L);
                                dataCacheBean.save();
                            }
                        }
                    }
                } else {
                    // On failure, read back the cached page stored for exactly the same
                    // parameters.
                    String elevatorListUrl = ConfigCache.getInstance().getElevatorListUrl();
                    NetworkDataCacheBean networkCache = NetworkDataCacheBean.getCacheFromDB(elevatorListUrl, map);
                    if (networkCache != null) {
                        List<ElevatorBean> records = new Gson().fromJson(networkCache.getJsonData(), ElevatorListBean.class).getRecords();
                        if (records != null && records.size() > 0) {
                            if (PAGE_INDEX == 1) {
                                adapter.clear();
                                elevatorList.clear();
                            }
                            elevatorList.addAll(records);
                            addItems(records);
                            notifyDataSetChanged();
                            // TOTAL_COUNTER is not updated from the cached JSON, so it keeps the
                            // value from the last successful response.
                            isCache = true;
                        } else if (PAGE_INDEX > 1) {
                            // Undoes the load-more increment so the next pull asks for the same
                            // page again. Example: page 3 fails with nothing cached, PAGE_INDEX
                            // goes from 3 to 2, and the next load-more requests page 3 again.
                            PAGE_INDEX -= 1;
                        }

                    } else if (PAGE_INDEX > 1) {
                        PAGE_INDEX -= 1;
                    }
                    if (response.failed() != null) {
                        // One specific error code changes the empty view's text; any other error
                        // message is shown as a toast.
                        if (response.failed().getErrorCode() == 820000002) {
                            ((TextView) emptyView.findViewById(R.id.tv_content)).setText("你还没有加入班组哦～");
                        } else {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                }
                // Reached after both success and failure, passing the response, the current total
                // and the cache flag so the empty-state views are set for this outcome.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, mRecyclerView);
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Checked because the callback can end after the view bindings have been cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // Clears the no-more-data state left by finishLoadMoreWithNoMoreData, so
                    // load-more can run again after any request ends.
                    refreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    /**
     * 将数组添加到list中
     */
    private void addItems(List<ElevatorBean> list) {
        // mCurrentCounter must grow by exactly the rows handed to the adapter, because load-more
        // compares it with TOTAL_COUNTER.
        mCurrentCounter += list.size();
        adapter.addAll(list);
    }

    /**
     * 刷新列表
     */
    private void notifyDataSetChanged() {
        // Notifies the wrapper adapter, which is the one attached to the LRecyclerView.
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left_image, R.id.tv_search_str, R.id.ll_area_all, R.id.ll_team_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left_image:
                finish();
                break;
            case R.id.tv_search_str:
                Intent intent = new Intent(mActivity, ProjectSearchActivity.class);
                // The same search type is sent under two key names.
                intent.putExtra("searchType", "search_elevator");
                intent.putExtra("search_type", "search_elevator");
                startActivity(intent);
                break;
            case R.id.ll_area_all:
                showPopu();
                break;
            case R.id.ll_team_all:
                showPopupWindow();
                break;
        }
    }

    /**
     * 选择小区楼栋弹窗
     */
    private void showPopu() {
        // The popup reports through a Handler. what 0 and 1 switch the area label between the
        // theme and gray styles. what 2 carries the chosen building and elevator IDs plus a
        // display name, and then reloads from page 1.
        BuildElevatorPopupOld popupViewElevator = new BuildElevatorPopupOld(mActivity, projectId,communityId, new Handler(msg -> {
            switch (msg.what) {
                case 0:
                    ivArea.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    tvAreaStr.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:
                    ivArea.setImageResource(R.drawable.parts_center_down_arrow_default);
                    tvAreaStr.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                case 2:
                    Bundle data = msg.getData();
                    buildId = data.getString("buildID");
                    elevatorId = data.getString("elevatorID");
                    String string = data.getString("select_name");
                    tvAreaStr.setText(string);
                    onMyRefresh();
                    break;
            }
            // Returning false from the Handler callback lets the Handler's own handleMessage run
            // as well.
            return false;
        }));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, llAreaAll, popupViewElevator, PopupPosition.Bottom);

    }

    //弹窗选择电梯类型
    private void showPopupWindow() {
        // The popup, its adapter and its item listener are built once and reused for each later
        // show.
        if (mPopWindow == null) {
            //一个自定义的布局，作为显示的内容
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_renewalpart_seletct, null, false);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            //设置popWindow的高度
            int screenHeight = defaultDisplay.getHeight() / 10;
            final int windowPopHeight = screenHeight * 6;
            mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, windowPopHeight, true);
            //点击外部区域可关闭
            mPopWindow.setOutsideTouchable(true);
            //设置背景
            mPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            //设置取消和消失动画
            mPopWindow.setAnimationStyle(R.style.showPopupAnimation_down_and_up);
            // Restores full window opacity when the popup closes, undoing the 0.5 dimming applied
            // before each show.
            mPopWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams attr = getWindow().getAttributes();
                attr.alpha = 1f;
                getWindow().setAttributes(attr);
            });
            String[] elevatorTypeNames = getResources().getStringArray(R.array.elevator_info_type);
            List<String> list = Arrays.asList(elevatorTypeNames);
            // Makes a resizable copy of the fixed-size list that Arrays.asList returns.
            List<String> data = new ArrayList<>(list);
            ListView listView = contentView.findViewById(R.id.list_view);
            HouseSimpleAdapter adapter = new HouseSimpleAdapter<String>(mActivity, data) {
                @Override
                protected void convert(ViewHolder viewHolder, String item, int position) {
                    viewHolder.textView.setText(item);
                }
            };
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((adapterView, view, position, l) -> {
                adapter.setCheckPosition(position);
                // Positions map to types starting at 1, which keeps 0 meaning no filter. Changing
                // the type reloads the list from page 1.
                elevatorType=position+1;
                onMyRefresh();
                mPopWindow.dismiss();
            });
        }
        // The window is dimmed on every show, including when the popup is reused.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.alpha = 0.5f;
        getWindow().setAttributes(attr);
        mPopWindow.showAsDropDown(llAreaAll);
    }

}
