/*
 * Holds only an id, read through a getter.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class JoinQueryBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
