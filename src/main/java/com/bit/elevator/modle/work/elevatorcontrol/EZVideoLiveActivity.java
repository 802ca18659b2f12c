/*
 * Shows a live camera stream on a SurfaceView through an EZPlayer built from the ControlVideoBean
 * passed in the intent. initView wires the clicks, creates the Handler the player reports to,
 * registers a screen-off receiver, attaches the surface callback and calls initPlayer, which sets
 * up the SDK and starts playing. playState is shared by the lifecycle callbacks, handleMessage and
 * the receiver: startPlay skips when it is 1, while stop paths set 2 and failures set 4 so that
 * onResume starts again. The quality label releases the player and rebuilds it on the other URL.
 * The fullscreen icon stops play and hands the bean and resolution mode to
 * EZVideoLiveFullActivity.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityEzVideoLiveBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * 状态机
 * 0----初始化
 * 1-----开始播放
 * 2-----停止
 * 4-----异常中断
 */
public class EZVideoLiveActivity
        extends BaseBindingActivity<ActivityEzVideoLiveBinding>
        implements SurfaceHolder.Callback, Handler.Callback {

    /**
     * Set to 1 by startPlay, 2 by stopLivePlay and onStop, and 4 by a play error or screen-off;
     * onResume calls startPlay from 0, 2, 4 or 5.
     */
    public int playState = 0;
    /**
     * 0 picks the SD URL with label 流畅, 1 picks the HD URL with label 清晰; the value is also handed
     * to the fullscreen screen.
     */
    public int mResolutionMode = 0;

    public ControlVideoBean videoBean;
    public EZPlayer mPlayer;
    public SurfaceHolder mSurfaceHolder;
    public Handler mHandler;
    /**
     * Registered in initView and unregistered and cleared in onDestroy.
     */
    public EZVideoLiveActivity.RealPlayBroadcastReceiver mReceiver;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent == null) {
            return;
        }
        // Stays null when the extra is absent; initPlayer then shows a toast and builds no player.
        videoBean = intent.getParcelableExtra("data");
    }

    @NonNull
    @Override
    public ActivityEzVideoLiveBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityEzVideoLiveBinding.inflate(inflater);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        // mPlayer is null until initPlayer has built one, so there is nothing to start before
        // that.
        if (playState == 1 || playState == 3 || mPlayer == null) {
            return;
        }
        if (!NetworkUtil.getInstance().isNetworkConnected(this)) {
            ToastUtil.Companion.getInstance().showToast("网络不可用");
            return;
        }
        // State is set before the SDK call. Later startPlay calls return early until stopLivePlay,
        // a play failure or the screen-off receiver changes it.
        playState = 1;
        showLoading();
        mPlayer.startRealPlay();
    }

    /**
     * 停止播放
     */
    private void stopLivePlay() {
        // The state is set even without a player, so the next onResume still calls startPlay.
        playState = 2;
        if (mPlayer != null) {
            mPlayer.stopRealPlay();
        }
    }

    /**
     * Example: with mode 0 the label becomes 清晰, mode becomes 1, the old player is released and a
     * new one is built on the HD URL and started.
     */
    private void onQualityClick(View v) {
        // Stopping first moves the state off 1, so the restart at the end is not skipped.
        stopLivePlay();
        if (mResolutionMode == 0) {
            mBinding.videoTextResolution.setText("清晰");
            mResolutionMode = 1;
        } else if (mResolutionMode == 1) {
            mBinding.videoTextResolution.setText("流畅");
            mResolutionMode= 0;
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        // Read again because surfaceDestroyed may have set mSurfaceHolder to null.
        mSurfaceHolder = mBinding.svPlayer.getHolder();
        initPlayer();
    }

    private void onFullscreenClick(View v) {
        // The stream stops before the fullscreen screen opens; on return playState is 2, so
        // onResume starts it again.
        stopLivePlay();
        Intent intent = new Intent(this, EZVideoLiveFullActivity.class);
        intent.putExtra(EZVideoLiveFullActivity.EXTRA_RESOLUTION_MODE, mResolutionMode);
        // Video type STATE_IDLE selects live mode in the fullscreen screen.
        intent.putExtra(EZVideoLiveFullActivity.EXTRA_VIDEO_TYPE, EZVideoLiveFullActivity.STATE_IDLE);
        intent.putExtra("data", videoBean);
        startActivity(intent);
    }

    /**
     * Needs videoBean. Sets up the SDK with the bean's app key and token, creates a player for the
     * URL chosen by mResolutionMode and starts it through startPlay, which sets playState.
     */
    public final void initPlayer() {
        if (videoBean == null) {
            ToastUtil.Companion.getInstance().showToast("获取视频地址失败");
            return;
        }
        EZOpenSDK.initLib(ElevatorApplication.getInstance(), videoBean.getAppKey());
        EZOpenSDK.getInstance().setAccessToken(videoBean.getOblatixToken().getAccessToken());
        if (mResolutionMode == 0) {
            mPlayer = EZOpenSDK.getInstance().createPlayerWithUrl(videoBean.getLiveSDURL());
        } else if (mResolutionMode == 1) {
            mPlayer = EZOpenSDK.getInstance().createPlayerWithUrl(videoBean.getLiveHDURL());
        }
        // Player events reach handleMessage on this Handler.
        mPlayer.setHandler(mHandler);
        mPlayer.setSurfaceHold(mSurfaceHolder);
        startPlay();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Once the activity is finishing, player messages are ignored.
        if (isFinishing()) {
            return false;
        }
        switch (msg.what) {
            case 102:
                hideLoading();
                break;
            case 103:
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                ToastUtil.Companion.getInstance().showToast("错误：" + errorInfo.errorCode);
                hideLoading();
                // State 4 lets the next onResume retry playback.
                playState = 4;
                break;
        }
        return false;
    }

    public class RealPlayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // A stream already stopped stays at 2; a running one is stopped and marked 4.
                if (playState != 2) {
                    stopLivePlay();
                    playState = 4;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.release();
        }

        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // Clears queued player messages before the handler reference is dropped.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playState == 0 || playState == 4 || playState == 5 || playState == 2) {
            startPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.stopRealPlay();
        }
        // Set to 2 so that onResume restarts the stream when the screen comes back.
        playState = 2;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(holder);
        }
        // Only state 0 starts here; if initPlayer has already started play the state is 1 and this
        // is skipped.
        if (playState == 0) {
            startPlay();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(null);
        }
        // Only onQualityClick reads the holder again after this.
        mSurfaceHolder = null;
    }

    @Override
    public void initView() {
        mBinding.titleBarView.setTvTitleText("实时视频");
        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);

        if (mResolutionMode == 0) {
            mBinding.videoTextResolution.setText("流畅");
        } else if (mResolutionMode == 1) {
            mBinding.videoTextResolution.setText("清晰");
        }

        mBinding.videoTextResolution.setOnClickListener(this::onQualityClick);
        mBinding.videoIconFullscreen.setOnClickListener(this::onFullscreenClick);

        mHandler = new Handler(this);
        mReceiver = new EZVideoLiveActivity.RealPlayBroadcastReceiver();
        IntentFilter it = new IntentFilter();
        it.addAction(Intent.ACTION_USER_PRESENT);
        it.addAction(Intent.ACTION_SCREEN_OFF);
        // Android 13 and later take an explicit export flag; the receiver is registered as not
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, it, null, null, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, it);
        }

        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mSurfaceHolder = mBinding.svPlayer.getHolder();
        // The callback is added before initPlayer so that surface events reach this activity.
        mSurfaceHolder.addCallback(this);
        initPlayer();
    }
}
