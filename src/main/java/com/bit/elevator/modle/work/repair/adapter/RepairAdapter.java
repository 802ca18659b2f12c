/*
 * Shows repair orders as cards and turns a tap on a card into the screen for that order. Each bind
 * fills elevator, location, time and staff fields, picks the status label through RepairOrderUtil,
 * and attaches a click listener. With workType 3, every row is labelled status 0 and opens the
 * plain detail screen with last status 1000. Otherwise openRepairByStatus routes by the order's
 * status, and onlyVisible forces that route to the finish screen. Both fields are read on each
 * bind and click, so the constructor chosen fixes the mode.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ItemRepairListFragmentBinding;
import com.bit.elevator.modle.work.bean.repair.RepairListBean;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairAdapter extends BaseQuickAdapter<RepairListBean.RecordsDTO, QuickViewHolder> {

    /**
     * Shared helper that draws the repair type tag and the status label for every row.
     */
    public final RepairOrderUtil repairOrderUtil;
    public int workType;          //报修工作类型
    public boolean onlyVisible;

    /**
     * With this constructor workType is 0 and onlyVisible is false, so rows route by their own
     * status.
     */
    public RepairAdapter() {
        super();
        repairOrderUtil = new RepairOrderUtil();
    }

    public RepairAdapter(int workType) {
        super();
        this.workType = workType;
        repairOrderUtil = new RepairOrderUtil();
    }

    public RepairAdapter(boolean onlyVisible) {
        super();
        this.onlyVisible = onlyVisible;
        repairOrderUtil = new RepairOrderUtil();
    }

    /**
     * 打开报修单详情
     */
    public final void openRepairDetail(String repairId, View repairItemView) {
        Intent intent = new Intent(getContext(), RepairSingleDetailActivity.class);
        intent.putExtra("repair_id", repairId);
        intent.putExtra("repair_last_status", 1000);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 打开报修单状态流程详情
     */
    public final void openRepairByStatus(RepairListBean.RecordsDTO repairDetail, int lastStatus, View repairItemView) {
        String repairId = repairDetail.getId();
        int status = repairDetail.getStatus();
        // In onlyVisible mode the real status is replaced by 8, so every order falls into the
        // finish case below. For example, a status 2 order opens RepairOrderFinishActivity, not
        // the detail screen.
        if (onlyVisible){
            status =8;
        }

        // Statuses 0, 1, 2 and 4 open the detail screen, 3 and 5 the submit screen, and 7 to 10
        // the finish screen. Status 6 and any other value only show a toast.
        switch (status) {
            case 0:
            case 1:
            case 2:
            case 4:
                //进入报修单详情
                Intent intent = new Intent(getContext(), RepairSingleDetailActivity.class);
                intent.putExtra("repair_id", repairId);
                intent.putExtra("repair_last_status", lastStatus);
                ActivityUtils.startActivity(intent);
                break;
            case 3:
            case 5:
                //进入维修确认并提交
                Intent intentSubmit = new Intent(getContext(), RepairOrderSubmitActivity.class);
                intentSubmit.putExtra("repair_id", repairId);
                intentSubmit.putExtra("repair_last_status", lastStatus);
                ActivityUtils.startActivity(intentSubmit);
                break;

            case 7:
            case 8:
            case 9:
            case 10:
                Intent intentFinish = new Intent(getContext(), RepairOrderFinishActivity.class);
                intentFinish.putExtra("repair_id", repairId);
                // Only the finish screen receives is_only_visi. In that mode the last status sent
                // is -1 instead of the status captured at bind time.
                if (onlyVisible) {
                    intentFinish.putExtra("repair_last_status", -1);
                } else {
                    intentFinish.putExtra("repair_last_status", lastStatus);
                }

                intentFinish.putExtra("is_only_visi", onlyVisible);
                ActivityUtils.startActivity(intentFinish);
                break;
            default:
                ToastUtil.Companion.getInstance().showToast("状态异常");
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RepairListBean.RecordsDTO item) {

        // A null item leaves the recycled view as it was, with its previous text and listener.
        if (item == null) {
            return;
        }

        // Binds the generated view binding to the existing item view instead of inflating a new
        // one. onCreateViewHolder inflated the same layout.
        ItemRepairListFragmentBinding binding = ItemRepairListFragmentBinding.bind(holder.itemView);

        //电梯名称
        binding.tvElevatorName.setText(item.getElevatorName());
        //小区名称
        binding.tvCommunityName.setText(item.getCommunityName());
        //楼栋名称
        binding.tvBuildName.setText(item.getBuildName());
        //登记代码
        binding.tvRegisterCode.setText(item.getRegisterCode());
        //设备编码
        binding.tvDeviceCode.setText(item.getDeviceNumber());
        //96333编号
        binding.num96333Text.setText(item.getNineSixThreeSerialNumber());
        int repairType = item.getRepairType();
        //报修类型
        repairOrderUtil.setRepairTypeTag(getContext(), repairType, binding.tvRepairTag);
        //故障时间
        binding.tvFaultTime.setText(TimeUtils.formatTime(item.getFaultDate(), "yyyy-MM-dd HH:mm"));
        //计划维修时间
        if (repairType == 3) {
            // Only repair type 3 shows the planned repair time row. Other types hide it so a
            // recycled row does not keep a stale time.
            binding.tvPlanTime.setVisibility(View.VISIBLE);
            binding.planTimeText.setText(TimeUtils.formatTime(item.getPlanRepairTime(), "yyyy-MM-dd HH:mm"));
        } else {
            binding.tvPlanTime.setVisibility(View.GONE);
        }
        //地址
        String locationName = item.getProvince() + item.getCity() + item.getArea() + item.getCommunityName() + item.getBuildName();
        // The parts are concatenated with no separator, province first and building last. Java
        // string concatenation turns a null part into the text null.
        binding.tvLocationName.setText(locationName);
        //维修人员
        if (item.getDealWithUsers() == null || item.getDealWithUsers().isEmpty()) {
            // An empty or null staff list clears the text. Otherwise names are joined with 、 and
            // the primary one is marked, so primary A and helper B give 维修人员：A(主)、B.
            binding.tvStaffStr.setText("");
        } else {
            List<String> dealWithUsers = new ArrayList<>();
            for (RepairListBean.RecordsDTO.DealWithUsersDTO dealWithUser : item.getDealWithUsers()) {
                if (dealWithUser.isPrimaryFlag()) {
                    dealWithUsers.add(dealWithUser.getUserName() + "(主)");
                } else {
                    dealWithUsers.add(dealWithUser.getUserName());
                }
            }
            String dealWithUsersStr = String.join("、", dealWithUsers);
            binding.tvStaffStr.setText("维修人员：" + dealWithUsersStr);
        }

        int orderStatus;
        //工作类型为3时，点击进入报修单详情
        if (workType == 3) {
            // Status 0 is used only for the label here. The click ignores it and opens the plain
            // detail screen.
            orderStatus = 0;
            repairOrderUtil.setRepairStatusView(getContext(), orderStatus, binding.tvStatusName);
            String repairId = item.getId();
            binding.getRoot().setOnClickListener(v -> openRepairDetail(repairId, v));
        } else {
            //维修单状态
            orderStatus = item.getStatus();
            //状态3满足条件时按-1状态显示
            if (orderStatus == 3 && RepairUtil.getInstance().isRepairCompleteUi(item.getId())) {
                // A status 3 order that RepairUtil reports as complete for its id is labelled as
                // status -1. The click still passes 3 and the item still has status 3, so it opens
                // the submit screen.
                repairOrderUtil.setRepairStatusView(getContext(), -1, binding.tvStatusName);
            } else {
                repairOrderUtil.setRepairStatusView(getContext(), orderStatus, binding.tvStatusName);
            }

            // The listener captures the raw item status as lastStatus, while openRepairByStatus
            // re-reads the status from the item itself to choose the screen.
            binding.getRoot().setOnClickListener(v -> openRepairByStatus(item, orderStatus, v));
        }


    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflates item_repair_list_fragment, which onBindViewHolder later binds by view id.
        return new QuickViewHolder(R.layout.item_repair_list_fragment, parent);
    }
}
