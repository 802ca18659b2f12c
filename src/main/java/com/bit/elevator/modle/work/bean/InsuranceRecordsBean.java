/*
 * Lists insurance records, each with a company, type, policy number, premium and a start and end
 * date held as long values. Every field is read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class InsuranceRecordsBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        /**
         * endDate and startDate are primitive longs, so an unfilled date reads 0; nothing here
         * checks that endDate comes after startDate.
         */
        private long endDate;
        private String insuranceCompany;
        private String insuranceType;
        private String policyNum;
        /**
         * Held as a String, not a number, so arithmetic on it needs parsing first.
         */
        private String premium;
        private long startDate;

        public long getEndDate() {
            return endDate;
        }

        public String getInsuranceCompany() {
            return insuranceCompany;
        }

        public String getInsuranceType() {
            return insuranceType;
        }

        public String getPolicyNum() {
            return policyNum;
        }

        public String getPremium() {
            return premium;
        }

        public long getStartDate() {
            return startDate;
        }
    }
}
