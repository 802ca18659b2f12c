// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * The chart's drawing area (the view less its offsets) and its horizontal zoom and scroll: scale 1
 * shows the whole x range, scale 2 half of it; trans is the pixel shift of the content (0 or less).
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;
    private float mScaleX = 1f;
    private float mTransX = 0f;
    private float mMinScaleX = 1f;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, mChartWidth - right, mChartHeight - bottom);
        limit();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getTransX() {
        return mTransX;
    }

    /** The least zoom allowed (e.g. from a maximum visible x range). */
    public void setMinimumScaleX(float scale) {
        mMinScaleX = Math.max(1f, scale);
        limit();
    }

    public void setScaleAndTrans(float scaleX, float transX) {
        mScaleX = scaleX;
        mTransX = transX;
        limit();
    }

    /** Takes the zoom and scroll from the matrix (identity = whole range) and redraws the chart. */
    public void refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] v = new float[9];
        newMatrix.getValues(v);
        setScaleAndTrans(v[Matrix.MSCALE_X], v[Matrix.MTRANS_X]);
        if (invalidate) chart.invalidate();
    }

    private void limit() {
        mScaleX = Math.max(mScaleX, mMinScaleX);
        float maxTrans = mContentRect.width() * (mScaleX - 1f);
        mTransX = Math.min(0f, Math.max(-maxTrans, mTransX));
    }
}
