package com.bit.elevator.miscc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * This class defines a decoder for turning text into an array of bytes.
 */
public abstract class CharacterDecoder {

    /* Return the number of bytes per atom of decoding.
       This method <b>must</b> be implemented by a real decoder.
      */
    public abstract int bytesPerAtom();

    /* Return the maximum number of bytes decoded from one input line.
       This method <b>must</b> be implemented by a real decoder.
     */
    public abstract int bytesPerLine();

    /* This method <b>can</b> be implemented by a real decoder.
       @return number of bytes decoded from a line
    */
    public int decodeLinePrefix (PushbackInputStream inStream,
                                 OutputStream outStream)
            throws IOException
    {
        // By default every line counts as a full bytesPerLine() long; decoders with variable line
        // lengths override this.
        return bytesPerLine();
    }

    /* This method <b>can</b> be implemented by a real decoder.
       It is called after each decoded line.
    */
    public void decodeLinePostfix (PushbackInputStream inStream,
                                   OutputStream outStream)
            throws IOException
    {}

    /*
     * Decode one atom. By default the stream counts as exhausted.
     */
    public void decodeAtom (PushbackInputStream inStream,
                            OutputStream outStream,
                            int l)
            throws IOException
    {
        // With this default, decodeBuffer stops at the first atom and produces no output.
        throw new CEStreamExhausted();
    }

    // Do any setup necessary to start decoding
    public void decodeBufferPrefix (PushbackInputStream inStream,
                                    OutputStream outStream)
            throws IOException
    {}

    // Do any postfix processing after decoding
    public void decodeBufferPostfix (PushbackInputStream inStream,
                                     OutputStream outStream)
            throws IOException
    {}

    /**
     * Decode the input stream into the output stream line by line until
     * the input is exhausted.
     *
     * @param inp       a character input stream
     * @param outStream a byte output stream
     */
    public void decodeBuffer (InputStream inp,
                              OutputStream outStream)
            throws IOException
    {
        // The default one-byte pushback lets a subclass read one byte ahead and unread it.
        PushbackInputStream inStream = new PushbackInputStream(inp);
        decodeBufferPrefix(inStream, outStream);
        // The loop ends only through CEStreamExhausted; any other IOException propagates, and
        // decodeBufferPostfix is then skipped.
        while (true) {
            int length;
            try {
                length = decodeLinePrefix (inStream, outStream);
                int i;
                // Full atoms are decoded while another full one still fits strictly; e.g. 4 bytes
                // per atom and length 10 give atoms at 0 and 4, then a 2-byte atom at 8.
                for (i = 0; (i + bytesPerAtom()) < length;
                     i += bytesPerAtom()) {
                    decodeAtom(inStream, outStream, bytesPerAtom());
                    bytesPerAtom();
                }
                // With length 8 the last atom, at 4, is a full one; with length 0 a zero-length
                // atom is requested.
                if ((i + bytesPerAtom()) == length) {
                    decodeAtom(inStream, outStream, bytesPerAtom());
                    bytesPerAtom();
                } else {
                    decodeAtom (inStream, outStream, length - i);
                }
                decodeLinePostfix(inStream,outStream);
            } catch (CEStreamExhausted e) {
                break;
            }
        }
        decodeBufferPostfix (inStream, outStream);
    }

    /**
     * Decode the input stream and return the decoded bytes.
     */
    public byte[] decodeBytes(InputStream istream) throws IOException {
        ByteArrayOutputStream obs = new ByteArrayOutputStream();
        decodeBuffer(istream, obs);
        return obs.toByteArray();
    }

    /**
     * Decode the string and return the decoded bytes.
     */
    public byte[] decodeBytes(String header) throws IOException {
        // This getBytes overload keeps only the low eight bits of each char, so characters above
        // 0xFF are not kept intact.
        byte []body = new byte[header.length()];
        header.getBytes(0, body.length, body, 0);
        ByteArrayInputStream istream = new ByteArrayInputStream(body);
        ByteArrayOutputStream obs = new ByteArrayOutputStream();
        decodeBuffer(istream, obs);
        return obs.toByteArray();
    }

    /**
     * Decode a string and return a byte buffer.
     */
    public ByteBuffer decodeToByteBuffer (InputStream inStream)
            throws IOException
    {
        return ByteBuffer.wrap(decodeBytes(inStream));
    }
    public ByteBuffer decodeToByteBuffer (String header)
            throws IOException
    {
        return ByteBuffer.wrap(decodeBytes(header));
    }


    // Read up to len bytes into buffer at offset; -1 if nothing could be read
    public int readBytes (InputStream in, byte[] buffer,
                          int offset, int len)
            throws IOException
    {
        int i;
        // Bytes are read one at a time; a short count means the stream ended, and -1 means nothing
        // could be read. The buffer must hold offset plus len bytes.
        for (i = 0; i < len; i++) {
            int temp = in.read();
            if (temp == -1)
            {
                return (i == 0 ? -1 : i);
            }
            buffer[i+offset] = (byte)temp;
        }
        return len;
    }
}
