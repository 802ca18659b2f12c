/*
 * Parcelable holder of four strings, each defaulting to empty, so construction needs no arguments.
 */
package com.bit.elevator.bean.maintain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaintainPhotoBean(
    var userName: String = "",
    var buildingName: String = "",
    var address: String = "",
    var maintainStatus: String = ""
) : Parcelable
