/*
 * Binds each expert to a list row showing name, avatar, description and a flow layout of tags.
 * ViewHolder inflates the row binding into the parent, not attached to it. expertTypeTags groups
 * tag names by type. onBindViewHolder flattens these groups into one tag list per row, and each
 * tag keeps its group's type.
 */
package com.bit.elevator.modle.personcenter.expert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bit.elevator.R
import com.bit.elevator.bean.expert.ExpertListBean
import com.bit.elevator.databinding.ItemExpertListBinding
import com.bit.elevator.lib.flowlayout.FlowLayout
import com.bit.elevator.lib.flowlayout.TagAdapter
import com.bit.elevator.utils.GlideUtils
import com.chad.library.adapter4.BaseQuickAdapter

class ExpertListAdapter : BaseQuickAdapter<ExpertListBean, ExpertListAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemExpertListBinding = ItemExpertListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, bean: ExpertListBean?) {
        // A null bean returns early, so a reused row keeps the content it had before.
        if (bean == null) {
            return
        }

        holder.binding.nameText.text = bean.name            //  专家名称
        GlideUtils.loadImage(bean.headImageUrl, holder.binding.avatarImage)
        holder.binding.descText.text = bean.info //  专家描述

        val tagList = mutableListOf<ExpertListBean.ExpertTagBean>()
        val tags = bean.expertTypeTags
        // For example, groups (type 1: "A","B") and (type 2: "C") give three tags in order: A/1,
        // B/1, C/2.
        for (it in tags){
            for (item in it.tags){
                tagList.add(ExpertListBean.ExpertTagBean(item, it.type))
            }
        }

        // A new TagAdapter is made on each bind and replaces the one left on a reused row.
        holder.binding.tagLayout.adapter = object : TagAdapter<ExpertListBean.ExpertTagBean>(tagList) {
            override fun getView(parent: FlowLayout?, position: Int, item: ExpertListBean.ExpertTagBean?): View {
                val textView = TextView(context)
                if (item != null) {
                    textView.text = item.tagName
                } else {
                    // A null item gets a plain, empty TextView with no styling.
                    return textView
                }
                textView.setBackgroundResource(R.drawable.tag_blue_bg)
                textView.setTextColor(ContextCompat.getColor(context, R.color.blue_ff))
                // Padding is in pixels, while the textSize setter takes sp, so the 12f text scales
                // with the font setting and the padding does not.
                textView.setPadding(16, 2, 16, 2)
                textView.textSize = 12f
                return textView
            }
        }

    }
}
