/*
 * Binds brand document records into list rows, each showing a file-type icon, name, formatted
 * size, read, share and like counts, and a collected marker. Rows come from one layout inflated in
 * onCreateViewHolder, and onBindViewHolder fills its views by id through the holder, plus a view
 * binding for the marker.
 */
package com.bit.elevator.modle.work.brandinformation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bit.elevator.R
import com.bit.elevator.databinding.WorkItemBrandInformationDetailBinding
import com.bit.elevator.modle.work.bean.BrandInformationDocBean
import com.bit.elevator.utils.FormatUtil
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BrandInfoDocDetailAdapter : BaseQuickAdapter<BrandInformationDocBean.RecordsBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BrandInformationDocBean.RecordsBean?) {
        // A null item returns early, so the row keeps whatever its views already showed.
        item ?:return
        val binding = WorkItemBrandInformationDetailBinding.bind(holder.itemView)
        // Matching is exact and case-sensitive: doc, docx and any other value get the Word icon,
        // jpg and png share one image icon, and only pdf gets the PDF icon, so "PDF" falls to the
        // Word icon.
        when (item.fileType){
            "doc" -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_word))
            }
            "jpg" -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_jpg))
            }
            "pdf" -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_pdf))

            }
            "png" -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_jpg))
            }
            "docx" -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_word))
            }
            else -> {
                holder.setImageDrawable(R.id.iv_icon, ContextCompat.getDrawable(context, R.drawable.ic_word))
            }
        }
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_size, FormatUtil.formatSize(item.fileSize))
        // Each count is followed by a fixed label, so a readNumber of 12 shows as "12阅读".
        holder.setText(R.id.tv_read, "${item.readNumber}阅读")
        holder.setText(R.id.tv_share,"${item.sharedNumber}分享")
        holder.setText(R.id.tv_praise,"${item.thumbsNumber}点赞")
        // Both branches set visibility, so a reused row never keeps an earlier item's marker, and
        // INVISIBLE still reserves the marker's space.
        if(item.isCollected){
            binding.collect.visibility = View.VISIBLE
        }else{
            binding.collect.visibility = View.INVISIBLE
        }
    }

    /**
     * The viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.work_item_brand_information_detail, parent)
    }
}
