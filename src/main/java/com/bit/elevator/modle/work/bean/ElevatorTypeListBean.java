/*
 * Carries a list of elevator type records, each with a name, id, brand id and a selected flag.
 * Unlike most beans nearby, the nested Records class has a setter for every field, so entries can
 * be changed after the bean is filled.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class ElevatorTypeListBean implements Serializable {

    /**
     * getRecords returns this same list object, not a copy, so edits to its elements, such as
     * setSelected, are seen by everyone holding this bean.
     */
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public static class Records implements Serializable {

        private String elevatorTypeName;
        private String id;
        /**
         * Defaults to false; its setter lets a caller mark one record in place without rebuilding
         * the list.
         */
        private boolean selected;
        private String brandId;

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }
    }
}
