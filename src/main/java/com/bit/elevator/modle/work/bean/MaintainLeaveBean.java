/*
 * Holds one maintenance work record as plain fields, each with a getter and a setter, plus a
 * nested type for the members of a group. Nothing is computed or checked here: each setter stores
 * its argument as given and each getter hands back what was stored, so any validation, unit
 * handling or conversion belongs to the code that fills or reads the object. An instance starts
 * from the implicit no-argument constructor, with every reference field null and every primitive
 * field zero until a setter runs. The groupMembers list carries GroupMembersBean elements, filled
 * the same field-by-field way.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

/**
 * No constructor, equals or hashCode is declared, so instances come only from the default
 * constructor and compare by identity: two records with identical field values are still unequal
 * under equals and hash differently.
 */
public class MaintainLeaveBean {

    /**
     * The time fields in this run are boxed Long, so an unset value reads as null rather than 0;
     * no unit or range is enforced, and the meaning of each number rests with whoever assigns it.
     */
    private Long aheadNotifyTime;
    private Long allowableAheadTime;
    private Long allowableDelayTime;
    private Long annualExamineTime;
    private Long arriveTime;
    /**
     * Primitive int fields such as this one start at 0 and can never be null, so a value that was
     * never set is indistinguishable from one explicitly set to 0.
     */
    private int attendanceStatus;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildNum;
    /**
     * Object-typed fields accept any value at all; a reader must test the runtime type with
     * instanceof before casting, since a cast to the wrong type throws ClassCastException at the
     * point of use.
     */
    private Object checkLimit;
    private Object comment;
    private String communityId;
    private String communityName;
    private String companyId;
    private String companyName;
    private Object confirmTime;
    private Object contractId;
    private String contractNum;
    private Object count;
    private Object customerInfo;
    private String customerPosition;
    private Long deadline;
    private Object drivingMethod;
    private Object elevator;
    private String elevatorAddress;
    private String elevatorIMSI;
    private String elevatorId;
    private String elevatorName;
    private String elevatorNum;
    private String elevatorTitle;
    private String elevatorTypeId;
    private String elevatorTypeName;
    /**
     * Another primitive int, so it defaults to 0 when the setter is never called and cannot signal
     * absence.
     */
    private int equipType;

    /**
     * Unlike most time fields, this one is typed Object, so code that treats all times as Long
     * must check its runtime type first rather than assume it.
     */
    private Object finishTime;
    private Object groupHeadId;
    private String groupHeadName;
    private String groupPhone;
    private String houseId;
    private String houseName;
    private String id;
    private Object insteadconfirm;
    private String lineId;
    private String maintenanceContent;
    private int maintenanceLevel;
    private String maintenanceNote;
    private String maintenanceNum;
    private int maintenanceType;
    /**
     * Stored as int, not boolean, so any integer is accepted; this class places no limit on which
     * values are allowed.
     */
    private int overdue;
    private Object pauseConsuming;
    private Long pauseTime;
    private Long planEndTime;
    private String planId;
    private String planName;
    private Long planStartTime;
    private String projectId;
    private String projectName;
    private String propCompanyId;
    private String propCompanyName;
    private String qualifiedTag;
    private Long receiveTime;
    private String registerCode;
    private String remark;
    private Object replacePropose;
    private String reportImage;
    private Long restartTime;
    private Long setOutTime;
    private Long startTime;
    private int status;
    private int timeConsuming;
    private int useType;
    /**
     * Primitive long, so it starts at 0L and, unlike the boxed time fields, is never null.
     */
    private long version;
    private String workGroupId;
    private String workGroupName;
    private String workTeamId;
    private String workTeamName;
    /**
     * Element type is the nested GroupMembersBean; the field stays null until setGroupMembers is
     * called, so an empty group and an unset group look different to readers.
     */
    private List<GroupMembersBean> groupMembers;
    /**
     * Declared as List of Double, with no check on how many elements it holds or whether any
     * element is null; unboxing a null element into a double throws NullPointerException.
     */
    private List<Double> location;
    private List<String> moduleList;
    /**
     * The wildcard lists below can only be read as Object elements, and nothing except null can be
     * added through this type, so a caller needing typed access must cast each element.
     */
    private List<?> attendanceList;
    private List<?> checkItems;
    private List<?> customerAutograph;
    private List<?> empAutograph;
    private List<?> moduleCheckedList;
    private List<?> replaceProposeList;

    /**
     * Returns the boxed value, which is null when never set; assigning the result straight to a
     * primitive long in that case throws NullPointerException.
     */
    public Long getAheadNotifyTime() {
        return aheadNotifyTime;
    }

    public void setAheadNotifyTime(Long aheadNotifyTime) {
        this.aheadNotifyTime = aheadNotifyTime;
    }

    public Long getAllowableAheadTime() {
        return allowableAheadTime;
    }

    public void setAllowableAheadTime(Long allowableAheadTime) {
        this.allowableAheadTime = allowableAheadTime;
    }

    public Long getAllowableDelayTime() {
        return allowableDelayTime;
    }

    public void setAllowableDelayTime(Long allowableDelayTime) {
        this.allowableDelayTime = allowableDelayTime;
    }

    public Long getAnnualExamineTime() {
        return annualExamineTime;
    }

    public void setAnnualExamineTime(Long annualExamineTime) {
        this.annualExamineTime = annualExamineTime;
    }

