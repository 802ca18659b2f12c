// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * A layout drawn by the chart at a highlighted value: the chart calls refreshContent with the value,
 * then draws the layout there, moved by getOffset and kept inside the chart.
 */
public class MarkerView extends RelativeLayout {
    private WeakReference<Chart<?>> mWeakChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** The chart the marker is drawn in (used to keep it inside the chart). */
    public void setChartView(Chart<?> chart) {
        mWeakChart = new WeakReference<>(chart);
    }

    public Chart<?> getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    /** Where the marker's top left corner goes relative to the value's point. */
    public MPPointF getOffset() {
        return new MPPointF();
    }

    /** Called with the value before each draw; subclasses fill their views, then call super. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Draws the marker at the value's point, moved by the offset and kept inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float dx = offset.x;
        float dy = offset.y;
        Chart<?> chart = getChartView();
        if (posX + dx < 0) dx = -posX;
        else if (chart != null && posX + getWidth() + dx > chart.getWidth()) dx = chart.getWidth() - posX - getWidth();
        if (posY + dy < 0) dy = -posY;
        else if (chart != null && posY + getHeight() + dy > chart.getHeight()) dy = chart.getHeight() - posY - getHeight();
        int saveId = canvas.save();
        canvas.translate(posX + dx, posY + dy);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
