/*
 * Plays one message sound at a time. playSound releases any earlier player before creating a new
 * one, and the completion listener releases it again once playback ends.
 */
package com.bit.elevator.jpush.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 播放消息提示音
 */
public class MediaPlayerUtils {

    public MediaPlayer mediaPlayer;

    public int count;

    public static class SingletonHolder {
        public static final MediaPlayerUtils instance = new MediaPlayerUtils();
    }

    public static MediaPlayerUtils getInstance() {
        return SingletonHolder.instance;
    }


    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final void onPlaybackCompleted(MediaPlayer mp) {
        releasePlayer();
    }

    public void playSound(Context context, int resId) {
        // Releasing first stops any sound still playing, so a new message's sound replaces the old
        // one.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(context, resId);
        mediaPlayer.setOnCompletionListener(MediaPlayerUtils.this::onPlaybackCompleted);
        mediaPlayer.start();
    }
}
