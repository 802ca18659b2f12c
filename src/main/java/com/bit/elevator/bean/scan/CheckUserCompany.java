/*
 * Holds a single read-only int type, which reads 0 when unset.
 */
package com.bit.elevator.bean.scan;

import java.io.Serializable;

public class CheckUserCompany implements Serializable {

    private int type;

    public int getType() {
        return type;
    }
}
