/*
 * Plays a camera's live stream with the Qiniu real-time player and adds push-to-talk, mute,
 * snapshot, fullscreen and screen recording around it. The camera record arrives in the launching
 * intent. init builds the player, wires the buttons and registers a local receiver for
 * recording-stop broadcasts, while onResume and onPause start and stop playback. Holding the talk
 * button fetches a send address for the device; a single background thread then reads 8 kHz mono
 * PCM from the microphone, G711-encodes each chunk and posts it as Base64 JSON until release. Mute
 * state sits in a static flag that changes only through an EventBus event.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjectionManager;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityQnVideoChatBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.modle.work.bean.elevatorcontrol.SendUrl;
import com.bit.elevator.modle.work.elevatorcontrol.event.QNVideoEvent;
import com.bit.elevator.modle.work.elevatorcontrol.util.ByteUtils;
import com.bit.elevator.modle.work.elevatorcontrol.util.ElevatorControlUtil;
import com.bit.elevator.modle.work.elevatorcontrol.util.G711;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.service.VideoScreenRecordService;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.pictureselector.PictureSaveUtil;
import com.google.gson.Gson;
import com.qiniu.droid.rtplayer.QNConfiguration;
import com.qiniu.droid.rtplayer.QNDecodeMode;
import com.qiniu.droid.rtplayer.QNError;
import com.qiniu.droid.rtplayer.QNLogLevel;
import com.qiniu.droid.rtplayer.QNRTPlayer;
import com.qiniu.droid.rtplayer.QNRTPlayerFactory;
import com.qiniu.droid.rtplayer.QNRTPlayerSetting;
import com.qiniu.droid.rtplayer.QNRTPlayerStats;
import com.qiniu.droid.rtplayer.QNRTPlayerUrl;
import com.qiniu.droid.rtplayer.QNSize;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QNVideoChatActivity extends BaseBindingActivity<ActivityQnVideoChatBinding> {

    /**
     * onActivityResult matches this request code to pick out the screen-capture consent result.
     */
    public static final int REQUEST_SCREEN_CAPTURE = 1001;
    public ControlVideoBean videoBean;
    public QNRTPlayer player;
    /**
     * The flag is static, so its value is shared across instances and outlives one activity;
     * openFullscreen forwards it, and only update writes it when a "muteAudio" event arrives.
     */
    public static boolean audioMuted = false;
    /**
     * Filled once in initPlayer and replayed by each onResume, so coming back to the screen
     * restarts the same stream.
     */
    public final QNRTPlayerUrl playerUrl = new QNRTPlayerUrl();

    /**
     * Written on the main thread and read by the capture loop on the executor thread, hence
     * volatile; clearing it is how a talk session ends.
     */
    public volatile boolean talking;
    /**
     * With one worker thread, capture loops run one after another, and a new loop starts only
     * after the previous one exits.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Gson gson = new Gson();

    public final ElevatorControlUtil controlUtil = new ElevatorControlUtil();

    /**
     * Set from startTalk's response before capture begins; uploadAudio reads its HTTP address on
     * the worker thread.
     */
    public SendUrl sendUrl;

    /**
     * True from a granted capture-consent result until stopRecording or a stop broadcast; onPause
     * and onDestroy check it before stopping the service.
     */
    public boolean recording = false;
    public Intent recordIntent;
    private BroadcastReceiver recordStopReceiver;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        // Registration comes before the null check, so the unconditional unregister in onDestroy
        // always has a match.
        EventBus.getDefault().register(this);

        // Without camera data the screen stays up but player, recordIntent and recordStopReceiver
        // stay null, which the null checks in the lifecycle methods allow for.
        if (videoBean == null) {
            ToastUtil.Companion.getInstance().showToast("没有摄像头信息");
            return;
        }
        mBinding.titleBarView.setTvTitleText(videoBean.getName());

        mBinding.titleBarView.setLeftOnClickListener(this::onBackClick);

        // The mute button does not change state itself; it posts an event that update handles on
        // the main thread.
        mBinding.ivAudioMute.setOnClickListener(QNVideoChatActivity::toggleMute);
        mBinding.ivSnapshot.setOnClickListener(this::onSnapshotClick);
        // A touch listener is used instead of a click so that press and release can start and stop
        // talking separately.
        mBinding.ivChat.setOnTouchListener(this::onTouchTalk);
        mBinding.ivFullScreen.setOnClickListener(this::openFullscreen);
        mBinding.ivVideoRecord.setOnClickListener(this::toggleRecording);

        initPlayer();
        updateRecordButton();
        registerScreenRecordReceiver();

        PermissionsUtils.getInstance().requestAudioPermission(this, QNVideoChatActivity::onPermissionGranted);
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent == null) return;
        // The camera record is read here; init returns early when it is null.
        videoBean = intent.getParcelableExtra("data");
    }

    @Override
    @NotNull
    public ActivityQnVideoChatBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityQnVideoChatBinding.inflate(inflater);
    }

    private void initPlayer() {
        playerUrl.setURL(videoBean.getReplayCloudURL());
        playerUrl.setHttpPost(false);
        QNDecodeMode mode = QNDecodeMode.HARDWARE;

        player = QNRTPlayerFactory.createQNRTPlayer(getApplicationContext());
        // The jitter-buffer delay works out to Math.round(100.0f) / 100.0 = 100 / 100.0 = 1.0.
        QNRTPlayerSetting playerSetting = new QNRTPlayerSetting()
                .setLogLevel(QNLogLevel.INFO)
                .setDecodeMode(mode)
                .setJitterBufferMinimumDelay(Math.round(100.0f) / 100.0);
        player.initPlayer(playerSetting);
        player.setEventListener(new RTPlayerListener());
        player.setSurfaceRenderWindow(mBinding.videoView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) player.playUrl(playerUrl);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground and restarts in onResume; an
        // active screen recording is stopped here as well.
        if (player != null) player.stopPlay();

        if (recording) stopService(recordIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Ends the capture loop, which then releases its recorder, before the player goes away.
        stopTalk();
        if (player != null) player.releasePlayer();
        if (recording) stopService(recordIntent);
        if (recordStopReceiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(recordStopReceiver);
    }

    private static void onPermissionGranted() {
    }

    //region 监听事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(QNVideoEvent event) {
        // Only "muteAudio" events are handled; the event's action becomes the new shared mute
        // value.
        if (event.getName().equals("muteAudio")) {
            audioMuted = event.getAction();
            updateMuteIcon();
        }
    }
    //endregion

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 录像
     */
    private void toggleRecording(View view) {
        if (recording) {
            stopRecording();
        } else {
            requestScreenCapture();
        }
    }

    public final void updateMuteIcon() {
        // Nothing happens until the player reports video, so a toggle before then changes the flag
        // but not the player or icon; the state-3 callback applies it later.
        if (player.hasVideo()) {
            player.muteAudio(audioMuted);
            mBinding.ivAudioMute.setImageResource(audioMuted ? R.drawable.icon_video_audio_mute : R.drawable.icon_video_audio_normal);
        }
    }

    private static void toggleMute(View view) {
        // The event carries the opposite of the current flag; the flag itself flips only when
        // update receives it.
        QNVideoEvent event = new QNVideoEvent("muteAudio", !audioMuted);
        EventBus.getDefault().post(event);
    }

    private void onSnapshotClick(View view) {
        takeSnapshot();
    }

    public final void startTalk() {
        talking = true;
        mBinding.ivChat.setImageResource(R.drawable.icon_video_chat_open);

        // The "{deviceId}" placeholder in the talk URL is replaced with this camera's device id,
        // and no body map is sent.
        HttpRequest.getInstance().post(this,
                controlUtil.talkUrl.replace("{deviceId}", videoBean.getDeviceId()),
                null,
                new HttpResponse<ApiRes<SendUrl>>() {
                    @Override
                    public void onSuccess(ApiRes<SendUrl> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            sendUrl = response.getData();

                            // Capture starts only when the response carries a non-empty HTTP audio
                            // address; otherwise talking stays set but nothing is sent.
                            if (!TextUtils.isEmpty(sendUrl.getAudioSendAddrForHttp())) {
                                startAudioCapture();
                            }
                        } else {
                            ToastUtil.Companion.getInstance().showToast("获取发送地址失败:" + response.getMessage());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtil.Companion.getInstance().showToast(errorMsg);
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    public volatile AudioRecord audioRecord;

    public final void startAudioCapture() {
        final int SAMPLING_RATE = 8000;
        // getMinBufferSize returns a byte count, which is reused as the recorder buffer size and
        // as both array lengths in readAudioLoop.
        int bufSize = AudioRecord.getMinBufferSize(SAMPLING_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {

            // TODO: Consider calling
            //    ActivityCompat#requestPermissions
            // here to request the missing permissions, and then overriding
            //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
            //                                          int[] grantResults)
            // to handle the case where the user grants the permission. See the documentation
            // for ActivityCompat#requestPermissions for more details.
            return;
        }
        // A release that came before the send address leaves nothing to capture.
        if (!talking) return;
        // The new recorder becomes the current one; a loop still holding an older recorder sees
        // the mismatch and exits.
        final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLING_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);
        audioRecord = record;

        // The recorder is passed into the loop so that it can compare its own recorder with
        // audioRecord on each pass.
        executor.execute(()->readAudioLoop(record, bufSize));
    }

    public final void readAudioLoop(AudioRecord record, int bufferSize) {
        // The loop owns the recorder it starts, and stops and releases it when capture ends.
        record.startRecording();
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

        // G.711 gives one byte per 16-bit sample, so both arrays have the same length; read
        // returns how many samples it actually filled.
        short[] pcmArray = new short[bufferSize];
        byte[] g711Array = new byte[bufferSize];

        int len;
        // The loop runs until stopTalk clears talking or a newer recorder replaces this one; each
        // check happens only after a blocking read returns.
        while (talking && record == audioRecord) {
            len = record.read(pcmArray, 0, pcmArray.length);

            // A read that returns no samples or an error code is skipped, and nothing is uploaded
            // for it.
            if (len > 0) {
                G711.encode(pcmArray, 0, g711Array, len);

                // Only the first len encoded bytes are sent; e.g. a read of 160 samples uploads a
                // 160-byte chunk even though the array is larger.
                uploadAudio(Arrays.copyOf(g711Array, len));
            }
        }
        // Stop and release run here on the worker thread once the loop exits, so stopTalk never
        // touches the recorder.
        record.stop();
        record.release();

    }

    public void uploadAudio(byte[] outG711Buffer) {
        // The encoded bytes go out as the single JSON field "base64_pcm".
        String base64Pcm = ByteUtils.toBase64(outG711Buffer);

        Map<String, String> map = new HashMap<>();
        map.put("base64_pcm", base64Pcm);

        String url = sendUrl.getAudioSendAddrForHttp();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(map));
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        OkHttpClient client = new OkHttpClient();
        // enqueue posts each chunk asynchronously, so the capture loop moves on to its next read
        // without waiting for the server.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                String message = "发送Audio数据失败:" + e.toString();
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // 处理响应
                String message = "发送Audio数据成功:" + response.body().string();
            }
        });
    }

    public final void stopTalk() {
        // Calling this with no active talk just resets the icon and the flag.
        mBinding.ivChat.setImageResource(R.drawable.icon_video_chat_close);
        talking = false;
        // The capture loop stops and releases its own recorder, so the repeated calls from up,
        // cancel and destroy only clear the flag.
    }

    public final boolean onTouchTalk(View view, MotionEvent event) {
        // A press starts a talk only if audio permission is already held; otherwise it only asks
        // for permission, and the user must press again to talk.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (PermissionsUtils.getInstance().hasPermissions(this, PermissionsUtils.AUDIO_PERMISSIONS)) {
                startTalk();
            } else {
                PermissionsUtils.getInstance().requestAudioPermission(this, QNVideoChatActivity::onAudioPermissionGranted);
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            stopTalk();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopTalk();
            return true;
        }
        return false;
    }

    public static void onAudioPermissionGranted() {
    }

    // 单独的内部类
    public class RTPlayerListener implements QNRTPlayer.EventListener {

        @Override
        public void onPlayerStateChanged(int state) {
            // State 3 sets "QNPlayConfStat" to 2000 and applies any pending mute via
            // updateMuteIcon; state 2 shows the progress view.
            if (state == 3) {
                QNConfiguration configuration = new QNConfiguration();
                configuration.setConfigure("QNPlayConfStat", 2000L);
                player.configurePlayer(configuration);
                updateMuteIcon();
            } else if (state == 2) {
                mBinding.videoProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayerError(QNError qnError) {
            String msg = qnError.mDescription;
            mBinding.videoProgress.setVisibility(View.GONE);
            ToastUtil.Companion.getInstance().showToast(msg);
        }

        @Override
        public void onPlayerInfo(int what, Object extra) {
            // Info code 0 hides the progress view that state 2 showed.
            if (what == 5) {
                QNRTPlayerStats stats = (QNRTPlayerStats) extra;
            } else if (what == 2) {
                QNSize size = (QNSize) extra;
            } else if (what == 0) {
                mBinding.videoProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 快照
     */
    public final void takeSnapshot() {
        // Nothing happens when the player was never created.
        if (player == null) return;
        player.takeSnapshot(this::onSnapshotResult);
    }

    public final void onSnapshotResult(Bitmap bitmap, QNError qnError) {
        // The error argument is not read; a null bitmap alone decides failure, and the bitmap is
        // saved only after storage permission is granted.
        if (bitmap == null) {
            ToastUtil.Companion.getInstance().showToast("获取文件失败");
            return;
        }
        PermissionsUtils.getInstance().requestStoragePermission(this, ()->saveSnapshot(bitmap));
    }

    public final void saveSnapshot(Bitmap bitmap) {
        // The millisecond timestamp in the name keeps successive snapshots from overwriting each
        // other.
        String fileName = "video_snapshot_" + System.currentTimeMillis() + ".png";
        new PictureSaveUtil(this).saveBitmap(bitmap, "示例应用", fileName);
        ToastUtil.Companion.getInstance().showToast("保存成功");
    }

    /**
     * 全屏
     */
    private void openFullscreen(View view) {
        Intent intent = new Intent(this, QNVideoChatFullActivity.class);
        // The fullscreen screen receives the camera record and the current shared mute flag.
        intent.putExtra("ORIENTATION_STRING", 0);
        intent.putExtra("data", videoBean);
        intent.putExtra("muteAudio", audioMuted);
        startActivity(intent);
    }

    public final void registerScreenRecordReceiver() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This resets the button when recording stops without stopRecording being called
                // here.
                if ("com.screenrecord.ACTION_RECORD_STOP".equals(intent.getAction())) {
                    recording = false;
                    updateRecordButton();
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.screenrecord.ACTION_RECORD_STOP");
        broadcastManager.registerReceiver(receiver, filter);
        // The receiver is kept so onDestroy can unregister it.
        recordStopReceiver = receiver;

        // The intent is created once and reused: onActivityResult adds the projection result to
        // it, and every stop path passes it to stopService.
        recordIntent = new Intent(this, VideoScreenRecordService.class);
    }

    public final void requestScreenCapture() {
        // The flow runs through a permission check, then the system capture-consent screen, then
        // onActivityResult, which starts the service.
        PermissionsUtils.getInstance().requestScreenRecordPermission(this, this::startScreenCapture);
    }

    public final void startScreenCapture() {
        MediaProjectionManager projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = projectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_SCREEN_CAPTURE);
    }

    public final void stopRecording() {
        stopService(recordIntent);
        recording = false;
        updateRecordButton();
    }

    public final void updateRecordButton() {
        if (recording) {
            mBinding.ivVideoRecord.setImageResource(R.drawable.icon_video_recording);
            mBinding.tvVideoRecord.setText("录屏中");
            mBinding.tvVideoRecord.setTextColor(ContextCompat.getColor(this, R.color.theme));
        } else {
            mBinding.ivVideoRecord.setImageResource(R.drawable.icon_video_record);
            mBinding.tvVideoRecord.setText("录屏");
            mBinding.tvVideoRecord.setTextColor(ContextCompat.getColor(this, R.color.gray_99));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a granted consent that comes with data starts recording; a cancelled dialog leaves
        // recording false.
        if (requestCode == REQUEST_SCREEN_CAPTURE && resultCode == RESULT_OK && data != null) {
            recordIntent.putExtra("result_code", resultCode);
            recordIntent.putExtra("result_data", data);

            // The service gets the result code and data it needs for screen capture; recording is
            // marked true right after this call, without waiting for the service.
            startForegroundService(recordIntent);

            recording = true;
            updateRecordButton();
        }
    }
}
