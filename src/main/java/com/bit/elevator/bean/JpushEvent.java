/*
 * Pairs a numeric code with a message. Both are fixed at construction and can only be read
 * afterwards.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class JpushEvent implements Serializable {

    private int code;
    private String message;

    public JpushEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
