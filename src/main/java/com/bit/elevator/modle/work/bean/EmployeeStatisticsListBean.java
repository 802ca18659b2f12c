/*
 * Holds per-employee statistic rows plus a total count, all read only through getters. Each row
 * mixes int counters such as maintenanceElevatorNum and workYear with long values for times, and
 * the code does not fix what unit those longs use.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeStatisticsListBean implements Serializable {

    private List<RecordsBean> records;
    /**
     * Kept separate from records.size(); nothing in this class keeps the two equal.
     */
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {

        /**
         * The long and int fields below are primitives, so a field never filled reads as 0 and
         * cannot be told apart from a real zero.
         */
        private long declareNegativeTime;
        private long enterCompanyTime;
        private long examineNegativeTime;
        /**
         * A text value rather than a numeric code, unlike the counters around it.
         */
        private String joinStatusStr;
        private int maintenanceElevatorNum;
        private long maintenanceNegativeTime;
        private String name;
        private long workTotalTime;
        private int workYear;

        public long getDeclareNegativeTime() {
            return declareNegativeTime;
        }

        public long getEnterCompanyTime() {
            return enterCompanyTime;
        }

        public long getExamineNegativeTime() {
            return examineNegativeTime;
        }

        public String getJoinStatusStr() {
            return joinStatusStr;
        }

        public int getMaintenanceElevatorNum() {
            return maintenanceElevatorNum;
        }

        public long getMaintenanceNegativeTime() {
            return maintenanceNegativeTime;
        }

        public String getName() {
            return name;
        }

        public long getWorkTotalTime() {
            return workTotalTime;
        }

        public int getWorkYear() {
            return workYear;
        }
    }
}
