/*
 * Read-only list of customer records with a total count. Each record gives a name, an address, a
 * contact person and phone, a contract start time and an int contract status. Unset values read
 * null or 0.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsCustomerListBean implements Serializable {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Named plain RecordsBean only inside this file. Other classes must write
     * StatisticsCustomerListBean.RecordsBean to tell it from the other RecordsBean types in this
     * package.
     */
    public static class RecordsBean implements Serializable {

        private String address;
        private String contactPersonName;
        private String contactPersonPhone;
        private long contractStartTime;
        private int contractStatus;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getContactPersonName() {
            return contactPersonName;
        }

        public String getContactPersonPhone() {
            return contactPersonPhone;
        }

        public long getContractStartTime() {
            return contractStartTime;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public String getName() {
            return name;
        }
    }
}
