/*
 * Holds an integer key paired with a string value, and two instances are equal when both fields
 * match.
 */
package com.bit.elevator.network.bean

data class KeyValueBean(
    val key: Int,
    val value: String,
)
