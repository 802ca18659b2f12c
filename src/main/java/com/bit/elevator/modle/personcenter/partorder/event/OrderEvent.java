/*
 * An event type with no fields or behavior.
 */
package com.bit.elevator.modle.personcenter.partorder.event;

public class OrderEvent {
}
