/*
 * Renders each team group as a row showing its name, its members' user names joined by "、", and a
 * checkbox that is ticked only on the row whose adapter position equals selectPosition. Callers
 * change the single selection through setSelectPosition, which redraws every row.
 */
package com.bit.elevator.modle.work.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.bean.personcenter.TeamBean;
import com.bit.elevator.databinding.ItemRepairTaskingBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

public class RepairTaskingAdapter extends BaseQuickAdapter<TeamBean.GroupListBean, QuickViewHolder> {
    /**
     * Position of the ticked row; -1 matches no position, so no row starts ticked.
     */
    public int selectPosition = -1;
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TeamBean.GroupListBean item) {
        if(item == null) return;
        ItemRepairTaskingBinding binding = ItemRepairTaskingBinding.bind(holder.itemView);
        binding.tvGroupName.setText(item.getGroupName());
        List<TeamBean.GroupListBean.GroupMembersBean> groupMembers = item.getGroupMembers();
        StringBuilder sb=new StringBuilder();
        if(groupMembers != null && !groupMembers.isEmpty()){
            for(TeamBean.GroupListBean.GroupMembersBean bean : groupMembers){
                sb.append(bean.getUserName()).append("、");
            }
        }
        // 去掉末尾的分隔符
        String names = sb.length() > 0 ? sb.subSequence(0,sb.length()-1).toString() : "";
        binding.tvName.setText(names);
        binding.cbSelect.setChecked(selectPosition == position);
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        ItemRepairTaskingBinding binding = ItemRepairTaskingBinding.inflate(LayoutInflater.from(getContext()),parent,false);
        return new QuickViewHolder(binding.getRoot());
    }

    public void setSelectPosition(Integer position){
        this.selectPosition = position;
        notifyDataSetChanged();
    }
}
