/*
 * Binds downloaded document records to rows inflated from item_download. It reads the row views
 * through an ItemDownloadBinding bound to each row's view. Each row gets an icon picked from
 * fileType and the record name as its title.
 */
package com.bit.elevator.modle.personcenter.mydownload.adapter

import android.content.Context
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.databinding.ItemDownloadBinding
import com.bit.elevator.modle.work.bean.BrandDocBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DownloadAdapter : BaseQuickAdapter<BrandDocBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_download, parent)

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BrandDocBean?) {
        if (item == null) {
            return
        }
        // bind runs on every bind call; it only looks up the child views that already exist in the
        // row and does not inflate new ones.
        val itemDownloadBinding = ItemDownloadBinding.bind(holder.itemView)
        val fileType = item.fileType
        // Matching is exact and case-sensitive, so a null fileType or an unlisted one such as
        // "PDF" or "xlsx" falls back to the file_copy icon.
        if(fileType != null){
            when (fileType) {
                "pdf" -> itemDownloadBinding.icon.setImageResource(R.drawable.ic_pdf)
                "doc", "docx" -> itemDownloadBinding.icon.setImageResource(R.drawable.ic_word)
                "png", "jpg" -> itemDownloadBinding.icon.setImageResource(R.drawable.ic_jpg)
                else -> itemDownloadBinding.icon.setImageResource(R.drawable.file_copy)
            }
        }else{
            itemDownloadBinding.icon.setImageResource(R.drawable.file_copy)
        }
        itemDownloadBinding.title.text = item.name
    }
}
