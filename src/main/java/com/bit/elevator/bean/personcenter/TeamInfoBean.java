/*
 * Groups people under one work team: a single TeamHeadCerInfoBean for the head, and a list of
 * GroupCerListBean entries, each holding a work group's id and name plus a list of
 * EmployeeCerListBean entries. The head and employee classes declare the same eleven fields with
 * the same getters and setters, yet they are separate types. A head object therefore cannot be
 * placed in an employee list, or passed where an employee is expected, without copying the fields
 * across. All four classes only store and return what they are given.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

/**
 * 项目团队信息bean类
 */

public class TeamInfoBean {

    /**
     * Null until setTeamHeadCerInfo runs; the head is kept apart from groupCerList, so walking the
     * groups does not reach the head unless the same person is also added there.
     */
    private TeamHeadCerInfoBean teamHeadCerInfo;
    private String workTeamId;
    private String workTeamName;
    /**
     * Null until setGroupCerList is called; the setter keeps the caller's list object, so the bean
     * and the caller share later changes.
     */
    private List<GroupCerListBean> groupCerList;

    /**
     * Hands back the stored list, so adding a GroupCerListBean to it changes this bean directly.
     */
    public List<GroupCerListBean> getGroupCerList() {
        return groupCerList;
    }

    public TeamHeadCerInfoBean getTeamHeadCerInfo() {
        return teamHeadCerInfo;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    public void setGroupCerList(List<GroupCerListBean> groupCerList) {
        this.groupCerList = groupCerList;
    }

    public void setTeamHeadCerInfo(TeamHeadCerInfoBean teamHeadCerInfo) {
        this.teamHeadCerInfo = teamHeadCerInfo;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * A static nested class, so it can be built without a TeamInfoBean; its workGroupId is a plain
     * string that no code here checks against the ids in groupCerList.
     */
    public static class TeamHeadCerInfoBean {

        private String employeeId;
        private String headImg;
        /**
         * inspectAuthAudit, inspectAuthStatus and optAudit are primitive ints that read 0 until
         * set; the class gives no meaning to particular values and accepts any int.
         */
        private int inspectAuthAudit;
        private int inspectAuthStatus;
        private String mobile;
        private int optAudit;
        private String positionId;
        private String positionName;
        private String userId;
        private String userName;
        private String workGroupId;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getInspectAuthAudit() {
            return inspectAuthAudit;
        }

        public int getInspectAuthStatus() {
            return inspectAuthStatus;
        }

        public String getMobile() {
            return mobile;
        }

        public int getOptAudit() {
            return optAudit;
        }

        public String getPositionId() {
            return positionId;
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

        public String getWorkGroupId() {
            return workGroupId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setInspectAuthAudit(int inspectAuthAudit) {
            this.inspectAuthAudit = inspectAuthAudit;
        }

        public void setInspectAuthStatus(int inspectAuthStatus) {
            this.inspectAuthStatus = inspectAuthStatus;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOptAudit(int optAudit) {
            this.optAudit = optAudit;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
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

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }
    }

    /**
     * One work group entry; the workGroupId here and the workGroupId on each employee inside it
     * are set independently, and no code here keeps them equal.
     */
    public static class GroupCerListBean {

        private String workGroupId;
        private String workGroupName;
        /**
         * Null until setEmployeeCerList runs, so a reader must handle null before iterating;
         * getEmployeeCerList returns the stored list itself, not a copy.
         */
        private List<EmployeeCerListBean> employeeCerList;

        public List<EmployeeCerListBean> getEmployeeCerList() {
            return employeeCerList;
        }

        public String getWorkGroupId() {
            return workGroupId;
        }

        public String getWorkGroupName() {
            return workGroupName;
        }

        public void setEmployeeCerList(List<EmployeeCerListBean> employeeCerList) {
            this.employeeCerList = employeeCerList;
        }

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }

        public void setWorkGroupName(String workGroupName) {
            this.workGroupName = workGroupName;
        }

        /**
         * Field for field the same as TeamHeadCerInfoBean but a distinct type; a change to one
         * class's fields does not carry over to the other, so the two must be edited together to
         * stay alike.
         */
        public static class EmployeeCerListBean {

            private String employeeId;
            private String headImg;
            /**
             * As for the head, these three ints read 0 until set and take any int without
             * checking.
             */
            private int inspectAuthAudit;
            private int inspectAuthStatus;
            private String mobile;
            private int optAudit;
            private String positionId;
            private String positionName;
            private String userId;
            private String userName;
            /**
             * Stored as given by setWorkGroupId; it is not derived from the enclosing
             * GroupCerListBean's workGroupId.
             */
            private String workGroupId;

            public String getEmployeeId() {
                return employeeId;
            }

            public String getHeadImg() {
                return headImg;
            }

            public int getInspectAuthAudit() {
                return inspectAuthAudit;
            }

            public int getInspectAuthStatus() {
                return inspectAuthStatus;
            }

            public String getMobile() {
                return mobile;
            }

            public int getOptAudit() {
                return optAudit;
            }

            public String getPositionId() {
                return positionId;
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

            public String getWorkGroupId() {
                return workGroupId;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public void setInspectAuthAudit(int inspectAuthAudit) {
                this.inspectAuthAudit = inspectAuthAudit;
            }

            public void setInspectAuthStatus(int inspectAuthStatus) {
                this.inspectAuthStatus = inspectAuthStatus;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setOptAudit(int optAudit) {
                this.optAudit = optAudit;
            }

            public void setPositionId(String positionId) {
                this.positionId = positionId;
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

            public void setWorkGroupId(String workGroupId) {
                this.workGroupId = workGroupId;
            }
        }
    }
}
