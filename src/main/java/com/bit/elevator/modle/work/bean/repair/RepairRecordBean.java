/*
 * Carries paging counters (current page, page size, total, total pages) alongside a list of record
 * beans, each of which nests two lists of person beans. Every member is a plain field with a
 * getter and a setter. There is no validation, derivation or cross-field check, so the counters
 * and the list's size agree only if whoever fills the object makes them agree. Lists are stored
 * and handed back by reference rather than copied, so a caller that changes a returned list
 * changes the bean's contents.
 */
package com.bit.elevator.modle.work.bean.repair;

import java.util.List;

/**
 * 报修记录
 */

public class RepairRecordBean {

    /**
     * Each paging counter is stored exactly as given and none is recomputed from the others; for
     * example, total 45, pageSize 10 and totalPage 3 are kept unchanged. An unset counter reads as
     * 0, the same as a counter explicitly set to zero.
     */
    private int currentPage;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Stays null until setRecords is called, so callers iterating getRecords() must check for null
     * before looping.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so adding or removing elements here alters what every later
     * caller sees.
     */
    public List<RecordsBean> getRecords() {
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

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show through this bean; null is accepted and stored.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested class, so instances can be created on their own without an enclosing
     * RepairRecordBean. It holds one record's values as independent fields, with no logic between
     * them.
     */
    public static class RecordsBean {

        private String actualCauseFailure;
        private String actualFaultDescription;
        private String address;
        /**
         * Typed Object, so any value can be assigned and readers must check its runtime type with
         * instanceof before casting. The same holds for comemt, customerInfo, elevatorType,
         * faultLevel, insteadconfirm, suspendBackTime, unitReplaceVO and peopleIn.
         */
        private Object beginRepairTime;
        private String buildName;
        private String causeFailure;
        private Object comemt;
        private String communityName;
        private String companyId;
        /**
         * Primitive long, so it can never be null and reads as 0 until set; a caller cannot tell
         * "not set" from an explicit 0. The same holds for faultDate, setOutTime and suspendTime.
         */
        private long createTime;
        private Object customerInfo;
        private String dealWithDescription;
        private String declareNum;
        private String elevatorId;
        private String elevatorIdIMSI;
        private String elevatorName;
        private String elevatorNum;
        private Object elevatorType;
        private String elevatorTypeName;
        /**
         * Boxed Long, unlike the primitive long time fields, so it can be null. Unboxing a null
         * into a long variable throws NullPointerException.
         */
        private Long endRepairTime;
        private long faultDate;
        private String faultDescription;
        private Object faultLevel;
        private String id;
        private Object insteadconfirm;
        private String mobile;
        private String projectName;
        private String registerCode;
        private long setOutTime;
        /**
         * Plain int codes with no range check or named constants here; any int is accepted, and
         * both fields read as 0 until set.
         */
        private int source;
        private int status;
        private Object suspendBackTime;
        private String suspendReason;
        private long suspendTime;
        private String typeName;
        private Object unitReplaceVO;
        private String userName;
        /**
         * The element types of these two lists are distinct classes with the same fields. A list
         * of one cannot be passed where the other is expected without copying each element field
         * by field.
         */
        private List<DealWithUserNameBean> dealWithUserName;
        private List<DealWithUsersBean> dealWithUsers;
        /**
         * The wildcard element type means values read from this list come back only as Object.
         * Through this reference, only null can be added; the same holds for images and
         * replaceProposeList.
         */
        private List<?> employeeSign;
        private List<?> images;
        /**
         * Nothing checks how many entries this holds, what order they are in, or whether any
         * element is null. Unboxing a null element into a double throws NullPointerException.
         */
        private List<Double> location;
        private Object peopleIn;
        private List<?> replaceProposeList;

        public String getActualCauseFailure() {
            return actualCauseFailure;
        }

        public String getActualFaultDescription() {
            return actualFaultDescription;
        }

        public String getAddress() {
            return address;
        }

        public Object getBeginRepairTime() {
            return beginRepairTime;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCauseFailure() {
            return causeFailure;
        }

        public Object getComemt() {
            return comemt;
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

        public Object getCustomerInfo() {
            return customerInfo;
        }

        public String getDealWithDescription() {
            return dealWithDescription;
        }

        public List<DealWithUserNameBean> getDealWithUserName() {
            return dealWithUserName;
        }

        public List<DealWithUsersBean> getDealWithUsers() {
            return dealWithUsers;
        }

        public String getDeclareNum() {
            return declareNum;
        }

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorIdIMSI() {
            return elevatorIdIMSI;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public Object getElevatorType() {
            return elevatorType;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        /**
         * Returns the same list reference that was stored, so its elements can only be read as
         * Object.
         */
        public List<?> getEmployeeSign() {
            return employeeSign;
        }

        /**
         * May return null when no value was set or null was set. Assigning the result directly to
         * a long unboxes it and throws NullPointerException in that case.
         */
        public Long getEndRepairTime() {
            return endRepairTime;
        }

        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultDescription() {
            return faultDescription;
        }

        public Object getFaultLevel() {
            return faultLevel;
        }

        public String getId() {
            return id;
        }

        public List<?> getImages() {
            return images;
        }

        public Object getInsteadconfirm() {
            return insteadconfirm;
        }

        /**
         * Returns the stored list itself; callers changing its elements change this record's
         * value.
         */
        public List<Double> getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getPeopleIn() {
            return peopleIn;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public List<?> getReplaceProposeList() {
            return replaceProposeList;
        }

        public long getSetOutTime() {
            return setOutTime;
        }

        /**
         * Returns the raw int as stored; nothing here maps it to a name or limits its range.
         */
        public int getSource() {
            return source;
        }

        /**
         * Returns the raw int as stored; 0 is returned both when unset and when set to 0.
         */
        public int getStatus() {
            return status;
        }

        public Object getSuspendBackTime() {
            return suspendBackTime;
        }

        public String getSuspendReason() {
            return suspendReason;
        }

        public long getSuspendTime() {
            return suspendTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public Object getUnitReplaceVO() {
            return unitReplaceVO;
        }

        public String getUserName() {
            return userName;
        }

        public void setActualCauseFailure(String actualCauseFailure) {
            this.actualCauseFailure = actualCauseFailure;
        }

        public void setActualFaultDescription(String actualFaultDescription) {
            this.actualFaultDescription = actualFaultDescription;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Accepts any object, including null or values of different types across calls; the field
         * keeps whatever was passed last.
         */
        public void setBeginRepairTime(Object beginRepairTime) {
            this.beginRepairTime = beginRepairTime;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCauseFailure(String causeFailure) {
            this.causeFailure = causeFailure;
        }

        public void setComemt(Object comemt) {
            this.comemt = comemt;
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

        public void setCustomerInfo(Object customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setDealWithDescription(String dealWithDescription) {
            this.dealWithDescription = dealWithDescription;
        }

        /**
         * Stores the list reference as given, without copying it or checking its elements for
         * null.
         */
        public void setDealWithUserName(List<DealWithUserNameBean> dealWithUserName) {
            this.dealWithUserName = dealWithUserName;
        }

        public void setDealWithUsers(List<DealWithUsersBean> dealWithUsers) {
            this.dealWithUsers = dealWithUsers;
        }

        public void setDeclareNum(String declareNum) {
            this.declareNum = declareNum;
        }

        public void setElevatorId(String elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorIdIMSI(String elevatorIdIMSI) {
            this.elevatorIdIMSI = elevatorIdIMSI;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorType(Object elevatorType) {
            this.elevatorType = elevatorType;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setEmployeeSign(List<?> employeeSign) {
            this.employeeSign = employeeSign;
        }

        /**
         * Accepts null, which clears the value; a primitive long argument is autoboxed.
         */
        public void setEndRepairTime(Long endRepairTime) {
            this.endRepairTime = endRepairTime;
        }

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultDescription(String faultDescription) {
            this.faultDescription = faultDescription;
        }

        public void setFaultLevel(Object faultLevel) {
            this.faultLevel = faultLevel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setInsteadconfirm(Object insteadconfirm) {
            this.insteadconfirm = insteadconfirm;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPeopleIn(Object peopleIn) {
            this.peopleIn = peopleIn;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        /**
         * Accepts a list of any element type because of the wildcard; the reference is stored
         * without copying.
         */
        public void setReplaceProposeList(List<?> replaceProposeList) {
            this.replaceProposeList = replaceProposeList;
        }

        public void setSetOutTime(long setOutTime) {
            this.setOutTime = setOutTime;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSuspendBackTime(Object suspendBackTime) {
            this.suspendBackTime = suspendBackTime;
        }

        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }

        public void setSuspendTime(long suspendTime) {
            this.suspendTime = suspendTime;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUnitReplaceVO(Object unitReplaceVO) {
            this.unitReplaceVO = unitReplaceVO;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Static nested person bean whose seven fields are held independently, with no check that
         * any field is set.
         */
        public static class DealWithUserNameBean {

            private String headImg;
            private String mobile;
            private String positionName;
            private String remark;
            private String userId;
            private String userName;
            /**
             * Typed Object, so its value may be of any type or null; readers must check the type
             * before using it as a number or string.
             */
            private Object workYear;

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
             * Returns whatever object was stored, with no conversion; callers cast after an
             * instanceof check.
             */
            public Object getWorkYear() {
                return workYear;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Accepts any object, so values of different runtime types can end up in different
             * instances.
             */
            public void setWorkYear(Object workYear) {
                this.workYear = workYear;
            }
        }

        /**
         * Same fields and accessors as DealWithUserNameBean, but with no shared supertype or
         * conversion between the two. Code that handles both must treat them as separate types.
         */
        public static class DealWithUsersBean {

            private String headImg;
            private String mobile;
            private String positionName;
            private String remark;
            private String userId;
            private String userName;
            private Object workYear;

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
             * Returns the stored object as is, which may be null or of any type.
             */
            public Object getWorkYear() {
                return workYear;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * Stores any object without checking its type.
             */
            public void setWorkYear(Object workYear) {
                this.workYear = workYear;
            }
        }
    }
}
