package com.bit.elevator.bean.shop.coupon

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 优惠券记录bean
 */
@Parcelize
data class CouponRecordBean(
    var applyIds: List<String>?,
    var couponIdSet: List<String>?,
    var couponType: Int,
    var couponTypeId: String?,//优惠券类型
    var couponTypeName: String?,
    var fee: Int,//优惠券权益
    var threshold: Int,//优惠券权益门槛
    var nums: Int,
    var validStartTime: Long,//优惠券有效期
    var validEndTime: Long,//优惠券有效期
    var couponDesc: String?,
    var useStatus: Int,// 使用状态
    var select: Boolean = false,//是否选中
    var unCouponType: Int = -1,//不可选优惠券理由
    var unCouponDesc: String? = ""//不可选优惠券理由描述

    ) : Parcelable
