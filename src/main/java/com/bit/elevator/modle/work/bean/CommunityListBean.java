/*
 * Page of communities plus a total count. Each record has a name, address, community type,
 * contract start time, contract status, id and property name. Only name and id have setters, so
 * those are the only record values other code can overwrite.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityListBean implements Serializable {

    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {

        private String name;
        private String address;
        /**
         * communityType and contractStatus are int codes that read 0 when unset; their meanings
         * are not defined here.
         */
        private int communityType;
        /**
         * A long whose unit this class does not fix; it reads 0 when unset.
         */
        private long contractStartTime;
        private int contractStatus;
        private String id;
        private String propertyName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public int getCommunityType() {
            return communityType;
        }

        public long getContractStartTime() {
            return contractStartTime;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPropertyName() {
            return propertyName;
        }
    }
}
