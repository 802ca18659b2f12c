/*
 * Read-only holder of a list of records and a total count. Each RecordsBean has a declare time, a
 * description, a fault name, an int source and a user name. No field has a setter, so outside code
 * can only read them. Unset numbers read 0, and unset strings and the list read null.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class PropertyRecordListBean implements Serializable {

    private List<PropertyRecordListBean.RecordsBean> records;
    private int total;

    public List<PropertyRecordListBean.RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Must stay Serializable: the outer bean's records list holds these, and serializing it with a
     * non-serializable element fails with NotSerializableException.
     */
    public static class RecordsBean implements Serializable {

        private long declareTime;
        private String description;
        private String faultName;
        private int source;
        private String userName;

        public long getDeclareTime() {
            return declareTime;
        }

        public String getDescription() {
            return description;
        }

        public String getFaultName() {
            return faultName;
        }

        public int getSource() {
            return source;
        }

        public String getUserName() {
            return userName;
        }
    }
}
