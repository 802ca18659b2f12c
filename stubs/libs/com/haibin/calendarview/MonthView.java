// A small replacement for CalendarView (com.haibin.calendarview), which no registry serves, with the
// members this app calls (some under the short names the app uses).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

/**
 * A month grid with one selected day; subclasses draw the mark (scheme), the selection and the
 * text of each day.
 */
public abstract class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Called before each cell is drawn (onLoopStart). */
    protected void s(int x, int y) {
    }

    /** Draws a day's mark (onDrawScheme). */
    protected abstract void w(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the selected day's background; true lets the mark be drawn over it (onDrawSelected). */
    protected abstract boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's text (onDrawText). */
    protected abstract void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    List<Calendar> buildItems() {
        return monthItems();
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y) {
        s(x, y);
        withScheme(calendar);
        boolean hasScheme = hasScheme(calendar);
        boolean isSelected = calendar.equals(mDelegate.mSelected);
        if (hasScheme) {
            boolean drawScheme = !isSelected || x(canvas, calendar, x, y, true);
            if (drawScheme) {
                if (calendar.getSchemeColor() != 0) h.setColor(calendar.getSchemeColor());
                w(canvas, calendar, x, y);
            }
        } else if (isSelected) {
            x(canvas, calendar, x, y, false);
        }
        y(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
