/*
 * Binds one work log record to a search result row. It highlights the current keyword in the
 * elevator and building names and labels the row by maintenance type. The keyword comes from
 * setEditString, which the search page calls before each request, so rows bound afterwards use the
 * newest keyword.
 */
package com.bit.elevator.modle.work.worktask.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemSearchWorktasksBinding;
import com.bit.elevator.modle.work.bean.WorklogBean;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class WorkTaskSearchAdapter extends BaseQuickAdapter<WorklogBean.RecordsBean, QuickViewHolder> {
    /**
     * Keyword matched case-insensitively in the bound names, in the theme colour.
     */
    public String editString;

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.work_item_search_worktasks, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable WorklogBean.RecordsBean item) {
        if (item == null) {
            return;
        }
        // The view binding is recreated from the holder's view on every bind rather than cached.
        WorkItemSearchWorktasksBinding binding = WorkItemSearchWorktasksBinding.bind(holder.itemView);
        SpannableString elevatorName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getElevatorName(), editString, R.color.theme);
        SpannableString buildName = StringFormatUtil.highlightKeywordIgnoreCase(getContext(), item.getBuildName(), editString, R.color.theme);
        binding.tvNumber.setText(elevatorName);
        binding.tvBuilding.setText(buildName);
        // 保养1、年检2、急修3
        int maintenanceType = item.getMaintenanceType();
        // Types 1 and 2 show the plan time as a date only, type 3 shows it with time of day as the
        // occurrence time; any other value sets none of the three texts, so they keep what the
        // reused view held.
        switch (maintenanceType) {
            case 1:
                binding.tvTimeName.setText("计划时间");
                binding.tvTime.setText(TimeUtils.formatDate(item.getPlanTime()));
                binding.tvType.setText("保养");
                break;
            case 2:
                binding.tvTimeName.setText("计划时间");
                binding.tvTime.setText(TimeUtils.formatDate(item.getPlanTime()));
                binding.tvType.setText("年检");
                break;
            case 3:
                binding.tvTimeName.setText("发生时间");
                binding.tvTime.setText(TimeUtils.formatDateTime(item.getPlanTime()));
                binding.tvType.setText("急修");
                break;
        }
    }

    public void setEditString(String editString) {
        this.editString = editString;
    }
}
