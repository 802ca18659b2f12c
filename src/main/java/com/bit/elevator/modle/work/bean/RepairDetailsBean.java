/*
 * Read-only detail record for one repair order: fault and cause texts, where and when the fault
 * happened, who handled it, attendance punches, signatures, images, a location list and
 * part-replacement proposals. Three of its lists hold types nested in RepairDetailBean. The
 * handler, attendance and proposal types are declared here. Only attendanceStatus has a setter.
 * Unset long times and int codes read 0, the boolean reads false, and unset strings and lists read
 * null, so each list needs a null check before iterating.
 */
package com.bit.elevator.modle.work.bean;

import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;

import java.io.Serializable;
import java.util.List;

public class RepairDetailsBean implements Serializable {

    private String actualCauseFailure;
    private String actualFaultDescription;
    private String address;
    /**
     * Each PunchClockRecord keeps its own status and location, separate from the single
     * attendanceStatus field of this class.
     */
    private List<RepairDetailsBean.PunchClockRecord> attendanceList;
    private int attendanceStatus;
    private int behalfCode;
    private String buildName;
    private String cancelReason;
    private long cancelTime;
    private String causeFailure;
    private String communityName;
    private String dealWithDescription;
    private List<RepairDetailsBean.DealWithUsersBean> dealWithUsers;
    /**
     * These three lists use types nested in RepairDetailBean, not in this class. Those types must
     * also be Serializable for this bean to be written, or writing fails with
     * NotSerializableException.
     */
    private List<RepairDetailBean.DeclareFaultCategoryDetails> declareFaultCategoryDetails;
    private List<RepairDetailBean.DeclareItemsBean> declareItems;
    private String elevatorDeclareId;
    private List<RepairDetailBean.ElevatorDeclareItemsBean> elevatorDeclareItems;
    private String elevatorName;
    private List<String> employeeSign;
    private long endRepairTime;
    private long faultDate;
    private String faultDescription;
    private String id;
    private List<String> images;
    /**
     * A plain list with no fixed size that may be null, empty or of any length, so check the size
     * before reading by index.
     */
    private List<Double> location;
    private String mobile;
    private long modifiTime;
    private String registerCode;
    /**
     * Uses UnitReplaceVOBean below. Its ItemsBean is a different class from
     * RenewalPartDetailsBean.ItemsBean despite the same simple name.
     */
    private List<RepairDetailsBean.UnitReplaceVOBean> replaceProposeList;
    private long setOutTime;
    private int source;
    private int status;
    private boolean trappedPerson;
    private String trappedPersonNum;
    private String typeName;

    public String getActualCauseFailure() {
        return actualCauseFailure;
    }

    public String getActualFaultDescription() {
        return actualFaultDescription;
    }

    public String getAddress() {
        return address;
    }

    public List<RepairDetailsBean.PunchClockRecord> getAttendanceList() {
        return attendanceList;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    /**
     * The only setter in the class. It changes this top-level status alone, not the status inside
     * any PunchClockRecord of attendanceList.
     */
    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public int getBehalfCode() {
        return behalfCode;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public String getCauseFailure() {
        return causeFailure;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    public List<RepairDetailsBean.DealWithUsersBean> getDealWithUsers() {
        return dealWithUsers;
    }

    public List<RepairDetailBean.DeclareFaultCategoryDetails> getDeclareFaultCategoryDetails() {
        return declareFaultCategoryDetails;
    }

    public List<RepairDetailBean.DeclareItemsBean> getDeclareItems() {
        return declareItems;
    }

    public String getElevatorDeclareId() {
        return elevatorDeclareId;
    }

    public List<RepairDetailBean.ElevatorDeclareItemsBean> getElevatorDeclareItems() {
        return elevatorDeclareItems;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public List<String> getEmployeeSign() {
        return employeeSign;
    }

    public long getEndRepairTime() {
        return endRepairTime;
    }

    public long getFaultDate() {
        return faultDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    public long getModifiTime() {
        return modifiTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public List<RepairDetailsBean.UnitReplaceVOBean> getReplaceProposeList() {
        return replaceProposeList;
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads a primitive boolean through a getter named with get rather than is; it returns false
     * when the field was never set.
     */
    public boolean getTrappedPerson() {
        return trappedPerson;
    }

    public String getTrappedPersonNum() {
        return trappedPersonNum;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Keeps only a user name per handler, with no id, so two handlers with the same name cannot be
     * told apart here.
     */
    public static class DealWithUsersBean implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    /**
     * One attendance punch: its own status, a location list and the user id of the worker.
     */
    public static class PunchClockRecord implements Serializable {

        private int attendanceStatus;
        private List<Double> location;
        private String userId;

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * A part-replacement proposal: an id, its items, a status code and totals. totalNum and
     * totalPrice are stored as given and not derived from the items here.
     */
    public static class UnitReplaceVOBean implements Serializable {

        private String id;
        private List<RepairDetailsBean.UnitReplaceVOBean.ItemsBean> items;
        private double otherPreferentialPrice;
        private int proposeStatus;
        private int totalNum;
        private double totalPrice;

        public String getId() {
            return id;
        }

        public List<RepairDetailsBean.UnitReplaceVOBean.ItemsBean> getItems() {
            return items;
        }

        public double getOtherPreferentialPrice() {
            return otherPreferentialPrice;
        }

        public int getProposeStatus() {
            return proposeStatus;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        /**
         * A reduced item with a count, preferential price and type, thumbnail and unit name. It
         * has no base price, no ids and no setters.
         */
        public static class ItemsBean implements Serializable {

            private int number;
            private double preferentialPrice;
            private int preferentialType;
            private String thumbnail;
            private String unitName;

            public int getNumber() {
                return number;
            }

            public double getPreferentialPrice() {
                return preferentialPrice;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
