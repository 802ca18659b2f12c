package com.bit.talkielibrary20;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bit.talkielibrary20.box.UsersCache;
import com.bit.talkielibrary20.info.UserInfo;
import com.bit.talkielibrary20.util.TalkieLibraryUtil;
import com.bit.talkielibrary20.widget.MultiSurface;
import com.netease.lava.nertc.sdk.NERtcEx;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Missing part of the talkie library (see Const): the video-call facade over NetEase NERtc. NERtc
 * is a call engine and server that are not rebuilt here: no picture or sound flows. The call
 * service's side of a room is kept by the backend stand-in, at the address that the system
 * property app.backend names (/nertc/join, /nertc/users, /nertc/leave): joinRoom joins the room
 * that imJoinRoom gave with its uid and token, reports onJoinChannel and the users in the call,
 * and then, once a second while in the room, the users who joined or left. Without that address,
 * or when the join is refused, onJoinChannel gets {@link #ERROR_NO_ENGINE} and no user joins.
 */
public class AVChatVeda {
    static final String TAG = "AVChatVeda";
    /** Result code of a join that could not reach a call engine. */
    public static final int ERROR_NO_ENGINE = -1;
    /** How long joining takes, as the engine connects. */
    static final long CONNECT_MILLIS = 500;

    private static final AVChatVeda INSTANCE = new AVChatVeda();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IF.AVChatCallBack callBack;
    private MultiSurface videoCallView;
    /** The room joined last (server, channel, uid, token), and the thread that watches who is in it. */
    private String[] room;
    private ScheduledExecutorService watcher;

    public static AVChatVeda getInstance() {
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
        stopWatching();
        String[] joined = {System.getProperty("app.backend"), channelName, String.valueOf(uid), token};
        ScheduledExecutorService watch = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, TAG);
            t.setDaemon(true);
            return t;
        });
        room = joined;
        watcher = watch;
        long started = System.currentTimeMillis();
        // the engine reaches its media server a moment after the call starts, as a real one does
        watch.schedule(() -> {
            List<UserInfo> users = joined[0] == null ? null : call("join", joined);
            if (users == null) {
                TalkieLibraryUtil.e(TAG, "joinRoom " + channelName + ": the call service refused or is absent");
                watch.shutdown();
                mainHandler.post(() -> {
                    if (callBack != null) callBack.onJoinChannel(ERROR_NO_ENGINE, 0, 0);
                });
                return;
            }
            mainHandler.post(() -> {
                if (callBack != null) callBack.onJoinChannel(0, channelName.hashCode(), System.currentTimeMillis() - started);
            });
            report(users);
            watch.scheduleWithFixedDelay(() -> {
                List<UserInfo> now = call("users", joined);
                if (now != null) report(now);
            }, 1, 1, TimeUnit.SECONDS);
        }, CONNECT_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** Tells the callback who joined and who left since the last report, and the whole list when it changed. */
    private void report(List<UserInfo> users) {
        mainHandler.post(() -> {
            List<Long> before = uids(UsersCache.getUserInfos()), after = uids(users);
            if (before.equals(after) && !before.isEmpty()) return;
            UsersCache.getUserInfos().clear();
            UsersCache.getUserInfos().addAll(users);
            if (callBack == null) return;
            for (long u : after) if (!before.contains(u)) callBack.onUserJoined(u);
            for (long u : before) if (!after.contains(u)) callBack.onUserLeave(u, 0);
            callBack.onReturnUsersListReadyToView(new ArrayList<>(users));
        });
    }

    private static List<Long> uids(List<UserInfo> users) {
        List<Long> out = new ArrayList<>();
        for (UserInfo u : users) out.add(u.getUid());
        return out;
    }

    /** POSTs to the call service's room (server, channel, uid, token): the users in the call, or null. */
    private static List<UserInfo> call(String action, String[] room) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(room[0] + "/nertc/" + action).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            JSONObject body = new JSONObject().put("channelName", room[1]).put("uid", room[2]).put("token", room[3]);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            String text;
            try (InputStream in = c.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject answer = new JSONObject(text);
            if (answer.optInt("errorCode", -1) != 0) return null;
            JSONArray data = answer.optJSONArray("data");
            List<UserInfo> users = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject u = data.getJSONObject(i);
                users.add(new UserInfo(u.optString("name"), u.getLong("uid"), u.optInt("role"), u.optLong("startTime")));
            }
            return users;
        } catch (IOException | JSONException e) {
            TalkieLibraryUtil.e(TAG, action + ": " + e);
            return null;
        }
    }

    private void stopWatching() {
        if (watcher != null) watcher.shutdownNow();
        watcher = null;
    }

    /** Leaves the room: the call service is told, and the room's users and the local canvas are dropped. */
    public void leaveRoom() {
        stopWatching();
        String[] left = room;
        room = null;
        if (left != null && left[0] != null) new Thread(() -> call("leave", left), TAG).start();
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
