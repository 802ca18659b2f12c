package com.bit.elevator.lib.indicator.buildings.commonnavigator.titles;

import android.content.Context;

/**
 * A text title that takes the selected colour while its page is shown.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
