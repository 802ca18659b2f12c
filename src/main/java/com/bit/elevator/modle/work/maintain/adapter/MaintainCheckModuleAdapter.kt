/*
 * Renders the maintenance module tabs. Each tab shows the module name, highlighted when its
 * position equals currentModule, and a badge with the number of unfinished check items. Setting
 * currentModule or status redraws the whole list, so a plain assignment is enough to update the
 * tabs.
 */
package com.bit.elevator.modle.work.maintain.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean
import com.bit.elevator.databinding.ItemMaintainItemTitlesBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MaintainCheckModuleAdapter :
    BaseQuickAdapter<MaintainOrderCheckingBean.Module, QuickViewHolder>() {

    /**
     * This is an adapter position, not a module id. The default 0 highlights the first tab. The
     * setter redraws all rows so the old highlight is cleared.
     */
    var currentModule: Int = 0
        set(value) {
            field = value
            refresh()
        }

    /**
     * Default -1 shows the unfinished counts. Setting it to 4 hides every count on the next
     * redraw, which the setter triggers.
     */
    var status: Int = -1
        set(value) {
            field = value
            refresh()
        }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MaintainOrderCheckingBean.Module?
    ) {
        if (item == null) return
        val moduleBinding = ItemMaintainItemTitlesBinding.bind(holder.itemView)
        moduleBinding.tvMaintainModuleName.text = item.name

        // Both branches set a color, so a recycled tab never keeps the highlight.
        if (currentModule == position) {
            moduleBinding.tvMaintainModuleName.setTextColor(android.graphics.Color.parseColor("#FF9805"))
        } else {
            moduleBinding.tvMaintainModuleName.setTextColor(android.graphics.Color.parseColor("#333333"))
        }

        //设置完成项目状态，状态为4时不展示完成项状态
        if (status == 4) {
            moduleBinding.tvMaintainModuleUnfinished.visibility = View.GONE
            return
        }

        //未完成的项数= 当前模块下的项目总数 - 已完成的项目数
        val unFinishedCount = item.checkItemList.size - item.finish
        if (unFinishedCount > 0) {
            moduleBinding.tvMaintainModuleUnfinished.visibility = View.VISIBLE
            moduleBinding.tvMaintainModuleUnfinished.text = unFinishedCount.toString()
        } else {
            moduleBinding.tvMaintainModuleUnfinished.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_maintain_item_titles, parent)
    }

    fun refresh() {
        this.notifyDataSetChanged()
    }
}
