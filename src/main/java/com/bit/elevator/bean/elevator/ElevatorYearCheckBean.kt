/*
 * Holds one elevator's annual inspection record: its community, building and project names and
 * ids, registration code, status, check type, contacts, and the next inspection window given as
 * start and end Long values.
 */
package com.bit.elevator.bean.elevator

data class ElevatorYearCheckBean(
    val buildId: String,
    val buildName: String,
    val checkType: Int,
    val communityId: String,
    val communityName: String,
    val companyId: String,
    val contactInfoSet: List<ContactInfoSet>,
    val dateStr: String,
    val elevatorId: String,
    val elevatorName: String,
    val id: String,
    val month: Int,
    val nextCheckEndTime: Long,
    val nextCheckStartTime: Long,
    val projectId: String,
    val projectName: String,
    val registerCode: String,
    val status: Int,
    val year: Int
)
