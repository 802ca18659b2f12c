// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** A request body of JSON text, sent as UTF-8. */
public class JsonBody implements RequestBody {
    private final String mBody;

    public JsonBody(String body) {
        mBody = body;
    }

    @Override
    public String contentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(mBody.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return mBody;
    }
}
