/*
 * Read-only list of work log records with no total count. Each record names a building and an
 * elevator and carries an int maintenance type, a long plan time and a source id. Unset numbers
 * read 0 and unset strings read null.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class WorklogBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        private String buildName;
        private String elevatorName;
        private int maintenanceType;
        private long planTime;
        private String sourceId;

        public String getBuildName() {
            return buildName;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public int getMaintenanceType() {
            return maintenanceType;
        }

        public long getPlanTime() {
            return planTime;
        }

        public String getSourceId() {
            return sourceId;
        }
    }
}
