/*
 * Lists worker signatures. Each row's label is the position name, user name and "签名", plus a
 * suffix for the primary signer. The signature image is shown only when the item has a URL. Paths
 * that MaintainOrderDetailUtil reports as OSS load through GlideUtils; any other path loads with
 * Glide directly, with disk and memory caching both off.
 */
package com.bit.elevator.modle.work.maintain.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bit.elevator.R
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean
import com.bit.elevator.databinding.ItemMaintainDetailUserSignatureBinding
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil
import com.bit.elevator.utils.GlideUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class MaintainSignatureAdapter :
    BaseQuickAdapter<MaintainOrderCheckingBean.WorkerSignature, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MaintainOrderCheckingBean.WorkerSignature?
    ) {
        if (item == null) return
        val itemBinding = ItemMaintainDetailUserSignatureBinding.bind(holder.itemView)
        // The suffix is added only when isPrimaryFlag is set; otherwise an empty string is
        // appended.
        val isMain = if (item.isPrimaryFlag) "\uff08\u4e3b\uff09" else ""
        itemBinding.tvItemUserName.text = item.positionName + item.userName + "签名" + isMain

        val imgPath = item.pictureUrl
        // A null or empty URL hides the image view. Visibility is set in both branches, so a
        // recycled row with no signature doesn't show the previous image.
        if (imgPath.isNullOrEmpty()) {
            itemBinding.ivSignature.visibility = View.GONE

        } else {
            itemBinding.ivSignature.visibility = View.VISIBLE
            //是否是OSS图片
            if (MaintainOrderDetailUtil.getInstance().isOssPath(imgPath)) {
                GlideUtils.loadImage(imgPath, itemBinding.ivSignature)
            } else {
                // With both caches skipped, every bind loads the path again, so an image replaced
                // at the same path shows its current content.
                Glide.with(context)
                    .load(imgPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(itemBinding.ivSignature)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_maintain_detail_user_signature, parent)
    }
}
