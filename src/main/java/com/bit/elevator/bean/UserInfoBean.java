/*
 * Mutable user profile: identity and contact strings, organisational ids, several integer audit
 * and status codes, and two read flags. Every field has a plain getter and setter with no checks,
 * so any value, including null strings, is stored as given. The int fields default to 0 and the
 * booleans to false until they are set.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String companyId;
    private String userName;
    private String employeeId;
    private String groupName;
    private String id;
    /**
     * Kept apart from oldInspectAuthAudit: each has its own setter and neither is copied into the
     * other. A caller that wants the earlier value kept must set the old field itself.
     */
    private int inspectAuthAudit;
    private int inspectAuthStatus;
    private int oldInspectAuthAudit;
    /**
     * oldOptAudit and optAudit follow the same pattern: two independent ints, and setting one
     * leaves the other as it was.
     */
    private int oldOptAudit;
    private int optAudit;
    private String phone;
    private String photo;
    private String positionName;
    /**
     * Held as a String rather than an enum, so any text is accepted.
     */
    private String sex;
    /**
     * workTeamId and workGroupId are separate fields with their own accessors; neither is derived
     * from groupName.
     */
    private String workTeamId;
    /**
     * Both flags use is-prefixed getters, isInspectRead and isOptRead, which JavaBeans naming maps
     * back to these property names.
     */
    private boolean inspectRead;
    private boolean optRead;
    /**
     * Separate from photo; setting one leaves the other unchanged.
     */
    private String photoLocal;
    private String workGroupId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInspectAuthAudit() {
        return inspectAuthAudit;
    }

    public void setInspectAuthAudit(int inspectAuthAudit) {
        this.inspectAuthAudit = inspectAuthAudit;
    }

    public int getInspectAuthStatus() {
        return inspectAuthStatus;
    }

    public void setInspectAuthStatus(int inspectAuthStatus) {
        this.inspectAuthStatus = inspectAuthStatus;
    }

    public int getOldInspectAuthAudit() {
        return oldInspectAuthAudit;
    }

    public void setOldInspectAuthAudit(int oldInspectAuthAudit) {
        this.oldInspectAuthAudit = oldInspectAuthAudit;
    }

    public int getOldOptAudit() {
        return oldOptAudit;
    }

    public void setOldOptAudit(int oldOptAudit) {
        this.oldOptAudit = oldOptAudit;
    }

    public int getOptAudit() {
        return optAudit;
    }

    public void setOptAudit(int optAudit) {
        this.optAudit = optAudit;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public boolean isInspectRead() {
        return inspectRead;
    }

    public void setInspectRead(boolean inspectRead) {
        this.inspectRead = inspectRead;
    }

    public boolean isOptRead() {
        return optRead;
    }

    public void setOptRead(boolean optRead) {
        this.optRead = optRead;
    }

    public String getPhotoLocal() {
        return photoLocal;
    }

    public void setPhotoLocal(String photoLocal) {
        this.photoLocal = photoLocal;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }
}
