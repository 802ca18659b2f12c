/*
 * Carries one page of records together with its page number, page size and totals.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

data class HistoryDeclare(
    val currentPage: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int,
    val totalPage: Int
)
