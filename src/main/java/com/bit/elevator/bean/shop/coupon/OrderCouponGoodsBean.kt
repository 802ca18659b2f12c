package com.bit.elevator.bean.shop.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品允许使用的优惠券
 */
@Parcelize
data class OrderCouponGoodsBean(
    val couponFee: Int,
    val couponId: String,
    val couponRefundPrice: Int,
    val couponType: Int,
    val finalTotalPrice: Int,
    val goodsId: String,
    val goodsTotalPrice: Int
) : Parcelable
