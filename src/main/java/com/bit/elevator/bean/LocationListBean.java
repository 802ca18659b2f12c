/*
 * Holds a list of records, each with a list of Double values as its location. Both lists can only
 * be read through getters.
 */
package com.bit.elevator.bean;

import java.io.Serializable;
import java.util.List;

public class LocationListBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private List<Double> location;

        public List<Double> getLocation() {
            return location;
        }
    }
}
