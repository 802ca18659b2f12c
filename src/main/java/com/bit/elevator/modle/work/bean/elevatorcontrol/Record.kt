/*
 * Holds one elevator fault record as an immutable data class, with building, community, device,
 * fault and status fields, Long fault dates, a List<Double> location and a units list.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

/**
 * Generated equals, hashCode and copy cover all thirty properties, and isPassPersonSure is typed
 * Any, so readers must check its runtime type.
 */
data class Record(
    val address: String,
    val buildId: String,
    val buildName: String,
    val causeFailure: String,
    val communityId: String,
    val communityName: String,
    val companyId: String,
    val contractNumber: String,
    val controlSystemType: Int,
    val desc: String,
    val deviceNumber: String,
    val elevatorId: String,
    val elevatorName: String,
    val faultCode: String,
    val faultDate: Long,
    val faultDateForProperty: Long,
    val faultPosition: String,
    val faultReason: String,
    val id: String,
    val isPassPersonSure: Any,
    val location: List<Double>,
    val projectName: String,
    val registerCode: String,
    val solution: String,
    val status: Int,
    val statusCode: String,
    val statusForProperty: Int,
    val terminal: String,
    val terminalPort: String,
    val units: List<String>
)
