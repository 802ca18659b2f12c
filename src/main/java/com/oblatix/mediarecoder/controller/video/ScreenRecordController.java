/*
 * Video controller that runs a ScreenVideoEncoder thread for screen capture. start() builds and
 * starts one encoder from the stored configuration and listener; stop() detaches the listener,
 * ends encoding and drops the encoder so the next start() builds a fresh one. Bitrate, sync-frame
 * and input-surface requests go to the current encoder and return false or null when none exists.
 * Pause and resume do nothing.
 */
package com.oblatix.mediarecoder.controller.video;

import android.view.Surface;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.screenrecoder.ScreenVideoEncoder;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.mediarecoder.video.OnVideoEncodeListener;

public class ScreenRecordController implements IVideoController {
    public static final String TAG = "ScreenRecordController";
    private OnVideoEncodeListener mListener;
    private ScreenVideoEncoder mScreenVideoEncoder;
    private VideoConfiguration mVideoConfiguration;

    /**
     * The two arguments are passed to the encoder as the surface size; returns null before start()
     * or after stop().
     */
    public Surface getInputSurface(int i, int i2) {
        if (this.mScreenVideoEncoder != null) {
            return this.mScreenVideoEncoder.getInputSurface(i, i2);
        }
        return null;
    }

    public void pause() {

    }

    public boolean requestSyncFrame() {
        return this.mScreenVideoEncoder != null && this.mScreenVideoEncoder.requestSyncFrame();
    }

    /**
     * Rebuilds the encoder from the current configuration and listener. start() re-attaches
     * mListener, which stop() removed only from the old encoder.
     */
    public void resetMediaCodec() {
        if (this.mScreenVideoEncoder != null) {
            stop();
            start();
        }
    }

    public void resume() {

    }

    public boolean setVideoBps(int i) {
        return this.mScreenVideoEncoder != null && this.mScreenVideoEncoder.setVideoBps(i);
    }

    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
        this.mVideoConfiguration = videoConfiguration;
    }

    public void setVideoEncoderListener(OnVideoEncodeListener onVideoEncodeListener) {
        this.mListener = onVideoEncodeListener;
    }

    /**
     * Without a listener, start() returns without creating an encoder, so setVideoEncoderListener
     * must be called first. While an encoder exists, a further start() does nothing.
     */
    public void start() {
        LogUtil.i(TAG, "Start video recording");
        if (this.mListener == null) {
            return;
        }
        if (this.mScreenVideoEncoder == null) {
            this.mScreenVideoEncoder = new ScreenVideoEncoder(this.mVideoConfiguration);
            this.mScreenVideoEncoder.setListener(this.mListener);
            this.mScreenVideoEncoder.start();
        }
    }

    public void stop() {
        LogUtil.i(TAG, "Stop video recording");
        if (this.mScreenVideoEncoder != null) {
            // The listener is cleared before stopping, so frames still draining from the old
            // encoder are no longer delivered.
            this.mScreenVideoEncoder.setListener(null);
            this.mScreenVideoEncoder.stopEncode();
            // A Thread cannot be started twice, so the encoder is discarded rather than reused.
            this.mScreenVideoEncoder = null;
        }
    }
}
