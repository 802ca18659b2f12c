// A small replacement for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves,
// with the members this app calls.
package com.baoyz.swipemenulistview;

/** Fills the menu of a row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
