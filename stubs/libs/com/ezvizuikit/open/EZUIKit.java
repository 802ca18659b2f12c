package com.ezvizuikit.open;

import android.app.Application;

import com.videogo.openapi.EZOpenSDK;

/**
 * Stand-in for the EZVIZ EZUIKit (video devices and their cloud are not rebuilt here): the kit is
 * built on the OpenSDK, so the app key and token go to the OpenSDK stand-in, whose players the
 * kit's player view drives (see EZUIPlayer).
 */
public class EZUIKit {
    public static void initWithAppKey(Application application, String key) {
        EZOpenSDK.initLib(application, key);
    }

    public static void setAccessToken(String token) {
        EZOpenSDK.getInstance().setAccessToken(token);
    }
}
