package com.qiniu.droid.rtplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtplayer.log.LogWriter;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;

/**
 * Stand-in for the Qiniu real-time (WebRTC) player, whose native engine and streaming servers are
 * not rebuilt here. It keeps its settings, options and mute state, but there is no stream to
 * reach: playUrl reports {@link #ERROR_NO_STREAM} through the listener's onPlayerError, no video
 * ever arrives, and a snapshot comes back as (null, error).
 */
public class QNRTPlayer {
    /** Error code: no stream is available at the given address. */
    public static final int ERROR_NO_STREAM = 404;

    /** Player events, delivered on the main thread. */
    public interface EventListener {
        void onPlayerStateChanged(int state);

        void onPlayerError(QNError error);

        void onPlayerInfo(int what, Object extra);
    }

    /** Receives a snapshot, or null and the reason. */
    public interface SnapshotListener {
        void onSnapshot(Bitmap bitmap, QNError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private QNRTPlayerSetting setting;
    private QNConfiguration configuration;
    private EventListener listener;
    private QNSurfaceView surfaceView;
    private boolean audioMuted;

    QNRTPlayer(Context context) {
    }

    public void initPlayer(QNRTPlayerSetting setting) {
        this.setting = setting;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    public void setSurfaceRenderWindow(QNSurfaceView view) {
        this.surfaceView = view;
    }

    public void configurePlayer(QNConfiguration configuration) {
        this.configuration = configuration;
    }

    public void playUrl(QNRTPlayerUrl url) {
        final String address = url == null ? null : url.getURL();
        LogWriter.error("playUrl " + address + ": no stream available");
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onPlayerError(new QNError(ERROR_NO_STREAM, "No stream available at " + address));
            }
        });
    }

    public void stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void releasePlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        listener = null;
        surfaceView = null;
    }

    /** Whether a video track is playing; never, as no stream is reached. */
    public boolean hasVideo() {
        return false;
    }

    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void takeSnapshot(SnapshotListener snapshotListener) {
        mainHandler.post(() -> snapshotListener.onSnapshot(null,
                new QNError(ERROR_NO_STREAM, "No video frame to capture")));
    }
}
