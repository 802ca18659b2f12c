/*
 * Wraps a list of ElevatorBean records plus a total count; nothing here ties total to the size of
 * records.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class ElevatorListBean implements Serializable {

    private List<ElevatorBean> records;
    private int total;

    public List<ElevatorBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
