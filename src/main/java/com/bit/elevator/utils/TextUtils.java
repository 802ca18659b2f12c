package com.bit.elevator.utils;

import java.util.regex.Pattern;

/**
 * Text checks used across the app.
 */
public class TextUtils {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private TextUtils() {
    }

    /** True for null or a text with no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean empty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmail(String text) {
        return !isEmpty(text) && EMAIL.matcher(text).matches();
    }
}
