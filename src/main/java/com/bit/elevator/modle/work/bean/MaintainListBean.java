/*
 * Holds one list of maintenance orders together with a completion summary and a total count.
 * Records are summary rows, lighter than MaintainDetailsBean, and reuse its GroupMember type for
 * the team. The outer bean and CompleteStatus have setters, and each Records has setters for id,
 * status and empty, so a caller can swap in a new records list or alter rows in place.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainListBean implements Serializable {

    private MaintainListBean.CompleteStatus completeStatus;
    private List<MaintainListBean.Records> records;
    /**
     * Boxed Integer with no setter; it is null when never filled, and unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer total;

    public MaintainListBean.CompleteStatus getCompleteStatus() {
        return completeStatus;
    }

    public void setCompleteStatus(MaintainListBean.CompleteStatus completeStatus) {
        this.completeStatus = completeStatus;
    }

    public List<MaintainListBean.Records> getRecords() {
        return records;
    }

    /**
     * Replaces the list reference; the old list is neither copied nor merged.
     */
    public void setRecords(List<MaintainListBean.Records> records) {
        this.records = records;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * A summary with completed and uncompleted counts for one date; date is a plain String, so no
     * format is enforced.
     */
    public static class CompleteStatus implements Serializable {

        private String date;
        /**
         * Not derived from records; nothing here recounts it when records or their statuses
         * change.
         */
        private int unCompletNum;
        private int completNum;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getUnCompletNum() {
            return unCompletNum;
        }

        public void setUnCompletNum(int unCompletNum) {
            this.unCompletNum = unCompletNum;
        }

        public int getCompletNum() {
            return completNum;
        }

        public void setCompletNum(int completNum) {
            this.completNum = completNum;
        }
    }

    public static class Records implements Serializable {

        private String area;
        private String buildNum;
        private String city;
        private String communityName;
        /**
         * deadline, finishTime and planExecuteTime are primitive longs, so an order with no finish
         * time reads 0 here, unlike the nullable Long finishTime of MaintainDetailsBean.
         */
        private long deadline;
        private String elevatorName;
        private long finishTime;
        private List<MaintainDetailsBean.GroupMember> groupMembers;
        private String id;
        private int orderType;
        /**
         * An int, not a boolean; its codes are not defined in this class.
         */
        private int overdue;
        private long planExecuteTime;
        private String province;
        private String registerCode;
        private int status;
        private boolean temp;
        private String templateName;
        /**
         * A flag with a setter and no tie to any other field, so a row can be marked empty while
         * still holding values.
         */
        private boolean empty;

        public String getArea() {
            return area;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public String getCity() {
            return city;
        }

        public String getCommunityName() {
            return communityName;
        }

        public long getDeadline() {
            return deadline;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public List<MaintainDetailsBean.GroupMember> getGroupMembers() {
            return groupMembers;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOverdue() {
            return overdue;
        }

        public long getPlanExecuteTime() {
            return planExecuteTime;
        }

        public String getProvince() {
            return province;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Changes only this row; the completeStatus counts are left as they were.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public boolean getTemp() {
            return temp;
        }

        public String getTemplateName() {
            return templateName;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
