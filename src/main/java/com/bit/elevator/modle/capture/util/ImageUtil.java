/*
 * Compresses images with the Luban library and copies or saves image files, reporting results
 * through two callback interfaces. One path, compressImage, has Luban write into a cache subfolder
 * under a timestamped name, copies that output back over the source, deletes the temporary file
 * and posts the outcome to the main thread for a lifecycle owner. The other path, saveImage,
 * writes a Bitmap as a PNG named by an id, then hands it to compressPhoto. compressPhoto
 * compresses the PNG into the configured image folder and reports an absolute path or a message
 * string.
 */
package com.bit.elevator.modle.capture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.utils.coroutine.CoroutineUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片处理类，用于压缩图片及保存图片到本地
 */

public class ImageUtil {

    // 复制文件
    // sourceFile   源文件
    // targetFile   复制后的文件
    public static boolean copyFile(File sourceFile, File targetFile) {
        // Returns false instead of throwing when any I/O step fails.
        return copyFileWithChannels( sourceFile,  targetFile);
    }

    /**
     * Every listener call goes through CoroutineUtil.runOnMain with the given owner. A
     * null or missing source reports an error before any cache directory is created.
     */
    public static void compressImage(LifecycleOwner owner, Context context, File sourceFile, CompressListener listener) {
        if (sourceFile == null || !sourceFile.exists()) {
            CoroutineUtil.runOnMain(owner, () -> reportSourceMissing(listener));
            return;
        }

        //临时文件夹
        File tempDir = new File(context.getCacheDir(), "luban_temp");
        // Luban writes its compressed output into this folder, which is created only when absent.
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        // Timestamped name, e.g. "<millis>_tmp_photo.jpg"; the lambda passed to setRenameListener
        // ignores the proposed path and always returns it.
        String fileName = System.currentTimeMillis() + "_tmp_" + sourceFile.getName();
        String tempFilePath = tempDir.getAbsolutePath();

        // ignoreBy(100) sets Luban's size threshold in KB. launch() runs the work and reports back
        // through the listener below.
        Luban.with(context).load(sourceFile).ignoreBy(100).setTargetDir(tempFilePath).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The compressed bytes overwrite the original, so the listener receives the
                // original File object, which now holds the compressed content. The temporary file
                // is deleted whether or not the copy succeeded.
                boolean success = ImageUtil.copyFile(file, sourceFile);
                // 删除临时文件
                file.delete();

                if (success) {
                    CoroutineUtil.runOnMain(owner, () -> listener.onSuccess(sourceFile));
                } else {
                    CoroutineUtil.runOnMain(owner, () -> listener.onError(new IOException("\u8986\u76d6\u539f\u6587\u4ef6\u5931\u8d25\uff0c\u590d\u5236\u5185\u5bb9\u51fa\u9519")));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Luban's error is passed on unchanged.
                CoroutineUtil.runOnMain(owner, () -> listener.onError(e));
            }
        }).setRenameListener(path -> keepName(fileName, path)).launch();
    }

    /**
     * Callbacks for compressImage; onSuccess receives the overwritten source file, not the
     * temporary output.
     */
    public interface CompressListener {
        void onSuccess(File compressedFile);

        void onError(Throwable e);
    }

    /**
     * FileOutputStream truncates an existing target before copying begins.
     */
    public static boolean copyFileWithChannels(File sourceFile, File targetFile) {
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        try {
            inputStream = new FileInputStream(sourceFile);
            outputStream = new FileOutputStream(targetFile);
            inputChannel = inputStream.getChannel();
            outputChannel = outputStream.getChannel();

            // The size is read once. Bytes appended to the source after this point are not copied.
            long size = inputChannel.size();
            long transferred = 0;
            while (transferred < size) {
                // transferTo may move fewer bytes than asked, so the loop resumes from the running
                // offset. For example, if 200 of 500 bytes move, the next call asks for 300
                // starting at offset 200.
                transferred += inputChannel.transferTo(transferred, size - transferred, outputChannel);
            }
            // 将目标文件的所有改动强制写入磁盘，确保内容完整持久化
            outputChannel.force(true);
            return true;
        } catch (IOException e) {
            // Failures while opening, transferring or forcing all become false; errors while
            // closing in finally are swallowed and leave the result unchanged.
            e.printStackTrace();
            return false;
        } finally {
            // Each close has its own try, so a failure closing one resource still lets the others
            // close.
            if (inputChannel != null) {
                try {
                    inputChannel.close();
                } catch (IOException e) {
                }
            }
            if (outputChannel != null) {
                try {
                    outputChannel.close();
                } catch (IOException e) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * compressImage calls this on the main thread when its source is null or missing.
     */
    public static void reportSourceMissing(CompressListener listener) {
        listener.onError(new IllegalArgumentException("\u6e90\u6587\u4ef6\u4e0d\u5b58\u5728"));
    }

    // 压缩结果始终使用固定的文件名
    public static String keepName(String fixedName, String originalPath) {
        // Used as Luban's rename listener, so the suggested path is ignored and the output takes
        // the fixed name.
        return fixedName;
    }

    /**
     * A missing file is a no-op, and the result of delete is ignored.
     */
    public static void deleteFile(String mPicFile) {
        File file = new File(mPicFile);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Callbacks for compressPhoto and saveImage, carrying an absolute path or a plain message
     * instead of a File or Throwable.
     */
    public interface ImageCallback {
        void onSuccess(String compressedPath);

        void onError(String errorMessage);
    }

    /**
     * 压缩前过滤掉空路径和 GIF
     */
    public static boolean isCompressibleImage(String path) {
        // The check ignores case: "a.GIF" gives false, "a.jpg" gives true, and null or "" gives
        // false.
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    /**
     * Unlike compressImage, this does not post callbacks to the main thread, and the source file
     * is neither overwritten nor deleted here.
     */
    public static void compressPhoto(final ImageCallback callback, File photosFile) {
        // A directory fails the isFile check and is rejected like a missing file.
        if (photosFile == null || !photosFile.exists() || !photosFile.isFile()) {
            callback.onError("\u539f\u59cb\u56fe\u7247\u6587\u4ef6\u4e0d\u5b58\u5728");
            return;
        }

         String save_path = AppConfig.get().getPATH_APP_IMAGE();
        File saveDir = new File(save_path);
        if (!saveDir.exists()) {
            boolean mkdirs = saveDir.mkdirs();
            // If the folder cannot be created, the error is reported and Luban is never started.
            if (!mkdirs) {
                callback.onError("\u56fe\u7247\u76ee\u5f55\u521b\u5efa\u5931\u8d25");
                return;
            }
        }


        Luban.with(ElevatorApplication.getInstance()).load(photosFile).ignoreBy(100).setTargetDir(save_path).filter(path -> isCompressibleImage(path)).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File compressedFile) {
                // A success callback is still checked for a null or missing file before the path
                // is reported.
                if (compressedFile != null && compressedFile.exists()) {
                    callback.onSuccess(compressedFile.getAbsolutePath());
                } else {
                    callback.onError("\u538b\u7f29\u540e\u6587\u4ef6\u4e0d\u5b58\u5728");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The fixed fallback message is used when the exception carries no message.
                String message = e.getMessage() != null ? e.getMessage() : "\u56fe\u7247\u538b\u7f29\u5931\u8d25";
                callback.onError(message);
            }
        }).launch();
    }

    // 保存bitmap到本地
    public static void saveBitmapAsPng(Bitmap bitmap, File path) {
        // A null bitmap writes nothing, and on a write error the file is deleted. PNG is lossless, so the
        // quality value has no effect.
        if (bitmap != null) {
            try {
                FileOutputStream opt = new FileOutputStream(path);
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, opt);
                opt.flush();
                opt.close();
                if (!written) {
                    path.delete();
                }
            } catch (IOException e) {
                path.delete();
            }
        }
    }

    /**
     * 保存图片到本地并压缩
     */
    public static void saveImage(String mUniqueId, Bitmap mBm, ImageUtil.ImageCallback listener) {
        // The PNG goes under picturePath, while compressPhoto writes its output under
        // getPATH_APP_IMAGE().
        String path = AppConfig.get().picturePath;
        File baseDir = new File(path);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }

        // For example, id "abc" gives "<picturePath>/abc.png"; an existing file with that name is
        // overwritten.
        String fileName = mUniqueId + ".png";
        String filePath = path + File.separator + fileName;

        File file = new File(filePath);
        if (!file.exists()) {
            try {
                // A failure here is ignored, because saveBitmapAsPng opens the path for writing
                // anyway.
                file.createNewFile();
            } catch (IOException e) {
            }
        }

        // If encoding fails, the PNG is deleted, so compressPhoto's existence check reports the
        // error to listener.
        saveBitmapAsPng(mBm, file);
        compressPhoto(listener, file);
    }
}
