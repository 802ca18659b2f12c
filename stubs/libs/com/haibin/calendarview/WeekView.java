// A small replacement for CalendarView (com.haibin.calendarview), which no registry serves, with the
// members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/** One week row (the week of the selected day); subclasses draw mark, selection and text. */
public abstract class WeekView extends BaseView {
    public WeekView(Context context) {
        super(context);
    }

    /** Draws a day's mark. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    /** Draws the selected day's background; true lets the mark be drawn over it. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws a day's text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> buildItems() {
        Calendar anchor = mDelegate.mWeekStart;
        List<Calendar> days = new ArrayList<>();
        for (int n = 0; n < 7; n++) {
            Calendar day = anchor.plusDays(n);
            day.setCurrentMonth(day.getMonth() == mDelegate.mMonth);
            days.add(day);
        }
        return days;
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        withScheme(calendar);
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = calendar.equals(mDelegate.mSelected);
        if (hasScheme) {
            if (!isSelected || onDrawSelected(canvas, calendar, x, true)) {
                if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
                onDrawScheme(canvas, calendar, x);
            }
        } else if (isSelected) {
            onDrawSelected(canvas, calendar, x, false);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
