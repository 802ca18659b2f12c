/*
 * Draws each day cell of a month grid for the calendar library's MonthView. The selected day gets
 * a filled circle, and days with a scheme get a small coloured dot near the bottom of the cell.
 * The label is the day number, or 今 for today, drawn with a paint chosen by selection, today and
 * month. onPreviewHook sizes the selection circle from the cell size, and the draw callbacks work
 * from the cell origin x, y that the library passes in.
 */
package com.bit.elevator.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
    /**
     * Separate from the library's mSchemePaint. Only its fill style and the colour set per cell
     * matter to drawCircle; the text settings have no effect there.
     */
    private Paint schemePaint;
    private int dotMargin;
    private int schemeRadius;
    public CustomMonthView(Context context) {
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
     * Rounds to the nearest pixel: 4 dp at density 2.625 is 10.5, and adding 0.5 gives 11.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Integer arithmetic: a 100 by 80 cell gives 80 * 3 / 10 = 24 px as the radius of the
        // selection circle.
        schemeRadius = Math.min(mItemWidth, mItemHeight ) * 3 / 10;
        mSchemePaint.setStyle(Paint.Style.STROKE); // 确保圆形标记是描边样式
    }

    @Override
    public void onLoopStart(int x, int y) {

    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 设置颜色
        schemePaint.setColor(calendar.getSchemeColor()); // 使用日期的 scheme 颜色
        schemePaint.setColor(calendar.getSchemeColor()); // 设置颜色
        // The dot is centred at x + mItemWidth / 2 and sits dotMargin above y + mItemHeight.
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight - dotMargin; // 距离底部一点点
        // Float division keeps the fraction, so a cell 90 high gives a dot radius of 5.625.
        float radius = Math.min(mItemWidth, mItemHeight) / 16f;

        // 绘制圆点
        canvas.drawCircle(centerX, centerY, radius, schemePaint);


    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;
        // Uses the library's mSelectedPaint, centred in the cell with the radius worked out in
        // onPreviewHook.
        canvas.drawCircle(centerX, centerY, schemeRadius, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured within one row, so the row's top y is added.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        String day = String.valueOf(calendar.getDay());
        if (calendar.isCurrentDay()) {
            // Only the label changes; the paint for today is still chosen below.
            day = "今";
        }

        // Selection wins over everything else, then today, then current month. Anything left uses
        // mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(day, cx, baselineY, mSelectTextPaint);
        } else {
            if (hasScheme) {
                canvas.drawText(day, cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                canvas.drawText(day, cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
    }

}
