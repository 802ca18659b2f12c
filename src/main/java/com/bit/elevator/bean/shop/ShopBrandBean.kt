/*
 * Data holder for one brand; every field except sortLetters is read-only.
 */
package com.bit.elevator.bean.shop

/**
 * sortLetters is the only var and may be null, so it can be filled after construction.
 */
data class ShopBrandBean(
    var sortLetters: String?,
    val brandImages: List<String>,
    val brandName: String,
    val createTime: Long,
    val id: String,
    val remark: String
)
