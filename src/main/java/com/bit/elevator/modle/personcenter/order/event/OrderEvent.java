/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.bit.elevator.modle.personcenter.order.event;

public class OrderEvent {
}
