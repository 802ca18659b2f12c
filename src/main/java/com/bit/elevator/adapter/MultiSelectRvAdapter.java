/*
 * RecyclerView adapter for selecting several rows. One ItemViewDelegate with the caller's layout
 * draws every item: the subclass fills the row, the row gets grey text, a light background and no
 * tick, and a row whose position is in selectedPositions switches to theme-coloured text, another
 * background and a visible tick. setSelectedPositions swaps the list and redraws every item.
 */
package com.bit.elevator.adapter;

import android.content.Context;

import com.bit.adapter.rvadapter.MultiItemTypeAdapter;
import com.bit.adapter.rvadapter.ViewHolderRv;
import com.bit.adapter.rvadapter.base.ItemViewDelegate;
import com.bit.elevator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选的简易的适配器
 */
public abstract class MultiSelectRvAdapter<T> extends MultiItemTypeAdapter<T> {

    public List<Integer> selectedPositions = new ArrayList<>();


    public MultiSelectRvAdapter(Context context, int layoutId, List<T> dataList, List<Integer> selectPositionList) {
        super(context, dataList);
        // The field is still the fresh empty list here, so selectPositionList is always the one
        // taken. It must not be null, because each bind loops over it.
        if (selectedPositions.isEmpty())
            selectedPositions = selectPositionList;

        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public void convert(ViewHolderRv holder, T t, int position) {
                MultiSelectRvAdapter.this.convert(holder, t);
                // The unselected look is set first because ViewHolderRv instances are reused
                // across positions and may still show a previous row's selection.
                holder.setVisible(R.id.iv_select, false);
                holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.gray_66);
                holder.setBackgroundColorRes(R.id.rl_item, R.color.gray_f8);
                for (Integer i : selectedPositions) {
                    if (position == i) {
                        holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.theme);
                        holder.setBackgroundColorRes(R.id.rl_item,R.color.red_fd);
                        holder.setVisible(R.id.iv_select, true);
                    }
                }
            }
        });
    }

    public abstract void convert(ViewHolderRv holder, T t);

    public void setSelectedPositions(List<Integer> selectList) {
        this.selectedPositions = selectList;
        notifyDataSetChanged();
    }
}
