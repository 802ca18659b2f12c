/*
 * Draws the day cells of a one-row week strip for the calendar library's WeekView, in the same
 * style as the month view: a selection circle, a scheme dot near the bottom, and the day label or
 * 今 for today. Because the strip has a single row, the callbacks receive only x, and every
 * vertical position is measured from the top of the view.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class CustomWeekView extends WeekView {

    private Paint schemePaint;
    private int dotMargin;
    private int schemeRadius;
    public CustomWeekView(Context context) {
        super(context);
        // 初始化画笔
        schemePaint = new Paint();
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFF333333);
        schemePaint.setFakeBoldText(true); // 加粗字体
        dotMargin = dpToPx(getContext(), 4);
    }

    /**
     * Same round-to-nearest as the month view: 4 dp at density 3 gives 12.
     */
    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Worked out again from the cell size; for a 100 by 80 cell this is 24.
        schemeRadius = Math.min(mItemWidth, mItemHeight) * 3 / 10;
        mSchemePaint.setStyle(Paint.Style.STROKE); // 确保圆形标记是描边样式
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // 设置颜色
        schemePaint.setColor(calendar.getSchemeColor()); // 使用日期的 scheme 颜色
        int centerX = x + mItemWidth / 2;
        // No row offset is needed: the dot sits dotMargin above the strip's bottom edge.
        int centerY = mItemHeight - dotMargin; // 距离底部一点点
        // The integer division happens before the result becomes a float, so a cell 90 high gives
        // 5, where the month view would use 5.625.
        float radius = Math.min(mItemWidth, mItemHeight) / 16;

        // 绘制圆点
        canvas.drawCircle(centerX, centerY, radius, schemePaint);


    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int centerX = x + mItemWidth / 2;
        // The vertical centre of the strip, since there is only one row.
        int centerY = mItemHeight / 2;
        canvas.drawCircle(centerX, centerY, schemeRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // One row, so the baseline needs no offset.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        if (calendar.isCurrentDay()) {
            day = "今";
        }

        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);
        } else {
            // Unlike the month view, unselected days never use mOtherMonthTextPaint. The only check
            // is whether the day is today.
            if (hasScheme) {
                canvas.drawText(day, cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
            } else {
                canvas.drawText(day, cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
            }
        }
    }
}
