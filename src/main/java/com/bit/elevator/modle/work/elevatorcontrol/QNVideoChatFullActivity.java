/*
 * parseIntent takes the camera bean and the shared mute flag. initViews then registers for
 * EventBus, wires the buttons, listens for the record-stop broadcast and creates a QNRTPlayer on
 * the camera's replay URL. Playback starts in onResume and stops in onPause, and onDestroy
 * unregisters everything and releases the player. Mute lives in the static
 * QNVideoChatActivity.audioMuted. A click posts a QNVideoEvent instead of changing the flag, and
 * update() applies it, so every subscribed screen changes together. Recording has three steps:
 * permission, the system screen-capture prompt, then VideoScreenRecordService started in
 * onActivityResult. It ends through the button, onPause or the service's stop broadcast.
 */
package com.bit.elevator.modle.work.elevatorcontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityQnVideoChatFullBinding;
import com.bit.elevator.modle.work.bean.elevatorcontrol.ControlVideoBean;
import com.bit.elevator.modle.work.elevatorcontrol.event.QNVideoEvent;
import com.bit.elevator.service.VideoScreenRecordService;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.pictureselector.PictureSaveUtil;
import com.qiniu.droid.rtplayer.QNDecodeMode;
import com.qiniu.droid.rtplayer.QNError;
import com.qiniu.droid.rtplayer.QNLogLevel;
import com.qiniu.droid.rtplayer.QNRTPlayer;
import com.qiniu.droid.rtplayer.QNRTPlayerFactory;
import com.qiniu.droid.rtplayer.QNRTPlayerSetting;
import com.qiniu.droid.rtplayer.QNRTPlayerUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live camera of {@link QNVideoChatActivity} in landscape full screen ("data": the camera),
 * with the same mute (shared through QNVideoEvent), snapshot and screen-record buttons.
 */
public class QNVideoChatFullActivity extends BaseBindingActivity<ActivityQnVideoChatFullBinding> {

    /**
     * Stays null when the intent has no "data" extra, and then no player is created.
     */
    public ControlVideoBean videoBean;
    public QNRTPlayer player;
    public final QNRTPlayerUrl playerUrl = new QNRTPlayerUrl();
    /**
     * True only after onActivityResult has started the record service; the button icon follows it.
     */
    public boolean recording;
    public Intent recordIntent;

