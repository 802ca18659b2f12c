/*
 * Lets the user pick an elevator through three linked lists (community, building, elevator) or by
 * typing a name to search all of them. One request loads the whole tree. The first community and
 * its first building are selected automatically, so the elevator list starts with that building's
 * elevators. Tapping a community or a building refills the lists below it. Non-empty search text
 * hides the three lists and shows matching elevators instead. Choosing an elevator from either
 * list returns it to the caller as Gson JSON under the "result" extra with RESULT_OK and closes
 * the screen.
 */
package com.bit.elevator.modle.work.repair;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.repair.RepairBuildListBean;
import com.bit.elevator.bean.repair.RepairCommunityListBean;
import com.bit.elevator.bean.repair.RepairElevatorListBean;
import com.bit.elevator.databinding.ActivityFaultSelectElevatorBinding;
import com.bit.elevator.modle.work.repair.adapter.RepairBuildAdapter;
import com.bit.elevator.modle.work.repair.adapter.RepairCommunityAdapter;
import com.bit.elevator.modle.work.repair.adapter.RepairElevatorAdapter;
import com.bit.elevator.modle.work.repair.adapter.RepairElevatorSearchAdapter;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description 选择电梯
 */
public class RepairSelectElevatorActivity extends BaseBindingActivity<ActivityFaultSelectElevatorBinding> {

    private RepairCommunityAdapter communityAdapter;
    private RepairBuildAdapter buildingAdapter;
    private RepairElevatorAdapter elevatorAdapter;
    private RepairElevatorSearchAdapter searchAdapter;
    /**
     * The whole tree from the last successful load, which the search filter walks; it stays null
     * until a load succeeds.
     */
    private List<RepairCommunityListBean> communityList;
    private RepairOrderUtil orderUtil;

