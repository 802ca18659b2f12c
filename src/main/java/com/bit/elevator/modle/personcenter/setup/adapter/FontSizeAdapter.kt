/*
 * Renders news items as a preview list whose text and icon sizes follow a shared scale factor.
 * Each bind fills title, content and time, picks an icon by item type, hides the divider on the
 * last row, then calls applyScale with the current size.
 */
package com.bit.elevator.modle.personcenter.setup.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.databinding.ItemFontSizeBinding
import com.bit.elevator.modle.news.bean.NewsBean
import com.bit.elevator.utils.UISizeUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 页面字体大小调整的adapter
 */
class FontSizeAdapter : BaseQuickAdapter<NewsBean, QuickViewHolder>() {
    /**
     * Scale factor read on each bind; changing it only affects rows bound afterwards, and rows
     * already on screen keep their old sizes until rebound.
     */
    var size = 1f

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: NewsBean?) {
        val data = item?: return
        val binding = ItemFontSizeBinding.bind(holder.itemView)
        holder.setText(R.id.tv_1,data.title)
        holder.setText(R.id.tv_2,data.content)
        holder.setText(R.id.tv_3,data.formatTime)
        // Both branches are needed because a recycled row may arrive with its divider already
        // hidden.
        if (position == itemCount-1){
            binding.vLine.visibility = View.GONE
        }else{
            binding.vLine.visibility = View.VISIBLE
        }
        // Types other than 1, 2 and 3 set no icon, so a recycled row keeps its previous icon.
        when(data.type){
            1->{
                holder.setImageResource(R.id.iv_icon,R.drawable.news_system_notice_icon)
            }
            2->{
                holder.setImageResource(R.id.iv_icon,R.drawable.news_company_notice_icon)
            }
            3->{
                holder.setImageResource(R.id.iv_icon,R.drawable.news_remind_icon)
            }
        }
        applyScale(binding,size)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_font_size,parent)
    }

    /**
     * Multiplies fixed base sizes by the factor: with 1.25 the first text becomes 20 sp (16 ×
     * 1.25), the others 15 sp, the badge 11.25 sp, and the icon 45 dp converted to pixels then
     * scaled.
     */
    fun applyScale(binding: ItemFontSizeBinding, scaleFactor: Float) {
        binding.text1.textSize = 16 * scaleFactor
        binding.text2.textSize = 12 * scaleFactor
        binding.text3.textSize = 12 * scaleFactor
        binding.tvUnreadNum.textSize = 9 * scaleFactor
        binding.ivIcon.layoutParams.height = (UISizeUtil.dpToPx(45f) * scaleFactor).toInt()
        binding.ivIcon.layoutParams.width = (UISizeUtil.dpToPx(45f) * scaleFactor).toInt()
        binding.tvUnreadNum.layoutParams.height = (UISizeUtil.dpToPx(15f) * scaleFactor).toInt()
        binding.tvUnreadNum.layoutParams.width = (UISizeUtil.dpToPx(15f) * scaleFactor).toInt()
    }
}
