// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.nio.charset.StandardCharsets;

/** The body of a response, read in full. */
public class ResponseBody {
    private final byte[] mBytes;

    public ResponseBody(byte[] bytes) {
        mBytes = bytes;
    }

    public byte[] byteArray() {
        return mBytes;
    }

    public String string() {
        return new String(mBytes, StandardCharsets.UTF_8);
    }
}