    @Override
    public void init() {
        orderUtil = new RepairOrderUtil();
        binding.titleBarView.setTvTitleText("选择电梯");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text brings the three lists back and hides the search list. Any other text
                // filters again on every edit, so once the tree has loaded the results follow each
                // keystroke.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.INVISIBLE);
                    binding.rvSearch.setVisibility(View.GONE);
                    binding.llLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.rvSearch.setVisibility(View.VISIBLE);
                    binding.llLayout.setVisibility(View.GONE);
                    filterElevators(s.toString());
                }
            }
        });
        // 设置小区列表
        communityAdapter = new RepairCommunityAdapter();
        communityAdapter.setOnItemClickListener(this::onCommunitySelected);
        binding.rvCommunity.setAdapter(communityAdapter);
        buildingAdapter = new RepairBuildAdapter();
        buildingAdapter.setOnItemClickListener(this::onBuildingSelected);
        binding.rvBuild.setAdapter(buildingAdapter);
        elevatorAdapter = new RepairElevatorAdapter();
        elevatorAdapter.setOnItemClickListener(this::onElevatorSelected);
        binding.rvElevator.setAdapter(elevatorAdapter);
        searchAdapter = new RepairElevatorSearchAdapter();
        searchAdapter.setOnItemClickListener(this::onSearchElevatorSelected);
        // The empty state view shows when a search matches nothing.
        searchAdapter.setStateView(AdapterUtil.getEmptyView(this));
        searchAdapter.setStateViewEnable(true);
        binding.rvSearch.setAdapter(searchAdapter);
        // 加载数据
        loadCommunities();
    }

    /**
     * 小区选择
     */
    private void onCommunitySelected(BaseQuickAdapter adapter, View view, int position) {
        RepairCommunityListBean communityListBean = communityAdapter.getItem(position);
        if (communityListBean == null) {
            return;
        }
        // Marks the tapped row and clears the elevator list before selectCommunity refills the
        // lower lists. If the new community has no buildings, the elevator list then stays empty
        // instead of showing the previous building's elevators.
        communityAdapter.setSelect(position);
        if (elevatorAdapter != null) {
            elevatorAdapter.submitList(Collections.emptyList());
        }
        selectCommunity(position);
    }

    /**
     * 楼栋选择
     */
    private void onBuildingSelected(BaseQuickAdapter adapter, View view, int position) {
        RepairBuildListBean buildingListBean = buildingAdapter.getItem(position);
        if (buildingListBean == null) {
            return;
        }
        // Fills the elevator list with this building's elevators and marks the tapped row as
        // selected.
        selectBuilding(position);
        buildingAdapter.setSelect(position);
        selectBuilding(position);
    }

    /**
     * 电梯选择
     */
    private void onElevatorSelected(BaseQuickAdapter adapter, View view, int position) {
        RepairElevatorListBean elevatorListBean = elevatorAdapter.getItem(position);
        if (elevatorListBean == null) {
            return;
        }
        Intent intent = new Intent();
        // The caller gets the picked elevator back by parsing this JSON from the "result" extra.
        String elevatorJson = new Gson().toJson(elevatorListBean);
        intent.putExtra("result", elevatorJson);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 搜索选择电梯
     */
    private void onSearchElevatorSelected(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same result format as a pick from the elevator list, so the caller handles both
        // the same way.
        RepairElevatorListBean elevatorListBean = searchAdapter.getItem(position);
        if (elevatorListBean == null) {
            return;
        }
        Intent intent = new Intent();
        String elevatorJson = new Gson().toJson(elevatorListBean);
        intent.putExtra("result", elevatorJson);
        setResult(RESULT_OK, intent);
        finish();
    }

    void onBackClick(View view) {
        finish();
    }

    public void ivDelete(View view) {
        // Clearing the text also runs the watcher's empty branch, which brings the three lists
        // back and hides the search list.
        binding.etSearch.setText("");
        binding.ivDelete.setVisibility(View.GONE);
    }

    /**
     * 获取小区
     */

    private void loadCommunities() {
        // Posts with no parameters. The response is read as a list of communities, each holding
        // buildings that hold elevators.
        HttpRequest.getInstance().post(this, "/v1/elevator/chooseElevator", null, new HttpResponse<ApiListRes<RepairCommunityListBean>>() {
            @Override
            public void onSuccess(ApiListRes<RepairCommunityListBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    // The list returned by fillCommunityNames, not the raw response, is both shown
                    // and searched.
                    communityList = orderUtil.fillCommunityNames(res.getData());
                    if (!communityList.isEmpty()) {
                        // 设置小区数据
                        communityAdapter.submitList(communityList);
                        communityAdapter.setSelect(0);
                        // Selecting index 0 works down the levels: the first community, then its
                        // first building, then that building's elevators.
                        selectCommunity(0); // 默认选择第一个
                    } else {
                        communityAdapter.submitList(Collections.emptyList());
                    }
                } else {
                    communityAdapter.submitList(Collections.emptyList());
                }
            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 选择小区
     */
    private void selectCommunity(int position) {
        // Shows the community's buildings and selects the first one, which in turn fills the
        // elevator list. When there are no buildings, only the building list is cleared, which is
        // why onCommunitySelected clears the elevator list itself.
        RepairCommunityListBean community = communityAdapter.getItem(position);
        if (community == null) {
            return;
        }
        List<RepairBuildListBean> buildingList = community.getBuildingList();
        if (!buildingList.isEmpty()) {
            buildingAdapter.submitList(buildingList);
            buildingAdapter.setSelect(0);
            selectBuilding(0);
        } else {
            buildingAdapter.submitList(Collections.emptyList());
        }
    }

    /**
     * 选择楼栋
     */
    private void selectBuilding(int position) {
        RepairBuildListBean building = buildingAdapter.getItem(position);
        if (building == null) {
            return;
        }
        List<RepairElevatorListBean> elevatorList = building.getElevatorList();
        if (!elevatorList.isEmpty()) {
            elevatorAdapter.submitList(elevatorList);
        } else {
            elevatorAdapter.submitList(Collections.emptyList());
        }
    }

    /**
     * 搜索过滤电梯
     */
    private void filterElevators(String text) {
        // Before the tree has loaded there is nothing to search, and the search list keeps
        // whatever it showed before.
        if (communityList == null || communityList.isEmpty()) {
            return;
        }
        List<RepairElevatorListBean> filteredElevators = new ArrayList<>();
        for (RepairCommunityListBean communityData : communityList) {
            for (RepairBuildListBean building : communityData.getBuildingList()) {
                for (RepairElevatorListBean elevator : building.getElevatorList()) {
                    // Case-sensitive substring match on the elevator name across every community
                    // and building; for example, the text "2" matches both "A2" and "B12".
                    if (elevator.getElevatorName().contains(text)) {
                        filteredElevators.add(elevator);
                    }
                }
            }
        }
        // The adapter is given the current text even when nothing matches.
        searchAdapter.setKeyString(text);
        if (!filteredElevators.isEmpty()) {
            searchAdapter.submitList(filteredElevators);
        } else {
            searchAdapter.submitList(Collections.emptyList());
        }
    }

    @Override
    public @NotNull ActivityFaultSelectElevatorBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityFaultSelectElevatorBinding.inflate(inflater);
    }
}
