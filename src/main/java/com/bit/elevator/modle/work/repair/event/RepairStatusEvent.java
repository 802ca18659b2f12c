package com.bit.elevator.modle.work.repair.event;

/**
 * Posted when the status of one repair order has been changed here: the order's id and its new status.
 */
public class RepairStatusEvent {
    public boolean success;
    public String id;
    public int status;

    public RepairStatusEvent(boolean success, String id, int status) {
        this.success = success;
        this.id = id;
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
