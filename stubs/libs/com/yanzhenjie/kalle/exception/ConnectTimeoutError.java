// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.exception;

import java.net.ConnectException;

/** A request that could not connect: ConnectTimeoutError. */
public class ConnectTimeoutError extends ConnectException {
    public ConnectTimeoutError(String message) {
        super(message);
    }
}
