/*
 * Child category with ShopCategoryBean's fields except children, so these types nest only two
 * levels.
 */
package com.bit.elevator.bean.shop

data class ShopCategoryChildrenBean(
    val categoryName: String,
    val desc: String,
    val id: String
)
