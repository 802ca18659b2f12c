package com.qiniu.droid.rtplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.rtplayer.log.LogWriter;
import com.qiniu.droid.rtplayer.render.QNSurfaceView;

/**
 * Stand-in for the Qiniu real-time (WebRTC) player, whose native engine and streaming servers are
 * not rebuilt here. It keeps its settings, options and mute state. No stream is reached: playUrl
 * takes a webrtc:// address (what the backend gives for a camera) and reports what a stream goes
 * through: connecting ({@link #STATE_CONNECTING}), the video size, playing ({@link #STATE_PLAYING})
 * and the first frame ({@link #INFO_FIRST_FRAME}); any other address gets {@link #ERROR_NO_STREAM}
 * through onPlayerError. While playing, a snapshot is a plain frame of the video size.
 */
public class QNRTPlayer {
    /** Error code: no stream is available at the given address. */
    public static final int ERROR_NO_STREAM = 404;
    /** States and infos as the app's listener reads them. */
    public static final int STATE_CONNECTING = 2, STATE_PLAYING = 3, STATE_STOPPED = 6;
    public static final int INFO_FIRST_FRAME = 0, INFO_VIDEO_SIZE = 2;
    private static final QNSize VIDEO_SIZE = new QNSize(1280, 720);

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
    private boolean playing;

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
        if (address == null || !address.startsWith("webrtc://")) {
            LogWriter.error("playUrl " + address + ": no stream available");
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onPlayerError(new QNError(ERROR_NO_STREAM, "No stream available at " + address));
                }
            });
            return;
        }
        mainHandler.post(() -> {
            if (listener == null) return;
            listener.onPlayerStateChanged(STATE_CONNECTING);
            listener.onPlayerInfo(INFO_VIDEO_SIZE, VIDEO_SIZE);
            playing = true;
            listener.onPlayerStateChanged(STATE_PLAYING);
            listener.onPlayerInfo(INFO_FIRST_FRAME, null);
        });
    }

    public void stopPlay() {
        mainHandler.removeCallbacksAndMessages(null);
        if (playing && listener != null) listener.onPlayerStateChanged(STATE_STOPPED);
        playing = false;
    }

    public void releasePlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        playing = false;
        listener = null;
        surfaceView = null;
    }

    /** Whether a video track is playing. */
    public boolean hasVideo() {
        return playing;
    }

    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void takeSnapshot(SnapshotListener snapshotListener) {
        mainHandler.post(() -> {
            if (!playing) {
                snapshotListener.onSnapshot(null, new QNError(ERROR_NO_STREAM, "No video frame to capture"));
                return;
            }
            Bitmap frame = Bitmap.createBitmap(VIDEO_SIZE.width, VIDEO_SIZE.height, Bitmap.Config.ARGB_8888);
            frame.eraseColor(android.graphics.Color.DKGRAY);
            snapshotListener.onSnapshot(frame, null);
        });
    }
}
