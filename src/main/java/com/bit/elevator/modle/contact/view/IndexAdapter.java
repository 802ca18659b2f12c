/*
 * Lets an adapter return the indexable item at a given list position.
 */
package com.bit.elevator.modle.contact.view;

public interface IndexAdapter {

    Indexable getItem(int position);
}
