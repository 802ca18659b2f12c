/*
 * Binds one brand cell: the brand name plus the first of its brandImages, loaded with Glide into
 * ivImage. ShopBrandListAdapter uses it as the inner grid adapter of each letter group.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.bean.shop.ShopBrandBean
import com.bit.elevator.databinding.ItemShopBrandBinding
import com.bit.elevator.utils.upload.OssUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopBrandAdapter : BaseQuickAdapter<ShopBrandBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ShopBrandBean?) {
        // A null item leaves the recycled row unchanged.
        item ?: return
        val binding = ItemShopBrandBinding.bind(holder.itemView)
        binding.tvName.text = item.brandName
        // An empty brandImages list sets no image. A path that OssUtil.containsBucketName accepts
        // goes through OssUtil.getOssPath, and the url passed to onResult is loaded. Any other
        // path is loaded as it is.
        item.brandImages.firstOrNull()?.let {
            if (OssUtil.containsBucketName(it)) {
                OssUtil.getOssPath(it, object : OssUtil.OssUtilCallback {
                    override fun onResult(url: String?) {
                        Glide.with(context).load(url).into(binding.ivImage)
                    }
                })
            } else {
                Glide.with(context).load(it).into(binding.ivImage)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_shop_brand, parent)
    }

}
