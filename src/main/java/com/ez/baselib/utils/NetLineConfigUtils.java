/*
 * Keeps the chosen network line group and line id in static fields. The group id is read once from
 * SharedPreferences through SPUtils, defaulting to LINE_GROUP_ID_OUTSIDE. setNetGroupLineId
 * updates both the cache and the stored value, while the line id lives only in memory.
 */
package com.ez.baselib.utils;

import android.content.Context;

public class NetLineConfigUtils {

    public static final int LINE_GROUP_ID_OUTSIDE = 1;
    public static final int LINE_GROUP_ID_INSIDE = 2;

    private static String KEY_NET_LINE_GROUP_DEFAULT = "KEY_NET_LINE_GROUP_DEFAULT";

    /**
     * -1 means unset; getNetLineId then reports 1, and the value is lost when the process ends.
     */
    private static int curLineId = -1;
    private static int curLineGroupId = -1;

    public static int getNetGroupLineId(Context context) {
        // Any negative cached value triggers a read from preferences, so the stored group survives
        // a restart.
        if (curLineGroupId < 0) {
            if (SPUtils.getInstance() == null) SPUtils.init(context);
            curLineGroupId = SPUtils.getInstance().getIntValue(KEY_NET_LINE_GROUP_DEFAULT, NetLineConfigUtils.LINE_GROUP_ID_OUTSIDE);
        }
        return curLineGroupId;
    }

    public static int getNetLineId(Context context) {
        synchronized (NetLineConfigUtils.class) {
            if (curLineId < 0)
                return 1;
            else
                return curLineId;
        }
    }

    public static void setNetGroupLineId(Context context, int lineID) {
        curLineGroupId = lineID;
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        SPUtils.getInstance().setIntValue(KEY_NET_LINE_GROUP_DEFAULT, lineID);
    }

    public static void saveNetLineId(Context context, int lineID) {
        curLineId = lineID;
    }
}
