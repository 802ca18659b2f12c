package com.bit.talkielibrary20;

import com.bit.talkielibrary20.info.UserInfo;

import java.nio.ByteBuffer;
import java.util.List;

/** Missing part of the talkie library (see Const): its callback interfaces. */
public interface IF {

    /** Call events reported by AVChatVeda. */
    interface AVChatCallBack {
        void onJoinChannel(int result, long channelId, long elapsed);

        void onLeaveChannel(int result);

        void onVisible(boolean v);

        void onUserJoined(long uid);

        void onUserLeave(long uid, int reason);

        void onReturnUsersListReadyToView(List<UserInfo> userInfoLst);

        boolean onAudioFrame(ByteBuffer buffer, int bufferSize, int sampleRate, int numOfSamples);

        boolean onVideoFrame(byte[] data, int width, int height, long renderTimeMs);
    }
}
