/*
 * Callbacks for call events: first remote video frame decoded, local join success, and remote
 * users joining or leaving.
 */
package com.bit.elevator.agoralib;

public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);
}
