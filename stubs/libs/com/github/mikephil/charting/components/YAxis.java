// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.components;

/** A y axis on the left or right of the chart; its range gets 10 % space above and below the data
 * (none at a data bound of 0, so bars start on the axis). */
public class YAxis extends AxisBase {
    /** The side an axis is on, and that a data set is drawn against. */
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void computeAxis(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.max(1f, Math.abs(dataMax));
        super.computeAxis(dataMin == 0f ? 0f : dataMin - range * 0.1f, dataMax == 0f ? 0f : dataMax + range * 0.1f);
    }
}
