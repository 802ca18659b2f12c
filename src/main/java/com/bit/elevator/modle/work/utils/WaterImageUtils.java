package com.bit.elevator.modle.work.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a watermarked photo (the photo with its time, user and address drawn on it) and removes
 * the plain photo it was made from.
 */
public class WaterImageUtils {

    /** Message what sent to the handler when the photo is saved; obj is the saved path. */
    public static final int MSG_SAVED = 1;

    private WaterImageUtils() {
    }

    /**
     * Writes bitmap as a JPEG named fileName beside the photo at picPath (or in the app's picture
     * folder), deletes picPath when deleteOriginal, then sends MSG_SAVED with the new path. The
     * bitmap is written before this returns, so the caller may recycle it.
     */
    public static void saveBitmap(Context context, String picPath, String fileName, Bitmap bitmap,
                                  boolean deleteOriginal, Handler handler) {
        File dir = picPath == null ? null : new File(picPath).getParentFile();
        if (dir == null || !dir.isDirectory()) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
        }
        File file = new File(dir, "water_" + fileName + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (deleteOriginal && picPath != null && !picPath.equals(file.getAbsolutePath())) {
            deleteImageFromSDCard(picPath);
        }
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, MSG_SAVED, file.getAbsolutePath()));
        }
    }

    /** Deletes the image file at path; nothing happens when there is none. */
    public static void deleteImageFromSDCard(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
