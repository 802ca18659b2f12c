/*
 * Holds one record's values (identifiers, names, timestamps, counters, codes and lists) as a plain
 * mutable carrier with no logic of its own. Each private field is reached only through a matching
 * getter and setter that read or assign it directly, with nothing computed, checked or converted
 * in between. No call order is required. A getter on a field that was never set returns null for
 * reference-typed fields and 0 for the primitive int and long fields. The nested static
 * GroupMembersBean carries the entries of the groupMembers list, and the outer class keeps only
 * the list reference it was given.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

/**
 * @Desc: 重启电梯实体类
 */
public class MaintainRestartBean {

    /**
     * The time-like fields here and further down are boxed Long, so each can be null when no value
     * was supplied. Callers that unbox them into a primitive long must check for null first or
     * they get a NullPointerException.
     */
    private Long aheadNotifyTime;
    private Long allowableAheadTime;
    private Long allowableDelayTime;
    private Long annualExamineTime;
    private Long arriveTime;
    /**
     * List<?> fields accept a list of any element type. Code reading them gets elements only as
     * Object, so it must cast to whatever type the list actually holds; nothing in this class
     * records or checks that type.
     */
    private List<?> attendanceList;
    /**
     * Primitive int fields such as this one start at 0 and can never be null. A record where the
     * value was absent cannot be told apart from one where it was explicitly 0.
     */
    private int attendanceStatus;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildNum;
    private List<?> checkItems;
    /**
     * Fields typed as plain Object can hold any value, including a String, a number, a map or
     * null. Readers must test the runtime type before using them, because this class imposes none.
     */
    private Object checkLimit;
    private Object comment;
    private String communityId;
    private String communityName;
    private String companyId;
    private String companyName;
    private Long confirmTime;
    private Object contractId;
    private String contractNum;
    private int count;
    private List<?> customerAutograph;
    private Object customerInfo;
    private String customerPosition;
    /**
     * Unlike the other time-like fields, deadline is a primitive long. It defaults to 0 rather
     * than null and cannot represent a missing value.
     */
    private long deadline;
    private int drivingMethod;
    private Object elevator;
    private String elevatorAddress;
    private String elevatorIMSI;
    private String elevatorId;
    private String elevatorName;
    private String elevatorNum;
    private String elevatorTitle;
    private String elevatorTypeId;
    private String elevatorTypeName;
    private List<?> empAutograph;
    private int equipType;
    private Long finishTime;
    private Object groupHeadId;
    private String groupHeadName;
    private String groupPhone;
    private String houseId;
    private String houseName;
    private String id;
    private Object insteadconfirm;
    private Object lineId;
    private String maintenanceContent;
    private int maintenanceLevel;
    private String maintenanceNote;
    private String maintenanceNum;
    private int maintenanceType;
    private List<?> moduleCheckedList;
    private int overdue;
    private int pauseConsuming;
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
    private Object receiveTime;
    private String registerCode;
    private String remark;
    private Object replacePropose;
    private List<?> replaceProposeList;
    private Long restartTime;
    private Long setOutTime;
    private Long startTime;
    private int status;
    private int timeConsuming;
    private int useType;
    private Long version;
    private String workGroupId;
    private String workGroupName;
    private String workTeamId;
    private String workTeamName;
    /**
     * Stores whatever list of Double is assigned. No length, order or range is enforced, so
     * readers indexing into it must check its size and null-ness themselves.
     */
    private List<Double> location;
    private List<String> moduleList;
    /**
     * Holds GroupMembersBean entries. The reference is kept as passed in, so the list may be null,
     * empty or contain null elements; nothing here guards against any of these.
     */
    private List<GroupMembersBean> groupMembers;
    private String reportImage;

    /**
     * Every getter in this class returns the field as stored. For List and Object fields that is
     * the same instance the setter received, so changes made through a returned reference are
     * visible to every other holder of that reference.
     */
    public Long getAheadNotifyTime() {
        return aheadNotifyTime;
    }

    public Long getAllowableAheadTime() {
        return allowableAheadTime;
    }

    public Long getAllowableDelayTime() {
        return allowableDelayTime;
    }

    public Long getAnnualExamineTime() {
        return annualExamineTime;
    }

    public Long getArriveTime() {
        return arriveTime;
    }

