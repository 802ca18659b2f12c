/*
 * Starts a TrackChangeEvent builder for the given int track type, passing it straight to the
 * builder.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilderFactory {

    public static TrackChangeEvent.Builder create(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
