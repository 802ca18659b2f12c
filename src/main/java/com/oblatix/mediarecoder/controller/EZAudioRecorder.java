/*
 * Wraps an IAudioController and forwards each recording, playback and audio-processing call to it,
 * with most calls skipped when no controller was given. It keeps its own started flag so start()
 * and stop() act once per session: a second start() returns -1 without touching the controller,
 * and stop() forwards only while a start is in effect. Several methods lock on this instance, so
 * the parameter setters and the start, stop and play calls do not interleave with one another.
 */
package com.oblatix.mediarecoder.controller;

import com.oblatix.mediarecoder.audio.OnAudioEncodeListener;
import com.oblatix.mediarecoder.configuration.AECParam;
import com.oblatix.mediarecoder.configuration.AGCParam;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.controller.audio.IAudioController;

public class EZAudioRecorder {
    protected IAudioController mAudioController;
    /**
     * Written only by start() and stop() while they hold this object's lock.
     */
    private volatile boolean isStart;

    public EZAudioRecorder(IAudioController controller) {
        this.mAudioController = controller;
    }

    public int getSessionId() {
        // -1 marks the absence of a controller; otherwise the controller's own session id is
        // returned.
        return mAudioController == null ? -1 : mAudioController.getSessionId();
    }

    public synchronized boolean isStarted() {
        return this.isStart;
    }


    public void mute(boolean mute) {
        if (mAudioController != null) {
            mAudioController.mute(mute);
        }
    }

    public void pause() {
        if (mAudioController != null) {
            mAudioController.pause();
        }
    }

    public void release() {
        if (mAudioController != null) {
            mAudioController.release();
        }
    }

    public void resume() {
        if (mAudioController != null) {
            mAudioController.resume();
        }
    }

    public synchronized void setAECParam(AECParam param) {

        if (mAudioController != null) {
            mAudioController.setAECParam(param);
        }

    }

    public synchronized void setAGCParam(AGCParam param) {

        if (mAudioController != null) {
            mAudioController.setAGCParam(param);
        }

    }

    public synchronized void setANRAlgorithm(AudioConfiguration.ANRAlgorithm anrAlgorithm, String path) {

        if (mAudioController != null) {
            mAudioController.setANRAlgorithm(anrAlgorithm, path);
        }

    }

    public synchronized void setAudioBps(int audioBps) {

        if (mAudioController != null) {
            mAudioController.setAudioBps(audioBps);
        }

    }

    public void setAudioConfig(AudioConfiguration audioConfiguration) {
        mAudioController.setAudioConfiguration(audioConfiguration);
    }

    public void setDebugPath(String path) {
        if (mAudioController != null) {
            mAudioController.setDebugPath(path);
        }
    }

    public void setOnCodecListener(OnAudioEncodeListener onAudioEncodeListener) {
        if (mAudioController != null) {
            mAudioController.setAudioEncodeListener(onAudioEncodeListener);
        }
    }

    public synchronized void setPlayStreamType(int streamType) {

        if (mAudioController != null) {
            mAudioController.setPlayStreamType(streamType);
        }

    }

    public synchronized void setRecordSource(int recordSource) {

        if (mAudioController != null) {
            mAudioController.setRecordSource(recordSource);
        }

    }

    /**
     * Returns 0 when recording was started and -1 when it was already running. The flag is set
     * only after the controller's start() returns, so if that call throws, the recorder stays
     * marked as stopped.
     */
    public synchronized int start() {
        if (this.isStart) {
            return -1;
        }
        mAudioController.start();
        this.isStart = true;
        return 0;
    }

    public synchronized void startPlay() {
        if (mAudioController != null) {
            mAudioController.startPlay();
        }
    }

    public synchronized void stop() {
        // Guarding on the flag makes repeated stop() calls, or a stop() before any start(), do
        // nothing. The flag is cleared before forwarding, so the state reads stopped even if the
        // controller's stop throws.
        if (this.isStart) {
            this.isStart = false;
            if (mAudioController != null) {
                mAudioController.stop();
            }
        }
    }

    public synchronized void stopPlay() {

        if (mAudioController != null) {
            mAudioController.stopPlay();
        }

    }
}
