/*
 * Returns a new, empty NetworkEvent builder for media metrics on each call.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilderFactory {

    public static NetworkEvent.Builder create() {
        return new NetworkEvent.Builder();
    }
}
