package com.bit.elevator.modle.work.maintain.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

/**
 * Month view for range selection: selected ranges are drawn as joined bars with round ends, days
 * with a scheme get a small dot, and today is labelled "今".
 */
public class MonthRangeView extends RangeMonthView {

    public int selectRadius;
    public Paint schemePaint;
    public int schemeDotOffset;

    public MonthRangeView(Context context) {
        super(context);

        schemePaint = new Paint();
        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFF333333);
        schemePaint.setFakeBoldText(true);

        // Lifts the scheme dot 4dp above y + mItemHeight; at density 3 that is 12px.
        schemeDotOffset = dpToPx(getContext(), 4);
    }

    private static int dpToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values; e.g. 3dp at
        // density 1.5 is 4.5 + 0.5, giving 5px.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public void onPreviewHook() {
        // Multiplying before dividing keeps integer precision: with a minimum of 80, 80 * 3 / 10 =
        // 24, whereas computing 3 / 10 first would give 0.
        selectRadius = Math.min(mItemWidth, mItemHeight) * 3 / 10;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // The paint is shared across cells, so its color is reset from each calendar before the
        // dot is drawn.
        schemePaint.setColor(calendar.getSchemeColor());
        //标记圆点
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - schemeDotOffset, Math.min(mItemWidth, mItemHeight) / 16, schemePaint);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // The neighbour flags pick the shape: both set gives a bar over the whole span from x to x
        // + mItemWidth; only pre gives a bar from x to the center capped by a circle; only next gives
        // a bar from the center onward plus a circle; neither gives a lone circle.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - selectRadius, x + mItemWidth, cy + selectRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - selectRadius, cx, cy + selectRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, selectRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - selectRadius, x + mItemWidth, cy + selectRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, selectRadius, mSelectedPaint);
        }
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        String calendarDay = String.valueOf(calendar.getDay());
        // Today's cell shows "今" instead of its day number, whether or not it is selected.
        if (calendar.isCurrentDay()) {
            calendarDay = "今";
        }
        // Selection takes precedence over scheme when picking the paint; today's label uses paint
        // mCurDayTextPaint with or without a scheme.
        if (isSelected) {
            canvas.drawText(calendarDay, cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(calendarDay, cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(calendarDay, cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
