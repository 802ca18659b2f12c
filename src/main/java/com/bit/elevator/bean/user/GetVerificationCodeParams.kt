/*
 * Carries a mobile number, a message code uuid and value, and a bizCode as nullable strings.
 */
package com.bit.elevator.bean.user

/**
 * No field has a default, so callers must pass all four, null included.
 */
data class GetVerificationCodeParams(
    var messageCodeUuid: String?,
    var messageCodeValue: String?,
    var mobile:String?,
    var bizCode: String?
)
