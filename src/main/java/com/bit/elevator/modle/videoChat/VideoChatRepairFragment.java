/*
 * Shows a repair order's details in the video call screen and passes its action button's clicks to
 * a listener set by the host. The host supplies the order through setRepairDetailsBean, which
 * fills the text views with formatted values. initView must have run first, because the repair
 * type and source names come from the RepairOrderUtil it creates.
 */
package com.bit.elevator.modle.videoChat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentVideoChatRepairBinding;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.modle.work.repair.RepairEnums;
import com.bit.elevator.modle.work.repair.util.RepairOrderUtil;
import com.bit.elevator.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoChatRepairFragment extends BaseBindingFragment<FragmentVideoChatRepairBinding> {

    /**
     * May stay null; a button click then does nothing.
     */
    public EventListener eventListener;
    public RepairDetailBean repairDetail;
    public RepairOrderUtil repairOrderUtil;

    public static VideoChatRepairFragment newInstance() {
        VideoChatRepairFragment fragment = new VideoChatRepairFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // setRepairDetailsBean depends on this instance, so it must be called only after initView.
        repairOrderUtil = new RepairOrderUtil();
    }

    @NotNull
    @Override
    public FragmentVideoChatRepairBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentVideoChatRepairBinding.inflate(inflater);
    }

    public RepairDetailBean getRepairDetailsBean() {
        return repairDetail;
    }

    /**
     * A null order is stored and returns early, leaving the previous texts and button state on
     * screen.
     */
    public void setRepairDetailsBean(RepairDetailBean repairDetail) {

        this.repairDetail = repairDetail;

        if (repairDetail == null) {
            return;
        }

        getBinding().tvName.setText(repairDetail.getElevatorName());
        getBinding().tvStatus.setText(RepairEnums.maintenanceLevelText(repairDetail.getStatus()));
        getBinding().tvCode.setText(repairDetail.getRegisterCode());
        getBinding().tvType.setText(repairDetail.getTypeName());
        getBinding().tvCommunity.setText(repairDetail.getCommunityName());
        getBinding().tvBuilding.setText(repairDetail.getBuildName());
        getBinding().tvRepairType.setText(repairOrderUtil.getRepairTypeName(repairDetail.getRepairType()));
        getBinding().tvSource.setText(repairOrderUtil.getSourceName(repairDetail.getSource()));
        getBinding().tvFaultDate.setText(TimeUtils.formatDateTime(repairDetail.getFaultDate()));

        // The button is made visible here for status 1 and hidden for other statuses.
        if (repairDetail.getStatus() == 1) {
            getBinding().btnGo.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnGo.setVisibility(View.GONE);
        }

        // Reattached on each call, replacing the previous listener on the same button.
        getBinding().btnGo.setOnClickListener(v -> onButtonClicked(v));
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Reads the field into a local once, so the null check and the call use the same listener.
     */
    public final void onButtonClicked(View view) {
        EventListener eventListener = this.eventListener;
        if (eventListener != null) {
            eventListener.onAction();
        }
    }

    /**
     * Single callback fired when btnGo is pressed.
     */
    public interface EventListener {
        void onAction();
    }
}
