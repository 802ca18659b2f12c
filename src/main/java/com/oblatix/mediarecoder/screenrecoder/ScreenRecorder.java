/*
 * Screen recorder that moves its start and stop work onto its own worker thread. start() creates
 * the worker and a handler on its looper, then posts MSG_START; stop() posts MSG_STOP. Both
 * messages go through the same looper, so a stop posted after a start runs after it. On start, the
 * base class starts the controller's encoder and the virtual display is pointed at the encoder's
 * input surface; on stop, the encoder is stopped, the listener removed and the worker ended.
 */
package com.oblatix.mediarecoder.screenrecoder;

import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.controller.EZMediaRecorder;
import com.oblatix.mediarecoder.controller.EZVideoRecorder;
import com.oblatix.mediarecoder.controller.video.ScreenRecordController;
import com.oblatix.mediarecoder.utils.HandleSingleExecutorPool;
import com.oblatix.mediarecoder.utils.LogUtil;

public class ScreenRecorder extends EZVideoRecorder {
    private static final int MSG_START = 0;
    private static final int MSG_STOP = 1;
    private static final String TAG = "ScreenRecorder";
    private CallbackHandler mHandler;
    private ScreenRecordController mScreenRecordController;
    private VideoConfiguration mVideoConfiguration;
    private HandleSingleExecutorPool mWorker;
    private VirtualDisplay mVirtualDisplay;
    private DisplayMetrics displayMetrics;

    public ScreenRecorder(DisplayMetrics metrics, VirtualDisplay virtualDisplay) {
        // The cast holds because the controller handed to super is the ScreenRecordController
        // built on this line.
        super(new ScreenRecordController());
        this.displayMetrics = metrics;
        mScreenRecordController = (ScreenRecordController) getVideoController();
        mVirtualDisplay = virtualDisplay;
    }

    /**
     * Runs on the worker thread. The input surface exists only after super.start() has created the
     * encoder, so the order of steps matters. If no listener was set, the controller creates no
     * encoder and the display receives a null surface. The surface is sized from the display
     * metrics, not from the video configuration.
     */
    private void startInner() {
        LogUtil.i(TAG, "ScreenRecorder startInner");
        super.start();
        if (mVirtualDisplay != null) {
            try {
                mVirtualDisplay.setSurface(mScreenRecordController.getInputSurface(displayMetrics.widthPixels, displayMetrics.heightPixels));
            } catch (Exception e) {
                LogUtil.e(TAG, "mVirtualDisplay.setSurface failed " + e.getMessage());
                // The failure is logged and reported to the shared error listener; recording is
                // not stopped.
                EZMediaRecorder.collectCaptureAndEncodeError(20304);
            }
        }

    }

    private void stopInner() {
        LogUtil.i(TAG, "ScreenRecorder stopInner");
        super.stop();
        // Clearing the listener means a later start() does nothing in the controller until
        // setOnCodecListener is called again.
        setOnCodecListener(null);
        if (mWorker != null) {
            mWorker.quitSafely();
            mWorker = null;
            mHandler = null;
        }
    }

    @Override
    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
        super.setVideoConfiguration(videoConfiguration);
        this.mVideoConfiguration = videoConfiguration;
    }

    /**
     * Returns right away; recording begins when the worker handles MSG_START. Each call creates a
     * new worker thread.
     */
    @Override
    public void start() {
        LogUtil.i(TAG, "ScreenRecorder start");
        mWorker = new HandleSingleExecutorPool("ScreenRecorder");
        mWorker.start();
        mHandler = new CallbackHandler(mWorker.getLooper());
        mHandler.sendEmptyMessage(MSG_START);
    }

    /**
     * Does nothing before start(); otherwise it returns at once and the stopping happens on the
     * worker thread.
     */
    @Override
    public void stop() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MSG_STOP);
        }
    }

    public class CallbackHandler extends Handler {

        public CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START:
                    startInner();
                    break;
                case MSG_STOP:
                    stopInner();
                    break;
            }
        }
    }
}
