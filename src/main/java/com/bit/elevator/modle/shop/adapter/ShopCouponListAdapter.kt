/*
 * Binds one coupon-record card: amount, name, threshold, description, type, count, validity range
 * and state icons. The amount, threshold and type text comes from ShopUtil and ShopCouponUtil, and
 * the dates come from TimeUtils.format with DATE_FORMAT. The description has a collapsed panel and
 * an expanded panel that switch on tap.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.databinding.ShopCouponListItemBinding
import com.bit.elevator.modle.shop.util.ShopCouponUtil
import com.bit.elevator.modle.shop.util.ShopUtil
import com.bit.elevator.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopCouponListAdapter : BaseQuickAdapter<CouponRecordBean, QuickViewHolder>() {


    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: CouponRecordBean?
    ) {
        item ?: return
        val binding = ShopCouponListItemBinding.bind(holder.itemView)
        binding.tvCouponFee.text = ShopUtil.getInstance().formatYuan(item.fee)
        binding.tvCouponName.text = item.couponTypeName
        binding.tvCouponThreshold.text = ShopCouponUtil.thresholdText(item.threshold)
        binding.tvCouponDesc.text = item.couponDesc
        // Both panels get the same text. llDesc and llDescEx differ only in which one is visible,
        // and the click listeners below switch that.
        binding.tvCouponDescEx.text = item.couponDesc
        binding.tvCouponType.text = ShopCouponUtil.describeCouponType(item.couponType)
        // A null or empty couponIdSet hides the count. A set of 3 ids shows "× 3张".
        if (item.couponIdSet == null || item.couponIdSet!!.isEmpty()) {
            binding.tvCount.visibility = View.GONE
        } else {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "× ${item.couponIdSet!!.size}张"
        }

        val date1 = TimeUtils.format(item.validStartTime, DATE_FORMAT)
        val date2 = TimeUtils.format(item.validEndTime, DATE_FORMAT)
        binding.tvTime.text = "$date1 - $date2"

        // Type 1 hides the more icon, and every other type value shows it.
        binding.ivCouponTypeMore.visibility =
            if (item.couponType == 1) View.GONE else View.VISIBLE

        // Only useStatus 1 shows the used stamp.
        binding.ivCouponUsed.visibility = if (item.useStatus == 1) View.VISIBLE else View.GONE

        // Usable only while unused and once the validity period has started
        val couponUse = item.useStatus == 0 && System.currentTimeMillis() >= item.validStartTime
        binding.tvButtonCouponUse.visibility = if (couponUse) View.VISIBLE else View.GONE

        // Tapping either panel hides it and shows the other one.
        binding.llDesc.setOnClickListener {
            binding.llDesc.visibility = View.GONE
            binding.llDescEx.visibility = View.VISIBLE
        }
        binding.llDescEx.setOnClickListener {
            binding.llDesc.visibility = View.VISIBLE
            binding.llDescEx.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.shop_coupon_list_item, parent)
    }

    companion object {
        /**
         * A four-digit year, then a two-digit month and day, separated by dots.
         */
        const val DATE_FORMAT = "yyyy.MM.dd"
    }

}
