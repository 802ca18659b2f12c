/*
 * Pairs one sortLetters value with a list of ShopBrandBean; both fields are mutable and nullable.
 */
package com.bit.elevator.bean.shop

data class ShopBrandListBean(
    var sortLetters: String?,
    var brandList: List<ShopBrandBean>?
)
