/*
 * Shows the prompt for an incoming elevator SOS call and, on accept, joins the call room and opens
 * VideoChatActivity. startFromSos packs the alarm's ids and deadline into Intent extras and caches
 * the elevator id with its notification time; initData and onNewIntent read those extras back into
 * fields. A one-second timer compares the clock with overNotificationAt and closes the prompt once
 * the deadline passes. Accept does nothing until camera and microphone permission has been
 * granted. It then posts a join-room request and hands the returned RTC uid, token and channel,
 * plus the alarm ids, to VideoChatActivity. The calling flag blocks a second request while one is
 * still pending.
 */
package com.bit.elevator.modle.videoChat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityVideoChatEntryBinding;
import com.bit.elevator.modle.videoChat.bean.ElevatorSosBean;
import com.bit.elevator.modle.videoChat.bean.SaveCallBean;
import com.bit.elevator.modle.videoChat.bean.VideoChatJoinRoomBean;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.network.bean.ApiRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.app.ActivityUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class VideoChatEntryActivity extends BaseBindingActivity<ActivityVideoChatEntryBinding> {
    /**
     * Toast text shown when accept is pressed before the permission callback has run.
     */
    public final String permissionTip = "请授予权限，否则影响视频通话功能";
    /**
     * Created with the activity and cancelled in onDestroy; its tasks run on the Timer's own
     * background thread, not the UI thread.
     */
    public final Timer timer = new Timer();
    /**
     * Set to true only by the permission callback and never reset, so accept stays enabled once
     * granted.
     */
    public boolean permissionGranted = false;
    /**
     * True from the moment a join request is sent until its onFinished callback, whatever the
     * outcome.
     */
    public boolean calling = false;
    public String locationId;
    public String communityId;
    public String elevatorId;
    public String faultId;
    public String declareId;
    /**
     * Deadline in epoch milliseconds; checkTimeout treats 0 as "no deadline" and never times out.
     */
    public long overNotificationAt;

    public VideoChatJoinRoomBean joinRoomBean;


    /**
     * Must be called with an SOS bean whose ids belong to one alarm; every id travels as an extra
     * so the prompt and the later call screen see the same alarm.
     */
    public static void startFromSos(Context context, ElevatorSosBean sosBean) {
        Intent intent = new Intent(context, VideoChatEntryActivity.class);
        intent.putExtra("locationId", sosBean.getLocationId());
        intent.putExtra("communityId", sosBean.getCommunityId());
        intent.putExtra("elevatorId", sosBean.getElevatorId());
        intent.putExtra("faultId", sosBean.getFaultId());
        intent.putExtra("declareId", sosBean.getDeclareId());
        intent.putExtra("overNotificationAt", sosBean.getOverNotificationAt());
        // NEW_TASK lets this start from a non-Activity context. SINGLE_TOP reuses an instance
        // already on top instead of stacking another, which reads the new alarm in onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

        // 记录接听电梯通讯的电梯编号与消息通知时间
        SaveCallBean saveCallBean = new SaveCallBean(sosBean.getElevatorId(), sosBean.getNotificationAt());
        // The cached JSON under "elevator_alarm_id" holds the elevator id and the notification
        // time, not the over-notification deadline passed in the Intent.
        ACache.get(context).put("elevator_alarm_id", new Gson().toJson(saveCallBean));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        locationId = intent.getStringExtra("locationId");
        communityId = intent.getStringExtra("communityId");
        elevatorId = intent.getStringExtra("elevatorId");
        faultId = intent.getStringExtra("faultId");
        declareId = intent.getStringExtra("declareId");
        // When the extra is absent the deadline defaults to one minute from now, e.g. a start at
        // 1,000,000 ms gives 1,060,000 ms.
        overNotificationAt = intent.getLongExtra("overNotificationAt", new Date().getTime() + 60 * 1000);

        // Initial delay 0 and period 1000 ms: a deadline that has already passed closes the prompt
        // on the first tick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkTimeout();
            }
        }, 0, 1000);

        // permissionGranted becomes true only through this callback handed to PermissionsUtils, so
        // accept is gated on it.
        PermissionsUtils.getInstance().requestPermissions(
                VideoChatEntryActivity.this,
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                }, () -> {
                    grantPermission();
                });
    }

    /**
     * A second SOS while this prompt is on top comes here (SINGLE_TOP): the new alarm's ids and
     * deadline replace the earlier one's, so accept joins the new alarm's room.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        locationId = intent.getStringExtra("locationId");
        communityId = intent.getStringExtra("communityId");
        elevatorId = intent.getStringExtra("elevatorId");
        faultId = intent.getStringExtra("faultId");
        declareId = intent.getStringExtra("declareId");
        overNotificationAt = intent.getLongExtra("overNotificationAt", new Date().getTime() + 60 * 1000);
    }

    /**
     * Runs on the timer thread, so the toast and finish are posted to the UI thread; e.g. deadline
     * 1,060,000 ms and a tick at 1,060,400 ms ends the prompt.
     */
    public final void checkTimeout() {
        if (overNotificationAt == 0) {
            return;
        }
        if (new Date().getTime() >= overNotificationAt) {
            runOnUiThread(() -> showTimeoutAndFinish());
        }
    }

    private void grantPermission() {
        permissionGranted = true;
    }

    public final void showTimeoutAndFinish() {
        Toast.makeText(VideoChatEntryActivity.this, "通话已超时", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Order matters: the permission check comes first, then the pending-request check, and only
     * then is calling set and the request sent.
     */
    public void onLlAcceptClicked(View view) {

        if (!permissionGranted) {
            ToastUtil.Companion.getInstance().showToast(permissionTip);
            return;
        }

        if (calling) {
            ToastUtil.Companion.getInstance().showToast("正在接通中，请稍候");
            return;
        }

        // Set before the request is sent, so a second tap during the network call only shows a
        // toast.
        calling = true;

        Map<String, Object> params = new HashMap<>();
        params.put("locationId", locationId);
        // The room is identified by the alarm's locationId, sent together with a fixed role value
        // of 0.
        params.put("role", 0);
        String url = ConfigApi.imJoinRoom;
        showLoading();
        HttpRequest.getInstance().post(this, url, params, new HttpResponse<ApiRes<VideoChatJoinRoomBean>>() {
            @Override
            public void onSuccess(ApiRes<VideoChatJoinRoomBean> res) {
                if (res.isSuccess() && res.getData() != null) {
                    joinRoomBean = res.getData();
                    // Any VideoChatActivity still in the activity list is finished before the new
                    // one starts, so only the newly joined call screen remains.
                    for (Activity activity : ActivityUtils.getListActivity()) {
                        if (activity instanceof VideoChatActivity) {
                            activity.finish();
                        }
                    }

                    // 创建通话
                    openVideoChatActivity(joinRoomBean.getRtcUid(), joinRoomBean.getRtcToken(), joinRoomBean.getChannelName());
                } else {
                    // Besides the message toast, code 9050001 sends a local "tokenExpired"
                    // broadcast for receivers registered elsewhere in the app.
                    if (res.getCode() == 9050001) {
                        ToastUtil.Companion.getInstance().showToast(res.getMessage());
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("tokenExpired"));
                    } else {
                        ToastUtil.Companion.getInstance().showToast(res.getMessage());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.Companion.getInstance().showToast(msg);
            }

            @Override
            public void onFinished() {
                hideLoading();
                // Reset after success and failure alike; after a success the activity is already
                // finishing.
                calling = false;
            }
        });
    }

    /**
     * Passes the ids read from the Intent to the call screen, then finishes so the back key does
     * not return to this prompt.
     */
    public final void openVideoChatActivity(long rtcUid, String rtcToken, String channelName) {
        VideoChatActivity.start(VideoChatEntryActivity.this, rtcUid, rtcToken, channelName, communityId, elevatorId, faultId, declareId);
        finish();
    }

    /**
     * Reject sends no request; it only closes the prompt, which also cancels the timer in
     * onDestroy.
     */
    public void onLlRejectClicked(View view) {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the per-second timeout checks once the activity is gone.
        timer.cancel();
    }

    @NotNull
    @Override
    public ActivityVideoChatEntryBinding createBinding(@NotNull LayoutInflater inflater) {
        return ActivityVideoChatEntryBinding.inflate(inflater);
    }
}
