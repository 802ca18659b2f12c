package com.videogo.exception;

import com.videogo.openapi.EZPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for EZVIZ OpenSDK's error table (see com.videogo.openapi.EZOpenSDK). It knows only the
 * errors the stand-in itself raises; any other code has no entry.
 */
public class EZOpenSDKErrorManager {
    private static final EZOpenSDKErrorManager MANAGER = new EZOpenSDKErrorManager();

    private final Map<String, EZOpenSDKErrorInfo> table = new HashMap<>();

    private EZOpenSDKErrorManager() {
        table.put(String.valueOf(EZPlayer.ERROR_BAD_ADDRESS), new EZOpenSDKErrorInfo(
                "视频地址不正确", "player", "确认设备的取流地址后重试"));
        table.put(String.valueOf(EZPlayer.ERROR_NOT_AUTHORIZED), new EZOpenSDKErrorInfo(
                "未授权的访问", "player", "确认AppKey和AccessToken后重试"));
    }

    public static EZOpenSDKErrorManager getMamager() {
        return MANAGER;
    }

    /** The entry for a code, or null; {@code openSdk} is false for the web layer's own codes. */
    public EZOpenSDKErrorInfo getEZOpenSDKErrorInfo(String errorCode, boolean openSdk) {
        return table.get(errorCode);
    }
}
