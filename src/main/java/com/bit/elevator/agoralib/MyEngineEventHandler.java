package com.bit.elevator.agoralib;

import android.content.Context;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the Agora engine's events (mRtcEventHandler is handed to RtcEngine.create). A joined
 * channel's uid is kept in the engine config and in the preferences, where WorkerThread reads it
 * back on the next start.
 */
public class MyEngineEventHandler {

    private final Context mContext;
    private final EngineConfig mConfig;

    public final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.d("onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
            mConfig.mUid = uid;
            PreferenceManager.getDefaultSharedPreferences(mContext).edit().putInt("pOCXx_uid", uid).apply();
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtils.d("onUserJoined " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.d("onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
        }

        @Override
        public void onError(int err) {
            LogUtils.e("onError " + err);
        }
    };

    public MyEngineEventHandler(Context context, EngineConfig config) {
        this.mContext = context;
        this.mConfig = config;
    }
}
