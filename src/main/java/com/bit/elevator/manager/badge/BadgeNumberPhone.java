/*
 * Each method pushes a badge count to one launcher, either as a broadcast or through a content
 * provider call. Most first resolve the app's launch activity with launcher() and quietly do
 * nothing when the package has none. Provider calls go through callProvider, which swallows
 * runtime failures, so none of the methods reports whether the launcher took the count.
 */
package com.bit.elevator.manager.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Sets the unread count on the app's launcher icon, one way per phone maker: sendBadgeCountBroadcast
 * the common badge broadcast, setHuaweiBadge, setOppoBadge, setSamsungBadge (Samsung and LG),
 * setVivoBadge, setXiaomiBadge. A launcher that lacks the way leaves the icon as it is.
 */
public class BadgeNumberPhone {

    /**
     * Only static methods exist, so the class is never instantiated.
     */
    private BadgeNumberPhone() {
    }

    /**
     * Finds the component of the package's launch intent; it is null when the package declares no
     * launchable activity, and callers then return without sending anything.
     */
    private static ComponentName launcher(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return intent != null ? intent.getComponent() : null;
    }

    public static void sendBadgeCountBroadcast(Context context, int count) {
        ComponentName component = launcher(context);
        if (component == null) {
            return;
        }
        // The package and class name let the receiver pick the icon to badge, which is why a null
        // component stops the call.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }

    public static void setHuaweiBadge(Context context, int count) {
        ComponentName component = launcher(context);
        if (component == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("package", component.getPackageName());
        extras.putString("class", component.getClassName());
        extras.putInt("badgenumber", count);
        callProvider(context, "content://com.huawei.android.launcher.settings/badge/", "change_badge", extras);
    }

    /**
     * Unlike the others, this needs no launch component, so it runs even when launcher() would
     * return null.
     */
    public static void setOppoBadge(Context context, int count) {
        Bundle extras = new Bundle();
        extras.putInt("app_badge_count", count);
        callProvider(context, "content://com.android.badge/badge", "setAppBadgeCount", extras);
    }

    public static void setSamsungBadge(Context context, int count) {
        // Samsung gets the same common broadcast as sendBadgeCountBroadcast.
        sendBadgeCountBroadcast(context, count);
    }

    public static void setVivoBadge(Context context, int count) {
        ComponentName component = launcher(context);
        if (component == null) {
            return;
        }
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", component.getPackageName());
        intent.putExtra("className", component.getClassName());
        intent.putExtra("notificationNum", count);
        context.sendBroadcast(intent);
    }

    public static void setXiaomiBadge(Context context, int count) {
        ComponentName component = launcher(context);
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
        intent.putExtra("android.intent.extra.update_application_component_name",
                component.getPackageName() + "/" + component.getClassName());
        // The count is sent as text: 5 becomes "5", while 0 or a negative count becomes "", which
        // clears the badge.
        intent.putExtra("android.intent.extra.update_application_message_text",
                count > 0 ? String.valueOf(count) : "");
        context.sendBroadcast(intent);
    }

    /**
     * A RuntimeException from ContentResolver.call, such as for a URI with no provider, is caught
     * here, so callers never see the failure.
     */
    private static void callProvider(Context context, String uri, String method, Bundle extras) {
        try {
            context.getContentResolver().call(Uri.parse(uri), method, null, extras);
        } catch (RuntimeException ignored) {
            // The launcher has no such provider.
        }
    }
}
