// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Lines through the entries of each set, with optional circles, values and a filled area. */
public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    /** The y the fill of a set reaches down (or up) to when it has no fill formatter. */
    private float defaultFillPosition(ILineDataSet set) {
        YAxis axis = getAxis(set.getAxisDependency());
        if (set.getYMax() > 0 && set.getYMin() < 0) return 0f;
        return set.getYMin() >= 0 ? axis.getAxisMinimum() : axis.getAxisMaximum();
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF c = mViewPortHandler.getContentRect();
        float lowX = getLowestVisibleX() - 1f;
        float highX = getHighestVisibleX() + 1f;
        for (ILineDataSet set : mData.getDataSets()) {
            Path line = new Path();
            float firstX = 0f;
            float lastX = 0f;
            int drawn = 0;
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (e.getX() < lowX || e.getX() > highX) continue;
                float x = xToPx(e.getX());
                float y = yToPx(e.getY(), set.getAxisDependency());
                if (drawn++ == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else {
                    line.lineTo(x, y);
                }
                lastX = x;
            }
            if (drawn == 0) continue;
            if (set.isDrawFilledEnabled() && drawn > 1) {
                float fillY = set.getFillFormatter() != null
                        ? set.getFillFormatter().getFillLinePosition(set, this) : defaultFillPosition(set);
                Path fill = new Path(line);
                float py = yToPx(fillY, set.getAxisDependency());
                fill.lineTo(lastX, py);
                fill.lineTo(firstX, py);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                // The fill alpha is fixed at 85 in this stub, unlike MPAndroidChart, which uses
                // the set's fill alpha (85 by default).
                mRenderPaint.setAlpha(85);
                canvas.drawPath(fill, mRenderPaint);
            }
            // Each set is drawn as straight segments in its first colour in this stub, unlike
            // MPAndroidChart, which follows the set's mode (such as cubic or stepped) and can
            // colour each segment from the set's colour list.
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mRenderPaint);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (e.getX() < lowX || e.getX() > highX) continue;
                float x = xToPx(e.getX());
                float y = yToPx(e.getY(), set.getAxisDependency());
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                    if (set.getCircleHoleRadius() > 0 && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        // The hole is always white in this stub, unlike MPAndroidChart, which uses
                        // the set's circle hole colour (white by default).
                        mRenderPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
                    }
                }
                if (set.isDrawValuesEnabled() && x >= c.left && x <= c.right) {
                    mTextPaint.setTextSize(set.getValueTextSize());
                    mTextPaint.setColor(set.getValueTextColor(k));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getPointLabel(e), x, y - Utils.convertDpToPixel(5), mTextPaint);
                }
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry e, Highlight h) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        RectF c = mViewPortHandler.getContentRect();
        float x = xToPx(e.getX());
        float y = yToPx(e.getY(), set.getAxisDependency());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The width is fixed at 0.5 dp and the vertical line is always drawn in this stub, unlike
        // MPAndroidChart, which uses the set's highlight line width (0.5 dp by default) and its
        // vertical indicator setting.
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mRenderPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, c.top, x, c.bottom, mRenderPaint);
        if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(c.left, y, c.right, y, mRenderPaint);
    }
}
