/*
 * Holds the record of one submitted work item as flat fields plus two nested row types,
 * ModuleCheckedList and GroupMember. Each getter returns the stored value as is, and each setter
 * replaces it with no checks. No method reads any other field, so calls may come in any order and
 * no field is derived from or kept in step with another. Fields typed Object keep whatever value
 * was assigned, so a reader has to test the runtime type before casting. Lists are stored and
 * handed back by reference, so a caller that changes a returned list also changes this object's
 * contents.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class SubmitStampSuccessBean {

    /**
     * Typed as Object, like several fields below, so it can hold null, a Long, a String or any
     * other object. The class never inspects the value, so a cast such as (Long)
     * getAheadNotifyTime() throws ClassCastException when something else was stored.
     */
    private Object aheadNotifyTime;
    private Object allowableAheadTime;
    private Object allowableDelayTime;
    private Object annualExamineTime;
    private Object arriveTime;
    /**
     * String fields start as null and stay null until their setter runs; an empty string and null
     * are kept as two different values.
     */
    private String brandId;
    private String brandName;
    private String buildNum;
    private Object checkLimit;
    private Object comment;
    private String companyId;
    private String companyName;
    private Object confirmTime;
    private Object count;
    private Object deadline;
    private Object elevator;
    private String elevatorIMSI;
    private String elevatorId;
    private String elevatorName;
    private String elevatorNum;
    private String elevatorTypeId;
    private String elevatorTypeName;
    private Object equipType;
    /**
     * This is a primitive long rather than a boxed or Object field, so it reads 0 until set. A
     * caller cannot tell an unset value from a stored 0.
     */
    private long finishTime;
    private Object groupHeadId;
    private String groupHeadName;
    private String groupPhone;
    private String houseId;
    private String houseName;
    private String id;
    private String maintenanceContent;
    /**
     * Plain int with no allowed range defined here; setMaintenanceLevel(-3) stores -3 and the
     * getter returns -3.
     */
    private int maintenanceLevel;
    private String maintenanceNote;
    private String maintenanceNum;
    /**
     * Like timeConsuming below, this is an int that defaults to 0 and is never worked out from the
     * time fields. Any link between them has to be kept by whoever sets them.
     */
    private int pauseConsuming;
    private Object pauseTime;
    /**
     * These long time fields, like planStartTime, setOutTime and startTime, are only stored. No
     * ordering such as start before end is checked, so planEndTime may be set lower than
     * planStartTime.
     */
    private long planEndTime;
    private String planId;
    private String planName;
    private long planStartTime;
    private String projectId;
    private String projectName;
    private Object propCompanyId;
    private String propCompanyName;
    private String qualifiedTag;
    private Object receiveTime;
    private String registerCode;
    private String remark;
    private Object replacePropose;
    private String reportImage;
    private Object restartTime;
    private long setOutTime;
    private long startTime;
    /**
     * An int with no named constants in this class; an unset status reads 0, the same as an
     * explicit setStatus(0).
     */
    private int status;
    private int timeConsuming;
    private String workGroupId;
    private String workGroupName;
    private String workTeamId;
    private String workTeamName;
    /**
     * The wildcard element type means elements come back only as Object, and no element other than
     * null can be added through this reference. The same holds for checkItems and
     * customerAutograph.
     */
    private List<?> attendanceList;
    private List<?> checkItems;
    /**
     * Its rows use the nested ModuleCheckedList type declared at the end of this class.
     */
    private List<ModuleCheckedList> moduleCheckedList;
    private List<?> customerAutograph;
    private List<GroupMember> groupMembers;
    /**
     * The elements are boxed Doubles, so any of them may be null, and unboxing a null one into a
     * double throws NullPointerException. The list length is not checked, so a reader has to test
     * the size before indexing.
     */
    private List<Double> location;
    /**
     * A list of strings held by reference; the class adds or removes nothing.
     */
    private List<String> empAutograph;
    private List<String> moduleList;

    /**
     * Returns the stored reference unchanged, or null when the setter was never called.
     */
    public Object getAheadNotifyTime() {
        return aheadNotifyTime;
    }

    public void setAheadNotifyTime(Object aheadNotifyTime) {
        this.aheadNotifyTime = aheadNotifyTime;
    }

    public Object getAllowableAheadTime() {
        return allowableAheadTime;
    }

    public void setAllowableAheadTime(Object allowableAheadTime) {
        this.allowableAheadTime = allowableAheadTime;
    }

    public Object getAllowableDelayTime() {
        return allowableDelayTime;
    }

    public void setAllowableDelayTime(Object allowableDelayTime) {
        this.allowableDelayTime = allowableDelayTime;
    }

    public Object getAnnualExamineTime() {
        return annualExamineTime;
    }

    public void setAnnualExamineTime(Object annualExamineTime) {
        this.annualExamineTime = annualExamineTime;
    }

    public Object getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(Object arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public Object getCheckLimit() {
        return checkLimit;
    }

    public void setCheckLimit(Object checkLimit) {
        this.checkLimit = checkLimit;
    }

    public Object getComment() {
        return comment;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Object getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getDeadline() {
        return deadline;
    }

    public void setDeadline(Object deadline) {
        this.deadline = deadline;
    }

    public Object getElevator() {
        return elevator;
    }

    public void setElevator(Object elevator) {
        this.elevator = elevator;
    }

    public String getElevatorIMSI() {
        return elevatorIMSI;
    }

    public void setElevatorIMSI(String elevatorIMSI) {
        this.elevatorIMSI = elevatorIMSI;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public String getElevatorTypeId() {
        return elevatorTypeId;
    }

    public void setElevatorTypeId(String elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public Object getEquipType() {
        return equipType;
    }

    public void setEquipType(Object equipType) {
        this.equipType = equipType;
    }

    /**
     * Returns 0 when no finish time was set, because the field is a primitive long.
     */
    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public Object getGroupHeadId() {
        return groupHeadId;
    }

    public void setGroupHeadId(Object groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    public String getGroupHeadName() {
        return groupHeadName;
    }

    public void setGroupHeadName(String groupHeadName) {
        this.groupHeadName = groupHeadName;
    }

    public String getGroupPhone() {
        return groupPhone;
    }

    public void setGroupPhone(String groupPhone) {
        this.groupPhone = groupPhone;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    /**
     * Returns the int exactly as last set, or 0 if it was never set.
     */
    public int getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public void setMaintenanceLevel(int maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }

    public String getMaintenanceNote() {
        return maintenanceNote;
    }

    public void setMaintenanceNote(String maintenanceNote) {
        this.maintenanceNote = maintenanceNote;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public void setMaintenanceNum(String maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public int getPauseConsuming() {
        return pauseConsuming;
    }

    public void setPauseConsuming(int pauseConsuming) {
        this.pauseConsuming = pauseConsuming;
    }

    public Object getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(Object pauseTime) {
        this.pauseTime = pauseTime;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Object getPropCompanyId() {
        return propCompanyId;
    }

    public void setPropCompanyId(Object propCompanyId) {
        this.propCompanyId = propCompanyId;
    }

    public String getPropCompanyName() {
        return propCompanyName;
    }

    public void setPropCompanyName(String propCompanyName) {
        this.propCompanyName = propCompanyName;
    }

    public String getQualifiedTag() {
        return qualifiedTag;
    }

    public void setQualifiedTag(String qualifiedTag) {
        this.qualifiedTag = qualifiedTag;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getReplacePropose() {
        return replacePropose;
    }

    public void setReplacePropose(Object replacePropose) {
        this.replacePropose = replacePropose;
    }

    public String getReportImage() {
        return reportImage;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public Object getRestartTime() {
        return restartTime;
    }

    public void setRestartTime(Object restartTime) {
        this.restartTime = restartTime;
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int, including negatives, without checking it against a set of known states.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * Hands back the list itself, not a copy, so adding to or clearing the result changes this
     * bean.
     */
    public List<?> getAttendanceList() {
        return attendanceList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through the getter. Passing null leaves the field null.
     */
    public void setAttendanceList(List<?> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public List<?> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<?> checkItems) {
        this.checkItems = checkItems;
    }

    /**
     * Returns the live list of rows; changing a row's fields through its setters changes this
     * bean's data as well.
     */
    public List<ModuleCheckedList> getModuleCheckedList() {
        return moduleCheckedList;
    }

    public void setModuleCheckedList(List<ModuleCheckedList> moduleCheckedList) {
        this.moduleCheckedList = moduleCheckedList;
    }

    public List<?> getCustomerAutograph() {
        return customerAutograph;
    }

    public void setCustomerAutograph(List<?> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    /**
     * Returns the stored GroupMember list, or null if none was set; callers have to handle null
     * before iterating.
     */
    public List<GroupMember> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<GroupMember> groupMembers) {
        this.groupMembers = groupMembers;
    }

    /**
     * May return null, an empty list, or a list of any length; no pair or fixed size is enforced.
     */
    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public List<String> getEmpAutograph() {
        return empAutograph;
    }

    public void setEmpAutograph(List<String> empAutograph) {
        this.empAutograph = empAutograph;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    /**
     * The last of the top-level setters; like the rest, it simply replaces the field with the
     * given reference.
     */
    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    /**
     * One row of the moduleCheckedList field: a module name, two int values, and two image lists,
     * one marked before and one marked after. Its getters and setters are plain pass-throughs, its
     * int fields read 0 until set, and its lists are kept by reference.
     */
    public static class ModuleCheckedList {

        /**
         * These ints are independent of each other; nothing checks that beforeTime is below
         * afterTime.
         */
        private int afterTime;
        private int beforeTime;
        private String moduleName;
        /**
         * Either list may be null or empty, and the two are not required to have the same length.
         */
        private List<String> afterCheckImages;
        private List<String> beforeCheckImages;

        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        public int getAfterTime() {
            return afterTime;
        }

        public List<String> getBeforeCheckImages() {
            return beforeCheckImages;
        }

        public int getBeforeTime() {
            return beforeTime;
        }

        public String getModuleName() {
            return moduleName;
        }

        /**
         * Stores the given list reference without copying it.
         */
        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public void setAfterTime(int afterTime) {
            this.afterTime = afterTime;
        }

        public void setBeforeCheckImages(List<String> beforeCheckImages) {
            this.beforeCheckImages = beforeCheckImages;
        }

        public void setBeforeTime(int beforeTime) {
            this.beforeTime = beforeTime;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }
    }

    /**
     * One entry of the groupMembers field, holding a user id, a user name and a work year value.
     * Its setters overwrite without checks, and getters return what was stored or null.
     */
    public static class GroupMember {

        private String userId;
        private String userName;
        /**
         * Typed as Object, so the work year can arrive as a number, a string or null; readers have
         * to check its type before using it as a number.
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

        /**
         * Accepts any object, including null, and replaces the earlier value.
         */
        public void setWorkYear(Object workYear) {
            this.workYear = workYear;
        }
    }
}
