/*
 * Shows a paged list of elevator-debug projects that the user can filter by region, by community
 * and by a search key, and opens ElevatorDebugActivity for the project tapped. Every filter change
 * ends in reloadProjects, which resets the page and calls loadProjects; loadProjects builds the
 * request from the shared filter fields and either replaces or extends the adapter's list. The
 * area and community popups report back through Handler callbacks, and the community popup is only
 * shown after getCommunityList has fetched communities for the current region. EventBus is
 * registered in initViews and unregistered in onDestroy, so a "refreshPage" event reloads the list
 * while the screen exists.
 */
package com.bit.elevator.modle.work.elevatordebug;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityProjectDebugBinding;
import com.bit.elevator.modle.work.bean.CompanyCommunityBean;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.bit.elevator.modle.work.elevatordebug.adapter.ProjectDebugAdapter;
import com.bit.elevator.modle.work.elevatordebug.event.ElevatorDebugEvent;
import com.bit.elevator.modle.work.elevatorinfo.utils.AreaPopupView;
import com.bit.elevator.modle.work.elevatorinfo.utils.ProjectCommunityPopupView;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.InputMethodUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目电梯调试列表
 */
public class ProjectDebugActivity extends BaseBindingActivity<ActivityProjectDebugBinding> {
    /**
     * Holds the project records; loadProjects replaces its list for page 1 and appends to it for
     * later pages.
     */
    public ProjectDebugAdapter adapter;
    public String province; // 省
    /**
     * The positions are handed back to AreaPopupView so that the popup reopens on the previous
     * province and city.
     */
    public int provincePosition;
    public String city; // 市
    public int cityPosition;
    /**
     * Filled from the area popup bundle and sent as "areaList" for projects but as "districtList"
     * for communities.
     */
    public ArrayList<String> areaList = new ArrayList<>(); // 区域array
    public ArrayList<Integer> areaPositionList = new ArrayList<>(); // 所选区域position array
    /**
     * Indexes into communities, not ids; null until the first successful community load, and
     * passed back to the popup so it reopens with the previous choice.
     */
    public ArrayList<Integer> selectList; // 选择的社区下标array
    public ArrayList<String> communityIds = new ArrayList<>(); // 选择社区的id集合
    public List<CompanyCommunityBean> communities = new ArrayList<>(); // 社区array
    public List<ChinaRegionBean> regions = new ArrayList<>(); // 地区array
    /**
     * One-based page number: load more advances it, reloadProjects resets it and a failed
     * load-more rolls it back.
     */
    public int page = 1;

