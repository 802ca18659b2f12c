// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the requests on background threads. */
public class WorkExecutor implements Executor {
    private final ExecutorService mService = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable command) {
        mService.execute(command);
    }
}
