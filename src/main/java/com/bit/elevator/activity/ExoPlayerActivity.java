/*
 * Plays one video named by an intent extra and, when opened with the save type, lets the user
 * return that path as the activity result. setupViews wires the title bar, then initPlayer builds
 * the player, attaches it to the view and loads the media. It loads either straight from the path
 * or, for an OSS path, through OssUtil, which hands the resolved URL to prepareMedia. A cover view
 * starts playback when tapped and shows again when playback ends; onDestroy releases the player.
 */
package com.bit.elevator.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityExoPlayerBinding;
import com.bit.elevator.utils.upload.OssUtil;

public class ExoPlayerActivity extends BaseBindingActivity<ActivityExoPlayerBinding> {

    public static final String KEY_VIDEO_PATH = "key_video_path";

    public static final String KEY_TYPE_EXTRA = "key_type";

    public static final int TYPE_SAVE = 1;

    /**
     * Null after releasePlayer, so a second release call does nothing.
     */
    public ExoPlayer player;

    public String videoPath;

    @NonNull
    @Override
    public ActivityExoPlayerBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityExoPlayerBinding.inflate(inflater);
    }

    public final void initPlayer() {
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // Read once here; onSaveClicked returns this same string, not the URL resolved for OSS
        // paths.
        videoPath = getIntent().getStringExtra(KEY_VIDEO_PATH);
        // OSS paths have to be resolved to a playable URL first
        if (OssUtil.INSTANCE.containsBucketName(videoPath)) {
            OssUtil.INSTANCE.getOssPath(videoPath, this::prepareMedia);
        } else {
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
            player.setMediaItem(mediaItem);
            player.prepare();
        }
        // On end the player is paused, rewound to 0 and covered again, so the next tap on the
        // cover replays from the start.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                if (playbackState == Player.STATE_ENDED) {
                    binding.flPlayerCover.setVisibility(View.VISIBLE);
                    player.pause();
                    player.seekTo(0);
                }
            }
        });
    }

    public final void prepareMedia(String videoUrl) {
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        player.setMediaItem(mediaItem);
        player.prepare();
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public final void onPlayClicked(View v) {
        player.play();
        binding.flPlayerCover.setVisibility(View.GONE);
    }

    public final void onSaveClicked(View v) {
        Intent intent = new Intent();
        intent.putExtra("save_result", videoPath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void onLeftClicked(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void setupViews() {
        // Any value other than TYPE_SAVE, including the default 0 when the extra is absent, leaves
        // the title bar without a save button.
        int type = getIntent().getIntExtra(KEY_TYPE_EXTRA, 0);
        binding.titleBarView.setLeftOnClickListener(this::onLeftClicked);
        if (type == TYPE_SAVE) {
            binding.titleBarView.setRightText("保存");
            binding.titleBarView.setRightOnClickListener(this::onSaveClicked);
        }
        // initPlayer runs before the cover gets its listener, so player is non-null by the time
        // onPlayClicked can fire.
        initPlayer();
        binding.flPlayerCover.setOnClickListener(this::onPlayClicked);
    }
}
