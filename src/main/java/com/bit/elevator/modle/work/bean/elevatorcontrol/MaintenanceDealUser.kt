package com.bit.elevator.modle.work.bean.elevatorcontrol

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 乘梯困人 返回的数据 处理人相关数据

@Parcelize
data class MaintenanceDealUser(
    //网易云id
    val accid: String,
    //头像
    val headImg: String,
    //手机
    val mobile: String,
    //职位名称
    val positionName: String,
    //是否为单位管理员
    val primaryFlag: Boolean,
    //处理人备注
    val remark: String,
    //用户id
    val userId: String,
    val userName: String,
): Parcelable
