/*
 * Holds one elevator's detail record as a flat, mutable set of private fields. Each field is
 * reached only through a matching getter and setter, which store and return the value as given,
 * with no checks, conversions or copies. No method reads one field to set another, so callers may
 * fill the fields in any order and leave any subset unset. Unset primitive fields read as zero,
 * and unset String, Integer, Object, array and list fields read as null. The nested SimpleUserInfo
 * type describes each entry of maintenanceWorkers, and both types implement Serializable, so a
 * filled bean can be written and read back through Java serialization.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize. equals and hashCode are inherited from Object, so two beans holding identical
 * values still compare unequal and hash differently.
 */
public class ElevatorDetailBean implements Serializable {

    /**
     * Kept as text, like runDate and deviceDisconnectDate, while several other dates below are
     * longs. Nothing here parses the string, so getActivateDate returns exactly what was set, in
     * whatever format it arrived.
     */
    private String activateDate;
    private String address;
    private String area;
    /**
     * This and the other primitive long and int fields cannot hold null. A bean whose value was
     * never set reports 0, which a caller cannot tell apart from a real 0.
     */
    private long bottomHigh;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildName;
    private String city;
    /**
     * Typed Object, like companyId, preMaintenanceDate and voiceFunction, so the stored value may
     * be of any runtime type. Callers must test its type before casting, and it is null until set.
     */
    private Object communityId;
    private String communityName;
    private Object companyId;
    private String companyName;
    private String controlSystemName;
    private String deviceCode;
    /**
     * This and the other int code fields, such as door, drivingMethod, elevatorStatus and
     * openType, carry bare numbers. The class defines no constants or labels for their values.
     */
    private int deviceConnectStatus;
    private String deviceDisconnectDate;
    private String deviceNum;
    private String devicePort;
    private int door;
    private int drivingMethod;
    private String elevatorId;
    private String elevatorNum;
    private int elevatorServiceStatus;
    private int elevatorStatus;
    /**
     * Stored independently of elevatorStatus. Setting either one leaves the other unchanged, so a
     * caller that updates the code must also update the name itself if the two should match.
     */
    private String elevatorStatusName;
    private String elevatorTitle;
    private String elevatorTypeId;
    private String elevatorTypeName;
    private int engineRoom;
    private int floor;
    private String houseId;
    private String houseName;
    private int icCard;
    private String id;
    private long installationTime;
    private int liftAge;
    private long liftHeight;
    /**
     * Boxed array: the array reference may be null, and each element may be null too. Unboxing an
     * element into a double then throws NullPointerException. No length is enforced, so readers
     * must check the length before indexing.
     */
    private Double[] location;
    private String macAddress;
    private int macType;
    private String name;
    /**
     * Held as a long, unlike the String-typed activateDate and runDate and the Object-typed
     * preMaintenanceDate. Code comparing these dates must convert each kind on its own terms. No
     * unit is fixed by this class.
     */
    private long nextAnnualExamineDate;
    private long nextMaintenanceDate;
    private long openSize;
    private int openType;
    private String openTypeName;
    private String originalModel;
    private String outSerialNumber;
    private int place;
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
    private int status;
    private long topHigh;
    private int totalFloor;
    private int type;
    private String typeName;
    /**
     * The only scalar numeric field declared as a wrapper, so it alone among them can be null.
     * Assigning getUseEnvironment() to an int unboxes it and throws NullPointerException when it
     * is unset.
     */
    private Integer useEnvironment;
    private int useType;
    private int videoFunction;
    private int virtualDeviceOnlineStatus;
    private Object voiceFunction;
    private String workGroupName;
    /**
     * Null until setMaintenanceWorkers is called. Each element is an inner SimpleUserInfo and is
     * therefore bound to some outer ElevatorDetailBean instance, not necessarily this one.
     */
    private List<SimpleUserInfo> maintenanceWorkers;

