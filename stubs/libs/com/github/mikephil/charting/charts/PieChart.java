// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * A pie (or ring, with a hole) of slices sized by their values, starting at the rotation angle and
 * going clockwise; its renderer draws slices, hole, centre text and values. A tap selects a slice.
 */
public class PieChart extends Chart<PieData> {
    /** The renderer; set by init() and replaceable by subclasses there. */
    protected PieChartRenderer mRenderer;
    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private CharSequence mCenterText = "";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = Utils.convertDpToPixel(13f);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcAngles();
    }

    /** Each slice's angle (its share of 360 degrees) and where it ends. */
    private void calcAngles() {
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        int n = set == null ? 0 : set.getEntryCount();
        float sum = mData == null ? 0f : mData.getYValueSum();
        mDrawAngles = new float[n];
        mAbsoluteAngles = new float[n];
        for (int i = 0; i < n; i++) {
            mDrawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f * mAnimator.getPhaseX();
            mAbsoluteAngles[i] = (i == 0 ? 0f : mAbsoluteAngles[i - 1]) + mDrawAngles[i];
        }
    }

    private void calcCircleBox() {
        mViewPortHandler.restrainViewPort(mExtraLeft, mExtraTop, mExtraRight, mExtraBottom + getLegendHeight());
        RectF c = mViewPortHandler.getContentRect();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        float shift = set == null ? 0f : set.getSelectionShift();
        float radius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - shift);
        mCircleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (mDrawAngles.length != (mData.getDataSet() == null ? 0 : mData.getDataSet().getEntryCount())) calcAngles();
        calcCircleBox();
        mRenderer.drawData(canvas);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
    }

    /** Whether the slice at index is selected. */
    public boolean needsHighlight(int index) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        calcCircleBox();
        float dist = (float) Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        if (dist > getRadius() || (mDrawHole && dist < getRadius() * mHoleRadiusPercent / 100f)) return null;
        float angle = angleOf(x, y);
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > angle) return new Highlight(i, mData.getDataSet().getEntryForIndex(i).getY(), 0);
        }
        return null;
    }

    /** The angle of a point, measured from the rotation angle clockwise (0..360). */
    private float angleOf(float x, float y) {
        float a = (float) Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        a = (a - mRotationAngle) % 360f;
        return a < 0 ? a + 360f : a;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        int i = (int) h.getX();
        float mid = mRotationAngle + mAbsoluteAngles[i] - mDrawAngles[i] / 2f;
        float rr = getRadius() * 0.75f;
        return new float[]{mCircleBox.centerX() + rr * (float) Math.cos(mid * Utils.FDEG2RAD),
                mCircleBox.centerY() + rr * (float) Math.sin(mid * Utils.FDEG2RAD)};
    }

    /** Turns the pie with the finger when rotation is on. */
    @Override
    protected boolean onDrag(MotionEvent e, float distanceX, float distanceY) {
        if (!mRotationEnabled) return false;
        float now = angleOf(e.getX(), e.getY());
        float before = angleOf(e.getX() + distanceX, e.getY() + distanceY);
        mRotationAngle = (mRotationAngle + now - before + 360f) % 360f;
        invalidate();
        return true;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public void setRotationAngle(float angle) {
        // A negative angle stays negative in this stub, unlike MPAndroidChart, which normalizes
        // the angle into 0 to 360.
        mRotationAngle = angle % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        // Always false in this stub, unlike MPAndroidChart, which returns the value given to
        // setDrawSlicesUnderHole (false by default).
        return false;
    }

    public boolean isDrawRoundedSlicesEnabled() {
        // Always false in this stub, unlike MPAndroidChart, which returns the value given to
        // setDrawRoundedSlices (false by default).
        return false;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return mEntryLabelColor;
    }

    /** The entry label size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = Utils.convertDpToPixel(size);
    }

    public float getEntryLabelTextSize() {
        return mEntryLabelTextSize;
    }
}
