/*
 * ListView adapter that can mark any number of rows as selected. One ItemViewDelegate with the
 * caller's layout draws every item. It lets the subclass fill the row, resets the tick, divider
 * and text colour to the unselected look, then switches them to the selected look when the row's
 * position is in selectedPositions.
 */
package com.bit.elevator.adapter;

import android.content.Context;

import com.bit.adapter.lvadapter.MultiItemTypeAdapter;
import com.bit.adapter.lvadapter.ViewHolderLv;
import com.bit.adapter.lvadapter.base.ItemViewDelegate;
import com.bit.elevator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选的简易的适配器
 */
public abstract class MultiSelectAdapter<T> extends MultiItemTypeAdapter<T> {

    public List<Integer> selectedPositions = new ArrayList<>();

    public MultiSelectAdapter(Context context, int layoutId, List<T> datas, List<Integer> selectPositionList) {
        super(context, datas);
        // The field was just created empty, so the caller's list object is always kept as the
        // selection. It must not be null, because every bind loops over it, and later edits to it
        // show on the next redraw.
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
            public void convert(ViewHolderLv holder, T t, int position) {
                MultiSelectAdapter.this.convert(holder, t);
                holder.setVisible(R.id.iv_select, false);
                holder.setVisible(R.id.v_line, false);
                holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.black_33);
                // Each Integer is unboxed for the comparison. For example, a list of [0, 2]
                // highlights the first and third rows, and a duplicate entry only repeats the same
                // settings.
                for (Integer i : selectedPositions) {
                    if (position == i) {
                        holder.setTextColorRes(R.id.tv_dialog_select_item, R.color.theme);
                        holder.setVisible(R.id.iv_select, true);
                        holder.setVisible(R.id.v_line, true);
                    }
                }
            }
        });
    }

    public abstract void convert(ViewHolderLv holder, T t);

    public void setSelectedPositions(List<Integer> selectList) {
        this.selectedPositions = selectList;
        notifyDataSetChanged();
    }
}
