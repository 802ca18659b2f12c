// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

/** What a line's fill formatter may read from its chart. */
public interface LineDataProvider {
    LineData getLineData();

    YAxis getAxisLeft();
}
