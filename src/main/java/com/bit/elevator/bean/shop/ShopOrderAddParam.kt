/*
 * Mutable holder for a new shop order's details (goods counts, phone, address id, pay method,
 * invoice header, coupon ids); every field has a default, so it can start empty.
 */
package com.bit.elevator.bean.shop

data class ShopOrderAddParam(
    var goodsCounts: List<OrderGood> = ArrayList(),
    var phone: String? = null,
    var receiveAddressId: String? = null,
    var payMethod: Int = 0,
    var remark: String? = null,
    var notes: String? = null,
    var invoiceHeader: ShopInvoiceTitleBean? = null,
    var isSelfRetrieve: Boolean = false,
    var potentialDiscountPrice: Int = 0,
    var couponIds: List<String> = ArrayList(),
    var calcflag: Boolean = false
) {
    /**
     * Pairs one goods id with its quantity; count starts at zero.
     */
    data class OrderGood(
        var goodsId: String? = null,
        var count: Int = 0
    )
}
