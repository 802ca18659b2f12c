/*
 * Shows one declared fault record on a detail screen. newInstance packs the
 * VideoHistoryDeclareItemBean as a Parcelable and the declare time as a long into the fragment
 * arguments. fillViews later reads both back to fill the time, floor, fault code, cause and reason
 * views.
 */
package com.bit.elevator.modle.work.elevatorcontrol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bit.elevator.base.BaseBindingFragment;
import com.bit.elevator.databinding.FragmentVideoHistoryDetailDeclareBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDeclareItemBean;
import com.bit.elevator.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HistoryDetailDeclareFragment extends BaseBindingFragment<FragmentVideoHistoryDetailDeclareBinding> {
    public static final String beanKey = "BEAN_STRING";
    public static final String declareTimeKey = "DECLARE_TIME_STRING";
    public static HistoryDetailDeclareFragment newInstance(VideoHistoryDeclareItemBean bean,long declareTime) {
        Bundle args = new Bundle();
        args.putParcelable(beanKey,bean);
        args.putLong(declareTimeKey, declareTime);
        HistoryDetailDeclareFragment fragment = new HistoryDetailDeclareFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void fillViews() {
        VideoHistoryDeclareItemBean recordsBean = getArguments().getParcelable(beanKey);
        // A missing time reads as 0, and that value is still passed to the formatter when the bean
        // exists.
        long declareTime = getArguments().getLong(declareTimeKey,0);
        // Without a bean no view is touched, not even the time.
        if (recordsBean==null) return;
        getBinding().requestCreatetime.setText(TimeUtils.stampToDateWithHms(declareTime));
        // The floor code is shown with a 层 suffix, so a code of 5 reads as 5层.
        getBinding().requestFloor.setText(recordsBean.getFloorCode()+"层");
        getBinding().requestFaultcode.setText(recordsBean.getFaultCode());
        getBinding().requestCausefailure.setText(recordsBean.getCauseFailure());
        getBinding().requestFaultreason.setText(recordsBean.getFaultReason());
    }

    @NotNull
    @Override
    public FragmentVideoHistoryDetailDeclareBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The container is not passed, so the root view is inflated without parent layout
        // parameters.
        return FragmentVideoHistoryDetailDeclareBinding.inflate(inflater);
    }
}
