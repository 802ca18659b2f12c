package com.bit.elevator.utils.camera.bean

/**
 * 图片水印参数
 */
data class ImageWaterBean(
    // 拍摄类型
    var type : String = "",
    // 拍摄时间
    var time : String  = "",
    // 拍摄状态
    var status : String = "",
    // 用户名称
    var name : String = "",
    // 大楼名称
    var buildName : String = "",
    // 公司名称
    var companyName : String = "",
    // 图片地理位置
    var address : String = ""
)
