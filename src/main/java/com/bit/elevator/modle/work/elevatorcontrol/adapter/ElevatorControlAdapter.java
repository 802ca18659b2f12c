/*
 * Binds elevator list rows into the work_item_realtime_data layout for a BaseQuickAdapter-backed
 * RecyclerView. onCreateViewHolder builds a holder from that layout. onBindViewHolder then fills
 * it from one ElevatorControlListBean.Records: five plain text fields, the use-status name, and an
 * online-status badge chosen from the record's virtual-device online value. No state is kept
 * between binds.
 */
package com.bit.elevator.modle.work.elevatorcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemRealtimeDataBinding;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ElevatorControlAdapter extends BaseQuickAdapter<ElevatorControlListBean.Records,QuickViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, @Nullable ElevatorControlListBean.Records records) {
        // A null item leaves the row as it was, and no view is cleared.
        if (records==null) return;
        //获取item绑定的ViewBinding
        WorkItemRealtimeDataBinding itemBinding = WorkItemRealtimeDataBinding.bind(quickViewHolder.itemView);
        itemBinding.tvElevatorName.setText(records.getName());
        itemBinding.tvRegisterCode.setText(records.getRegisterCode());
        itemBinding.tvElevatorCategory.setText(records.getElevatorTitle());
        itemBinding.tvCommunityName.setText(records.getCommunityName());
        itemBinding.tvBuildName.setText(records.getBuildName());
        // The null check must come first because the comparison unboxes the value, which would
        // throw on null. Each branch sets the text, background, text color and left icon together,
        // so a reused holder never keeps the previous row's badge style.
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
        // The layout id is fixed, so every view type gets the same row layout and the view type
        // argument is ignored.
        return new QuickViewHolder(R.layout.work_item_realtime_data, viewGroup);
    }
}
