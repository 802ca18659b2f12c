/*
 * Asks for camera and microphone permission, then posts a join-room request carrying the location
 * id and role 0, with a loading popup shown while it runs. A successful reply with data finishes
 * any open VideoChatActivity and starts a new one with the returned RTC uid, token and channel
 * name, plus the caller's community, elevator, fault and declare ids. A failed reply shows its
 * message as a toast, and code 9050001 also sends a local "tokenExpired" broadcast. loadingPopup
 * holds the popup of the latest request, and each request's callbacks dismiss only their own
 * popup.
 */
package com.bit.elevator.modle;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.modle.videoChat.VideoChatActivity;
import com.bit.elevator.modle.videoChat.bean.VideoChatJoinRoomBean;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.Map;

/**
 * 音视频聊天工具类
 */
public class VideoChatUtil {
    /**
     * Built from the context of each caller; holds the popup of the request in progress.
     */
    public LoadingPopupView loadingPopup;

    public VideoChatUtil() {
    }

    // 使用静态内部类实现线程安全的单例模式
    public static class SingletonHolder {
        public static final VideoChatUtil instance = new VideoChatUtil();
    }

    // 获取单例实例
    public static VideoChatUtil getInstance() {
        return SingletonHolder.instance;
    }


    /**
     * The join request is started only from the callback handed to PermissionsUtils, so no request
     * is sent before that callback runs.
     */
    public void requestPermissionsAndJoin(Context context, String locationId, String communityId, String elevatorId, String faultId, String declareId) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        PermissionsUtils.getInstance().requestPermissions(context, permissions, () -> requestRtcToken(locationId, context, communityId, elevatorId, faultId, declareId));
    }

    public final void requestRtcToken(String locationId, Context context, String communityId, String elevatorId, String faultId, String declareId) {
        // Only locationId and role reach the server; the other ids are not sent and are only
        // passed on to the chat screen.
        Map<String, Object> params = new HashMap<>();
        params.put("locationId", locationId);
        params.put("role", 0);

        String url = ConfigApi.imJoinRoom;

        // Kept in a final local so this request's callbacks dismiss its own popup even if a later
        // call has already overwritten loadingPopup.
        final LoadingPopupView popup = new XPopup.Builder(context).asLoading();
        loadingPopup = popup;
        popup.show();
        // ProcessLifecycleOwner ties the request to the app process lifecycle, not to the screen
        // that made the call.
        HttpRequest.getInstance().post(ProcessLifecycleOwner.get(), url, params, new HttpResponse<ApiRes<VideoChatJoinRoomBean>>() {
            @Override
            public void onSuccess(ApiRes<VideoChatJoinRoomBean> apiRes) {
                if (apiRes.isSuccess() && apiRes.getData() != null) {
                    VideoChatJoinRoomBean videoChatJoinRoomBean = apiRes.getData();
                    // 结束所有已存在的VideoChatActivity实例
                    for (Activity activity : ActivityUtils.getListActivity()) {
                        // Earlier chat screens are asked to close before the new one is started
                        // below.
                        if (activity instanceof VideoChatActivity) {
                            activity.finish();
                        }
                    }
                    startVideoChatActivity(context, videoChatJoinRoomBean.getRtcUid(), videoChatJoinRoomBean.getRtcToken(), videoChatJoinRoomBean.getChannelName(), communityId, elevatorId, faultId, declareId);
                } else {
                    // This code gets the same toast as any other failure, plus a broadcast that
                    // only receivers in this process can hear.
                    if (apiRes.getCode() == 9050001) {
                        ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                        // 发送广播通知token过期
                        Intent intent = new Intent("tokenExpired");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else {
                        ToastUtil.Companion.getInstance().showToast(apiRes.getMessage());
                    }


                }
            }

            @Override
            public void onError(String message) {
                ToastUtil.Companion.getInstance().showToast(message);

            }

            @Override
            public void onFinished() {
                // Acts on the popup shown for this request.
                popup.dismiss();
                // The identity check keeps a newer request's popup in the field when an older
                // request finishes later.
                if (loadingPopup == popup) {
                    loadingPopup = null;
                }
            }
        });
    }

    /**
     * Passes every value through unchanged to VideoChatActivity.start.
     */
    public final void startVideoChatActivity(Context context, long rtcUid, String rtcToken, String channelName, String communityId, String elevatorId, String faultId, String declareId) {
        VideoChatActivity.start(context, rtcUid, rtcToken, channelName, communityId, elevatorId, faultId,declareId);
    }
}
