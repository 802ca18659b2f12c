// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.exception;

import java.net.ConnectException;

/** A request that could not connect: NetworkError. */
public class NetworkError extends ConnectException {
    public NetworkError(String message) {
        super(message);
    }
}
