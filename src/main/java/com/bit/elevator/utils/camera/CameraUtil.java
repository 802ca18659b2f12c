/*
 * Static camera2 helpers: the aspect ratio of the sensor's active array, integer clamping, image
 * orientation derived from a rotation index and the sensor orientation, and mapping a normalized
 * point into the sensor's orientation. AutoFocusHelper uses clamp and mapNormalizedPoint to place
 * its metering squares.
 */
package com.bit.elevator.utils.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.SparseIntArray;

/**
 * 相机的工具类
 */
public class CameraUtil {

    public static final int PREVIEW_WIDTH = 1920;
    public static final int PREVIEW_HEIGHT = 1080;
    /**
     * Maps rotation indexes 0 to 3 to the degree values added in the orientation formulas;
     * SparseIntArray.get returns 0 for any other key.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    public static final MeteringRectangle[] ZERO_WEIGHT_REGION =  {
            new MeteringRectangle(0, 0, 0, 0, 0)
    };
    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);

    }

    /**
     * 获取宽高比
     *
     * @return 宽高比
     */
    public static float getAspectRatio(CameraCharacteristics characteristics) {
        Rect activeRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // The float cast prevents integer division; a 4000x3000 array gives about 1.333.
        return activeRegion.width() / (float) activeRegion.height();
    }

    /**
     * Checks max before min, so the result always lies within [min, max] when min <= max.
     */
    public static int clamp(int number, int min, int max) {
        if (number > max) {
            return max;
        }
        else if (number < min) {
            return min;
        }
        return number;
    }

    /**
     * 获取 Image的方向
     *
     * @param rotation          预览的旋转
     * @param sensorOrientation 传感器方向
     * @return 方向
     */
    public static int getImageOrientation(int rotation, int sensorOrientation) {
        // Example: rotation 0 and sensor 90 give (90 + 90 + 270) % 360 = 90.
        return (ORIENTATIONS.get(rotation) + sensorOrientation + 270) % 360;
    }

    /**
     * 获取 Image的方向
     *
     * @param surfaceRotation 更改方向时的旋转
     * @param characteristics 相机特征
     * @return 方向
     */
    public static int getImageOrientationFromCharacteristics(
            int surfaceRotation, CameraCharacteristics characteristics) {
        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A missing SENSOR_ORIENTATION is treated as 0 before the same formula is applied.
        if (sensorOrientation == null) { sensorOrientation = 0; }
        return (ORIENTATIONS.get(surfaceRotation) + sensorOrientation + 270) % 360;
    }

    /**
     * Rotates a normalized point: (0.2, 0.3) gives (0.3, 0.8) at 90 and (0.8, 0.7) at 180; any
     * orientation other than 0, 90, 180 or 270 returns null.
     */
    public static PointF mapNormalizedPoint(float x, float y, int sensorOrientation) {
        switch (sensorOrientation) {
            case 0:
                return new PointF(x, y);
            case 90:
                return new PointF(y, 1- x);
            case 180:
                return new PointF(1 - x, 1 - y);
            case 270:
                return new PointF(1 - y, x);
        }
        return null;
    }
}
