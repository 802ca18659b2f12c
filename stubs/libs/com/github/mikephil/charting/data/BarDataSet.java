// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars; a stacked bar takes its stack colours from the colour list in order. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected float lowY(BarEntry e) {
        return e.getNegativeSum();
    }

    @Override
    protected float highY(BarEntry e) {
        return e.getPositiveSum();
    }
}
