/*
 * Shows elevator search results, each row giving the elevator name with the search keyword
 * highlighted, ignoring case, in the theme colour, and the building name underneath. The caller
 * must set keyString before rows are bound, since onBindViewHolder reads it for every row.
 */
package com.bit.elevator.modle.work.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.bean.repair.RepairElevatorListBean
import com.bit.elevator.databinding.ItemRepairElevatorTypeBinding
import com.bit.elevator.utils.string.StringFormatUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RepairElevatorSearchAdapter : BaseQuickAdapter<RepairElevatorListBean, QuickViewHolder>() {

    /**
     * Must be assigned before any row is bound; reading it unset throws because it is lateinit.
     */
    lateinit var keyString: String


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RepairElevatorListBean?,
    ) {
        item ?: return
        val binding = ItemRepairElevatorTypeBinding.bind(holder.itemView)
        // Matching ignores case, so a key of "a" highlights both "A" and "a" in the name.
        val elevatorName = StringFormatUtil.highlightKeywordIgnoreCase(context,item.elevatorName,keyString,R.color.theme)
        binding.tvName.text = elevatorName
        binding.tvHouseBuilding.text = item.buildName
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        val inflate = ItemRepairElevatorTypeBinding.inflate(LayoutInflater.from(context),parent,false)
        return QuickViewHolder(inflate.root)
    }
}
