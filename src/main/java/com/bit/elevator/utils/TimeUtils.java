/*
 * Formats millisecond timestamps as text, parses text back to milliseconds, and computes the first
 * and last millisecond of days, week days and months in the device's default time zone. Most
 * public methods are thin aliases. They route to formatTime, formatOrEmpty, parseMillis/parseDate,
 * dayStart/startOfDay or addDays, so a change in one of those reaches every alias built on it.
 * Parsing reports failure as 0 rather than throwing, and nullable Long inputs format to an empty
 * string.
 */
package com.bit.elevator.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers: formats millisecond timestamps with the patterns the callers pass,
 * parses the date strings they read back, and gives the start and end of days, weeks and months
 * (months are 1..12, as the callers pass Calendar.MONTH + 1).
 */
public class TimeUtils {

    /**
     * The three shared patterns: DATE_HM is the default for the methods that take no pattern, and
     * all three head the parse list.
     */
    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_HM = "yyyy-MM-dd HH:mm";
    public static final String DATE_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Patterns tried, in order, when a caller hands in a date string. */
    private static final String[] PARSE_PATTERNS = {DATE_HMS, DATE_HM, DATE, "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy/MM", "yyyy.MM.dd",
            "yyyy.MM", "yyyy年MM月dd日", "yyyy年MM月", "yyyyMMddHHmmss", "yyyyMMdd"};

    private TimeUtils() {
    }

    // ---- formatting ----

    public static String formatTime(long millis, String pattern) {
        // A fresh formatter in the default locale on every call; SimpleDateFormat keeps mutable
        // state, so one shared instance could mix results between threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // A pattern with no date field (such as "mm:ss") shows a play time, not a clock time.
        if (!pattern.matches(".*[yMdDEwWFaHk].*")) {
            // The regex looks for any year, month, day, weekday, week, am/pm or hour letter. With
            // none, the millis are a length of time and UTC keeps the zone offset out, e.g. 65000
            // with "mm:ss" gives "01:05". "HH:mm" has H, so it stays a local clock time.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(millis));
    }

    private static String formatOrEmpty(Long millis, String pattern) {
        // Null gives an empty string; every Long overload routes through here, so a missing
        // timestamp shows as blank.
        return millis == null ? "" : formatTime(millis, pattern);
    }

    public static String formatTime(long millis) {
        return formatTime(millis, DATE_HM);
    }

    /** A time kept as text: digits are a timestamp and are formatted, other text is shown as is. */
    public static String formatTime(String time) {
        // Only an all-digit text after trimming counts as a timestamp, e.g. " 1700 " is formatted
        // as millis 1700 with DATE_HM, while "10:30" comes back untouched. A digit run too long
        // for a long makes parseLong throw NumberFormatException.
        if (time == null || !time.trim().matches("\\d+")) {
            return time == null ? "" : time;
        }
        return formatTime(Long.parseLong(time.trim()));
    }

    public static String format(Long millis, String pattern) {
        return formatOrEmpty(millis, pattern);
    }

    public static String format(long millis) {
        return formatTime(millis, DATE_HM);
    }

    public static String formatDate(long millis) {
        return formatTime(millis, DATE);
    }

    public static String formatDate(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis, DATE_HM);
    }

    public static String formatMillis(Long millis, String pattern) {
        return formatOrEmpty(millis, pattern);
    }

