// A small replacement for StickyDecoration (com.gavin.com.library), which no registry serves, with
// the members this app calls.
package com.gavin.com.library.listener;

import android.view.View;

/** The group of each position, and the header view drawn for a group. */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
