/*
 * A looper thread that owns the RTC engine and runs every engine call on itself. joinChannel,
 * leaveChannel, configEngine, preview and exit check the calling thread: elsewhere they pack their
 * arguments into a Message, and WorkerThreadHandler unpacks it and calls the same method again on
 * the worker. run prepares the looper, creates the handler and engine, then sets mReady, so other
 * threads must wait for waitForReady before calling these methods, or mWorkerHandler may still be
 * null. The EngineConfig it creates is shared with MyEngineEventHandler and updated on join, leave
 * and configuration.
 */
package com.bit.elevator.agoralib;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;

import com.bit.elevator.R;
import com.blankj.utilcode.util.LogUtils;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;

public class WorkerThread extends Thread {
    /**
     * These codes only need to be distinct; handleMessage switches on them.
     */
    private static final int ACTION_WORKER_CONFIG_ENGINE = 8210;
    private static final int ACTION_WORKER_JOIN_CHANNEL = 8208;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 8209;
    private static final int ACTION_WORKER_PREVIEW = 8212;
    private static final int ACTION_WORKER_THREAD_QUIT = 4112;
    private final Context mContext;
    private EngineConfig mEngineConfig;
    private final MyEngineEventHandler mEngineEventHandler;
    /**
     * Volatile so the polling loop in waitForReady sees the write made by run on the worker
     * thread.
     */
    private volatile boolean mReady;
    private RtcEngine mRtcEngine;
    private WorkerThreadHandler mWorkerHandler;

    /**
     * Created inside run after Looper.prepare, so it is bound to the worker's looper and
     * handleMessage runs on the worker thread.
     */
    private static final class WorkerThreadHandler extends Handler {
        private WorkerThread mWorkerThread;

        WorkerThreadHandler(WorkerThread workerThread) {
            this.mWorkerThread = workerThread;
        }

        public void release() {
            this.mWorkerThread = null;
        }

        @Override
        public void handleMessage(Message message) {
            Object[] args;
            // After exit calls release, messages still in the queue are logged and dropped here.
            if (this.mWorkerThread == null) {
                LogUtils.w("handler is already released! " + message.what);
                return;
            }
            switch (message.what) {
                case WorkerThread.ACTION_WORKER_JOIN_CHANNEL:
                    // joinChannel puts the channel in a one-element String array and the uid in
                    // arg1.
                    String[] joinArgs = (String[]) message.obj;
                    this.mWorkerThread.joinChannel(joinArgs[0], message.arg1);
                    break;
                case WorkerThread.ACTION_WORKER_LEAVE_CHANNEL:
                    String channel = (String) message.obj;
                    this.mWorkerThread.leaveChannel(channel);
                    break;
                case WorkerThread.ACTION_WORKER_CONFIG_ENGINE:
                    args = (Object[]) message.obj;
                    WorkerThread workerThread = this.mWorkerThread;
                    Integer clientRole = (Integer) args[0];
                    // args[0] is the boxed role and args[1] the dimensions, the order configEngine
                    // packs them in.
                    workerThread.configEngine(clientRole.intValue(), (VideoEncoderConfiguration.VideoDimensions) args[1]);
                    break;
                case WorkerThread.ACTION_WORKER_PREVIEW:
                    args = (Object[]) message.obj;
                    // Array order is start flag, surface view, uid, as packed by preview.
                    this.mWorkerThread.preview(((Boolean) args[0]).booleanValue(), (SurfaceView) args[1], ((Integer) args[2]).intValue());
                    break;
                case WorkerThread.ACTION_WORKER_THREAD_QUIT:
                    // This runs on the worker, so exit takes its direct path rather than posting
                    // again.
                    this.mWorkerThread.exit();
                    break;
                default:
                    break;
            }
        }
    }

    public final void waitForReady() {
        // Polls every 20 ms, logging each round; an interrupt is printed and polling continues, so
        // this returns only after run sets mReady.
        while (!this.mReady) {
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            LogUtils.d("wait for " + WorkerThread.class.getSimpleName());
        }
    }

    @Override
    public void run() {
        LogUtils.d("start to run");
        // Looper.prepare must come before the handler is built, since a Handler binds to the
        // current thread's looper.
        Looper.prepare();
        this.mWorkerHandler = new WorkerThreadHandler(this);
        // The engine is created before mReady is set, so callers released by waitForReady find it;
        // Looper.loop then blocks until exit quits the looper.
        ensureRtcEngineReadyLock();
        this.mReady = true;
        Looper.loop();
    }

