/*
 * Binds group members to list rows, showing each member's name and position and marking selected
 * members with the theme color, a tick and a background.
 */
package com.bit.elevator.modle.work.maintain.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.bean.maintain.GroupUserBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean.MemberInfo, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable GroupUserBean.MemberInfo item) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_item_user_name, item.getUserName());
        holder.setText(R.id.tv_item_user_position, item.getPositionName());

        // Both branches set every styled property because row holders are reused. Without the
        // unselected branch, a previous row's selection look would carry over to a new row.
        if (item.isSelect()) {
            holder.setTextColor(R.id.tv_item_user_name, ContextCompat.getColor(getContext(), R.color.theme));
            holder.getView(R.id.iv_tick).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_user_info).setBackgroundResource(R.drawable.text_title);
        } else {
            holder.setTextColor(R.id.tv_item_user_name, ContextCompat.getColor(getContext(), R.color.black_33));
            holder.getView(R.id.iv_tick).setVisibility(View.INVISIBLE);
            holder.getView(R.id.ll_user_info).setBackground(null);
        }

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_user_list, parent);
    }
}
