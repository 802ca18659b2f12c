package com.bit.elevator.modle.work.repair.event;

/**
 * Posted when a repair order changes, so the repair lists reload; success tells whether the change went through.
 */
public class RepairListEvent {
    public boolean success;

    public RepairListEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
