// A small replacement for the maker's library com.bit.meantest (which no registry serves): the
// bottom bar of the main screen, a horizontal row holding the tab views given in its layout.
package com.bit.meantest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarView extends LinearLayout {
    public BottomBarView(Context context) {
        this(context, null);
    }

    public BottomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
