/*
 * Describes one page of fault code entries: the records list plus total and totalPage counters.
 * Each RecordsBean is a read-only set of strings about one fault, such as its level, name, reason,
 * solution and codes, plus a list of unit strings.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class FaultCodeBean implements Serializable {

    /**
     * FaultCodeBean.RecordsBean names the nested class below; the qualified form is the same type
     * as a plain RecordsBean here.
     */
    private List<FaultCodeBean.RecordsBean> records;
    private int total;
    /**
     * Stored independently of total; no division or rounding happens in this class, so it is
     * whatever value was filled in.
     */
    private int totalPage;

    public List<FaultCodeBean.RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class RecordsBean implements Serializable {

        private String controlSystem;
        private String desc;
        private String faultLevel;
        private String faultName;
        private String faultReason;
        private String ruleId;
        private String solution;
        private String systemFaultCode;
        /**
         * May be null or empty; getUnits returns the stored list itself, not a copy.
         */
        private List<String> units;

        public String getControlSystem() {
            return controlSystem;
        }

        public String getDesc() {
            return desc;
        }

        public String getFaultLevel() {
            return faultLevel;
        }

        public String getFaultName() {
            return faultName;
        }

        public String getFaultReason() {
            return faultReason;
        }

        public String getRuleId() {
            return ruleId;
        }

        public String getSolution() {
            return solution;
        }

        public String getSystemFaultCode() {
            return systemFaultCode;
        }

        public List<String> getUnits() {
            return units;
        }
    }
}
