package com.ez.ezrtc.model

import com.google.gson.annotations.SerializedName

/**
 * 订阅权限
 */
data class EZRtcSubscribePermissionInfo(
    //用户 subClientId
    @SerializedName("subClientId")
    val subClientId: Int = 0,
    @SerializedName("videoStream")
    //视频权限
    val videoStream: Int = 0,
    //音频权限
    @SerializedName("audioStream")
    val audioStream: Int = 0,
    @SerializedName("screenStream")
    //屏幕共享权限
    val screenStream: Int = 0
)
