/*
 * Reads up to length bytes into buffer starting at offset and returns the count the reader
 * reports; IOException propagates to the caller.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderOps {

    public static int read(MediaParser.InputReader reader, byte[] buffer, int offset, int length)
            throws java.io.IOException {
        return reader.read(buffer, offset, length);
    }
}
