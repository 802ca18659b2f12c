/*
 * Holds a list of named records, each with a check flag that, alone among its fields, can be
 * changed through a setter.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class FastRepairElevatorListBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }


    public static class RecordsBean implements Serializable {

        private String name;
        /**
         * Starts false; since getRecords hands out the live list, setCheck on an element changes
         * the record held inside this bean.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
