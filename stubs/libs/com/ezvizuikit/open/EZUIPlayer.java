package com.ezvizuikit.open;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for EZUIKit's player view (see EZUIKit). It sizes itself by the given ratio and drives
 * an OpenSDK player (the stand-in, which reaches no device) for the URL it is given: an ezopen
 * address, for playback with ?begin=...&end=... (yyyyMMddHHmmss). Loading shows the loading view and
 * ends in onPrepared; playing reports onPlaySuccess, then (playback) the clock each second through
 * onPlayTime and onPlayFinish at the end; a play the OpenSDK player refuses (a wrong address, no app
 * key or token) ends in onPlayFail with {@link EZUIError#UE_BAD_ADDRESS}.
 */
public class EZUIPlayer extends FrameLayout {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PLAY = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_STOP = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper(), this::onPlayerMessage);
    /** The OpenSDK player behind this view (the app reads it to capture a frame). */
    private EZPlayer mEZPlayer;
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private float ratio;
    private String url;
    private Calendar begin, end;
    private int status = STATUS_INIT;

    public EZUIPlayer(Context context) {
        super(context);
    }

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLoadingView(View view) {
        if (loadingView != null) removeView(loadingView);
        loadingView = view;
        if (view != null) {
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
        }
    }

    /** Width over height; the view's height follows its width. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Loads the URL: a new OpenSDK player for its address, then onPrepared. */
    public void setUrl(String url) {
        releasePlayer();
        this.url = url;
        Uri uri = Uri.parse(url);
        begin = time(uri.getQueryParameter("begin"));
        end = time(uri.getQueryParameter("end"));
        int query = url.indexOf('?');
        mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUrl(query < 0 ? url : url.substring(0, query));
        mEZPlayer.setHandler(mainHandler);
        status = STATUS_STOP;
        if (loadingView != null) loadingView.setVisibility(VISIBLE);
        mainHandler.post(() -> {
            if (loadingView != null) loadingView.setVisibility(GONE);
            if (callBack != null) callBack.onPrepared();
        });
    }

    public int getStatus() {
        return status;
    }

    /** Plays the address: live play, else playback of the URL's window. */
    public void startPlay() {
        if (mEZPlayer == null) return;
        if (begin == null || end == null) mEZPlayer.startRealPlay();
        else mEZPlayer.startPlayback(begin, end);
    }

    public void stopPlay() {
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
            mEZPlayer.stopPlayback();
        }
        mainHandler.removeCallbacks(tick);
        status = STATUS_STOP;
    }

    public void pausePlay() {
        if (status != STATUS_PLAY) return;
        mEZPlayer.pausePlayback();
        status = STATUS_PAUSE;
    }

    public void resumePlay() {
        if (status != STATUS_PAUSE) return;
        mEZPlayer.resumePlayback();
        status = STATUS_PLAY;
    }

    public void seekPlayback(Calendar time) {
        if (mEZPlayer != null) mEZPlayer.seekPlayback(time);
    }

    public void releasePlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        if (loadingView != null) loadingView.setVisibility(GONE);
        if (mEZPlayer != null) mEZPlayer.release();
        url = null;
        mEZPlayer = null;
        status = STATUS_STOP;
    }

    /** The playback's clock, each second while the view plays. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mEZPlayer == null || status == STATUS_STOP) return;
            Calendar now = mEZPlayer.getOSDTime();
            if (now != null && callBack != null && status == STATUS_PLAY) callBack.onPlayTime(now);
            mainHandler.postDelayed(this, 1000);
        }
    };

    private boolean onPlayerMessage(Message msg) {
        switch (msg.what) {
            case EZPlayer.MSG_REALPLAY_PLAY_SUCCESS:
            case EZPlayer.MSG_PLAYBACK_PLAYING:
                status = STATUS_PLAY;
                if (callBack != null) callBack.onPlaySuccess();
                if (msg.what == EZPlayer.MSG_PLAYBACK_PLAYING) mainHandler.postDelayed(tick, 1000);
                return true;
            case EZPlayer.MSG_PLAYBACK_FINISH:
                status = STATUS_STOP;
                if (callBack != null) callBack.onPlayFinish();
                return true;
            case EZPlayer.MSG_REALPLAY_FAIL:
            case EZPlayer.MSG_PLAYBACK_FAIL:
                status = STATUS_STOP;
                if (callBack != null) callBack.onPlayFail(new EZUIError(EZUIError.UE_BAD_ADDRESS));
                return true;
            default:
                return false;
        }
    }

    private static Calendar time(String text) {
        if (text == null) return null;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).parse(text));
            return c;
        } catch (ParseException e) {
            return null;
        }
    }
}
