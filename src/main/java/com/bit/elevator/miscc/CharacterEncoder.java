package com.bit.elevator.miscc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * This class defines the encoding (decoding is defined in its sibling class).
 */
public abstract class CharacterEncoder {

    // Stream that understands "printing"
    public PrintStream pStream;

    /**
     * Return the number of bytes per atom of encoding.
     */
    public abstract int bytesPerAtom();

    /**
     * Return the maximum number of bytes that can be encoded per line.
     */
    public abstract int bytesPerLine();

    /**
     * Encode the <i>prefix</i> for the entire buffer. By default it only
     * opens a new PrintStream on the output stream.
     *
     * @param aStream the output stream
     * @exception IOException
     */
    public void encodeBufferPrefix(OutputStream aStream)
            throws IOException {
        // The default line suffix prints through pStream, so an override of this prefix must still
        // set it, or encodeLineSuffix fails with a NullPointerException.
        pStream = new PrintStream(aStream);
    }

    /**
     * Encode the suffix for the entire buffer. By default nothing is written.
     *
     * @param aStream the output stream
     * @exception IOException
     */

    public void encodeBufferSuffix(OutputStream aStream)
            throws IOException {
    }

    /**
     * Encode the <i>prefix</i> that start every output line.
     *
     * @param aStream the output stream
     */
    public void encodeLinePrefix(OutputStream aStream, int aLength)
            throws IOException {
    }

    /**
     * Encode the <i>suffix</i> that ends every output line.
     *
     * @param aStream the output stream
     */
    public void encodeLineSuffix(OutputStream aStream)
            throws IOException {
        pStream.println();
    }

    /*
     * Encode one "atom" of information into the output stream.
     */
    public abstract void encodeAtom(OutputStream outStream,
                                    byte data[], int offset, int len)
            throws IOException;

    /**
     * Encode a byte array and return the encoded string.
     *
     * @param data The data array
     */
    public String encode(byte data[]) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(data);

        try {
            encode (inStream, outStream);
        } catch (Exception e) {
            // Failures become an Error, so callers of this method see no checked exception.
            throw new Error("CharacterEncoder.encode internal error");
        }

