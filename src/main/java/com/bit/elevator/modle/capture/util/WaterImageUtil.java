/*
 * Writes bitmaps as PNG files into the configured image directory and can pass them to Luban for
 * compression, reporting the compressed file's path through ImageCallback. saveBitmap creates the
 * directory and the file, calls saveBitmapToFile to write the pixels, and only when compression is
 * requested and the file still exists hands it to compressImage. On a successful compression the
 * source file is deleted, so the caller is left with only the compressed copy.
 */
package com.bit.elevator.modle.capture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bit.elevator.app.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class WaterImageUtil {

    /**
     *  删除原始照片
     * @param picPath：照片路径
     */
    public void deleteFile(String picPath){
        // A missing file is skipped, and the result of delete() is ignored.
        File file = new File(picPath);
        if(file.exists()){
            file.delete();
        }
    }

    public interface ImageCallback{
        void onResult(String path);
    }

    public void compressImage(Context context,ImageCallback callback,File originalFile){
        //files文件中：原图，压缩后图片
        String mPath = AppConfig.get().imageDir;
        File fileDir = new File(mPath);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        // Compression runs asynchronously in Luban; onResult is called only from onSuccess, so
        // onStart and onError deliver nothing to the callback.
        Luban.with(context)
                .load(originalFile)
                .ignoreBy(100)
                .setTargetDir(mPath)
                .filter(path -> {
                    if (TextUtils.isEmpty(path)){
                        return false;
                    }
                    return !path.toLowerCase().endsWith(".gif");
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }
                    @Override
                    public void onSuccess(File compressedFile) {
                        if(originalFile.exists()){
                            //删除拍照原有照片
                            originalFile.delete();
                        }
                        // 返回压缩后地址
                        callback.onResult(compressedFile.getPath());
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     *  生成图片
     * @param context:上下文
     * @param imgName：图片名称
     * @param bitmap：图片
     * @param isCompressed：是否压缩
     * @param callback：返回图片
     */
    public void saveBitmap(Context context, String imgName, Bitmap bitmap, boolean isCompressed,ImageCallback callback){
        String mPath = AppConfig.get().imageDir;
        File fileDir = new File(mPath);
        if(!fileDir.exists()){
            fileDir.mkdirs();
        }
        String PNGName = imgName + ".png";
        // The name is appended directly to imageDir with no separator added, so imgName "a1" gives
        // imageDir followed by "a1.png".
        String filePath = mPath + PNGName;
        File imageFile = new File(filePath);
        if(!imageFile.exists()){
            try {
                imageFile.createNewFile();
            } catch (IOException e) {
            }
        }
        saveBitmapToFile(bitmap, imageFile);
        // A failed write deletes the file, so the exists() check keeps it from being passed to
        // compression.
        if(isCompressed && imageFile.exists()){
            compressImage(context,callback, imageFile);
        }
    }

    /**
     *  保存图片到本地
     * @param bitmap：图片
     * @param photo：文件具体位置（文件路径
     */
    public final void saveBitmapToFile(Bitmap bitmap, File photo) {
        if (bitmap != null) {
            try {
                FileOutputStream fos = new FileOutputStream(photo);
                // PNG is lossless, so the quality value 100 does not change the output.
                boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // A false result means the bitmap was not encoded, so the partly written file is
                // removed.
                if (!written) {
                    photo.delete();
                }
            } catch (IOException e) {
                photo.delete();
            }
        }
    }
}
