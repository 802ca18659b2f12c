package com.qiniu.droid.rtplayer.log;

import android.util.Log;

/** Missing part of the Qiniu RTPlayer (see AsyncResult): its log, written to Logcat. */
public class LogWriter {
    static final String TAG = "QNRTPlayer";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
