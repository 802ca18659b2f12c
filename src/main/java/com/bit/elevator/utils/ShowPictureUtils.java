/*
 * Opens a picture URL in the shared dialog's full-size preview.
 */
package com.bit.elevator.utils;

import android.content.Context;

import com.bit.elevator.utils.dialog.DialogUtil;

/**
 * Opens a picture (signature, check photo) full size.
 */
public class ShowPictureUtils {

    private ShowPictureUtils() {
    }

    public static void showPicture(Context context, String url) {
        // An empty URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            DialogUtil.Companion.getInstance().showImagePreview(context, url);
        }
    }
}