    /**
     * Returns the exact list held in the field. If a caller adds to or clears it, this record's
     * content changes with it, since no copy is taken on the way in or out.
     */
    public List<?> getAttendanceList() {
        return attendanceList;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public List<?> getCheckItems() {
        return checkItems;
    }

    public Object getCheckLimit() {
        return checkLimit;
    }

    public Object getComment() {
        return comment;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getConfirmTime() {
        return confirmTime;
    }

    public Object getContractId() {
        return contractId;
    }

    public String getContractNum() {
        return contractNum;
    }

    public int getCount() {
        return count;
    }

    public List<?> getCustomerAutograph() {
        return customerAutograph;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public String getCustomerPosition() {
        return customerPosition;
    }

    /**
     * Returns 0 when setDeadline was never called, because the field is a primitive long.
     */
    public long getDeadline() {
        return deadline;
    }

    public int getDrivingMethod() {
        return drivingMethod;
    }

    public Object getElevator() {
        return elevator;
    }

    public String getElevatorAddress() {
        return elevatorAddress;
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

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public String getElevatorTypeId() {
        return elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<?> getEmpAutograph() {
        return empAutograph;
    }

    public int getEquipType() {
        return equipType;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public Object getGroupHeadId() {
        return groupHeadId;
    }

    public String getGroupHeadName() {
        return groupHeadName;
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

    public Object getInsteadconfirm() {
        return insteadconfirm;
    }

    public Object getLineId() {
        return lineId;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public int getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public String getMaintenanceNote() {
        return maintenanceNote;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public int getMaintenanceType() {
        return maintenanceType;
    }

    public List<?> getModuleCheckedList() {
        return moduleCheckedList;
    }

    public int getOverdue() {
        return overdue;
    }

    public int getPauseConsuming() {
        return pauseConsuming;
    }

    public Long getPauseTime() {
        return pauseTime;
    }

    public Long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public Long getPlanStartTime() {
        return planStartTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPropCompanyId() {
        return propCompanyId;
    }

    public String getPropCompanyName() {
        return propCompanyName;
    }

    public String getQualifiedTag() {
        return qualifiedTag;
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

    public Object getReplacePropose() {
        return replacePropose;
    }

    public List<?> getReplaceProposeList() {
        return replaceProposeList;
    }

    public Long getRestartTime() {
        return restartTime;
    }

    public Long getSetOutTime() {
        return setOutTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public int getUseType() {
        return useType;
    }

    public Long getVersion() {
        return version;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    public List<Double> getLocation() {
        return location;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    public List<GroupMembersBean> getGroupMembers() {
        return groupMembers;
    }

    public String getReportImage() {
        return reportImage;
    }

    /**
     * Every setter in this class assigns its argument straight to the field. There is no
     * validation, trimming, range check or copying, and a later call simply overwrites the earlier
     * value.
     */
    public void setAheadNotifyTime(Long aheadNotifyTime) {
        this.aheadNotifyTime = aheadNotifyTime;
    }

    public void setAllowableAheadTime(Long allowableAheadTime) {
        this.allowableAheadTime = allowableAheadTime;
    }

    public void setAllowableDelayTime(Long allowableDelayTime) {
        this.allowableDelayTime = allowableDelayTime;
    }

    public void setAnnualExamineTime(Long annualExamineTime) {
        this.annualExamineTime = annualExamineTime;
    }

    public void setArriveTime(Long arriveTime) {
        this.arriveTime = arriveTime;
    }

    /**
     * Keeps the caller's list reference itself. Later changes the caller makes to that list show
     * up through getAttendanceList, and passing null makes the getter return null.
     */
    public void setAttendanceList(List<?> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public void setCheckItems(List<?> checkItems) {
        this.checkItems = checkItems;
    }

    public void setCheckLimit(Object checkLimit) {
        this.checkLimit = checkLimit;
    }

    public void setComment(Object comment) {
        this.comment = comment;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomerAutograph(List<?> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setCustomerPosition(String customerPosition) {
        this.customerPosition = customerPosition;
    }

    /**
     * Takes a primitive long. A caller passing a boxed Long that is null triggers auto-unboxing
     * and gets a NullPointerException before this method runs; the Long-typed setters above accept
     * null instead.
     */
    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setDrivingMethod(int drivingMethod) {
        this.drivingMethod = drivingMethod;
    }

    public void setElevator(Object elevator) {
        this.elevator = elevator;
    }

    public void setElevatorAddress(String elevatorAddress) {
        this.elevatorAddress = elevatorAddress;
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

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
    }

    public void setElevatorTypeId(String elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEmpAutograph(List<?> empAutograph) {
        this.empAutograph = empAutograph;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public void setGroupHeadId(Object groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    public void setGroupHeadName(String groupHeadName) {
        this.groupHeadName = groupHeadName;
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

    public void setInsteadconfirm(Object insteadconfirm) {
        this.insteadconfirm = insteadconfirm;
    }

    public void setLineId(Object lineId) {
        this.lineId = lineId;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public void setMaintenanceLevel(int maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }

    public void setMaintenanceNote(String maintenanceNote) {
        this.maintenanceNote = maintenanceNote;
    }

    public void setMaintenanceNum(String maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public void setMaintenanceType(int maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public void setModuleCheckedList(List<?> moduleCheckedList) {
        this.moduleCheckedList = moduleCheckedList;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPauseConsuming(int pauseConsuming) {
        this.pauseConsuming = pauseConsuming;
    }

    public void setPauseTime(Long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setPlanEndTime(Long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStartTime(Long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPropCompanyId(String propCompanyId) {
        this.propCompanyId = propCompanyId;
    }

    public void setPropCompanyName(String propCompanyName) {
        this.propCompanyName = propCompanyName;
    }

    public void setQualifiedTag(String qualifiedTag) {
        this.qualifiedTag = qualifiedTag;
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

    public void setReplacePropose(Object replacePropose) {
        this.replacePropose = replacePropose;
    }

    public void setReplaceProposeList(List<?> replaceProposeList) {
        this.replaceProposeList = replaceProposeList;
    }

    public void setRestartTime(Long restartTime) {
        this.restartTime = restartTime;
    }

    public void setSetOutTime(Long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores any int as given. No set of allowed status codes is checked here, so consumers must
     * handle values they do not recognise.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    /**
     * Accepts null, unlike the primitive setters. The getter then returns null, and code that
     * unboxes it must allow for that.
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * Stores the list reference as passed. Because the element type is Double, elements may
     * themselves be null, and unboxing such an element into a double throws a
     * NullPointerException.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    /**
     * Replaces the whole member list reference rather than merging with the previous one. Passing
     * null leaves getGroupMembers returning null.
     */
    public void setGroupMembers(List<GroupMembersBean> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    /**
     * Declared static, so instances are created without an enclosing MaintainRestartBean instance
     * and keep no reference to one. The class has four String fields, each with a direct getter
     * and setter and no other behaviour.
     */
    public static class GroupMembersBean {

        /**
         * All four fields are Strings that default to null. No format is enforced on any of them,
         * including the phone field.
         */
        private String phone;
        private String positionName;
        private String userId;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Assigns the value directly, with no normalisation or format check. A later call replaces
         * it.
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
