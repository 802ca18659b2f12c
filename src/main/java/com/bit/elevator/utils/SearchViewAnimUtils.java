package com.bit.elevator.utils;

import android.view.View;

/**
 * Points at a field whose input is missing or wrong: shakes it, focuses it and says why.
 */
public class SearchViewAnimUtils {

    private static final long SHAKE_DURATION = 700;

    private SearchViewAnimUtils() {
    }

    public static void hideSearchViewWithToast(View view, String message) {
        if (view != null) {
            ViewAnimUtils.compose().setDuration(SHAKE_DURATION).playOn(view);
            view.requestFocus();
        }
        ToastUtils.showToast(message);
    }
}
