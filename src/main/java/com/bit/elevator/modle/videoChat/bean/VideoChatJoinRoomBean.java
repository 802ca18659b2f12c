/*
 * Holds the values needed to join a video room: channel name, RTC user id and token, and the
 * numeric room id. It has plain accessors only.
 */
package com.bit.elevator.modle.videoChat.bean;

public class VideoChatJoinRoomBean {
    private String channelName;
    /**
     * A long rather than an int, so wide user ids fit.
     */
    private long rtcUid;
    private String rtcToken;
    private long roomId;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getRtcUid() {
        return rtcUid;
    }

    public void setRtcUid(long rtcUid) {
        this.rtcUid = rtcUid;
    }

    public String getRtcToken() {
        return rtcToken;
    }

    public void setRtcToken(String rtcToken) {
        this.rtcToken = rtcToken;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

}
