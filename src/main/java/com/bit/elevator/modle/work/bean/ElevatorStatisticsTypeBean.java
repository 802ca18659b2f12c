/*
 * Pairs a name with an integer count; count reads 0 when never set, since it is a primitive int.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class ElevatorStatisticsTypeBean implements Serializable {

    private int count;
    private String name;

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }
}
