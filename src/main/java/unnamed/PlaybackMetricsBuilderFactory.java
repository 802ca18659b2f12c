/*
 * Returns a new, empty PlaybackMetrics builder each time it is called.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilderFactory {

    public static PlaybackMetrics.Builder create() {
        return new PlaybackMetrics.Builder();
    }
}
