/*
 * Shows one elevator event record: a tab pager with the record's detail and, when one is found,
 * its declare item, above a player that replays camera footage from a time window around the
 * record's creation time. Loading runs as a chain of callbacks. The detail request fills
 * detailIInfoBean. Its onEnd then either looks up the elevator's first declare record and that
 * record's item, or builds the pages at once, and it also derives the playback window. The player
 * is prepared only on the first tap of the video area, using the token and replay URL from static
 * fields of ElevatorControlDetailActivity. Play position, seek bar and a fullscreen activity stay
 * in step through currentTime, and the first positive play time can trigger a one-off cover
 * capture that is saved to a file and uploaded.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.aliyun.UploadPicturesUtils;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.base.BaseFragment;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.lib.indicator.MagicIndicator;
import com.bit.elevator.lib.indicator.ViewPagerHelper;
import com.bit.elevator.lib.indicator.buildings.UIUtil;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.CommonNavigator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.CommonNavigatorAdapter;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerIndicator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.abs.IPagerTitleView;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.indicators.LinePagerIndicator;
import com.bit.elevator.lib.indicator.buildings.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.bit.elevator.modle.work.bean.ElevatorDetailsBean;
import com.bit.elevator.modle.work.bean.HistoryDeclare;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDeclareItemBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.VideoHistoryDetailIInfoBean;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailDeclareFragment;
import com.bit.elevator.modle.work.elevatorcontrol.fragment.HistoryDetailInfoFragment;
import com.bit.elevator.modle.work.repair.adapter.RepairPagerAdapter;
import com.bit.elevator.utils.DialogUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.ezvizuikit.open.EZUIError;
import com.ezvizuikit.open.EZUIKit;
import com.ezvizuikit.open.EZUIPlayer;
import com.videogo.openapi.EZPlayer;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElevatorVideoHistoryDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in init; callers put the title, record id, declare start time and two
     * flags under these names.
     */
    public static final String TITLE_STRING = "TITLE_STRING";
    public static final String ID_STRING = "ID_STRING";
    public static final String START_TIME_STRING = "START_TIME_STRING";
    /**
     * Defaults to true when absent, so the declare lookup runs unless a caller turns it off.
     */
    public static final String NEED_DECLARE_ITEM_STRING = "NEED_DECLARE_ITEM_STRING";
    /**
     * Defaults to false when absent, so a cover is captured only when a caller asks for one.
     */
    public static final String IF_NEED_PICTURE = "IF_NEED_PICTURE";

    @BindView(R.id.titlebarview) TitleBarView titleBarView;
    @BindView(R.id.magic_indicator) MagicIndicator magic_indicator;
    @BindView(R.id.view_pager) ViewPager view_pager;

    @BindView(R.id.video_play_img) ImageView video_play_img;
    @BindView(R.id.ezuiplayer_ui) EZUIPlayer ezuiplayer_ui;
    @BindView(R.id.video_play_content) FrameLayout video_play_content;
    @BindView(R.id.video_seek_play_pause) ImageView video_seek_play_pause;
    @BindView(R.id.video_seek_seekbar) SeekBar video_seek_seekbar;
    @BindView(R.id.video_seek_fullscreen) ImageView video_seek_fullscreen;
    @BindView(R.id.video_seek_current_time) TextView video_seek_current_time;
    @BindView(R.id.video_seek_total_time) TextView video_seek_total_time;
    @BindView(R.id.video_seek_content) RelativeLayout video_seek_content;

    /**
     * Stays null unless the declare lookup finds an item, and its nullness decides whether the
     * declare tab is built.
     */
    private VideoHistoryDeclareItemBean declareItemBean;
    /**
     * Set only from a successful, non-null detail response, and required before the declare lookup
     * or the playback window can be computed.
     */
    private VideoHistoryDetailIInfoBean detailIInfoBean;

    private List<String> titles;
    private List<Fragment> fragments;
    private String id;
    /**
     * Passed both to the declare item request and to the declare fragment, in the units the caller
     * supplied.
     */
    private long declareStartTime;

    /**
     * True until the first tap on the video area, so the player is prepared and its URL set only
     * once.
     */
    private boolean isInit = true;
    /**
     * Playback window bounds in epoch milliseconds, set by initVideoTime; both stay 0 until the
     * detail request ends with data.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * endTime minus startTime, computed when the player is prepared and used as the seek bar range
     * in seconds.
     */
    private long totalTime = 0;
    /**
     * Position as an offset in milliseconds from startTime, never negative, and shared with the
     * fullscreen activity.
     */
    private long currentTime = 0;
    private String playUrl;
    /**
     * OSS object name for the captured cover, set in captureCoverPic before the handler is given
     * to the uploader and read back in message 1.
     */
    private String ossPath;

    /**
     * One-shot flag: cleared after the first capture so that each opening of the screen tries at
     * most one cover.
     */
    private boolean needPicture;

    private String declareId;

    /**
     * Receives messages on the main thread. Message 1 reports the cover to the server by sending
     * the record id and ossPath as JSON, and the response body is read but not used further.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    Map<String, String> map = new HashMap<>();
                    map.put("id", id);
                    map.put("videoScreenshot", ossPath);
                    ApiRequest.getInstance().uploadDeclareCover(JSON.toJSONString(map), new DefineCallback<String>(mActivity){
                        @Override
                        public void onMyResponse(SimpleResponse<String, HttpEntity> response) {
                            if (response.isSucceed()){
                                response.succeed();
                            }
                        }
                    });
                    break;
            }
        }
    };

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_elevator_video_history_detail;
    }

    @Override
    protected void init() {
        // All extras are read before the request starts, because the request callbacks use id,
        // declareStartTime and needDeclareItem.
        String titleString = getIntent().getStringExtra(TITLE_STRING);
        id = getIntent().getStringExtra(ID_STRING);
        declareStartTime = getIntent().getLongExtra(START_TIME_STRING, 0);
        boolean needDeclareItem = getIntent().getBooleanExtra(NEED_DECLARE_ITEM_STRING, true);
        needPicture = getIntent().getBooleanExtra(IF_NEED_PICTURE, false);

        titleBarView.setTvTitleText(titleString);
        titleBarView.setLeftOnClickListener(view -> finish());
        titleBarView.setIvRightImage(R.drawable.elevator_control_detail_info);
        titleBarView.setRightOnClickListener(view -> showDetailInfoDialog());

        // Starts the asynchronous loading chain; pages and the playback window appear only once
        // its callbacks run.
        getWebRequestDetail(needDeclareItem);

        // The first tap swaps the preview image for the player; later taps do nothing because
        // isInit is already false.
        video_play_content.setOnClickListener(view -> {
            if (isInit){
                prepareEZUIKit();
                video_play_img.setVisibility(View.GONE);
                ezuiplayer_ui.setVisibility(View.VISIBLE);
                isInit = false;
            }
        });

        // Initial state: only the preview image is visible, and the seek controls stay hidden
        // until the player reports onPrepared.
        ezuiplayer_ui.setVisibility(View.GONE);
        video_seek_content.setVisibility(View.GONE);
        video_play_img.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the tabs from whatever the loading chain left. With a declare item, the pages are the
     * declare page followed by the info page. Without one, only the info page is added and a
     * shorter title array is used. The navigator takes its count from titles, so each resource
     * array must have as many entries as the pages added here.
     */
    private void initFragmentPages() {

        fragments = new ArrayList<>();
        if (declareItemBean != null) {
            titles = Arrays.asList(getResources().getStringArray(R.array.history_detail_titles));
            fragments.add(HistoryDetailDeclareFragment.newInstance(declareItemBean, declareStartTime));
        }else {
            titles = Arrays.asList(getResources().getStringArray(R.array.history_detail_titles_without_declare));
        }
        // The info page is always added, even when detailIInfoBean is still null.
        fragments.add(HistoryDetailInfoFragment.newInstance(detailIInfoBean));

        RepairPagerAdapter pagerAdapter = new RepairPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(pagerAdapter);

        // Adjust mode spreads the titles across the full width; each title switches the pager on
        // click, and ViewPagerHelper keeps indicator and pager in step.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.black_33));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.theme));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                colorTransitionPagerTitleView.setText(titles.get(position));
                colorTransitionPagerTitleView.setOnClickListener(view -> view_pager.setCurrentItem(position));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.theme));
                // Indicator line fixed at 30 dp wide and 2 dp high, converted to pixels for this
                // context.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, view_pager);
    }

    /**
     * Fetches the record detail by id; an empty or missing id shows a toast and stops the whole
     * chain, so no pages are built and no playback window is set.
     */
    private void getWebRequestDetail(boolean needDeclareItem){
        if (id == null || id.isEmpty()){
            ToastUtils.showToast("无法获取急修单信息");
            return;
        }
        ApiRequest.getInstance().getWebRequestDetail(id, new DefineCallback<VideoHistoryDetailIInfoBean>(mActivity){
            @Override
            public void onMyResponse(SimpleResponse<VideoHistoryDetailIInfoBean, HttpEntity> response) {
                if (response.isSucceed()){
                    VideoHistoryDetailIInfoBean bean = response.succeed();
                    if (bean != null){
                        detailIInfoBean = bean;
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The declare lookup needs the elevator id from the detail; when it is skipped,
                // the pages are built straight away with the info page only.
                if (needDeclareItem && detailIInfoBean != null){
                    getDeclareId();
                }else {
                    initFragmentPages();
                }
                // Called right after the declare lookup is started, so the playback window is set
                // without waiting for the declare requests to finish.
                initVideoTime();
            }
        });
    }

    /**
     * Second step of the declare lookup: asks for one item of declareId starting at
     * declareStartTime and keeps the first element of the returned list.
     */
    private void getElevatorDeclareItem() {
        Map<String, Object> map = new HashMap<>();
        map.put("elevatorDeclareId", declareId);
        map.put("startTime", declareStartTime);
        map.put("isGenerateDeclare", true);
        Integer integer = 1;
        map.put("size", integer);
        ApiRequest.getInstance().getElevatorDeclareItem(JSON.toJSONString(map), new DefineCallback<List<VideoHistoryDeclareItemBean>>(mActivity){
            @Override
            public void onMyResponse(SimpleResponse<List<VideoHistoryDeclareItemBean>, HttpEntity> response) {
                // A failed, null or empty response leaves declareItemBean null, which later
                // selects the title array that has no declare tab.
                if (response.isSucceed() && response.succeed() != null && response.succeed().size() > 0){
                    declareItemBean = response.succeed().get(0);
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                initFragmentPages();
            }
        });
    }

    /**
     * Lists ten fields of the elevator bean that ElevatorControlDetailActivity holds statically,
     * with a blank line between each, in a title and content dialog.
     */
    private void showDetailInfoDialog() {

        ElevatorDetailsBean bean = ElevatorControlDetailActivity.bean;
        String content = "控制系统：" + bean.getControlSystemName() + "\n\n"
                + "电梯编号：" +  bean.getElevatorId() + "\n\n"
                + "项目名称：" +  bean.getHouseName() + "\n\n"
                + "楼盘：" +  bean.getCommunityName() + "\n\n"
                + "楼栋：" +  bean.getBuildName() + "\n\n"
                + "电梯类型：" +  bean.getElevatorTitle() + "\n\n"
                + "电梯品牌：" +  bean.getBrandName() + "\n\n"
                + "电梯型号：" +  bean.getElevatorTypeName() + "\n\n"
                + "终端编号：" +  bean.getDeviceNum() + "\n\n"
                + "端口号：" +  bean.getDevicePort();

        DialogUtil.showTitleAndContentDialog(mActivity, "电梯基础信息", content);
    }

    /**
     * First step of the declare lookup: requests page 1 with size 1 for this elevator and takes
     * the id of the first record. Only onMyResponse is overridden here; when a record is found the
     * item request follows, and otherwise the pages are built at once.
     */
    private void getDeclareId() {
        Map<String, Object> map = new HashMap<>();
        Integer integer = 1;
        map.put("size", integer);
        map.put("page", integer);
        map.put("elevatorId", detailIInfoBean.getElevatorId());
        ApiRequest.getInstance().getDeclare(JSON.toJSONString(map), new DefineCallback<HistoryDeclare>(mActivity){
            @Override
            public void onMyResponse(SimpleResponse<HistoryDeclare, HttpEntity> response) {
                HistoryDeclare historyDeclare = response.succeed();
                if (response.isSucceed() && historyDeclare != null && historyDeclare.getRecords() != null && historyDeclare.getRecords().size() > 0){
                    HistoryDeclare.RecordBean record = historyDeclare.getRecords().get(0);
                    declareId = record.getId();
                    getElevatorDeclareItem();
                }else {
                    initFragmentPages();
                }
            }
        });
    }

    //----------------------------------视频播放----------------------------------------------------

    private void prepareEZUIKit(){


        // Without the shared video info there is no token or replay URL, so the player is left
        // unprepared after a toast.
        if (ElevatorControlDetailActivity.videoBean == null){
            ToastUtils.showToast("无视频信息");
            return;
        }

        // The SDK is initialised with the application context before the access token from the
        // shared video bean is set, and both happen before any player call below.
        EZUIKit.initWithAppKey(ElevatorApplication.getInstance(),"YOUR_OBLATIX_APP_KEY");
        EZUIKit.setAccessToken(ElevatorControlDetailActivity.videoBean.getOblatixToken().getAccessToken());

        ezuiplayer_ui.setLoadingView(initProgressBar());
        ezuiplayer_ui.setRatio(16f/9f);
        // Callbacks from the player drive the seek controls and the cover capture.
        ezuiplayer_ui.setCallBack(new EZUIPlayer.EZUIPlayerCallBack() {

            @Override
            public void onPlaySuccess() {
                video_seek_play_pause.setImageResource(R.mipmap.video_seek_pause);
            }

            @Override
            public void onPlayFail(EZUIError error) {
                Log.e("ezuikit_error", error.getErrorString());
                String toastString;
                if (error.getErrorString().equals("UE108")) {
                    toastString = "未查找到录像文件";
                } else if (error.getErrorString().equals("UE005")) {
                    toastString = "设备不存在，设备参数错误，建议重新获取播放地址";
                } else if (error.getErrorString().equals("UE105")) {
                    toastString = "视频播放失败";
                } else if (error.getErrorString().equals("UE007")) {
                    toastString = "播放地址错误,建议重新获取播放地址";
                } else if (error.getErrorString().equals("UE004")) {
                    toastString = "通道不存在，设备参数错误，建议重新获取播放地址";
                } else if (error.getErrorString().equals("UE103")) {
                    toastString = "播放失败，请求连接设备超时，检测设备网路连接是否正常";
                } else if (error.getErrorString().equals("UE101")) {
                    toastString = "设备连接数过大";
                } else if (error.getErrorString().equals("UE102")) {
                    toastString = "设备不在线，确认设备上线之后重试";
                } else {
                    toastString = "视频播放失败";
                }
                ToastUtils.showToast(toastString);

                if (ezuiplayer_ui != null) {
                    ezuiplayer_ui.releasePlayer();
                }
            }

            @Override
            public void onVideoSizeChange(final int width, final int height) {

            }


            @Override
            public void onPrepared() {
                initVideoProgressContent();
                ezuiplayer_ui.startPlay();
                video_seek_content.setVisibility(View.VISIBLE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                ezuiplayer_ui.seekPlayback(calendar);
            }

            @Override
            public void onPlayTime(Calendar calendar) {
                currentTime = calendar.getTimeInMillis() - startTime > 0 ? calendar.getTimeInMillis() - startTime : 0;
                video_seek_current_time.setText(TimeUtils.timeParse(currentTime));
                video_seek_seekbar.setProgress((int) (currentTime / 1000));

                // The comparison is in whole seconds. With totalTime 90,000 it fires once
                // currentTime reaches 90,000, then resets the bar to 0, seeks back to startTime
                // and stops, so a tap on play restarts from the beginning.
                if (currentTime/1000 >= totalTime/1000){
                    currentTime = 0;
                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                    video_seek_seekbar.setProgress(0);
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTimeInMillis(startTime);
                    ezuiplayer_ui.seekPlayback(calendar1);
                    ezuiplayer_ui.stopPlay();
                }

                // The capture waits for a positive offset so that a frame is actually on screen,
                // and clearing needPicture keeps it to one attempt.
                if (currentTime > 0 && needPicture){
                    captureCoverPic();
                    needPicture = false;
                }

            }

            @Override
            public void onPlayFinish() {
                currentTime = 0;
                video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                video_seek_seekbar.setProgress(0);
            }
        });

        // The replay URL carries the window as begin and end query parameters formatted as
        // yyyyMMddHHmmss. It uses startTime and endTime as they stand when the first tap happens.
        playUrl = ElevatorControlDetailActivity.videoBean.getReplayLocalURL() + "?begin=" + TimeUtils.timeParseInyyyyMMddHHmmss(startTime)
                + "&end=" + TimeUtils.timeParseInyyyyMMddHHmmss(endTime);
        ezuiplayer_ui.setUrl(playUrl);

        Log.d("video_test", playUrl);

    }

    /**
     * Builds the loading view: a black container that fills its parent, with an indeterminate
     * progress bar centred inside it.
     */
    private View initProgressBar(){

        RelativeLayout relativeLayout = new RelativeLayout(mActivity);
        relativeLayout.setBackgroundColor(Color.parseColor("#000000"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        ProgressBar progressBar = new ProgressBar(mActivity);
        progressBar.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress));
        relativeLayout.addView(progressBar,params);
        return relativeLayout;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ezuiplayer_ui != null) {
            ezuiplayer_ui.stopPlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ezuiplayer_ui != null) {
            ezuiplayer_ui.releasePlayer();
        }
    }

    /**
     * Example: createTime 1,000,000 ms with a 30 s before slice and a 60 s after slice gives
     * startTime 970,000 and endTime 1,060,000. Nothing is set if either the detail or the shared
     * video bean is missing.
     */
    private void initVideoTime() {
        if (detailIInfoBean == null || ElevatorControlDetailActivity.videoBean == null){
            return;
        }
        startTime = detailIInfoBean.getCreateTime() - ElevatorControlDetailActivity.videoBean.getReplayBeforeTimeSlice() * 1000L;
        endTime = detailIInfoBean.getCreateTime() + ElevatorControlDetailActivity.videoBean.getReplayAfterTimeSlice() * 1000L;
    }

    private void initVideoProgressContent() {
        // The button acts on the player's current status: paused resumes, stopped starts again and
        // playing pauses, and the icon is updated to match. Any other status is ignored.
        video_seek_play_pause.setOnClickListener(view -> {
            if (ezuiplayer_ui != null){
                if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_PAUSE){
                    ezuiplayer_ui.resumePlay();
                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_pause);
                }else if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_STOP){
                    ezuiplayer_ui.startPlay();
                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_pause);
                }else if (ezuiplayer_ui.getStatus() == EZUIPlayer.STATUS_PLAY){
                    ezuiplayer_ui.pausePlay();
                    video_seek_play_pause.setImageResource(R.mipmap.video_seek_play);
                }
            }
        });
        // The seek bar works in whole seconds: a 90,000 ms window gives a maximum of 90.
        totalTime = endTime - startTime;
        video_seek_total_time.setText(TimeUtils.timeParse(totalTime));
        video_seek_seekbar.setMax((int) (totalTime / 1000));
        video_seek_seekbar.setEnabled(true);
        video_seek_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long seekTime = seekBar.getProgress() * 1000 + startTime;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(seekTime);
                ezuiplayer_ui.seekPlayback(calendar);
            }
        });
        // Hands the window, current offset and URL to the fullscreen activity. Request code 233 is
        // what onActivityResult checks to restore the position afterwards.
        video_seek_fullscreen.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, VideoFullscreenActivity.class);
            intent.putExtra("VIDEO_TYPE_STRING", 1);
            intent.putExtra("VIDEO_START_TIME_STRING", startTime);
            intent.putExtra("VIDEO_END_TIME_STRING", endTime);
            intent.putExtra("VIDEO_CURRENT_TIME_STRING", currentTime);
            intent.putExtra("VIDEO_PLAY_URL_STRING", playUrl);
            intent.putExtra("ORIENTATION_STRING", 1);
            startActivityForResult(intent, 233);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 233) {
                currentTime = data.getLongExtra("VIDEO_CURRENT_TIME_STRING", 0);
                long seekTime = currentTime + startTime;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(seekTime);
                ezuiplayer_ui.seekPlayback(calendar);

                int status = data.getIntExtra("VIDEO_PLAY_STATUS_STRING", EZUIPlayer.STATUS_PLAY);
                if (status == EZUIPlayer.STATUS_PLAY) {
                    ezuiplayer_ui.startPlay();
                } else if (status == EZUIPlayer.STATUS_PAUSE) {
                    ezuiplayer_ui.pausePlay();
                } else if (status == EZUIPlayer.STATUS_STOP) {
                    ezuiplayer_ui.stopPlay();
                }
            }
        }
    }


    /**
     * Grabs the frame currently shown, writes it as a PNG to a fixed cover.png in the app's
     * private data folder, and starts a silent OSS upload with this activity's handler. Each
     * capture overwrites the same file.
     */
    private void captureCoverPic() {

        final String relativePath = ElevatorApplication.getInstance().getPackageName() + "/declare/images/";
        String path = "/data/data/" + relativePath;

        final File file = new File(path);
        final File fileImage = new File(path + "cover.png");


        Bitmap bitmap = null;
        try {

            // The player is private inside EZUIPlayer, so it is read by reflection to grab a frame
            Field mEZPlayerField = Class.forName("com.ezvizuikit.open.EZUIPlayer").getDeclaredField("mEZPlayer");
            mEZPlayerField.setAccessible(true);
            // The reflected player belongs to this activity's EZUIPlayer instance, so the frame
            // comes from the video on screen.
            EZPlayer player = (EZPlayer) mEZPlayerField.get(ezuiplayer_ui);
            bitmap = player.capturePicture();

            // The directory and the file are created when missing, before the stream opens;
            // otherwise the existing file is reused and overwritten.
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!fileImage.exists()) {
                fileImage.createNewFile();
            }

            // try-with-resources closes the stream even when compress throws. A compress that
            // reports failure nulls the bitmap, so nothing is uploaded.
            try (FileOutputStream fileOutputStream = new FileOutputStream(fileImage.getAbsolutePath())) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    bitmap = null;
                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bitmap = null;
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }

        // A frame that could not be grabbed or saved ends the capture here, so nothing is uploaded
        // and message 1 is never posted.
        if (bitmap == null){
            return;
        }

        // A fresh object name is generated for each capture and kept in ossPath, because the
        // handler's message 1 sends it to the server.
        ossPath = OssController.getInstance().generateImageName("oss_image");
        UploadPicturesUtils.getInstance().uploadSilently(fileImage.getAbsolutePath(), ossPath, handler);
    }

}
