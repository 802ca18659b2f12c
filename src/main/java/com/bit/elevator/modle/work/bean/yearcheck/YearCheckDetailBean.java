/*
 * Holds one year-check item's details: location identifiers and names from community down to
 * elevator, schedule values, status and a list of contacts. Its fields match those of
 * YearCheckListBean.RecordsDTO apart from the select flag. It reuses that class's nested
 * ContactInfoSetDTO for contacts, so contact objects can be shared between the two without
 * conversion. Every setter stores its argument unchecked and every getter returns the stored
 * value.
 */
package com.bit.elevator.modle.work.bean.yearcheck;

import java.util.List;

public class YearCheckDetailBean {

    private String buildId;
    private String buildName;
    /**
     * Like status, month and year, this is an int that reads 0 until set; no setter limits its
     * range.
     */
    private int checkType;
    private String communityId;
    private String communityName;
    private String companyId;
    /**
     * Typed as the nested class of YearCheckListBean.RecordsDTO, so a list read from a list record
     * can be stored here directly; it stays null until set, and the reference is kept rather than
     * copied.
     */
    private List<YearCheckListBean.RecordsDTO.ContactInfoSetDTO> contactInfoSet;
    /**
     * Kept as text alongside the numeric year and month; nothing here keeps the two in agreement.
     */
    private String dateStr;
    private String elevatorId;
    private String elevatorName;
    private String id;
    private int month;
    /**
     * nextCheckEndTime and nextCheckStartTime are longs that read 0 until set; nothing checks that
     * the start value is not after the end value.
     */
    private long nextCheckEndTime;
    private long nextCheckStartTime;
    private String projectId;
    private String projectName;
    private String registerCode;
    private int status;
    private int year;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getCheckType() {
        return checkType;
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

    public List<YearCheckListBean.RecordsDTO.ContactInfoSetDTO> getContactInfoSet() {
        return contactInfoSet;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public long getNextCheckEndTime() {
        return nextCheckEndTime;
    }

    public long getNextCheckStartTime() {
        return nextCheckStartTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public int getStatus() {
        return status;
    }

    public int getYear() {
        return year;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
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

    /**
     * Stores the list reference as given; a null argument leaves getContactInfoSet returning null.
     */
    public void setContactInfoSet(List<YearCheckListBean.RecordsDTO.ContactInfoSetDTO> contactInfoSet) {
        this.contactInfoSet = contactInfoSet;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNextCheckEndTime(long nextCheckEndTime) {
        this.nextCheckEndTime = nextCheckEndTime;
    }

    public void setNextCheckStartTime(long nextCheckStartTime) {
        this.nextCheckStartTime = nextCheckStartTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
