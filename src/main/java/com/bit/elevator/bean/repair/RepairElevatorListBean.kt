/*
 * Leaf entry with six read-only fields, while buildName and communityName are var so they can be
 * reassigned after construction.
 */
package com.bit.elevator.bean.repair

data class RepairElevatorListBean(
    val drivingMethod: Int,
    val elevatorId: String,
    val elevatorName: String,
    val maintenanceType: Int,
    val type: Int,
    val useType: Int,
    var buildName: String,
    var communityName: String
)
