package com.bit.elevator.bean.shop.event

/**
 * JvmOverloads lets Java build it with no arguments: empty action, zero count.
 */
data class ShopCouponEvent @JvmOverloads constructor( //拉起优惠券 事件

    var action: String = "", //事件类型
    var count: Int = 0 //优惠券数量
)
