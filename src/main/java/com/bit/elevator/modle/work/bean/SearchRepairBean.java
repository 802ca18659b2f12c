/*
 * Holds one page of repair work-order search results: paging counters plus a list of RecordsDTO
 * entries, each of which may carry its own list of DealWithUsersDTO handler entries. Every
 * accessor only reads or writes its own field, with no validation, conversion or copying, so a
 * reader gets exactly what a producer stored. Members typed Object or List<?> accept any value,
 * which leaves type checks to whoever reads them. No call order is required, and an instance with
 * no setter calls has zero numbers, false booleans and null references.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

/**
 * Outer paging wrapper whose four int counters are independent of each other and of the size of
 * records, so none is recomputed when another changes.
 */
public class SearchRepairBean {

    /**
     * No base is fixed here, so whether the first page is 0 or 1 depends only on what the producer
     * stores.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Null until setRecords runs, which is distinct from an empty list, so readers iterating it
     * need a null check first.
     */
    private List<RecordsDTO> records;
    private int total;
    /**
     * Stored, not derived, and nothing checks it against total and pageSize. For total 45 and
     * pageSize 10 a matching value would be ceil(45/10) = 5, but any value set here is returned as
     * is.
     */
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Returns the stored size as is, 0 if never set, so callers dividing by it get no protection
     * here.
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean's
     * records too.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Returns the stored total, which need not equal records.size(); for example, a page of 10
     * records may carry a total of 45.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Returns 0 when never set, even if total and pageSize hold values.
     */
    public int getTotalPage() {
        return totalPage;
    }

