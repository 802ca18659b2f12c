/*
 * Shows the summary of one repair declaration. newInstance stores a VideoHistoryDetailIInfoBean as
 * a Serializable argument. fillViews casts it back and maps its fields onto the views: the number,
 * description, formatted cost time, status text, start and end times, a source label, the handler
 * names and a result text.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentVideoHistoryDetailInfoBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDetailIInfoBean;
import com.bit.elevator.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryDetailInfoFragment extends BaseBindingFragment<FragmentVideoHistoryDetailInfoBinding> {
    public static String infoKey = "INFO_CONTENT";
    public static HistoryDetailInfoFragment newInstance(VideoHistoryDetailIInfoBean bean) {
        Bundle args = new Bundle();
        args.putSerializable(infoKey,bean);
        HistoryDetailInfoFragment fragment = new HistoryDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void fillViews() {
        VideoHistoryDetailIInfoBean bean = (VideoHistoryDetailIInfoBean) getArguments().getSerializable(infoKey);
        if (bean==null) return;
        getBinding().declareInfoNum.setText(bean.getDeclareNum());
        getBinding().declareInfoDescription.setText(bean.getFaultDescription());
        getBinding().declareInfoCosttime.setText(TimeUtils.formatDuration(bean.getCostTime()));
        getBinding().declareInfoStatus.setText(bean.getStatusString());
        getBinding().declareInfoStarttime.setText(TimeUtils.stampToDateWithHms(bean.getBeginRepairTime()));
        getBinding().declareInfoEndtime.setText(TimeUtils.stampToDateWithHms(bean.getEndRepairTime()));
        // Source codes 1 to 5 each map to a fixed label; any other code sets nothing, which leaves
        // the view's layout text.
        if (bean.getSource()==1) getBinding().declareInfoSource.setText("C端用户提交");
        else if (bean.getSource()==2) getBinding().declareInfoSource.setText("物业提交");
        else if (bean.getSource()==3) getBinding().declareInfoSource.setText("维保APP端提交");
        else if (bean.getSource()==4) getBinding().declareInfoSource.setText("终端上报");
        else if (bean.getSource()==5) getBinding().declareInfoSource.setText("维保PC端");
        // Each user name is followed by one space, so users A and B produce "A B " with a trailing
        // space, and an empty list gives an empty string.
        String names = "";
        for (int i = 0; i < bean.getDealWithUsers().size(); i++) {
            names +=(bean.getDealWithUsers().get(i).getUserName()+" ");
        }
        getBinding().declareInfoDealusers.setText(names);
        // Status 10 shows the cancel reason; every other status shows the handling description.
        if (bean.getStatus()==10) getBinding().declareInfoResult.setText(bean.getCancelReason());
        else getBinding().declareInfoResult.setText(bean.getDealWithDescription());
    }
    @NotNull
    @Override
    public FragmentVideoHistoryDetailInfoBinding createBinding(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Inflated without the container, so the root view gets no parent layout parameters.
        return FragmentVideoHistoryDetailInfoBinding.inflate(layoutInflater);
    }
}
