/*
 * Shows a list of ControlVideoBean items by putting each item's name into its row's text view;
 * rows are inflated from one layout, bound through view binding, and null items are skipped
 * without touching the row.
 */
package com.bit.elevator.modle.work.elevatorcontrol.adapter

import android.content.Context
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.databinding.ItemElevatorControlVideoListBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ElevatorVideoListAdapter :
    BaseQuickAdapter<ControlVideoBean,QuickViewHolder>(){

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ControlVideoBean?) {
        if(bean == null){
            return
        }
        val binding = ItemElevatorControlVideoListBinding.bind(holder.itemView)
        binding.name.text = bean.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
       return QuickViewHolder(R.layout.item_elevator_control_video_list,parent)
    }
}