    /**
     * Lets the button reset when the service ends recording by itself.
     */
    private final BroadcastReceiver recordStopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            recording = false;
            updateRecordButton();
        }
    };

    @NonNull
    @Override
    public ActivityQnVideoChatFullBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityQnVideoChatFullBinding.inflate(inflater);
    }

    @Override
    public void lockLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            videoBean = intent.getParcelableExtra("data");
            // Falls back to the current static value when the extra is absent, so the shared state
            // is kept.
            QNVideoChatActivity.audioMuted = intent.getBooleanExtra("muteAudio", QNVideoChatActivity.audioMuted);
        }
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        binding.ivBack.setOnClickListener(v -> finish());
        // With no camera only the back button works; player stays null, so the lifecycle methods
        // skip playback.
        if (videoBean == null) {
            ToastUtil.Companion.getInstance().showToast("没有摄像头信息");
            return;
        }
        // Posts the inverted flag instead of setting it. update() here, and in any other
        // registered screen, then applies the same value.
        binding.ivAudioMute.setOnClickListener(v -> EventBus.getDefault().post(
                new QNVideoEvent("muteAudio", !QNVideoChatActivity.audioMuted)));
        binding.ivSnapshot.setOnClickListener(v -> takeSnapshot());
        binding.ivVideoRecord.setOnClickListener(this::toggleRecording);
        LocalBroadcastManager.getInstance(this).registerReceiver(recordStopReceiver,
                new IntentFilter(VideoScreenRecordService.ACTION_RECORD_STOP));
        // One Intent is reused, so stopService targets the same service that
        // startForegroundService launched.
        recordIntent = new Intent(this, VideoScreenRecordService.class);
        updateRecordButton();

        playerUrl.setURL(videoBean.getReplayCloudURL());
        playerUrl.setHttpPost(false);
        player = QNRTPlayerFactory.createQNRTPlayer(getApplicationContext());
        player.initPlayer(new QNRTPlayerSetting()
                .setLogLevel(QNLogLevel.INFO)
                .setDecodeMode(QNDecodeMode.HARDWARE)
                .setJitterBufferMinimumDelay(1.0));
        player.setEventListener(new QNRTPlayer.EventListener() {
            @Override
            public void onPlayerStateChanged(int state) {
                // In state 3 the mute is applied again, because updateMuteIcon does nothing before
                // the player has video; in state 2 the progress view is shown.
                if (state == 3) {
                    updateMuteIcon();
                } else if (state == 2) {
                    binding.videoProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlayerError(QNError qnError) {
            }

            @Override
            public void onPlayerInfo(int what, Object extra) {
                // Info code 0 hides the progress view shown for state 2.
                if (what == 0) {
                    binding.videoProgress.setVisibility(View.GONE);
                }
            }
        });
        player.setSurfaceRenderWindow(binding.videoView);
    }

    /**
     * Runs on the main thread, so it may touch views. Events with any other name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(QNVideoEvent event) {
        if (event.getName().equals("muteAudio")) {
            QNVideoChatActivity.audioMuted = event.getAction();
            updateMuteIcon();
        }
    }

    public final void updateMuteIcon() {
        // Before video arrives only the static flag changes; the icon and the player catch up on
        // state 3.
        if (player != null && player.hasVideo()) {
            player.muteAudio(QNVideoChatActivity.audioMuted);
            binding.ivAudioMute.setImageResource(QNVideoChatActivity.audioMuted
                    ? R.drawable.icon_video_audio_mute : R.drawable.icon_video_audio_normal);
        }
    }

    public final void takeSnapshot() {
        if (player == null) {
            return;
        }
        // The callback gets a null bitmap when the snapshot fails, and that case only shows a
        // toast.
        player.takeSnapshot((Bitmap bitmap, QNError error) -> {
            if (bitmap == null) {
                ToastUtil.Companion.getInstance().showToast("获取文件失败");
                return;
            }
            PermissionsUtils.getInstance().requestStoragePermission(this, () -> {
                // Storage permission is asked first. The current time in the name gives each
                // snapshot its own file.
                new PictureSaveUtil(this).saveBitmap(bitmap, "示例应用",
                        "video_snapshot_" + System.currentTimeMillis() + ".png");
                ToastUtil.Companion.getInstance().showToast("保存成功");
            });
        });
    }

    private void toggleRecording(View view) {
        if (recording) {
            stopService(recordIntent);
            recording = false;
            updateRecordButton();
        } else {
            // Starting only asks for capture; recording becomes true in onActivityResult once the
            // user agrees.
            PermissionsUtils.getInstance().requestScreenRecordPermission(this, () -> {
                MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                startActivityForResult(manager.createScreenCaptureIntent(), QNVideoChatActivity.REQUEST_SCREEN_CAPTURE);
            });
        }
    }

    private void updateRecordButton() {
        binding.ivVideoRecord.setImageResource(recording ? R.drawable.icon_video_recording : R.drawable.icon_video_record);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, and a cancelled prompt, leave recording off.
        if (requestCode == QNVideoChatActivity.REQUEST_SCREEN_CAPTURE && resultCode == RESULT_OK && data != null) {
            // The capture result is handed to the service, which needs it to record the screen.
            recordIntent.putExtra("result_code", resultCode);
            recordIntent.putExtra("result_data", data);
            startForegroundService(recordIntent);
            recording = true;
            updateRecordButton();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            // Playback starts again on every resume, because onPause stops it.
            player.playUrl(playerUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.stopPlay();
        }
        // Recording is tied to the visible screen, so pausing stops the service.
        if (recording) {
            stopService(recordIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(recordStopReceiver);
        // Releasing the player ends its native playback resources; player is null when no camera
        // was given.
        if (player != null) {
            player.releasePlayer();
        }
    }
}
