/*
 * Lists coupons grouped by type, in one of two modes set by the constructor's status: 0 lets the
 * user pick at most one coupon per coupon type, while other values show coupons that cannot be
 * used. submitList has to run before binding, because it fills the per-group counts. In mode 0 it
 * also rebuilds the type-to-position selection map from each bean's select flag, and for status 1
 * it tags each bean with an unusable group and text. Binding reads this shared state to draw group
 * headers and ticks, and taps go through toggleSelect, which updates the map and the beans' flags
 * and rebinds the affected rows.
 */
package com.bit.elevator.modle.shop.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bit.elevator.R
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.databinding.ShopCouponSelectListItemBinding
import com.bit.elevator.modle.shop.util.ShopCouponUtil
import com.bit.elevator.modle.shop.util.ShopUtil
import com.bit.elevator.utils.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class ShopCouponSelectAdapter(val status: Int) : BaseQuickAdapter<CouponRecordBean, QuickViewHolder>() {
    /**
     * Maps a coupon type to the adapter position of its selected coupon, so each type holds at
     * most one selection.
     */
    private val selectedPositions = mutableMapOf<Int, Int>()
    /**
     * Item count per coupon type, used in group header titles in mode 0; submitList replaces it as
     * a whole.
     */
    private var typeCounts = mapOf(1 to 0, 2 to 0, 3 to 0)
    /**
     * Item count per unusable group, used in header titles when status is not 0.
     */
    private var unCouponTypeCounts = mapOf(UNCOUPON_TYPE_NOT_STARTED to 0, UNCOUPON_TYPE_UNAVAILABLE to 0)

    companion object {
        const val DATE_FORMAT = "yyyy.MM.dd"
        const val COUPON_TYPE_1 = 1
        const val COUPON_TYPE_2 = 2
        const val COUPON_TYPE_3 = 3
        const val UNCOUPON_TYPE_NOT_STARTED = 11
        const val UNCOUPON_TYPE_UNAVAILABLE = 12
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.shop_coupon_select_list_item, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CouponRecordBean?) {
        val data = item ?: return
        val binding = ShopCouponSelectListItemBinding.bind(holder.itemView)
        binding.tvCouponFee.text = ShopUtil.getInstance().formatYuan(data.fee)
        binding.tvCouponName.text = data.couponTypeName
        binding.tvCouponThreshold.text = ShopCouponUtil.thresholdText(data.threshold)
        binding.tvCouponDesc.text = data.couponDesc
        binding.tvCouponDescEx.text = data.couponDesc
        binding.tvCouponType.text = ShopCouponUtil.describeCouponType(data.couponType)
        val set = data.couponIdSet
        if (set != null && set.isNotEmpty()) {
            binding.tvCount.visibility = View.VISIBLE
            binding.tvCount.text = "× ${set.size}张"
        } else {
            binding.tvCount.visibility = View.GONE
        }
        val start = TimeUtils.formatTime(data.validStartTime, DATE_FORMAT)
        val end = TimeUtils.formatTime(data.validEndTime, DATE_FORMAT)
        binding.tvTime.text = "$start - $end"
        bindGroupHeader(binding, position, data)
        // The tick comes from selectedPositions, and the result is written back to the bean so the
        // list the fragment returns carries the current picks.
        val selected = isSelected(data.couponType, position)
        binding.ivSelect.setImageResource(if (selected) R.drawable.shopping_cart_selected else R.drawable.shopping_cart_circle)
        data.select = selected
        binding.llDesc.setOnClickListener {
            binding.llDesc.visibility = View.GONE
            binding.llDescEx.visibility = View.VISIBLE
        }
        binding.llDescEx.setOnClickListener {
            binding.llDesc.visibility = View.VISIBLE
            binding.llDescEx.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // Taps change the selection only in mode 0; the other mode is read-only.
            if (status == 0) {
                setSelect(position)
            }
        }
    }

    override fun submitList(list: List<CouponRecordBean>?) {
        when (status) {
            0 -> {
                val counts = mutableMapOf(1 to 0, 2 to 0, 3 to 0)
                // The selection is rebuilt from the beans' select flags. If several beans of one
                // type are flagged, the last index wins: type 1 flagged at indices 0 and 3 leaves
                // selectedPositions[1] = 3.
                selectedPositions.clear()
                list?.forEachIndexed { index, item ->
                    val type = item.couponType
                    // Every type found in the list becomes a key here, which is what lets
                    // toggleSelect accept it later.
                    counts[type] = (counts[type] ?: 0) + 1
                    if (item.select) {
                        selectedPositions[type] = index
                    }
                }
                typeCounts = counts
            }
            1 -> {
                val today = System.currentTimeMillis()
                val counts = mutableMapOf(UNCOUPON_TYPE_NOT_STARTED to 0, UNCOUPON_TYPE_UNAVAILABLE to 0)
                list?.forEach { item ->
                    if (item.validStartTime > today) {
                        item.unCouponType = UNCOUPON_TYPE_NOT_STARTED
                        item.unCouponDesc = "未到使用时间"
                    } else {
                        item.unCouponType = UNCOUPON_TYPE_UNAVAILABLE
                        item.unCouponDesc = "本单不可使用"
                    }
                    val type = item.unCouponType
                    counts[type] = (counts[type] ?: 0) + 1
                }
                unCouponTypeCounts = counts
            }
        }
        // Any status other than 0 or 1 passes the list through unchanged and keeps the previous
        // counts.
        super.submitList(list)
    }

    fun setSelect(position: Int) {
        val data = getItem(position) ?: return
        toggleSelect(data, position)
    }

    fun getSelectedCoupons(): Map<Int, CouponRecordBean> {
        val map = mutableMapOf<Int, CouponRecordBean>()
        // Positions that no longer resolve to an item are skipped, so the result can hold fewer
        // entries than selectedPositions.
        for ((type, pos) in selectedPositions) {
            getItem(pos)?.let { map[type] = it }
        }
        return map
    }

    // One coupon can be selected per coupon type; tapping the selected one clears it
    private fun toggleSelect(data: CouponRecordBean, position: Int) {
        val couponType = data.couponType
        // Types absent from the last submitted list cannot be selected.
        if (!typeCounts.containsKey(couponType)) {
            return
        }
        val prev = selectedPositions[couponType]
        // Example: with type 2 selected at position 4, tapping position 6 of type 2 clears 4 and
        // selects 6. Tapping 6 again falls through to the clearing branch below.
        if (prev == null || prev != position) {
            prev?.let {
                getItem(it)?.select = false
                notifyItemChanged(it)
            }
            data.select = true
            selectedPositions[couponType] = position
            notifyItemChanged(position)
            return
        }
        data.select = false
        selectedPositions.remove(couponType)
        notifyItemChanged(position)
    }

    // Shows the group title with its count only on the first item of each group
    private fun bindGroupHeader(binding: ShopCouponSelectListItemBinding, position: Int, data: CouponRecordBean) {
        // Hidden first because a recycled view may still show another row's header.
        binding.tvTitle.visibility = View.GONE
        if (position > 0) {
            val prev = getItem(position - 1)
            // Rows are grouped by couponType in mode 0 and by unCouponType otherwise. If a group
            // reappears after a different one, it gets a second header.
            val same = if (status == 0) prev?.couponType == data.couponType else prev?.unCouponType == data.unCouponType
            if (same) return
        }
        binding.tvTitle.visibility = View.VISIBLE
        if (status == 0) {
            // The count is the group's total across the whole list; for example, three type 2
            // coupons give a title ending in 3.
            val count = typeCounts[data.couponType] ?: 0
            binding.tvTitle.text = "${ShopCouponUtil.couponTypeName(data.couponType)}$count"
        } else {
            val count = unCouponTypeCounts[data.unCouponType] ?: 0
            binding.tvTitle.text = "${data.unCouponDesc}$count"
        }
    }

    private fun isSelected(type: Int, position: Int): Boolean {
        return selectedPositions[type] == position
    }
}
