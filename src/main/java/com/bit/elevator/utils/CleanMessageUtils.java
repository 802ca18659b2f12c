/*
 * Clears and measures the app's cache storage. clearAppCaches removes the internal cache, the
 * external cache when storage is mounted, and three app folders whose paths come from AppConfig.
 * deleteDirectory deletes depth-first and sends a media-scanner broadcast for each child so that
 * media stores learn of the removal. getFolderSize adds up file lengths recursively, and
 * formatFileSize turns a byte count into a two-decimal KB/MB/GB/TB string. getTotalCacheSize
 * combines these two for the internal and external cache directories.
 */
package com.bit.elevator.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.app.ElevatorApplication;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 清理工具
 */

public class CleanMessageUtils {

    /**
     * * 清除本应用的缓存目录
     * * @param context
     */
    public static void clearAppCaches(Context context) {
        // The external cache directory is only touched when external storage is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
        deleteDirectory(context.getCacheDir());
        // The three AppConfig paths are deleted whether or not external storage is mounted. A
        // missing path makes deleteDirectory fall through to File.delete, which just returns
        // false.
        deleteDirectory(new File(AppConfig.get().getPATH_APP_CACHE()));
        deleteDirectory(new File(AppConfig.get().getPATH_APP_IMAGE()));
        deleteDirectory(new File(AppConfig.get().getPATH_APP_SIGNATURE()));
    }

    /**
     * 删除缓存，及本地图库/媒体库同步删除
     *
     * @param filePath
     */
    public static void deleteFileAndNotify(String filePath) {
        String moveTag = "CleanMessageUtils";
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The scan broadcast for the path is sent before the file is deleted. The result of the
        // delete is only logged and is not returned.
        Intent r = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file;
        file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        r.setData(uri);
        ElevatorApplication.getInstance().sendBroadcast(r);
        if (file.delete()) {
            LogUtils.eTag(moveTag, "path:" + filePath + "删除资源成功！");
        } else {
            LogUtils.eTag(moveTag, "path:" + filePath + "删除资源失败！");
        }
    }

    /**
     * * 删除目录
     * * @param dir
     * * @return
     */
    public static boolean deleteDirectory(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) { // 判断是否是目录
                String[] children = dir.list();//递归删除目录中的子目录下
                if (children != null) {
                    int arrayLengh = children.length;
                    for (int i = 0; i < arrayLengh; i++) {
                        // Recurses into each child before deleting the parent. The first failed
                        // child returns false at once, so later siblings and the directory itself
                        // stay in place.
                        boolean success = deleteDirectory(new File(dir,
                                children[i]));
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(new File(dir,
                                children[i])));
                        ElevatorApplication.getInstance().sendBroadcast(intent);
                        if (!success)  // 如果删除失败
                            return false;
                    }
                }
            }
        }
        // A null directory counts as success. A plain file is deleted directly, and a directory is
        // deleted only after all its children were removed above.
        return dir == null || dir.delete();
    }

    //这里我们使用递归来计算
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a plain file or an unreadable directory, which then
            // counts as 0. A null file also yields 0, because the resulting exception is caught
            // below.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {                   // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     *
     * @param size 字节大小
     */
    public static String formatFileSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes is reported as "0 KB", not as a byte count.
        if (kiloByte < 1) {
            return "0 KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Example: 1536 bytes gives kiloByte 1.5, which is under 1024, so the result is "1.50
            // KB". Each step up divides by 1024 again.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " GB";
        }
        // The terabyte case builds the BigDecimal straight from the double. The other cases go
        // through Double.toString first. Both results are rounded half-up to two places.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + " TB";
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        // The internal and external cache sizes are added as bytes, and the total is formatted
        // only once.
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return formatFileSize(cacheSize);
    }
}
