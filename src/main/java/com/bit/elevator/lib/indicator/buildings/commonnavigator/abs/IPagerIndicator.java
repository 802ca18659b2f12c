package com.bit.elevator.lib.indicator.buildings.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * The mark under the current tab of a CommonNavigator.
 */
public interface IPagerIndicator {

    /**
     * The title views, in order, so that their places can be read.
     */
    void onTitlesProvided(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
