package com.bit.elevator.bean.user

/**
 *  登录参数
 */

data class LoginParams(
    var capUuid: String?,
    var captcha: String?,
    var mobile: String?,
    var pwd: String?,
)
