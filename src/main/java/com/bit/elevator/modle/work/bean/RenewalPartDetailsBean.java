/*
 * Detail record for one parts order, holding identifiers and source, an elevator summary, a list
 * of priced items, price totals and an audit log. The nested AuditLogListBean, ItemsBean and
 * ElevatorInfo hold those parts and are reached through the outer getters. Only the two top-level
 * discount-like totals and each item's number and preferential price have setters. The setters
 * assign the given value as is, so nothing here recomputes totalPrice or totalOriginalCost when an
 * item count or price changes.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class RenewalPartDetailsBean implements Serializable {

    private List<RenewalPartDetailsBean.AuditLogListBean> auditLogList;
    private ElevatorInfo elevatorInfo;
    private String id;
    private List<RenewalPartDetailsBean.ItemsBean> items;
    private String orderNum;
    /**
     * A double, like every price in this class, so values are binary approximations: 0.1 + 0.2
     * gives 0.30000000000000004. Equality tests on summed prices can therefore fail.
     */
    private double otherPreferentialPrice;
    /**
     * Each audit log entry has its own proposeStatus, which is read independently of this
     * top-level value.
     */
    private int proposeStatus;
    private String sourceId;
    private String sourceNum;
    private int sourceType;
    private double totalOriginalCost;
    private double totalPrice;
    private double totalUnitRelief;

    public List<RenewalPartDetailsBean.AuditLogListBean> getAuditLogList() {
        return auditLogList;
    }

    public ElevatorInfo getElevatorInfo() {
        return elevatorInfo;
    }

    public String getId() {
        return id;
    }

    public List<RenewalPartDetailsBean.ItemsBean> getItems() {
        return items;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public double getOtherPreferentialPrice() {
        return otherPreferentialPrice;
    }

    public void setOtherPreferentialPrice(double otherPreferentialPrice) {
        this.otherPreferentialPrice = otherPreferentialPrice;
    }

    public int getProposeStatus() {
        return proposeStatus;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceNum() {
        return sourceNum;
    }

    public int getSourceType() {
        return sourceType;
    }

    public double getTotalOriginalCost() {
        return totalOriginalCost;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getTotalUnitRelief() {
        return totalUnitRelief;
    }

    public void setTotalUnitRelief(double totalUnitRelief) {
        this.totalUnitRelief = totalUnitRelief;
    }

    /**
     * One step of the audit log: the acting user's name, an autograph string, a creation time, the
     * status at that step and a remark. It implements Serializable because the outer list holds
     * these entries, and Java serialization rejects a non-serializable element.
     */
    public static class AuditLogListBean implements Serializable {

        private String autograph;
        private long createTime;
        private int proposeStatus;
        private String remark;
        private String userName;

        public String getAutograph() {
            return autograph;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getProposeStatus() {
            return proposeStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserName() {
            return userName;
        }
    }

    /**
     * One ordered part: price, count, preferential price and type, unit and elevator-type ids, a
     * thumbnail and a remark. The count and the preferential price are the only fields with
     * setters, so they are the only values a caller can edit in place.
     */
    public static class ItemsBean implements Serializable {

        private String elevatorTypeId;
        private int number;
        private double preferentialPrice;
        private int preferentialType;
        private double price;
        private String remark;
        private String thumbnail;
        private String unitId;
        private String unitName;

        public String getElevatorTypeId() {
            return elevatorTypeId;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Stores the count exactly as given. It does not check for zero or negative values and
         * does not update the outer totals.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public double getPreferentialPrice() {
            return preferentialPrice;
        }

        public void setPreferentialPrice(double preferentialPrice) {
            this.preferentialPrice = preferentialPrice;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        public double getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }
    }


    /**
     * Read-only summary of the elevator the order belongs to: the elevator, community and building
     * names, a register code and a title.
     */
    public static class ElevatorInfo implements Serializable {

        private String name;
        private String communityName;
        private String buildName;
        private String registerCode;
        private String elevatorTitle;

        public String getName() {
            return name;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getElevatorTitle() {
            return elevatorTitle;
        }
    }
}