    public final void joinChannel(String channel, int uid) {
        // Calls from other threads return at once; the join happens later on the worker in message
        // order.
        if (Thread.currentThread() != this) {
            LogUtils.w("joinChannel() - worker thread asynchronously " + channel + " " + uid);
            Message message = new Message();
            message.what = ACTION_WORKER_JOIN_CHANNEL;
            message.obj = new String[]{channel};
            message.arg1 = uid;
            this.mWorkerHandler.sendMessage(message);
            return;
        }
        ensureRtcEngineReadyLock();
        // Arguments are a null token, the channel, the optional info "Terminal" and the uid.
        this.mRtcEngine.joinChannel(null, channel, "Terminal", uid);
        // The channel is recorded in the shared config only after the join request is issued on
        // the worker.
        this.mEngineConfig.mChannel = channel;
        LogUtils.d("joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel(String channel) {
        if (Thread.currentThread() != this) {
            LogUtils.w("leaveChannel() - worker thread asynchronously " + channel);
            Message message = new Message();
            message.what = ACTION_WORKER_LEAVE_CHANNEL;
            message.obj = channel;
            this.mWorkerHandler.sendMessage(message);
            return;
        }
        RtcEngine rtcEngine = this.mRtcEngine;
        // The engine may already be null after exit destroyed it, so leaving is skipped then.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
        // The role is read only for the log line; reset clears just the channel.
        int clientRole = this.mEngineConfig.mClientRole;
        this.mEngineConfig.reset();
        LogUtils.d("leaveChannel " + channel + " " + clientRole);
    }

    public final EngineConfig getEngineConfig() {
        return this.mEngineConfig;
    }

    public final void configEngine(int clientRole, VideoEncoderConfiguration.VideoDimensions videoDimensions) {
        if (Thread.currentThread() != this) {
            LogUtils.w("configEngine() - worker thread asynchronously " + clientRole + " " + videoDimensions);
            Message message = new Message();
            message.what = ACTION_WORKER_CONFIG_ENGINE;
            // Message.obj holds objects, so the int role is boxed and unboxed again in
            // handleMessage.
            message.obj = new Object[]{Integer.valueOf(clientRole), videoDimensions};
            this.mWorkerHandler.sendMessage(message);
            return;
        }
        ensureRtcEngineReadyLock();
        this.mEngineConfig.mClientRole = clientRole;
        this.mEngineConfig.mVideoDimension = videoDimensions;
        // Encoding uses the given dimensions at a fixed 24 fps with adaptive orientation; the role
        // is applied after the encoder settings.
        this.mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(videoDimensions, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE));
        this.mRtcEngine.setClientRole(clientRole);
        LogUtils.d("configEngine " + clientRole + " " + this.mEngineConfig.mVideoDimension);
    }

    public final void preview(boolean start, SurfaceView surfaceView, int uid) {
        if (Thread.currentThread() != this) {
            // The mask logs uid as unsigned, so -1 prints as 4294967295.
            LogUtils.w("preview() - worker thread asynchronously " + start + " " + surfaceView + " " + (((long) uid) & 4294967295L));
            Message message = new Message();
            message.what = ACTION_WORKER_PREVIEW;
            message.obj = new Object[]{Boolean.valueOf(start), surfaceView, Integer.valueOf(uid)};
            this.mWorkerHandler.sendMessage(message);
            return;
        }
        ensureRtcEngineReadyLock();
        // A true start binds the surface as the local view and starts preview; false only stops
        // preview and leaves the local view set.
        if (start) {
            // The local view uses render mode 1 and the uid.
            this.mRtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, 1, uid));
            this.mRtcEngine.startPreview();
        } else {
            this.mRtcEngine.stopPreview();
        }
    }

    /**
     * Creates the engine once and reuses it; an empty app id resource or a failed creation throws
     * RuntimeException, which on the worker in run ends the thread before mReady is set.
     */
    private RtcEngine ensureRtcEngineReadyLock() {
        if (this.mRtcEngine == null) {
            String appId = this.mContext.getString(R.string.agora_id);
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
            }
            try {
                this.mRtcEngine = RtcEngine.create(this.mContext, appId, this.mEngineEventHandler.mRtcEventHandler);
            } catch (Exception e) {
                LogUtils.e(Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
            // Setup after creation: channel profile, video on, a log file under external storage
            // in the package's log folder, and dual-stream mode.
            this.mRtcEngine.setChannelProfile(1);
            this.mRtcEngine.enableVideo();
            this.mRtcEngine.setLogFile(Environment.getExternalStorageDirectory() + File.separator + this.mContext.getPackageName() + "/log/agora-rtc.log");
            this.mRtcEngine.enableDualStreamMode(true);
        }
        return this.mRtcEngine;
    }

    public MyEngineEventHandler eventHandler() {
        return this.mEngineEventHandler;
    }

    public RtcEngine getRtcEngine() {
        return this.mRtcEngine;
    }

    public final void exit() {
        // From another thread exit only posts the quit action; the handler calls exit again on the
        // worker.
        if (Thread.currentThread() != this) {
            LogUtils.w("exit() - exit app thread asynchronously");
            this.mWorkerHandler.sendEmptyMessage(ACTION_WORKER_THREAD_QUIT);
            return;
        }
        // On the worker: clear mReady, quit the looper so run returns after this message, release
        // the handler so queued messages are dropped, then destroy the engine.
        this.mReady = false;
        LogUtils.d("exit() > start");
        Looper.myLooper().quit();
        this.mWorkerHandler.release();
        if (this.mRtcEngine != null) {
            RtcEngine.destroy();
            this.mRtcEngine = null;
        }
        LogUtils.d("exit() > end");
    }

    /**
     * Runs on the creating thread: the uid comes from default shared preferences (0 if absent),
     * and the event handler receives the same EngineConfig instance.
     */
    public WorkerThread(Context context) {
        this.mContext = context;
        this.mEngineConfig = new EngineConfig();
        this.mEngineConfig.mUid = PreferenceManager.getDefaultSharedPreferences(context).getInt("pOCXx_uid", 0);
        this.mEngineEventHandler = new MyEngineEventHandler(this.mContext, this.mEngineConfig);
    }
}
