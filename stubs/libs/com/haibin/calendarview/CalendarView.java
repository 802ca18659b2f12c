// A small replacement for CalendarView (com.haibin.calendarview), which no registry serves, with the
// members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A calendar: a row of weekday names over a month grid (or one week), paged by flinging sideways.
 * Layout attributes (any namespace, string values): month_view / week_view name the grid class
 * (a MonthView or RangeMonthView subclass, a WeekView subclass), calendar_show_mode
 * "only_week_view" shows the week row, select_mode "range_mode" picks a range with the default grid.
 * A single-select calendar selects one day and tells its OnCalendarSelectListener; a range calendar
 * (RangeMonthView) takes a start and an end tap.
 */
public class CalendarView extends LinearLayout {
    /** Told when a day is selected, or when a day out of the calendar's range is tapped. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told when another month is shown. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    int mYear;
    int mMonth;
    Calendar mSelected;
    Calendar mWeekStart;
    Calendar mRangeStart;
    Calendar mRangeEnd;
    final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private final Calendar mMin = Calendar.of(1971, 1, 1);
    private final Calendar mMax = Calendar.of(2055, 12, 31);
    private final BaseView mView;
    private final boolean mRangeMode;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = today();
        mYear = today.getYear();
        mMonth = today.getMonth();
        mSelected = today;
        mWeekStart = weekStart(today);
        String weekView = attr(attrs, "week_view");
        String monthView = attr(attrs, "month_view");
        boolean range = "range_mode".equals(attr(attrs, "select_mode"));
        BaseView view = null;
        if ("only_week_view".equals(attr(attrs, "calendar_show_mode")) && weekView != null) view = create(weekView);
        if (view == null && monthView != null) view = create(monthView);
        if (view == null) view = range ? new DefaultRangeMonthView(context) : new DefaultMonthView(context);
        mRangeMode = view instanceof RangeMonthView;
        mView = view;
        mView.mDelegate = this;
        addView(weekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mView.update();
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int n = 0; n < attrs.getAttributeCount(); n++) {
            if (name.equals(attrs.getAttributeName(n))) return attrs.getAttributeValue(n);
        }
        return null;
    }

    private BaseView create(String className) {
        try {
            return (BaseView) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("calendar view class " + className + " cannot be used", e);
        }
    }

    private static LinearLayout weekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        bar.setPadding(0, padding, 0, padding);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(0xFF999999);
            bar.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar weekStart(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return day.plusDays(-(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
    }

    private Calendar copy(Calendar day) {
        Calendar c = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        c.setCurrentMonth(day.getMonth() == mMonth);
        c.setCurrentDay(c.equals(today()));
        Calendar marked = mSchemeDates.get(c.toString());
        if (marked != null) {
            c.setSchemeColor(marked.getSchemeColor());
            c.setScheme(marked.getScheme());
        }
        return c;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /** Shows the given month; true (and the month listener is told) when it was another one. */
    private boolean showMonth(int year, int month) {
        if (year == mYear && month == mMonth) return false;
        mYear = year;
        mMonth = month;
        mView.update();
        if (mMonthListener != null) mMonthListener.onMonthChange(year, month);
        return true;
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        mWeekStart = weekStart(day);
        mView.update();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(copy(day), isClick);
    }

    /** Shows the day's month and, in single selection, selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = Calendar.of(year, month, day);
        showMonth(year, month);
        if (mRangeMode) mView.update();
        else select(target, false);
    }

    /** A tapped cell. */
    void onDayClicked(Calendar day) {
        if (day.compareTo(mMin) < 0 || day.compareTo(mMax) > 0) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(copy(day));
            return;
        }
        Calendar picked = Calendar.of(day.getYear(), day.getMonth(), day.getDay());
        if (mRangeMode) {
            if (mRangeStart == null || mRangeEnd != null || picked.compareTo(mRangeStart) < 0) {
                mRangeStart = picked;
                mRangeEnd = null;
            } else {
                mRangeEnd = picked;
            }
            mSelected = picked;
            showMonth(picked.getYear(), picked.getMonth());
            mView.update();
            return;
        }
        showMonth(picked.getYear(), picked.getMonth());
        select(picked, true);
    }

    /** Pages one month (or one week) forward or back; a single-select month selects its first day, or today. */
    void page(int delta) {
        if (mView instanceof WeekView) {
            mWeekStart = mWeekStart.plusDays(7 * delta);
            Calendar mid = mWeekStart.plusDays(3);
            if (!showMonth(mid.getYear(), mid.getMonth())) mView.update();
            return;
        }
        int index = mYear * 12 + (mMonth - 1) + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        Calendar first = Calendar.of(year, month, 1);
        if (first.compareTo(Calendar.of(mMin.getYear(), mMin.getMonth(), 1)) < 0 || first.compareTo(mMax) > 0) return;
        showMonth(year, month);
        if (mRangeMode) return;
        Calendar today = today();
        select(today.getYear() == year && today.getMonth() == month ? today : first, false);
    }

    /** Selects the range from start to end (in range selection). */
    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        mRangeStart = Calendar.of(startYear, startMonth, startDay);
        Calendar end = Calendar.of(endYear, endMonth, endDay);
        mRangeEnd = end.compareTo(mRangeStart) >= 0 ? end : null;
        mView.update();
    }

    boolean isInRange(Calendar day) {
        if (mRangeStart == null) return false;
        if (mRangeEnd == null) return day.equals(mRangeStart);
        return day.compareTo(mRangeStart) >= 0 && day.compareTo(mRangeEnd) <= 0;
    }

    /** Every day of the selected range, in order; empty until both ends are picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        if (!mRangeMode || mRangeStart == null || mRangeEnd == null) return days;
        for (Calendar day = mRangeStart; day.compareTo(mRangeEnd) <= 0; day = day.plusDays(1)) days.add(copy(day));
        return days;
    }

    /** The selected day (in range selection, the range start once picked). */
    public Calendar getSelectedCalendar() {
        return copy(mRangeMode && mRangeStart != null ? mRangeStart : mSelected);
    }

    /** Marks days: the keys are the days' toString (yyyyMMdd), the values carry the mark colour. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) mSchemeDates.putAll(schemeDates);
        mView.invalidate();
    }

    /** Removes all marks. */
    public void clearSchemeDate() {
        mSchemeDates.clear();
        mView.invalidate();
    }

    /** The plain single-select grid: a circle behind the selected day, a dot under marked days. */
    static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, Math.min(mItemWidth, mItemHeight) / 16f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint);
        }
    }

    /** The plain range grid: the range as a band of selected cells. */
    static class DefaultRangeMonthView extends RangeMonthView {
        DefaultRangeMonthView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, Math.min(mItemWidth, mItemHeight) / 16f, mSchemePaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean pre, boolean next) {
            float radius = Math.min(mItemWidth, mItemHeight) * 0.4f;
            float cy = y + mItemHeight / 2f;
            canvas.drawRect(pre ? x : x + mItemWidth / 2f, cy - radius, next ? x + mItemWidth : x + mItemWidth / 2f, cy + radius, mSelectedPaint);
            canvas.drawCircle(x + mItemWidth / 2f, cy, radius, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine + y, isSelected ? mSelectTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? (hasScheme ? mSchemeTextPaint : mCurMonthTextPaint) : mOtherMonthTextPaint);
        }
    }
}
