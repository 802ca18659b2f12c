package com.mediaplayer.audio;

/**
 * Stand-in for the vendor (Hikvision-style) native audio engine, which is not rebuilt here. The
 * engine opens and keeps its settings and callbacks, but there is no audio device behind it:
 * starting capture or playback, and feeding it data, return {@link #ERROR_NO_DEVICE}.
 */
public class AudioEngine {
    /** Returned by calls that need an audio device. */
    public static final int ERROR_NO_DEVICE = -1;
    /** Parameter kinds of setAudioParam. */
    public static final int PARAM_RECORD = 1;
    public static final int PARAM_PLAY = 2;

    private final int mode;
    private boolean opened;
    private AudioCodecParam recordParam;
    private AudioCodecParam playParam;
    private AudioEngineCallBack.CaptureDataCallBack captureCallBack;
    private AudioEngineCallBack.RecordDataCallBack recordCallBack;

    public AudioEngine(int mode) {
        this.mode = mode;
    }

    public int open() {
        opened = true;
        return 0;
    }

    public int close() {
        opened = false;
        captureCallBack = null;
        recordCallBack = null;
        return 0;
    }

    public int setAudioParam(AudioCodecParam param, int kind) {
        if (!opened || param == null) return ERROR_NO_DEVICE;
        if (kind == PARAM_RECORD) {
            recordParam = param;
        } else if (kind == PARAM_PLAY) {
            playParam = param;
        } else {
            return ERROR_NO_DEVICE;
        }
        return 0;
    }

    public int setAudioCallBack(AudioEngineCallBack.CaptureDataCallBack callBack, int kind) {
        if (!opened) return ERROR_NO_DEVICE;
        captureCallBack = callBack;
        return 0;
    }

    public int setAudioCallBack(AudioEngineCallBack.RecordDataCallBack callBack, int kind) {
        if (!opened) return ERROR_NO_DEVICE;
        recordCallBack = callBack;
        return 0;
    }

    public int startRecord() {
        return ERROR_NO_DEVICE;
    }

    public int stopRecord() {
        return 0;
    }

    public int startPlay() {
        return ERROR_NO_DEVICE;
    }

    public int stopPlay() {
        return 0;
    }

    public int inputData(byte[] data, int size) {
        return ERROR_NO_DEVICE;
    }

    public int inputRecordData(byte[] data, int size) {
        return ERROR_NO_DEVICE;
    }

    /** No device session exists. */
    public int getAECSessionID() {
        return ERROR_NO_DEVICE;
    }

    // Processing settings: kept by a real engine for its device; with none, accepted and unused.

    public int setWriteFileEx(boolean enable, String dir) {
        return 0;
    }

    public int openAGC(int mode, boolean enable, int level) {
        return 0;
    }

    public int setAgcParam(int mode, AudioCodecParam.AgcParam param) {
        return 0;
    }

    public int setAnrParam(int mode, AudioCodecParam.AnrParam param) {
        return 0;
    }

    public int setAECType(int type) {
        return 0;
    }

    public int setAecParam(AudioEngineParam param) {
        return 0;
    }

    public int setAecConfig(int aecEnable, int aecLevel, int anrEnable, int anrLevel, int refLen) {
        return 0;
    }

    public int setRecordSource(int source) {
        return 0;
    }

    public int setPlayStreamType(int streamType) {
        return 0;
    }

    public int setSystemAGCEnable(boolean enable) {
        return 0;
    }

    public int setSystemANREnable(boolean enable) {
        return 0;
    }

    public int setAGCMaxGain(int gain) {
        return 0;
    }

    public int enable3AEZAlgorithm(int mode) {
        return 0;
    }

    public int setEZ3AAlgorithmModel(String modelPath) {
        return 0;
    }

    public int changeOutputBitrate(int bitrate) {
        return 0;
    }
}
