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

/**
 * Lists group members. Each item's select flag decides whether the row is highlighted.
 */
public class GroupUserAdapter extends BaseQuickAdapter<GroupUserBean.MemberInfo, QuickViewHolder> {

    @Override
    public void U(@NonNull QuickViewHolder holder, int position, @Nullable GroupUserBean.MemberInfo item) {
        if (item == null) {
            return;
        }

        holder.p(R.id.tv_item_user_name, item.getUserName());
        holder.p(R.id.tv_item_user_position, item.getPositionName());

        // Both branches set the colour, tick and background, because a reused holder keeps the
        // previous item's look.
        if (item.isSelect()) {
            holder.q(R.id.tv_item_user_name, ContextCompat.g(getContext(), R.color.theme));
            holder.c(R.id.iv_tick).setVisibility(View.VISIBLE);
            holder.c(R.id.ll_user_info).setBackgroundResource(R.drawable.text_title);
        } else {
            holder.q(R.id.tv_item_user_name, ContextCompat.g(getContext(), R.color.black_33));
            holder.c(R.id.iv_tick).setVisibility(View.INVISIBLE);
            holder.c(R.id.ll_user_info).setBackground(null);
        }

    }

    @NonNull
    @Override
    public QuickViewHolder W(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_group_user_list, parent);
    }
}
