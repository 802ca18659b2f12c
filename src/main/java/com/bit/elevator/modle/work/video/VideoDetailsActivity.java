/*
 * Shows one elevator's details and a video area that switches between a live car feed over an
 * Agora RTC channel and playback of one fixed video file with MediaPlayer. The activity starts in
 * live mode: init configures the shared engine and registers an event handler, and onResume joins
 * the channel named by the terminal code and renders the remote user mBroId. Leaving the channel,
 * by tapping any list item other than the first, makes onLeaveChannel clear isLive and post
 * message 1, and the Handler then builds a SurfaceView whose player starts after a delay. While a
 * file plays, a Timer polls the position every 30 ms, moves the seek bar and posts message 0 to
 * refresh the elapsed time. The fields isLive, mediaPlayer, surfaceV, holder, timer and timerTask
 * are shared by the click, lifecycle, engine and timer code, and onStop tells the server to close
 * the live pull each time.
 */
package com.bit.elevator.modle.work.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.agoralib.RtcManager;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.ElevatorControlListBean;
import com.bit.elevator.modle.work.video.adapter.VideoDetailsAdapter;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.UISizeUtil;
import com.blankj.utilcode.util.LogUtils;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class VideoDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_player_list)
    RelativeLayout rlPlayerList;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.tv_elevator_serial_number)
    TextView tvElevatorSerialNumber;
    @BindView(R.id.tv_elevator_category)
    TextView tvElevatorCategory;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.tv_elevator_status)
    TextView tvElevatorStatus;
    @BindView(R.id.tv_terminal_status)
    TextView tvTerminalStatus;
    @BindView(R.id.tv_all_list)
    TextView tvAllList;
    @BindView(R.id.rv_video_list)
    RecyclerView rvVideoList;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    @BindView(R.id.sl_other)
    ScrollView slOther;
    @BindView(R.id.iv_mike)
    ImageView ivMike;
    @BindView(R.id.iv_full_screen)
    ImageView ivFullScreen;
    @BindView(R.id.tv_time_now)
    TextView tvTimeNow;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_time_all)
    TextView tvTimeAll;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.rl_elevator_info)
    RelativeLayout rlElevatorInfo;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_try_again)
    TextView tvTryAgain;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Taken from RtcManager.getManager() in initAgora; the list's click listener, onResume, the
     * mike button and back handling all reach the engine through it.
     */
    private RtcManager rtcManager;
    /**
     * Used as the Agora channel name for joining and leaving, and sent to the server as
     * "terminalCode" in openLive and closeLive.
     */
    private String terminalCode;
    /**
     * Passed to setRemoteVideoStreamType and to every VideoCanvas as the remote uid whose video is
     * shown; stays 0 when the code is null or has 8 or fewer characters.
     */
    private int mBroId;//终端号后8位
    /**
     * May be null when the intent has no such extra, in which case setElevatorInfo leaves all the
     * info views as they are.
     */
    private ElevatorControlListBean.Records bean;
    /**
     * The timer and its task are created together in startTimer and both cancelled and nulled in
     * stopTimer, so non-null means the seek bar is being driven.
     */
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Set in initVideo from the new SurfaceView; play() passes it to setDisplay, so it must be set
     * before play() runs.
     */
    private SurfaceHolder holder;
    /**
     * Playback position in ms, saved only by surfaceDestroyed when it releases a playing player;
     * surfaceCreated rebuilds a player only when this is above 0.
     */
    private int position;
    private MediaPlayer mediaPlayer;
    private String filepath = "https://v-cdn.zjol.com.cn/276984.mp4";
    /**
     * Starts true so the first onResume joins the channel; set false in onLeaveChannel and true
     * again when the openLive response arrives.
     */
    private boolean isLive = true;
    /**
     * Added to the shared engine in initAgora and removed at destroy, so a closed screen no longer
     * hears its events.
     */
    private IRtcEngineEventHandler rtcHandler;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_details;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The bean is read from getIntent() while the terminal code comes from the intent passed
        // in.
        bean = (ElevatorControlListBean.Records) getIntent().getSerializableExtra("elevator_control_bean");
        terminalCode = intent.getStringExtra("elevator_terminal_Code");
        // Takes the last 8 characters as the uid: "AB12345678" gives "12345678" and 12345678,
        // which fits in an int; Integer.parseInt throws NumberFormatException if those characters
        // are not all digits.
        if (terminalCode != null && terminalCode.length() > 8) {
            mBroId = Integer.parseInt(terminalCode.substring(terminalCode.length() - 8));
        }
    }

    @Override
    protected void init() {
        // initAgora runs before the views are filled because it sets rtcManager and rtcHandler,
        // which the item click listener and later lifecycle methods use.
        initAgora();
        setElevatorInfo();
        setVideoList();
    }

    @Override
    protected void setOrientation() {
        if (!isScreenOriatationPortrait(this)) {
            // requestWindowFeature has to come before any content is added to the window, which is
            // why this is done in the orientation hook and only when starting in landscape.
            requestWindowFeature(Window.FEATURE_NO_TITLE);//强制为全屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void setElevatorInfo() {
        if (bean != null) {
            tvElevatorName.setText(bean.getName());
            tvElevatorSerialNumber.setText(bean.getRegisterCode());
            tvElevatorCategory.setText(bean.getElevatorTitle());
            tvHouseName.setText(bean.getCommunityName());
            tvHouseBuilding.setText(bean.getBuildName());
            tvElevatorStatus.setText(bean.getElevatorStatusName());
            // Status code 2 shows the terminal as offline; every other value shows it as
            // connected.
            if (bean.getElevatorStatus() == 2) {
                tvTerminalStatus.setText("终端离线");
            } else {
                tvTerminalStatus.setText("终端连接");
            }
        }
    }

    private void setVideoList() {
        // Ten empty strings give the adapter ten items that carry no data of their own.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvVideoList.setLayoutManager(manager);
        VideoDetailsAdapter adapter = new VideoDetailsAdapter(mActivity);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Item 0 selects the live feed and does something only when file mode is active;
                // isLive itself turns true later, in openLive's response callback.
                if (position == 0) {//直播
                    if (!isLive) {
                        if (mediaPlayer != null) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                            }
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        llLoading.setVisibility(View.VISIBLE);
                        tvText.setText("连接轿厢视频中...");
                        tvTryAgain.setVisibility(View.GONE);
                        openLive();
                        rtcManager.worker().joinChannel(terminalCode, rtcManager.config().mUid);
                        rtcManager.rtcEngine().muteLocalVideoStream(true);
                        // A fresh render view is created for each join and replaces whatever
                        // flView held, which may be the file player's SurfaceView.
                        surfaceV = RtcEngine.CreateRendererView(getApplicationContext());
                        rtcManager.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_FIT, mBroId));
                        flView.removeAllViews();
                        flView.addView(surfaceV);
                    }
                } else {
                    // While live, leaving the channel is enough: onLeaveChannel then switches to
                    // file mode through message 1. While already in file mode, the file is loaded
                    // again with a new player.
                    if (isLive) {
                        rtcManager.worker().leaveChannel(terminalCode);
                    } else {
                        llLoading.setVisibility(View.VISIBLE);
                        tvText.setText("加载视频中...");
                        tvTryAgain.setVisibility(View.GONE);
                        // The player of an earlier play() is released, if there is one (none
                        // while the first play() is still pending); a new one is built right after.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        play();
                    }


                }
                // Runs for every tap, so any running seek bar timer stops and mPlayTime is reset
                // to 0.
                stopTimer();
            }
        });
        rvVideoList.setAdapter(adapter);
        adapter.setDataList(list);
    }

    private void initAgora() {
        llLoading.setVisibility(View.VISIBLE);
        tvText.setText("连接轿厢视频中...");
        tvTryAgain.setVisibility(View.GONE);
        rtcManager = RtcManager.getManager();
        // The worker thread is initialised first because configEngine and joinChannel go through
        // rtcManager.worker().
        rtcManager.initWorkerThread(getApplicationContext());
        // The broadcaster role lets this side send audio for the mike button, while
        // enableLocalVideo(false) on the next line keeps the camera out of it.
        rtcManager.worker().configEngine(Constants.CLIENT_ROLE_BROADCASTER, VideoEncoderConfiguration.VD_640x480);
        rtcManager.rtcEngine().enableLocalVideo(false);
        rtcManager.rtcEngine().muteAllRemoteAudioStreams(false);
        rtcManager.rtcEngine().adjustPlaybackSignalVolume(100);
        rtcManager.rtcEngine().adjustRecordingSignalVolume(100);
        // Uses mBroId, so the terminal code must already have been parsed in handleIntent when
        // this runs.
        rtcManager.rtcEngine().setRemoteVideoStreamType(mBroId, 0);
        rtcManager.rtcEngine().addHandler(rtcHandler = new IRtcEngineEventHandler() {
            // The engine reports on its own worker thread, so the views are changed on the UI
            // thread.
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                runOnUiThread(() -> llLoading.setVisibility(View.GONE));
            }

            @Override
            public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onRejoinChannelSuccess(channel, uid, elapsed);
                runOnUiThread(() -> llLoading.setVisibility(View.GONE));
            }

            @Override
            public void onError(int err) {
                super.onError(err);
                runOnUiThread(() -> {
                    tvText.setText("连接轿厢视频失败");
                    tvTryAgain.setVisibility(View.VISIBLE);
                });
            }

            // Unlike the other callbacks, this one needs no runOnUiThread: the Handler was built
            // during activity construction on the main thread, so message 1 runs initVideo there.
            @Override
            public void onLeaveChannel(RtcStats stats) {
                super.onLeaveChannel(stats);
                isLive = false;
                handler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop has asked the server to close the live pull, so each resume in live mode asks for
        // it again, rejoins and installs a new render view.
        if (isLive) {
            openLive();
            rtcManager.worker().joinChannel(terminalCode, rtcManager.config().mUid);
            rtcManager.rtcEngine().muteLocalVideoStream(true);
            surfaceV = RtcEngine.CreateRendererView(getApplicationContext());
            rtcManager.rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_FIT, mBroId));
            flView.removeAllViews();
            flView.addView(surfaceV);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sent on every stop, in live and file mode alike.
        closeLive();
    }

    private void openLive() {
        Map<String, Object> objectMap = new HashMap<>();
        // Requests a pull duration of 720 (12 * 60), against 5 in closeLive.
        objectMap.put("pullDuration", 12 * 60);
        objectMap.put("terminalCode", terminalCode);
        ApiRequest.getInstance().openLive(JSON.toJSONString(objectMap), new DefineCallback<String>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> mySimpleResponse) {
                isLive = true;
                // The mike icon is set to open here without changing iv_mike's tag, so the next
                // mike tap still reads the tag's previous value.
                ivMike.setImageResource(R.drawable.mike_open);
            }
        });
    }

    private void closeLive() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("pullDuration", 5);
        objectMap.put("terminalCode", terminalCode);
        // The response is ignored; nothing on screen depends on closing.
        ApiRequest.getInstance().closeLive(JSON.toJSONString(objectMap), new DefineCallback<String>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<String, HttpEntity> mySimpleResponse) {

            }
        });
    }

    SurfaceView surfaceV;
    /**
     * Message 0 comes from the timer thread to show mPlayTime; message 1 comes from onLeaveChannel
     * to build the file player's view. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tvTimeNow.setText(TimeUtils.getTimeFormat(mPlayTime, "mm:ss"));
                    break;
                case 1:
                    initVideo();
                    break;
            }
            return false;
        }
    });

    /**
     * Needs a non-null mediaPlayer. The player icon is shown while paused and the pause icon while
     * playing.
     */
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivPlay.setImageResource(R.drawable.player);
        } else {
            mediaPlayer.start();
            ivPlay.setImageResource(R.drawable.pause);
        }

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer first keeps its task from touching seekBar and the handler after the
        // screen is gone.
        stopTimer();
        // A paused or preparing player is still held here: surfaceDestroyed releases only a
        // playing one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        rtcManager.rtcEngine().removeHandler(rtcHandler);
        LogUtils.e("time", "onDestroy");
        super.onDestroy();
    }

    @OnClick({R.id.iv_return, R.id.iv_mike, R.id.iv_full_screen, R.id.tv_all_list, R.id.tv_try_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_list://选集
                Intent intent = new Intent(this, VideoListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_mike://开启/关闭麦克风
                // The view's tag holds the last mute state; with no tag yet the state counts as
                // false, so the first tap mutes.
                boolean isMicrophoneOpen = false;
                Object isOpen = view.getTag();
                if (isOpen != null) {
                    isMicrophoneOpen = (boolean) isOpen;
                }
                // Here true means muted: it is passed to muteLocalAudioStream and shows
                // mike_close.
                isMicrophoneOpen = !isMicrophoneOpen;
                rtcManager.rtcEngine().muteLocalAudioStream(isMicrophoneOpen);
                ((ImageView) view).setTag(isMicrophoneOpen);
                if (isMicrophoneOpen) {
                    ivMike.setImageResource(R.drawable.mike_close);
                } else {
                    ivMike.setImageResource(R.drawable.mike_open);
                }
                break;
            case R.id.iv_full_screen://全屏
                // Only the requested orientation changes here; the view sizes are set in
                // onConfigurationChanged.
                if (isScreenOriatationPortrait(this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.iv_return://关闭
                // Leaving fires onLeaveChannel, which still posts message 1; the delayed play() in
                // initVideo checks isFinishing, so no player starts after finish().
                rtcManager.rtcEngine().leaveChannel();
                finish();
                break;
            case R.id.tv_try_again://重试
                // Shown after a failed connection (live) or load (file): the same one is tried
                // again.
                llLoading.setVisibility(View.VISIBLE);
                tvTryAgain.setVisibility(View.GONE);
                if (isLive) {
                    tvText.setText("连接轿厢视频中...");
                    openLive();
                    rtcManager.worker().joinChannel(terminalCode, rtcManager.config().mUid);
                } else {
                    tvText.setText("加载视频中...");
                    play();
                }
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {//配置改变会调用
        super.onConfigurationChanged(newConfig);
        int width;
        int height;
        // Portrait gives the video the full screen width and a height of 250 dp with the info
        // panel visible; landscape gives it the whole display and hides the panel.
        if (isScreenOriatationPortrait(this)) {//竖屏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            slOther.setVisibility(View.VISIBLE);
            width = getResources().getDisplayMetrics().widthPixels;
            height = UISizeUtil.dp2px(250);
            flView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            slOther.setVisibility(View.GONE);
            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
            flView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        }
        // In file mode with a player (none before the delayed play() or after surfaceDestroyed),
        // this refits the video to the new area, the same way as in onPrepared.
        if (!isLive && mediaPlayer != null) {
            int videoWidth = mediaPlayer.getVideoWidth();
            int videoHeight = mediaPlayer.getVideoHeight();
            // width and height here are the display-based sizes just computed, not flView's
            // measured size, because the new layout params have not been laid out yet.
            float wR = (float) videoWidth / width;
            float hR = (float) videoHeight / height;
            float ratio = Math.max(wR, hR);
            width = (int) Math.ceil((float) videoWidth / ratio);
            height = (int) Math.ceil((float) videoHeight / ratio);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            surfaceV.setLayoutParams(layoutParams);
        }
    }

    /**
     * Only ORIENTATION_PORTRAIT counts; any other value, including undefined, is handled by
     * callers as landscape.
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initVideo() {
        llLoading.setVisibility(View.VISIBLE);
        tvText.setText("加载视频中...");
        tvTryAgain.setVisibility(View.GONE);
        // Removes the Agora render view, if present, before the file player's surface is added.
        flView.removeAllViews();
        surfaceV = new SurfaceView(this);
        if (isScreenOriatationPortrait(this)) {
            // In portrait the surface starts 600 px tall; onPrepared then sizes it to the video's
            // aspect ratio.
            flView.addView(surfaceV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 600));
        } else {
            flView.addView(surfaceV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        holder = surfaceV.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                System.out.println("destoryed");
                // A player that is paused or still preparing is left as it is here, and position
                // keeps its old value.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    position = mediaPlayer.getCurrentPosition();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                System.out.println("created");
                // On the first creation position is 0, so nothing is built here and the delayed
                // play() supplies the player.
                if (position > 0) {
                    try {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setDataSource(filepath);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDisplay(holder);
                        mediaPlayer.prepareAsync();
                        // As in play(), it starts once prepared: from the saved position, with the
                        // seek bar's timer on it, and onSeekComplete hides the loader.
                        mediaPlayer.setOnPreparedListener(player -> {
                            player.start();
                            // Playback starts from 0 and then jumps to the saved position.
                            player.seekTo(position);
                            stopTimer();
                            startTimer(player);
                        });
                        mediaPlayer.setOnSeekCompleteListener(player -> llLoading.setVisibility(View.GONE));
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                       int height) {
                System.out.println("changed");
                if (mediaPlayer != null) {
                    // Re-attaches the display whenever the surface's size or format changes.
                    mediaPlayer.setDisplay(holder);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                stopTimer();// 开始拖动 停止滑动条线程
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // The seek bar's max is the duration, so its progress is a time in ms.
                int max = bar.getProgress();// 获取拖动到的位置
                // Small drags are ignored: with playback at 10000 ms, a drop at 10300 differs by
                // 300 and does nothing, while a drop at 12000 seeks.
                if (mediaPlayer != null && Math.abs(mediaPlayer.getCurrentPosition() - max) > 500) {// 当前多媒体时间与拖动所在时间不相同时处理
                    mediaPlayer.seekTo(max);// 跳至多媒体拖动时间
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();// 播放 多媒体
                    }
                    startTimer(mediaPlayer);// 继续启动滑动条
                    // The loader shown here is hidden by onSeekComplete once the seek ends.
                    llLoading.setVisibility(View.VISIBLE);
                    tvText.setText("加载视频中...");
                    tvTryAgain.setVisibility(View.GONE);
                }
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress,
                                          boolean fromUser) {

            }
        });
        // play() runs 2000 ms later, on a Handler of the current thread, using the holder set
        // above, unless a tap on a video has built a player in the meantime or the screen has
        // been closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer == null && !isFinishing()) {
                    play();
                }
            }
        }, 2000);

    }

    public void play() {
        // Any other path is reported as a failed load, with the retry button shown.
        if (!filepath.startsWith("http://") && !filepath.startsWith("https://")) {
            llLoading.setVisibility(View.VISIBLE);
            tvText.setText("加载失败");
            tvTryAgain.setVisibility(View.VISIBLE);
            Toast.makeText(this, "文件不存在，请检查文件的路径", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // A new player is built on every call; the caller releases the previous one first.
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(filepath);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDisplay(holder);
                // prepareAsync returns at once, and onPrepared is delivered only after this method
                // has returned, so the listeners set below are in place before it fires.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        LogUtils.e("kzz", "播放onCompletion");
                    }
                });
                mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        llLoading.setVisibility(View.GONE);
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        int videoWidth = mediaPlayer.getVideoWidth();
                        int videoHeight = mediaPlayer.getVideoHeight();
                        int width = flView.getWidth();
                        int height = flView.getHeight();
                        // Scales the video to fit the area, keeping its aspect ratio: a 1280x720
                        // video in a 1080x750 area gives wR 1.185 and hR 0.96, so the ratio is
                        // 1.185 and the surface becomes 1080x608, centred.
                        float wR = (float) videoWidth / width;
                        float hR = (float) videoHeight / height;
                        float ratio = Math.max(wR, hR);
                        width = (int) Math.ceil((float) videoWidth / ratio);
                        height = (int) Math.ceil((float) videoHeight / ratio);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                        layoutParams.gravity = Gravity.CENTER;
                        surfaceV.setLayoutParams(layoutParams);
                        // No seek happens on this path, so the loader is hidden directly rather
                        // than by onSeekComplete.
                        mediaPlayer.start();
                        startTimer(mediaPlayer);
                        llLoading.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("kzz", "播放失败");
            }
        }
    }

    public void startTimer(MediaPlayer player) {
        // Durations are in ms and become the seek bar's max; MediaPlayer.getDuration returns -1
        // when no duration is known.
        mMaxTime = player.getDuration(); // 获取多媒体文件总时长
        seekBar.setMax(mMaxTime); // 将文件总时常作为 将滑动条的最大值
        tvTimeAll.setText("/" + TimeUtils.getTimeFormat(mMaxTime, "mm:ss"));
        LogUtils.e("time", "mMaxTime=" + mMaxTime);
        // A TimerTask can be scheduled only once, so each caller stops the timer first: the item
        // tap, onStartTrackingTouch, and the onPrepared in surfaceCreated.
        if (timer == null) {
            timer = new Timer(); // 初始化 计时器
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                // Runs on the Timer's own thread every 30 ms; the text update is sent to the UI
                // thread through message 0.
                public void run() {

                    // Stops within 30 ms of the end: with mMaxTime 60000 and mPlayTime 59980, 20 <
                    // 30, so stopTimer resets mPlayTime to 0 and the bar and text are set back to
                    // 0. A duration of -1 stops it on the first run.
                    if (mMaxTime - mPlayTime < 30) {
                        LogUtils.e("kzz", "mPlayTime=mMaxTime");
                        stopTimer();
                    } else {
                        try {
                            mPlayTime = player.getCurrentPosition();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    seekBar.setProgress(mPlayTime);

                    handler.sendEmptyMessage(0);
                }

            };
        }
        // The first run is immediate, then one every 30 ms.
        timer.schedule(timerTask, 0, 30);
    }

    /**
     * Both are in ms: mPlayTime is written by the timer thread and read by message 0; mMaxTime is
     * set in startTimer.
     */
    public int mPlayTime = 0;
    public int mMaxTime = 0;

    /**
     * Cancels and nulls both objects so the next startTimer builds new ones, and resets mPlayTime
     * so the end check starts again from 0.
     */
    public void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        mPlayTime = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /*
         * 这里重写onKeyDown，目的是管理回退
         * */
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // In portrait, back leaves the channel and closes the screen; finally makes finish()
            // run even when leaveChannel throws. In landscape, back only returns to portrait.
            if (isScreenOriatationPortrait(this)) {
                try {
                    rtcManager.rtcEngine().leaveChannel();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("kzz", "leaveChannel:" + e.toString());
                } finally {
                    finish();
                }
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Returning true consumes the back key so the default handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
