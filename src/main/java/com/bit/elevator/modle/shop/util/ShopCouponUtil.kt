/*
 * Helpers for the shop's coupon screens and order pricing: they filter and count coupons, render a
 * highlighted count into a TextView, and map coupon type codes and thresholds to Chinese labels.
 * Three fetch methods post to coupon endpoints through HttpRequest and hand results to the
 * caller's callback. sortAndSelectCoupons sets the default select flags that filterSelectedCoupons
 * and showCouponCount later read. calculateOrderPrices writes derived totals back into the order
 * bean it receives.
 */
package com.bit.elevator.modle.shop.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.bit.elevator.R
import com.bit.elevator.app.ElevatorApplication
import com.bit.elevator.bean.shop.ShopCartListBean
import com.bit.elevator.bean.shop.ShopOrderDetailBean
import com.bit.elevator.bean.shop.coupon.CouponRecordBean
import com.bit.elevator.bean.shop.coupon.OrderCouponParams
import com.bit.elevator.network.bean.ApiListRes
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse

object ShopCouponUtil {
    /**
     * 过滤优惠券中被选中的优惠券
     */
    fun filterSelectedCoupons(coupons: List<CouponRecordBean>?): List<CouponRecordBean> {
        if (coupons.isNullOrEmpty()) return emptyList()
        return coupons.filter { it.select }
    }

    /**
     * 统计优惠券列表中所有优惠券id的数量
     */
    fun countCouponIds(coupons: List<CouponRecordBean>?): Int {
        var count = 0
        // Null sets are skipped, and a null list gives 0; e.g. sets of sizes 2, 0 and 3 give 5.
        coupons?.forEach { record ->
            record.couponIdSet?.takeIf { it.isNotEmpty() }?.let {
                count += it.size
            }
        }
        return count
    }

