/*
 * Full-screen EZUIKit player that runs in one of two modes chosen by an intent extra. Live mode
 * has a text toggle that switches between the SD and HD live URLs. Record mode plays back a
 * recording, with a seek bar, time labels and a play/pause button that track position within a
 * start-to-end window. Both modes set up the SDK with the app key and the access token from the
 * static videoBean on ElevatorControlDetailActivity, so that bean must be set before this screen
 * opens. The playback position is kept as currentTime, in milliseconds from startTime. It goes
 * back to the caller as a result extra when the user shrinks the view or presses back. Lifecycle
 * callbacks stop the player when the screen is hidden, restart it on return and release it on
 * destroy.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;

import java.util.Calendar;

public class VideoFullscreenActivity extends BaseActivity {
    //value：0-视频类型为实时 1-视频类型为回放
    public static final String VIDEO_TYPE_STRING = "VIDEO_TYPE_STRING";

    //live播放时value：0-流畅 1-高清
    public static final String VIDEO_RESOLUTION_MODE_STRING = "VIDEO_RESOLUTION_MODE_STRING";

    //record播放时的参数
    public static final String VIDEO_PLAY_URL_STRING = "VIDEO_PLAY_URL_STRING";
    /**
     * Start and end are absolute epoch milliseconds; playback seeks to the start plus the offset
     * passed under VIDEO_CURRENT_TIME_STRING.
     */
    public static final String VIDEO_START_TIME_STRING = "VIDEO_START_TIME_STRING";
    public static final String VIDEO_END_TIME_STRING = "VIDEO_END_TIME_STRING";
    /**
     * Offset in milliseconds from the start time; it is read on entry and written back in the
     * result intent.
     */
    public static final String VIDEO_CURRENT_TIME_STRING = "VIDEO_CURRENT_TIME_STRING";
    public static final String VIDEO_PLAY_STATUS_STRING = "VIDEO_PLAY_STATUS_STRING";

    @BindView(R.id.ezuiplayer_ui)
    EZUIPlayer ezuiplayer_ui;

    @BindView(R.id.video_text_resolution)
    TextView video_text_resolution;//直播-流畅，高清模式切换

    @BindView(R.id.video_seek_content_live)
    RelativeLayout video_seek_content_live;//直播seekbar显示部分

    @BindView(R.id.video_seek_content_record)
    RelativeLayout video_seek_content_record;//回放seekbar显示部分

    @BindView(R.id.video_seek_play_pause)
    ImageView video_seek_play_pause;//视频播放-停止按钮

    @BindView(R.id.video_seek_seekbar)
    SeekBar video_seek_seekbar;

    @BindView(R.id.video_seek_current_time)
    TextView video_seek_current_time;//视频时长-当前位置

    @BindView(R.id.video_seek_total_time)
    TextView video_seek_total_time;//视频时长-总时长

    @BindView(R.id.video_icon_fullscreen_live)
    ImageView video_icon_fullscreen_live;

    @BindView(R.id.video_icon_fullscreen_record)
    ImageView video_icon_fullscreen_record;

    private int videoType = 0;//0-直播模式 1-回放模式
    //playUrl--视频播放地址;startTime--视频开始播放时间;currentTime--视频当前播放位置；endTime--视频结束播放时间;totalTime--视频总时长
    //playStatus--视频播放状态(2-播放停止 3-播放开始 4-播放暂停)
    private String playUrl;
    private long startTime;
    private long currentTime;
    private long endTime;
    private int playStatus;
    /**
     * Set to endTime minus startTime only when the recording is prepared; it stays zero until
     * then.
     */
    private long totalTime;

    private int resolutionMode = 0;//0-流畅模式 1-高清模式

    @Override
    protected void init() {
        // Both control bars start hidden, so a video type other than 0 or 1 shows neither bar and
        // prepares no player.
        video_seek_content_live.setVisibility(View.GONE);
        video_seek_content_record.setVisibility(View.GONE);

        //通过上一个界面传参，来判断哪种模式
        videoType = getIntent().getIntExtra(VIDEO_TYPE_STRING, 0);
        if(videoType == 0) {
            // Each mode reads only its own extras, so the other mode's fields keep their defaults.
            resolutionMode = getIntent().getIntExtra(VIDEO_RESOLUTION_MODE_STRING, 0);

            video_seek_content_live.setVisibility(View.VISIBLE);

            prepareEZUIKitInLive();
        }else if(videoType == 1) {
            playUrl = getIntent().getStringExtra(VIDEO_PLAY_URL_STRING);
            startTime = getIntent().getLongExtra(VIDEO_START_TIME_STRING, 0);
            endTime = getIntent().getLongExtra(VIDEO_END_TIME_STRING, 0);
            currentTime = getIntent().getLongExtra(VIDEO_CURRENT_TIME_STRING, 0);
            // A missing play status defaults to playing, so the recording starts as soon as it is
            // prepared.
            playStatus = getIntent().getIntExtra(VIDEO_PLAY_STATUS_STRING, EZUIPlayer.STATUS_PLAY);

            video_seek_content_record.setVisibility(View.VISIBLE);

            prepareEZUIKitInRecord();
        }
    }

    /**
     * 直播准备，配置视频控件
     */
    private void prepareEZUIKitInLive() {
        //parameter 1 Context
        //parameter 2 appKey
        EZUIKit.initWithAppKey(ElevatorApplication.getInstance(), ElevatorVideoConstant.EZUIKIT_APPKEY);
        //parameter 1：accessToken
        EZUIKit.setAccessToken(ElevatorControlDetailActivity.videoBean.getOblatixToken().getAccessToken());

        // The loading view is the black full-size layer with a centred spinner built by
        // initProgressBar.
        ezuiplayer_ui.setLoadingView(initProgressBar());

        //ratio：16/9
        ezuiplayer_ui.setRatio(16f/9f);

        //设置EZUIPlayer回调
        ezuiplayer_ui.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlaySuccess() {}
            @Override
            public void onPlayFail(EZUIError ezError) {
                ToastUtils.showToast("播放失败");
                Log.d("ezuikit--error===", ezError.getErrorString());

                if (ezuiplayer_ui != null) {
                    ezuiplayer_ui.releasePlayer();
                }
            }
            //准备结束，开始播放
            @Override
            public void onPrepared() {
                // Live mode starts as soon as the stream is prepared, with no seek.
                ezuiplayer_ui.startPlay();
            }
            //播放结束
            @Override
            public void onPlayFinish() {}
            @Override
            public void onVideoSizeChange(int width, int height) {}
            //回放的时候才用到
            @Override
            public void onPlayTime(Calendar calendar) {}
        });

        //设置播放url
        if(resolutionMode == 0) {
            // resolutionMode picks the first URL: 0 uses the SD address and 1 the HD address. Any
            // other value sets no URL, and the toggle below then matches neither branch.
            ezuiplayer_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveSDURL());

            video_text_resolution.setText("流畅");//接下来没点击就是流畅模式
        }else if(resolutionMode == 1){
            ezuiplayer_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveHDURL());

            video_text_resolution.setText("清晰");//接下来没点击就是高清模式
        }

        //切换视频清晰度
        video_text_resolution.setOnClickListener(view->{
            // Each tap swaps to the other URL and flips resolutionMode, 0 to 1 with the HD URL and
            // back. The label always names the mode that is now playing.
            if(resolutionMode == 0){
                ezuiplayer_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveHDURL());

                video_text_resolution.setText("清晰");//接下来没点击就是高清模式
                resolutionMode = 1;
            }else if(resolutionMode == 1){
                ezuiplayer_ui.setUrl(ElevatorControlDetailActivity.videoBean.getLiveSDURL());

                video_text_resolution.setText("流畅");//接下来没点击就是流畅模式
                resolutionMode = 0;
            }
        });

        //直播用，缩小功能
        video_icon_fullscreen_live.setOnClickListener(view->{

            // Live mode returns RESULT_OK with no data, since it has no playback position to hand
            // back.
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * 回放准备，配置视频控件
     */
    private void prepareEZUIKitInRecord() {
        //parameter 1 Context
        //parameter 2 appKey
        EZUIKit.initWithAppKey(ElevatorApplication.getInstance(), ElevatorVideoConstant.EZUIKIT_APPKEY);
        //parameter 1：accessToken
        EZUIKit.setAccessToken(ElevatorControlDetailActivity.videoBean.getOblatixToken().getAccessToken());

        ezuiplayer_ui.setLoadingView(initProgressBar());

        //ratio：16/9
        ezuiplayer_ui.setRatio(16f/9f);

        //设置EZUIPlayer回调
        ezuiplayer_ui.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {
            @Override
            public void onPlaySuccess() { }

            @Override
            public void onPlayFail(EZUIError ezError) {
                ToastUtils.showToast("播放失败");
                Log.d("ezuikit--error===", ezError.getErrorString());

                if (ezuiplayer_ui != null) {
                    ezuiplayer_ui.releasePlayer();
                }
            }

            //准备结束，开始播放
            @Override
            public void onPrepared() {
                // totalTime, the seek bar range and the button handler are set here, on
                // preparation, rather than in init.
                initVideoProgressContent();

                //设置播放进度调节起始播放时间
                Calendar startTime = Calendar.getInstance();
                // Resumes at the absolute time startTime plus the carried offset. For example, a
                // start of 1,000,000 ms with an offset of 30,000 ms seeks to 1,030,000 ms.
                startTime.setTimeInMillis(VideoFullscreenActivity.this.currentTime + VideoFullscreenActivity.this.startTime);
                ezuiplayer_ui.seekPlayback(startTime);

                //根据传入的播放状态，控制播放状态
                if(VideoFullscreenActivity.this.playStatus == EZUIPlayer.STATUS_PLAY){
                    ezuiplayer_ui.startPlay();
                }else if(VideoFullscreenActivity.this.playStatus == EZUIPlayer.STATUS_PAUSE){
                    ezuiplayer_ui.pausePlay();
                }else if(VideoFullscreenActivity.this.playStatus == EZUIPlayer.STATUS_STOP){
                    ezuiplayer_ui.stopPlay();
                }
            }

            //播放时间
            @Override
            public void onPlayTime(Calendar currentTime) {
                //设置当前播放时间
                VideoFullscreenActivity.this.currentTime = currentTime.getTimeInMillis() - VideoFullscreenActivity.this.startTime > 0 ? currentTime.getTimeInMillis() - VideoFullscreenActivity.this.startTime : 0;
                //把已播放时间数据，设置给seekbar和当前时间text
                video_seek_current_time.setText(TimeUtils.timeParse(VideoFullscreenActivity.this.currentTime));
                // currentTime has just been clamped so that times before startTime count as zero.
                // The seek bar works in whole seconds, so an offset of 65,400 ms shows as progress
                // 65.
                video_seek_seekbar.setProgress((int) (VideoFullscreenActivity.this.currentTime / 1000));
                //播放到结尾时回到开始并停止
                if(VideoFullscreenActivity.this.currentTime/1000 >= VideoFullscreenActivity.this.totalTime/1000){
                    // The end is detected in whole seconds. With totalTime at 120,000 ms, the
                    // reset fires once the offset reaches 120,000 ms. It then seeks back to
                    // startTime, stops, and shows the play icon for a restart.
                    VideoFullscreenActivity.this.currentTime = 0;
                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                    video_seek_seekbar.setProgress(0);

                    //回放回到开始时间
                    Calendar startTime = Calendar.getInstance();
                    startTime.setTimeInMillis(VideoFullscreenActivity.this.startTime);
                    ezuiplayer_ui.seekPlayback(startTime);
                    ezuiplayer_ui.stopPlay();
                }
            }

            @Override
            public void onPlayFinish() {
                // Same reset of offset, icon and bar as the end branch in onPlayTime, but without
                // seeking or stopping the player.
                VideoFullscreenActivity.this.currentTime = 0;
                video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                video_seek_seekbar.setProgress(0);
            }

            @Override
            public void onVideoSizeChange(int width, int height) { }
        });

        //设置播放url
        ezuiplayer_ui.setUrl(playUrl);
    }

    /**
     * 初始化播放器加载时动画
     */
    private View initProgressBar(){
        //创建1个布局放置加载动画
        RelativeLayout relativeLayout = new RelativeLayout(mActivity);
        // The black layer fills the player area, so the spinner sits on a solid background while
        // the stream loads.
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        //创建1个布局大小
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);

        //创建1个加载动画显示
        RelativeLayout.LayoutParams layoutParams2 =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(mActivity);
        // Replaces the platform's default spinner animation with the app's own progress drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.progress);
        progressBar.setIndeterminateDrawable(drawable);

        //把加载动画布局放置到创建的layout上
        relativeLayout.addView(progressBar, layoutParams2);

        return relativeLayout;
    }

    /**
     * Wires the record-mode controls once the player is prepared: the play/pause button, the total
     * time, the seek bar range and the shrink icon.
     */
    private void initVideoProgressContent(){
        //视频播放-停止状态时button设置
        video_seek_play_pause.setOnClickListener((view) -> {
            // The button acts on the player's reported status, not on playStatus. Its icon shows
            // what the next tap will do: the pause icon while playing, the play icon otherwise.
            if (ezuiplayer_ui != null) {
                if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_PAUSE) {//暂停播放
                    ezuiplayer_ui.resumePlay();

                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_pause);
                } else if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_STOP) {//停止播放
                    ezuiplayer_ui.startPlay();

                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_pause);
                } else if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_PLAY) {//播放
                    ezuiplayer_ui.pausePlay();

                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                }
            }
        });

        //视频播放-总共时长与seekbar设置
        totalTime= endTime-startTime;

        // For example, a start of 1,000,000 ms and an end of 1,120,000 ms give 120,000 ms, which
        // is formatted by TimeUtils.timeParse.
        video_seek_total_time.setText(TimeUtils.timeParse(totalTime));

        //视频播放-总共时长-进度条设置
        video_seek_seekbar.setMax((int) (totalTime / 1000));
        // The maximum just set is totalTime in whole seconds, so one step equals one second;
        // 120,000 ms gives a range of 0 to 120.
        video_seek_seekbar.setEnabled(true);
        video_seek_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends: progress in seconds times 1000, plus startTime,
                // gives the absolute time. For example, progress 45 with a start of 1,000,000 ms
                // gives 1,045,000 ms. The local name shadows the field, so the stored offset
                // changes only on the next onPlayTime.
                long currentTime = seekBar.getProgress() * 1000 + startTime;

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(currentTime);

                ezuiplayer_ui.seekPlayback(calendar);
            }
        });

        //回放用，缩小功能
        video_icon_fullscreen_record.setOnClickListener(view->{
            // Returns the offset in milliseconds from startTime, so the caller can resume at the
            // same point.
            Intent data = new Intent();
            data.putExtra(VIDEO_CURRENT_TIME_STRING,currentTime);//（ms）
            setResult(RESULT_OK,data);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the shrink icon in both modes. In live mode the returned offset is
        // always zero, since nothing updates it there.
        Intent data = new Intent();
        data.putExtra(VIDEO_CURRENT_TIME_STRING,currentTime);
        setResult(RESULT_OK,data);
        finish();
    }
    /**
     * 已经停止播放时重新开始播放
     */
    @Override
    protected void onResume() {
        super.onResume();
        //返回该函数，视频播放-继续
        if(ezuiplayer_ui != null && ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_STOP){
            // onStop leaves the player stopped, so coming back to this screen restarts it whatever
            // state it was in before.
            ezuiplayer_ui.startPlay();
        }
    }

    /**
     * 停止播放-先stop，再release
     */
    @Override
    protected void onStop() {
        super.onStop();
        //视频播放-停在当前位置
        if (ezuiplayer_ui != null) {
            // Stopping rather than pausing is what leaves the STATUS_STOP state that onResume
            // checks for.
            ezuiplayer_ui.stopPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //关闭页面，释放播放器
        if (ezuiplayer_ui != null) {
            // Releasing here follows the stop already done in onStop and ends the player's use for
            // this screen.
            ezuiplayer_ui.releasePlayer();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video_fullscreen;
    }
}
