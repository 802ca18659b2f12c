/*
 * Shows community names as single text rows and colours the row at index select in the theme
 * colour, with all others plain. select starts at 0, so the first row is highlighted by default,
 * and the highlight is tied to position rather than to a particular community, so replacing the
 * list keeps the same index highlighted.
 */
package com.bit.elevator.modle.work.repair.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bit.elevator.R
import com.bit.elevator.bean.repair.RepairCommunityListBean
import com.bit.elevator.databinding.ItemLayoutTextviewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RepairCommunityAdapter : BaseQuickAdapter<RepairCommunityListBean, QuickViewHolder>() {

    var select: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RepairCommunityListBean?,
    ) {
        item ?: return
        val binding = ItemLayoutTextviewBinding.bind(holder.itemView)
        binding.tvText.text = item.communityName

        // The position comparison means an index past the end of the list highlights no row.
        if (select == position){
            binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.theme))
        }else{
            binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.black_33))
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        val inflate = ItemLayoutTextviewBinding.inflate(LayoutInflater.from(context),parent,false)
        return QuickViewHolder(inflate.root)
    }
}
