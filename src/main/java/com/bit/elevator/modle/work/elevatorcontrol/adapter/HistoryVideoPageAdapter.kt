/*
 * Lists history video clips with a cover image and a start time, and highlights one selected row
 * in the theme colour. The caller picks the row with setSelect, which stores the position and
 * rebinds every row so the previous highlight is repainted in the normal colour.
 */
package com.bit.elevator.modle.work.elevatorcontrol.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bit.elevator.R
import com.bit.elevator.databinding.ItemHistoryVideoPageBinding
import com.bit.elevator.modle.work.bean.elevatorcontrol.QNHistoryVideoBean
import com.bit.elevator.utils.GlideUtils
import com.bit.elevator.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HistoryVideoPageAdapter : BaseQuickAdapter<QNHistoryVideoBean,QuickViewHolder>() {

    /**
     * Holds -1 until setSelect is called; -1 matches no adapter position, so no row is
     * highlighted.
     */
    var selectPosition = -1;

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: QNHistoryVideoBean?) {
        if(bean == null)
            return;
        val binding = ItemHistoryVideoPageBinding.bind(holder.itemView);
        GlideUtils.loadImage(context,bean.snap,binding.ivCover);
        // start is multiplied by 1000 before formatting, so a start of 60 is passed as 60000.
        binding.tvName.text = TimeUtils.formatMillis(bean.start * 1000,"yyyy-MM-dd HH:mm:ss");
        if(selectPosition == position){
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.theme));
        }else{
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black_33));
        }
    }
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_history_video_page,parent);
    }

    fun setSelect(select:Int) {
        selectPosition = select;
        notifyDataSetChanged()
    }

}
