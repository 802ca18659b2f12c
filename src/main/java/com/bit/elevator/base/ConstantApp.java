/*
 * Holds app-wide mutable static settings: notification channel ids, names and a notification id
 * for location and screen recording, a request code, the session token and user id, and a debug
 * flag.
 */
package com.bit.elevator.base;

public class ConstantApp {
    public static String encodedKey = "YOUR_ENCODED_APP_KEY";
    public static int locationNotificationId = 1;

    public static String locationChannelName = "梯易行定位服务";

    public static String locationChannelId = "elevator_location_1";

    public static String screenRecordChannelId = "CHANNEL_ID_SCREEN_RECORD"; // 唯一的频道ID
    public static String screenRecordChannelName = "屏幕录制"; // 用户可见的名称
    public static int screenRecordRequestCode = 1001;

    public static String appToken = "";
    public static String appUserId = "";
    public static boolean isDebug = false;
}
