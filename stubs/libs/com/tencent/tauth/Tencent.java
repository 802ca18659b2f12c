package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK (QQ sign-in and share are hosts not rebuilt here): only the
 * user's permission flag, which the share code sets before sharing, is kept.
 */
public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }
}
