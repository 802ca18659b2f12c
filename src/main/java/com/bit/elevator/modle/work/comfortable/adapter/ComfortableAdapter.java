/*
 * Shows a plain list of elevators. Each row is inflated from the comfort list layout and shows the
 * item's name, registration code, category title, community name and building name. No click
 * handling is set up here.
 */
package com.bit.elevator.modle.work.comfortable.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.databinding.WorkItemComfortListBinding;
import com.bit.elevator.modle.work.bean.ElevatorBean;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

public class ComfortableAdapter extends BaseQuickAdapter<ElevatorBean, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ElevatorBean item) {
        // A null item gets no binding, so the reused row keeps whatever it showed before.
        if (item==null)return;
        WorkItemComfortListBinding binding=WorkItemComfortListBinding.bind(holder.itemView);
        binding.elevatorName.setText(item.getName());
        binding.elevatorSerialNumber.setText(item.getRegisterCode());
        binding.elevatorCategory.setText(item.getElevatorTitle());
        binding.houseName.setText(item.getCommunityName());
        binding.houseBuilding.setText(item.getBuildName());
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The row view comes from the layout id, and onBindViewHolder rebinds it through the
        // generated binding class.
        return new QuickViewHolder(R.layout.work_item_comfort_list, parent);
    }

}
