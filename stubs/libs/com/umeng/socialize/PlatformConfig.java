package com.umeng.socialize;

/**
 * Stand-in for Umeng share's platform keys (sharing is a host that is not rebuilt here; see
 * ShareAction): the keys are kept, nothing is registered with a server.
 */
public class PlatformConfig {
    static String weixinId;
    static String weixinSecret;
    static String qqId;
    static String qqKey;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }
}