    public Long getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(Long arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object and
     * in anyone else holding the same reference.
     */
    public List<?> getAttendanceList() {
        return attendanceList;
    }

    public void setAttendanceList(List<?> attendanceList) {
        this.attendanceList = attendanceList;
    }

    /**
     * Yields 0 both when the status was never set and when it was set to 0.
     */
    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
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

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public List<?> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<?> checkItems) {
        this.checkItems = checkItems;
    }

    /**
     * Hands back whatever object was stored, of any type, or null; callers decide how to interpret
     * it.
     */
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

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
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

    /**
     * Returned as Object, not Long like the neighbouring time getters, so a caller expecting a
     * number must check and cast.
     */
    public Object getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Object getContractId() {
        return contractId;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public List<?> getCustomerAutograph() {
        return customerAutograph;
    }

    public void setCustomerAutograph(List<?> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public String getCustomerPosition() {
        return customerPosition;
    }

    public void setCustomerPosition(String customerPosition) {
        this.customerPosition = customerPosition;
    }

    /**
     * Null when unset; a comparison against a primitive long unboxes it and fails with
     * NullPointerException in that case.
     */
    public Long getDeadline() {
        return deadline;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public Object getDrivingMethod() {
        return drivingMethod;
    }

    public void setDrivingMethod(Object drivingMethod) {
        this.drivingMethod = drivingMethod;
    }

    public Object getElevator() {
        return elevator;
    }

    public void setElevator(Object elevator) {
        this.elevator = elevator;
    }

    public String getElevatorAddress() {
        return elevatorAddress;
    }

    public void setElevatorAddress(String elevatorAddress) {
        this.elevatorAddress = elevatorAddress;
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

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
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

    public List<?> getEmpAutograph() {
        return empAutograph;
    }

    public void setEmpAutograph(List<?> empAutograph) {
        this.empAutograph = empAutograph;
    }

    public int getEquipType() {
        return equipType;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    /**
     * Returned as Object; with no type fixed by the field, a caller cannot rely on it being a Long
     * without an instanceof check.
     */
    public Object getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Object finishTime) {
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

    /**
     * Returns the same list reference that was set, or null if none was; a caller iterating it has
     * to handle null first.
     */
    public List<GroupMembersBean> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later additions or removals on that
     * list are seen through getGroupMembers.
     */
    public void setGroupMembers(List<GroupMembersBean> groupMembers) {
        this.groupMembers = groupMembers;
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

    public Object getInsteadconfirm() {
        return insteadconfirm;
    }

    public void setInsteadconfirm(Object insteadconfirm) {
        this.insteadconfirm = insteadconfirm;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    /**
     * Returns the stored list directly, so element order and count are whatever the setter's
     * caller supplied.
     */
    public List<Double> getLocation() {
        return location;
    }

    /**
     * Stores the reference as given; a null argument clears the field and a later getLocation
     * returns null.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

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

    public int getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(int maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public List<?> getModuleCheckedList() {
        return moduleCheckedList;
    }

    public void setModuleCheckedList(List<?> moduleCheckedList) {
        this.moduleCheckedList = moduleCheckedList;
    }

    /**
     * Holds String elements only; the reference is shared with whoever set it, so edits made
     * through it by any holder are visible to all.
     */
    public List<String> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public Object getPauseConsuming() {
        return pauseConsuming;
    }

    public void setPauseConsuming(Object pauseConsuming) {
        this.pauseConsuming = pauseConsuming;
    }

    public Long getPauseTime() {
        return pauseTime;
    }

    /**
     * Accepts null, unlike setStartTime, because the parameter is the boxed Long.
     */
    public void setPauseTime(Long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public Long getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(Long planEndTime) {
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

    public Long getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(Long planStartTime) {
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

    public String getPropCompanyId() {
        return propCompanyId;
    }

    public void setPropCompanyId(String propCompanyId) {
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

    public Long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Long receiveTime) {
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

    public List<?> getReplaceProposeList() {
        return replaceProposeList;
    }

    public void setReplaceProposeList(List<?> replaceProposeList) {
        this.replaceProposeList = replaceProposeList;
    }

    public String getReportImage() {
        return reportImage;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public Long getRestartTime() {
        return restartTime;
    }

    public void setRestartTime(Long restartTime) {
        this.restartTime = restartTime;
    }

    public Long getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(Long setOutTime) {
        this.setOutTime = setOutTime;
    }

    /**
     * Returns null until setStartTime is first called; after that it is always non-null, because
     * the setter only accepts a primitive.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Takes a primitive long while the field is a boxed Long, so the value is autoboxed on
     * assignment and the field can never be reset to null through this method; passing a null Long
     * variable here unboxes it and throws NullPointerException before the method body runs.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the int as stored; 0 means either an explicit 0 or a record whose status was never
     * assigned.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stored as int, so a value assigned through setTimeConsuming cannot exceed the int range, and
     * a never-set value reads as 0.
     */
    public int getTimeConsuming() {
        return timeConsuming;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    /**
     * Returns the primitive directly; 0 when never set.
     */
    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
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
     * Being a static nested class, it keeps no reference to an enclosing MaintainLeaveBean and is
     * created on its own as new MaintainLeaveBean.GroupMembersBean(), then placed in a list passed
     * to setGroupMembers.
     */
    public static class GroupMembersBean {

        /**
         * All three fields are String and start null; the setters store their arguments without
         * trimming or checking format, so empty or null values pass through unchanged.
         */
        private String phone;
        private String userId;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
