/*
 * Category record whose children list of ShopCategoryChildrenBean may be null rather than empty.
 */
package com.bit.elevator.bean.shop

data class ShopCategoryBean(
    val categoryName: String,
    val children: List<ShopCategoryChildrenBean>?,
    val desc: String,
    val id: String
)
