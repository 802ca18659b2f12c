/*
 * Shows one elevator history record, fills two tabs with its declare and detail data, and plays
 * back a recorded video window around the incident through the EZ Open SDK player. historyRecord,
 * videoControl and elevatorDetail come from the launching intent. initView then starts
 * loadHistoryDetail, whose success path may chain two declare requests that each end in setupTabs,
 * and in turn computes the time range, creates the player and wires the controls. playState is
 * shared by the buttons, the lifecycle callbacks, the screen-off receiver and the player's handler
 * messages. While playback runs, a Timer posts ticks to the handler, which reads the player's
 * on-screen time and moves the seek bar.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityEzHistoryVideoDetailBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ElevatorControlDetailBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.HistoryDeclare;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDeclareItemBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDetailIInfoBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryListBean;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailDeclareFragment;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailInfoFragment;
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtil;
import com.google.gson.Gson;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 萤石云视频加载
 */
public class EZHistoryVideoDetailActivity extends BaseBindingActivity<ActivityEzHistoryVideoDetailBinding> implements SurfaceHolder.Callback, Handler.Callback {

    /**
     * These are the activity's own playback states, kept in playState. They are separate from the
     * numeric codes the player posts to handleMessage.
     */
    public static final int STATE_PLAYING = 0; // 播放中
    public static final int STATE_READY = 1;
    public static final int STATE_STOPPED = 2; // 停止
    public static final int STATE_BUFFERING = 3; // 缓冲中
    public static final int STATE_PAUSED = 4;

    /**
     * Code of the progress tick posted by the timer. The handler's other cases are codes posted by
     * the player.
     */
    public static final int MSG_UPDATE_PROGRESS = 999; // 更新进度消息

    /**
     * Pauses playback on screen-off. It is registered in initPlayer and unregistered in onDestroy.
     */
    public RealPlayBroadcastReceiver realPlayReceiver;

    public SurfaceHolder surfaceHolder;

    /**
     * Stays null when videoControl is missing. The pause, resume, stop, surface and destroy paths
     * check for that.
     */
    public EZPlayer player;
    /**
     * Built with this activity as its callback on the looper of the thread that runs initPlayer.
     * It receives both the player's messages and the timer's ticks.
     */
    public Handler handler;

    // 状态
    public int playState = STATE_PLAYING;

    // 定时器
    public Timer timer;
    /**
     * Both timer fields are replaced on each start and nulled on each stop, so at most one tick
     * source is active.
     */
    public TimerTask timerTask;

    public ControlVideoBean videoControl;
    public VideoHistoryListBean.RecordsBean historyRecord;
    public ElevatorControlDetailBean elevatorDetail;


    // 起点时间
    public Calendar startCalendar;
    /**
     * Calendar forms of startTime and endTime, which startPlayback passes to the player. Only
     * computeTimeRange sets them.
     */
    public Calendar endCalendar;
    public final ElevatorControlUtil controlUtil = new ElevatorControlUtil();


    /**
     * Millisecond bounds of the replay window. Both stay 0 until computeTimeRange succeeds, and in
     * that case the seek bar maximum is 0.
     */
    public long startTime = 0L;
    public long endTime = 0;
    /**
     * Stays null unless the declare item request returns at least one item. The declare tab is
     * then created with null.
     */
    public VideoHistoryDeclareItemBean declareItem;
    /**
     * Server detail of this record. Its createTime anchors the replay window, and its elevatorId
     * scopes the declare lookup.
     */
    public VideoHistoryDetailIInfoBean historyDetail;

