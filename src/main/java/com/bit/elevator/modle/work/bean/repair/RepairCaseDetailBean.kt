/*
 * Holds a three-level tree of repair records: a top record lists CategoryBean children, each of
 * which lists SymptomBean leaves, and every level carries the same id, level and parent fields.
 */
package com.bit.elevator.modle.work.bean.repair

data class RepairCaseDetailBean(
    val category: Int,
    val device: Int,
    val grandParentId: String,
    val id: String,
    val level: Int,
    val parentId: Any,
    val symptom: String,
    val type: Int,
    val childList: List<CategoryBean>,
    var name: String
){

    /**
     * Nothing here derives count from childList; it is set independently.
     */
    data class CategoryBean(
        val category: Int,
        val device: Int,
        val grandParentId: String,
        val id: String,
        val level: Int,
        val parentId: Any,
        val symptom: String,
        val type: Int,
        val childList: List<SymptomBean>,
        var name: String,
        var count: Int
    )
    /**
     * Leaf level with no childList; select is its only mutable field.
     */
    data class SymptomBean(
        val category: Int,
        val device: Int,
        val grandParentId: String,
        val id: String,
        val level: Int,
        val parentId: Any,
        val symptom: String,
        val type: Int,
        var select: Boolean
    )

}
