// A small replacement for MPAndroidChart (com.github.mikephil.charting), which no registry serves, with
// the members this app calls (some under the short names the app uses).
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
    /** The chart. */
    protected PieChart g;
    /** The animator. */
    protected ChartAnimator b;
    protected ViewPortHandler mViewPortHandler;
    /** The value text paint. */
    protected Paint f = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The value line paint. */
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        g = chart;
        b = animator;
        mViewPortHandler = viewPortHandler;
        f.setTextAlign(Paint.Align.CENTER);
        j.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mHolePaint.setStyle(Paint.Style.FILL);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    /** Draws the slices. */
    public void drawData(Canvas c) {
        PieData data = g.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        float[] drawAngles = g.getDrawAngles();
        float angle = g.getRotationAngle();
        float sliceSpace = o(set);
        RectF box = g.getCircleBox();
        for (int i = 0; i < drawAngles.length; i++) {
            float sweep = drawAngles[i] * b.getPhaseY();
            if (sweep > 0f) {
                float radius = g.getRadius() + (g.needsHighlight(i) ? set.getSelectionShift() : 0f);
                RectF oval = new RectF(box.centerX() - radius, box.centerY() - radius, box.centerX() + radius, box.centerY() + radius);
                float space = sliceSpace > 0f && sweep < 360f ? (float) Math.toDegrees(sliceSpace / radius) : 0f;
                mRenderPaint.setColor(set.getColor(i));
                c.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    /** Draws the hole, the see-through ring around it and the centre text. */
    public void drawExtras(Canvas c) {
        RectF box = g.getCircleBox();
        float radius = g.getRadius();
        if (g.isDrawHoleEnabled()) {
            if (g.getTransparentCircleRadius() > g.getHoleRadius()) {
                mHolePaint.setColor(Color.WHITE);
                mHolePaint.setAlpha(100);
                c.drawCircle(box.centerX(), box.centerY(), radius * g.getTransparentCircleRadius() / 100f, mHolePaint);
            }
            mHolePaint.setColor(Color.WHITE);
            c.drawCircle(box.centerX(), box.centerY(), radius * g.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = g.getCenterText();
        if (g.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            float inner = g.isDrawHoleEnabled() ? radius * g.getHoleRadius() / 100f : radius;
            int width = Math.max(1, (int) (inner * 2f * 0.8f));
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            c.save();
            c.translate(box.centerX() - width / 2f, box.centerY() - layout.getHeight() / 2f);
            layout.draw(c);
            c.restore();
        }
    }

    /** Draws the values and entry labels of the slices (drawValues). */
    public void f(Canvas c) {
        PieData data = g.getData();
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        boolean drawLabels = g.isDrawEntryLabelsEnabled();
        if (!set.isDrawValuesEnabled() && !drawLabels) return;
        MPPointF center = g.getCenterCircleBox();
        float radius = g.getRadius();
        float hole = g.isDrawHoleEnabled() ? g.getHoleRadius() / 100f : 0f;
        float labelRadius = g.isDrawHoleEnabled() ? radius - (radius - radius * hole) / 2f : radius * 0.64f;
        float[] drawAngles = g.getDrawAngles();
        float[] absoluteAngles = g.getAbsoluteAngles();
        float sum = data.getYValueSum();
        a(set);
        mEntryLabelsPaint.setColor(g.getEntryLabelColor());
        mEntryLabelsPaint.setTextSize(g.getEntryLabelTextSize());
        float lineHeight = Utils.calcTextHeight(f, "Q") + Utils.convertDpToPixel(4f);
        ValueFormatter formatter = set.getValueFormatter();
        j.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
        for (int i = 0; i < set.getEntryCount() && i < drawAngles.length; i++) {
            if (drawAngles[i] == 0f) continue;
            PieEntry entry = set.getEntryForIndex(i);
            float mid = g.getRotationAngle() + absoluteAngles[i] - drawAngles[i] / 2f;
            float cos = (float) Math.cos(mid * Utils.FDEG2RAD);
            float sin = (float) Math.sin(mid * Utils.FDEG2RAD);
            String value = formatter.getPieLabel(g.isUsePercentValuesEnabled() ? entry.getY() / sum * 100f : entry.getY(), entry);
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
                float p2x = p1x + (right ? 1f : -1f) * radius * set.getValueLinePart2Length();
                if (set.getValueLineColor() != ColorTemplate.COLOR_NONE) {
                    j.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                    c.drawLine(center.x + r0 * cos, center.y + r0 * sin, p1x, p1y, j);
                    c.drawLine(p1x, p1y, p2x, p1y, j);
                }
                Paint.Align align = right ? Paint.Align.LEFT : Paint.Align.RIGHT;
                f.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                float tx = p2x + (right ? 1f : -1f) * Utils.convertDpToPixel(5f);
                if (valueOut) e(c, value, tx, p1y, set.getValueTextColor(i));
                if (labelOut) l(c, label, tx, p1y + (valueOut ? lineHeight : 0f));
            }
            if (valueIn || labelIn) {
                float x = center.x + labelRadius * cos;
                float y = center.y + labelRadius * sin;
                f.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                if (valueIn) e(c, value, x, y, set.getValueTextColor(i));
                if (labelIn) l(c, label, x, y + (valueIn ? lineHeight : 0f));
            }
        }
        MPPointF.recycleInstance(center);
    }

    /** Takes the data set's value text size (applyValueTextStyle). */
    protected void a(IDataSet<?> set) {
        f.setTextSize(set.getValueTextSize());
    }

    /** The space between slices, none when at most one slice has a size (getSliceSpace). */
    protected float o(IPieDataSet set) {
        int sized = 0;
        for (int i = 0; i < set.getEntryCount(); i++) if (Math.abs(set.getEntryForIndex(i).getY()) > 0f) sized++;
        return sized <= 1 ? 0f : set.getSliceSpace();
    }

    /** Draws a value text in the given colour (drawValue). */
    protected void e(Canvas c, String valueText, float x, float y, int color) {
        f.setColor(color);
        c.drawText(valueText, x, y, f);
    }

    /** Draws an entry label (drawEntryLabel). */
    protected void l(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, mEntryLabelsPaint);
    }
}
