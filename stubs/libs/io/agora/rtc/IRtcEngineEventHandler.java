package io.agora.rtc;

/** Stand-in for Agora's engine events (see RtcEngine): the callbacks the app overrides. */
public abstract class IRtcEngineEventHandler {
    /** A call's statistics; none are gathered here. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onError(int err) {
    }
}
