/*
 * Lists elevators with their real-time state, 20 per page, in a pull-to-refresh list filtered by
 * community, building and online status. init wires the clicks and the refresh listener, then
 * calls restartLoading. A refresh resets to page 1, and a load-more bumps the page, before both
 * call fetchElevators. fetchElevators builds its query from the communityId and buildId fields and
 * from the status label's text, then either replaces the list (page 1) or appends to it. The
 * community list is fetched only when the picker is first needed, and an "all" entry is put in
 * front of it; picking an entry sets the filter fields and starts a delayed auto-refresh, which
 * goes back through onRefresh.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityElevatorStatusBinding;
import com.bit.elevator.modle.work.bean.CompanyCommunityListBean;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.elevatorcontrol.adapter.ElevatorControlAdapter;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.dialog.PartShadowListPopup;
import com.bit.elevator.view.dialog.SelectBuildingSinglePopup;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述：电梯状态页面
 */
public class ElevatorControlActivity extends BaseBindingActivity<ActivityElevatorStatusBinding> {
    /**
     * 电梯列表适配器
     */
    public ElevatorControlAdapter adapter;
    /**
     * 当前页码
     */
    public int page = 1;
    /**
     * 当前选中楼盘位置
     */
    public int communityIndex = 0;
    /**
     * 当前选中的楼盘ID
     */
    public String communityId;
    /**
     * 当前选中的楼栋ID
     */
    public String buildId;
    /**
     * 楼盘数据
     */
    public List<CompanyCommunityListBean> communities;

