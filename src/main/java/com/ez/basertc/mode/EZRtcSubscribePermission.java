/*
 * Stores one user's subscribe settings for video, audio and screen streams as plain ints. They are
 * set in the constructor and can be replaced through setters without validation. The androidx
 * @Keep annotation stops code shrinking from removing the class.
 */
package com.ez.basertc.mode;

import androidx.annotation.Keep;

@Keep
public class  EZRtcSubscribePermission {

    private String userId;
    private int videoStream;
    private int audioStream;
    private int screenStream;

    /**
     * There are no null or range checks: a null userId or any int value is stored exactly as
     * given.
     */
    public EZRtcSubscribePermission(String userId, int videoStream, int audioStream, int screenStream) {
        this.userId = userId;
        this.videoStream = videoStream;
        this.audioStream = audioStream;
        this.screenStream = screenStream;
    }

    public int getAudioStream() {
        return audioStream;
    }

    public int getScreenStream() {
        return screenStream;
    }

    public String getUserId() {
        return userId;
    }

    public int getVideoStream() {
        return videoStream;
    }



    public void setAudioStream(int audioStream) {
        this.audioStream = audioStream;
    }

    public void setScreenStream(int screenStream) {
        this.screenStream = screenStream;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoStream(int videoStream) {
        this.videoStream = videoStream;
    }
}
