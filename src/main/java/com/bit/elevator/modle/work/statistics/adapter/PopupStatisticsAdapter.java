/*
 * Shows a list of strings as selectable rows in a popup, highlighting the row whose position
 * equals checkPosition with the theme text colour, a distinct background and a visible check icon.
 * setCheckPosition moves the highlight and rebinds every row so the old highlight is cleared. Data
 * and Context come from BaseQuickAdapter.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class PopupStatisticsAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Index of the highlighted row; a value matching no position, such as -1, leaves every row
     * unhighlighted.
     */
    public int checkPosition;

    public PopupStatisticsAdapter(int selectPosition) {
        this.checkPosition = selectPosition;
    }

    public void setCheckPosition(int position){
        checkPosition = position;
        // A full refresh rebinds both the previously and newly selected rows; since each branch
        // below sets all three styles, no stale highlight survives recycling.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String item) {
        holder.setText(R.id.tv_content, item);
        // position is compared directly with checkPosition, so the highlight follows list order,
        // not item content.
        if (checkPosition == position){
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),R.color.theme));
            holder.setBackgroundColor(R.id.rl_content,ContextCompat.getColor(getContext(),R.color.newest_bg));
            holder.setVisible(R.id.iv_select,true);
        }else{
            holder.setTextColor(R.id.tv_content, ContextCompat.getColor(getContext(),R.color.gray_66));
            holder.setBackgroundColor(R.id.rl_content,ContextCompat.getColor(getContext(),R.color.gray_f8));
            holder.setVisible(R.id.iv_select,false);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.item_popu_staticstics, viewGroup);
    }
}
