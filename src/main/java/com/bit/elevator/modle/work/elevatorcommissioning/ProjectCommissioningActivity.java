/*
 * Shows a paged, pull-to-refresh list of projects from the debug project list request, filtered by
 * province, city, areas and work teams picked in two attached popups. init wires refresh,
 * load-more and row clicks, then loads page one and fetches in the background the region tree and
 * team list that fill the popups. The paging fields are shared by onMyRefresh, getProjectList and
 * addItems: a refresh resets them, load-more moves forward only while fewer rows are shown than
 * the server total, and a failed later page moves the index back. Confirming a popup stores its
 * filters and refreshes.
 */
package com.bit.elevator.modle.work.elevatorcommissioning;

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
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.http.BackgroundCallback;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.elevatorinfo.ProjectSearchActivity;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.bean.WorkgroupBean;
import com.bit.elevator.modle.work.elevatorcommissioning.adapter.ProjectCommissioningAdapter;
import com.bit.elevator.modle.work.elevatorinfo.utils.AreaPopupView;
import com.bit.elevator.modle.work.elevatorinfo.utils.TeamPopupView;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.enums.PopupPosition;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectCommissioningActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_loadmore_foot)
    View viewLoadmoreFoot;
    @BindView(R.id.recyclerview)
    LRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.ll_area_all)
    LinearLayout llAreaAll;
    @BindView(R.id.tv_area_str)
    TextView tvAreaStr;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_team_all)
    LinearLayout llTeamAll;
    @BindView(R.id.tv_team_str)
    TextView tvTeamStr;
    @BindView(R.id.iv_team)
    ImageView ivTeam;

    private ProjectCommissioningAdapter adapter;
    /**
     * These paging fields belong to this instance of the activity.
     */
    private int TOTAL_COUNTER = 0; // 设置总数据总数
    private LRecyclerViewAdapter mLRecyclerViewAdapter = null;
    /**
     * Raised before each load-more request and lowered again in the callback if that request
     * fails, so the next attempt asks for the same page.
     */
    private int PAGE_INDEX = 1; // 设置页码,从第一页开始
    private static final int PAGE_SIZE = 20; // 设置页容量
    /**
     * Sum of rows appended since the last refresh. Example with a total of 45 and a page size of
     * 20: after pages 1 and 2 it is 40, which is below 45, so load-more asks for page 3; after
     * that it is 45 and load-more finishes with no more data.
     */
    private int mCurrentCounter = 0; // 设置当前界面显示数
    /**
     * Kept in step with the adapter, cleared and appended in the same places, so a click position
     * can be used as an index into it.
     */
    private List<ProjectBean.RecordsBean> projectList = new ArrayList<>();
    /**
     * Passed unchanged to EmptyViewUtils with every project list response.
     */
    private boolean isCache = false;//是否显示完缓存跳转到加就网络请求了

    /**
     * Region tree handed to AreaPopupView; it stays empty until getHouseAddressList succeeds.
     */
    private List<ChinaRegionBean> list = new ArrayList<>();   //省、市、区域 list
    private String province;    //选中省
    /**
     * The index fields, together with areaPositionList, come back from the area popup and are
     * passed into the next AreaPopupView that is built.
     */
    private int provincePosition;   //选中省，下标
    private String city;    //选中城市
    private int cityPosition;   //选中城市，下标
    private ArrayList<String> areaList = new ArrayList<>();         //选中区域
    private ArrayList<Integer> areaPositionList = new ArrayList<>();   //选中区域 下标s

    /**
     * Values picked in the team popup; when not empty they are sent as workTeamIdList.
     */
    private ArrayList<String> teamList = new ArrayList<>();
    /**
     * Team records from getWorkgroupList, given to TeamPopupView as its options.
     */
    private List<WorkgroupBean.RecordsBean> groupList = new ArrayList<>();


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_project_commissioning;
    }

    @Override
    protected void init() {
        // The retry button reloads page one and hides the network error view; EmptyViewUtils then
        // decides what is shown from the new response.
        networkEmptyView.findViewById(R.id.bt_network_refurbish).setOnClickListener(view -> {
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
                // Another page is asked for only while fewer rows are shown than the server
                // reported; otherwise the layout's load-more is ended with no more data.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    // loading more
                    PAGE_INDEX += 1;
                    getProjectList();
                    viewLoadmoreFoot.setVisibility(View.VISIBLE);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    viewLoadmoreFoot.setVisibility(View.GONE);
                }
            }
        });
        /* ==========================================                      声明RecyclerView                     ============================================================*/
        adapter = new ProjectCommissioningAdapter(this);
        // notifyDataSetChanged() reaches the list through this field, so it
        // must be assigned before the first response arrives.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // Positions outside projectList, or null entries, are ignored, so a click can never index
        // past the loaded records.
        mLRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (projectList == null || !(projectList.size() > 0) || position >= projectList.size() || projectList.get(position) == null)
                return;
            Intent intent = new Intent(mActivity, ElevatorCommissioningActivity.class);
            intent.putExtra("projectId",projectList.get(position).getId());
            intent.putExtra("communityId",projectList.get(position).getCommunityId());
            startActivity(intent);
        });

        // The popups use whatever these two background requests have stored when they are opened,
        // so opening one before its request succeeds shows empty options.
        onMyRefresh();
        getHouseAddressList();
        getWorkgroupList();         //获取 班组 List
    }

    /**
     * Only the counters are reset here; the old rows stay on screen until a successful page-one
     * response clears them in the callback.
     */
    public void onMyRefresh() {
        mCurrentCounter = 0;
        PAGE_INDEX = 1;
        mLRecyclerViewAdapter.removeFooterView();
        getProjectList();
    }

    /**
     * @title 获取项目列表
     */
    private void getProjectList() {
        // Page and size are always sent; each filter is added only when set, so a null or empty
        // province or city, or an empty list, means no filter on that field.
        Map<String, Object> map = new HashMap<>();
        map.put("page", PAGE_INDEX);
        map.put("size", PAGE_SIZE);
        if (!TextUtils.isEmpty(province))
            map.put("province",province);
        if (!TextUtils.isEmpty(city))
            map.put("city",city);
        if (areaList.size() > 0)
            map.put("areaList", areaList);
        if (teamList.size() > 0) {
            map.put("workTeamIdList", teamList);
        }
        ApiRequest.getInstance().getElevatorDebugProjectList(JSON.toJSONString(map), new DefineCallback<ProjectBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ProjectBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Both lists are cleared only after a successful page-one response, so a
                    // failed refresh keeps the rows already shown.
                    if (PAGE_INDEX == 1) {
                        adapter.clear();
                        projectList.clear();
                    }
                    if (response.succeed() != null && response.succeed().getRecords() != null) {
                        // The total is updated only when the response carries a records list.
                        TOTAL_COUNTER = response.succeed().getTotal();
                        List<ProjectBean.RecordsBean> mListInfo = response.succeed().getRecords();
                        // An empty page appends nothing and leaves mCurrentCounter as it was, so
                        // the next load-more check still compares against the new total.
                        if (mListInfo != null && mListInfo.size() > 0) {
                            projectList.addAll(mListInfo);
                            addItems(mListInfo);
                            notifyDataSetChanged();
                        }
                    }
                }else if (response.failed() != null){
                    // For this error code the empty view's text becomes "You haven't joined a work
                    // team yet" instead of a toast showing the server message.
                    if (response.failed().getErrorCode() == 820000002){
                        TextView emptyTx = emptyView.findViewById(R.id.tv_content);
                        emptyTx.setText("你还没有加入班组哦～");
                    }else
                        ToastUtils.showToast(response.failed().getErrorMsg());
                }
                // A failed later page restores the previous index; page one is never lowered, so
                // the index stays at 1 or above.
                if (!response.isSucceed() && PAGE_INDEX > 1)
                    PAGE_INDEX -= 1;
                // Picks between the list, the empty view and the network error view from the
                // response and the current total.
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

    /**
     * @title 获取所在省，城市，区域列表
     */
    private void getHouseAddressList() {
        // Only success is handled; on failure the region list keeps its previous contents.
        ApiRequest.getInstance().getCountryAddress(new BackgroundCallback<List<ChinaRegionBean>>() {
            @Override
            public void onMyResponse(SimpleResponse<List<ChinaRegionBean>, HttpEntity> response) {
                if (response.isSucceed()) {
                    list = response.succeed();
                }
            }
        });
    }

    /**
     * @title 获取 班组 List
     */
    private void getWorkgroupList() {
        Map<String, Object> map = new HashMap<>();
        ApiRequest.getInstance().getWorkgroupList(JSON.toJSONString(map), new DefineCallback<WorkgroupBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<WorkgroupBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // Replaces the team options with the records of the latest successful
                    // response.
                    groupList = response.succeed().getRecords();
                }
            }
        });
    }

    private void addItems(List<ProjectBean.RecordsBean> list) {
        // The counter and the adapter are updated together, so the load-more check always matches
        // what is displayed.
        mCurrentCounter += list.size();
        adapter.addAll(list);
    }

    private void notifyDataSetChanged() {
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left_image, R.id.ll_area_all, R.id.ll_team_all, R.id.tv_search_str})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_left_image://返回
                finish();
                break;
            case R.id.ll_area_all://区域
                showArea();
                break;
            case R.id.ll_team_all://班组
                showTeam();
                break;
            case R.id.tv_search_str:    //搜索
                intent = new Intent(mActivity, ProjectSearchActivity.class);
                // The same value is sent under both extra keys, "searchType" and "search_type".
                intent.putExtra("searchType", "search_elevator");
                intent.putExtra("search_type", "search_elevator");
                startActivity(intent);
                break;
        }
    }

    private void showArea() {
        // Message protocol from AreaPopupView: 0 when the popup opens, which highlights the tab; 1
        // when it closes, which greys the tab again; 2 when a choice is confirmed, with the
        // selection in the message data. Returning false leaves the message unconsumed.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, llAreaAll, new AreaPopupView(mActivity, list, provincePosition, cityPosition, areaPositionList, new Handler(msg -> {
            switch (msg.what) {
                case 0:     //展开区域筛选
                    ivArea.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    tvAreaStr.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:     //隐藏区域筛选
                    ivArea.setImageResource(R.drawable.parts_center_down_arrow_default);
                    tvAreaStr.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                case 2:     //选择完成
                    Bundle bundle = msg.getData();     //区域筛选

                    // All six selection values are replaced together, so a later popup gets back
                    // exactly what was last confirmed.
                    province = bundle.getString("province");
                    provincePosition = bundle.getInt("provincePosition");
                    city = bundle.getString("city");
                    cityPosition = bundle.getInt("cityPosition");
                    areaList = bundle.getStringArrayList("areaList");
                    areaPositionList = bundle.getIntegerArrayList("areaPositionList");
                    // One area shows its own name, several show "Area (multi-select)", and none
                    // resets the label to "Area" in grey.
                    if (areaList != null && areaList.size() > 0) {
                        if (areaList.size() > 1) {
                            tvAreaStr.setText("区域（多选）");
                        } else {
                            tvAreaStr.setText(areaList.get(0));
                        }
                        tvAreaStr.setTextColor(getResources().getColor(R.color.theme));
                    } else {
                        tvAreaStr.setText("区域");
                        tvAreaStr.setTextColor(getResources().getColor(R.color.gray_66));
                    }
                    // Reloads from page one with the new area filters.
                    onMyRefresh();
                    break;
            }
            return false;
        })), PopupPosition.Bottom);
    }

    private void showTeam() {
        // Uses the same 0, 1 and 2 message protocol as the area popup; a new empty list is passed
        // as the second argument every time it opens.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(mActivity, llAreaAll, new TeamPopupView(mActivity, groupList, new ArrayList<>(), new Handler(msg -> {
            switch (msg.what) {
                case 0:     //展开班组筛选
                    ivTeam.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    tvTeamStr.setTextColor(getResources().getColor(R.color.theme));
                    break;
                case 1:     //隐藏班组筛选
                    ivTeam.setImageResource(R.drawable.parts_center_down_arrow_default);
                    tvTeamStr.setTextColor(getResources().getColor(R.color.gray_66));
                    break;
                case 2:     //选择完成
                    Bundle bundle = msg.getData();     //班组筛选
                    // Several teams show "Team (multi-select)", one team shows the bundle's
                    // "teamName", and none resets the label to "Team" in grey.
                    teamList = bundle.getStringArrayList("teamList");
                    if (teamList != null && teamList.size() > 0) {
                        if (teamList.size() > 1) {
                            tvTeamStr.setText("班组（多选）");
                        } else {
                            String teamName = bundle.getString("teamName");
                            tvTeamStr.setText(teamName);
                        }
                        tvTeamStr.setTextColor(getResources().getColor(R.color.theme));
                    } else {
                        tvTeamStr.setText("班组");
                        tvTeamStr.setTextColor(getResources().getColor(R.color.gray_66));
                    }
                    // Reloads from page one with the new team filters.
                    onMyRefresh();
                    break;
            }
            return false;
        })), PopupPosition.Bottom);
    }

}
