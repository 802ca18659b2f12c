/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol

class CameraVideoBean
