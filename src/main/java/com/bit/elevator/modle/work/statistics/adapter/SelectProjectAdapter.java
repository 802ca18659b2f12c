/*
 * Fills one row per project record. Each row is created from the layout and then bound with the
 * record's name. It keeps no state of its own, so the list held by the base adapter is all it
 * shows.
 */
package com.bit.elevator.modle.work.statistics.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.ItemCommunitySelectBinding;
import com.bit.elevator.modle.work.bean.ProjectBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * Rows of the project switcher: each project's name in item_community_select.
 */
public class SelectProjectAdapter extends BaseQuickAdapter<ProjectBean.RecordsBean, QuickViewHolder> {

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_community_select, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProjectBean.RecordsBean item) {
        // The base adapter may pass a null item. That row then keeps whatever text its recycled
        // view already had.
        if (item == null) return;
        // The binding is built from the row's view on each bind rather than kept in the holder.
        ItemCommunitySelectBinding.bind(holder.itemView).name.setText(item.getProjectName());
    }
}
