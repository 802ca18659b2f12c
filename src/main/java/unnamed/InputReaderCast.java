/*
 * Casts an untyped object to MediaParser.InputReader; any mismatched type throws
 * ClassCastException.
 */
package unnamed;

import android.media.MediaParser;

public final class InputReaderCast {

    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
