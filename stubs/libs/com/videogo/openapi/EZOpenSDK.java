package com.videogo.openapi;

import android.app.Application;

/**
 * Stand-in for the EZVIZ EZOpenSDK (video devices and their cloud are not rebuilt here). It keeps
 * the app key and token and creates players for the ezopen addresses that the backend gives; each
 * player reports its states through the app's handler (see EZPlayer).
 */
public class EZOpenSDK {
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private String appKey;
    private String accessToken;

    public static boolean initLib(Application application, String appKey) {
        INSTANCE.appKey = appKey;
        return appKey != null && !appKey.isEmpty();
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public EZPlayer createPlayerWithUrl(String url) {
        return new EZPlayer(url, appKey, accessToken);
    }
}
