/*
 * Shows the company's elevator projects, filtered by a region choice (province, city, districts)
 * and a multi-select of communities. initViews loads the region tree for the area popup and
 * fetches the project list. The area and community popups report back through Handler messages:
 * what 0 means opened, 1 means closed and 2 means a choice was made. Their handlers write the
 * filter fields and header labels, and then reload. getProjectList and getCommunityList build the
 * same province, city and district parameters from these fields. Community choices are kept as
 * positions into communities and are turned into ids by onCommunitiesSelected.
 */
package com.bit.elevator.modle.work.elevatorinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityProjectBinding;
import com.bit.elevator.modle.work.bean.CompanyCommunityBean;
import com.bit.elevator.modle.work.bean.CompanyElevatorCommunityBean;
import com.bit.elevator.modle.work.elevatorinfo.adapter.CommunityAdapter;
import com.bit.elevator.modle.work.elevatorinfo.utils.AreaPopupView;
import com.bit.elevator.modle.work.elevatorinfo.utils.ProjectCommunityPopupView;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.CountryAddressUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的项目；
 */
public class ProjectActivity extends BaseBindingActivity<ActivityProjectBinding> {
    public int provincePosition; //选中的省份index
    public int cityPosition; //选中的城市index
    /**
     * Names chosen in the area popup. "全国" for province and "不限" for city count as no filter and
     * are left out of requests.
     */
    public String province;
    public String city;
    /**
     * District names from the area popup. When the list is non-empty it is sent as districtList.
     */
    public ArrayList<String> areaList = new ArrayList<>();
    public CommunityAdapter communityAdapter;
    /**
     * Filled when requestRegions calls back. Until then, the area popup is given the initial empty
     * list.
     */
    public List<ChinaRegionBean> regions = new ArrayList<>();
    /**
     * Passed back into the area popup, so the districts chosen before are shown as checked again.
     */
    public ArrayList<Integer> areaPositions = new ArrayList<>();
    /**
     * Indexes into communities. It is null until the first community fetch succeeds or an area is
     * chosen.
     */
    public ArrayList<Integer> selectedCommunityPositions;
    /**
     * Community ids built from selectedCommunityPositions. They are sent as the communityIds
     * filter.
     */
    public ArrayList<String> communityIds = new ArrayList<>();
    /**
     * The last list from getCommunityList. selectedCommunityPositions indexes into it, so each
     * position only means something against this list.
     */
    public List<CompanyCommunityBean> communities = new ArrayList<>();

    @NonNull
    @Override
    public ActivityProjectBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityProjectBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        // Pull-to-refresh reloads with the current filters. Load-more stays off because the
        // project request sends no page parameter.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getProjectList());
        binding.refreshLayout.setEnableLoadMore(false);

        communityAdapter = new CommunityAdapter();
        binding.recyclerView.setAdapter(communityAdapter);

