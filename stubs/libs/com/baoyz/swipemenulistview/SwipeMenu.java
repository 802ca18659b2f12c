// A small replacement for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves,
// with the members this app calls.
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** The menu of one row, of the row's view type. */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<>();
    private final int mViewType;

    SwipeMenu(int viewType) {
        mViewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public int getViewType() {
        return mViewType;
    }
}
