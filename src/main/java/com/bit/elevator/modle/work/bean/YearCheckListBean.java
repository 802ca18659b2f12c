/*
 * Holds a list of YearCheckDetailsBean records and an Integer total, which is null rather than 0
 * when unset.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class YearCheckListBean implements Serializable {

    private List<YearCheckDetailsBean> records;
    private Integer total;

    public List<YearCheckDetailsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }
}
