/*
 * Wraps an IVideoController and forwards recording calls to it while tracking whether recording is
 * running. Most methods lock on this instance, so start, stop, pause, resume, bitrate changes and
 * sync-frame requests are serialized. The controller passed in must be non-null, since no call
 * checks for it.
 */
package com.oblatix.mediarecoder.controller;

import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.controller.video.IVideoController;
import com.oblatix.mediarecoder.video.OnVideoEncodeListener;

public class EZVideoRecorder {
    private IVideoController mVideoController;
    private volatile boolean isStart;

    public EZVideoRecorder(IVideoController controller) {
        this.mVideoController = controller;
    }

    public IVideoController getVideoController() {
        return mVideoController;
    }

    public synchronized boolean isStarted() {
        return this.isStart;
    }

    public synchronized void pause() {
        mVideoController.pause();
    }

    public synchronized boolean requestSyncFrame() {
        return mVideoController.requestSyncFrame();
    }

    public synchronized void resume() {
        mVideoController.resume();
    }

    public void setOnCodecListener(OnVideoEncodeListener onVideoEncodeListener) {
        mVideoController.setVideoEncoderListener(onVideoEncodeListener);
    }

    /**
     * Returns the controller's answer on whether the new bitrate was applied.
     */
    public synchronized boolean setVideoBps(int videoBps) {
        return mVideoController.setVideoBps(videoBps);
    }

    public void setVideoConfiguration(VideoConfiguration videoConfiguration) {
        mVideoController.setVideoConfiguration(videoConfiguration);
    }

    /**
     * The flag is set only after the controller's start() returns, and every call is forwarded,
     * even when recording is already running.
     */
    public synchronized void start() {
        mVideoController.start();
        this.isStart = true;
    }

    public synchronized void stop() {
        mVideoController.stop();
        this.isStart = false;
    }
}
