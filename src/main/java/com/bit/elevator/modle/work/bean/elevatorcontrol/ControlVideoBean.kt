package com.bit.elevator.modle.work.bean.elevatorcontrol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from these constructor properties, so OblatixToken must be
 * parcelable too; only oblatixToken may be null.
 */
@Parcelize
data class ControlVideoBean(
    val appKey: String,
    val brand: String,
    val brandNo: Int,
    val cameraCode: String,
    val channelId: Int,
    val deviceId: String,
    val elevatorId: String,
    val oblatixToken: OblatixToken?,
    val id: String,
    val liveHDURL: String,
    val liveSDURL: String,
    val name: String,
    val replayAfterTimeSlice: Long,
    val replayBeforeTimeSlice: Long,
    val replayCloudURL: String,
    val replayLocalURL: String,
    val secret: String
) : Parcelable
