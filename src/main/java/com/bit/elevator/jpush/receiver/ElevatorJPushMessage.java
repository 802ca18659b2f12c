/*
 * Receives JPush callbacks and turns custom messages and notification events into Bundles of
 * string values under "cn.jpush.android.*" keys. These go to the JpushReceiverUtil singleton:
 * custom messages to dispatchRealTimeEvent, opened notifications to openNotification and arrived
 * ones to handleReceivedNotification. Alias results are handled here: push is resumed, a missing
 * alias falls back to the current user id, and the error code decides whether to post a JpushEvent
 * on EventBus or retry through JpushHelper. Tag callbacks only defer to the base class.
 */
package com.bit.elevator.jpush.receiver;

import android.content.Context;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bit.elevator.bean.JpushEvent;
import com.bit.elevator.jpush.helper.JpushHelper;
import com.bit.elevator.jpush.util.JpushReceiverUtil;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.utils.TextUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePalApplication;

public class ElevatorJPushMessage extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // A null message is ignored; only the extra payload and message text are copied, so this
        // bundle has no title or notification id.
        if (customMessage != null) {
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.EXTRA", customMessage.extra);
            bundle.putString("cn.jpush.android.MESSAGE", customMessage.message);
            JpushReceiverUtil.getInstance().dispatchRealTimeEvent(context, bundle);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        if (notificationMessage != null) {
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            bundle.putString("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);
            // The int id is stored as a String so every value in the bundle can be read with
            // getString.
            bundle.putString("cn.jpush.android.NOTIFICATION_ID", String.valueOf(notificationMessage.notificationId));
            JpushReceiverUtil.getInstance().openNotification(context, bundle);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        // Builds the same four keys as the opened callback; only the util method called differs.
        if (notificationMessage != null) {
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.TITLE", notificationMessage.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", notificationMessage.notificationContent);
            bundle.putString("cn.jpush.android.EXTRA", notificationMessage.notificationExtras);
            bundle.putString("cn.jpush.android.NOTIFICATION_ID", String.valueOf(notificationMessage.notificationId));
            JpushReceiverUtil.getInstance().handleReceivedNotification(context, bundle);
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        jPushMessage.toString();
        new StringBuilder().append("is stop=").append(JPushInterface.isPushStopped(context));
        JPushInterface.getRegistrationID(context);
        // Read before the resumePush call below, so wasStopped keeps the state from before this
        // callback resumed push; case 6012 relies on that.
        boolean wasStopped = JPushInterface.isPushStopped(LitePalApplication.getContext());
        JPushInterface.resumePush(context);
        String alias = jPushMessage.getAlias();
        // The null check runs first; a null or empty alias is replaced by the user id from
        // UserManager.
        if (alias == null || TextUtils.isEmpty(alias)) {
            alias = UserManager.getInstance().getUserId();
        }
        // Codes 6022 and 6014 post a JpushEvent with the code and alias and return; 6012 resumes
        // push and sets the alias again only if push was stopped; 6027 syncs the alias; any other
        // code does nothing more.
        switch (jPushMessage.getErrorCode()) {
            case 6022:
            case 6014:
                EventBus.getDefault().post(new JpushEvent(jPushMessage.getErrorCode(), alias));
                return;
            case 6012:
                if (wasStopped) {
                    JPushInterface.resumePush(LitePalApplication.getContext());
                    JpushHelper.getInstance().setAlias(alias);
                }
                break;
            case 6027:
                JpushHelper.getInstance().syncAlias(alias);
                break;
        }
    }

    /**
     * Both tag callbacks run only the base behaviour.
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
