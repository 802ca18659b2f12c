/*
 * Binds elevator monitoring search results into rows showing formatted name, register code and
 * community, in one of two modes chosen by the type string given at construction. In
 * "search_elevator_control" mode, a tap opens the control detail screen with the whole record. In
 * "search_elevator_control_video" mode, the videotape icon reflects whether a video terminal code
 * exists, and a tap opens the video screen or shows a toast. setData replaces the rows and the
 * filter text.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.elevatorcontrol.ElevatorControlDetailActivity;
import com.bit.elevator.modle.work.video.VideoDetailsActivity;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.bit.elevator.utils.ToastUtils;

import java.util.List;

public class SearchElevatorControlAdapter extends CommonRvAdapter<ElevatorControlListBean.Records> {
    /**
     * Fixed at construction and used as a switch key, so a null type makes every row tap throw
     * NullPointerException.
     */
    private String type;
    private String editString;

    public SearchElevatorControlAdapter(Context mContext, int mLayoutId, List<ElevatorControlListBean.Records> mDatas, String type) {
        super(mContext, mLayoutId, mDatas);
        this.type = type;
    }

    @Override
    public void convert(ViewHolderRv holder, ElevatorControlListBean.Records entity, int position) {
        SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, entity.getName(), editString, R.color.theme);
        SpannableString subtitle = StringFormatUtil.matcherSearchTitle(mContext, entity.getRegisterCode(), editString, R.color.theme);
        SpannableString name = StringFormatUtil.matcherSearchTitle(mContext, entity.getCommunityName(), editString, R.color.theme);
        holder.setText(R.id.tv_elevator_name, title);
        holder.setText(R.id.tv_elevator_serial_number, subtitle);
        holder.setText(R.id.tv_house_name, name);
        // Outside video mode the icon is not touched here, so its state comes from the layout or
        // an earlier bind.
        if ("search_elevator_control_video".equals(type)) {
            if (!TextUtils.isEmpty(entity.getVideoTerminalCode())) {
                holder.setVisiOrInvisi(R.id.iv_videotape, true);
            } else {
                holder.setVisiOrInvisi(R.id.iv_videotape, false);
            }
        }
        holder.setOnClickListener(R.id.ll_layout, v -> {
            Intent intent = new Intent();
            // Any type other than the two cases builds an empty intent and starts nothing.
            switch (type) {
                case "search_elevator_control":
                    intent.setClass(mContext, ElevatorControlDetailActivity.class);
                    intent.putExtra("realTimeData", entity);
                    mContext.startActivity(intent);
                    break;
                case "search_elevator_control_video":
                    // Checked again at tap time, matching the icon rule: a record whose terminal
                    // code is empty gets the toast instead of the video screen.
                    if (!TextUtils.isEmpty(entity.getVideoTerminalCode())) {
                        intent.setClass(mContext, VideoDetailsActivity.class);
                        intent.putExtra("elevator_terminal_Code", entity.getVideoTerminalCode());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showToast("没有绑定设备");
                    }
                    break;
            }
        });
    }

    public void setData(List<ElevatorControlListBean.Records> orders, String filterName) {
        this.editString = filterName;
        // A null list skips the refresh; the filter text is replaced either way.
        if (mDatas != null) {
            mDatas.clear();
            mDatas.addAll(orders);
            notifyDataSetChanged();
        }
    }
}
