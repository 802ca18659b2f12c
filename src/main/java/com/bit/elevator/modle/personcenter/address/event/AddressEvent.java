package com.bit.elevator.modle.personcenter.address.event;

/** Posted on the EventBus when a new delivery address has been saved. */
public class AddressEvent {
}
