/*
 * Stores and reads per-app settings (app id, token, host and audio code type) as plain
 * SharedPreferences entries through the SPUtils singleton. Each accessor first initialises SPUtils
 * with the given context if no instance exists yet, so any of them may be the first call. After
 * that, the context argument has no effect.
 */
package com.ez.baselib.utils;

import android.content.Context;

public class AppSpUtils {

    private static String KEY_APP_ID_DEFAULT = "KEY_APP_ID_DEFAULT";
    private static String KEY_TOKEN_DEFAULT = "KEY_TOKEN_DEFAULT";
    private static String KEY_HOST_DEFAULT = "KEY_HOST_DEFAULT";

    private static final String apiUrlOpen = "https://api.example";
    private static String KEY_AUDIO_CODE_TYPE_DEFAULT = "KEY_AUDIO_CODE_TYPE_DEFAULT";


    public static final int CLN_TYPE = 0xCC;

    public static String getAppId(Context context) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        // Returns an empty string when no app id has been saved.
        return SPUtils.getInstance().getStringValue(KEY_APP_ID_DEFAULT,"");
    }

    public static String getToken(Context context) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        return SPUtils.getInstance().getStringValue(KEY_TOKEN_DEFAULT,"");
    }
    public static int getAudioCodeType(Context context) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        // Falls back to 1 when nothing is stored, but gets -1 if SPUtils has no preferences
        // object.
        return SPUtils.getInstance().getIntValue(KEY_AUDIO_CODE_TYPE_DEFAULT,1);
    }

    public static void setToken(Context context,String token) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        // token must not be null, because isEmpty is called on it before it is stored.
        SPUtils.getInstance().setStringValue(KEY_TOKEN_DEFAULT,token.isEmpty() ? "" : token);
    }

    public static void setAudioCodeType(Context context, int audioCodeType) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        SPUtils.getInstance().setIntValue(KEY_AUDIO_CODE_TYPE_DEFAULT,audioCodeType);
    }

    public static void saveHost(Context context, String host) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        // An empty host is replaced by apiUrlOpen, so saving "" stores the same fallback that
        // getHost returns when nothing was saved.
        SPUtils.getInstance().setStringValue(KEY_HOST_DEFAULT, host.isEmpty() ? apiUrlOpen : host);
    }

    public static String getHost(Context context) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        return SPUtils.getInstance().getStringValue(KEY_HOST_DEFAULT,apiUrlOpen);
    }

    public static void setAppId(Context context,String appId) {
        if (SPUtils.getInstance() == null) SPUtils.init(context);
        SPUtils.getInstance().setStringValue(KEY_APP_ID_DEFAULT,appId.isEmpty() ? "" : appId);
    }

}
