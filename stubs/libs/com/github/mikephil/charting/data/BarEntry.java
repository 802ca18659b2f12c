// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.data;

/** A bar: one value, or a stack of values (positive ones stack up from 0, negative ones down). */
public class BarEntry extends Entry {
    private float[] yVals;
    private float positiveSum;
    private float negativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
        for (float v : vals) {
            if (v >= 0) positiveSum += v;
            else negativeSum += v;
        }
    }

    private static float sum(float[] vals) {
        float s = 0;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** The top of the bar: the sum of the positive stack values (or y). */
    public float getPositiveSum() {
        return yVals == null ? Math.max(0, getY()) : positiveSum;
    }

    /** The bottom of the bar: the sum of the negative stack values (or y). */
    public float getNegativeSum() {
        return yVals == null ? Math.min(0, getY()) : negativeSum;
    }
}
