// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;

/** The body a request sends. */
public interface RequestBody {
    String contentType();

    void writeTo(OutputStream out) throws IOException;
}
