/*
 * Checks whether an activity's keyboard is visible and closes the keyboard that was opened for a
 * dialog's input field.
 */
package com.bit.elevator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Soft keyboard for dialogs with an input field.
 */
public class KeybordUtils {

    private KeybordUtils() {
    }

    public static boolean isSoftInputShow(Activity activity) {
        return KeyboardUtils.isSoftInputVisible(activity);
    }

    /** Hides the keyboard that the dialog's input field opened. */
    public static void closeKeyboard(Dialog dialog) {
        // A dialog without a window has no token to close the keyboard with.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        View focus = dialog.getCurrentFocus();
        // With no focused field, the decor view still provides the dialog window's token.
        View view = focus != null ? focus : dialog.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Flags 0 asks the system to hide the keyboard however it was shown.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
