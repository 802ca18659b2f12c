/*
 * Top level of a three-tier tree, holding RepairBuildListBean entries that in turn hold
 * RepairElevatorListBean items.
 */
package com.bit.elevator.bean.repair

data class RepairCommunityListBean(
    val buildingList: List<RepairBuildListBean>,
    val communityId: String,
    val communityName: String,
    val projectId: String,
    val projectName: String
)
