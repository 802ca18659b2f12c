package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for the JPush privacy switch (see cn.jpush.android.api.JPushInterface): the user's
 * consent is kept on the device, and JPushInterface.init registers nothing without it.
 */
public class JCollectionAuth {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_AUTH = "collection_auth";

    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** True unless setAuth(false) was called. */
    public static boolean isAuth(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getBoolean(KEY_AUTH, true);
    }
}
