/*
 * Binds work-guide entries to rows of the work_item_work_guide_type layout and shows each entry's
 * file name. A row view is inflated once per holder. Each bind reattaches the generated binding to
 * that view to set the text.
 */
package com.bit.elevator.modle.work.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.databinding.WorkItemWorkGuideTypeBinding;
import com.bit.elevator.modle.work.bean.WorkGuideListBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class WorkGuideListAdapter extends BaseQuickAdapter<WorkGuideListBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable WorkGuideListBean item) {
        // Null items are skipped without touching the row.
        if (item == null) {
            return;
        }
        WorkItemWorkGuideTypeBinding binding = WorkItemWorkGuideTypeBinding.bind(holder.itemView);
        binding.name.setText(item.getFileName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached here, because the RecyclerView adds it to the parent
        // itself.
        WorkItemWorkGuideTypeBinding binding = WorkItemWorkGuideTypeBinding.inflate(LayoutInflater.from(getContext()), parent, false);
        return new QuickViewHolder(binding.getRoot());
    }
}
