/*
 * Returns the total input length reported by the reader, which is -1 when unknown.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderLength {

    public static long lengthOf(MediaParser.InputReader reader) {
        return reader.getLength();
    }
}
