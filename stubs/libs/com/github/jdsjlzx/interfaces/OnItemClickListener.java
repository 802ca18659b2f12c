// A small replacement for LRecyclerView (com.github.jdsjlzx), which no registry serves, with the
// members this app calls.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
