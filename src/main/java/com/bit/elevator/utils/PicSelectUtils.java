package com.bit.elevator.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.bit.elevator.modle.work.utils.FileChooseUtil;
import com.bit.elevator.utils.pictureselector.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Takes or picks pictures with PictureSelector; the result comes back to the activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST. With compression on, each picture's
 * compressPath holds a compressed JPEG copy.
 */
public class PicSelectUtils {

    private PicSelectUtils() {
    }

    /** Opens the camera for one picture. selected: pictures already chosen, or null. */
    public static void startCamera(Activity activity, boolean compress, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(compress ? new LubanCompressEngine() : null)
                .setSelectedData(selected)
                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the picture album: up to maxSelectNum pictures, selectionMode SelectModeConfig.SINGLE or
     * MULTIPLE, with a camera tile in the grid when displayCamera.
     */
    public static void startPhoto(Activity activity, int maxSelectNum, int selectionMode, boolean compress,
                                  boolean displayCamera, List<LocalMedia> selected) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createInstance())
                .setMaxSelectNum(maxSelectNum)
                .setSelectionMode(selectionMode)
                .isDisplayCamera(displayCamera)
                .setCompressEngine(compress ? new LubanCompressEngine() : null)
                .setSelectedData(selected)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Compresses each chosen picture with Luban; a picture that fails gets no compressPath. */
    private static class LubanCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (Uri uri : source) {
                String key = uri.toString();
                File file = "file".equals(uri.getScheme()) || uri.getScheme() == null
                        ? new File(uri.getPath())
                        : FileChooseUtil.getInstance(context).getFileFromUri(uri);
                if (file == null || !file.isFile()) {
                    call.onCallback(key, null);
                    continue;
                }
                Luban.with(context).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressed) {
                        call.onCallback(key, compressed.getAbsolutePath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        call.onCallback(key, null);
                    }
                }).launch();
            }
        }
    }
}