    public static String millisToString(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String getTimeFormat(long millis, String pattern) {
        return formatTime(millis, pattern);
    }

    public static String formatNow(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    public static String getNowString(String pattern) {
        return formatNow(pattern);
    }

    public static String getCurrentDateWithYHM() {
        return formatNow(DATE_HM);
    }

    public static String millisToDate(Long millis) {
        return formatOrEmpty(millis, DATE);
    }

    public static String millisToDateString(long millis) {
        return formatTime(millis, DATE);
    }

    public static String dateToHourMinute(long millis) {
        return formatTime(millis, "HH:mm");
    }

    public static String stampToDateWithHm(Long millis) {
        return formatOrEmpty(millis, DATE_HM);
    }

    public static String stampToDateWithHms(Long millis) {
        return formatOrEmpty(millis, DATE_HMS);
    }

    public static String stampToYearMonth(Long millis) {
        return formatOrEmpty(millis, "yyyy-MM");
    }

    public static String timeParseInyyyyMMddHHmmss(long millis) {
        return formatTime(millis, "yyyyMMddHHmmss");
    }

    public static String getYear(long millis) {
        return formatTime(millis, "yyyy");
    }

    public static String getMonth(long millis) {
        return formatTime(millis, "MM");
    }

    public static String getDay(long millis) {
        return formatTime(millis, "dd");
    }

    /** A length of time in milliseconds as mm:ss, or HH:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        // Negative input counts as zero. Worked: 3725000 ms is 3725 s, which is 1 h, 2 min, 5 s
        // and gives "01:02:05"; 125000 ms gives "02:05"; minutes are taken modulo the hour, so
        // they never pass 59.
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    public static String timeParse(long millis) {
        return formatDuration(millis);
    }

    // ---- parsing ----

    public static long parseMillis(String text, String pattern) {
        // Null text gives 0, the same value a failed parse gives.
        if (text == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Non-lenient, so out-of-range fields such as month 13 or day 32 fail instead of rolling
        // into the next month or year.
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text.trim(), position);
        // The whole trimmed text must be consumed. A date-only pattern meeting a text with a time
        // after it stops at the space, so the index differs from the length and 0 is returned;
        // this is what lets parseDate move on to the longer pattern.
        return date == null || position.getIndex() != text.trim().length() ? 0 : date.getTime();
    }

    public static long stringToMillis(String text, String pattern) {
        return parseMillis(text, pattern);
    }

    /** Parses a date string in any of the forms the app shows; 0 when none fits. */
    public static long parseDate(String text) {
        // Tries PARSE_PATTERNS in order and returns the first non-zero result; because parseMillis
        // demands the complete text, only a pattern matching the whole layout succeeds, and null
        // or unmatched text gives 0.
        for (String pattern : PARSE_PATTERNS) {
            long millis = parseMillis(text, pattern);
            if (millis != 0) {
                return millis;
            }
        }
        return 0;
    }

    public static long stringToMillis(String text) {
        return parseDate(text);
    }

    public static long toMillis(String text) {
        return parseDate(text);
    }

    public static long dateToTimestamp(String text) {
        return parseDate(text);
    }

    public static long monthToTimestamp(String month) {
        return parseDate(month);
    }

    // ---- days ----

    private static Calendar dayStart(int year, int month, int day) {
        // clear() zeroes every field, milliseconds included; set() alone would keep the current
        // millisecond, so day starts would drift by up to 999 ms and isSameDay could compare
        // unequal values.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Month is 1-based here and shifted to Calendar's 0-based month; the Calendar is lenient,
        // so month 13 day 1 rolls over to the first of January of the next year.
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar;
    }

    private static long startOfDay(long millis) {
        // Reads the local year, month and day of millis and rebuilds midnight from them, so every
        // moment of one day maps to the same value.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return dayStart(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)).getTimeInMillis();
    }

    public static long getDayFisrtTime(int year, int month, int day) {
        return dayStart(year, month, day).getTimeInMillis();
    }

    public static long getDayStartTime(int year, int month, int day) {
        return getDayFisrtTime(year, month, day);
    }

    public static long dateToMillis(int year, int month, int day) {
        return getDayFisrtTime(year, month, day);
    }

    public static long dateToTimestamp(int year, int month, int day) {
        return getDayFisrtTime(year, month, day);
    }

    public static long getDayLastTime(int year, int month, int day) {
        // The next day's start minus 1 ms is 23:59:59.999; adding a calendar day rather than a
        // fixed 24 hours keeps this right on days that are 23 or 25 hours long.
        Calendar calendar = dayStart(year, month, day);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static long getDayEndTime(int year, int month, int day) {
        return getDayLastTime(year, month, day);
    }

    public static long getDayFirstTime() {
        return startOfDay(System.currentTimeMillis());
    }

    public static Long getDayStartMillis(long millis) {
        return startOfDay(millis);
    }

    public static long addDays(long millis, int days) {
        // Calendar day arithmetic keeps the local time of day across daylight-saving changes; a
        // negative count goes back.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    public static long getEndTimeByDays(long millis, int days) {
        return addDays(millis, days);
    }

    public static long getTimeAfterDays(long millis, int days) {
        return addDays(millis, days);
    }

    public static boolean isSameDay(long first, long second) {
        // Compares local midnights, so two times on the same local date are equal whatever their
        // hour.
        return startOfDay(first) == startOfDay(second);
    }

    // ---- weeks (index 0 is Monday, 6 is Sunday) ----

    public static long getWeekFisrtTime(Calendar calendar, int index) {
        // Works on a clone, so the caller's Calendar is not moved.
        Calendar day = (Calendar) calendar.clone();
        // DAY_OF_WEEK runs from Sunday as 1 to Saturday as 7; adding 5 modulo 7 makes Monday 0 and
        // Sunday 6. For example, Wednesday (4) gives 2, so index 0 steps back two days to Monday
        // and index 6 steps forward four days to Sunday.
        int fromMonday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.add(Calendar.DAY_OF_MONTH, index - fromMonday);
        return startOfDay(day.getTimeInMillis());
    }

    public static long getWeekLastTime(Calendar calendar, int index) {
        // End of that week day: its start plus one calendar day, minus 1 ms.
        return addDays(getWeekFisrtTime(calendar, index), 1) - 1;
    }

    public static long getWeekDayStart(Calendar calendar, int index) {
        return getWeekFisrtTime(calendar, index);
    }

    public static long getWeekDayStartTime(Calendar calendar, int index) {
        return getWeekFisrtTime(calendar, index);
    }

    public static long getWeekDayEnd(Calendar calendar, int index) {
        return getWeekLastTime(calendar, index);
    }

    public static long getWeekDayEndTime(Calendar calendar, int index) {
        return getWeekLastTime(calendar, index);
    }

    // ---- months ----

    public static long getMonthStartTime(int year, int month) {
        return getDayFisrtTime(year, month, 1);
    }

    public static long getMonthStartTime() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so +1 gives the 1..12 month that getMonthStartTime expects.
        return getMonthStartTime(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    public static long getMonthFisrtTime(int year, int month) {
        return getMonthStartTime(year, month);
    }

    public static long getMonthEndTime(int year, int month) {
        // From the first of the month, one month ahead minus 1 ms is the last millisecond of its
        // last day. For example, month 2 of a leap year ends at day 29 23:59:59.999, and month 12
        // rolls into January of the next year before the subtraction.
        Calendar calendar = dayStart(year, month, 1);
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static long getMonthLastTime(int year, int month) {
        return getMonthEndTime(year, month);
    }

    public static long getMonthEnd(int year, int month) {
        return getMonthEndTime(year, month);
    }

    public static long getMonthEndMillis(int year, int month) {
        return getMonthEndTime(year, month);
    }

    public static long lastDayOfMonth(int year, int month) {
        return getMonthEndTime(year, month);
    }

    // ---- recent periods, from the start of the day that far back ----

    private static long near(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        // Steps back from now by amount of field, then snaps to that day's midnight. A month step
        // past a shorter month's end is clamped by Calendar, e.g. day 31 back one month into a
        // 30-day month gives day 30.
        calendar.add(field, -amount);
        return startOfDay(calendar.getTimeInMillis());
    }

    public static long getWeekNearTime() {
        return near(Calendar.DAY_OF_MONTH, 7);
    }

    public static long getMonthNearTime() {
        return near(Calendar.MONTH, 1);
    }

    public static long getMonthThreeNearTime() {
        return near(Calendar.MONTH, 3);
    }

    public static long getYearHalfNearTime() {
        return near(Calendar.MONTH, 6);
    }
}
