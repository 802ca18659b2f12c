package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.errorlayer.ErrorOpenSDKProxy;

import java.util.Calendar;

/**
 * Stand-in for the EZVIZ OpenSDK player (see EZOpenSDK). There is no device or stream to reach,
 * so starting live play posts {@link #MSG_REALPLAY_FAIL} and starting playback posts
 * {@link #MSG_PLAYBACK_FAIL} to the app's handler, each with an ErrorInfo built by the tree's
 * ErrorOpenSDKProxy. No frame is ever shown: OSD time and captures are null.
 */
public class EZPlayer {
    /** Live play failed; obj is an ErrorInfo (the code the app's screens handle). */
    public static final int MSG_REALPLAY_FAIL = 103;
    /** Playback failed; obj is an ErrorInfo. */
    public static final int MSG_PLAYBACK_FAIL = 206;
    /** Error code of "no device or stream available". */
    public static final int ERROR_NO_STREAM = 404;
    /** Error module of the stand-in's own errors (the inner layer). */
    static final int MODULE_INNER = 2;

    private final String url;
    private Handler handler;
    private SurfaceHolder surfaceHolder;

    EZPlayer(String url) {
        this.url = url;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public boolean startRealPlay() {
        report(MSG_REALPLAY_FAIL);
        return false;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        report(MSG_PLAYBACK_FAIL);
        return false;
    }

    public boolean stopPlayback() {
        return true;
    }

    /** Nothing plays, so there is nothing to pause, resume or seek. */
    public boolean pausePlayback() {
        return false;
    }

    public boolean resumePlayback() {
        return false;
    }

    public void seekPlayback(Calendar time) {
    }

    /** Time of the frame on screen; null, as no frame has arrived. */
    public Calendar getOSDTime() {
        return null;
    }

    /** The frame on screen; null, as no frame has arrived. */
    public Bitmap capturePicture() {
        return null;
    }

    public void release() {
        handler = null;
        surfaceHolder = null;
    }

    private void report(int what) {
        if (handler == null) return;
        ErrorInfo info = ErrorOpenSDKProxy.getInstance().getErrorLayer(MODULE_INNER, ERROR_NO_STREAM);
        handler.obtainMessage(what, info).sendToTarget();
    }
}
