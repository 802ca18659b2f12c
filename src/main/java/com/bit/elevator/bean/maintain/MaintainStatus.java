/*
 * Pairs an int status with a text description. setDesc can replace the description, while the
 * status has only a getter and reads 0 unless filled another way.
 */
package com.bit.elevator.bean.maintain;

import java.io.Serializable;

public class MaintainStatus implements Serializable {

    private String desc;
    private int status;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }
}
