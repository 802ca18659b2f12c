/*
 * Pairs an id and name with a list of RepairElevatorListBean entries.
 */
package com.bit.elevator.bean.repair

data class RepairBuildListBean(
    val buildId: String,
    val buildName: String,
    val elevatorList: List<RepairElevatorListBean>
)
