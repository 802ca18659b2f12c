/*
 * Shows a list of comfort test records, one row per record, with a rated result and its creation
 * time. Each row view is inflated from the record layout and then rebound by onBindViewHolder
 * whenever it is reused.
 */
package com.bit.elevator.modle.work.comfortable.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemComfortRecordBinding;
import com.bit.elevator.modle.work.bean.ComfortRecordBean;
import com.bit.elevator.utils.TimeUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ComfortRecordAdapter extends BaseQuickAdapter<ComfortRecordBean.RecordsBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ComfortRecordBean.RecordsBean item) {
        if (item==null)return;
        WorkItemComfortRecordBinding binding=WorkItemComfortRecordBinding.bind(holder.itemView);
        // Result codes map to a label and a color. Codes 1 and 2 both use the good color with
        // different labels, and 0 uses the wrong color. Any other value sets neither text nor
        // color on the row.
        if (item.getResult()==1){
            binding.comfortLevel.setText("优秀");
            binding.comfortLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.comfort_result_good));
        } else if (item.getResult()==2) {
            binding.comfortLevel.setText("良好");
            binding.comfortLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.comfort_result_good));
        } else if (item.getResult()==0) {
            binding.comfortLevel.setText("差");
            binding.comfortLevel.setTextColor(ContextCompat.getColor(getContext(), R.color.comfort_result_wrong));
        }
        // The creation time goes through TimeUtils for display whatever the result code was.
        binding.comfortTime.setText(TimeUtils.formatDateTime(item.getCreateTime()));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.work_item_comfort_record, parent);
    }

}
