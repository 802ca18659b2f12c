// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/** A request that failed while sending or reading: WriteException. */
public class WriteException extends IOException {
    public WriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
