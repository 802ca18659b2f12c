// A small replacement for XPopupExt (com.lxj.xpopupext), which no registry serves, with the members
// this app calls: a bottom popup picking a date (and time, by mode) with wheels, reporting the
// picked time to its TimePickerListener.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

public class TimePickerPopup extends BottomPopupView {
    /**
     * Only three modes exist here. The public picker's Mode also has modes with seconds, with
     * hours only and with the year only.
     */
    public enum Mode {
        YMD, YMDHM, YM
    }

    private Mode mMode = Mode.YMD;
    private Calendar mDate = Calendar.getInstance();
    private Calendar mStart;
    private Calendar mEnd;
    private TimePickerListener mListener;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        mMode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        mDate = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        mStart = start;
        mEnd = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        mListener = listener;
        return this;
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(Math.max(min, Math.min(max, value)));
        p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker != mDay && mDay != null) mDay.setMaxValue(picked().getActualMaximum(Calendar.DAY_OF_MONTH));
                if (mListener != null) mListener.onTimeChanged(picked().getTime());
            }
        });
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    /** The picked time, kept inside the date range when one is set. */
    private Calendar picked() {
        Calendar c = (Calendar) mDate.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, mYear.getValue());
        c.set(Calendar.MONTH, mMonth.getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, mDay == null ? 1 : Math.min(mDay.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mHour != null) c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
        if (mMinute != null) c.set(Calendar.MINUTE, mMinute.getValue());
        // Months and days outside the date range still show on the wheels in this stub. Only the
        // reported time is pulled back to the range edge, whereas the public picker limits the
        // wheels themselves.
        if (mStart != null && c.before(mStart)) c = (Calendar) mStart.clone();
        if (mEnd != null && c.after(mEnd)) c = (Calendar) mEnd.clone();
        return c;
    }

    @Override
    protected View createImplView() {
        Context c = getContext();
        int pad = (int) (16 * c.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = new TextView(c);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(c);
        confirm.setText("确定");
        confirm.setTextColor(XPopup.getPrimaryColor());
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setGravity(Gravity.END);
        bar.addView(cancel);
        bar.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout row = new LinearLayout(c);
        int minYear = mStart != null ? mStart.get(Calendar.YEAR) : 1900;
        int maxYear = mEnd != null ? mEnd.get(Calendar.YEAR) : 2100;
        mYear = wheel(row, minYear, maxYear, mDate.get(Calendar.YEAR));
        mMonth = wheel(row, 1, 12, mDate.get(Calendar.MONTH) + 1);
        if (mMode != Mode.YM) mDay = wheel(row, 1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        if (mMode == Mode.YMDHM) {
            mHour = wheel(row, 0, 23, mDate.get(Calendar.HOUR_OF_DAY));
            mMinute = wheel(row, 0, 59, mDate.get(Calendar.MINUTE));
        }
        root.addView(row);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onCancel();
                dismiss();
            }
        });
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onTimeConfirm(picked().getTime(), v);
                dismiss();
            }
        });
        return root;
    }
}
