/*
 * Carries one contact's mobile number, user id and name as plain immutable values.
 */
package com.bit.elevator.bean.elevator

data class ContactInfoSet(
    val mobile: String,
    val userId: String,
    val userName: String
)
