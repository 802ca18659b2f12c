// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a pie chart: the slices (a selected one grown by its selection shift), the hole with the
 * centre text, and the values and labels, inside the slices or outside at the end of value lines.
 */
public class PieChartRenderer {
    protected PieChart mChart;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Draws the slices. */
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        float[] drawAngles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float sliceSpace = getSliceSpace(set);
        RectF box = mChart.getCircleBox();
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i] * mAnimator.getPhaseY();
            if (sweep > 0f) {
                float radius = mChart.getRadius() + (mChart.needsHighlight(i) ? set.getSelectionShift() : 0f);
                RectF oval = new RectF(box.centerX() - radius, box.centerY() - radius, box.centerX() + radius, box.centerY() + radius);
                float space = sliceSpace > 0f && sweep < 360f ? (float) Math.toDegrees(sliceSpace / radius) : 0f;
                mRenderPaint.setColor(set.getColor(i));
                // Each slice is drawn as a full wedge from the centre, with the highlighted one
                // enlarged right here, and drawExtras later paints the hole over it; the library
                // instead cuts the hole out of each slice and draws selected slices in
                // drawHighlighted.
                c.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    /** Draws the hole, the see-through ring around it and the centre text. */
    public void drawExtras(Canvas c) {
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
                mHolePaint.setColor(Color.WHITE);
                // The ring alpha is fixed at 100 and both circles are always white, whereas the
                // library takes the hole colour, ring colour and ring alpha (105 by default) set
                // on the chart.
                mHolePaint.setAlpha(100);
                c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getTransparentCircleRadius() / 100f, mHolePaint);
            }
            mHolePaint.setColor(Color.WHITE);
            c.drawCircle(box.centerX(), box.centerY(), radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            float inner = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : radius;
            // The text box is fixed at 80% of the inner diameter, where the library uses the
            // chart's centre text radius percent (100 by default) and centre text offset.
            int width = Math.max(1, (int) (inner * 2f * 0.8f));
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            c.save();
            c.translate(box.centerX() - width / 2f, box.centerY() - layout.getHeight() / 2f);
            layout.draw(c);
            c.restore();
        }
    }

    /** Draws the values and entry labels of the slices. */
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!set.isDrawValuesEnabled() && !drawLabels) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = mChart.isDrawHoleEnabled() ? radius - (radius - radius * hole) / 2f : radius * 0.64f;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float sum = data.getYValueSum();
        applyValueTextStyle(set);
        mEntryLabelsPaint.setColor(mChart.getEntryLabelColor());
        mEntryLabelsPaint.setTextSize(mChart.getEntryLabelTextSize());
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        ValueFormatter formatter = set.getValueFormatter();
        mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
        // Icons are never drawn here, and getIconsOffset is not read, unlike the library, which
        // draws entry icons when they are enabled.
        for (int i = 0; i < set.getEntryCount() && i < drawAngles.length; i++) {
            if (drawAngles[i] == 0f) continue;
            PieEntry entry = set.getEntryForIndex(i);
            float mid = mChart.getRotationAngle() + absoluteAngles[i] - drawAngles[i] / 2f;
            float cos = (float) Math.cos(mid * Utils.FDEG2RAD);
            float sin = (float) Math.sin(mid * Utils.FDEG2RAD);
            String value = formatter.getPieLabel(mChart.isUsePercentValuesEnabled() ? entry.getY() / sum * 100f : entry.getY(), entry);
            String label = entry.getLabel();
            boolean hasLabel = drawLabels && label != null && !label.isEmpty();
            boolean valueOut = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOut = hasLabel && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean valueIn = set.isDrawValuesEnabled() && !valueOut;
            boolean labelIn = hasLabel && !labelOut;
            if (valueOut || labelOut) {
                float r0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r1 = radius * (1f + set.getValueLinePart1Length());
                float p1x = center.x + r1 * cos;
                float p1y = center.y + r1 * sin;
                boolean right = cos >= 0f;
                // The second segment always has the data set's set length, because
                // isValueLineVariableLength is not read, unlike the library.
                float p2x = p1x + (right ? 1f : -1f) * radius * set.getValueLinePart2Length();
                if (set.getValueLineColor() != ColorTemplate.COLOR_NONE) {
                    mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                    c.drawLine(center.x + r0 * cos, center.y + r0 * sin, p1x, p1y, mValueLinePaint);
                    c.drawLine(p1x, p1y, p2x, p1y, mValueLinePaint);
                }
                Paint.Align align = right ? Paint.Align.LEFT : Paint.Align.RIGHT;
                mValuePaint.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                float tx = p2x + (right ? 1f : -1f) * Utils.convertDpToPixel(5f);
                if (valueOut) drawValue(c, value, tx, p1y, set.getValueTextColor(i));
                if (labelOut) drawEntryLabel(c, label, tx, p1y + (valueOut ? lineHeight : 0f));
            }
            if (valueIn || labelIn) {
                float x = center.x + labelRadius * cos;
                float y = center.y + labelRadius * sin;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                if (valueIn) drawValue(c, value, x, y, set.getValueTextColor(i));
                if (labelIn) drawEntryLabel(c, label, x, y + (valueIn ? lineHeight : 0f));
            }
        }
        MPPointF.recycleInstance(center);
    }

    /** Takes the data set's value text size. */
    protected void applyValueTextStyle(IDataSet<?> set) {
        // Only the text size is applied; the library's applyValueTextStyle also sets the data
        // set's value typeface.
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /** The space between slices, none when at most one slice has a size. */
    protected float getSliceSpace(IPieDataSet set) {
        int sized = 0;
        for (int i = 0; i < set.getEntryCount(); i++) if (Math.abs(set.getEntryForIndex(i).getY()) > 0f) sized++;
        return sized <= 1 ? 0f : set.getSliceSpace();
    }

    /** Draws a value text in the given colour. */
    protected void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    /** Draws an entry label. */
    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, mEntryLabelsPaint);
    }
}
