/*
 * An item that can report its own index string.
 */
package com.bit.elevator.modle.contact.view;

public interface Indexable {

    String getIndex();
}
