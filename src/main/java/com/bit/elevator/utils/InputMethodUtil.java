/*
 * Hides the soft keyboard and tells whether it is showing, by calling the blankj KeyboardUtils for
 * an activity.
 */
package com.bit.elevator.utils;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard state and hiding, for an activity.
 */
public class InputMethodUtil {

    private InputMethodUtil() {
    }

    public static void hideSoftInput(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static boolean isSoftInputShown(Activity activity) {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    public static boolean isSoftInputShowing(Activity activity) {
        // Same result as isSoftInputShown, under another name.
        return isSoftInputShown(activity);
    }
}
