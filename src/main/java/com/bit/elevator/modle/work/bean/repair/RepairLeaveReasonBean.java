/*
 * Carries one record described as a temporary-leave reason as plain fields with getters and
 * setters, covering the elevator, the fault and handling descriptions, status codes and a location
 * list. Nothing is derived or validated; each setter overwrites one field and each getter returns
 * it unchanged. Three fields whose sample value is null are typed Object and the location list has
 * a wildcard element type, so those values carry no fixed type here.
 */
package com.bit.elevator.modle.work.bean.repair;

import java.util.List;

/********************************************************************
 *  @Description:暂离原因
 *
 *******************************************************************/
public class RepairLeaveReasonBean {
    /**
     * attendanceStatus : 0
     * brandId : null
     * brandName : string
     * buildId : string
     * creatorId : string
     * dealWithDescription : string
     * dealWithType : null
     * declareNum : string
     * elevatorId : string
     * faultDescription : string
     * houseName : string
     * id : string
     * location : []
     * projectId : null
     * registerCode : string
     * remark : string
     * status : 0
     * userId : string
     */

    private int attendanceStatus;
    /**
     * Typed Object, like dealWithType and projectId, so any value stored is kept as is and readers
     * must check its runtime type before casting; all three are null until set.
     */
    private Object brandId;
    private String brandName;
    private String buildId;
    private String creatorId;
    private String dealWithDescription;
    private Object dealWithType;
    private String declareNum;
    private String elevatorId;
    private String faultDescription;
    private String houseName;
    /**
     * The record's own key as a String, separate from elevatorId and userId; none of them is
     * checked for null or blank.
     */
    private String id;
    private Object projectId;
    private String registerCode;
    private String remark;
    /**
     * status and attendanceStatus are primitive ints, so an unset value reads as 0, the same as
     * the sample shows; their codes are not interpreted here.
     */
    private int status;
    private String userId;
    /**
     * Declared List<?>, so through this type elements can be read only as Object and nothing but
     * null can be added; the sample shows an empty array, and the field itself is null until set.
     */
    private List<?> location;

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public Object getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    public Object getDealWithType() {
        return dealWithType;
    }

    public String getDeclareNum() {
        return declareNum;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public Object getProjectId() {
        return projectId;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public List<?> getLocation() {
        return location;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setBrandId(Object brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDealWithDescription(String dealWithDescription) {
        this.dealWithDescription = dealWithDescription;
    }

    public void setDealWithType(Object dealWithType) {
        this.dealWithType = dealWithType;
    }

    public void setDeclareNum(String declareNum) {
        this.declareNum = declareNum;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Accepts a list of any element type and keeps the reference, not a copy.
     */
    public void setLocation(List<?> location) {
        this.location = location;
    }
}
