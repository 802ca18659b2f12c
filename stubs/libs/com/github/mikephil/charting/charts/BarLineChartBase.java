// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and left and right y axes: works out the ranges and labels, draws grid,
 * labels and limit lines, and lets the user scroll and zoom along x (drag, pinch).
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoom;
    protected boolean mDrawGridBackground;
    protected float mMaxHighlightDistance = Utils.convertDpToPixel(500f);
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mScaleMinimaX = 1f;
    protected float mXChartMin, mXChartMax, mXRange = 1f;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ScaleGestureDetector mScaleDetector;
    /** An x to scroll to once the chart has a size (moveViewToX before layout). */
    private float mPendingMoveX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    /** Kept for the callers; zoom works along x only. */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        // The flag is stored but never read in this stub. MPAndroidChart uses it to zoom both axes
        // together on a pinch.
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The farthest (dp) a tap may be from a value to select it. */
    public void setMaxHighlightDistance(float distDp) {
        mMaxHighlightDistance = Utils.convertDpToPixel(distDp);
    }

    /** At most this x range is shown at once; the rest is reached by scrolling. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange <= 0 ? Float.MAX_VALUE : maxXRange;
        invalidate();
    }

    /** Scrolls so that the given x is at the left edge. */
    public void moveViewToX(float xValue) {
        prepare();
        RectF c = mViewPortHandler.getContentRect();
        mPendingMoveX = c.width() > 0 ? Float.NaN : xValue;
        mViewPortHandler.setScaleAndTrans(mViewPortHandler.getScaleX(), -((xValue - mXChartMin) / mXRange * c.width() * mViewPortHandler.getScaleX()));
        invalidate();
    }

    /** Shows the whole x range again. */
    public void fitScreen() {
        prepare();
        mViewPortHandler.setScaleAndTrans(1f, 0f);
        invalidate();
    }

    /** The least zoom along x. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // scaleY is ignored in this stub, unlike MPAndroidChart, which also sets the least zoom
        // along y.
        mScaleMinimaX = Math.max(1f, scaleX);
        prepare();
        invalidate();
    }

    /** The x padding left and right of the data (e.g. half a bar). */
    protected float getXPadding() {
        return 0f;
    }

    /** Whether the y range must include 0 (bars grow from 0). */
    protected boolean includeZero() {
        return false;
    }

    /** Works out the ranges, the labelled values and the drawing area. */
    protected void prepare() {
        float pad = getXPadding();
        mXChartMin = mData.getXMin() - pad;
        mXChartMax = mData.getXMax() + pad;
        if (mXChartMax - mXChartMin <= 0f) {
            mXChartMin -= 0.5f;
            mXChartMax += 0.5f;
        }
        mXRange = mXChartMax - mXChartMin;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            float min = mData.getYMin(axis.getAxisDependency());
            float max = mData.getYMax(axis.getAxisDependency());
            if (mData.getEntryCount() == 0) {
                min = 0f;
                max = 0f;
            }
            if (includeZero()) {
                min = Math.min(0f, min);
                max = Math.max(0f, max);
            }
            axis.computeAxis(min, max);
        }
        float left = mExtraLeft + Utils.convertDpToPixel(5) + yLabelWidth(mAxisLeft);
        float right = mExtraRight + Utils.convertDpToPixel(10) + yLabelWidth(mAxisRight);
        mTextPaint.setTextSize(mXAxis.getTextSize());
        float xLabels = mXAxis.isEnabled() ? Utils.calcTextHeight(mTextPaint, "Q") + Utils.convertDpToPixel(8) : 0f;
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = mExtraTop + Utils.convertDpToPixel(10) + (bottom ? 0f : xLabels);
        float bottomOffset = mExtraBottom + Utils.convertDpToPixel(5) + (bottom ? xLabels : 0f) + getLegendHeight();
        mViewPortHandler.restrainViewPort(left, top, right, bottomOffset);
        mViewPortHandler.setMinimumScaleX(Math.max(mScaleMinimaX, mXRange / Math.min(mXRange, mVisibleXRangeMaximum)));
        mXAxis.computeAxis(getLowestVisibleX(), getHighestVisibleX());
    }

    private float yLabelWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        mTextPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) w = Math.max(w, mTextPaint.measureText(axis.getFormattedLabel(i)));
        return w + Utils.convertDpToPixel(5);
    }

    public float getLowestVisibleX() {
        return pxToX(mViewPortHandler.getContentRect().left);
    }

    public float getHighestVisibleX() {
        return pxToX(mViewPortHandler.getContentRect().right);
    }

    protected float xToPx(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + mViewPortHandler.getTransX() + (x - mXChartMin) / mXRange * c.width() * mViewPortHandler.getScaleX();
    }

    protected float pxToX(float px) {
        RectF c = mViewPortHandler.getContentRect();
        float w = Math.max(1f, c.width() * mViewPortHandler.getScaleX());
        return mXChartMin + (px - c.left - mViewPortHandler.getTransX()) / w * mXRange;
    }

    protected float yToPx(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        RectF c = mViewPortHandler.getContentRect();
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return c.bottom - (y - axis.getAxisMinimum()) / (range == 0f ? 1f : range) * c.height();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        if (!Float.isNaN(mPendingMoveX)) moveViewToX(mPendingMoveX);
        prepare();
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, mGridPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        int save = canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            for (Highlight h : mIndicesToHighlight) {
                Entry e = mData.getEntryForHighlight(h);
                if (e != null) drawHighlight(canvas, e, h);
            }
        }
        canvas.restoreToCount(save);
        drawLimitLines(canvas, mAxisLeft);
        drawLimitLines(canvas, mAxisRight);
    }

    private void applyGridPaint(AxisBase axis) {
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(axis.getGridColor());
        // Grid lines are always 1 dp wide in this stub, whereas MPAndroidChart takes the width
        // from the axis's grid line width setting.
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textH = Utils.calcTextHeight(mTextPaint, "8");
        Path path = new Path();
        for (int i = 0; i < axis.mEntries.length; i++) {
            float y = yToPx(axis.mEntries[i], axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                path.moveTo(c.left, y);
                path.lineTo(c.right, y);
            }
            float x = left ? c.left - Utils.convertDpToPixel(5) : c.right + Utils.convertDpToPixel(5);
            canvas.drawText(axis.getFormattedLabel(i), x, y + textH / 2f, mTextPaint);
        }
        applyGridPaint(axis);
        canvas.drawPath(path, mGridPaint);
        if (axis.isDrawAxisLineEnabled()) {
            // The axis line reuses the grid colour and width here, while MPAndroidChart draws it
            // with the axis's own line colour and width.
            mGridPaint.setPathEffect(null);
            float x = left ? c.left : c.right;
            canvas.drawLine(x, c.top, x, c.bottom, mGridPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        RectF c = mViewPortHandler.getContentRect();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mTextPaint.setTextSize(mXAxis.getTextSize());
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textH = Utils.calcTextHeight(mTextPaint, "Q");
        float labelY = bottom ? c.bottom + Utils.convertDpToPixel(4) + textH : c.top - Utils.convertDpToPixel(4);
        Path path = new Path();
        for (int i = 0; i < mXAxis.mEntries.length; i++) {
            float x = xToPx(mXAxis.mEntries[i]);
            if (x < c.left - 1f || x > c.right + 1f) continue;
            if (mXAxis.isDrawGridLinesEnabled()) {
                path.moveTo(x, c.top);
                path.lineTo(x, c.bottom);
            }
            String label = mXAxis.getFormattedLabel(i);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mTextPaint.measureText(label) / 2f;
                x = Math.max(half, Math.min(getWidth() - half, x));
            }
            canvas.drawText(label, x, labelY, mTextPaint);
        }
        applyGridPaint(mXAxis);
        canvas.drawPath(path, mGridPaint);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setPathEffect(null);
            float y = bottom ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, mGridPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        RectF c = mViewPortHandler.getContentRect();
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = yToPx(line.getLimit(), axis.getAxisDependency());
            if (y < c.top || y > c.bottom) continue;
            mGridPaint.setStyle(Paint.Style.STROKE);
            mGridPaint.setColor(line.getLineColor());
            mGridPaint.setStrokeWidth(line.getLineWidth());
            mGridPaint.setPathEffect(line.getDashPathEffect());
            Path path = new Path();
            path.moveTo(c.left, y);
            path.lineTo(c.right, y);
            canvas.drawPath(path, mGridPaint);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mTextPaint.setTextSize(line.getTextSize());
                mTextPaint.setColor(line.getTextColor());
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), c.right - Utils.convertDpToPixel(4), y - Utils.convertDpToPixel(4), mTextPaint);
            }
        }
    }

    /** Draws the data sets inside the drawing area. */
    protected abstract void drawData(Canvas canvas);

    /** Marks a selected value. */
    protected abstract void drawHighlight(Canvas canvas, Entry e, Highlight h);

    /** The value nearest to the touch (in pixels), within the highlight distance. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        Highlight best = null;
        float bestDist = mMaxHighlightDistance;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                float dist = (float) Math.hypot(xToPx(e.getX()) - x, yToPx(e.getY(), set.getAxisDependency()) - y);
                if (dist <= bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return new float[]{xToPx(e.getX()), yToPx(e.getY(), set.getAxisDependency())};
    }

    @Override
    protected boolean onDrag(MotionEvent e, float distanceX, float distanceY) {
        if (!mDragEnabled || mViewPortHandler.getScaleX() <= 1f) return false;
        mViewPortHandler.setScaleAndTrans(mViewPortHandler.getScaleX(), mViewPortHandler.getTransX() - distanceX);
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mData != null && mScaleXEnabled) {
            if (mScaleDetector == null) {
                mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        RectF c = mViewPortHandler.getContentRect();
                        float scale = mViewPortHandler.getScaleX();
                        // Zoom stops at 100 times in this stub. MPAndroidChart's default maximum
                        // scale has no such cap.
                        float newScale = Math.min(100f, scale * detector.getScaleFactor());
                        float focus = detector.getFocusX() - c.left;
                        float fraction = (focus - mViewPortHandler.getTransX()) / (c.width() * scale);
                        mViewPortHandler.setScaleAndTrans(newScale, focus - fraction * c.width() * newScale);
                        invalidate();
                        return true;
                    }
                });
            }
            mScaleDetector.onTouchEvent(event);
            if (event.getPointerCount() > 1) return true;
        }
        return super.onTouchEvent(event);
    }
}
