/*
 * Draws a line along its own bottom edge under the current title. CommonNavigator passes in the
 * title views through onTitlesProvided, and the pager position and offset through onPageScrolled.
 * onDraw blends the edges of the current and next title by the offset. Title edges are relative to
 * the title row, which fills the navigator as this view's frame does, so they serve as this view's
 * coordinates.
 */
package com.bit.elevator.lib.indicator.buildings.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A line under the current title: as wide as the title (MODE_MATCH_EDGE) or of a set width
 * centred under it (MODE_EXACTLY). It moves with the pages while they are dragged.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    /**
     * Any mode other than MODE_EXACTLY, this one included, uses the title's own edges.
     */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> titleViews = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // Defaults of 3 dp tall and 10 dp wide, converted to pixels; the width is used only in
        // MODE_EXACTLY.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Only the first colour is used; calling it with no colours keeps the current paint colour.
     */
    public void setColors(Integer... colors) {
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
        }
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    @Override
    public void onTitlesProvided(List<View> views) {
        titleViews.clear();
        titleViews.addAll(views);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty()) {
            return;
        }
        // Position is clamped into the list, and next is clamped to the last title, so on the last
        // page the line stays where it is.
        int current = Math.min(Math.max(position, 0), titleViews.size() - 1);
        int next = Math.min(current + 1, titleViews.size() - 1);
        float[] a = edges(titleViews.get(current));
        float[] b = edges(titleViews.get(next));
        // Current edges 0–100, next 100–220, offset 0.5: left 50, right 160.
        float left = a[0] + (b[0] - a[0]) * positionOffset;
        float right = a[1] + (b[1] - a[1]) * positionOffset;
        float bottom = getHeight();
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }

    private float[] edges(View title) {
        if (mode == MODE_EXACTLY) {
            // In MODE_EXACTLY a title spanning 100–200 with lineWidth 30 gives a line from 135 to
            // 165.
            float center = (title.getLeft() + title.getRight()) / 2f;
            return new float[]{center - lineWidth / 2f, center + lineWidth / 2f};
        }
        return new float[]{title.getLeft(), title.getRight()};
    }
}
