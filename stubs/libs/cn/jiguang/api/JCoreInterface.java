package cn.jiguang.api;

import android.content.Context;

/** Stand-in for the JPush core switches (see cn.jpush.android.api.JPushInterface): kept, not acted on. */
public class JCoreInterface {
    static boolean debugMode;
    static boolean wakeEnable = true;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}