        try {
            // ISO-8859-1 maps each output byte to exactly one char, unlike encodeBuffer(byte[]),
            // which uses the platform default charset.
            return outStream.toString("8859_1");
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encode internal error");
        }
    }

    /**
     * Encode a byte array and return the encoded string.
     *
     * @param buf The ByteBuffer
     */
    public String encode (ByteBuffer buf) {
        return encode(toByteArray (buf));
    }

    public final byte[] toByteArray (ByteBuffer buf) {
        byte[] data;
        // The backing array is reused without copying only when it holds exactly the remaining
        // bytes, i.e. position 0 and limit equal to capacity; the result then shares the buffer's
        // storage.
        if (buf.hasArray()
            && (buf.array().length == buf.capacity())
            && (buf.array().length == buf.remaining())) {
            data = buf.array();
            ((Buffer) buf).position (buf.limit());
        } else {
            data = null;
        }
        if (data == null) {
            // Both paths leave the buffer fully consumed: get() copies the remaining bytes and
            // moves position to limit.
            data = new byte[buf.remaining()];
            buf.get (data);
        }
        return data;
    }
    /**
     * Encode the buffer in <i>inStream</i> and write the encoded
     * result to the <i>outStream</i>.
     *
     * @param inStream the input stream
     * @param outStream the output stream
     * @exception IOException
     */
    public void encode(InputStream inStream, OutputStream outStream)
            throws IOException {
        int j;
        int numBytes;
        // One line's worth of input is read per pass into this reused buffer.
        byte tmpbuffer[] = new byte[bytesPerLine()];

        encodeBufferPrefix(outStream);

        while (true) {
            numBytes = readInputBytes(inStream, tmpbuffer);
            // Empty input writes only the buffer prefix and suffix.
            if (numBytes == 0) {
                break;
            }

            encodeLinePrefix(outStream, numBytes);
            // E.g. 3 bytes per atom and 7 bytes read give atoms at 0 and 3, then a 1-byte atom at
            // 6.
            for (j = 0; j < numBytes; j += bytesPerAtom()) {
                if ((j + bytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes)-j);
                }
            }
            // A short line is the last one and gets no line suffix; a full line gets one, so input
            // that is an exact multiple of bytesPerLine() ends with a suffix after its final line.
            if (numBytes < bytesPerLine()) {
                break;
            } else {
                encodeLineSuffix(outStream);
            }
        }
        encodeBufferSuffix(outStream);
    }

    /**
     * Encode a byte array and write it to the output stream.
     */
    public void encode(byte[] data, OutputStream outStream)
            throws IOException {
        encode (new ByteArrayInputStream (data), outStream);
    }

    /**
     * Encode a byte array and write it to the output stream.
     */
    public void encode(ByteBuffer data, OutputStream outStream)
            throws IOException {
        encode (toByteArray (data), outStream);
    }

    /**
     * Encode a byte array and return the encoded string.
     *
     * @param data The data array
     */
    public String encodeBuffer(byte data[]) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(data);

        try {
            encodeBuffer (inStream, outStream);
        } catch (Exception e) {
            throw new Error("CharacterEncoder.encodeBuffer internal error");
        }

        // Decoded with the platform default charset.
        return outStream.toString();
    }

    /**
     * Encode a byte array and return the encoded string.
     */
    public String encodeBuffer(ByteBuffer buf) {
        return encodeBuffer(toByteArray(buf));
    }

    /**
     * Encode the buffer in <i>aStream</i>. This method first encodes
     * the buffer prefix, the line prefixes, suffixes and buffer suffixes,
     * by invoking the corresponding encode*Prefix() and encode*Suffix()
     * methods at the appropriate time.
     *
     * @param inStream the input stream to be encoded
     * @param outStream the stream for the encoded output
     * @exception IOException
     */
    public void encodeBuffer(InputStream inStream, OutputStream outStream)
            throws IOException {
        int j;
        int numBytes;
        byte tmpbuffer[] = new byte[bytesPerLine()];

        encodeBufferPrefix(outStream);
        while (true) {
            numBytes = readInputBytes(inStream, tmpbuffer);
            if (numBytes == 0) {
                break;
            }

            encodeLinePrefix(outStream, numBytes);
            for (j = 0; j < numBytes; j += bytesPerAtom()) {
                if ((j + bytesPerAtom()) <= numBytes) {
                    encodeAtom(outStream, tmpbuffer, j, bytesPerAtom());
                } else {
                    encodeAtom(outStream, tmpbuffer, j, (numBytes)-j);
                }
            }
            // Unlike encode(), every line here, including a short last line, ends with a line
            // suffix.
            encodeLineSuffix(outStream);
            if (numBytes < bytesPerLine()) {
                break;
            }
        }
        encodeBufferSuffix(outStream);
    }

    /**
     * Encode a byte array and write it to the given output stream.
     * @param data The array of bytes to be encoded
     * @param outStream the output stream
     */
    public void encodeBuffer(byte[] data, OutputStream outStream)
            throws IOException {
        encodeBuffer (new ByteArrayInputStream (data), outStream);
    }

    /**
     * Encode a byte array and write it to the given output stream.
     * @param data The array of bytes to be encoded
     * @param outStream the output stream
     */
    public void encodeBuffer(ByteBuffer data, OutputStream outStream)
            throws IOException {
        encodeBuffer (toByteArray (data), outStream);
    }

    /**
     * Read up to buffer.length bytes and return the number read.
     */
    public int
    readInputBytes(InputStream in, byte[] buffer)
            throws IOException {
        int i;

        // Reading byte by byte fills the buffer unless the stream ends, so a count below
        // buffer.length always marks the last line.
        for (i = 0; i < buffer.length; i++) {
            int q = in.read();

            if (q == -1) {
                return i;
            }
            buffer[i] = (byte)q;
        }
        return buffer.length;
    }
}
