package com.bit.elevator.modle.work.repair.event;

import com.bit.elevator.modle.work.eventbus.OrderStatusEvent;

/**
 * Posted when the status of one repair order has been changed here: the order's id and its new status.
 */
public class RepairStatusEvent extends OrderStatusEvent {

    public RepairStatusEvent(boolean success, String id, int status) {
        super(success, id, status);
    }
}
