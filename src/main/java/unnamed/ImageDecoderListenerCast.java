/*
 * Casts an untyped object to ImageDecoder.OnHeaderDecodedListener; null passes through, and other
 * types throw ClassCastException.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderListenerCast {

    public static ImageDecoder.OnHeaderDecodedListener asHeaderDecodedListener(Object obj) {
        return (ImageDecoder.OnHeaderDecodedListener) obj;
    }
}
