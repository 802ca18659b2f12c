package com.bit.elevator.lib.indicator.buildings.commonnavigator.abs;

import android.content.Context;

/**
 * Makes the titles and the indicator of a CommonNavigator.
 */
public abstract class CommonNavigatorAdapter {

    private Runnable onChanged;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Makes the titles again (their texts or number changed).
     */
    public final void notifyDataSetChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public final void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }
}
