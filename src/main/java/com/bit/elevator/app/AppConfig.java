/*
 * Works out every folder path once, from the app's files folder, when the holder class first
 * builds the single instance. Each public field and getter only returns those fixed strings, and
 * init() creates the folders on disk. The paths exist as strings from the first get(), but the
 * folders only after init() has run.
 */
package com.bit.elevator.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's folders, under its own files folder: cache, downloads, images, signatures, videos
 * and upload logs. Several names stand for the same folder.
 */
public class AppConfig {

    public final String PATH_APP_CACHE;
    public final String cacheDir;
    public final String cachePath;
    public final String cacheDirPath;
    public final String apkPath;
    public final String PATH_DOWNLOAD;
    public final String downloadPath;
    public final String downloadDir;
    public final String imageDir;
    public final String picturePath;
    public final String videoDir;
    public final String PATH_UPLOAD_LOG;
    private final String pathAppImage;
    private final String pathAppSignature;

    private AppConfig() {
        Context context = Utils.getApp();
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files folder is used then.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        String base = root.getAbsolutePath();
        // Each path is the base plus a separator and a name; with base "/a/files" the cache folder
        // is "/a/files/cache".
        PATH_APP_CACHE = base + File.separator + "cache";
        cacheDir = PATH_APP_CACHE;
        cachePath = PATH_APP_CACHE;
        cacheDirPath = PATH_APP_CACHE;
        apkPath = base + File.separator + "apk";
        PATH_DOWNLOAD = base + File.separator + "download";
        downloadPath = PATH_DOWNLOAD;
        downloadDir = PATH_DOWNLOAD;
        pathAppImage = base + File.separator + "image";
        imageDir = pathAppImage;
        picturePath = pathAppImage;
        videoDir = base + File.separator + "video";
        PATH_UPLOAD_LOG = base + File.separator + "log";
        pathAppSignature = base + File.separator + "signature";
    }

    /**
     * The holder class is loaded, and the instance built, on the first call, and the JVM's class
     * initialisation makes this happen once.
     */
    public static AppConfig get() {
        return Holder.INSTANCE;
    }

    private static final class Holder {
        private static final AppConfig INSTANCE = new AppConfig();
    }

    /**
     * Makes the folders.
     */
    public void init() {
        // The list names each distinct folder once, seven in all. Folders that already exist are
        // skipped, and mkdirs also creates any missing parent folders.
        String[] dirs = {PATH_APP_CACHE, apkPath, PATH_DOWNLOAD, pathAppImage, videoDir,
                PATH_UPLOAD_LOG, pathAppSignature};
        for (String dir : dirs) {
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
    }

    public String getPATH_APP_CACHE() {
        return PATH_APP_CACHE;
    }

    public String getPATH_APP_IMAGE() {
        return pathAppImage;
    }

    public String getPATH_APP_SIGNATURE() {
        return pathAppSignature;
    }
}