    @NonNull
    @Override
    public ActivityProjectDebugBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityProjectDebugBinding.inflate(layoutInflater);
    }

    /**
     * 回调地区数组
     */
    public final void setRegions(List regions) {
        // Used as the callback for requestRegions; until it runs, the area popup receives the
        // initial empty list.
        this.regions = regions;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so the bus keeps no reference after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews() {
        // Registered here so that updateEvent can receive refresh requests from the debug screens.
        EventBus.getDefault().register(this);

        binding.titleBarView.setTvTitleText("电梯调试");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 with the current filters.
                reloadProjects();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError undoes this if the request
                // fails.
                page++;
                loadProjects();
            }
        });

        // 初始化社区列表
        adapter = new ProjectDebugAdapter();
        // The empty layout shows whenever an empty list is submitted, e.g. on a failed first page.
        adapter.setStateViewLayout(this, R.layout.layout_empty);
        adapter.setStateViewEnable(true);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvProject.setAdapter(adapter);

        // 搜索框
        binding.searchInput.setOnEditorActionListener(this::onSearchEditorAction);

        // 清空按钮
        binding.ivClear.setOnClickListener(this::onClearSearchClick);

        // 选择区域
        binding.areaText.setOnClickListener(this::onAreaClick);

        // 选择社区
        binding.llCommunity.setOnClickListener(this::onCommunityClick);
        // 获取城市地址列表
        getHouseAddressList();

        // The first page loads straight away, while the region list is still being fetched.
        reloadProjects();
    }

    /**
     * 获取城市地址列表
     */
    private void getHouseAddressList() {
        CountryAddressUtils.getInstance().requestRegions(this, this::setRegions);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter field is read rather than the parameter; a null item is ignored.
        ProjectBean.RecordsBean item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }

        // Both ids go to ElevatorDebugActivity as extras.
        Intent intent = new Intent(getContext(), ElevatorDebugActivity.class);
        intent.putExtra("projectId", item.getId());
        intent.putExtra("communityId", item.getCommunityId());
        startActivity(intent);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // 搜索回车按钮
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodUtil.hideSoftInput(this);
            reloadProjects();
            return true;
        }
        return false;
    }

    private void onClearSearchClick(View v) {
        // Clearing only empties the text; the list is not reloaded until the next search or
        // refresh.
        binding.searchInput.setText("");
    }

    /**
     * 展示区域选择框
     */
    private void onAreaClick(View v) {
        showAreaPopup();
    }

    /**
     * 点击社区后的事件
     */
    private void onCommunityClick(View v) {
        getCommunityList();
    }

    /**
     * 刷新项目管理列表
     */
    private void reloadProjects() {
        // Load more is turned back on here because an empty or failed page turns it off.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        loadProjects();
    }

    /**
     * 加载项目列表数据
     */
    private void loadProjects() {
        // Optional filters are added only when set, so an empty filter is left out of the request
        // rather than sent blank.
        String key = binding.searchInput.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        // The sentinel labels for "no province" and "no city" are treated as having no filter.
        if (!TextUtils.isEmpty(province) && !province.equals("全国")) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city) && !city.equals("不限")) {
            params.put("city", city);
        }
        if (!areaList.isEmpty()) {
            params.put("areaList", areaList);
        }
        if (!communityIds.isEmpty()) {
            params.put("communityIds", communityIds);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("communityName", key);
            // The adapter always receives the current key, or an empty one when there is no
            // search.
            adapter.setSearchKey(key);
        } else {
            adapter.setSearchKey("");
        }
        String url = ConfigApi.getInstance().debugRecordProjectList;
        // The page is captured at send time so that callbacks can tell whether it is still
        // current.
        final int requestPage = page;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ProjectBean>>() {
            @Override
            public void onSuccess(ApiRes<ProjectBean> res) {
                // Example: a load-more for page 3 is in flight when a refresh resets page to 1;
                // the late page-3 reply has 3 > 1 and is dropped, so it cannot append onto the
                // fresh list.
                if (requestPage > page) {
                    return;
                }
                if (res.isSuccess() && res.getData() != null) {
                    List<ProjectBean.RecordsBean> list = res.getData().getRecords();
                    if (list != null && !list.isEmpty()) {
                        // Page 1 replaces the list and later pages append to it.
                        if (requestPage == 1) {
                            adapter.submitList(list);
                        } else {
                            adapter.addAll(list);
                        }
                    } else {
                        if (requestPage == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        // An empty page marks the end; load more stays off until reloadProjects
                        // turns it back on.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else if (res.getCode() == 820000002) {
                    if (requestPage == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast("你还没有加入班组哦～");
                } else {
                    if (requestPage == 1) {
                        adapter.submitList(new ArrayList<>());
                    }
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(String errMsg) {
                // Example: a load-more for page 2 fails, so page returns to 1 and the next
                // load-more asks for 2 again; a failed page 1 leaves page and list as they were.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                ToastUtil.Companion.getInstance().showToast(errMsg);
            }

            @Override
            public void onFinished() {
                // Runs once the request is finished, so the refresh indicator ends on both paths.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * Handler callback for AreaPopupView: 0 marks it opened, 1 closed and 2 confirmed with a
     * bundle; returning false lets the plain Handler's own handling run, which does nothing.
     */
    public final boolean handleAreaMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 展开
                binding.areaIcon.setImageResource(R.drawable.parts_center_down_arrow_selected);
                binding.tvArea.setTextColor(getResources().getColor(R.color.theme));
                break;

            case 1:
                // 收起
                binding.areaIcon.setImageResource(R.drawable.parts_center_down_arrow_default);
                binding.tvArea.setTextColor(getResources().getColor(R.color.gray_66));
                break;

            case 2:
                // 确定
                Bundle b = msg.getData();
                // The names become request filters and the positions are kept to preselect the
                // popup next time.
                province = b.getString("province");
                provincePosition = b.getInt("provincePosition");
                city = b.getString("city");
                cityPosition = b.getInt("cityPosition");
                areaList = b.getStringArrayList("areaList");
                areaPositionList = b.getIntegerArrayList("areaPositionList");

                if (areaList != null && !areaList.isEmpty()) {
                    if (areaList.size() > 1) {
                        binding.tvArea.setText("区域（多选）");
                    } else {
                        binding.tvArea.setText(areaList.get(0));
                    }
                    binding.tvArea.setTextColor(getResources().getColor(R.color.theme));
                } else {
                    binding.tvArea.setText("区域");
                    binding.tvArea.setTextColor(getResources().getColor(R.color.gray_66));
                }

                // 重置社区选择
                applyCommunitySelection(new ArrayList<>());
                // autoRefresh fires onRefresh and so reloadProjects; it runs even when
                // applyCommunitySelection returned early.
                binding.refreshLayout.autoRefresh();
                break;
        }
        return false;
    }

    /**
     * Same protocol as handleAreaMessage, but confirming carries indexes into communities.
     */
    public final boolean handleCommunityMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 展开
                binding.ivCommunity.setImageResource(R.drawable.parts_center_down_arrow_selected);
                binding.tvCommunity.setTextColor(ContextCompat.getColor(this, R.color.theme));
                break;

            case 1:
                // 收起
                binding.ivCommunity.setImageResource(R.drawable.parts_center_down_arrow_default);
                binding.tvCommunity.setTextColor(ContextCompat.getColor(this, R.color.gray_66));
                break;

            case 2:
                // 确定
                Bundle b = msg.getData();
                selectList = b.getIntegerArrayList("selectList");
                applyCommunitySelection(selectList);
                break;
        }
        return false;
    }

    /**
     * 电梯调试事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(ElevatorDebugEvent msg) {
        // 更新刷新UI数据
        if (msg.getAction().equals("refreshPage")) {
            reloadProjects();
        }
    }

    /**
     * 展示区域选择框
     */
    public final void showAreaPopup() {
        // The Handler is created on the main thread, so popup messages arrive there.
        AreaPopupView areaPopupView = new AreaPopupView(this,
                regions,
                provincePosition,
                cityPosition,
                areaPositionList,
                new Handler(this::handleAreaMessage));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.areaText, areaPopupView, PopupPosition.Bottom);
    }

    /**
     * 展示社区列表
     */
    public final void showCommunityPopup() {
        // The list and indexes shown here must be the same ones that applyCommunitySelection later
        // resolves.
        ProjectCommunityPopupView communityPopupView = new ProjectCommunityPopupView(this,
                communities,
                selectList,
                new Handler(this::handleCommunityMessage));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.llCommunity, communityPopupView, PopupPosition.Bottom);
    }

    /**
     * 通过选择的社区点击确定后的提交方法
     *
     * @param communityPositionList 社区下标
     */
    public final void applyCommunitySelection(ArrayList<Integer> communityPositionList) {
        // With no communities loaded it returns before anything changes, leaving communityIds as
        // they were and skipping the refresh.
        if (communities == null || communities.isEmpty()) {
            return;
        }
        ArrayList<String> tempList = new ArrayList<>();
        for (int i = 0; i < communityPositionList.size(); i++) {
            // Maps positions to ids; with communities A, B, C and positions [0, 2], communityIds
            // becomes the ids of A and C.
            tempList.add(communities.get(communityPositionList.get(i)).getId());
        }
        communityIds = tempList;
        if (!communityIds.isEmpty()) {
            if (communityIds.size() > 1) {
                binding.tvCommunity.setText("社区（多选）");
            } else {
                // A single choice shows that community's name; several choices show the
                // multi-select label.
                String name = communities.get(communityPositionList.get(0)).getName();
                binding.tvCommunity.setText(name);
            }
            binding.tvCommunity.setTextColor(getResources().getColor(R.color.theme));
        } else {
            binding.tvCommunity.setText("社区");
            binding.tvCommunity.setTextColor(getResources().getColor(R.color.gray_66));
        }
        // Changing the community filter reloads the project list from page 1.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 请求社区列表
     */
    private void getCommunityList() {
        // Same region filters as loadProjects, except that the district key is different and
        // province is not checked against the nationwide label.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(province)) {
            params.put("province", province);
        }
        if (!TextUtils.isEmpty(city) && !city.equals("不限")) {
            params.put("city", city);
        }
        if (!areaList.isEmpty()) {
            params.put("districtList", areaList);
        }
        String url = ConfigApi.getInstance().communityCompanyToCommunityList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<CompanyCommunityBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyCommunityBean> res) {
                // A non-empty reply replaces communities, and selectList gets an empty list so the
                // popup never receives null.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    communities = res.getData();
                    if (selectList == null) {
                        selectList = new ArrayList<>();
                    }
                } else {
                    // An empty or failed reply clears the list, yet the popup still opens, showing
                    // no communities.
                    if (communities == null) {
                        communities = new ArrayList<>();
                    }
                    communities.clear();
                }
                showCommunityPopup();
            }

            @Override
            public void onError(String errMsg) {
                // On error the list is cleared and a toast is shown, but no popup opens.
                if (communities == null) {
                    communities = new ArrayList<>();
                }
                communities.clear();
                ToastUtil.Companion.getInstance().showToast(errMsg);
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
