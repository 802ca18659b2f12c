/*
 * Holds a list of RecordsBean, which declares no fields, and an Integer total that stays null when
 * never set.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class RepairListBean implements Serializable {

    private List<RepairListBean.RecordsBean> records;
    private Integer total;

    public List<RepairListBean.RecordsBean> getRecords() {
        return records;
    }

    /**
     * Returns an Integer, so assigning it to an int while unset throws NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {
    }
}
