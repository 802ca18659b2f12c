/*
 * Wraps the PictureSelector library for images: camera capture, the platform gallery in
 * single-selection mode, and a full-screen preview of a list. The checkPermission variants ask
 * PermissionsUtils for permission, passing true for the camera and false for the gallery. They run
 * the matching open call inside the lambda given to requestPermission. Picked media reaches the
 * caller's listener through the library's forResult or forSystemResult.
 */
package com.bit.elevator.utils.pictureselector;

import android.app.Activity;
import android.content.Context;

import com.bit.elevator.utils.PermissionsUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

public class PictureSelectUtil {

    public static void openCameraForResult(Activity activity, OnResultCallbackListener onResultCallbackListener) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .forResult(onResultCallbackListener);
    }

    /**
     * openSystemGallery returns the library's system-gallery model, whose results come back
     * through forSystemResult rather than forResult.
     */
    public static void openGalleryForResult(Context context, OnResultCallbackListener onResultCallbackListener) {
        PictureSelector.create(context)
                .openSystemGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forSystemResult(onResultCallbackListener);
    }

    /**
     * The listener is typed to LocalMedia here and handed on unchanged to the raw-typed open
     * method.
     */
    public static void checkPermissionAndOpenCamera(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PermissionsUtils.getInstance()
                .requestPermission(activity, true, () -> openCameraForResult(activity, onResultCallbackListener));
    }

    public static void checkPermissionAndOpenGallery(Context context, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        PermissionsUtils.getInstance()
                .requestPermission(context, false, () -> openGalleryForResult(context, onResultCallbackListener));
    }

    /**
     * current is the index in localMediaList shown first. Images load through GlideEngine under a
     * default PictureSelectorStyle.
     */
    public static void previewPictures(Context context, int current, ArrayList<LocalMedia> localMediaList) {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createInstance())
                .setSelectorUIStyle(selectorStyle)
                .startFragmentPreview(current, false, localMediaList);
    }
}
