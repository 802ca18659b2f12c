package com.bit.elevator.miscc;

import java.io.IOException;

/**
 * An IOException subtype, so it travels through the existing throws IOException clauses.
 */
public class CEFormatException extends IOException {

    /**
     * Create a FormatException with a detailed message.
     */
    public CEFormatException(String s) {
        super(s);
    }
}
