/*
 * Immutable record of a price change with before and after values, passable between Android
 * components as a Parcelable.
 */
package com.bit.elevator.bean.shop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties.
 */
@Parcelize
data class ChangePriceBean(
    val afterPrice: Int,
    val beforePrice: Int,
    val calcType: Int,
    val changeType: Int,
    val createTime: Long,
    val creatorId: String,
    val creatorName: String,
    val fee: Int,
    val id: String,
    val orderId: String
) : Parcelable
