/*
 * Holds one goods line of a shop order, with its quantity, prices, coupon amounts and store
 * details. Through @Parcelize it can be passed between Android components in a Bundle or Intent.
 */
package com.bit.elevator.bean.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The price, total, coupon and change-time fields are var, so they can be updated after creation,
 * and callers may leave out the two defaulted fields.
 */
@Parcelize
data class GoodsCountsBean(
    val brand: String?,
    val brandId: String?,
    val companyId: String?,
    val companyName: String?,
    val costPrice: Int,
    val count: Int,
    val goodsId: String?,
    val goodsName: String?,
    val goodsTypeId: String?,
    val goodsTypeName: String?,
    val outLink: String?,
    val outLinkStore: String?,
    val picture: String?,
    var price: Int,
    var goodsTotalPrice: Int,
    var couponPrice: Int,
    val finalGoodsTotalPrice: Int?,
    val profitCoefficient: Int,
    val shopId: String?,
    val shopName: String?,
    var changeTime: Int,

    // 默认值为 0
    var couponRefundPrice: Int = 0,
    var changePrice: Int = 0,
) : Parcelable
