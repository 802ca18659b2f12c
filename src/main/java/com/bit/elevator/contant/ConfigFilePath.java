/*
 * Picks a root folder for app files once, when the class loads, and builds subfolder paths by
 * appending a folder name to it. Each path ends in a slash, so callers can append a file name
 * directly.
 */
package com.bit.elevator.contant;

import android.os.Environment;

/**
 * APP文件相关路径
 */
public class ConfigFilePath {


    /**
     * Set only by the static block below; it is public and not final, so any code can still
     * reassign it.
     */
    public static String rootPath;

    /**
     * A fixed base address for images, separate from the storage paths.
     */
    public static final String imageBaseUrl = "http://img.example/";

    static {

        // Uses external storage only when its state is MEDIA_MOUNTED; any other state, such as
        // read-only, falls back to the data directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获得外部存储卡的根目录
            rootPath = Environment.getExternalStorageDirectory() + "/ElevatorPlatform/";

        } else {
            //获得系统内存根目录/data/ElevatorPlatform
            rootPath = Environment.getDataDirectory().getAbsolutePath() + "/ElevatorPlatform/";
        }
    }

    /**
     * ImageIcon路径：/ElevatorPlatform/ImageIcon
     */
    public static String getImageIconPath() {
        // The result includes the full root chosen at load time, not just the /ElevatorPlatform/
        // part named in the doc comment.
        return rootPath + "ImageIcon/";
    }

    /**
     * Picture路径：/ElevatorPlatform/Picture
     */
    public static String getPicturePath() {
        return rootPath + "Picture/";
    }

    /**
     * Avatar路径：/ElevatorPlatform/Avatar
     */
    public static String getAvatarPath() {
        return rootPath + "Avatar/";
    }

    /**
     * Log路径：/ElevatorPlatform/Log
     */
    public static String getLogPath() {
        return rootPath + "Log/";
    }

    /**
     * Cache路径：/ElevatorPlatform/Cache
     */
    public static String getCachePath() {
        return rootPath + "Cache/";
    }


    /**
     * AppUpdate路径：/ElevatorPlatform/Backup
     */
    public static String getAppUpdate() {
        return rootPath + "Backup/";
    }

    /**
     * AppDownLoad路径：/ElevatorPlatform/ElevatorDownload
     */
    public static String getAppDownLoad() {
        return rootPath + "ElevatorDownload/";
    }

}
