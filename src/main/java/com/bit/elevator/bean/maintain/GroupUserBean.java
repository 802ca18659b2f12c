/*
 * Models a work group as a list of member records plus one team record that nests its own list of
 * group members. Every class here is plain state reached through getters and setters, with no
 * validation, and no link is kept between the two member lists. The outer member list and the
 * team's member list are created empty on first read, while the team record and the other lists
 * stay null until set. Each member type carries a select flag that starts false and changes only
 * through setSelect.
 */
package com.bit.elevator.bean.maintain;

import java.util.ArrayList;
import java.util.List;

public class GroupUserBean {

    /**
     * Null until set or first read through getMemberInfo.
     */
    private List<MemberInfo> memberInfo;
    /**
     * Stays null until setTeamInfo is called; its getter creates nothing.
     */
    private TeamInfo teamInfo;

    /**
     * Creates and keeps an empty ArrayList when unset, so the result is never null and items added
     * to it stay in this bean.
     */
    public List<MemberInfo> getMemberInfo() {
        if (memberInfo == null) {
            memberInfo = new ArrayList<>();
        }
        return memberInfo;
    }

    /**
     * Returns null when no team was set, unlike getMemberInfo.
     */
    public TeamInfo getTeamInfo() {
        return teamInfo;
    }

    /**
     * Stores the given list by reference. Passing null makes the next getMemberInfo create a fresh
     * empty list.
     */
    public void setMemberInfo(List<MemberInfo> memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setTeamInfo(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing GroupUserBean
     * and creating one with new needs such an instance; TeamInfo and GroupMembersBean are static
     * and need none.
     */
    public class MemberInfo {

        private String id;
        private String commonEmployeeId;
        private String workGroupId;
        private String workTeamId;
        private String identity;
        /**
         * Typed as Object, so it keeps whatever value it was given; callers must check the runtime
         * type before casting.
         */
        private Object entryTime;
        private String companyId;
        private String remark;
        private String companyName;
        private String headImg;
        private String userId;
        private String skilled;
        private String userName;
        private String mobile;
        /**
         * A primitive long, so an unset value reads as 0.
         */
        private long enterCompanyTime;
        /**
         * Like entryTime, an untyped value that must be checked before use.
         */
        private Object leaveTime;
        private String workTeamName;
        private String workGroupName;
        private String positionName;
        /**
         * These ints default to 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int joinStatus;
        private int roleType;
        private int sex;
        private int workStatus;
        /**
         * Null until set; getPositionIds does not create a list.
         */
        private List<String> positionIds;
        /**
         * Element type is left open, so readers can only treat the items as Object.
         */
        private List<?> workItems;

        /**
         * Starts false and changes only through setSelect.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getCommonEmployeeId() {
            return commonEmployeeId;
        }

        public String getWorkGroupId() {
            return workGroupId;
        }

        public String getWorkTeamId() {
            return workTeamId;
        }

        public String getIdentity() {
            return identity;
        }

        public Object getEntryTime() {
            return entryTime;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getRemark() {
            return remark;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getUserId() {
            return userId;
        }

        public String getSkilled() {
            return skilled;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public long getEnterCompanyTime() {
            return enterCompanyTime;
        }

        public Object getLeaveTime() {
            return leaveTime;
        }

        public String getWorkTeamName() {
            return workTeamName;
        }

        public String getWorkGroupName() {
            return workGroupName;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public int getRoleType() {
            return roleType;
        }

        public int getSex() {
            return sex;
        }

        public int getWorkStatus() {
            return workStatus;
        }

        /**
         * May return null, unlike the outer getMemberInfo.
         */
        public List<String> getPositionIds() {
            return positionIds;
        }

        /**
         * May return null when no list was set.
         */
        public List<?> getWorkItems() {
            return workItems;
        }

        public boolean isSelect() {
            return select;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCommonEmployeeId(String commonEmployeeId) {
            this.commonEmployeeId = commonEmployeeId;
        }

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }

        public void setWorkTeamId(String workTeamId) {
            this.workTeamId = workTeamId;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        /**
         * Accepts any object without conversion.
         */
        public void setEntryTime(Object entryTime) {
            this.entryTime = entryTime;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setSkilled(String skilled) {
            this.skilled = skilled;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setEnterCompanyTime(long enterCompanyTime) {
            this.enterCompanyTime = enterCompanyTime;
        }

        public void setLeaveTime(Object leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setWorkTeamName(String workTeamName) {
            this.workTeamName = workTeamName;
        }

        public void setWorkGroupName(String workGroupName) {
            this.workGroupName = workGroupName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setJoinStatus(int joinStatus) {
            this.joinStatus = joinStatus;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setWorkStatus(int workStatus) {
            this.workStatus = workStatus;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show here.
         */
        public void setPositionIds(List<String> positionIds) {
            this.positionIds = positionIds;
        }

        public void setWorkItems(List<?> workItems) {
            this.workItems = workItems;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Static nested class, so it can be created without a GroupUserBean instance.
     */
    public static class TeamInfo {

        private String teamId;
        private String teamName;
        private String companyId;
        private String companyName;
        private String groupHeadId;
        private String groupHeadName;
        private String groupHeadPhone;
        /**
         * Null until set or first read through getGroupMembers.
         */
        private List<GroupMembersBean> groupMembers;
        private String id;
        /**
         * Defaults to 0 when unset.
         */
        private int dataStatus;
        private String creatorId;
        private String remark;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getGroupHeadId() {
            return groupHeadId;
        }

        public String getGroupHeadName() {
            return groupHeadName;
        }

        public String getGroupHeadPhone() {
            return groupHeadPhone;
        }

        /**
         * Creates and keeps an empty ArrayList when unset, so callers can iterate or add without a
         * null check.
         */
        public List<GroupMembersBean> getGroupMembers() {
            if (groupMembers == null) {
                groupMembers = new ArrayList<>();
            }
            return groupMembers;
        }

        /**
         * Reads groupName, which is declared just below; field order has no effect on Java access.
         */
        public String getGroupName() {
            return groupName;
        }

        /**
         * Set only through setGroupName. Nothing ties it to teamName.
         */
        private String groupName;

        public String getId() {
            return id;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getRemark() {
            return remark;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setGroupHeadId(String groupHeadId) {
            this.groupHeadId = groupHeadId;
        }

        public void setGroupHeadName(String groupHeadName) {
            this.groupHeadName = groupHeadName;
        }

        public void setGroupHeadPhone(String groupHeadPhone) {
            this.groupHeadPhone = groupHeadPhone;
        }

        /**
         * Stores the list by reference; null makes the next getGroupMembers create a new empty
         * list.
         */
        public void setGroupMembers(List<GroupMembersBean> groupMembers) {
            this.groupMembers = groupMembers;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Static nested member record, separate from MemberInfo; nothing copies data between the
         * two types.
         */
        public static class GroupMembersBean {

            private String userId;
            private String userName;
            private String mobile;
            private String headImg;
            private String accid;
            private String remark;
            private String positionName;
            /**
             * Starts false and changes only through setSelect, separate from MemberInfo's flag.
             */
            private boolean select;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getAccid() {
                return accid;
            }

            public String getRemark() {
                return remark;
            }

            public String getPositionName() {
                return positionName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setAccid(String accid) {
                this.accid = accid;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
