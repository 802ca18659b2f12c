/*
 * Shows a paged list of the company's elevators and opens the comfort-test tutorial for the one
 * the user taps. The list can be filtered by a community and a building chosen in a popup. Both
 * scope ids and the current page number are fields shared by the refresh and load-more callbacks
 * and by requestElevatorList. To change the filter, the code sets the ids and then calls
 * autoRefresh, so that onRefresh restarts from page 1 with the new ids. A tap passes the whole
 * ElevatorBean to CourseActivity, sometimes after a hint dialog.
 */
package com.bit.elevator.modle.work.comfortable;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityComfortableBinding;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.capture.Zxing.CaptureActivity;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.bit.elevator.modle.work.bean.ElevatorListBean;
import com.bit.elevator.modle.work.comfortable.adapter.ComfortableAdapter;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.adapter.AdapterUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.bit.elevator.view.PopupWindowBuilding;
import com.bit.elevator.view.dialog.ComfortableHintDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 舒适性测试-选择电梯页面
 *
 */
public class ComfortableActivity extends BaseBindingActivity<ActivityComfortableBinding> {
    /**
     * Moved forward before a load-more request and moved back by one when that request fails, so
     * the next load-more asks for the same page again.
     */
    private int pageNum = 1;//页码
    private ComfortableAdapter adapter;
    private String communityId; //小区id
    private String buildId; //楼栋id
    @Override
    public void initView() {
        // Refresh and load-more both call the same request and differ only in how they set
        // pageNum.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // For example, going from page 1 to 2 happens here, before the request is sent,
                // because requestElevatorList reads pageNum when it builds its parameters.
                pageNum += 1;
                requestElevatorList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Load-more is turned off after an empty page or a failed request, so a refresh
                // must turn it back on.
                binding.refreshLayout.setEnableLoadMore(true);
                requestElevatorList();
            }
        });

        adapter = new ComfortableAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // The state view shows while the list is empty; requestElevatorList also rewrites its text
        // for one error code.
        adapter.setStateView(AdapterUtil.getEmptyView(this));
        adapter.setStateViewEnable(true);
        binding.recyclerList.setAdapter(adapter);

        bindClickListeners();
        // The first load has no community or building filter and asks for page 1.
        requestElevatorList();
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.ivLeftImage.setOnClickListener(this::onBackClick);
        binding.ivRight.setOnClickListener(this::onSelectCommunityClick);
        binding.ivScan.setOnClickListener(this::onScanClick);
        binding.tvSearchStr.setOnClickListener(this::onSearchClick);
        binding.ivDelete.setOnClickListener(this::onClearSelection);
    }

    /**
     * 请求电梯列表
     */
    private void requestElevatorList() {
        Map<String, Object> map = new HashMap<>();
        // A filter is sent only when its id is non-empty, so null ids after clearing mean an
        // unfiltered list.
        if (!TextUtils.isEmpty(communityId))
            map.put("communityId", communityId);
        if (!TextUtils.isEmpty(buildId))
            map.put("buildId", buildId);
        map.put("type", "1");
        // Pages are requested 20 records at a time; type is always sent as "1".
        map.put("page", pageNum);
        map.put("size", 20);
        String url = ConfigApi.getInstance().myCompanyElevatorList;
        HttpRequest.getInstance().post(this, url, map, new HttpResponse<ApiRes<ElevatorListBean>>() {
            @Override
            public void onSuccess(ApiRes<ElevatorListBean> res) {
                if (res.isSuccess()) {
                    // If data or records is null, the method returns without touching the list or
                    // the load-more flag.
                    if (res.getData() == null || res.getData().getRecords() == null)
                        return;
                    List<ElevatorBean> elevatorList = res.getData().getRecords();
                    if (elevatorList != null && !elevatorList.isEmpty()) {
                        // Page 1 replaces the whole list, so a refresh drops old or filtered-out
                        // rows; later pages append.
                        if (pageNum == 1) {
                            adapter.submitList(elevatorList);
                        } else {
                            adapter.addAll(elevatorList);
                        }
                    } else {
                        // An empty result on page 1 clears the list so the empty state view shows;
                        // an empty result on any page turns off load-more.
                        if (pageNum == 1) {
                            adapter.submitList(new ArrayList<>());
                        }
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // Undoes the increment from onLoadMore, so pageNum stays on the last page that
                    // loaded.
                    if (pageNum > 1) pageNum -= 1;
                    if (res.getCode() == 820000002) {
                        // For this code the message goes into the empty state view instead of a
                        // toast; with no state view the method returns before load-more is turned
                        // off.
                        if (adapter.getStateView() == null) return;
                        adapter.getStateView().<TextView>findViewById(R.id.tv_content).setText("你还没有加入班组哦～");
                    } else
                        ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String err) {
                // Load-more stays enabled here, so the user can retry the same page.
                if (pageNum > 1) pageNum -= 1;
                ToastUtil.Companion.getInstance().showToast(err);
            }

            @Override
            public void onFinished() {
                // Hands the refresh layout to finishRefresh from the base class.
                finishRefresh(binding.refreshLayout);
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The setting is stored as a string; only a value that parses as true (case-insensitive
        // "true") shows the hint dialog, and null or any other value opens the tutorial directly.
        String isShow = UserManager.getInstance().getExclusionSetting();
        if (Boolean.parseBoolean(isShow)) {
            ComfortableHintDialog comfortableHintDialog = new ComfortableHintDialog(getContext(), (dialog, viewBinding) -> {
                viewBinding.tvConfirm.setOnClickListener(v -> {
                    // Ticking the checkbox stores "false", so later taps skip the dialog.
                    if (viewBinding.checkbox.isChecked())
                        UserManager.getInstance().saveShowExclusion("false");
                    dialog.dismiss();
                    Intent intent = new Intent(ComfortableActivity.this, CourseActivity.class);
                    // The lambda's adapter parameter hides the field, so the item is read from
                    // this.adapter; CourseActivity reads it back under the same key.
                    intent.putExtra("com.bit.elevator.work_elevator_id", this.adapter.getItem(position));
                    startActivity(intent);
                });
            });
            DialogUtil.Companion.getInstance().showCustomPopup(getContext(), comfortableHintDialog);

        } else {
            Intent intent2 = new Intent(ComfortableActivity.this, CourseActivity.class);
            intent2.putExtra("com.bit.elevator.work_elevator_id", this.adapter.getItem(position));
            startActivity(intent2);
        }

    }

    @Override
    @NotNull
    public ActivityComfortableBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityComfortableBinding.inflate(inflater);
    }


    private void onBackClick(View v) {
        finish();
    }

    // 小区选择
    private void onSelectCommunityClick(View v) {
        showSelectPopup();
    }

    // 扫码
    private void onScanClick(View v) {
        startActivity(new Intent(this, CaptureActivity.class));
    }

    // 搜索框（跳转搜索页）
    private void onSearchClick(View v) {
        startActivity(new Intent(getContext(), ComfortSearchActivity.class));
    }


    // 弹出选择小区/楼栋弹窗
    private void showSelectPopup() {
        // Only messages with what == 2 carry a selection; returning false also lets the Handler's
        // own handleMessage run.
        PopupWindowBuilding popup = new PopupWindowBuilding(this, new Handler(msg -> {
            if (msg.what == 2) {
                BaseBundle bundle = msg.getData();
                this.communityId = bundle.getString("community_id");
                this.buildId = bundle.getString("buildID");
                binding.tvSearchStr.setText(bundle.getString("select_name"));
                // autoRefresh goes through onRefresh, which resets pageNum to 1 before requesting
                // with the new ids.
                binding.refreshLayout.autoRefresh();
                updateClearButton();
            }
            return false;
        }));
        DialogUtil.Companion.getInstance().showShadowAttachPopup(this, binding.layoutTitle, popup, PopupPosition.Bottom);
    }

    // 清空选择
    private void onClearSelection(View v) {
        // Nothing happens when no selection is shown; otherwise the label and both ids are
        // cleared, then a refresh reloads the unfiltered list.
        if (!TextUtils.isEmpty(binding.tvSearchStr.getText().toString())) {
            binding.tvSearchStr.setText("");
            updateClearButton();
            this.communityId = null;
            this.buildId = null;
            binding.refreshLayout.autoRefresh();

        }
    }

    // 根据输入框内容显示/隐藏清空按钮
    private void updateClearButton() {
        // The delete icon is shown only while a selection label is present.
        if (!TextUtils.isEmpty(binding.tvSearchStr.getText())) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }
    }
}
