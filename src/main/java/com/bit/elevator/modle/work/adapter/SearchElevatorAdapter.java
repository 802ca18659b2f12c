/*
 * Binds a mixed list of elevator and community search hits into one row layout that holds two
 * sub-layouts, showing the one that matches the item's type. Elevator rows show formatted
 * elevator, community and building names and open the elevator info screen. Community rows show
 * the formatted community name and open building details. addData appends results and sets the
 * filter text used by all rows.
 */
package com.bit.elevator.modle.work.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;

import com.bit.adapter.rvadapter.CommonRvAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.ElevatorFuzzyBean;
import com.bit.elevator.modle.work.elevatorinfo.BuildingDetailsActivity;
import com.bit.elevator.modle.work.elevatorinfo.ElevatorInfoActivity;
import com.bit.elevator.utils.string.StringFormatUtil;

import java.util.List;

/**
 * T stays open so both bean types can share one list. Rows of any other type are not bound at all.
 */
public class SearchElevatorAdapter<T> extends CommonRvAdapter<T> {
    private String editString;

    public SearchElevatorAdapter(Context mContext, int mLayoutId, List<T> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(ViewHolderRv holder, T entity, int position) {
        if (entity instanceof ElevatorFuzzyBean.ElevatorListBean) {
            ElevatorFuzzyBean.ElevatorListBean elevatorListBean = (ElevatorFuzzyBean.ElevatorListBean) entity;
            SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, elevatorListBean.getElevatorName(), editString, R.color.theme);
            SpannableString subtitle = StringFormatUtil.matcherSearchTitle(mContext, elevatorListBean.getCommunityName(), editString, R.color.theme);
            SpannableString name = StringFormatUtil.matcherSearchTitle(mContext, elevatorListBean.getBuildName(), editString, R.color.theme);
            // Both sub-layouts are set on every bind because a holder can be recycled from the
            // other item type. Otherwise it would keep the wrong sub-layout visible.
            holder.setVisible(R.id.ll_layout_elevator, true);
            holder.setVisible(R.id.ll_layout_community, false);
            holder.setText(R.id.tv_elevator_name, title);
            holder.setText(R.id.tv_house_name, subtitle);
            holder.setText(R.id.tv_house_building, name);
            holder.setOnClickListener(R.id.ll_layout_elevator, v -> {
                Intent intent = new Intent(mContext, ElevatorInfoActivity.class);
                // Only the elevator id is passed, not the bean.
                intent.putExtra("com.bit.elevator.work_elevator_id", elevatorListBean.getElevatorId());
                mContext.startActivity(intent);
            });
        } else if (entity instanceof ElevatorFuzzyBean.CommunityListBean) {
            ElevatorFuzzyBean.CommunityListBean communityListBean = (ElevatorFuzzyBean.CommunityListBean) entity;
            SpannableString title = StringFormatUtil.matcherSearchTitle(mContext, communityListBean.getCommunityName(), editString, R.color.theme);
            holder.setVisible(R.id.ll_layout_elevator, false);
            holder.setVisible(R.id.ll_layout_community, true);
            holder.setText(R.id.tv_community_house_name, title);
            holder.setOnClickListener(R.id.ll_layout_community, v -> {
                Intent intent = new Intent(mContext, BuildingDetailsActivity.class);
                intent.putExtra("building_id", communityListBean.getCommunityId());
                mContext.startActivity(intent);
            });
        }
    }

    public void addData(List<T> Name, String filterName) {
        // Appends rather than replaces, so the new filter text also applies to rows already
        // present when they are next bound. mDatas must be non-null here, since it is used without
        // a check.
        this.editString = filterName;
        mDatas.addAll(Name);
        notifyDataSetChanged();
    }
}
