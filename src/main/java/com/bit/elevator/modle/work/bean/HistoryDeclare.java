/*
 * Holds a list of records that each carry only an id string; nothing else about a record is kept.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryDeclare implements Serializable {

    private List<RecordBean> records;

    public List<RecordBean> getRecords() {
        return records;
    }

    public static class RecordBean implements Serializable {

        private String id;

        public String getId() {
            return id;
        }
    }
}
