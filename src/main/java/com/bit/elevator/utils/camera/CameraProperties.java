/*
 * Works out a capture size from the real display size and the device's high-quality camcorder
 * profile. The constructor runs updateSize, which calls getDefaultCameraInfo to gather the display
 * metrics and profile values and stores the resulting width and height. computeCameraInfo is the
 * pure decision step: it returns the scaled screen size when there is no profile or the video is
 * at least that large in both dimensions. Otherwise it shrinks one dimension of the video size so
 * the screen's aspect ratio fits inside it.
 */
package com.bit.elevator.utils.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.media.CamcorderProfile;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * 相机属性
 */
public class CameraProperties {
    public Context context;
    public int width;
    public int height;

    /**
     * Computes the camera size from the display metrics and the camcorder profile.
     */
    public CameraProperties(Context context) {
        this.context = context;
        updateSize();
    }

    public static CameraInfo computeCameraInfo(int deviceWidth, int deviceHeight, int deviceDensity, boolean isLandscape, int videoWidth, int videoHeight, int frameRate, int sizePercentage) {
        // sizePercentage scales the screen with integer division, e.g. 1920 × 100 / 100 = 1920; a
        // smaller percentage truncates any fraction.
        int scaledWidth = deviceWidth * sizePercentage / 100;
        int scaledHeight = deviceHeight * sizePercentage / 100;
        // Both -1 is how getDefaultCameraInfo signals that no camcorder profile was available, so
        // the scaled screen size is used.
        if (videoWidth == -1 && videoHeight == -1) {
            return new CameraInfo(scaledWidth, scaledHeight, frameRate, deviceDensity);
        }

        // In portrait the profile's width and height are swapped so they line up with the screen's
        // axes.
        int selectedVideoWidth = isLandscape ? videoWidth : videoHeight;
        int selectedVideoHeight = isLandscape ? videoHeight : videoWidth;

        // Example: a 1280x720 landscape screen with a 1920x1080 video fits, so 1280x720 is
        // returned.
        if (selectedVideoWidth >= scaledWidth && selectedVideoHeight >= scaledHeight) {
            return new CameraInfo(scaledWidth, scaledHeight, frameRate, deviceDensity);
        }

        // Keep the screen aspect ratio within the video size
        if (scaledWidth * selectedVideoHeight <= selectedVideoWidth * scaledHeight) { //Screen not wider than video
            // A screen not wider than the video keeps the video height and derives the width from the screen ratio. Screen
            // 1920x1200 with video 1920x1080 gives 1920 × 1080 / 1200 = 1728, so 1728x1080.
            selectedVideoWidth = scaledWidth * selectedVideoHeight / scaledHeight;
        } else { //Screen wider than video
            // A wider screen keeps the video width. Screen 1200x1920 with swapped video 1080x1920 gives
            // 1920 × 1080 / 1200 = 1728, so 1080x1728.
            selectedVideoHeight = scaledHeight * selectedVideoWidth / scaledWidth;
        }

        // frameRate and density are passed through unchanged in every branch.
        return new CameraInfo(selectedVideoWidth, selectedVideoHeight, frameRate, deviceDensity);
    }

    public final CameraInfo getDefaultCameraInfo() {

        // getRealMetrics reports the full display size, not only the area left for the app window.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);

        int deviceWidth = displayMetrics.widthPixels;
        int deviceHeight = displayMetrics.heightPixels;
        int deviceDensity = displayMetrics.densityDpi;
        boolean isLandscapeDevice = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Fixed at 100, so the screen size is used unscaled.
        int sizePercentage = 100;
        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        int videoWidth = camcorderProfile != null ? camcorderProfile.videoFrameWidth : -1;
        int videoHeight = camcorderProfile != null ? camcorderProfile.videoFrameHeight : -1;
        // 30 is used as the frame rate when no profile exists.
        int videoFrameRate = camcorderProfile != null ? camcorderProfile.videoFrameRate : 30;

        return computeCameraInfo(deviceWidth, deviceHeight, deviceDensity, isLandscapeDevice, videoWidth, videoHeight, videoFrameRate, sizePercentage);

    }

    /**
     * Refreshes width and height from the current display and orientation, and can be called again
     * after a rotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void updateSize() {
        CameraInfo cameraInfo = getDefaultCameraInfo();
        this.width = cameraInfo.width;
        this.height = cameraInfo.height;
        new StringBuilder().append("WIDTH = ").append(cameraInfo.width).append(" HEIGHT = ").append(cameraInfo.height);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Immutable result of computeCameraInfo; only width and height are copied into the outer
     * object.
     */
    public static final class CameraInfo {
        public final int width;
        public final int height;
        public final int frameRate;
        public final int density;

        public CameraInfo(int width, int height, int frameRate, int density) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.density = density;
        }
    }
}
