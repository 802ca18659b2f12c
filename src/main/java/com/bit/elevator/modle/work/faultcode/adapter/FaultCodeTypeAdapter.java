/*
 * Lists fault-code types by name using the quick adapter library, inflating one directory row per
 * item and writing the type's name into it.
 */
package com.bit.elevator.modle.work.faultcode.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.faultcode.FaultCodeTypeBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * 故障代码-类型列表适配器
 */
public class FaultCodeTypeAdapter extends BaseQuickAdapter<FaultCodeTypeBean, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FaultCodeTypeBean data) {
        // The library passes the item as nullable; a null item leaves the row's text as it was.
        if(data == null) return;
        holder.setText(R.id.tv_item_name, data.getFaultTypeName());
    }

    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_fault_code_directory, parent);
    }
}
