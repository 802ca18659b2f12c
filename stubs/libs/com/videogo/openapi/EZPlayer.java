package com.videogo.openapi;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.errorlayer.ErrorOpenSDKProxy;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the EZVIZ OpenSDK player (see EZOpenSDK). No device is reached: the player checks
 * what it was given (an app key, an access token and an address ezopen://host/SERIAL/CHANNEL with
 * .live or .hd.live for live play, .rec or .cloud.rec for playback) and reports the states that a
 * stream would go through to the app's handler: live play started ({@link #MSG_REALPLAY_PLAY_SUCCESS})
 * or failed ({@link #MSG_REALPLAY_FAIL}); playback playing ({@link #MSG_PLAYBACK_PLAYING}), failed
 * ({@link #MSG_PLAYBACK_FAIL}) or finished at its stop time ({@link #MSG_PLAYBACK_FINISH}). The
 * playback's clock (OSD time) runs from its start time while it plays, stops while paused and
 * moves on seeks; a capture is a plain frame of the stream's size.
 */
public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    /** Live play failed; obj is an ErrorInfo (the code the app's screens handle). */
    public static final int MSG_REALPLAY_FAIL = 103;
    public static final int MSG_PLAYBACK_FINISH = 201;
    /** Playback failed; obj is an ErrorInfo. */
    public static final int MSG_PLAYBACK_FAIL = 206;
    public static final int MSG_PLAYBACK_PLAYING = 217;
    /** Error codes: the address is no ezopen address of this kind; the SDK has no app key or token. */
    public static final int ERROR_BAD_ADDRESS = 400, ERROR_NOT_AUTHORIZED = 401;
    /** Error module of the stand-in's own errors (the inner layer). */
    static final int MODULE_INNER = 2;

    private static final Pattern ADDRESS = Pattern.compile("ezopen://[^/]+/([^/]+)/(\\d+)\\.(hd\\.live|live|rec|cloud\\.rec)");

    private final String url;
    private final boolean authorized;
    private Handler handler;
    private SurfaceHolder surfaceHolder;
    private boolean live, playing;
    private long playbackStop, position, playedSince;
    private boolean finished;

    EZPlayer(String url, String appKey, String accessToken) {
        this.url = url;
        this.authorized = appKey != null && !appKey.isEmpty() && accessToken != null && !accessToken.isEmpty();
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.surfaceHolder = holder;
    }

    public boolean startRealPlay() {
        int error = check(true);
        if (error != 0) {
            report(MSG_REALPLAY_FAIL, error);
            return false;
        }
        live = true;
        report(MSG_REALPLAY_PLAY_SUCCESS, 0);
        return true;
    }

    public boolean stopRealPlay() {
        live = false;
        return true;
    }

    public boolean startPlayback(Calendar startTime, Calendar stopTime) {
        int error = check(false);
        if (error != 0 || startTime == null || stopTime == null || !stopTime.after(startTime)) {
            report(MSG_PLAYBACK_FAIL, error != 0 ? error : ERROR_BAD_ADDRESS);
            return false;
        }
        position = startTime.getTimeInMillis();
        playbackStop = stopTime.getTimeInMillis();
        finished = false;
        resumePlayback();
        report(MSG_PLAYBACK_PLAYING, 0);
        return true;
    }

    public boolean stopPlayback() {
        pausePlayback();
        return true;
    }

    public boolean pausePlayback() {
        if (!playing) return false;
        position = clock();
        playing = false;
        return true;
    }

    public boolean resumePlayback() {
        if (playing || playbackStop == 0) return false;
        playedSince = SystemClock.uptimeMillis();
        playing = true;
        return true;
    }

    public void seekPlayback(Calendar time) {
        if (time == null || playbackStop == 0) return;
        position = Math.min(time.getTimeInMillis(), playbackStop);
        playedSince = SystemClock.uptimeMillis();
    }

    /** Time of the frame on screen: the playback's clock; null before playback starts. */
    public Calendar getOSDTime() {
        if (playbackStop == 0) return null;
        long now = clock();
        if (now >= playbackStop && !finished) {
            finished = true;
            pausePlayback();
            report(MSG_PLAYBACK_FINISH, 0);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Math.min(now, playbackStop));
        return c;
    }

    /** The frame on screen while a stream plays, else null. */
    public Bitmap capturePicture() {
        if (!live && !playing) return null;
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }

    public void release() {
        live = false;
        playing = false;
        handler = null;
        surfaceHolder = null;
    }

    private long clock() {
        return playing ? position + SystemClock.uptimeMillis() - playedSince : position;
    }

    /** 0 when the address fits the play asked for and the SDK is authorized, else the error code. */
    private int check(boolean livePlay) {
        if (!authorized) return ERROR_NOT_AUTHORIZED;
        Matcher m = url == null ? null : ADDRESS.matcher(url);
        if (m == null || !m.matches() || m.group(3).endsWith("live") != livePlay) return ERROR_BAD_ADDRESS;
        return 0;
    }

    private void report(int what, int error) {
        if (handler == null) return;
        ErrorInfo info = error == 0 ? null : ErrorOpenSDKProxy.getInstance().getErrorLayer(MODULE_INNER, error);
        handler.obtainMessage(what, info).sendToTarget();
    }
}
