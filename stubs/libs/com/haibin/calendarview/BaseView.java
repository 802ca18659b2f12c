// A small replacement for CalendarView (com.haibin.calendarview), which no registry serves, with the
// members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of day cells drawn through hooks that subclasses implement; its paints and cell sizes are
 * the protected fields the hooks read. A tap picks the day of its cell, a sideways fling pages.
 */
public abstract class BaseView extends View {
    /** Text of days in the shown month. */
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of days of the neighbouring months. */
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The mark of a day with a scheme. */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The background of a selected day. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of a day with a scheme. */
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of a selected day. */
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Text of today. */
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height. */
    protected int mItemHeight;
    /** Cell width. */
    protected int mItemWidth;
    /** The text baseline within a cell. */
    protected float mTextBaseLine;
    CalendarView mDelegate;
    protected final List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector mGestures;

    public BaseView(Context context) {
        super(context);
        float sp = context.getResources().getDisplayMetrics().scaledDensity;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint};
        int[] colors = {0xFF333333, 0xFFE1E1E1, 0xFF333333, 0xFF111111, Color.RED};
        for (int n = 0; n < texts.length; n++) {
            texts[n].setTextAlign(Paint.Align.CENTER);
            texts[n].setTextSize(14 * sp);
            texts[n].setColor(colors[n]);
        }
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFFF4081);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && mDelegate != null) mDelegate.onDayClicked(day);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mDelegate == null || Math.abs(vx) < Math.abs(vy)) return false;
                mDelegate.page(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    /** Called before the cells are drawn, once the cell sizes are known. */
    protected void onPreviewHook() {
    }

    /** The days of the grid, row by row. */
    abstract List<Calendar> buildItems();

    /** Draws one cell at its top left corner. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y);

    int rows() {
        return Math.max(1, mItems.size() / 7);
    }

    /** Rebuilds the days and redraws. */
    void update() {
        mItems.clear();
        mItems.addAll(buildItems());
        Calendar today = CalendarView.today();
        for (Calendar day : mItems) day.setCurrentDay(day.equals(today));
        requestLayout();
        invalidate();
    }

    private Calendar dayAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0) return null;
        int index = (int) (y / mItemHeight) * 7 + Math.min(6, (int) (x / mItemWidth));
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int n = 0; n < mItems.size(); n++) {
            drawCell(canvas, mItems.get(n), (n % 7) * mItemWidth, (n / 7) * mItemHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** The days of the month's grid: from the Sunday on or before the 1st, full weeks. */
    List<Calendar> monthItems() {
        List<Calendar> days = new ArrayList<>();
        Calendar first = Calendar.of(mDelegate.mYear, mDelegate.mMonth, 1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(first.getYear(), first.getMonth() - 1, 1);
        Calendar start = first.plusDays(-(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int n = 0; n < 42; n++) {
            Calendar day = start.plusDays(n);
            day.setCurrentMonth(day.getMonth() == mDelegate.mMonth);
            days.add(day);
        }
        return days;
    }

    /** The day as marked by setSchemeDate, or the day itself. */
    Calendar withScheme(Calendar day) {
        Calendar marked = mDelegate.mSchemeDates.get(day.toString());
        if (marked != null) {
            day.setSchemeColor(marked.getSchemeColor());
            day.setScheme(marked.getScheme());
        }
        return day;
    }

    boolean hasScheme(Calendar day) {
        return mDelegate.mSchemeDates.containsKey(day.toString());
    }
}
