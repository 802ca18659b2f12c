/*
 * Starts a new ContentInfo builder pre-filled with the fields of an existing ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

public final class ContentInfoBuilderCopyFactory {

    public static ContentInfo.Builder create(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }
}
