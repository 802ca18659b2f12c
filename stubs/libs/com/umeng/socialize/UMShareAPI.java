package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Umeng share's API entry (see ShareAction). The stand-in starts no screen that
 * returns a result, so forwarded activity results have nothing to finish.
 */
public class UMShareAPI {
    /** The field the served common SDK looks for to take this for a share SDK it supports (7.1.0 or later). */
    static boolean isZyb;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
