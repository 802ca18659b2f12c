package com.bit.talkielibrary20;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bit.talkielibrary20.box.UsersCache;
import com.bit.talkielibrary20.info.UserInfo;
import com.bit.talkielibrary20.util.TalkieLibraryUtil;
import com.bit.talkielibrary20.widget.MultiSurface;
import com.netease.lava.nertc.sdk.NERtcEx;

import java.util.List;

/**
 * Missing part of the talkie library (see Const): the video-call facade over NetEase NERtc. NERtc
 * is a call engine and server that are not rebuilt here (see its stand-in), so joining a room
 * always fails: the callback gets onJoinChannel with {@link #ERROR_NO_ENGINE} and no user ever
 * joins. Token, uid, callback, view binding and user-list refreshes work as the callers expect.
 */
public class AVChatVeda {
    static final String TAG = "AVChatVeda";
    /** Result code of a join that could not reach a call engine. */
    public static final int ERROR_NO_ENGINE = -1;

    private static final AVChatVeda INSTANCE = new AVChatVeda();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IF.AVChatCallBack callBack;
    private MultiSurface videoCallView;

    public static AVChatVeda getInstance() {
        return INSTANCE;
    }

    /** Same as {@link #getInstance()}. */
    public static AVChatVeda g() {
        return INSTANCE;
    }

    public void setNativeUID(long uid) {
        Const.nativeUID = uid;
    }

    public void setNativeToken(String token) {
        Const.nativeToken = token;
    }

    public void setAVChatCallBack(IF.AVChatCallBack callBack) {
        this.callBack = callBack;
    }

    public IF.AVChatCallBack getAVChatCallBack() {
        return callBack;
    }

    /** Keeps the device type; the resolution choice has no engine to go to. */
    public void init(Context context, int devType, boolean isHD) {
        Const.devType = devType;
    }

    /** Binds the view that lays out the call's video canvases and prepares its faces. */
    public void bindVideoCallView(MultiSurface view) {
        videoCallView = view;
        view.init();
    }

    public void joinRoom(String token, String channelName, long uid) {
        TalkieLibraryUtil.e(TAG, "joinRoom " + channelName + ": no call engine available");
        mainHandler.post(() -> {
            if (callBack != null) callBack.onJoinChannel(ERROR_NO_ENGINE, 0, 0);
        });
    }

    /** A join never succeeds, so there is no room to leave: the room's users and the local canvas are dropped. */
    public void leaveRoom() {
        UsersCache.getUserInfos().clear();
        NERtcEx.getInstance().setupLocalVideoCanvas(null);
    }

    /** Hands the (role-updated) user list to the bound view, which lays out the visible users. */
    public void refreshUserListToView(List<UserInfo> userInfos) {
        if (videoCallView != null) {
            videoCallView.setPersons(userInfos);
        }
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
    }
}
