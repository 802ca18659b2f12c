package com.ezvizuikit.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.videogo.openapi.EZPlayer;

import java.util.Calendar;

/**
 * Stand-in for EZUIKit's player view (see EZUIKit). It sizes itself by the given ratio and shows
 * the loading view while a URL loads; there is no device to reach, so each load ends in
 * onPlayFail with {@link EZUIError#UE_DEVICE_OFFLINE} and the player stays stopped.
 */
public class EZUIPlayer extends FrameLayout {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PLAY = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_STOP = 3;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The OpenSDK player behind this view; none is created, as no URL ever loads. */
    private EZPlayer mEZPlayer;
    private EZUIPlayerCallBack callBack;
    private View loadingView;
    private float ratio;
    private String url;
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

    /** Loads the URL: the loading view shows, then the load fails as no device is online. */
    public void setUrl(String url) {
        this.url = url;
        status = STATUS_STOP;
        if (loadingView != null) loadingView.setVisibility(VISIBLE);
        mainHandler.post(this::failToLoad);
    }

    private void failToLoad() {
        if (loadingView != null) loadingView.setVisibility(GONE);
        status = STATUS_STOP;
        if (callBack != null) callBack.onPlayFail(new EZUIError(EZUIError.UE_DEVICE_OFFLINE));
    }

    public int getStatus() {
        return status;
    }

    /** Nothing was prepared, so starting fails the same way as loading. */
    public void startPlay() {
        if (url == null) return;
        mainHandler.post(this::failToLoad);
    }

    public void stopPlay() {
        status = STATUS_STOP;
    }

    public void pausePlay() {
        if (status == STATUS_PLAY) status = STATUS_PAUSE;
    }

    public void resumePlay() {
        if (status == STATUS_PAUSE) status = STATUS_PLAY;
    }

    public void seekPlayback(Calendar time) {
    }

    public void releasePlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        if (loadingView != null) loadingView.setVisibility(GONE);
        url = null;
        mEZPlayer = null;
        status = STATUS_STOP;
    }
}
