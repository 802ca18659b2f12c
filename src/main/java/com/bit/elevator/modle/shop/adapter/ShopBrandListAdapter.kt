/*
 * Shows brands grouped by their sort letter. Each row holds a letter header and a four-column grid
 * of ShopBrandAdapter cells. A click on any brand cell goes to the BrandCallback set through
 * setCallback. findPositionForLetter lets a caller map a letter to the row it should scroll to.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bit.elevator.R
import com.bit.elevator.bean.shop.ShopBrandBean
import com.bit.elevator.bean.shop.ShopBrandListBean
import com.bit.elevator.databinding.ItemShopBrandListBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopBrandListAdapter : BaseQuickAdapter<ShopBrandListBean, QuickViewHolder>() {

    interface BrandCallback {
        fun onBrandClick(brand: ShopBrandBean?)
    }

    private var callback: BrandCallback? = null

    fun setCallback(callback: BrandCallback) {
        this.callback = callback
    }

    /**
     * Returns the index of the first row whose sortLetters, once its first char is uppercased,
     * starts with letter, so letter must be uppercase to match. Rows with null or empty
     * sortLetters are skipped, and -1 means no row matches. For rows "a…" and "B…", letter 'B'
     * gives 1.
     */
    fun findPositionForLetter(letter: Char): Int {
        for (item in (0 until itemCount).withIndex()) {
            val sortLetters: String? = getItem(item.value)?.sortLetters
            if (sortLetters != null && sortLetters.isNotEmpty()) {
                if (sortLetters[0].uppercaseChar() == letter) {
                    return item.index
                }
            }
        }
        return -1
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopBrandListBean?) {
        item ?: return
        val binding = ItemShopBrandListBinding.bind(holder.itemView)
        binding.tvBrandPinyin.text = item.sortLetters
        // A new layout manager and inner adapter are made on each bind, so a recycled row never
        // keeps the previous group's brands.
        binding.rvBrandList.layoutManager = GridLayoutManager(context, 4)
        val brandAdapter = ShopBrandAdapter().also { adapter ->
            bindBrandClick(adapter)
        }
        binding.rvBrandList.adapter = brandAdapter
        brandAdapter.submitList(item.brandList)
    }

    private fun bindBrandClick(adapter: ShopBrandAdapter) {
        // pos indexes the inner adapter, so the brand is read from that adapter, not this one.
        // With no callback set, the click does nothing.
        adapter.setOnItemClickListener { _, _, pos ->
            callback?.onBrandClick(adapter.getItem(pos))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_brand_list, parent)
    }

}
