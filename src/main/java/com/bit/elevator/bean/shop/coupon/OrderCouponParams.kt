/*
 * Holds one goods id and its count; as a data class, equality compares both fields.
 */
package com.bit.elevator.bean.shop.coupon

data class OrderCouponParams(
    val goodsId: String,
    val count: Int
)
