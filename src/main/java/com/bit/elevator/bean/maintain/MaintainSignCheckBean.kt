/*
 * Immutable holder of two integer counts and one flag, all required at construction.
 */
package com.bit.elevator.bean.maintain

data class MaintainSignCheckBean(
    val pauseNumber: Int,
    val restrictFlag: Boolean,
    val signInRestriction: Int
)