    /**
     * 获取楼盘数据
     */
    private void getCommunityList() {
        // Asks for one page of up to 1000 communities so the picker can show them all from a
        // single call.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("size", 1000);

        String url = ConfigApi.getInstance().communityCompanyCommunity;
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiListRes<CompanyCommunityListBean>>() {
            @Override
            public void onSuccess(ApiListRes<CompanyCommunityListBean> res) {
                // Only a non-empty list is kept; on an empty or failed reply communities stays
                // null, so the next picker tap fetches again.
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    communities = res.getData();
                    // The nameless bean placed at index 0 is the "all communities" entry, so every
                    // real community sits one position later in the picker.
                    CompanyCommunityListBean bean = new CompanyCommunityListBean();
                    bean.setName("全部楼盘");
                    communities.add(0, bean);
                    // This method is reached only from showCommunityPicker when nothing was
                    // cached, so the picker opens as soon as the data arrives.
                    showCommunityPicker();
                }
            }

            @Override
            public void onError(final String message) {
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 点击返回按钮
     *
     * @param view 视图
     */
    private void onBackClick(final View view) {
        finish();
    }

    /**
     * 点击搜索按钮
     *
     * @param view 视图
     */
    private void onSearchClick(final View view) {
        Intent search = new Intent(this, ElevatorControlSearchActivity.class);
        startActivity(search);
    }

    /**
     * 点击楼盘选择
     *
     * @param view 视图
     */
    private void onCommunityClick(final View view) {
        showCommunityPicker();
    }

    /**
     * 点击状态选择
     *
     * @param view 视图
     */
    private void onStatusClick(final View view) {
        showStatusPicker();
    }

    /**
     * 点击电梯列表Item
     *
     * @param adapter  适配器
     * @param view     视图
     * @param position 位置
     */
    private void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
        // Reads from the adapter field, since the parameter of the same name shadows it here.
        ElevatorControlListBean.Records item = this.adapter.getItem(position);
        if (item == null) {
            return;
        }
        final Intent intent = new Intent(this, ElevatorControlDetailActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("name", item.getName());
        startActivity(intent);
    }

    /**
     * 开启加载
     */
    private void restartLoading() {
        // Load-more is turned back on because an earlier empty page or error may have switched it
        // off.
        page = 1;
        binding.refreshLayout.setEnableLoadMore(true);
        fetchElevators();
    }

    /**
     * 更新删除按钮可见性
     */
    private void updateClearButtonVisibility() {
        // The clear icon follows the search label: hidden when it is empty, shown otherwise.
        if (TextUtils.isEmpty(binding.tvSearch.getText())) {
            binding.deleteIcon.setVisibility(View.GONE);
        } else {
            binding.deleteIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置缺省页
     *
     * @param text 缺省页文案
     */
    private void setNoData(final String text) {
        // On page 1 the list is emptied so the empty view shows; on later pages the rows already
        // loaded stay. In both cases paging stops.
        adapter.setStateView(AdapterUtil.getEmptyView(this, text));
        if (page == 1) {
            adapter.submitList(Collections.emptyList());
        }
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 点击清空
     *
     * @param view 视图
     */
    public void clickIvDelete(View view) {
        // Does nothing when the label is already empty; otherwise it drops both the community and
        // the building filter and refreshes after 500 ms.
        if (!TextUtils.isEmpty(binding.tvSearch.getText().toString())) {
            binding.tvSearch.setText("");
            updateClearButtonVisibility();
            communityId = null;
            buildId = null;
            binding.refreshLayout.autoRefresh(500);
        }
    }

    @NotNull
    @Override
    public ActivityElevatorStatusBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        return ActivityElevatorStatusBinding.inflate(layoutInflater);
    }

    /**
     * 楼盘选中处理
     *
     * @param position 位置
     * @param b        选择项
     */
    public final void onCommunitySelected(int position, Bundle b) {
        // Reads the keys filled by the building popup; a missing key yields null, which
        // fetchElevators treats as no filter.
        communityId = b.getString("communityId");
        buildId = b.getString("buildId");
        binding.tvBuildingText.setText(b.getString("buildName"));
        updateClearButtonVisibility();
        // Remembered so the popup reopens with this entry selected.
        communityIndex = position;
        binding.refreshLayout.autoRefresh(500);
    }

    /**
     * 状态选中处理
     *
     * @param i    索引
     * @param item 选择项
     */
    public final void onStatusSelected(int i, String item) {
        // The label's text is the filter itself, and fetchElevators reads it back when building
        // the request.
        binding.tvStatusText.setText(item);
        binding.refreshLayout.autoRefresh(500);
    }

    /**
     * 获取电梯列表
     */
    public final void fetchElevators() {
        final String url = ConfigApi.getInstance().elevatorRealTimeData;

        // 设置请求参数
        final Map<String, Object> params = new HashMap<>();
        // Empty or null ids are left out, so the server is not filtered on them.
        if (!TextUtils.isEmpty(communityId)) {
            params.put("communityId", communityId);
        }
        if (!TextUtils.isEmpty(buildId)) {
            params.put("buildId", buildId);
        }
        // Maps the label to a status code, e.g. choosing "离线" sends virtualDeviceOnlineStatus=0;
        // "全部状态" or any other text matches no case and sends no status.
        String status = binding.tvStatusText.getText().toString();
        switch (status) {
            case "在线":
                params.put("virtualDeviceOnlineStatus", 1);
                break;
            case "离线":
                params.put("virtualDeviceOnlineStatus", 0);
                break;
            case "未注册":
                params.put("virtualDeviceOnlineStatus", 3);
                break;
        }
        // The page number comes from the field that refresh resets and load-more increments.
        params.put("page", page);
        params.put("size", 20);

        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<ElevatorControlListBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorControlListBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    List<ElevatorControlListBean.Records> records = res.getData().getRecords();
                    if (records != null && !records.isEmpty()) {
                        // Page 1 replaces the list; later pages are appended to the rows already
                        // shown.
                        if (page == 1) {
                            adapter.submitList(records);
                        } else {
                            adapter.addAll(records);
                        }
                    } else {
                        // An empty page ends paging: on page 1 it also clears the list, and on
                        // later pages the rows already loaded stay.
                        if (page == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else if (res.getCode() == 820000002) {
                    setNoData("你还没有加入班组哦～");
                } else {
                    setNoData("当前楼盘下，没有物联网电梯");
                    ToastUtil.Companion.getInstance().showToast(res.getMessage());
                }
            }

            @Override
            public void onError(final String message) {
                // A failed first page clears the list, while a failed later page keeps what was
                // loaded; either way load-more is switched off until the next refresh.
                if (page == 1) {
                    adapter.submitList(Collections.emptyList());
                }
                binding.refreshLayout.setEnableLoadMore(false);
                ToastUtil.Companion.getInstance().showToast(message);
            }

            @Override
            public void onFinished() {
                // Hands the layout to the base class once the request ends, so the indicator of a
                // pull or a load-more is closed whichever branch ran.
                finishRefreshLayout(binding.refreshLayout);
            }
        });
    }

    /**
     * 显示楼盘选择弹窗
     */
    public final void showCommunityPicker() {
        // The picker cannot open without data, so the first tap only triggers the fetch, and the
        // fetch then opens the picker.
        if (communities == null || communities.isEmpty()) {
            getCommunityList();
        } else {
            SelectBuildingSinglePopup popup = new SelectBuildingSinglePopup(this, communities);
            // The selected position and the Bundle go straight to onCommunitySelected.
            popup.setSelectListener((position, b) -> onCommunitySelected(position, b));
            popup.setSelectCommunity(communityIndex);
            DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.filterLayout, popup, PopupPosition.Bottom);
        }
    }

    /**
     * 显示状态选择弹窗
     */
    public final void showStatusPicker() {
        // These labels must match the cases in fetchElevators exactly, because the chosen text is
        // what gets sent, not the index.
        List<String> list = new ArrayList<>();
        list.add("全部状态");
        list.add("在线");
        list.add("离线");
        list.add("未注册");
        // An initial index of -1 is passed, so no entry is given as the starting selection.
        PartShadowListPopup popup = new PartShadowListPopup(this, list, -1, (i, item) -> onStatusSelected(i, item));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.filterLayout, popup, PopupPosition.Bottom);
    }

    @Override
    public void init() {
        binding.titleLayout.setOnClickListener(view -> onBackClick(view));
        binding.searchLayout.setOnClickListener(view -> onSearchClick(view));
        binding.buildingLayout.setOnClickListener(view -> onCommunityClick(view));
        binding.statusLayout.setOnClickListener(view -> onStatusClick(view));
        // Load-more bumps the page before fetching; a refresh goes through restartLoading, which
        // resets it to 1.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                restartLoading();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                fetchElevators();
            }
        });
        adapter = new ElevatorControlAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, i) -> onItemClick(baseAdapter, view, i));
        binding.recyclerView.setAdapter(adapter);
        // The default empty view; setNoData may later swap in a different text.
        adapter.setStateView(AdapterUtil.getEmptyView(this, "当前楼盘下，没有物联网电梯"));
        adapter.setStateViewEnable(true);
        // Loads the first page as soon as the screen is set up.
        restartLoading();
    }
}
