/*
 * Holds one employee's profile, company and work-group links, and two parallel sets of licence
 * fields, the inspectAuth group and the opt group, each with approval time, audit code, effective
 * time, licence number and remark. It is a passive record: setters store what they are given and
 * getters hand it back, with no validation and no link between fields. Several fields are typed
 * Object, so their concrete type is fixed only by whatever assigned them, and the boxed Long time
 * fields can be null while the primitive ones cannot.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

public class EmployeeDetailBean {

    /**
     * aptitudes : 资质
     * grade : 年级
     * identity : 身份证号码
     * inspectAuthAudit : 审核状态 (0 待审核，1 审核通过，2 审核不通过)
     * inspectAuthStatus : 有效性(0 无效， 1 有效)
     * inspectCertificates : 年检证
     * isGroupHead : 是否组长
     * leaveTime : 离职时间
     * optAudit : 维保证审核状态 (0 待审核，1 审核通过，2 审核不通过)
     * roleType : 是否组长
     */

    private List<String> aptitudes;
    /**
     * Primitive long, so an unset birthday reads 0 rather than null, unlike the boxed Long time
     * fields below.
     */
    private long birthday;
    private String companyId;
    private String companyName;
    /**
     * Typed Object, so any value can be stored; readers must test with instanceof before casting,
     * or a mismatched cast throws ClassCastException.
     */
    private Object entryTime;
    private String grade;
    private Object houseId;
    private String houseName;
    private String id;
    private String identity;
    /**
     * Boxed Long: null means unset, and unboxing it into a long, for example in arithmetic, throws
     * NullPointerException.
     */
    private Long inspectAuthApprovalTime;
    /**
     * Primitive int defaulting to 0, which is also the first code listed for this field in the
     * comment above, so an instance that was never filled cannot be told apart from one set to 0.
     */
    private int inspectAuthAudit;
    private Long inspectAuthEffectiveTime;
    private String inspectAuthLicenseNumber;
    private String inspectAuthRemark;
    /**
     * Same default-0 rule as the audit fields; no setter limits the value to the codes listed
     * above, so a call with 7 stores 7.
     */
    private int inspectAuthStatus;
    private List<String> inspectCertificates;
    /**
     * The comment above gives isGroupHead and roleType the same description, but they are separate
     * Object fields and nothing here keeps them consistent.
     */
    private Object isGroupHead;
    private Object leaveTime;
    private String mobile;
    private Long optApprovalTime;
    /**
     * Same default-0 ambiguity as inspectAuthAudit: the value is 0 both before assignment and for
     * the first listed code.
     */
    private int optAudit;
    private Long optEffectiveTime;
    private String optLicenseNumber;
    private String optRemark;
    private String positionId;
    private String positionName;
    private String prefectureName;
    private Object roleType;
    private int sex;
    private String skilled;
    private String userId;
    private String userName;
    private String workGroupId;
    private String workGroupName;
    /**
     * List of Integer, so elements may be null; unboxing a null element into an int throws
     * NullPointerException.
     */
    private List<Integer> workItems;
    private Object workTeamId;
    private String workTeamName;
    private Object workYear;

    /**
     * Returns the stored list itself, not a copy; adding to or removing from it changes this
     * bean's state.
     */
    public List<String> getAptitudes() {
        return aptitudes;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Object getEntryTime() {
        return entryTime;
    }

    public String getGrade() {
        return grade;
    }

    public Object getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    /**
     * Distinct from userId and workGroupId; the bean stores all three independently and never
     * derives one from another.
     */
    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public Long getInspectAuthApprovalTime() {
        return inspectAuthApprovalTime;
    }

    /**
     * Returns whatever int was last set, without mapping it to a status name.
     */
    public int getInspectAuthAudit() {
        return inspectAuthAudit;
    }

    public Long getInspectAuthEffectiveTime() {
        return inspectAuthEffectiveTime;
    }

    public String getInspectAuthLicenseNumber() {
        return inspectAuthLicenseNumber;
    }

    public String getInspectAuthRemark() {
        return inspectAuthRemark;
    }

    public int getInspectAuthStatus() {
        return inspectAuthStatus;
    }

    public List<String> getInspectCertificates() {
        return inspectCertificates;
    }

    public Object getIsGroupHead() {
        return isGroupHead;
    }

    public Object getLeaveTime() {
        return leaveTime;
    }

    public String getMobile() {
        return mobile;
    }

    public Long getOptApprovalTime() {
        return optApprovalTime;
    }

    public int getOptAudit() {
        return optAudit;
    }

    public Long getOptEffectiveTime() {
        return optEffectiveTime;
    }

    public String getOptLicenseNumber() {
        return optLicenseNumber;
    }

    public String getOptRemark() {
        return optRemark;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPrefectureName() {
        return prefectureName;
    }

    public Object getRoleType() {
        return roleType;
    }

    public int getSex() {
        return sex;
    }

    public String getSkilled() {
        return skilled;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public List<Integer> getWorkItems() {
        return workItems;
    }

    public Object getWorkTeamId() {
        return workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    public Object getWorkYear() {
        return workYear;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setAptitudes(List<String> aptitudes) {
        this.aptitudes = aptitudes;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEntryTime(Object entryTime) {
        this.entryTime = entryTime;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setHouseId(Object houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Accepts null, which returns the approval time to the unset state.
     */
    public void setInspectAuthApprovalTime(Long inspectAuthApprovalTime) {
        this.inspectAuthApprovalTime = inspectAuthApprovalTime;
    }

    /**
     * No range check; values outside 0 to 2 are kept as given.
     */
    public void setInspectAuthAudit(int inspectAuthAudit) {
        this.inspectAuthAudit = inspectAuthAudit;
    }

    public void setInspectAuthEffectiveTime(Long inspectAuthEffectiveTime) {
        this.inspectAuthEffectiveTime = inspectAuthEffectiveTime;
    }

    public void setInspectAuthLicenseNumber(String inspectAuthLicenseNumber) {
        this.inspectAuthLicenseNumber = inspectAuthLicenseNumber;
    }

    public void setInspectAuthRemark(String inspectAuthRemark) {
        this.inspectAuthRemark = inspectAuthRemark;
    }

    public void setInspectAuthStatus(int inspectAuthStatus) {
        this.inspectAuthStatus = inspectAuthStatus;
    }

    public void setInspectCertificates(List<String> inspectCertificates) {
        this.inspectCertificates = inspectCertificates;
    }

    public void setIsGroupHead(Object isGroupHead) {
        this.isGroupHead = isGroupHead;
    }

    public void setLeaveTime(Object leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOptApprovalTime(Long optApprovalTime) {
        this.optApprovalTime = optApprovalTime;
    }

    public void setOptAudit(int optAudit) {
        this.optAudit = optAudit;
    }

    public void setOptEffectiveTime(Long optEffectiveTime) {
        this.optEffectiveTime = optEffectiveTime;
    }

    public void setOptLicenseNumber(String optLicenseNumber) {
        this.optLicenseNumber = optLicenseNumber;
    }

    public void setOptRemark(String optRemark) {
        this.optRemark = optRemark;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPrefectureName(String prefectureName) {
        this.prefectureName = prefectureName;
    }

    public void setRoleType(Object roleType) {
        this.roleType = roleType;
    }

    /**
     * Stores any int; the bean gives no meaning to particular values.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public void setWorkItems(List<Integer> workItems) {
        this.workItems = workItems;
    }

    public void setWorkTeamId(Object workTeamId) {
        this.workTeamId = workTeamId;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * Accepts any object, including null; callers later reading getWorkYear must handle whatever
     * type was stored here.
     */
    public void setWorkYear(Object workYear) {
        this.workYear = workYear;
    }
}
