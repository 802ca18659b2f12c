/*
 * Wraps a task so a caller can post it to a Handler's thread and block until it has run.
 * postAndWait posts this object and waits on its own monitor. run executes the task and then,
 * under the same monitor, sets the done flag and wakes every waiter.
 */
package com.oblatix.mediarecoder.video;

import android.os.Handler;
import android.os.SystemClock;

public class RenderBlockingRunnable implements Runnable {
    private final Runnable mTask;
    private boolean mDone;

    public RenderBlockingRunnable(final Runnable task) {
        mTask = task;
    }

    /**
     * 发送并等待任务执行完成
     *
     * @param handler    handler
     * @param timeoutMs  超时时间
     * @return           false 失败
     */
    public boolean postAndWait(final Handler handler, final long timeoutMs) {
        // If the handler rejects the post, run will never execute and nothing would signal, so
        // this returns false at once.
        if (!handler.post(this)) {
            return false;
        }
        synchronized (this) {
            if (timeoutMs > 0) {
                final long waitTime = SystemClock.uptimeMillis() + timeoutMs;
                while (!mDone) {
                    try {
                        // The remaining time is recomputed on each pass because wait can return
                        // early. For example, with a 500 ms timeout and a wake after 200 ms, it
                        // waits about 300 ms more.
                        final long delay = waitTime - SystemClock.uptimeMillis();
                        if (delay > 0) {
                            this.wait(delay);
                        } else {
                            return false;
                        }
                    } catch (final InterruptedException e) {
                        // do nothing
                    }
                }
            } else {
                // A timeout of zero or less waits with no limit until the task has run.
                while (!mDone) {
                    try {
                        this.wait();
                    } catch (final InterruptedException e) {
                        // do nothing
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void run() {
        try {
            mTask.run();
        } finally {
            // The flag is set in finally, so a task that throws still releases the waiting caller.
            synchronized (this) {
                mDone = true;
                notifyAll();
            }
        }
    }
}
