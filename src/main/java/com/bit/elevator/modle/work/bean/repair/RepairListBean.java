/*
 * Holds one page of a repair list: paging counters plus a list of RecordsDTO entries. Each entry
 * describes a repair with location, elevator, fault, timing and status fields, its attendance
 * history as AttendanceBean items and its assigned handlers as a nested DealWithUsersDTO list. All
 * three types are plain holders whose getters return stored fields and whose setters overwrite
 * them; nothing computes totals, checks paging or converts times. Whether more pages exist can
 * only be judged from currentPage and totalPage as they were set.
 */
package com.bit.elevator.modle.work.bean.repair;

import com.bit.elevator.modle.work.bean.AttendanceBean;

import java.util.List;

/********************************************************************
 *  @Description:维修列表
 *
 *******************************************************************/
public class RepairListBean {
    /**
     * currentPage : 1
     * pageSize : 2
     * total : 14
     * totalPage : 7
     */

    private int currentPage;
    /**
     * The sample's counters agree with totalPage being total divided by pageSize rounded up (14 /
     * 2 = 7, and 15 / 2 would give 8), but the class stores each counter as given and never checks
     * one against another; all four read 0 when absent.
     */
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until set, so an empty or missing page must be checked for null as well as for zero
     * size; the getter returns the stored list, not a copy.
     */
    private List<RecordsDTO> records;

    /**
     * The sample counts pages from 1, while a counter that was never set reads 0.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested class, so entries exist without a RepairListBean; the sample lists only some
     * of its fields, and the rest (address, communityName, deviceNumber, elevatorName,
     * faultDescription, id, projectName, province, registerCode, dealWithUsers) are null until
     * set.
     */
    public static class RecordsDTO {
        /**
         * area :
         * attendanceList : [{"attendanceId":"string","attendanceStatus":0,"attendanceStatusName":"string","leaveRemark":"string","leaveTime":"string","recoveryRemark":"string","recoveryTime":"string","stopRemark":"string","stopTime":"string"}]
         * attendanceStatus : 1
         * beginRepairTime : 2023-02-23
         * buildName : null
         * causeFailure : 轿厢门异响;轿厢抖动
         * city :
         * companyId :
         * createTime : 1676707925000
         * elevatorNum : 00001
         * elevatorTypeName : 背靠背
         * faultCode : FA0-LH1-MT0
         * faultDate : 1676707865000
         * faultLevel : 3
         * nineSixThreeSerialNumber : null
         * peopleIn : 0
         * planRepairTime : 1676707865000
         * repairType : 1
         * setOutTime : 2023-02-23 17:46:31
         * status : 3
         * typeName : 故障报修
         */

        private String address;
        private String area;
        private int attendanceStatus;
        /**
         * beginRepairTime and setOutTime are Strings in the sample's date or date-time text form,
         * while createTime, faultDate and planRepairTime are longs, so comparing them requires
         * converting one form to the other first.
         */
        private String beginRepairTime;
        private String buildName;
        /**
         * The sample packs several causes into one string separated by ';'; this class keeps the
         * whole string and does not split it.
         */
        private String causeFailure;
        private String city;
        private String communityName;
        private String companyId;
        /**
         * Long because sample values such as 1676707925000 exceed int's maximum of 2147483647;
         * faultDate and planRepairTime use long for the same reason, and all three read 0 when
         * unset.
         */
        private long createTime;
        private String deviceNumber;
        private String elevatorName;
        /**
         * A String, so a value with leading zeros such as the sample's 00001 keeps them, which an
         * int field would drop.
         */
        private String elevatorNum;
        private String elevatorTypeName;
        /**
         * Stored as one string exactly as given; the class does not split or check its
         * hyphen-separated parts.
         */
        private String faultCode;
        private long faultDate;
        private String faultDescription;
        /**
         * faultLevel, peopleIn, repairType, status and attendanceStatus are primitive ints, so a
         * missing value reads as 0 and cannot be told apart from an explicit 0; their codes are
         * not interpreted here.
         */
        private int faultLevel;
        private String id;
        /**
         * Nullable String; the sample shows null here, as it does for buildName.
         */
        private String nineSixThreeSerialNumber;
        private int peopleIn;
        private long planRepairTime;
        private String projectName;
        private String province;
        private String registerCode;
        private int repairType;
        private String setOutTime;
        private int status;
        /**
         * A display name stored next to the numeric repairType; nothing keeps the two consistent.
         */
        private String typeName;
        /**
         * Elements are AttendanceBean from another package; the list is null until set and the
         * getter hands back the stored list itself.
         */
        private List<AttendanceBean> attendanceList;
        private List<DealWithUsersDTO> dealWithUsers;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public String getBeginRepairTime() {
            return beginRepairTime;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCauseFailure() {
            return causeFailure;
        }

        public String getCity() {
            return city;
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

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultDescription() {
            return faultDescription;
        }

        public int getFaultLevel() {
            return faultLevel;
        }

        public String getId() {
            return id;
        }

        public String getNineSixThreeSerialNumber() {
            return nineSixThreeSerialNumber;
        }

        public int getPeopleIn() {
            return peopleIn;
        }

        public long getPlanRepairTime() {
            return planRepairTime;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getProvince() {
            return province;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public int getRepairType() {
            return repairType;
        }

        public String getSetOutTime() {
            return setOutTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<AttendanceBean> getAttendanceList() {
            return attendanceList;
        }

        public List<DealWithUsersDTO> getDealWithUsers() {
            return dealWithUsers;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAttendanceStatus(int attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setBeginRepairTime(String beginRepairTime) {
            this.beginRepairTime = beginRepairTime;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCauseFailure(String causeFailure) {
            this.causeFailure = causeFailure;
        }

        public void setCity(String city) {
            this.city = city;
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

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultDescription(String faultDescription) {
            this.faultDescription = faultDescription;
        }

        public void setFaultLevel(int faultLevel) {
            this.faultLevel = faultLevel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNineSixThreeSerialNumber(String nineSixThreeSerialNumber) {
            this.nineSixThreeSerialNumber = nineSixThreeSerialNumber;
        }

        public void setPeopleIn(int peopleIn) {
            this.peopleIn = peopleIn;
        }

        public void setPlanRepairTime(long planRepairTime) {
            this.planRepairTime = planRepairTime;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRepairType(int repairType) {
            this.repairType = repairType;
        }

        public void setSetOutTime(String setOutTime) {
            this.setOutTime = setOutTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setAttendanceList(List<AttendanceBean> attendanceList) {
            this.attendanceList = attendanceList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getDealWithUsers; null restores the unset state.
         */
        public void setDealWithUsers(List<DealWithUsersDTO> dealWithUsers) {
            this.dealWithUsers = dealWithUsers;
        }

        /**
         * Declares the same eight fields as ElevatorDeclareUserBean.DealWithUsersDTO, but the two
         * are unrelated types, so a list of one cannot be assigned to a field expecting the other
         * without copying each entry.
         */
        public static class DealWithUsersDTO {
            /**
             * headImg : string
             * positionName : string
             * primaryFlag : true
             * remark :
             * userId : 0
             */

            private String accid;
            private String headImg;
            private String mobile;
            private String positionName;
            /**
             * Primitive boolean, so an entry without the flag reads as false; nothing here
             * requires exactly one entry in a list to be marked true.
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

            /**
             * The boolean getter uses the is- prefix while the others use get-.
             */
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
}
