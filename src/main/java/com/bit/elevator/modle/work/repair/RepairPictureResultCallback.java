/*
 * Takes the picture selector's camera result and passes the first file's path to the activity's
 * capturePhotoWithLocation for watermarking; a null or empty result does nothing, and cancelling
 * does nothing.
 */
package com.bit.elevator.modle.work.repair;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class RepairPictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final RepairOrderSubmitActivity activity;

    public RepairPictureResultCallback(RepairOrderSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia localMedia = result.get(0);
        String path = localMedia.getPath();
        activity.capturePhotoWithLocation(path);
    }

    @Override
    public void onCancel() {

    }
}
