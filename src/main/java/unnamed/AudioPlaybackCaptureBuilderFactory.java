/*
 * Starts an AudioPlaybackCaptureConfiguration builder tied to the given MediaProjection, one new
 * builder per call; callers add match rules and build it themselves.
 */
package unnamed;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

public final class AudioPlaybackCaptureBuilderFactory {

    public static AudioPlaybackCaptureConfiguration.Builder create(MediaProjection projection) {
        return new AudioPlaybackCaptureConfiguration.Builder(projection);
    }
}
