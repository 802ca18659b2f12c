/*
 * Shows repair orders found by a search, highlighting the search text in the elevator and
 * community names. A tap opens the screen that matches the order's status. Each bind fills the
 * same fields as the repair list, joins staff names with the primary one marked, and labels the
 * status through RepairOrderUtil. The highlight text comes from setEditString and is read on every
 * bind, so rows already shown only change after they are bound again.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemSearchRepairBinding;
import com.bit.elevator.modle.work.bean.SearchRepairBean;
import com.bit.elevator.modle.work.repair.RepairOrderFinishActivity;
import com.bit.elevator.modle.work.repair.RepairOrderSubmitActivity;
import com.bit.elevator.modle.work.repair.RepairSingleDetailActivity;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.modle.work.repair.util.RepairUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairSearchAdapter extends BaseQuickAdapter<SearchRepairBean.RecordsDTO, QuickViewHolder> {

    /**
     * Shared helper for the repair type tag and the status label of every row.
     */
    public final RepairOrderUtil repairOrderUtil = new RepairOrderUtil();
    /**
     * Search text to highlight. It stays null until setEditString is called and is passed to
     * StringFormatUtil as is.
     */
    public String editString;

    /**
     * Routes by the order's own status: 0, 1, 2 and 4 open the detail screen, 3 and 5 the submit
     * screen, 7 to 10 the finish screen, and anything else a toast. lastStatus is only forwarded
     * as repair_last_status, and no mode here overrides the status.
     */
    public final void openRepairByStatus(SearchRepairBean.RecordsDTO repairDetail, int lastStatus, View repairItemView) {
        String repairId = repairDetail.getId();
        int status = repairDetail.getStatus();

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
                intentFinish.putExtra("repair_last_status", lastStatus);
                ActivityUtils.startActivity(intentFinish);
                break;
            default:
                ToastUtil.Companion.getInstance().showToast("状态异常");
                break;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SearchRepairBean.RecordsDTO item) {
        // A null item leaves the row's previous content and listener in place.
        if (item == null) {
            return;
        }

        WorkItemSearchRepairBinding binding = WorkItemSearchRepairBinding.bind(holder.itemView);

        // Highlights case-insensitive matches of editString in the theme colour. The address built
        // below still uses the plain names.
        SpannableString elevatorName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getElevatorName(), editString, R.color.theme);
        SpannableString communityName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getCommunityName(), editString, R.color.theme);

        //电梯名称
        binding.tvElevatorName.setText(elevatorName);
        //小区名称
        binding.tvCommunityName.setText(communityName);
        //楼栋名称
        binding.tvBuildName.setText(item.getBuildName());
        //登记代码
        binding.tvRegisterCode.setText(item.getRegisterCode());
        //设备编码
        binding.tvDeviceCode.setText(item.getDeviceNumber());
        //96333编号
        binding.num96333.setText(item.getNineSixThreeSerialNumber());
        int repairType = item.getRepairType();
        //报修类型
        repairOrderUtil.setRepairTypeTag(getContext(), repairType, binding.tvRepairTag);
        //故障时间
        binding.tvFaultTime.setText(TimeUtils.formatTime(item.getFaultDate(), "yyyy-MM-dd HH:mm"));

        //地址
        String locationName = item.getProvince() + item.getCity() + item.getArea() + item.getCommunityName() + item.getBuildName();
        // The parts are joined with no separator, province first and building last, as in the
        // repair list.
        binding.tvLocationName.setText(locationName);
        //维修人员
        if (item.getDealWithUsers() == null || item.getDealWithUsers().isEmpty()) {
            // An empty or null staff list clears the text, so a recycled row shows no stale names.
            // Otherwise primary A and helper B give 维修人员：A(主)、B.
            binding.tvStaffStr.setText("");
        } else {
            List<String> dealWithUsers = new ArrayList<>();
            for (SearchRepairBean.RecordsDTO.DealWithUsersDTO dealWithUser : item.getDealWithUsers()) {
                if (dealWithUser.isPrimaryFlag()) {
                    dealWithUsers.add(dealWithUser.getUserName() + "(主)");
                } else {
                    dealWithUsers.add(dealWithUser.getUserName());
                }
            }
            String dealWithUsersStr = String.join("、", dealWithUsers);
            binding.tvStaffStr.setText("维修人员：" + dealWithUsersStr);
        }

        //维修单状态
        int orderStatus = item.getStatus();
        //状态3满足条件时按-1状态显示
        if (orderStatus == 3 && RepairUtil.getInstance().isRepairCompleteUi(item.getId())) {
            // Status 3 is shown as -1 when RepairUtil reports the order id as complete. The click
            // below still passes 3, and the item's status is still 3, so the submit screen opens.
            repairOrderUtil.setRepairStatusView(getContext(), -1, binding.tvStatusName);
        } else {
            repairOrderUtil.setRepairStatusView(getContext(), orderStatus, binding.tvStatusName);
        }

        // Set on every bind, so the listener always refers to the item and status currently shown
        // in this row.
        binding.getRoot().setOnClickListener(v -> openRepairByStatus(item, orderStatus, v));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false. onBindViewHolder later recreates a binding from the
        // root view with bind().
        WorkItemSearchRepairBinding binding = WorkItemSearchRepairBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }

    public void setEditString(String editString) {
        // Only stores the text and triggers no redraw.
        this.editString = editString;
    }
}
