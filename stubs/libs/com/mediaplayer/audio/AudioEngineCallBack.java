package com.mediaplayer.audio;

/** Stand-in for the vendor audio engine's data callbacks (see AudioEngine). */
public class AudioEngineCallBack {
    public interface CaptureDataCallBack {
        void onCaptureDataCallBack(byte[] data, int size);
    }

    public interface RecordDataCallBack {
        void onRecordDataCallBack(byte[] data, int size);
    }
}
