/*
 * Adapter for a list of strings in which the row at selectPosition is drawn in the theme color and
 * every other row in black_33.
 */
package com.bit.elevator.view.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.databinding.ItemLayoutTextviewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class PartShadowListPopupAdapter : BaseQuickAdapter<String, QuickViewHolder>() {

    /**
     * Starts on the first row; changing it does not refresh rows by itself, so the caller must
     * notify the adapter for the colors to change.
     */
    var selectPosition = 0

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_text, item)
        // Both branches set a color because a reused holder would otherwise keep the color of the
        // row it last showed.
        if(selectPosition == position){
            holder.setTextColorRes(R.id.tv_text,R.color.theme)
        }else{
            holder.setTextColorRes(R.id.tv_text,R.color.black_33)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Inflated with attachToRoot false, so the parent only supplies layout params and the
        // RecyclerView attaches the view itself.
        val holder =
            ItemLayoutTextviewBinding.inflate(LayoutInflater.from(context), parent, false).root
        return QuickViewHolder(holder)
    }

}