    /**
     * 展示优惠券数量(有选中时显示选中数量，否则显示总数)
     */
    fun showCouponCount(list: List<CouponRecordBean>?, textView: TextView) {
        if(!list.isNullOrEmpty()) {
            val selectedCount = list.count { it.select }
            val hasSelected = selectedCount > 0

            val count = if (hasSelected) selectedCount else list.size
            val pre = if (hasSelected) "已选" else "共"
            val suf = if (hasSelected) "张优惠券" else "张可用"
            // With 5 coupons of which 2 are selected, text is "已选2张优惠券"; with none selected it is
            // "共5张可用".
            val text = "$pre$count$suf"

            val spannableString = SpannableString(text)
            val startIndex = pre.length
            // The span covers only the digits: pre is two characters for "已选" and one for "共", so
            // "2" in the first example spans indices 2 to 3.
            val endIndex = startIndex + count.toString().length
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(ElevatorApplication.instance, R.color.theme)),
                startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        } else {
            // A null list and an empty list both show the zero text, with no colour span.
            textView.text = "共0张可用"
        }
    }

    /**
     * 优惠券说明
     */
    fun describeCouponType(couponType: Int): String = when (couponType) {
        1 -> "通用券：全部商品可用"
        2 -> "分类券：仅限指定分类商品可用"
        3 -> "商品券：仅限指定商品可用"
        else -> ""
    }

    /**
     * 优惠券类型名称
     */
    fun couponTypeName(couponType: Int): String = when (couponType) {
        1 -> "通用券"
        2 -> "分类券"
        3 -> "商品券"
        else -> ""
    }

    /**
     * 满xx可用
     */
    fun thresholdText(amount: Int): String = if (amount > 0) "满${ShopUtil.getInstance().formatYuan(amount)}可用" else "无门槛"

    /**
     * 获取我的优惠券
     * userCoupon/myCoupon
     */
    fun fetchMyCoupons(
        owner: LifecycleOwner,
        status: List<Int>,
        callback: HttpResponse<ApiListRes<CouponRecordBean>>
    ) {
        // status is sent as a list, so the request can ask for several use states at once.
        val params = hashMapOf(
            "useStatusList" to status,
        )
        HttpRequest.instance.post(owner, MY_COUPON_URL, params, callback)
    }

    /**
     * 获取订单可用优惠券
     * order/coupons
     */
    fun fetchCouponsForOrder(
        owner: LifecycleOwner,
        items: List<ShopCartListBean>,
        callback: HttpResponse<ApiListRes<CouponRecordBean>>
    ) {
        // Each cart item becomes a goodsId/count pair; fetchUnavailableCoupons builds the same
        // body and differs only in the endpoint.
        val goodsCounts = items.map {
            OrderCouponParams(it.goodsId, it.count)
        }
        val params = mapOf("goodsCounts" to goodsCounts)
        HttpRequest.instance.post(owner, COUPONS_URL, params, callback)
    }

    /**
     * 获取不可用优惠券
     * order/uncoupons
     */
    fun fetchUnavailableCoupons(
        owner: LifecycleOwner,
        items: List<ShopCartListBean>,
        callback: HttpResponse<ApiListRes<CouponRecordBean>>
    ) {
        val goodsCounts = items.map {
            OrderCouponParams(it.goodsId, it.count)
        }
        val params = mapOf("goodsCounts" to goodsCounts)
        HttpRequest.instance.post(owner, UNCOUPONS_URL, params, callback)
    }

    /**
     * 对优惠券做以下这两件事：
     * 1. 排序（类型升序 —> 有效期升序）
     * 2. 默认选中每种类型优惠力度最大的优惠券，若优惠力度相同，就选择过期时间最近的
     */
    fun sortAndSelectCoupons(coupons: List<CouponRecordBean>?): ArrayList<CouponRecordBean> {
        if (coupons.isNullOrEmpty()) return arrayListOf()

        // Sorting, grouping and the select flags below work on the items returned by copy(), and
        // the method returns those items.
        val couponsCopy = coupons.map { it.copy() }
        // Ordering is by couponType first, then by earliest validEndTime within a type.
        val couponsSorted = couponsCopy.sortedWith(compareBy<CouponRecordBean> { it.couponType }.thenBy { it.validEndTime })

        val groupsByTypes = couponsSorted.groupBy { it.couponType }
        val itemsToSelect = mutableSetOf<CouponRecordBean>()

        groupsByTypes.forEach { (_ , list) ->
            if (list.isNotEmpty()) {
                // Negating fee makes the smallest key the largest discount, and validEndTime
                // breaks ties toward the soonest expiry; e.g. in one type, fee 500 ending T2, fee
                // 500 ending T1 and fee 300 leave the 500/T1 coupon selected.
                list.minWithOrNull(
                    compareBy<CouponRecordBean> { -it.fee }.thenBy { it.validEndTime }
                )?.let {
                    itemsToSelect.add(it)
                }
            }
        }
        // Exactly one coupon per type ends up selected, and every other coupon is cleared,
        // overwriting any earlier select value.
        couponsSorted.forEach { it.select = itemsToSelect.contains(it) }

        return ArrayList(couponsSorted)
    }

    /**
     * 优惠券按开始有效时间排序
     */
    fun sortByValidStart(coupons: List<CouponRecordBean>?): ArrayList<CouponRecordBean> {
        // A null input gives an empty list; the result is a new list, and the input order is left
        // unchanged.
        return ArrayList((coupons ?: emptyList()).sortedBy { it.validStartTime })
    }

    /**
     * 计算订单的优惠券金额和调整费用
     */
    fun calculateOrderPrices(orderDetail: ShopOrderDetailBean): ShopOrderDetailBean {
        val couponGoods = orderDetail.couponGoods
        val priceInfoList = orderDetail.priceInfoList

        if (!couponGoods.isNullOrEmpty()) {
            // Several goods can share one coupon, so only the first entry per couponId counts;
            // entries A 100, A 100 and B 50 give 150.
            orderDetail.couponPrice = couponGoods.distinctBy { it.couponId }.sumOf { it.couponFee }
        }
        if (!priceInfoList.isNullOrEmpty()) {
            // Only entries with changeType 1 count: calcType 1 adds its fee and any other calcType
            // subtracts it, so 200 (calcType 1) and 50 (calcType 2) give 150.
            var changePrice = 0
            for (priceInfo in priceInfoList) {
                if (priceInfo.changeType == 1) {
                    if (priceInfo.calcType == 1) {
                        changePrice += priceInfo.fee
                    } else {
                        changePrice -= priceInfo.fee
                    }
                }
            }
            orderDetail.changePrice = changePrice
        }

        // The same instance is mutated and returned; when either list is null or empty, its field
        // keeps its previous value.
        return orderDetail
    }

    const val MY_COUPON_URL = "/v1/shop/userCoupon/myCoupon"
    const val COUPONS_URL = "/v1/shop/order/coupons"
    const val UNCOUPONS_URL = "/v1/shop/order/uncoupons"
    const val ORDER_COUPON_GOODS_URL = "/v1/shop/order/orderCouponGoods"
}
