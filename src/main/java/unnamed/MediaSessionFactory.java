/*
 * Creates a MediaSession from a context, a tag and an extras bundle, passing all three unchanged
 * to the platform constructor.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {

    public static MediaSession create(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }
}
