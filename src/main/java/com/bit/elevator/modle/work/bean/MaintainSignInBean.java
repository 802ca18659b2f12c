/*
 * Holds one maintenance work record as mutable fields: elevator, building and company details,
 * plan and timing values, work-group data, status codes and several lists. Every getter returns
 * its field unchanged and every setter overwrites it with no checks. With no declared constructor,
 * a new instance has all int and long fields at 0 and all reference fields null. Lists are kept
 * and returned by reference, so the bean shares them with its callers. The nested GroupMembers
 * class is the element type of the groupMembers list.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

/**
 * Declares the same fields and accessors as MaintainSetOutBean, yet the two types are unrelated
 * apart from Object. Converting between them means copying each field by hand.
 */
public class MaintainSignInBean {

    /**
     * These primitive int settings read 0 when never assigned, which looks the same as a real
     * zero.
     */
    private int aheadNotifyTime;
    private int allowableAheadTime;
    private int allowableDelayTime;
    /**
     * Object-typed, so it accepts values of any class; a reader should test the runtime type
     * before casting, and null means it was never set.
     */
    private Object arriveTime;
    private int attendanceStatus;
    private String brandName;
    private String buildNum;
    private String companyId;
    private String companyName;
    private Object confirmTime;
    private String elevatorIMSI;
    private String elevatorId;
    private String elevatorName;
    private String elevatorNum;
    /**
     * elevatorTypeId is Object whereas elevatorId is String; the two ids may hold different types.
     */
    private Object elevatorTypeId;
    private String elevatorTypeName;
    private Object finishTime;
    /**
     * groupHeadId is Object, not String like workGroupId, so it needs a type check before use as
     * text.
     */
    private Object groupHeadId;
    private String groupHeadName;
    private String groupPhone;
    private String houseId;
    private String houseName;
    private String id;
    private String maintenanceContent;
    /**
     * maintenanceLevel is Object; this class places no type or range on it.
     */
    private Object maintenanceLevel;
    private String maintenanceNote;
    private String maintenanceNum;
    private String planId;
    private String planName;
    /**
     * The long time fields here start at 0, but arriveTime, confirmTime, finishTime and
     * receiveTime are Object and start at null. Only the latter can use null to mark a value that
     * was never given.
     */
    private long planStartTime;
    private Object receiveTime;
    private String registerCode;
    private String remark;
    private String reportImage;
    private long setOutTime;
    private long startTime;
    /**
     * status and attendanceStatus accept any int; no valid range is checked by this class.
     */
    private int status;
    private int timeConsuming;
    private String workGroupId;
    private String workGroupName;
    /**
     * Declared as List<?>, so entries come back as Object, and only null can be added through this
     * reference; typed use needs a cast per element.
     */
    private List<?> checkItems;
    private List<?> customerAutograph;
    /**
     * The only list field with a concrete element type, the nested GroupMembers.
     */
    private List<GroupMembers> groupMembers;
    private List<?> moduleCheckedList;
    /**
     * Entries of moduleList are Strings, while entries of the untyped moduleCheckedList need a
     * cast to be used as strings.
     */
    private List<String> moduleList;
    private List<?> empAutograph;

    /**
     * Static nested, so instances exist without an enclosing MaintainSignInBean. It is a separate
     * class from MaintainSetOutBean.GroupMembers.
     */
    public static class GroupMembers {

        private String userId;
        private String userName;
        /**
         * workYear is Object; its runtime type must be checked before numeric use.
         */
        private Object workYear;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public Object getWorkYear() {
            return workYear;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWorkYear(Object workYear) {
            this.workYear = workYear;
        }
    }

    public int getAheadNotifyTime() {
        return aheadNotifyTime;
    }

    public int getAllowableAheadTime() {
        return allowableAheadTime;
    }

    public int getAllowableDelayTime() {
        return allowableDelayTime;
    }

    public Object getArriveTime() {
        return arriveTime;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildNum() {
        return buildNum;
    }

    /**
     * Hands out the stored list rather than a copy, so edits through it change what this bean
     * holds. It returns null if the list was never set.
     */
    public List<?> getCheckItems() {
        return checkItems;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Object getConfirmTime() {
        return confirmTime;
    }

    public List<?> getCustomerAutograph() {
        return customerAutograph;
    }

    public String getElevatorIMSI() {
        return elevatorIMSI;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public Object getElevatorTypeId() {
        return elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<?> getEmpAutograph() {
        return empAutograph;
    }

    public Object getFinishTime() {
        return finishTime;
    }

    public Object getGroupHeadId() {
        return groupHeadId;
    }

    public String getGroupHeadName() {
        return groupHeadName;
    }

    /**
     * Returns null when unset; iterating it without a null check can throw NullPointerException.
     */
    public List<GroupMembers> getGroupMembers() {
        return groupMembers;
    }

    public String getGroupPhone() {
        return groupPhone;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public Object getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public String getMaintenanceNote() {
        return maintenanceNote;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public List<?> getModuleCheckedList() {
        return moduleCheckedList;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportImage() {
        return reportImage;
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    /**
     * None of the setters that follow validate input; nulls, empty lists and negative numbers are
     * all kept as passed.
     */
    public void setAheadNotifyTime(int aheadNotifyTime) {
        this.aheadNotifyTime = aheadNotifyTime;
    }

    public void setAllowableAheadTime(int allowableAheadTime) {
        this.allowableAheadTime = allowableAheadTime;
    }

    public void setAllowableDelayTime(int allowableDelayTime) {
        this.allowableDelayTime = allowableDelayTime;
    }

    public void setArriveTime(Object arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    /**
     * Stores the given list by reference, so later changes by the caller appear through
     * getCheckItems.
     */
    public void setCheckItems(List<?> checkItems) {
        this.checkItems = checkItems;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCustomerAutograph(List<?> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    public void setElevatorIMSI(String elevatorIMSI) {
        this.elevatorIMSI = elevatorIMSI;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public void setElevatorTypeId(Object elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEmpAutograph(List<?> empAutograph) {
        this.empAutograph = empAutograph;
    }

    public void setFinishTime(Object finishTime) {
        this.finishTime = finishTime;
    }

    public void setGroupHeadId(Object groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    public void setGroupHeadName(String groupHeadName) {
        this.groupHeadName = groupHeadName;
    }

    /**
     * Accepts only lists of MaintainSignInBean.GroupMembers; a list of
     * MaintainSetOutBean.GroupMembers will not compile here.
     */
    public void setGroupMembers(List<GroupMembers> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setGroupPhone(String groupPhone) {
        this.groupPhone = groupPhone;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public void setMaintenanceLevel(Object maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }

    public void setMaintenanceNote(String maintenanceNote) {
        this.maintenanceNote = maintenanceNote;
    }

    public void setMaintenanceNum(String maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public void setModuleCheckedList(List<?> moduleCheckedList) {
        this.moduleCheckedList = moduleCheckedList;
    }

    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * timeConsuming is int while the other time fields are long. Casting 3000000000L to int yields
     * -1294967296, and that wrapped value is what gets stored.
     */
    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }
}