        communityAdapter.setStateView(AdapterUtil.getEmptyView(this));
        communityAdapter.setStateViewEnable(true);
        bindClickListeners();
        // The region load and the first project fetch start together. The project request does not
        // use regions.
        getHouseAddressList();
        getProjectList();
    }

    private void bindClickListeners() {
        //返回
        binding.leftImage.setOnClickListener(v-> this.onBackClick(v));
        //搜索
        binding.searchText.setOnClickListener(v-> this.onSearchClick(v));
        //地区选择
        binding.areaLayout.setOnClickListener(v-> this.onAreaClick(v));
        //社区选择
        binding.teamLayout.setOnClickListener(v-> this.onCommunityClick(v));
    }

    private void getHouseAddressList() {
        CountryAddressUtils.getInstance().requestRegions(this, list -> setRegions(list));
    }

    //获取社区列表
    private void getCommunityList(){
        // Only the area filters are sent, not communityIds, so the popup lists every community in
        // the chosen area. Omitted values mean no limit.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(province) && !province.equals("全国")) {
            params.put("province", province); //省份
        }
        if (!TextUtils.isEmpty(city) && !city.equals("不限")) {
            params.put("city", city); //城市
        }
        if (!areaList.isEmpty()) {
            params.put("districtList", areaList); //区域列表
        }

        String url = ConfigApi.getInstance().communityCompanyToCommunityList;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<CompanyCommunityBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyCommunityBean> res) {
                // On a non-empty result the list is replaced and the popup opens. The earlier
                // selectedCommunityPositions are kept and passed in.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    communities = res.getData();
                    if (selectedCommunityPositions == null) {
                        selectedCommunityPositions = new ArrayList<>();
                    }
                    showCommunityPopup();

                } else {
                    // On an empty or failed result, the list is cleared in place and the popup
                    // still opens, now with no entries.
                    if (communities == null) {
                        communities = new ArrayList<>();
                    }
                    communities.clear();
                    showCommunityPopup();
                }
            }

            @Override
            public void onError(String errorInfo) {
                if (communities == null) {
                    communities = new ArrayList<>();
                }
                communities.clear();
                showCommunityPopup();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void getProjectList() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(province) && !province.equals("全国")) {
            params.put("province", province); //省份
        }
        if (!TextUtils.isEmpty(city) && !city.equals("不限")) {
            params.put("city", city); //城市
        }
        if (!areaList.isEmpty()) {
            params.put("districtList", areaList); //区域列表
        }

        // communityIds is sent only when the user has picked at least one community.
        if (communityIds != null && !communityIds.isEmpty()) {
            params.put("communityIds", communityIds); //社区列表
        }

        String protocol = ConfigApi.getInstance().communityLocationElevator;
        HttpRequest.getInstance().post(this, protocol, params, new HttpResponse<ApiListRes<CompanyElevatorCommunityBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyElevatorCommunityBean> res) {
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    List<CompanyElevatorCommunityBean> list = res.getData();
                    if (list != null && !list.isEmpty()) {
                        communityAdapter.submitList(list);
                    } else {
                        communityAdapter.submitList(new ArrayList<>());
                    }
                } else if (res.getCode() == 820000002) {
                    ToastUtil.Companion.getInstance().showToast("你还没有加入班组");
                } else {
                    communityAdapter.submitList(new ArrayList<>());
                }
            }

            @Override
            public void onError(String errorInfo) {
                // An error only shows a toast, and the current list stays.
                ToastUtil.Companion.getInstance().showToast(errorInfo);
            }

            @Override
            public void onFinished() {
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    /**
     * The callback target of requestRegions. It swaps in the loaded region tree used by
     * showAreaPopup.
     */
    private void setRegions(List<ChinaRegionBean> regions) {
        this.regions = regions;
    }

    private void onSearchClick(View view) {
        Intent intent = new Intent(this, ProjectSearchActivity.class);
        startActivity(intent);
    }

    private void onAreaClick(View view) {
        showAreaPopup();
    }

    private void onCommunityClick(View view) {
        // Each tap fetches a fresh community list for the current area before the popup opens.
        getCommunityList();
    }

    // 社区选择完成后刷新项目列表
    private void onCommunitiesSelected(ArrayList<Integer> selectList) {
        // With no communities loaded, the selection is ignored and nothing reloads. The area
        // handler clears communityIds itself and reloads afterwards, so it does not depend on this
        // path.
        if (communities == null || communities.isEmpty()) {
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        // Positions are mapped to ids in selection order. For example, [0, 2] gives the ids of the
        // first and third communities.
        for (int index=0; index<selectList.size(); index++) {
            result.add(communities.get(selectList.get(index)).getId());
        }
        communityIds = result;
        if (communityIds.isEmpty()) {
            binding.teamText.setText("社区");
            binding.teamText.setTextColor(ContextCompat.getColor(this, R.color.gray_66));
        } else {
            // With two or more ids the label reads "社区（多选）". With exactly one, it shows that
            // community's name, taken from the first selected position.
            if (communityIds.size() > 1) {
                binding.teamText.setText("社区（多选）");
            } else {
                String name = communities.get(selectList.get(0)).getName();
                binding.teamText.setText(name);
            }
            binding.teamText.setTextColor(ContextCompat.getColor(this, R.color.theme));
        }

        getProjectList();
    }

    // 区域选择popup
    private void showAreaPopup() {
        // The popup gets the current positions so it opens on the previous choice. Its Handler
        // receives 0 and 1 as it opens and closes, and 2 with a Bundle once a choice is made.
        AreaPopupView areaPopupView = new AreaPopupView(this, regions, provincePosition, cityPosition, areaPositions, new Handler(message -> {
            switch (message.what) {
                case 0: //show area popup
                    binding.areaIcon.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    binding.areaText.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    break;
                case 1: //close area popup
                    binding.areaIcon.setImageResource(R.drawable.parts_center_down_arrow_default);
                    binding.areaText.setTextColor(ContextCompat.getColor(this, R.color.gray_66));
                    break;
                case 2: //area selected
                    Bundle areaBundle = message.getData();
                    // The popup returns both the names used for the query and the positions used
                    // to reopen it in the same place.
                    province = areaBundle.getString("province");
                    provincePosition = areaBundle.getInt("provincePosition");
                    city = areaBundle.getString("city");
                    cityPosition = areaBundle.getInt("cityPosition");
                    areaList = areaBundle.getStringArrayList("areaList");
                    areaPositions = areaBundle.getIntegerArrayList("areaPositionList");

                    // One district shows its own name, several show "区域（多选）", and none restores
                    // the default "区域" label in grey.
                    if (areaList != null && !areaList.isEmpty()) {
                        if (areaList.size() > 1) {
                            binding.areaText.setText("区域（多选）");
                        } else {
                            binding.areaText.setText(areaList.get(0));
                        }
                        binding.areaText.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    } else {
                        binding.areaText.setText("区域");
                        binding.areaText.setTextColor(ContextCompat.getColor(this, R.color.gray_66));
                    }
                    // The community list depends on the area, so choosing an area clears the
                    // community selection and resets its label before the projects are reloaded.
                    if (communityIds == null) {
                        communityIds = new ArrayList<>();
                    }
                    communityIds.clear();
                    if (selectedCommunityPositions == null) {
                        selectedCommunityPositions = new ArrayList<>();
                    }
                    selectedCommunityPositions.clear();
                    onCommunitiesSelected(selectedCommunityPositions);
                    getProjectList();
                    break;
            }
            // Returning false also hands the message to the Handler's own handleMessage, which
            // does nothing here.
            return false;
        }));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.areaLayout, areaPopupView, PopupPosition.Bottom);
    }

    // 社区选择popup
    private void showCommunityPopup() {
        // Earlier selected positions are passed in, so those communities show as already checked.
        ProjectCommunityPopupView communityPopupView = new ProjectCommunityPopupView(this, communities, selectedCommunityPositions, new Handler(message -> {
            switch (message.what) {
                case 0: //show community popup
                    binding.teamIcon.setImageResource(R.drawable.parts_center_down_arrow_selected);
                    binding.teamText.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    break;
                case 1: //close community popup
                    binding.teamIcon.setImageResource(R.drawable.parts_center_down_arrow_default);
                    binding.teamText.setTextColor(ContextCompat.getColor(this, R.color.gray_66));
                    break;
                case 2: //community selected
                    Bundle areaBundle = message.getData();
                    // The positions from the popup replace the stored list. onCommunitiesSelected
                    // then turns them into ids and reloads the projects.
                    selectedCommunityPositions = areaBundle.getIntegerArrayList("selectList");
                    onCommunitiesSelected(selectedCommunityPositions);
                    break;
            }
            return false;
        }));
        // The community popup is attached below areaLayout, the same anchor the area popup uses.
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.areaLayout, communityPopupView, PopupPosition.Bottom);
    }

    private void onBackClick(View view) {
        this.finish();
    }
}
