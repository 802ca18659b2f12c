package com.bit.elevator.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's own dialogs: a plain dialog in the given theme.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
