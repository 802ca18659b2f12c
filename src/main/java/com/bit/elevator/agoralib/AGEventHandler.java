package com.bit.elevator.agoralib;

/**
 * Listener for channel join, remote user join and offline, and first decoded remote video events.
 */
public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int i, int i2, int i3, int i4);

    void onJoinChannelSuccess(String str, int i, int i2);

    void onUserJoined(int i, int i2);

    void onUserOffline(int i, int i2);
}
