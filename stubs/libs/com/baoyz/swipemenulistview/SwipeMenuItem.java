// A small replacement for SwipeMenuListView (com.baoyz.swipemenulistview), which no registry serves,
// with the members this app calls.
package com.baoyz.swipemenulistview;

import android.content.Context;

/** One button of a row's swipe menu. */
public class SwipeMenuItem {
    final Context context;
    CharSequence title;
    int titleColor;
    int titleSize = 15;
    int backgroundRes;
    int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setTitleSize(int sp) {
        titleSize = sp;
    }

    /** A drawable or colour resource. */
    public void setBackground(int resId) {
        backgroundRes = resId;
    }

    public void setWidth(int px) {
        width = px;
    }
}
