/*
 * Mutable value object whose single action string, given at construction, can be read back or
 * replaced later.
 */
package com.bit.elevator.modle.work.elevatordebug.event;

/**
 *
 * 电梯调试操作的事件，携带操作标识
 *
 */
public class ElevatorDebugEvent {
    public String action;

    public ElevatorDebugEvent(String action){
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
