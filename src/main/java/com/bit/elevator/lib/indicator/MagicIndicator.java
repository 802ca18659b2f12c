/*
 * Hosts at most one CommonNavigator as its only child and passes pager scroll and selection calls
 * to it. Calls made with no navigator set are ignored.
 */
package com.bit.elevator.lib.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bit.elevator.lib.indicator.buildings.commonnavigator.CommonNavigator;

/**
 * Shows a page indicator (a CommonNavigator) and hands it the pager's moves.
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier navigator view; null leaves the frame empty, and later pager calls do
     * nothing.
     */
    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        if (navigator != null) {
            addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Forwarded unchanged; the navigator hands these to its indicator so the line follows the
     * drag.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
