// A small replacement for the HTTP library Kalle (com.yanzhenjie.kalle), which no registry serves,
// with the members this app calls.
package com.yanzhenjie.kalle.exception;

/** The converter could not turn the response into the wanted types. */
public class ParseError extends Exception {
    public ParseError(String message, Throwable cause) {
        super(message, cause);
    }
}
