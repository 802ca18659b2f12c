/*
 * Holds the details of one elevator record as private fields, each read and written only through a
 * plain getter and setter with no checks, conversion or logic. Unset int and long fields read as
 * 0, while String, Object, Integer and List fields read as null, so only the reference-typed
 * fields can show that a value was never set. Maintenance workers are kept as a list of the inner
 * SimpleUserInfo type. Both the outer class and SimpleUserInfo implement Serializable.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every setter stores its argument exactly as given, and every getter returns the stored value or
 * reference unchanged.
 */
public class ElevatorDetailsBean implements Serializable {

    /**
     * This date and the other String-typed dates are kept as text, while several other dates are
     * long fields, so the two kinds are handled differently.
     */
    private String activateDate;
    private String address;
    private String area;
    /**
     * This is a long with no unit stated in this class. A never-set value reads as 0, which cannot
     * be told apart from a real 0.
     */
    private long bottomHigh;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildName;
    private String city;
    /**
     * Typed as Object, so it may hold a value of any runtime type. Callers must check the type
     * before casting the result of getCommunityId.
     */
    private Object communityId;
    private String communityName;
    /**
     * Also typed as Object, like communityId, so it needs the same type check before use.
     */
    private Object companyId;
    private String companyName;
    private String controlSystemName;
    private String deviceCode;
    /**
     * This is a plain int code. The class defines no allowed values, and an unset value reads as
     * 0.
     */
    private int deviceConnectStatus;
    private String deviceDisconnectDate;
    private String deviceNum;
    private String devicePort;
    private String elevatorId;
    private String elevatorNum;
    /**
     * Stored separately from elevatorStatusName, with its own setter. Nothing in this class keeps
     * the code and the name consistent, so update both together.
     */
    private int elevatorStatus;
    private String elevatorStatusName;
    private String elevatorTitle;
    /**
     * Paired with elevatorTypeName. The id and the name are set independently and are not
     * cross-checked.
     */
    private String elevatorTypeId;
    private String elevatorTypeName;
    private int engineRoom;
    private int floor;
    private String houseId;
    private String houseName;
    private int icCard;
    private String id;
    /**
     * Stored as a long, unlike the String-typed activateDate and runDate.
     */
    private long installationTime;
    private int liftAge;
    private long liftHeight;
    private String macAddress;
    private int macType;
    private String name;
    /**
     * Stored as a long, like nextMaintenanceDate. If it is never set, it reads as 0 rather than
     * null.
     */
    private long nextAnnualExamineDate;
    private long nextMaintenanceDate;
    private long openSize;
    /**
     * Paired with openTypeName. Each is set on its own, and neither is derived from the other.
     */
    private int openType;
    private String openTypeName;
    private String originalModel;
    private String outSerialNumber;
    private int place;
    /**
     * Typed as Object, unlike the long-typed date fields, so its runtime type must be checked
     * before use.
     */
    private Object preMaintenanceDate;
    private String province;
    private String qualityInspectionUnit;
    private long ratedLoad;
    private long ratedSpeed;
    private String registerCode;
    private String remark;
    private String runDate;
    private long sidewalkLength;
    private long slope;
    private long speedLimiterAnnualExamineDate;
    private int station;
    /**
     * This is separate from elevatorStatus and elevatorServiceStatus. Each of the three has its
     * own accessor, and none is derived from another.
     */
    private int status;
    private long topHigh;
    private int totalFloor;
    private int type;
    private String typeName;
    /**
     * This is the only boxed Integer field, so it can be null, which means "not set", where the
     * int fields would read 0.
     */
    private Integer useEnvironment;
    private int useType;
    /**
     * Typed as Object, as voiceFunction is, so it can hold any value, including null.
     */
    private Object videoFunction;
    private Object voiceFunction;
    private String workGroupName;
    /**
     * This list may be null if it was never set. Its elements are instances of the inner
     * SimpleUserInfo class.
     */
    private List<SimpleUserInfo> maintenanceWorkers;
    /**
     * An int code that has no default other than 0 and no validation.
     */
    private int elevatorServiceStatus;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getElevatorServiceStatus() {
        return elevatorServiceStatus;
    }

