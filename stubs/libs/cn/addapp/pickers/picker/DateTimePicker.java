// A small replacement for android-pickers (cn.addapp.pickers), which no registry serves, with the
// members this app calls.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for a date (year-month-day, year-month, month-day or none) and a 24-hour time, kept inside
 * the date and time ranges: each wheel lists only what the wheels before it leave possible. Values
 * are handed on as text, month, day, hour and minute with two digits.
 */
public class DateTimePicker extends WheelPicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    public static final int HOUR_24 = 3;

    /** The listener types setOnDateTimePickListener takes. */
    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String month, String day, String hour, String minute);
    }

    /** Told when a wheel turns. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }

    private final int dateMode;
    private final int timeMode;
    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selYear, selMonth, selDay, selHour, selMinute;
    private String yearLabel = "年", monthLabel = "月", dayLabel = "日", hourLabel = "时", minuteLabel = "分";
    private OnDateTimePickListener pickListener;
    private OnWheelListener wheelListener;
    private Wheel yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private final List<Integer> years = new ArrayList<>();
    private final List<int[]> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private final List<Integer> hours = new ArrayList<>();
    private final List<Integer> minutes = new ArrayList<>();

    /** Month, day and time wheels. */
    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, MONTH_DAY, timeMode);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        selYear = now.get(Calendar.YEAR);
        selMonth = now.get(Calendar.MONTH) + 1;
        selDay = now.get(Calendar.DAY_OF_MONTH);
        selHour = now.get(Calendar.HOUR_OF_DAY);
        selMinute = now.get(Calendar.MINUTE);
        startYear = selYear - 10;
        endYear = selYear + 10;
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    /** The texts shown after the values of each wheel. */
    public void setLabel(String year, String month, String day, String hour, String minute) {
        yearLabel = year;
        monthLabel = month;
        dayLabel = day;
        hourLabel = hour;
        minuteLabel = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selYear = year;
        selMonth = month;
        selDay = day;
        selHour = hour;
        selMinute = minute;
        if (hourWheel != null || monthWheel != null) refresh(0);
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    /** The minute that the minute wheel shows, with two digits. */
    public String getSelectedMinute() {
        return two(selMinute);
    }

    /** Lists the hours again from the time range start and selects the first. */
    public void setHour() {
        selHour = startHour;
        if (hourWheel != null) refresh(3);
    }

    /** Lists the minutes of the given hour ("HH") again and selects the first. */
    public void setMinute(String hour) {
        selHour = Integer.parseInt(hour.trim());
        selMinute = -1;
        if (minuteWheel != null) refresh(4);
    }

    private boolean hasYear() {
        return dateMode == YEAR_MONTH_DAY || dateMode == YEAR_MONTH;
    }

    private boolean hasDay() {
        return dateMode == YEAR_MONTH_DAY || dateMode == MONTH_DAY;
    }

    @Override
    protected View makeCenterView() {
        if (hasYear()) yearWheel = newWheel();
        if (dateMode != NONE) monthWheel = newWheel();
        if (hasDay()) dayWheel = newWheel();
        // In this stub any time mode other than NONE gives 24-hour hour and minute wheels, while
        // the library's DateTimePicker also has a 12-hour mode with its own hour list.
        if (timeMode != NONE) {
            hourWheel = newWheel();
            minuteWheel = newWheel();
        }
        refresh(0);
        listen(yearWheel, 0);
        listen(monthWheel, 1);
        listen(dayWheel, 2);
        listen(hourWheel, 3);
        listen(minuteWheel, 4);
        return row(yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel);
    }

    private void listen(Wheel wheel, int level) {
        if (wheel == null) return;
        wheel.setOnValueChangedListener((picker, oldVal, index) -> {
            switch (level) {
                case 0: selYear = years.get(index); break;
                case 1: selYear = months.get(index)[0]; selMonth = months.get(index)[1]; break;
                case 2: selDay = days.get(index); break;
                case 3: selHour = hours.get(index); break;
                default: selMinute = minutes.get(index); break;
            }
            if (level < 4) refresh(level + 1);
            if (wheelListener == null) return;
            switch (level) {
                case 0: wheelListener.onYearWheeled(index, String.valueOf(selYear)); break;
                case 1: wheelListener.onMonthWheeled(index, two(selMonth)); break;
                case 2: wheelListener.onDayWheeled(index, two(selDay)); break;
                case 3: wheelListener.onHourWheeled(index, two(selHour)); break;
                default: wheelListener.onMinuteWheeled(index, two(selMinute)); break;
            }
        });
    }

    /** Lists the wheels from the given level on (0 year .. 4 minute) and keeps the selections inside them. */
    private void refresh(int from) {
        boolean linked = canLinkage;
        if (from <= 0 && hasYear()) {
            years.clear();
            for (int y = startYear; y <= endYear; y++) years.add(y);
            selYear = clamp(selYear, years);
            setWheel(yearWheel, years, yearLabel, selYear);
        }
        if (from <= 1 && dateMode != NONE) {
            months.clear();
            int firstYear = hasYear() ? selYear : startYear;
            int lastYear = hasYear() ? selYear : endYear;
            for (int y = firstYear; y <= lastYear; y++) {
                int first = linked && y == startYear ? startMonth : 1;
                int last = linked && y == endYear ? endMonth : 12;
                for (int m = first; m <= last; m++) months.add(new int[]{y, m});
            }
            int index = 0;
            for (int n = 0; n < months.size(); n++) {
                if (months.get(n)[1] == selMonth && (hasYear() || months.get(n)[0] == selYear)) index = n;
            }
            if (!months.isEmpty()) {
                selYear = months.get(index)[0];
                selMonth = months.get(index)[1];
            }
            List<Integer> values = new ArrayList<>();
            for (int[] ym : months) values.add(ym[1]);
            setWheelAt(monthWheel, values, monthLabel, index);
        }
        if (from <= 2 && hasDay()) {
            days.clear();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(selYear, selMonth - 1, 1);
            boolean isStart = linked && selYear == startYear && selMonth == startMonth;
            boolean isEnd = linked && selYear == endYear && selMonth == endMonth;
            int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = isStart ? startDay : 1; d <= (isEnd ? Math.min(endDay, last) : last); d++) days.add(d);
            selDay = clamp(selDay, days);
            setWheel(dayWheel, days, dayLabel, selDay);
        }
        if (from <= 3 && timeMode != NONE) {
            hours.clear();
            for (int h = startHour; h <= endHour; h++) hours.add(h);
            selHour = clamp(selHour, hours);
            setWheel(hourWheel, hours, hourLabel, selHour);
        }
        if (from <= 4 && timeMode != NONE) {
            minutes.clear();
            int first = linked && selHour == startHour ? startMinute : 0;
            int last = linked && selHour == endHour ? endMinute : 59;
            for (int m = first; m <= last; m++) minutes.add(m);
            selMinute = clamp(selMinute, minutes);
            setWheel(minuteWheel, minutes, minuteLabel, selMinute);
        }
    }

    private static int clamp(int value, List<Integer> values) {
        if (values.isEmpty()) return value;
        if (value < values.get(0)) return values.get(0);
        return Math.min(value, values.get(values.size() - 1));
    }

    private void setWheel(Wheel wheel, List<Integer> values, String label, int selected) {
        setWheelAt(wheel, values, label, Math.max(0, values.indexOf(selected)));
    }

    private void setWheelAt(Wheel wheel, List<Integer> values, String label, int index) {
        if (wheel == null) return;
        List<String> texts = new ArrayList<>();
        for (int v : values) texts.add(wheel == yearWheel ? String.valueOf(v) : two(v));
        setItems(wheel, texts, label, index);
    }

    private static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onSubmit() {
        if (pickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) pickListener).onDateTimePicked(String.valueOf(selYear), two(selMonth),
                    two(selDay), two(selHour), two(selMinute));
        } else if (pickListener instanceof OnMonthDayTimePickListener) {
            ((OnMonthDayTimePickListener) pickListener).onDateTimePicked(two(selMonth), two(selDay), two(selHour), two(selMinute));
        }
    }
}
