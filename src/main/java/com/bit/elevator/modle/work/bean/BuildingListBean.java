/*
 * One page of CommunityDetailsBean rows plus total, a separate count that is not derived from the
 * size of records.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class BuildingListBean implements Serializable {

    private List<CommunityDetailsBean> records;
    private int total;

    public List<CommunityDetailsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
