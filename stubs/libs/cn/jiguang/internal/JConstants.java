package cn.jiguang.internal;

/** Stand-in for the JPush core's log switch (see cn.jpush.android.api.JPushInterface). */
public class JConstants {
    public static boolean CMD_TO_PRINT_ALL_LOG;
}
