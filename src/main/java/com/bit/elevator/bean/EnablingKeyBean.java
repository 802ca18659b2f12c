/*
 * Serializable holder of one int, LEADER, read and written only through its getter and setter.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

/**
 * 开启或关闭电梯返回参数
 */
public class EnablingKeyBean implements Serializable {

    private int LEADER;

    public int getLEADER() {
        return LEADER;
    }

    public void setLEADER(int LEADER) {
        this.LEADER = LEADER;
    }
}
