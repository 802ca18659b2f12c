/*
 * Holds one int status with only a getter, so it reads 0 unless it is filled.
 */
package com.bit.elevator.bean.shop;

import java.io.Serializable;

public class OrderStatusBean implements Serializable {

    private int status;

    public int getStatus() {
        return status;
    }
}
