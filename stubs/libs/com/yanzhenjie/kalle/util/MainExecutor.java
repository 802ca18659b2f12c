// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs the callbacks on the main thread. */
public class MainExecutor implements Executor {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mHandler.post(command);
    }
}
