/*
 * Adapter for a list of ChinaAddressBean rows, each showing a name and a first-word label that
 * appears only on rows whose num is 0.
 */
package com.bit.elevator.view.dialog.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.bean.base.ChinaAddressBean
import com.bit.elevator.databinding.ItemChinaAddressListBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * 地区选择Adapter
 */
class AddressAreaSelectAdapter : BaseQuickAdapter<ChinaAddressBean, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, bean: ChinaAddressBean?) {
        // A null item binds nothing, so the reused row keeps whatever it showed before.
        if (bean == null) return
        val binding = ItemChinaAddressListBinding.bind(holder.itemView)
        binding.name.text = bean.name
        binding.firstWord.text = bean.firstWord
        // INVISIBLE rather than GONE keeps the label's space, so names stay aligned whether or not
        // the label is shown.
        if (bean.num == 0) {
            binding.firstWord.visibility = View.VISIBLE
        } else {
            binding.firstWord.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_china_address_list, parent)
    }
}
