/*
 * Holds one Gson-mapped subscription result and maps its stream type to the user stream numbering.
 */
package com.ez.ezrtc.model

import com.google.gson.annotations.SerializedName

data class EZRtcSubscribeResultInfo(
    //用户 subClientId
    @SerializedName("subClientId")
    val subClientId: Int = 0,
    //流类型
    @SerializedName("streamType")
    val streamType: Int = 0,
    //返回值
    @SerializedName("code")
    val code: Int = 0
) {
    //将流类型映射为用户流类型
    fun getUserStreamType() = when (streamType) {
        // Values not listed here, such as 3, map to 0, the same as 1.
        1 -> 0
        2 -> 3
        4 -> 1
        8 -> 2
        else -> 0
    }
}
