/*
 * Only three platforms, unlike Umeng's enum, which also has QZone, Sina and others.
 */
package com.umeng.socialize.bean;

/** Stand-in for Umeng share's platforms (see com.umeng.socialize.ShareAction). */
public enum SHARE_MEDIA {
    WEIXIN("weixin", "微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("weixin_circle", "微信", "com.tencent.mm"),
    QQ("qq", "QQ", "com.tencent.mobileqq");

    private final String name;
    private final String appName;
    private final String packageName;

    SHARE_MEDIA(String name, String appName, String packageName) {
        this.name = name;
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    /** The app that shares to this platform. */
    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
