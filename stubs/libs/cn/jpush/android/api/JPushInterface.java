package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.security.SecureRandom;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Stand-in for the JPush Android client (push is a host that is not rebuilt here). It keeps this
 * device's registration id, alias and stopped state in SharedPreferences, and contacts no server.
 * A push is handed in through {@link #deliverMessage} or {@link #deliverNotification} (by the
 * start command or a test); the stand-in then broadcasts it inside the app, as the real service
 * does when a push arrives: to the app's {@link JPushMessageReceiver} (action
 * {@link #ACTION_RECEIVE_MESSAGE}) and to plain receivers declared for the
 * "cn.jpush.android.intent.*" actions.
 */
public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    /** Action of the broadcast that reaches JPushMessageReceiver subclasses (stand-in's own). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REG_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_STOPPED = "stopped";

    static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /** Registers this device once (a random id kept on the device) if the user allowed it. */
    public static void init(Context context) {
        if (!JCollectionAuth.isAuth(context)) {
            log("init skipped: collection not authorised");
            return;
        }
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_REG_ID, "").isEmpty()) {
            String id = Long.toHexString(new SecureRandom().nextLong());
            prefs.edit().putString(KEY_REG_ID, id).apply();
            log("registered " + id);
        }
    }

    /** "" until {@link #init} has registered the device. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY_REG_ID, "");
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        sendAliasResult(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove(KEY_ALIAS).apply();
        sendAliasResult(context, sequence, null);
    }

    /** The alias set on this device, or null. */
    public static String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    /**
     * Stand-in entry point: a custom (silent) message arrives. Dropped, returning false, while the
     * device is not registered or push is stopped.
     */
    public static boolean deliverMessage(Context context, String message, String extras) {
        if (!canDeliver(context)) return false;
        Intent toReceiver = receiverIntent(context, JPushMessageReceiver.KIND_MESSAGE);
        toReceiver.putExtra(EXTRA_MESSAGE, message);
        toReceiver.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(toReceiver);

        Bundle legacy = new Bundle();
        legacy.putString(EXTRA_MESSAGE, message);
        legacy.putString(EXTRA_EXTRA, extras);
        context.sendBroadcast(legacyIntent(context, ACTION_MESSAGE_RECEIVED, legacy));
        return true;
    }

    /**
     * Stand-in entry point: a notification arrives ({@code opened} false) or the user taps it
     * ({@code opened} true). Dropped, returning false, while not registered or stopped.
     */
    public static boolean deliverNotification(Context context, int notificationId, String title,
                                              String content, String extras, boolean opened) {
        if (!canDeliver(context)) return false;
        Intent toReceiver = receiverIntent(context, opened
                ? JPushMessageReceiver.KIND_NOTIFICATION_OPENED : JPushMessageReceiver.KIND_NOTIFICATION_ARRIVED);
        toReceiver.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        toReceiver.putExtra(EXTRA_TITLE, title);
        toReceiver.putExtra(EXTRA_ALERT, content);
        toReceiver.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(toReceiver);

        Bundle legacy = new Bundle();
        legacy.putInt(EXTRA_NOTIFICATION_ID, notificationId);
        legacy.putString(EXTRA_TITLE, title);
        legacy.putString(EXTRA_ALERT, content);
        legacy.putString(EXTRA_EXTRA, extras);
        context.sendBroadcast(legacyIntent(context,
                opened ? ACTION_NOTIFICATION_OPENED : ACTION_NOTIFICATION_RECEIVED, legacy));
        return true;
    }

    /**
     * Stand-in entry point: a notification push arrives, as JPush's service shows it: the app's receivers hear of it,
     * and it stands in the shade (on the given channel, else JPush's own) until the user taps it, which tells the
     * receivers that it was opened.
     */
    public static boolean deliverNotification(Context context, int notificationId, String title, String content,
                                              String extras, String channelId) {
        if (!deliverNotification(context, notificationId, title, content, extras, false)) return false;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        String channel = channelId != null ? channelId : "jpush";
        if (nm.getNotificationChannel(channel) == null) {
            nm.createNotificationChannel(new NotificationChannel(channel, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent opened = receiverIntent(context, JPushMessageReceiver.KIND_NOTIFICATION_OPENED);
        opened.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        opened.putExtra(EXTRA_TITLE, title);
        opened.putExtra(EXTRA_ALERT, content);
        opened.putExtra(EXTRA_EXTRA, extras);
        Notification n = new Notification.Builder(context, channel)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, notificationId, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        nm.notify(notificationId, n);
        return true;
    }

    private static boolean canDeliver(Context context) {
        boolean ok = !getRegistrationID(context).isEmpty() && !isPushStopped(context);
        if (!ok) log("push dropped: device not registered or push stopped");
        return ok;
    }

    private static void sendAliasResult(Context context, int sequence, String alias) {
        Intent intent = receiverIntent(context, JPushMessageReceiver.KIND_ALIAS_RESULT);
        intent.putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence);
        intent.putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias);
        intent.putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }

    private static Intent receiverIntent(Context context, String kind) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_KIND, kind);
        return intent;
    }

    private static Intent legacyIntent(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        return intent;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static void log(String text) {
        if (debugMode) Log.d("JPush", text);
    }
}