    /**
     * No bounds check against totalPage, so a page past the last is accepted.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Accepts zero and negatives, so code that divides total by pageSize must guard against 0
     * itself.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getRecords.
     */
    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * A total smaller than records.size() is accepted, since no cross-check is made.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Leaves total and pageSize untouched, and a value below currentPage is accepted.
     */
    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One work-order record. It is static nested, so it can be created without a SearchRepairBean.
     * Its fields split into String text, long times that read 0 when unset, int codes that read 0
     * when unset, and Object or List<?> members whose runtime type is whatever was stored.
     */
    public static class RecordsDTO {
        /**
         * Kept apart from causeFailure, so setting either leaves the other unchanged and both may
         * hold different text.
         */
        private String actualCauseFailure;
        /**
         * Likewise independent of faultDescription.
         */
        private String actualFaultDescription;
        private String address;
        private String area;
        /**
         * Typed Object, unlike the long time fields, so it is null when absent and may hold any
         * type; a reader must check the type before casting.
         */
        private Object beginRepairTime;
        private String brandId;
        private String brandName;
        private String buildId;
        private String buildName;
        /**
         * caller and callerPhone are free-form Strings, and no phone format is checked.
         */
        private String caller;
        private String callerPhone;
        private String cancelReason;
        /**
         * A long defaulting to 0, so an unset cancel time and a stored 0 look the same to readers.
         */
        private long cancelTime;
        private String causeFailure;
        private String city;
        private String communityId;
        private String communityName;
        private String companyId;
        private String companyName;
        private String contractNum;
        private Object costTime;
        /**
         * Like the other long times here, it is 0 until set; the unit is whatever the producer
         * used.
         */
        private long createTime;
        private String creatorId;
        /**
         * Object like modifierId and workGroupId, while most other ids here are String, so
         * comparing it with a String id needs a type check first.
         */
        private Object customerId;
        private Object customerInfo;
        private String customerSign;
        private Object customerSignTime;
        /**
         * An int code with no named constants or range checks in this class, so any int can be
         * stored.
         */
        private int dataStatus;
        private String dealWithDescription;
        /**
         * dealWithUserId and dealWithUserName are single values kept separately from the
         * dealWithUsers list, and nothing keeps them in step with its entries.
         */
        private String dealWithUserId;
        private String dealWithUserName;
        /**
         * Null until set; each entry is a DealWithUsersDTO holding one handler.
         */
        private List<DealWithUsersDTO> dealWithUsers;
        private String declareNum;
        private String deviceNumber;
        private int drivingMethod;
        private Object elevatorAge;
        private Object elevatorDeclareId;
        private String elevatorId;
        private String elevatorName;
        private String elevatorNum;
        private Object elevatorRunningDetail;
        /**
         * elevatorType and elevatorTypeName are stored independently, so changing the code never
         * updates the name.
         */
        private int elevatorType;
        private String elevatorTypeName;
        /**
         * Its element type is open, unlike customerSign and superviseSign which are Strings, so
         * readers must inspect entries before use.
         */
        private List<?> employeeSign;
        private Object employeeSignTime;
        /**
         * Object like beginRepairTime, so the two cannot be subtracted without first checking and
         * casting both.
         */
        private Object endRepairTime;
        private int engineRoom;
        private String faultCode;
        /**
         * faultDate and faultDateStr are two separate fields, and neither is derived from the
         * other, so they can disagree if only one is set.
         */
        private long faultDate;
        private String faultDateStr;
        private String faultDescription;
        private String faultFloor;
        private Object faultLevel;
        private String faultPosition;
        private Object firstAriseFaultDate;
        /**
         * The only key for a record within this class; equals and hashCode are not overridden, so
         * two records with the same id are still different objects to collections.
         */
        private String id;
        /**
         * images and videos are List<?>, so element types are not fixed here, and a null list
         * means never set.
         */
        private List<?> images;
        private Object installationTime;
        private Object insteadconfirm;
        /**
         * Backs two getter pairs: isIsTrappedPerson and isTrappedPerson read it, and
         * setIsTrappedPerson and setTrappedPerson write it.
         */
        private boolean isTrappedPerson;
        /**
         * No length or order is enforced, so a reader expecting two coordinates must check size()
         * before get(0) or get(1).
         */
        private List<Double> location;
        private String mobile;
        private long modifiTime;
        private Object modifierId;
        private String nineSixThreeSerialNumber;
        private int openType;
        /**
         * An int flag or count with no range check; it stays 0 until set.
         */
        private int overdue;
        private Object pauseTime;
        private Object peopleIn;
        private int place;
        /**
         * A long that reads as 0 when unset, unlike Object times such as responseTime, which read
         * null.
         */
        private long planRepairTime;
        private String projectId;
        private String projectName;
        private String propertyId;
        private String propertyName;
        private String propertyPosition;
        private Object protocolType;
        private String province;
        private String realAcceptUserId;
        private long receiveTime;
        private String registerCode;
        /**
         * Separate from resultRemark and from the remark in each DealWithUsersDTO.
         */
        private String remark;
        private int repairType;
        private String reportOssId;
        private Object responseTime;
        private Object restartTime;
        private String resultRemark;
        private long setOutTime;
        private String signInPic;
        /**
         * source, status, finishStatus and attendanceStatus are independent int codes; setting one
         * never changes another, and any combination is accepted.
         */
        private int source;
        private int status;
        private int finishStatus;
        private int attendanceStatus;
        /**
         * A String like customerSign, while employeeSign is a list.
         */
        private String superviseSign;
        private Object superviseSignTime;
        private Object suspendBackTime;
        private String suspendReason;
        private Object suspendTime;
        /**
         * symptomIds and symptoms are separate lists, and nothing keeps their sizes or orders
         * aligned.
         */
        private List<?> symptomIds;
        private List<?> symptoms;
        /**
         * A String kept apart from the isTrappedPerson boolean, so setting one does not touch the
         * other.
         */
        private String trappedPersonNum;
        private int useType;
        private String userId;
        private String userName;
        private List<?> videos;
        /**
         * Object-typed, so it may be null or any type the producer stored.
         */
        private Object workGroupId;

        public String getActualCauseFailure() {
            return actualCauseFailure;
        }

