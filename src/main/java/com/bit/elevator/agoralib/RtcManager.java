/*
 * Lazily created process-wide holder of one WorkerThread that forwards to its engine, config and
 * event handler. initWorkerThread must run first: the accessors dereference mWorkerThread and
 * throw NullPointerException while it is null, as also happens once deInitWorkerThread's delayed
 * teardown has run.
 */
package com.bit.elevator.agoralib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.RtcEngine;

public class RtcManager {
    private static volatile RtcManager manager;
    private WorkerThread mWorkerThread;

    private RtcManager() {
    }

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock let
     * only one instance be created when threads race.
     */
    public static RtcManager getManager() {
        if (manager == null) {
            synchronized (RtcManager.class) {
                if (manager == null) {
                    manager = new RtcManager();
                }
            }
        }
        return manager;
    }

    /**
     * Starts the worker and blocks the caller until its looper, handler and engine exist; while a
     * worker is already held this does nothing.
     */
    public synchronized void initWorkerThread(Context context) {
        if (this.mWorkerThread == null) {
            this.mWorkerThread = new WorkerThread(context);
            this.mWorkerThread.start();
            this.mWorkerThread.waitForReady();
        }
    }

    public synchronized void deInitWorkerThread() {
        // Teardown is posted to the calling thread's looper and runs 2000 ms later; exit asks the
        // worker to quit and join waits for it to finish before the field is cleared.
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    RtcManager.this.mWorkerThread.exit();
                    RtcManager.this.mWorkerThread.join();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                RtcManager.this.mWorkerThread = null;
            }
        }, 2000L);
    }

    public RtcEngine rtcEngine() {
        return this.mWorkerThread.getRtcEngine();
    }

    public final WorkerThread worker() {
        return this.mWorkerThread;
    }

    public final EngineConfig config() {
        return this.mWorkerThread.getEngineConfig();
    }

    public final MyEngineEventHandler event() {
        return this.mWorkerThread.eventHandler();
    }
}
