/*
 * Holds one elevator's record as a plain bean: ids and names for its company, community, building
 * and elevator, its work group and team, some integer codes, a creation time, and a nested list of
 * users. Every method only reads or stores one field, so there is no validation, shared state or
 * required call order. Unset references read back as null and unset numbers as 0. The nested
 * DealWithUsersDTO type describes each entry of that user list.
 */
package com.bit.elevator.bean.videochat;

import java.util.List;

public class MaintainUser {

    /**
     * Every field keeps its Java default until its setter runs, so a 0 read from an int or long
     * field cannot be told apart from a value that was never set.
     */
    private String buildId;
    private String buildName;
    private String communityId;
    private String communityName;
    private String companyId;
    /**
     * A long holds values above the int maximum of 2,147,483,647, which a count of milliseconds
     * passes after about 25 days; the unit itself is not fixed by this class.
     */
    private long createTime;
    private int drivingMethod;
    private String elevatorId;
    private String elevatorName;
    private String id;
    private String registerCode;
    private int type;
    private int useType;
    /**
     * Typed as Object, so it holds whatever was assigned, of any class or null; check the runtime
     * type before casting, since a wrong cast throws ClassCastException.
     */
    private Object workGroupId;
    private String workGroupName;
    private Object workTeamId;
    private String workTeamName;
    /**
     * The setter and getter pass the same list reference through with no copy, so a change made
     * through either one also shows up in this bean.
     */
    private List<DealWithUsersDTO> dealWithUsers;

    public String getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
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

    public long getCreateTime() {
        return createTime;
    }

    public int getDrivingMethod() {
        return drivingMethod;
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

    public String getRegisterCode() {
        return registerCode;
    }

    public int getType() {
        return type;
    }

    public int getUseType() {
        return useType;
    }

    public Object getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public Object getWorkTeamId() {
        return workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    /**
     * Returns null until setDealWithUsers has been called, so check for null before iterating.
     */
    public List<DealWithUsersDTO> getDealWithUsers() {
        return dealWithUsers;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDrivingMethod(int drivingMethod) {
        this.drivingMethod = drivingMethod;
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

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setWorkGroupId(Object workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public void setWorkTeamId(Object workTeamId) {
        this.workTeamId = workTeamId;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * Keeps the caller's own list object; passing null puts the user list back in its unset state.
     */
    public void setDealWithUsers(List<DealWithUsersDTO> dealWithUsers) {
        this.dealWithUsers = dealWithUsers;
    }

    /**
     * Because it is static, entries can be created on their own without an enclosing MaintainUser
     * instance.
     */
    public static class DealWithUsersDTO {

        private String accid;
        private String headImg;
        private String mobile;
        private String positionName;
        /**
         * Like the outer work group and team ids, its runtime class depends on whatever value was
         * set, so check it before casting.
         */
        private Object primaryFlag;
        private String remark;
        private String userId;
        private String userName;

        public String getAccid() {
            return accid;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        public Object getPrimaryFlag() {
            return primaryFlag;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPrimaryFlag(Object primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