        public String getActualFaultDescription() {
            return actualFaultDescription;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        /**
         * Returns whatever object was stored, unconverted, or null if never set.
         */
        public Object getBeginRepairTime() {
            return beginRepairTime;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCaller() {
            return caller;
        }

        public String getCallerPhone() {
            return callerPhone;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        /**
         * Returns 0 both when unset and when 0 was stored.
         */
        public long getCancelTime() {
            return cancelTime;
        }

        public String getCauseFailure() {
            return causeFailure;
        }

        public String getCity() {
            return city;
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

        public String getCompanyName() {
            return companyName;
        }

        public String getContractNum() {
            return contractNum;
        }

        public Object getCostTime() {
            return costTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public Object getCustomerId() {
            return customerId;
        }

        public Object getCustomerInfo() {
            return customerInfo;
        }

        public String getCustomerSign() {
            return customerSign;
        }

        public Object getCustomerSignTime() {
            return customerSignTime;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDealWithDescription() {
            return dealWithDescription;
        }

        public String getDealWithUserId() {
            return dealWithUserId;
        }

        public String getDealWithUserName() {
            return dealWithUserName;
        }

        /**
         * Returns the stored list itself, so edits through it change this record.
         */
        public List<DealWithUsersDTO> getDealWithUsers() {
            return dealWithUsers;
        }

        public String getDeclareNum() {
            return declareNum;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public int getDrivingMethod() {
            return drivingMethod;
        }

        public Object getElevatorAge() {
            return elevatorAge;
        }

        public Object getElevatorDeclareId() {
            return elevatorDeclareId;
        }

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public Object getElevatorRunningDetail() {
            return elevatorRunningDetail;
        }

        public int getElevatorType() {
            return elevatorType;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        /**
         * Entries come back as stored, and their type is not checked here.
         */
        public List<?> getEmployeeSign() {
            return employeeSign;
        }

        public Object getEmployeeSignTime() {
            return employeeSignTime;
        }

        public Object getEndRepairTime() {
            return endRepairTime;
        }

        public int getEngineRoom() {
            return engineRoom;
        }

        public String getFaultCode() {
            return faultCode;
        }

        /**
         * Read alone; faultDateStr is not consulted.
         */
        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultDateStr() {
            return faultDateStr;
        }

        public String getFaultDescription() {
            return faultDescription;
        }

        public String getFaultFloor() {
            return faultFloor;
        }

        public Object getFaultLevel() {
            return faultLevel;
        }

        public String getFaultPosition() {
            return faultPosition;
        }

        public Object getFirstAriseFaultDate() {
            return firstAriseFaultDate;
        }

        public String getId() {
            return id;
        }

        public List<?> getImages() {
            return images;
        }

        public Object getInstallationTime() {
            return installationTime;
        }

        public Object getInsteadconfirm() {
            return insteadconfirm;
        }

        /**
         * Returns the stored list itself, which may be null or hold any number of values.
         */
        public List<Double> getLocation() {
            return location;
        }

        public String getMobile() {
            return mobile;
        }

        public long getModifiTime() {
            return modifiTime;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public String getNineSixThreeSerialNumber() {
            return nineSixThreeSerialNumber;
        }

        public int getOpenType() {
            return openType;
        }

        public int getOverdue() {
            return overdue;
        }

        public Object getPauseTime() {
            return pauseTime;
        }

        public Object getPeopleIn() {
            return peopleIn;
        }

        public int getPlace() {
            return place;
        }

        public long getPlanRepairTime() {
            return planRepairTime;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getPropertyPosition() {
            return propertyPosition;
        }

        public Object getProtocolType() {
            return protocolType;
        }

        public String getProvince() {
            return province;
        }

        public String getRealAcceptUserId() {
            return realAcceptUserId;
        }

        /**
         * Returns 0 for a record whose receive time was never set.
         */
        public long getReceiveTime() {
            return receiveTime;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getRemark() {
            return remark;
        }

        public int getRepairType() {
            return repairType;
        }

        public String getReportOssId() {
            return reportOssId;
        }

        public Object getResponseTime() {
            return responseTime;
        }

        public Object getRestartTime() {
            return restartTime;
        }

        public String getResultRemark() {
            return resultRemark;
        }

        public long getSetOutTime() {
            return setOutTime;
        }

        public String getSignInPic() {
            return signInPic;
        }

        public int getSource() {
            return source;
        }

        /**
         * Returns the raw int code, with no mapping to text done here.
         */
        public int getStatus() {
            return status;
        }

        public int getFinishStatus() {
            return finishStatus;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public String getSuperviseSign() {
            return superviseSign;
        }

        public Object getSuperviseSignTime() {
            return superviseSignTime;
        }

        public Object getSuspendBackTime() {
            return suspendBackTime;
        }

        public String getSuspendReason() {
            return suspendReason;
        }

        public Object getSuspendTime() {
            return suspendTime;
        }

        public List<?> getSymptomIds() {
            return symptomIds;
        }

        /**
         * Returns the stored list, which may be null or any length regardless of symptomIds.
         */
        public List<?> getSymptoms() {
            return symptoms;
        }

        public String getTrappedPersonNum() {
            return trappedPersonNum;
        }

        public int getUseType() {
            return useType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public List<?> getVideos() {
            return videos;
        }

        public Object getWorkGroupId() {
            return workGroupId;
        }

        /**
         * Reads the same field as isTrappedPerson(), so the two can never return different values.
         */
        public boolean isIsTrappedPerson() {
            return isTrappedPerson;
        }

        /**
         * Gives the same result as isIsTrappedPerson(); both are plain reads of one boolean, which
         * is false until either setter runs.
         */
        public boolean isTrappedPerson() {
            return isTrappedPerson;
        }

        /**
         * Does not update causeFailure.
         */
        public void setActualCauseFailure(String actualCauseFailure) {
            this.actualCauseFailure = actualCauseFailure;
        }

        public void setActualFaultDescription(String actualFaultDescription) {
            this.actualFaultDescription = actualFaultDescription;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * Accepts any object, so different records may store different types, and
         * getBeginRepairTime hands back the same object.
         */
        public void setBeginRepairTime(Object beginRepairTime) {
            this.beginRepairTime = beginRepairTime;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public void setCallerPhone(String callerPhone) {
            this.callerPhone = callerPhone;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        /**
         * No range check, so negatives and 0 are kept as given.
         */
        public void setCancelTime(long cancelTime) {
            this.cancelTime = cancelTime;
        }

        public void setCauseFailure(String causeFailure) {
            this.causeFailure = causeFailure;
        }

        public void setCity(String city) {
            this.city = city;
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

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public void setCostTime(Object costTime) {
            this.costTime = costTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCustomerId(Object customerId) {
            this.customerId = customerId;
        }

        public void setCustomerInfo(Object customerInfo) {
            this.customerInfo = customerInfo;
        }

        public void setCustomerSign(String customerSign) {
            this.customerSign = customerSign;
        }

        public void setCustomerSignTime(Object customerSignTime) {
            this.customerSignTime = customerSignTime;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDealWithDescription(String dealWithDescription) {
            this.dealWithDescription = dealWithDescription;
        }

        public void setDealWithUserId(String dealWithUserId) {
            this.dealWithUserId = dealWithUserId;
        }

        public void setDealWithUserName(String dealWithUserName) {
            this.dealWithUserName = dealWithUserName;
        }

        /**
         * Keeps the caller's list, not a copy.
         */
        public void setDealWithUsers(List<DealWithUsersDTO> dealWithUsers) {
            this.dealWithUsers = dealWithUsers;
        }

        public void setDeclareNum(String declareNum) {
            this.declareNum = declareNum;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public void setDrivingMethod(int drivingMethod) {
            this.drivingMethod = drivingMethod;
        }

        public void setElevatorAge(Object elevatorAge) {
            this.elevatorAge = elevatorAge;
        }

        public void setElevatorDeclareId(Object elevatorDeclareId) {
            this.elevatorDeclareId = elevatorDeclareId;
        }

        public void setElevatorId(String elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorRunningDetail(Object elevatorRunningDetail) {
            this.elevatorRunningDetail = elevatorRunningDetail;
        }

        /**
         * Leaves elevatorTypeName unchanged.
         */
        public void setElevatorType(int elevatorType) {
            this.elevatorType = elevatorType;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setEmployeeSign(List<?> employeeSign) {
            this.employeeSign = employeeSign;
        }

        public void setEmployeeSignTime(Object employeeSignTime) {
            this.employeeSignTime = employeeSignTime;
        }

        public void setEndRepairTime(Object endRepairTime) {
            this.endRepairTime = endRepairTime;
        }

        public void setEngineRoom(int engineRoom) {
            this.engineRoom = engineRoom;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        /**
         * Leaves faultDateStr unchanged, so a later reader may see a new faultDate beside an old
         * string.
         */
        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultDateStr(String faultDateStr) {
            this.faultDateStr = faultDateStr;
        }

        public void setFaultDescription(String faultDescription) {
            this.faultDescription = faultDescription;
        }

        /**
         * faultFloor is a String, so non-numeric floor labels are kept as given.
         */
        public void setFaultFloor(String faultFloor) {
            this.faultFloor = faultFloor;
        }

        public void setFaultLevel(Object faultLevel) {
            this.faultLevel = faultLevel;
        }

        public void setFaultPosition(String faultPosition) {
            this.faultPosition = faultPosition;
        }

        public void setFirstAriseFaultDate(Object firstAriseFaultDate) {
            this.firstAriseFaultDate = firstAriseFaultDate;
        }

        /**
         * No null or duplicate check, so two records in one list may share an id.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setImages(List<?> images) {
            this.images = images;
        }

        public void setInstallationTime(Object installationTime) {
            this.installationTime = installationTime;
        }

        public void setInsteadconfirm(Object insteadconfirm) {
            this.insteadconfirm = insteadconfirm;
        }

        /**
         * Writes the same field as setTrappedPerson, and the later call wins. For example,
         * setIsTrappedPerson(true) followed by setTrappedPerson(false) leaves both getters
         * returning false.
         */
        public void setIsTrappedPerson(boolean isTrappedPerson) {
            this.isTrappedPerson = isTrappedPerson;
        }

        /**
         * Stores the list as given, and a one-element or empty list is accepted.
         */
        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setModifiTime(long modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setNineSixThreeSerialNumber(String nineSixThreeSerialNumber) {
            this.nineSixThreeSerialNumber = nineSixThreeSerialNumber;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public void setPauseTime(Object pauseTime) {
            this.pauseTime = pauseTime;
        }

        public void setPeopleIn(Object peopleIn) {
            this.peopleIn = peopleIn;
        }

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPlanRepairTime(long planRepairTime) {
            this.planRepairTime = planRepairTime;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setPropertyPosition(String propertyPosition) {
            this.propertyPosition = propertyPosition;
        }

        public void setProtocolType(Object protocolType) {
            this.protocolType = protocolType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRealAcceptUserId(String realAcceptUserId) {
            this.realAcceptUserId = realAcceptUserId;
        }

        public void setReceiveTime(long receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Any int is accepted, and no list of allowed repair types exists in this class.
         */
        public void setRepairType(int repairType) {
            this.repairType = repairType;
        }

        public void setReportOssId(String reportOssId) {
            this.reportOssId = reportOssId;
        }

        /**
         * Accepts any object; responseTime is not derived from receiveTime or setOutTime.
         */
        public void setResponseTime(Object responseTime) {
            this.responseTime = responseTime;
        }

        public void setRestartTime(Object restartTime) {
            this.restartTime = restartTime;
        }

        public void setResultRemark(String resultRemark) {
            this.resultRemark = resultRemark;
        }

        public void setSetOutTime(long setOutTime) {
            this.setOutTime = setOutTime;
        }

        public void setSignInPic(String signInPic) {
            this.signInPic = signInPic;
        }

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Any int is accepted, and the other status codes are left untouched.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setSuperviseSign(String superviseSign) {
            this.superviseSign = superviseSign;
        }

        public void setSuperviseSignTime(Object superviseSignTime) {
            this.superviseSignTime = superviseSignTime;
        }

        public void setSuspendBackTime(Object suspendBackTime) {
            this.suspendBackTime = suspendBackTime;
        }

        /**
         * Stored independently of suspendTime and suspendBackTime, and none is set by another.
         */
        public void setSuspendReason(String suspendReason) {
            this.suspendReason = suspendReason;
        }

        public void setSuspendTime(Object suspendTime) {
            this.suspendTime = suspendTime;
        }

        public void setSymptomIds(List<?> symptomIds) {
            this.symptomIds = symptomIds;
        }

        /**
         * Stored without comparing to symptomIds, so the two lists may differ in size.
         */
        public void setSymptoms(List<?> symptoms) {
            this.symptoms = symptoms;
        }

        /**
         * Assigns the same field as setIsTrappedPerson, so both setters and both getters share one
         * value.
         */
        public void setTrappedPerson(boolean trappedPerson) {
            isTrappedPerson = trappedPerson;
        }

        public void setTrappedPersonNum(String trappedPersonNum) {
            this.trappedPersonNum = trappedPersonNum;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Keeps the caller's list, and its elements are not type-checked.
         */
        public void setVideos(List<?> videos) {
            this.videos = videos;
        }

        /**
         * Any object or null is accepted.
         */
        public void setWorkGroupId(Object workGroupId) {
            this.workGroupId = workGroupId;
        }

        /**
         * One handler attached to a record; its mobile, remark, userId and userName are separate
         * from the same-named RecordsDTO fields.
         */
        public static class DealWithUsersDTO {
            private String accid;
            private String headImg;
            private String mobile;
            private String positionName;
            /**
             * Defaults to false, and nothing here ensures that exactly one entry in a
             * dealWithUsers list is primary, so zero or several may be.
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
             * Returns false for any entry never given a flag.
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

            /**
             * Changes only this entry, so other entries in the same list keep their flags.
             */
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
