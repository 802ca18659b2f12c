/*
 * Immutable value pairing a name with a boolean action flag.
 */
package com.bit.elevator.modle.work.elevatorcontrol.event

data class QNVideoEvent(val name:String,val action:Boolean)
