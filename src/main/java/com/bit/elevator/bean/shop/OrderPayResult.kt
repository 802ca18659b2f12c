/*
 * A Parcelable order payment result; every field has a default, so it can be built with no
 * arguments.
 */
package com.bit.elevator.bean.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderPayResult(
    /*订单id*/
    var orderId: String? = null,
    /*价格*/
    var price: Int = 0,
    /*支付方式*/
    var payMethod: Int = 0
):Parcelable{
}
