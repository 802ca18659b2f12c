/*
 * Runs tasks one at a time, in the order they are submitted, on a single thread named
 * "ResponseTask". The thread belongs to one shared instance that is created lazily and reached
 * through getInstance.
 */
package com.meizu.cloud.pushsdk.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ResponseExecutor implements Executor {
    private final String tag = this.getClass().getSimpleName();
    private final ThreadPoolExecutor executor;

    public static ResponseExecutor getInstance() {
        return ResponseExecutor.ResponseExecutorHolder.getInstance();
    }

    private ResponseExecutor() {
        long keepAliveTime = 0L;
        RejectedExecutionHandler rejectedExecutionHandler = (r, executor) -> {
            this.reject(r, executor);
        };
        ThreadFactory threadFactory = (target) -> {
            return newThread(target);
        };
        // Core and maximum size are both 1 and the LinkedBlockingQueue is unbounded, so extra
        // tasks wait in the queue instead of starting new threads. keepAliveTime 0 has no effect,
        // because a core thread does not time out by default.
        this.executor = new ThreadPoolExecutor(1, 1, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, rejectedExecutionHandler);
    }

    private static Thread newThread(Runnable target) {
        return new Thread(target, "ResponseTask");
    }

    private void reject(Runnable r, ThreadPoolExecutor executor) {
    }

    public void execute(Runnable execute) {
        this.executor.execute(execute);
    }

    public abstract static class ResponseExecutorHolder {
        /**
         * Built when the holder class is initialized, which is the first getInstance call.
         */
        private static final ResponseExecutor instance = new ResponseExecutor();

        public ResponseExecutorHolder() {
        }

        public static ResponseExecutor getInstance() {
            return instance;
        }
    }
}
