/*
 * Adds a list of check items to the order-finishing fields inherited from OrderSubmitPar. Each
 * CheckItem carries an id, an int check status, a result text, a remark, a finish time, and image
 * lists for before and after the check. Setters store values and list references as given, without
 * copying or checking them.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

public class MaintenanceSubmitPar extends OrderSubmitPar {

    /**
     * The parent is Serializable, so this list and every CheckItem in it are written along with
     * the inherited fields.
     */
    private List<MaintenanceSubmitPar.CheckItem> items;

    public List<MaintenanceSubmitPar.CheckItem> getItems() {
        return items;
    }

    public void setItems(List<MaintenanceSubmitPar.CheckItem> items) {
        this.items = items;
    }

    /**
     * Must stay Serializable, because the items list belongs to a Serializable class and a
     * non-serializable element makes writing fail with NotSerializableException.
     */
    public static class CheckItem implements Serializable {

        private List<String> afterCheckImages;
        private List<String> beforeCheckImages;
        private String checkResult;
        private int checkStatus;
        private long finishedTime;
        private String id;
        private String remark;

        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        /**
         * Stores the caller's list reference, so images added to that list after this call also
         * appear in this item.
         */
        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public List<String> getBeforeCheckImages() {
            return beforeCheckImages;
        }

        public void setBeforeCheckImages(List<String> beforeCheckImages) {
            this.beforeCheckImages = beforeCheckImages;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public long getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(long finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
