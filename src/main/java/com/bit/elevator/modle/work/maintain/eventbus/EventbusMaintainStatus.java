package com.bit.elevator.modle.work.maintain.eventbus;

/**
 * Posted when the status of one maintenance order has been changed here: the order's id and its new status.
 */
public class EventbusMaintainStatus {
    public boolean success;
    public String id;
    public int status;

    public EventbusMaintainStatus(boolean success, String id, int status) {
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
