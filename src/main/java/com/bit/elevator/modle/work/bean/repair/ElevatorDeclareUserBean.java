/*
 * Carries one declaration record as private fields behind plain getters and setters, plus a nested
 * list of the people assigned to deal with it. Nothing is computed or validated: each getter
 * returns its stored field and each setter overwrites it, so the object holds whatever it was last
 * given. Field names mirror the keys in the sample below. The nested DealWithUsersDTO is its own
 * static type, so its entries are built independently of the outer object and attached through
 * setDealWithUsers.
 */
package com.bit.elevator.modle.work.bean.repair;

import java.util.List;

/********************************************************************
 *  @Description:申报信息
 *
 *******************************************************************/
public class ElevatorDeclareUserBean {
    /**
     * communityId : string
     * communityName : string
     * companyId : string
     * createTime : 0
     * dealWithUsers : [{"accid":"string","headImg":"string","mobile":"string","positionName":"string","primaryFlag":true,"remark":"string","userId":"string","userName":"string"}]
     * drivingMethod : 0
     * elevatorId : string
     * elevatorName : string
     * id : string
     * registerCode : string
     * type : 0
     * useType : 0
     * workGroupId : string
     * workGroupName : string
     * workTeamId : string
     * workTeamName : string
     */

    private String communityId;
    private String communityName;
    private String companyId;
    /**
     * Held as a long because values of this kind can exceed int's maximum of 2147483647
     * (RepairListBean's sample shows 1676707925000); it reads 0 when never set, which cannot be
     * told apart from an explicit 0.
     */
    private long createTime;
    /**
     * drivingMethod, type and useType are primitive ints that read 0 when unset, the same value
     * the sample shows, so 0 alone does not prove a value was supplied; their codes are not
     * interpreted in this class.
     */
    private int drivingMethod;
    private String elevatorId;
    private String elevatorName;
    private String id;
    private String registerCode;
    private int type;
    private int useType;
    private String workGroupId;
    private String workGroupName;
    private String workTeamId;
    private String workTeamName;
    /**
     * Stays null, not an empty list, until setDealWithUsers is called, so callers must null-check
     * before iterating.
     */
    private List<DealWithUsersDTO> dealWithUsers;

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

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this bean's
     * state.
     */
    public List<DealWithUsersDTO> getDealWithUsers() {
        return dealWithUsers;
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
     * Keeps the passed reference rather than a copy, so later changes to the caller's list show up
     * here; passing null restores the unset state.
     */
    public void setDealWithUsers(List<DealWithUsersDTO> dealWithUsers) {
        this.dealWithUsers = dealWithUsers;
    }

    /**
     * Static, so entries can be created without an outer instance; it is a different type from
     * RepairListBean.RecordsDTO.DealWithUsersDTO even though both declare the same eight fields,
     * so moving data between them needs a field-by-field copy.
     */
    public static class DealWithUsersDTO {
        /**
         * accid : string
         * headImg : string
         * mobile : string
         * positionName : string
         * primaryFlag : true
         * remark : string
         * userId : string
         * userName : string
         */

        private String accid;
        private String headImg;
        private String mobile;
        private String positionName;
        /**
         * A primitive boolean, so an entry whose flag was never set reads as false; nothing here
         * limits how many entries in a list are marked true.
         */
        private boolean primaryFlag;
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

        public String getRemark() {
            return remark;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isPrimaryFlag() {
            return primaryFlag;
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

        public void setPrimaryFlag(boolean primaryFlag) {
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
