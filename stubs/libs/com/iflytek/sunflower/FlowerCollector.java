package com.iflytek.sunflower;

import android.content.Context;

/** Stand-in for iFlytek's usage statistics (analytics are not rebuilt): events are dropped. */
public class FlowerCollector {
    public static void onEvent(Context context, String eventId) {
    }
}
