// A small replacement for Toaster (com.hjq.toast), which no registry serves, with the members this
// app calls: shows texts as android.widget.Toast, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Every toast here is a new android.widget.Toast posted to the main looper with
 * Toast.LENGTH_SHORT. init must run first, and empty text shows nothing.
 */
public final class Toaster {
    private static Application sApplication;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(final ToastParams params) {
        if (sApplication == null) throw new IllegalStateException("Toaster.init has not been called");
        if (params.text == null || params.text.length() == 0) return;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast toast;
                if (params.style != null) {
                    View view = params.style.createView(sApplication);
                    TextView message = view.findViewById(android.R.id.message);
                    if (message != null) message.setText(params.text);
                    toast = new Toast(sApplication);
                    toast.setView(view);
                    toast.setDuration(Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(sApplication, params.text, Toast.LENGTH_SHORT);
                }
                toast.show();
            }
        });
    }
}
