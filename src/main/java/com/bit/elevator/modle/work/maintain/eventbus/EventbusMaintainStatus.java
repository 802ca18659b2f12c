package com.bit.elevator.modle.work.maintain.eventbus;

import com.bit.elevator.modle.work.eventbus.OrderStatusEvent;

/**
 * Posted when the status of one maintenance order has been changed here: the order's id and its new status.
 */
public class EventbusMaintainStatus extends OrderStatusEvent {

    public EventbusMaintainStatus(boolean success, String id, int status) {
        super(success, id, status);
    }
}
