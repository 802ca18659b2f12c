/*
 * Holds one user's profile, login times and status flags as plain fields behind getters and
 * setters, and is marked Serializable so that Java serialization can write and read it whole. No
 * setter validates or converts, so every getter returns the last value set, or the type's default
 * of 0 or null.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field. Every field here is a primitive or a String
 * except aptitudes, whose runtime list object must itself be serializable, or writing this entity
 * fails with NotSerializableException.
 */
public class UserInfoEntity implements Serializable {

    /**
     * createTime, lastChangePassword and lastLoginAt are longs that read 0 until set; the class
     * stores any long without checking its range or unit.
     */
    private long createTime;
    private String employeeId;
    private String groupName;
    private String headImg;
    private String id;
    /**
     * inspectAuthAudit, inspectAuthStatus, optAudit and sex are primitive ints, so an unset value
     * reads as 0 and cannot be told apart from an explicit 0.
     */
    private int inspectAuthAudit;
    private int inspectAuthStatus;
    private String ip;
    private long lastChangePassword;
    private long lastLoginAt;
    private String mobile;
    private String nickName;
    private int optAudit;
    private String optLicenseNumber;
    private String positionName;
    private String realName;
    private int sex;
    private String workGroupId;
    private String workTeamId;
    /**
     * Null until setAptitudes runs; the setter keeps the caller's list object, so later changes to
     * that list appear in getAptitudes and in any later serialization of this entity.
     */
    private List<String> aptitudes;

    /**
     * Returns the stored list itself; adding to it changes this entity without a setter call.
     */
    public List<String> getAptitudes() {
        return aptitudes;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getInspectAuthAudit() {
        return inspectAuthAudit;
    }

    public int getInspectAuthStatus() {
        return inspectAuthStatus;
    }

    public String getIp() {
        return ip;
    }

    public long getLastChangePassword() {
        return lastChangePassword;
    }

    public long getLastLoginAt() {
        return lastLoginAt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOptAudit() {
        return optAudit;
    }

    public String getOptLicenseNumber() {
        return optLicenseNumber;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public void setAptitudes(List<String> aptitudes) {
        this.aptitudes = aptitudes;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectAuthAudit(int inspectAuthAudit) {
        this.inspectAuthAudit = inspectAuthAudit;
    }

    public void setInspectAuthStatus(int inspectAuthStatus) {
        this.inspectAuthStatus = inspectAuthStatus;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLastChangePassword(long lastChangePassword) {
        this.lastChangePassword = lastChangePassword;
    }

    public void setLastLoginAt(long lastLoginAt) {
        this.lastLoginAt = lastLoginAt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOptAudit(int optAudit) {
        this.optAudit = optAudit;
    }

    public void setOptLicenseNumber(String optLicenseNumber) {
        this.optLicenseNumber = optLicenseNumber;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }
}
