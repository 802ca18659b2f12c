/*
 * Attaches one TextWatcher to every given field. After any edit it checks all fields again and
 * calls the listener with whether each one holds text.
 */
package com.bit.elevator.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches several fields and reports, on every change, whether all of them hold text.
 */
public class TextChangedUtils {

    public interface MyTextViewsListener {
        void onTextChanged(boolean allFilled);
    }

    private TextChangedUtils() {
    }

    public static void watchTextViews(MyTextViewsListener listener, TextView... views) {
        // One watcher instance is shared by all fields, since the check ignores which field
        // changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean allFilled = true;
                for (TextView view : views) {
                    // Each field's text is checked after trimming, so leading and trailing spaces
                    // do not count.
                    allFilled &= !TextUtils.isEmpty(view.getText().toString().trim());
                }
                // Called after every edit, even when the answer is the same as before.
                listener.onTextChanged(allFilled);
            }
        };
        for (TextView view : views) {
            // Nothing is reported until a first edit, so a caller must set the starting state
            // itself.
            view.addTextChangedListener(watcher);
        }
    }
}
