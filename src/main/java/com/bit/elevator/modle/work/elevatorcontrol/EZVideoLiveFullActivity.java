/*
 * Full-screen player with two modes chosen by EXTRA_VIDEO_TYPE: live view (type 0) of the bean's
 * SD or HD URL, and recorded playback (type 1) of its replay URL between EXTRA_START_TIME and
 * EXTRA_END_TIME. initView creates the Handler, registers a screen-off receiver, attaches the
 * surface and calls initLivePlayer or initPlaybackPlayer by type. playState is shared by the
 * play/pause button, lifecycle callbacks, the receiver and player messages; in playback, startPlay
 * sets 0, messages 218 and 219 set 1, 217 sets 3 (playing, pause icon shown) and pauseOrStop sets
 * 4. While playback runs, a Timer posts MSG_PROGRESS_UPDATE to the handler, and updateProgress
 * maps the player's OSD time onto the seek bar in whole seconds after startTime.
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
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityEzVideoLiveFullBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 状态机
 * 0----初始化
 * 1-----开始播放
 * 2-----停止
 * 3-----播放中
 * 4-----暂停
 */
public class EZVideoLiveFullActivity
        extends BaseBindingActivity<ActivityEzVideoLiveFullBinding>
        implements SurfaceHolder.Callback, Handler.Callback {

    /**
     * Message code the progress timer posts; handleMessage turns it into a progress update on the
     * main thread.
     */
    public static final int MSG_PROGRESS_UPDATE = 999;

    /**
     * 状态常量
     */
    public static final int STATE_IDLE = 0;
    /**
     * These values are used for playState and also as playType: 0 means live and 1 means playback.
     */
    public static final int STATE_PLAYING = 1;
    public static final int STATE_STOPPED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_SUSPENDED = 4;

    /**
     * 视频类型
     */
    public static final String EXTRA_VIDEO_TYPE = "VIDEO_TYPE_STRING";
    /**
     * 视频分辨率
     */
    public static final String EXTRA_RESOLUTION_MODE = "VIDEO_RESOLUTION_MODE_STRING";
    /**
     * 视频播放地址
     */
    public static final String EXTRA_PLAY_URL = "VIDEO_PLAY_URL_STRING";
    /**
     * 回看视频开始时间
     */
    public static final String EXTRA_START_TIME = "VIDEO_START_TIME_STRING";
    /**
     * 回看视频结束时间
     */
    public static final String EXTRA_END_TIME = "VIDEO_END_TIME_STRING";

    /**
     * Read from EXTRA_VIDEO_TYPE; any value other than 0 or 1 leaves both players unbuilt.
     */
    public int playType = 0;
    public int playState;
    public int resolutionMode = 0;

    /**
     * Epoch millis; seek bar positions count whole seconds after this time.
     */
    public long startTime;
    public Calendar startCalendar;
    public long endTime;
    public Calendar endCalendar;

    public Handler handler;
    public EZPlayer player;
    public SurfaceHolder surfaceHolder;
    public ControlVideoBean videoBean;
    public EZVideoLiveFullActivity.RealPlayBroadcastReceiver receiver;
    public Timer progressTimer;
    public TimerTask progressTimerTask;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if (intent == null) {
            return;
        }
        videoBean = intent.getParcelableExtra("data");
        // A missing type defaults to 0, so the live mode is used.
        playType = intent.getIntExtra(EXTRA_VIDEO_TYPE, STATE_IDLE);
        if (playType == STATE_IDLE) {
            resolutionMode = intent.getIntExtra(EXTRA_RESOLUTION_MODE, 0);
        } else if (playType == STATE_PLAYING) {
            // Missing times default to 0 ms.
            startTime = intent.getLongExtra(EXTRA_START_TIME, STATE_IDLE);
            startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startTime);
            endTime = intent.getLongExtra(EXTRA_END_TIME, STATE_IDLE);
            endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(endTime);
        }
    }

    /**
     * Android R and later hide the system bars through the insets controller and show them briefly
     * on swipe; older versions use the immersive-sticky UI flags.
     */
    public final void setImmersiveMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @NonNull
    @Override
    public ActivityEzVideoLiveFullBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityEzVideoLiveFullBinding.inflate(inflater);
    }

    /**
     * 4 (paused) resumes, 2 (stopped) starts again and 3 (playing) pauses or stops; taps in 0 or 1
     * while loading do nothing.
     */
    public final void onPlayPauseClick(View v) {
        if (playState == STATE_SUSPENDED) {
            resumePlay();
        } else if (playState == STATE_STOPPED) {
            startPlay();
        } else if (playState == STATE_PAUSED) {
            pauseOrStop();
        }
    }

    private void onLiveBackClick(View v) {
        finish();
    }

    private void onPlaybackBackClick(View v) {
        finish();
    }

    /**
     * Live streams cannot pause, so they stop; playback pauses in place and is marked 4 so a tap
     * or onResume continues it.
     */
    private void pauseOrStop() {
        if (playType == STATE_IDLE) {
            stopPlay();
        } else if (playType == STATE_PLAYING) {
            playState = STATE_SUSPENDED;
            if (player != null) {
                player.pausePlayback();
            }
            mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_play);
            stopProgressTimer();
        }
    }

    /**
     * Live mode restarts the stream; playback resumes from the paused position and restarts the
     * progress timer.
     */
    private void resumePlay() {
        if (playType == STATE_IDLE) {
            startPlay();
        } else if (playType == STATE_PLAYING) {
            if(player != null) {
                player.resumePlayback();
            }
            // Playing again, as message 217 marks it, so the next tap pauses.
            playState = STATE_PAUSED;
            mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_pause);
            startProgressTimer();
        }
    }

    /**
     * Checks the network first in both modes. Live needs a built player and shows loading;
     * playback starts the range from startCalendar to endCalendar along with the progress timer.
     */
    private void startPlay() {
        if (!NetworkUtil.getInstance().isNetworkConnected(this)) {
            ToastUtil.Companion.getInstance().showToast("网络不可用");
            return;
        }
        if (playType == STATE_IDLE) {
            // Skipped while a start is pending or play is running.
            if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
                return;
            }
            if (player == null) {
                return;
            }
            playState = STATE_PLAYING;
            showLoading();
            player.startRealPlay();
        } else if (playType == STATE_PLAYING) {
            if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
                return;
            }
            // Stays 0 until the player reports through message 218 or 219, so taps are ignored
            // meanwhile.
            playState = STATE_IDLE;
            player.startPlayback(startCalendar, endCalendar);
            startProgressTimer();
        }
    }

    private void startProgressTimer() {
        // Cancels any previous Timer, then creates a new one.
        stopProgressTimer();
        progressTimer = new Timer();
        progressTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = MSG_PROGRESS_UPDATE;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        // First tick after 1 s, then every 100 ms; the task runs on the Timer thread, so it only
        // posts to the handler and leaves the views alone.
        progressTimer.schedule(progressTimerTask, 1000, 100);
    }

    private void stopPlay() {
        if (playType == STATE_IDLE) {
            // A repeated stop on a live stream is skipped.
            if (playState == STATE_STOPPED) {
                return;
            }
            playState = STATE_STOPPED;
            if (player != null) {
                player.stopRealPlay();
            }
        } else if (playType == STATE_PLAYING) {
            playState = STATE_STOPPED;
            if (player != null) {
                player.stopPlayback();
            }
            // Playback shows the play icon so the next tap starts again from state 2.
            mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_play);
            stopProgressTimer();
        }
    }

    /**
     * Removes queued progress messages so none arrive after a stop, then cancels the timer and
     * task; every step checks for null, so repeated calls do nothing.
     */
    private void stopProgressTimer() {
        if (handler != null) {
            handler.removeMessages(MSG_PROGRESS_UPDATE);
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTimerTask != null) {
            progressTimerTask.cancel();
            progressTimerTask = null;
        }
    }

    /**
     * Example: OSD time startTime + 65,000 ms gives an interval of 65,000, the label
     * formatDuration(65000) and bar position 65. Times before startTime clamp to 0, and a null OSD
     * time skips the update.
     */
    private void updateProgress() {
        if (isFinishing()) {
            return;
        }
        Calendar calendar = this.player.getOSDTime();
        if (calendar == null) {
            return;
        }

        long currentTime = calendar.getTimeInMillis();
        long timeInterval = currentTime - startTime > 0 ? currentTime - startTime : 0;
        mBinding.videoSeekCurrentTime.setText(TimeUtils.formatDuration(timeInterval));
        mBinding.videoSeekSeekbar.setProgress((int) (timeInterval / 1000));
    }

    /**
     * Builds the player but does not start it; surfaceCreated starts it in state 0, as does
     * onResume in state 0 or 5.
     */
    public final void initLivePlayer() {
        if (videoBean == null) {
            ToastUtil.Companion.getInstance().showToast("获取视频地址失败");
            return;
        }
        EZOpenSDK.initLib(ElevatorApplication.getInstance(), videoBean.getAppKey());
        EZOpenSDK.getInstance().setAccessToken(videoBean.getOblatixToken().getAccessToken());
        if (resolutionMode == 0) {
            player = EZOpenSDK.getInstance().createPlayerWithUrl(videoBean.getLiveSDURL());
        } else if (resolutionMode == 1) {
            player = EZOpenSDK.getInstance().createPlayerWithUrl(videoBean.getLiveHDURL());
        }
        player.setHandler(handler);
        player.setSurfaceHold(surfaceHolder);
    }

    /**
     * Uses the bean's replay URL, sets the bar up and starts playback at once. Example: a
     * 10-minute range gives a total label of formatDuration(600000) and a bar max of 600.
     */
    public final void initPlaybackPlayer() {
        EZOpenSDK.initLib(ElevatorApplication.getInstance(), videoBean.getAppKey());
        EZOpenSDK.getInstance().setAccessToken(videoBean.getOblatixToken().getAccessToken());
        player = EZOpenSDK.getInstance().createPlayerWithUrl(videoBean.getReplayLocalURL());
        player.setHandler(handler);
        player.setSurfaceHold(surfaceHolder);
        mBinding.videoSeekPlayPause.setOnClickListener(this::onPlayPauseClick);
        long maxTimeInterval = endTime - startTime;
        mBinding.videoSeekTotalTime.setText(TimeUtils.formatDuration(maxTimeInterval));
        mBinding.videoSeekSeekbar.setMax((int) (maxTimeInterval / 1000));
        mBinding.videoSeekSeekbar.setEnabled(true);
        mBinding.videoSeekSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Example: releasing the bar at 90 seeks to startTime + 90,000 ms; the 1000L keeps
                // the product in long arithmetic.
                long timeInMillis = startTime + seekBar.getProgress() * 1000L;
                Calendar newClendar = Calendar.getInstance();
                newClendar.setTimeInMillis(timeInMillis);
                player.seekPlayback(newClendar);
            }
        });
        startPlay();
    }

    /**
     * Besides loading and errors: 201 stops play, 218 and 219 set 1, 217 sets 3 and shows the
     * pause icon, and MSG_PROGRESS_UPDATE refreshes the seek bar.
     */
    @Override
    public boolean handleMessage(@NonNull Message msg) {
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
                // An error here leaves playState unchanged.
                break;
            case 201:
                stopPlay();
                break;
            case 218:
            case 219:
                playState = STATE_PLAYING;
                break;
            case 217:
                playState = STATE_PAUSED;
                mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_pause);
                break;
            case MSG_PROGRESS_UPDATE:
                updateProgress();
                break;
        }
        return false;
    }

    public class RealPlayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only screen-off acts; it stops a live stream or pauses playback.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                pauseOrStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        // Runs before the handler is cleared, because stopProgressTimer removes its queued
        // messages through the handler.
        stopProgressTimer();
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A paused playback resumes. In live mode onStop resets a running stream to 0, so
        // returning restarts it, while a user stop (2) stays stopped.
        if (playState == STATE_SUSPENDED) {
            resumePlay();
        } else if (playState == STATE_IDLE || playState == 5) {
            startPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Live always stops the stream but keeps state 2 after a user stop; playback pauses unless
        // already stopped.
        if (playType == STATE_IDLE) {
            if (player != null) {
                player.stopRealPlay();
            }
            if (playState != STATE_STOPPED) {
                playState = STATE_IDLE;
            }
        } else if (playState != STATE_STOPPED) {
            pauseOrStop();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        // Kept so that a player built later in initView gets the current surface.
        surfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        surfaceHolder = holder;
        // Only live mode starts from here; playback starts in initPlaybackPlayer.
        if (playType == STATE_IDLE && playState == STATE_IDLE) {
            startPlay();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(null);
        }
        surfaceHolder = null;
    }

    @Override
    public void initView() {
        setImmersiveMode();
        handler = new Handler(this);
        receiver = new EZVideoLiveFullActivity.RealPlayBroadcastReceiver();
        IntentFilter it = new IntentFilter();
        it.addAction(Intent.ACTION_USER_PRESENT);
        it.addAction(Intent.ACTION_SCREEN_OFF);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, it, null, null, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, it);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        surfaceHolder = mBinding.svPlayer.getHolder();
        surfaceHolder.addCallback(this);
        // Both modes begin at state 0 before their player is built.
        if (playType == STATE_IDLE) {
            playState = STATE_IDLE;
            mBinding.videoSeekContentLive.setVisibility(View.VISIBLE);
            initLivePlayer();
            // In live mode this icon closes the screen and returns to the caller.
            mBinding.videoIconFullscreenLive.setOnClickListener(this::onLiveBackClick);
        } else if (playType == STATE_PLAYING) {
            playState = STATE_IDLE;
            mBinding.videoSeekContentRecord.setVisibility(View.VISIBLE);
            initPlaybackPlayer();
            mBinding.videoIconFullscreenReturn.setOnClickListener(this::onPlaybackBackClick);
        }
    }
}
