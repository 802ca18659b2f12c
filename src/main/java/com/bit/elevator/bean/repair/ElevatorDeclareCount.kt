/*
 * Response wrapper pairing an integer payload with an error code, message and success flag.
 */
package com.bit.elevator.bean.repair

data class ElevatorDeclareCount(
    val `data`: Int,
    val errorCode: Int,
    val errorMsg: String,
    val success: Boolean
)
