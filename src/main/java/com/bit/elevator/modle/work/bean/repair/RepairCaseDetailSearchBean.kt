/*
 * A page of repair case search results: its position, page size, totals, and records with parent
 * and grandparent ids, symptom text and numeric codes.
 */
package com.bit.elevator.modle.work.bean.repair

data class RepairCaseDetailSearchBean(
    val currentPage: Int,
    val pageSize: Int,
    val records: List<Record>,
    val total: Int,
    val totalPage: Int
) {
    /**
     * The select field is the only mutable one, so a record's selection can change in place
     * without copying.
     */
    data class Record(
        val category: Int,
        val createTime: Long,
        val device: Int,
        val grandParentId: String,
        val id: String,
        val level: Int,
        val parentId: String,
        val symptom: String,
        val type: Int,
        val updateTime: Any,
        var select : Boolean
    )
}
