/*
 * Binds each document type record to a row of the item_community_select layout, the same row
 * layout the community list adapter uses, and shows only the record's name.
 */
package com.bit.elevator.modle.work.communitydocument.adapter

import android.content.Context
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.databinding.ItemCommunitySelectBinding
import com.bit.elevator.modle.work.bean.CommunityDocTypeBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class DocumentTypeAdapter : BaseQuickAdapter<CommunityDocTypeBean.RecordsBean,QuickViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_community_select,parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CommunityDocTypeBean.RecordsBean?
    ) {
        // A null item skips binding, so a recycled row keeps its old name text.
        item?: return
        val binding = ItemCommunitySelectBinding.bind(holder.itemView)
        binding.name.text = item.name
    }

}
