package com.bit.elevator.modle.work.eventbus;

/**
 * Body of the events posted when the status of one order has been changed here: the order's id and
 * its new status. Only its subclasses are posted and subscribed to (EventbusMaintainStatus for
 * maintenance orders, RepairStatusEvent for repair orders), so each reaches only its own screens.
 */
public abstract class OrderStatusEvent {
    public boolean success;
    public String id;
    public int status;

    protected OrderStatusEvent(boolean success, String id, int status) {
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
