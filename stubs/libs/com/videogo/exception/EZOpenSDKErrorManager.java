package com.videogo.exception;

import com.videogo.openapi.EZPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for EZVIZ OpenSDK's error table (see com.videogo.openapi.EZOpenSDK). It knows only the
 * error the stand-in itself raises; any other code has no entry.
 */
public class EZOpenSDKErrorManager {
    private static final EZOpenSDKErrorManager MANAGER = new EZOpenSDKErrorManager();

    private final Map<String, EZOpenSDKErrorInfo> table = new HashMap<>();

    private EZOpenSDKErrorManager() {
        table.put(String.valueOf(EZPlayer.ERROR_NO_STREAM), new EZOpenSDKErrorInfo(
                "没有可用的设备或视频流", "player", "确认设备在线后重试"));
    }

    public static EZOpenSDKErrorManager getMamager() {
        return MANAGER;
    }

    /** The entry for a code, or null; {@code openSdk} is false for the web layer's own codes. */
    public EZOpenSDKErrorInfo getEZOpenSDKErrorInfo(String errorCode, boolean openSdk) {
        return table.get(errorCode);
    }
}
