/*
 * Left column of the category screen: lists category names and highlights one row. The highlighted
 * index lives in currentPosition, which only setCurrent changes, and each bind compares its own
 * position against it.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bit.elevator.R
import com.bit.elevator.bean.shop.ShopCategoryBean
import com.bit.elevator.databinding.ItemShopCategoryLeftBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopCategoryLeftAdapter : BaseQuickAdapter<ShopCategoryBean, QuickViewHolder>() {

    /**
     * Starts at 0, so the first category is highlighted before any setCurrent call.
     */
    private var currentPosition = 0

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: ShopCategoryBean?
    ) {
        item ?: return
        val binding = ItemShopCategoryLeftBinding.bind(holder.itemView)
        binding.tvName.text = item.categoryName
        // Both branches set the text colour, the background and the marker visibility, so a
        // recycled row drops the highlight it had before.
        if (currentPosition == position) {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.theme))
            binding.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            binding.viewBlock.visibility = View.VISIBLE
        } else {
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.black_33))
            binding.tvName.setBackgroundColor(ContextCompat.getColor(context, R.color.page_bg))
            binding.viewBlock.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_category_left, parent)
    }

    fun setCurrent(current: Int) {
        // Every row is redrawn because both the old and the new selected rows need rebinding.
        currentPosition = current
        notifyDataSetChanged()
    }

}
