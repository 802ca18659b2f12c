package com.bit.elevator.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, now or after a delay.
 */
public class Delivery {

    private static final Delivery INSTANCE = new Delivery();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Delivery() {
    }

    public static Delivery getInstance() {
        return INSTANCE;
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