    public String getActivateDate() {
        return activateDate;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public long getBottomHigh() {
        return bottomHigh;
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

    public String getCity() {
        return city;
    }

    /**
     * Returns the Object exactly as stored, with no conversion to a particular id type, so its
     * runtime type is whatever the setter received.
     */
    public Object getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getControlSystemName() {
        return controlSystemName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public int getDeviceConnectStatus() {
        return deviceConnectStatus;
    }

    public String getDeviceDisconnectDate() {
        return deviceDisconnectDate;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getDevicePort() {
        return devicePort;
    }

    public int getDoor() {
        return door;
    }

    public int getDrivingMethod() {
        return drivingMethod;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public int getElevatorServiceStatus() {
        return elevatorServiceStatus;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public String getElevatorStatusName() {
        return elevatorStatusName;
    }

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public String getElevatorTypeId() {
        return elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public int getEngineRoom() {
        return engineRoom;
    }

    public int getFloor() {
        return floor;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getIcCard() {
        return icCard;
    }

    public String getId() {
        return id;
    }

    public long getInstallationTime() {
        return installationTime;
    }

    public int getLiftAge() {
        return liftAge;
    }

    public long getLiftHeight() {
        return liftHeight;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into the returned array changes this
     * bean's location for every other reader.
     */
    public Double[] getLocation() {
        return location;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public int getMacType() {
        return macType;
    }

    /**
     * Returns the stored list itself, or null if none was set. Adding to or removing from it
     * changes this bean's list directly.
     */
    public List<SimpleUserInfo> getMaintenanceWorkers() {
        return maintenanceWorkers;
    }

    public String getName() {
        return name;
    }

    public long getNextAnnualExamineDate() {
        return nextAnnualExamineDate;
    }

    public long getNextMaintenanceDate() {
        return nextMaintenanceDate;
    }

    public long getOpenSize() {
        return openSize;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOpenTypeName() {
        return openTypeName;
    }

    public String getOriginalModel() {
        return originalModel;
    }

    public String getOutSerialNumber() {
        return outSerialNumber;
    }

    public int getPlace() {
        return place;
    }

    /**
     * Returns whatever object was stored, possibly null. Unlike getNextMaintenanceDate, it gives
     * no primitive form, so callers must check the type before treating it as a number or a
     * string.
     */
    public Object getPreMaintenanceDate() {
        return preMaintenanceDate;
    }

    public String getProvince() {
        return province;
    }

    public String getQualityInspectionUnit() {
        return qualityInspectionUnit;
    }

    public long getRatedLoad() {
        return ratedLoad;
    }

    public long getRatedSpeed() {
        return ratedSpeed;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getRunDate() {
        return runDate;
    }

    public long getSidewalkLength() {
        return sidewalkLength;
    }

    public long getSlope() {
        return slope;
    }

    public long getSpeedLimiterAnnualExamineDate() {
        return speedLimiterAnnualExamineDate;
    }

    public int getStation() {
        return station;
    }

    public int getStatus() {
        return status;
    }

    public long getTopHigh() {
        return topHigh;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * May return null. Compare it with null before unboxing or doing arithmetic on it.
     */
    public Integer getUseEnvironment() {
        return useEnvironment;
    }

    public int getUseType() {
        return useType;
    }

    public int getVideoFunction() {
        return videoFunction;
    }

    public int getVirtualDeviceOnlineStatus() {
        return virtualDeviceOnlineStatus;
    }

    public Object getVoiceFunction() {
        return voiceFunction;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    /**
     * Each setter below assigns its argument directly. Null, empty strings, negative numbers and
     * out-of-range codes are all stored as given, and no setter touches any other field.
     */
    public void setActivateDate(String activateDate) {
        this.activateDate = activateDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBottomHigh(long bottomHigh) {
        this.bottomHigh = bottomHigh;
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

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommunityId(Object communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setControlSystemName(String controlSystemName) {
        this.controlSystemName = controlSystemName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceConnectStatus(int deviceConnectStatus) {
        this.deviceConnectStatus = deviceConnectStatus;
    }

    public void setDeviceDisconnectDate(String deviceDisconnectDate) {
        this.deviceDisconnectDate = deviceDisconnectDate;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setDevicePort(String devicePort) {
        this.devicePort = devicePort;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    public void setDrivingMethod(int drivingMethod) {
        this.drivingMethod = drivingMethod;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public void setElevatorServiceStatus(int elevatorServiceStatus) {
        this.elevatorServiceStatus = elevatorServiceStatus;
    }

    public void setElevatorStatus(int elevatorStatus) {
        this.elevatorStatus = elevatorStatus;
    }

    public void setElevatorStatusName(String elevatorStatusName) {
        this.elevatorStatusName = elevatorStatusName;
    }

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
    }

    public void setElevatorTypeId(String elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEngineRoom(int engineRoom) {
        this.engineRoom = engineRoom;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setIcCard(int icCard) {
        this.icCard = icCard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstallationTime(long installationTime) {
        this.installationTime = installationTime;
    }

    public void setLiftAge(int liftAge) {
        this.liftAge = liftAge;
    }

    public void setLiftHeight(long liftHeight) {
        this.liftHeight = liftHeight;
    }

    /**
     * Stores the caller's array reference. Later writes to that array through the caller's
     * reference also change this bean's location.
     */
    public void setLocation(Double[] location) {
        this.location = location;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMacType(int macType) {
        this.macType = macType;
    }

    /**
     * Keeps the caller's list, not a copy. Passing null clears the workers, and
     * getMaintenanceWorkers then returns null again.
     */
    public void setMaintenanceWorkers(List<SimpleUserInfo> maintenanceWorkers) {
        this.maintenanceWorkers = maintenanceWorkers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextAnnualExamineDate(long nextAnnualExamineDate) {
        this.nextAnnualExamineDate = nextAnnualExamineDate;
    }

    public void setNextMaintenanceDate(long nextMaintenanceDate) {
        this.nextMaintenanceDate = nextMaintenanceDate;
    }

    public void setOpenSize(long openSize) {
        this.openSize = openSize;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOpenTypeName(String openTypeName) {
        this.openTypeName = openTypeName;
    }

    public void setOriginalModel(String originalModel) {
        this.originalModel = originalModel;
    }

    public void setOutSerialNumber(String outSerialNumber) {
        this.outSerialNumber = outSerialNumber;
    }

    public void setPlace(int place) {
        this.place = place;
    }

    /**
     * Accepts any object type, so nothing stops values of different types from being stored at
     * different times. Readers see whichever was set last.
     */
    public void setPreMaintenanceDate(Object preMaintenanceDate) {
        this.preMaintenanceDate = preMaintenanceDate;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQualityInspectionUnit(String qualityInspectionUnit) {
        this.qualityInspectionUnit = qualityInspectionUnit;
    }

    public void setRatedLoad(long ratedLoad) {
        this.ratedLoad = ratedLoad;
    }

    public void setRatedSpeed(long ratedSpeed) {
        this.ratedSpeed = ratedSpeed;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRunDate(String runDate) {
        this.runDate = runDate;
    }

    public void setSidewalkLength(long sidewalkLength) {
        this.sidewalkLength = sidewalkLength;
    }

    public void setSlope(long slope) {
        this.slope = slope;
    }

    /**
     * The parameter is a primitive long, so this date can never be cleared to null. The nearest to
     * "unset" is 0, the same value the field holds before any call.
     */
    public void setSpeedLimiterAnnualExamineDate(long speedLimiterAnnualExamineDate) {
        this.speedLimiterAnnualExamineDate = speedLimiterAnnualExamineDate;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopHigh(long topHigh) {
        this.topHigh = topHigh;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Passing null is the only way to return this field to its unset state. No other field accepts
     * null through its setter for the same purpose, since the rest of the scalar numbers are
     * primitives.
     */
    public void setUseEnvironment(Integer useEnvironment) {
        this.useEnvironment = useEnvironment;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setVideoFunction(int videoFunction) {
        this.videoFunction = videoFunction;
    }

    public void setVirtualDeviceOnlineStatus(int virtualDeviceOnlineStatus) {
        this.virtualDeviceOnlineStatus = virtualDeviceOnlineStatus;
    }

    public void setVoiceFunction(Object voiceFunction) {
        this.voiceFunction = voiceFunction;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * ElevatorDetailBean. Code can only construct it through an outer instance, as in bean.new
     * SimpleUserInfo(), and serializing it also writes that enclosing bean along with all of its
     * fields.
     */
    public class SimpleUserInfo  implements Serializable {
        /**
         * All three fields are plain strings with no format checks. mobile, userId and userName
         * are stored and returned exactly as given, null included.
         */
        private String mobile;
        private String userId;
        private String userName;

        public String getMobile() {
            return mobile;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Like the outer setters, these assign without validation. An empty or null mobile is kept
         * as is and shows up again from getMobile.
         */
        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
