// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** A request that failed while sending or reading: ReadTimeoutError. */
public class ReadTimeoutError extends IOException {
    public ReadTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
