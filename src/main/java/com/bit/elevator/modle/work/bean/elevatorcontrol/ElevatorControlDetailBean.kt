/*
 * Holds the detail fields of one elevator control record as a data class of read-only properties,
 * and is Parcelable so it can be passed between Android components.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElevatorControlDetailBean(
    val area: String,
    val brandName: String,
    val buildId: String,
    val buildName: String,
    val city: String,
    val communityName: String,
    val controlSystemName: String,
    val deviceNum: String,
    val devicePort: Int,
    val elevatorId: String,
    val elevatorTitle: String,
    val elevatorTypeName: String,
    val houseName: String,
    val id: String,
    val name: String,
    val province: String,
    val type: Int,
    val videoFunction: Int,
    val virtualDeviceOnlineStatus: Int
): Parcelable
