/*
 * Shows elevator names as plain single-line text rows, with no selection state or highlighting;
 * each row is inflated once in onCreateViewHolder and rebound to its current item.
 */
package com.bit.elevator.modle.work.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bit.elevator.bean.repair.RepairElevatorListBean
import com.bit.elevator.databinding.ItemLayoutTextviewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RepairElevatorAdapter : BaseQuickAdapter<RepairElevatorListBean, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RepairElevatorListBean?,
    ) {
        item ?: return
        val binding = ItemLayoutTextviewBinding.bind(holder.itemView)
        binding.tvText.text = item.elevatorName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        // Inflated with attachToParent false because the RecyclerView adds the row itself.
        val inflate = ItemLayoutTextviewBinding.inflate(LayoutInflater.from(context),parent,false)
        return QuickViewHolder(inflate.root)
    }
}
