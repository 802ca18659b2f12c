/*
 * Right column of the category screen: each row shows a category title and its children as
 * clickable tags in a FlowLayout. Title clicks go to CategoryCallback.onCategoryClick and tag
 * clicks go to onChildClick. Until setCallback is called, both kinds of click are ignored.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bit.elevator.R
import com.bit.elevator.bean.shop.ShopCategoryBean
import com.bit.elevator.bean.shop.ShopCategoryChildrenBean
import com.bit.elevator.databinding.ItemShopCategoryRightBinding
import com.bit.elevator.lib.flowlayout.FlowLayout
import com.bit.elevator.lib.flowlayout.TagAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopCategoryRightAdapter : BaseQuickAdapter<ShopCategoryBean, QuickViewHolder>() {

    interface CategoryCallback {
        fun onCategoryClick(category: ShopCategoryBean?)
        fun onChildClick(child: ShopCategoryChildrenBean?)
    }

    /**
     * Optional: the click handlers check it for null before forwarding.
     */
    private var callback: CategoryCallback? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ShopCategoryBean?
    ) {
        item ?: return
        val binding = ItemShopCategoryRightBinding.bind(holder.itemView)
        binding.tvTitleName.text = item.categoryName
        // Null children bind as an empty tag list, so a recycled row keeps no earlier tags or
        // clicks.
        val children = item.children ?: emptyList()
        // A new TagAdapter is built on each bind, wrapping this row's children list.
        val adapter = object : TagAdapter<ShopCategoryChildrenBean>(children) {
            override fun getView(
                layout: FlowLayout?,
                position: Int,
                item: ShopCategoryChildrenBean?
            ): View {
                // Each tag is a plain TextView built in code. setPadding takes pixels, so the
                // padding does not scale with screen density.
                val view = TextView(context)
                view.text = item?.categoryName
                view.setBackgroundResource(R.drawable.horn_gray_ef_3dp)
                view.setPadding(20, 10, 20, 10)
                return view
            }
        }
        binding.tvTitleName.setOnClickListener {
            callback?.onCategoryClick(item)
        }
        binding.idFlowlayout.adapter = adapter
        // position indexes the same children list the TagAdapter was built from, so it maps
        // straight to the tapped child.
        binding.idFlowlayout.setOnTagClickListener { _: View?, position: Int, _: FlowLayout ->
            val bean = children[position]
            callback?.onChildClick(bean)
            true
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_category_right, parent)
    }

    fun setCallback(callback: CategoryCallback) {
        this.callback = callback
    }

}
