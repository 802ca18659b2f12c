/*
 * Binds the same elevator row layout as the plain list adapter, but for search results. The
 * elevator name, register code and community name pass through
 * StringFormatUtil.highlightKeywordIgnoreCase with the current search text and the theme color
 * before being shown. The search text lives in editString, which callers set through setEditString
 * or directly, since the field is public. onBindViewHolder reads it on every bind. The
 * online-status badge and the remaining fields are filled as in the non-search adapter.
 */
package com.bit.elevator.modle.work.elevatorcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemRealtimeDataBinding;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.utils.string.StringFormatUtil;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ElevatorControlSearchAdapter extends BaseQuickAdapter<ElevatorControlListBean.Records,QuickViewHolder> {
    /**
     * Read on each bind and never changed by the adapter itself; it stays null until a caller sets
     * it.
     */
    public String editString;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable ElevatorControlListBean.Records records) {
        if (records==null) return;
        //获取item绑定的ViewBinding
        WorkItemRealtimeDataBinding itemBinding = WorkItemRealtimeDataBinding.bind(quickViewHolder.itemView);
        // Only these three fields get highlighting; the category and building below are set as
        // plain text.
        SpannableString text1 = StringFormatUtil.highlightKeywordIgnoreCase(getContext(),records.getName(), editString, R.color.theme);
        itemBinding.tvElevatorName.setText(text1);
        SpannableString text2 = StringFormatUtil.highlightKeywordIgnoreCase(getContext(),records.getRegisterCode(), editString, R.color.theme);
        itemBinding.tvRegisterCode.setText(text2);
        SpannableString text3 = StringFormatUtil.highlightKeywordIgnoreCase(getContext(),records.getCommunityName(), editString, R.color.theme);
        itemBinding.tvCommunityName.setText(text3);
        itemBinding.tvElevatorCategory.setText(records.getElevatorTitle());
        itemBinding.tvBuildName.setText(records.getBuildName());
        // The null check must precede the comparison because unboxing a null value would throw;
        // null and values other than 0 or 1 fall through to the third branch. All four badge
        // properties are reset in each branch, so recycled holders show no stale style.
        if (records.getVirtualDeviceOnlineStatus()!=null && records.getVirtualDeviceOnlineStatus()==0){//0-离线  1-在线
            itemBinding.tvOnlineStatus.setText("终端离线");
            itemBinding.tvOnlineStatus.setBackgroundColor(Color.parseColor("#FFEFEF"));
            itemBinding.tvOnlineStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.red_delete));
            Drawable statusIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_terminal_offline);
            itemBinding.tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(statusIcon,null,null,null);
        }else if (records.getVirtualDeviceOnlineStatus()!=null && records.getVirtualDeviceOnlineStatus()==1){//0-离线  1-在线
            itemBinding.tvOnlineStatus.setText("终端在线");
            itemBinding.tvOnlineStatus.setBackgroundColor(Color.parseColor("#E7FBF8"));
            itemBinding.tvOnlineStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.repair_tag_plan));
            Drawable statusIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_terminal_online);
            itemBinding.tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(statusIcon,null,null,null);
        }else {
            itemBinding.tvOnlineStatus.setText("未注册");
            itemBinding.tvOnlineStatus.setBackgroundColor(Color.parseColor("#EEF3FF"));
            itemBinding.tvOnlineStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.repair_tag_untrapped));
            Drawable statusIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_terminal_noregister);
            itemBinding.tvOnlineStatus.setCompoundDrawablesWithIntrinsicBounds(statusIcon,null,null,null);
        }
        itemBinding.tvUseStatus.setText(records.getElevatorStatusName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.work_item_realtime_data, viewGroup);
    }

    /**
     * Only stores the keyword; rows already bound keep their old highlighting until they are bound
     * again, so the list must be refreshed for the change to show.
     */
    public void setEditString(String editString) {
        this.editString = editString;
    }
}
