/*
 * Validates a video and audio configuration pair before recording, and routes capture and encode
 * error codes to a single process-wide listener. check() runs its tests in a fixed order: AEC
 * settings, camera state, codec availability for each MIME type, codec configuration, then
 * microphone access. It returns the code of the first test that fails, or 0 when all of them pass,
 * and the returned numbers match the public constants declared here.
 */
package com.oblatix.mediarecoder.controller;

import com.oblatix.mediarecoder.audio.AudioUtils;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.mediacodec.AudioMediaCodec;
import com.oblatix.mediarecoder.mediacodec.MediaCodecHelper;
import com.oblatix.mediarecoder.mediacodec.VideoMediaCodec;
import com.oblatix.mediarecoder.utils.LogUtil;

public class EZMediaRecorder {
    public static final int AUDIO_AEC_ERROR = 7;
    public static final int AUDIO_CONFIGURATION_ERROR = 4;
    public static final int AUDIO_ERROR = 6;
    public static final int AUDIO_TYPE_ERROR = 2;
    public static final int CAMERA_ERROR = 5;
    public static final int NO_ERROR = 0;
    public static final int SDK_VERSION_ERROR = 8;
    private static final String TAG = "EZMediaRecorder";
    public static final int VIDEO_CONFIGURATION_ERROR = 3;
    public static final int VIDEO_TYPE_ERROR = 1;
    public static boolean mIsHardEncode = true;
    /**
     * Static, so one listener is shared by every instance and by static callers such as
     * collectCaptureAndEncodeError; setting a new one replaces the old.
     */
    private static OnCaptureAndEncodeErrorListener mOnCaptureAndEncodeErrorListener;

    public interface OnCaptureAndEncodeErrorListener {
        void onError(int i);
    }

    /**
     * Passes whenever AEC is off; with AEC on, only mono input at 8000 or 16000 Hz passes. For
     * example, aec true with 44100 Hz, or with 16000 Hz and two channels, returns false, and
     * check() then reports 7.
     */
    private boolean checkAec(AudioConfiguration audioConfiguration) {
        if (audioConfiguration.aec) {
            int i = audioConfiguration.frequency;
            if ((i != 8000 && i != 16000) || audioConfiguration.channelCount != 1) {
                return false;
            }
        }
        return true;
    }

    public static void collectCaptureAndEncodeError(int i) {
        // Copying the field into a local means a concurrent setOnErrorListener(null) between the
        // null test and the call cannot cause a NullPointerException.
        OnCaptureAndEncodeErrorListener onCaptureAndEncodeErrorListener = mOnCaptureAndEncodeErrorListener;
        if (onCaptureAndEncodeErrorListener != null) {
            onCaptureAndEncodeErrorListener.onError(i);
        }
    }

    private boolean isCameraOpen() {
        return false;
    }

    public static void setOnErrorListener(OnCaptureAndEncodeErrorListener onCaptureAndEncodeErrorListener) {
        mOnCaptureAndEncodeErrorListener = onCaptureAndEncodeErrorListener;
    }

    /**
     * Stops at the first failure, so later tests, including the ones that build codecs, are not
     * run once an earlier test fails.
     */
    public int check(VideoConfiguration videoConfiguration, AudioConfiguration audioConfiguration) {
        if (!checkAec(audioConfiguration)) {
            LogUtil.w(TAG, "Doesn't support audio aec");
            return 7;
        } else if (!isCameraOpen()) {
            LogUtil.w(TAG, "The camera have not open");
            return 5;
        } else if (MediaCodecHelper.selectCodec(videoConfiguration.mime) == null) {
            LogUtil.w(TAG, "Video type error");
            return 1;
        } else if (MediaCodecHelper.selectCodec(audioConfiguration.mime) == null) {
            LogUtil.w(TAG, "Audio type error");
            return 2;
        } else if (VideoMediaCodec.getVideoMediaCodec(videoConfiguration, false) == null) {
            LogUtil.w(TAG, "Video mediacodec configuration error");
            return 3;
        } else if (AudioMediaCodec.getAudioMediaCodec(audioConfiguration) == null) {
            LogUtil.w(TAG, "Audio mediacodec configuration error");
            return 4;
        } else if (!AudioUtils.checkMicSupport(audioConfiguration)) {
            LogUtil.w(TAG, "Can not record the audio");
            // The microphone failure is the only one that also notifies the error listener; every
            // other failure is just returned.
            collectCaptureAndEncodeError(10150);
            return 6;
        } else {
            return 0;
        }
    }
}