    public void setElevatorServiceStatus(int elevatorServiceStatus) {
        this.elevatorServiceStatus = elevatorServiceStatus;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getActivateDate() {
        return activateDate;
    }

    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getBottomHigh() {
        return bottomHigh;
    }

    public void setBottomHigh(long bottomHigh) {
        this.bottomHigh = bottomHigh;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Object getCommunityId() {
        return communityId;
    }

    public void setCommunityId(Object communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getControlSystemName() {
        return controlSystemName;
    }

    public void setControlSystemName(String controlSystemName) {
        this.controlSystemName = controlSystemName;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getDeviceConnectStatus() {
        return deviceConnectStatus;
    }

    public void setDeviceConnectStatus(int deviceConnectStatus) {
        this.deviceConnectStatus = deviceConnectStatus;
    }

    public String getDeviceDisconnectDate() {
        return deviceDisconnectDate;
    }

    public void setDeviceDisconnectDate(String deviceDisconnectDate) {
        this.deviceDisconnectDate = deviceDisconnectDate;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public void setElevatorStatus(int elevatorStatus) {
        this.elevatorStatus = elevatorStatus;
    }

    public String getElevatorStatusName() {
        return elevatorStatusName;
    }

    public void setElevatorStatusName(String elevatorStatusName) {
        this.elevatorStatusName = elevatorStatusName;
    }

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
    }

    public String getElevatorTypeId() {
        return elevatorTypeId;
    }

    public void setElevatorTypeId(String elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public int getEngineRoom() {
        return engineRoom;
    }

    public void setEngineRoom(int engineRoom) {
        this.engineRoom = engineRoom;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    /**
     * Reads the door field, which is declared below this method. Java lets a method use a field
     * declared later in the class.
     */
    public int getDoor() {
        return door;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    /**
     * Declared between the accessor methods rather than with the other fields. It behaves the same
     * as the fields above.
     */
    private int door;

    public long getLiftHeight() {
        return liftHeight;
    }

    public void setLiftHeight(long liftHeight) {
        this.liftHeight = liftHeight;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public int getIcCard() {
        return icCard;
    }

    public void setIcCard(int icCard) {
        this.icCard = icCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getInstallationTime() {
        return installationTime;
    }

    public void setInstallationTime(long installationTime) {
        this.installationTime = installationTime;
    }

    public int getLiftAge() {
        return liftAge;
    }

    public void setLiftAge(int liftAge) {
        this.liftAge = liftAge;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public int getMacType() {
        return macType;
    }

    public void setMacType(int macType) {
        this.macType = macType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNextAnnualExamineDate() {
        return nextAnnualExamineDate;
    }

    public void setNextAnnualExamineDate(long nextAnnualExamineDate) {
        this.nextAnnualExamineDate = nextAnnualExamineDate;
    }

    public long getNextMaintenanceDate() {
        return nextMaintenanceDate;
    }

    public void setNextMaintenanceDate(long nextMaintenanceDate) {
        this.nextMaintenanceDate = nextMaintenanceDate;
    }

    public long getOpenSize() {
        return openSize;
    }

    public void setOpenSize(long openSize) {
        this.openSize = openSize;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getOpenTypeName() {
        return openTypeName;
    }

    public void setOpenTypeName(String openTypeName) {
        this.openTypeName = openTypeName;
    }

    public String getOriginalModel() {
        return originalModel;
    }

    public void setOriginalModel(String originalModel) {
        this.originalModel = originalModel;
    }

    public String getOutSerialNumber() {
        return outSerialNumber;
    }

    public void setOutSerialNumber(String outSerialNumber) {
        this.outSerialNumber = outSerialNumber;
    }

    public Object getPreMaintenanceDate() {
        return preMaintenanceDate;
    }

    public void setPreMaintenanceDate(Object preMaintenanceDate) {
        this.preMaintenanceDate = preMaintenanceDate;
    }

    public String getQualityInspectionUnit() {
        return qualityInspectionUnit;
    }

    public void setQualityInspectionUnit(String qualityInspectionUnit) {
        this.qualityInspectionUnit = qualityInspectionUnit;
    }

    public long getRatedLoad() {
        return ratedLoad;
    }

    public void setRatedLoad(long ratedLoad) {
        this.ratedLoad = ratedLoad;
    }

    public long getRatedSpeed() {
        return ratedSpeed;
    }

    public void setRatedSpeed(long ratedSpeed) {
        this.ratedSpeed = ratedSpeed;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRunDate() {
        return runDate;
    }

    public void setRunDate(String runDate) {
        this.runDate = runDate;
    }

    public long getSlope() {
        return slope;
    }

    public void setSlope(long slope) {
        this.slope = slope;
    }

    public long getSidewalkLength() {
        return sidewalkLength;
    }

    public void setSidewalkLength(long sidewalkLength) {
        this.sidewalkLength = sidewalkLength;
    }

    public long getSpeedLimiterAnnualExamineDate() {
        return speedLimiterAnnualExamineDate;
    }

    public void setSpeedLimiterAnnualExamineDate(long speedLimiterAnnualExamineDate) {
        this.speedLimiterAnnualExamineDate = speedLimiterAnnualExamineDate;
    }

    public long getTopHigh() {
        return topHigh;
    }

    public void setTopHigh(long topHigh) {
        this.topHigh = topHigh;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getPlace() {
        return place;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    /**
     * Returns the boxed value as it is. Assigning the result to an int when it is null throws a
     * NullPointerException on unboxing.
     */
    public Integer getUseEnvironment() {
        return useEnvironment;
    }

    public void setUseEnvironment(Integer useEnvironment) {
        this.useEnvironment = useEnvironment;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public Object getVideoFunction() {
        return videoFunction;
    }

    public void setVideoFunction(Object videoFunction) {
        this.videoFunction = videoFunction;
    }

    public Object getVoiceFunction() {
        return voiceFunction;
    }

    public void setVoiceFunction(Object voiceFunction) {
        this.voiceFunction = voiceFunction;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean. The
     * result is null if the list was never set.
     */
    public List<SimpleUserInfo> getMaintenanceWorkers() {
        return maintenanceWorkers;
    }

    /**
     * Keeps the caller's list reference, so the caller's later changes to that list show through
     * this bean.
     */
    public void setMaintenanceWorkers(List<SimpleUserInfo> maintenanceWorkers) {
        this.maintenanceWorkers = maintenanceWorkers;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * ElevatorDetailsBean and must be created from one.
     */
    public class SimpleUserInfo implements Serializable {

        /**
         * The id, name and mobile are plain strings with no format check, and each is null until
         * set.
         */
        private String userId;
        private String userName;
        private String mobile;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
