/*
 * Binds collected document records into list rows. Each row shows an icon chosen from the record's
 * fileType string and uses the record's name as its title. Rows inflate item_doc_collection and
 * are filled through the view holder's id-based setters.
 */
package com.bit.elevator.modle.personcenter.mycollection.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bit.elevator.R
import com.bit.elevator.modle.work.bean.BrandInformationDocBean.RecordsBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

internal class CollectionAdapter : BaseQuickAdapter<RecordsBean, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_doc_collection, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecordsBean?) {
        if(item == null){
            return
        }
        // Matching is exact and case-sensitive, so "PDF" or "jpeg" reach the else branch. That
        // branch shows the Word icon, as does a null fileType, and "doc" and "docx" use that icon
        // too.
        when (item.fileType) {
            "pdf" -> holder.setImageDrawable(
                R.id.iv_icon,
                ContextCompat.getDrawable(context, R.drawable.ic_pdf)
            )

            "doc", "docx" -> holder.setImageDrawable(
                R.id.iv_icon,
                ContextCompat.getDrawable(context, R.drawable.ic_word)
            )

            "png", "jpg" -> holder.setImageDrawable(
                R.id.iv_icon,
                ContextCompat.getDrawable(context, R.drawable.ic_jpg)
            )

            else -> holder.setImageDrawable(
                R.id.iv_icon,
                ContextCompat.getDrawable(context, R.drawable.ic_word)
            )
        }
        holder.setText(R.id.tv_title, item.name)
    }
}
