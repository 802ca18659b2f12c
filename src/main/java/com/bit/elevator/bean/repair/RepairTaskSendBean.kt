/*
 * Immutable holder pairing a repair task position with one user's details.
 */
package com.bit.elevator.bean.repair

data class RepairTaskSendBean(
    val positionName: String,
    val primaryFlag: Boolean,
    val userId: String,
    val userName: String)
