/*
 * Holds an access token and its expiry time as mutable, Parcelable properties whose defaults allow
 * building it without arguments.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OblatixToken(
    var accessToken: String = "",
    var expireTime: Long = 0
) : Parcelable
