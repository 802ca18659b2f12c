/*
 * Wraps LocalBroadcastManager so app components can send and receive in-process broadcasts keyed
 * by an action string. Every call resolves the manager from the given Context, and a receiver
 * registered here stays registered until unregisterReceiver is called with it.
 */
package com.bit.elevator.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AppBroadcast {
    public static final String tokenExpiredAction = "tokenExpired";


    public static void registerReceiver(Context ctx, BroadcastReceiver receiver, String action) {

        LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver, new IntentFilter(action));
    }

    public static void sendBroadcast(Context ctx, Intent intent) {

        LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
    }

    public static void sendAction(Context ctx, String action) {

        // Sends an Intent carrying only the action, so receivers match it through the IntentFilter
        // built in registerReceiver.
        AppBroadcast.sendBroadcast(ctx, new Intent(action));
    }

    public static void unregisterReceiver(Context ctx, BroadcastReceiver receiver) {

        LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
    }
}
