/*
 * Describes one team as a three-level tree. The TeamBean carries company, project and team-head
 * fields plus a list of GroupListBean entries; each group carries its own head, house and status
 * fields plus a list of GroupMembersBean entries; and each member carries contact and position
 * fields. Every level is a plain holder whose setters store the value as given and whose getters
 * hand the same value back. A caller builds or reads the tree from the top down by walking
 * getGroupList and then getGroupMembers, and since no level checks for null lists, each walk has
 * to.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

/**
 * 我的团队
 */

public class TeamBean {

    /**
     * companyId and companyName also appear on each GroupListBean; the two levels keep separate
     * values that no code in these classes copies or compares.
     */
    private String companyId;
    private String companyName;
    private String id;
    /**
     * Typed as Object, so any value can be stored and getProjectId returns it uncast; a reader
     * must test its runtime type before treating it as a String or a number.
     */
    private Object projectId;
    private String projectName;
    private String teamHeadId;
    private String teamHeadImg;
    private String teamHeadName;
    private String teamHeadPhone;
    private String teamHeadPositionName;
    private String teamName;
    /**
     * Null until setGroupList runs; the setter keeps the given list object rather than a copy, so
     * edits made through either reference are seen by both the bean and the caller.
     */
    private List<GroupListBean> groupList;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public String getId() {
        return id;
    }

    public Object getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTeamHeadId() {
        return teamHeadId;
    }

    public String getTeamHeadImg() {
        return teamHeadImg;
    }

    public String getTeamHeadName() {
        return teamHeadName;
    }

    public String getTeamHeadPhone() {
        return teamHeadPhone;
    }

    public String getTeamHeadPositionName() {
        return teamHeadPositionName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Replaces the whole list reference; groups held before are dropped from this bean, not
     * merged.
     */
    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectId(Object projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setTeamHeadId(String teamHeadId) {
        this.teamHeadId = teamHeadId;
    }

    public void setTeamHeadImg(String teamHeadImg) {
        this.teamHeadImg = teamHeadImg;
    }

    public void setTeamHeadName(String teamHeadName) {
        this.teamHeadName = teamHeadName;
    }

    public void setTeamHeadPhone(String teamHeadPhone) {
        this.teamHeadPhone = teamHeadPhone;
    }

    public void setTeamHeadPositionName(String teamHeadPositionName) {
        this.teamHeadPositionName = teamHeadPositionName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Declared static, so a group can be created with new TeamBean.GroupListBean() without any
     * TeamBean instance and belongs to a team only by being placed in that team's groupList.
     */
    public static class GroupListBean {

        private String companyId;
        private String companyName;
        private String creatorId;
        /**
         * A primitive int, so a group whose status was never set reports 0 rather than null, and
         * an unset value cannot be told apart from an explicit 0.
         */
        private int dataStatus;
        /**
         * groupHeadId, houseId, modifiTime and modifierId are all typed Object, so each can hold a
         * value of any type or null, and their getters return it uncast.
         */
        private Object groupHeadId;
        private String groupHeadImg;
        private String groupHeadName;
        private String groupHeadPhone;
        private String groupName;
        private Object houseId;
        private String houseName;
        private String id;
        private Object modifiTime;
        private Object modifierId;
        private String remark;
        /**
         * teamId and teamName are plain strings set separately from the parent TeamBean's id and
         * teamName; nothing here fills them from the parent or checks that they match.
         */
        private String teamId;
        private String teamName;
        /**
         * Null until setGroupMembers runs, and then holds the caller's list itself; a loop over
         * getGroupMembers must handle null before iterating.
         */
        private List<GroupMembersBean> groupMembers;

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public Object getGroupHeadId() {
            return groupHeadId;
        }

        public String getGroupHeadImg() {
            return groupHeadImg;
        }

        public String getGroupHeadName() {
            return groupHeadName;
        }

        public String getGroupHeadPhone() {
            return groupHeadPhone;
        }

        public String getGroupName() {
            return groupName;
        }

        public Object getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getId() {
            return id;
        }

        public Object getModifiTime() {
            return modifiTime;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public String getRemark() {
            return remark;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setGroupHeadId(Object groupHeadId) {
            this.groupHeadId = groupHeadId;
        }

        public void setGroupHeadImg(String groupHeadImg) {
            this.groupHeadImg = groupHeadImg;
        }

        public void setGroupHeadName(String groupHeadName) {
            this.groupHeadName = groupHeadName;
        }

        public void setGroupHeadPhone(String groupHeadPhone) {
            this.groupHeadPhone = groupHeadPhone;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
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

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        /**
         * Returns the stored reference, so adding to the returned list changes this group's
         * members directly.
         */
        public List<GroupMembersBean> getGroupMembers() {
            return groupMembers;
        }

        public void setGroupMembers(List<GroupMembersBean> groupMembers) {
            this.groupMembers = groupMembers;
        }

        /**
         * Also static, so members exist independently of any group instance; each one is a flat
         * set of strings plus workYear.
         */
        public static class GroupMembersBean {

            private String accid;
            private String headImg;
            private String mobile;
            private String positionName;
            private String userId;
            private String userName;
            /**
             * A long that reads 0 when never set; setWorkYear stores whatever number it is given,
             * including negative values, with no range check.
             */
            private long workYear;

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

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public long getWorkYear() {
                return workYear;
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

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setWorkYear(long workYear) {
                this.workYear = workYear;
            }
        }
    }
}
