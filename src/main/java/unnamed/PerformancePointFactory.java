/*
 * Builds a video PerformancePoint for a width by height frame size at a frame rate, for example
 * 1920, 1080 and 30.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(
            int width,
            int height,
            int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
