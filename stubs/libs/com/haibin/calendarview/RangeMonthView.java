// A small replacement for CalendarView (com.haibin.calendarview), which no registry serves, with the
// members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * A month grid where a range of days is selected; the selection hook learns whether the days
 * before and after are selected too, so the range can be drawn as one band.
 */
public abstract class RangeMonthView extends BaseView {
    public RangeMonthView(Context context) {
        super(context);
    }

    /** Draws a day's mark. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    /** Draws a selected day's background; true lets the mark be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> buildItems() {
        return monthItems();
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        withScheme(calendar);
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = mDelegate.isInRange(calendar);
        if (isSelected) {
            boolean pre = mDelegate.isInRange(calendar.plusDays(-1));
            boolean next = mDelegate.isInRange(calendar.plusDays(1));
            boolean drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, pre, next);
            if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y, true);
        } else if (hasScheme) {
            if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
            onDrawScheme(canvas, calendar, x, y, false);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
