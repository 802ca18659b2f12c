// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Bars (single or stacked) at their x values, growing up or down from 0. */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mHighlightFullBar;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** Whether a selected stacked bar is marked whole, or only its segment under the tap. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    @Override
    protected float getXPadding() {
        // Half a bar is always added at both ends in this stub. MPAndroidChart adds it only after
        // setFitBars(true); by default it cuts the outer bars at the edge of the axis range.
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected boolean includeZero() {
        // The y range always takes in 0 here. MPAndroidChart does not force this, so its bars
        // start from 0 only when the axis minimum is set to 0.
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                float left = xToPx(e.getX() - half);
                float right = xToPx(e.getX() + half);
                if (right < mViewPortHandler.getContentRect().left || left > mViewPortHandler.getContentRect().right) continue;
                float[] vals = e.getYVals();
                if (vals == null) {
                    mRenderPaint.setColor(set.getColor(k));
                    drawBar(canvas, left, right, 0f, e.getY(), set);
                } else {
                    float pos = 0f;
                    float neg = 0f;
                    for (int s = 0; s < vals.length; s++) {
                        mRenderPaint.setColor(set.getColor(s));
                        if (vals[s] >= 0) {
                            drawBar(canvas, left, right, pos, pos + vals[s], set);
                            pos += vals[s];
                        } else {
                            drawBar(canvas, left, right, neg, neg + vals[s], set);
                            neg += vals[s];
                        }
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(set.getValueTextColor(k));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    float top = yToPx(e.getPositiveSum(), set.getAxisDependency());
                    float offset = Utils.convertDpToPixel(4.5f);
                    float y = mDrawValueAboveBar ? top - offset : top + offset + Utils.calcTextHeight(mTextPaint, "8");
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), (left + right) / 2f, y, mTextPaint);
                }
            }
        }
    }

    private void drawBar(Canvas canvas, float left, float right, float from, float to, IBarDataSet set) {
        float y1 = yToPx(from, set.getAxisDependency());
        float y2 = yToPx(to, set.getAxisDependency());
        canvas.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), mRenderPaint);
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry entry, Highlight h) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        BarEntry e = (BarEntry) entry;
        float half = mData.getBarWidth() / 2f;
        float from = e.getNegativeSum();
        float to = e.getPositiveSum();
        float[] vals = e.getYVals();
        if (!mHighlightFullBar && vals != null && !Float.isNaN(h.getY())) {
            float pos = 0f;
            float neg = 0f;
            for (float v : vals) {
                float start = v >= 0 ? pos : neg;
                float end = start + v;
                if (v >= 0) pos = end;
                else neg = end;
                if (h.getY() >= Math.min(start, end) && h.getY() <= Math.max(start, end)) {
                    from = start;
                    to = end;
                    break;
                }
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        // The highlight is always translucent black in this stub and ignores any highlight colour
        // or alpha set on the data set. MPAndroidChart uses those settings, and its defaults give
        // this same black at alpha 120.
        mRenderPaint.setColor(Color.argb(120, 0, 0, 0));
        drawBar(canvas, xToPx(e.getX() - half), xToPx(e.getX() + half), from, to, set);
    }

    /** The bar whose slot (its x plus or minus half a bar) holds the tap; y is the tapped value. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        prepare();
        float xValue = pxToX(x);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                if (Math.abs(e.getX() - xValue) <= Math.max(half, 0.5f)) {
                    float yValue = mAxisLeft.getAxisMinimum() + (mViewPortHandler.getContentRect().bottom - y) / mViewPortHandler.getContentRect().height()
                            * (mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
                    return new Highlight(e.getX(), yValue, i);
                }
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight h) {
        BarEntry e = (BarEntry) entry;
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        float top = e.getY() >= 0 ? e.getPositiveSum() : e.getNegativeSum();
        return new float[]{xToPx(e.getX()), yToPx(top, set.getAxisDependency())};
    }
}
