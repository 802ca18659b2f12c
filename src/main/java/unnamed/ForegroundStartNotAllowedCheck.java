/*
 * Reports whether the given object is a ForegroundServiceStartNotAllowedException; a null argument
 * yields false, because instanceof never matches null.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundStartNotAllowedCheck {

    public static boolean isForegroundStartNotAllowed(Object e) {
        return (e instanceof ForegroundServiceStartNotAllowedException);
    }
}
