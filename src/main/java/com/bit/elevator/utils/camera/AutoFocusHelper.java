/*
 * Turns a normalized touch point into camera2 MeteringRectangle arrays for autofocus and metering.
 * computeRegions maps the point into sensor orientation with CameraUtil, centres a square on it
 * inside the crop region and clamps the square's edges into that region. The focus square uses 0.3
 * of the crop's shorter side and the metering square uses 0.2. getCropRegion gives the centred
 * sensor window for a magnification.
 */
package com.bit.elevator.utils.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

/**
 * This encapsulates the minimal amount of logic to use autofocus for 3A.
 *
 * <p>The regions are specified in normalized coordinates.
 */
public class AutoFocusHelper {

    public static final float FOCUS_FRACTION = 0.3f;
    public static final float METERING_FRACTION = 0.2f;
    public static final float WEIGHT_FRACTION = 0.022f;
    /**
     * One shared array with a single zero-weight rectangle; getZeroWeightRegion returns this same
     * instance to every caller.
     */
    public static final MeteringRectangle[] ZERO_WEIGHT_REGION = {
            new MeteringRectangle(0, 0, 0, 0, 0)
    };
    /**
     * lerp(0, 1000, 0.022) with the MeteringRectangle weight bounds gives 22.0, truncated to 22.
     */
    public static final int DEFAULT_WEIGHT = (int) lerp(
            MeteringRectangle.METERING_WEIGHT_MIN,
            MeteringRectangle.METERING_WEIGHT_MAX, WEIGHT_FRACTION);

    public static MeteringRectangle[] getFocusRegions(
            float x, float y, final Rect cropRegion, int sensorOrientation) {
        return computeRegions(x, y, FOCUS_FRACTION, cropRegion, sensorOrientation);
    }

    public static MeteringRectangle[] getMeteringRegions(
            float x, float y, final Rect cropRegion, int sensorOrientation) {
        return computeRegions(x, y, METERING_FRACTION, cropRegion, sensorOrientation);
    }

    /** Metering will be disabled by setting the weight to zero. */
    public static MeteringRectangle[] getZeroWeightRegion() {
        return ZERO_WEIGHT_REGION;
    }

    public static Rect getCropRegion(CameraCharacteristics characteristics, float magnification) {
        Rect sensor = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int cx = sensor.width() / 2;
        int cy = sensor.height() / 2;
        // Half-size of the zoomed window; for a 4000x3000 active array at magnification 2, w =
        // 1000 and h = 750, giving Rect(1000, 750, 3000, 2250), while magnification 1 covers the
        // whole array.
        int w = (int) (0.5f * sensor.width() / magnification);
        int h = (int) (0.5f * sensor.height() / magnification);
        return new Rect(
                cx - w,
                cy - h,
                cx + w,
                cy + h);
    }

    public static float lerp(float a, float b, float t) {
        // Linear interpolation: t = 0 gives a, t = 1 gives b.
        return a + t * (b - a);
    }

    /**
     * All inputs must be normalized to the current framing.
     */
    public static MeteringRectangle[] computeRegions(
            float x, float y, float fraction,
            final Rect cropRegion, int sensorOrientation) {
        // Half the square's side; for a 4000x3000 crop with fraction 0.3 this is 0.5 × 0.3 × 3000
        // = 450, so the square is 900 wide.
        int sz = (int) (0.5f * fraction * Math.min(cropRegion.width(),cropRegion.height()));
        // Rotates the normalized point to match the sensor before scaling it into crop-region
        // pixels.
        PointF point = CameraUtil.mapNormalizedPoint(x, y, sensorOrientation);
        int cx = (int) (cropRegion.left + point.x * cropRegion.width());
        int cy = (int) (cropRegion.top + point.y * cropRegion.height());
        Rect sensorRegion = new Rect(cx - sz, cy -sz, cx + sz, cy + sz);
        // Each edge is clamped into the crop region, so a point near the border gives a smaller,
        // off-centre rectangle instead of one that reaches past the crop.
        sensorRegion.left = CameraUtil.clamp(sensorRegion.left, cropRegion.left, cropRegion.right);
        sensorRegion.top = CameraUtil.clamp(sensorRegion.top, cropRegion.top, cropRegion.bottom);
        sensorRegion.right = CameraUtil.clamp(sensorRegion.right, cropRegion.left, cropRegion.right);
        sensorRegion.bottom = CameraUtil.clamp(sensorRegion.bottom, cropRegion.top, cropRegion.bottom);
        return new MeteringRectangle[] {new MeteringRectangle(sensorRegion, DEFAULT_WEIGHT)};
    }
}
