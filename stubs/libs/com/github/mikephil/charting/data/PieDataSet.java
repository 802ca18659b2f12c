// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Pie slices, with the space between them and where their values and labels go. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    /** Whether a text is drawn on its slice or outside it at the end of a value line. */
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace = 0f;
    private float mShift = Utils.convertDpToPixel(18f);
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private int mValueLineColor = Color.BLACK;
    private boolean mUseSliceColorLine;
    private float mValueLineWidth = 1.0f;
    private float mPart1Offset = 75.f;
    private float mPart1Length = 0.3f;
    private float mPart2Length = 0.4f;
    private final MPPointF mIconsOffset = new MPPointF();

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** The space between slices in dp (0 to 20). */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    @Override
    public float getSelectionShift() {
        return mShift;
    }

    /** How far (dp) a selected slice grows out. */
    public void setSelectionShift(float shift) {
        mShift = Utils.convertDpToPixel(shift);
    }

    @Override
    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    @Override
    public int getValueLineColor() {
        return mValueLineColor;
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    @Override
    public boolean isUsingSliceColorAsValueLineColor() {
        return mUseSliceColorLine;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        mUseSliceColorLine = enabled;
    }

    @Override
    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    @Override
    public float getValueLinePart1OffsetPercentage() {
        return mPart1Offset;
    }

    /** Where the value line starts, in percent of the slice's depth. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        mPart1Offset = percent;
    }

    @Override
    public float getValueLinePart1Length() {
        return mPart1Length;
    }

    public void setValueLinePart1Length(float length) {
        mPart1Length = length;
    }

    @Override
    public float getValueLinePart2Length() {
        return mPart2Length;
    }

    public void setValueLinePart2Length(float length) {
        mPart2Length = length;
    }

    @Override
    public boolean isValueLineVariableLength() {
        return true;
    }

    @Override
    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }
}
