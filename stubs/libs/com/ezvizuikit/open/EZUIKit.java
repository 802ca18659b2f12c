package com.ezvizuikit.open;

import android.app.Application;

/**
 * Stand-in for the EZVIZ EZUIKit (video devices and their cloud are not rebuilt here): keeps the
 * app key and token; its player reports that no device is online (see EZUIPlayer).
 */
public class EZUIKit {
    static String appKey;
    static String accessToken;

    public static void initWithAppKey(Application application, String key) {
        appKey = key;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
