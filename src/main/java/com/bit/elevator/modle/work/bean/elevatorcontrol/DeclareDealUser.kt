/*
 * Holds one user's contact and position details as an immutable data class that Android can
 * parcel.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from all eight constructor properties, none nullable.
 */
@Parcelize
data class DeclareDealUser(
    val accid: String,
    val headImg: String,
    val mobile: String,
    val positionName: String,
    val primaryFlag: Boolean,
    val remark: String,
    val userId: String,
    val userName: String
) : Parcelable
