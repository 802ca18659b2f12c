package com.bit.elevator.modle.work.bean.elevatorcontrol

// 七牛云历史视频的实体类
data class QNHistoryVideoBean(
    val createTime: Long,
    val deviceId: String,
    val duration: Int,
    val end: Long,
    val file: String,
    val format: Int,
    val id: String,
    val snap: String,
    val sourceId: String,
    val start: Long,
    val type: Int,
    val url: String
)