    @Override
    public void initView() {

        // historyRecord must already be set from the intent here. Only a record whose source is 4
        // also triggers the declare lookup.
        this.mBinding.titleBarView.setTvTitleText(historyRecord.getElevatorName());
        this.mBinding.titleBarView.setLeftOnClickListener(this::onBackClicked);
        this.mBinding.titleBarView.setIvRightImage(R.drawable.elevator_control_detail_info);
        this.mBinding.titleBarView.setRightOnClickListener(this::onInfoClicked);
        // The large play button is visible from the start, but it only gets a click listener once
        // the player exists.
        this.mBinding.videoPlayImg.setVisibility(View.VISIBLE);
        loadHistoryDetail(historyRecord.getSource() == 4);
    }

    /**
     * Asks for one record, only to learn whether any declare exists for this elevator.
     * getRecords() must be non-null. On error the tabs are built without declare data.
     */
    private void getDeclareId() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 1);
        map.put("page", 1);
        map.put("elevatorId", historyDetail.getElevatorId());
        String path = ConfigApi.elevatorDeclareListPath;
        HttpRequest.getInstance().post(this, path, map, new HttpResponse<ApiRes<HistoryDeclare>>() {
            @Override
            public void onSuccess(ApiRes<HistoryDeclare> res) {
                // Only a non-empty result goes on to fetch the declare item. Every other outcome
                // builds the tabs right away.
                if (res.isSuccess() && res.getData() != null && !res.getData().getRecords().isEmpty()) {
                    getElevatorDeclareItem();
                } else {
                    setupTabs();
                }
            }

            @Override
            public void onError(String message) {
                setupTabs();
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Every response, or an error, ends in setupTabs. declareItem stays null when nothing is
     * returned.
     */
    private void getElevatorDeclareItem() {
        Map<String, Object> map = new HashMap<>();
        // The record's own id is sent as the declare id and its fault date as the start time. Only
        // the first returned item is kept.
        map.put("elevatorDeclareId", historyRecord.getId());
        map.put("startTime", historyRecord.getFaultDate());
        map.put("isGenerateDeclare", true);
        map.put("size", 1);
        String path = ConfigApi.elevatorDeclareItemListPath;
        HttpRequest.getInstance().post(this, path, map, new HttpResponse<ApiListRes<VideoHistoryDeclareItemBean>>() {
            @Override
            public void onSuccess(ApiListRes<VideoHistoryDeclareItemBean> res) {
                if (res.isSuccess() && res.getData() != null && !res.getData().isEmpty()) {
                    declareItem = res.getData().get(0);
                    setupTabs();
                } else {
                    setupTabs();
                }
            }

            @Override
            public void onError(String message) {
                setupTabs();
            }

            @Override
            public void onFinished() {

            }
        });
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onInfoClicked(View view) {
        // elevatorDetail comes from the intent extra and is null when that extra was absent.
        controlUtil.showElevatorInfo(this, elevatorDetail);
    }

    @Override
    public void initIntent(@Nullable Intent intent) {
        super.initIntent(intent);
        if (intent == null) {
            return;
        }
        // The record arrives as JSON and is parsed with Gson. When the extra is empty or missing,
        // historyRecord is left unset.
        String data = intent.getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            historyRecord = new Gson().fromJson(data, VideoHistoryListBean.RecordsBean.class);
        }

        // Camera settings (app key, token, replay URL and time slices) and elevator info arrive as
        // parcelables. Either one is null when its extra is missing.
        videoControl = intent.getParcelableExtra("cameraData");

        elevatorDetail = intent.getParcelableExtra("elevatorData");


    }

    public final void loadHistoryDetail(boolean isLoadDeclare) {
        // Fills the record id into the URL template. Everything else on the page waits for this
        // response.
        String url = ConfigApi.getInstance().declareWebRequestDetail.replace("{id}", historyRecord.getId());
        HttpRequest.getInstance().get(this, url, new HttpResponse<ApiRes<VideoHistoryDetailIInfoBean>>() {
            @Override
            public void onSuccess(ApiRes<VideoHistoryDetailIInfoBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    historyDetail = res.getData();
                    // When declares are to be loaded, the declare callbacks build the tabs later.
                    // Otherwise the tabs are built now.
                    if (isLoadDeclare && historyDetail != null) {
                        getDeclareId();
                    } else {
                        setupTabs();

                    }

                    // The order matters: the time range must exist before initControls sizes the
                    // seek bar from it, and initPlayer creates the handler that the timer later
                    // posts to.
                    computeTimeRange();

                    // 初始化萤石云视频
                    initPlayer();

                    // 初始化播放控制
                    initControls();

                }

            }

            // On failure nothing is set up: no tabs, no player and no controls.
            @Override
            public void onError(String message) {
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @NonNull
    @Override
    public ActivityEzHistoryVideoDetailBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityEzHistoryVideoDetailBinding.inflate(inflater);
    }

    /**
     * Creates handler, which the progress timer relies on.
     */
    public final void initPlayer() {
        handler = new Handler(this);
        // Android 13 and later takes an explicit export flag, and the receiver is registered as
        // not exported. It is unregistered in onDestroy.
        realPlayReceiver = new RealPlayBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 33
            registerReceiver(realPlayReceiver, filter, null, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(realPlayReceiver, filter);
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The surface callbacks are wired even without a player, so the holder field still follows
        // the surface's life.
        surfaceHolder = this.mBinding.svPlayer.getHolder();
        surfaceHolder.addCallback(this);
        // Without camera data the player is never created, and the large play button gets no
        // listener.
        if (videoControl == null) {
            ToastUtil.Companion.getInstance().showToast("获取视频地址失败");
        } else {
            // The SDK is initialised with the camera's app key and access token before the player
            // is created from the replay URL. The player then posts its events to handler and
            // draws on this surface.
            EZOpenSDK.initLib(ElevatorApplication.getInstance(), videoControl.getAppKey());
            EZOpenSDK.getInstance().setAccessToken(videoControl.getOblatixToken().getAccessToken());
            player = EZOpenSDK.getInstance().createPlayerWithUrl(videoControl.getReplayLocalURL());
            player.setHandler(handler);
            player.setSurfaceHold(surfaceHolder);
            this.mBinding.videoPlayImg.setOnClickListener(this::onPlayClicked);
        }

    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Messages that arrive while the activity is finishing are ignored.
        if (this.isFinishing()) {
            return false;
        }
        // Apart from the progress tick, the cases are codes posted by the player. They switch
        // playState and the visibility of the control bar and hint text, and one of them stops
        // playback.
        switch (msg.what) {
            case MSG_UPDATE_PROGRESS:
                updateProgress();
                // 更新进度条
                break;
            case 217:
                // The buffering state blocks the large play button, and it lets the bottom button
                // pause.
                playState = STATE_BUFFERING;
                this.mBinding.videoSeekContent.setVisibility(View.VISIBLE);
                this.mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_pause);
                this.mBinding.tvVideoHint.setVisibility(View.GONE);
                break;
            case 218:
            case 219:
                // In the ready state startPlayback returns early, and onPlayToggle does nothing.
                playState = STATE_READY;
                this.mBinding.tvVideoHint.setVisibility(View.GONE);
                this.mBinding.videoSeekContent.setVisibility(View.VISIBLE);


                break;
            case 206:
                this.mBinding.tvVideoHint.setVisibility(View.VISIBLE);
                this.mBinding.videoSeekContent.setVisibility(View.GONE);
                break;
            case 201:
                stopPlayback();
                break;
        }
        // Returning false marks the message as not consumed. With a callback-only Handler nothing
        // else handles it.
        return false;
    }

    public final void setupTabs() {
        String[] titles = getResources().getStringArray(R.array.history_detail_titles);
        ArrayList<Fragment> list = new ArrayList<>();
        // Tab order must match the titles array: the declare tab comes first and the info tab
        // second. declareItem may still be null here.
        list.add(HistoryDetailDeclareFragment.newInstance(this.declareItem, historyRecord.getFaultDate()));
        list.add(HistoryDetailInfoFragment.newInstance(this.historyDetail));
        this.mBinding.slidingLayout.setViewPager(this.mBinding.viewPager, titles, this, list);
    }

    public final void initControls() {
        // 初始化播放控制栏
        this.mBinding.videoSeekPlayPause.setOnClickListener(this::onPlayToggle);
        // Window length in ms. For example, slices of 30 s before and 60 s after give 90000 ms,
        // which is shown as the total time and gives a seek bar maximum of 90.
        long duration = endTime - startTime;
        // 设置时间
        this.mBinding.videoSeekTotalTime.setText(com.bit.elevator.utils.TimeUtils.formatDuration(duration));
        // 设置进度条的最大值（秒）
        this.mBinding.videoSeekSeekbar.setMax((int) (duration / 1000));
        // 设置进度条可以拖动
        this.mBinding.videoSeekSeekbar.setEnabled(true);
        this.mBinding.videoSeekSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seek bar units are seconds from the window start. For example, progress 15 seeks
                // to startTime + 15000 ms.
                long seekTime = startTime + seekBar.getProgress() * 1000L;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(seekTime);
                player.seekPlayback(calendar);
            }
        });
        // 全屏按钮
        this.mBinding.videoSeekFullscreen.setOnClickListener(this::openFullScreen);

    }

    public final void computeTimeRange() {
        // If either the detail or the camera data is missing, the range stays at 0.
        if (historyDetail == null || videoControl == null) {
            return;
        }
        // createTime is used as epoch milliseconds and the slices as seconds, hence the factor of
        // 1000. For example, slices of 30 and 60 around an incident at T give the window T-30000
        // to T+60000.
        long incidentTime = historyDetail.getCreateTime();
        long before = videoControl.getReplayBeforeTimeSlice() * 1000L;
        long after = videoControl.getReplayAfterTimeSlice() * 1000L;

        startTime = incidentTime - before;
        endTime = incidentTime + after;

        startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startTime);
        endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTime);
    }

    public final void onPlayClicked(View v) {
        // The large button is ignored while buffering. startPlayback also returns early when the
        // state is ready or buffering.
        if (playState != STATE_BUFFERING) {
            startPlayback();
        }
    }

    /**
     * The bottom button resumes when paused, restarts when stopped and pauses while buffering. In
     * the playing or ready state it does nothing.
     */
    public final void onPlayToggle(View v) {
        if (playState == STATE_PAUSED) {
            resumePlayback();
        } else if (playState == STATE_STOPPED) {
            startPlayback();
        } else if (playState == STATE_BUFFERING) {
            pausePlayback();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field keeps a later call from unregistering the receiver a second time.
        if (realPlayReceiver != null) {
            unregisterReceiver(realPlayReceiver);
            realPlayReceiver = null;
        }
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page after a pause or a stop resets to the stopped state. The next play
        // then starts from the window start instead of resuming.
        if (playState == STATE_PAUSED || playState == STATE_STOPPED) {
            stopPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the page stops any playback that is not already stopped, including a paused one.
        if (playState != STATE_STOPPED) {
            stopPlayback();
        }

    }

    public final void openFullScreen(View v) {
        // Passes the same window bounds, replay URL and camera data to the full-screen page.
        Intent intent = new Intent(EZHistoryVideoDetailActivity.this, EZVideoLiveFullActivity.class);
        intent.putExtra("VIDEO_TYPE_STRING", 1);
        intent.putExtra("VIDEO_START_TIME_STRING", startTime);
        intent.putExtra("VIDEO_END_TIME_STRING", endTime);
        intent.putExtra("VIDEO_PLAY_URL_STRING", videoControl.getReplayLocalURL());
        intent.putExtra("data", videoControl);
        startActivity(intent);
    }

    public final void pausePlayback() {
        // Runs from the bottom button and on screen-off. The paused state makes onPlayToggle
        // resume instead of restarting.
        playState = STATE_PAUSED;
        if (player != null) {
            player.pausePlayback();
        }
        this.mBinding.videoPlayImg.setVisibility(View.VISIBLE);
        this.mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_play);
        // 停止定时器
        stopProgressTimer();
    }

    public final void resumePlayback() {
        // The progress ticks restart together with the player.
        if (player != null) {
            player.resumePlayback();
        }
        startProgressTimer();
    }

    public final void startPlayback() {
        if (playState == STATE_READY || playState == STATE_BUFFERING) {
            // 状态是 “准备好了” 或者 “缓冲中”直接返回
            return;
        }
        // Connectivity is checked before the player is touched. Without a network, the state and
        // the buttons stay as they were.
        if (!NetworkUtil.getInstance().isNetworkConnected(this)) {
            ToastUtil.Companion.getInstance().showToast("网络不可用");
            return;
        }
        playState = STATE_PLAYING;
        // Plays the whole window from startCalendar to endCalendar, so computeTimeRange must have
        // run first.
        player.startPlayback(startCalendar, endCalendar);
        this.mBinding.videoPlayImg.setVisibility(View.GONE);
        // 开启定时器
        startProgressTimer();
    }

    public final void stopPlayback() {
        // The common stopped state for the player's stop code, onResume and onStop. It restores
        // both play buttons and ends the ticks.
        playState = STATE_STOPPED;
        if (player != null) {
            // 停止播放
            player.stopPlayback();
        }
        // 恢复播放按钮
        this.mBinding.videoPlayImg.setVisibility(View.VISIBLE); // 播放按钮
        this.mBinding.videoSeekPlayPause.setImageResource(R.drawable.video_seek_play); // 底部播放按钮
        // 停止定时器
        stopProgressTimer();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (player != null) {
            // The player is handed each new holder so it keeps drawing to the current surface.
            player.setSurfaceHold(holder);
        }
        this.surfaceHolder = holder;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (player != null) {
            player.setSurfaceHold(holder);
        }
        this.surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        if (player != null) {
            // Detaches the surface from the player before the surface goes away.
            player.setSurfaceHold(null);
        }
        this.surfaceHolder = null;
    }

    public final void startProgressTimer() {
        // Stopping first makes sure that only one timer ever posts ticks.
        stopProgressTimer();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = MSG_UPDATE_PROGRESS;
                handler.sendMessage(msg);
            }
        };
        // The first tick comes after 1 s and then one every 100 ms. Ticks run on the timer thread
        // and are posted to handler, so the views are updated on the handler's thread.
        timer.schedule(timerTask, 1000, 100);
    }

    public final void stopProgressTimer() {
        // Drops ticks already queued, so none update the bar after a stop.
        if (handler != null) {
            handler.removeMessages(MSG_UPDATE_PROGRESS);
        }
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so each start creates a new one.
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public final void updateProgress() {
        if (isFinishing()) {
            return;
        }
        // The player's on-screen time is an absolute clock time, so subtracting startTime gives
        // the elapsed position. For example, an on-screen time of startTime + 12500 ms shows 12500
        // as the current time and sets the seek bar to 12.
        Calendar current = player.getOSDTime();
        if (current == null) {
            return;
        }
        long progress = current.getTimeInMillis() - startTime;
        // A time before the window start is clamped to 0.
        if (progress < 0L) {
            progress = 0;
        }
        // 设置当前时间
        this.mBinding.videoSeekCurrentTime.setText(TimeUtils.formatDuration(progress));
        // 修改seekbar进度
        this.mBinding.videoSeekSeekbar.setProgress((int) (progress / 1000L));
    }

    /**
     * Declared as an inner class so it can read playState and pause this activity's player.
     */
    public class RealPlayBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only screen-off acts. User-present is registered but changes nothing here, so
            // playback stays paused after unlocking.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (playState != STATE_STOPPED) {
                    pausePlayback();
                }
            }
        }
    }
}
