/*
 * Holds one elevator record as a flat set of fields, each read and written by its own getter and
 * setter, plus a nested list of maintenance workers. No method computes or checks anything, so
 * keeping related fields consistent is up to whoever fills the bean. That covers a numeric code
 * and its display name, and id beside elevatorId. The Gson annotation on the nested worker class
 * sets that type up for field-name JSON mapping. Both types implement Serializable, so a whole
 * instance, with its worker list, can pass through Java object serialization.
 */
package com.bit.elevator.modle.work.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape. Adding,
 * removing or retyping any field changes that value, and an instance serialized before the change
 * then fails to read back, with InvalidClassException.
 */
@SuppressWarnings("all")
public class ElevatorBean implements Serializable {

    /**
     * activateDate, runDate and deviceDisconnectDate are Strings, while debugEndTime,
     * installationTime and the maintenance and annual-examine dates are longs. No accessor
     * converts between the two forms, so each caller must handle each field as its declared type.
     */
    private String activateDate;
    private String address;
    /**
     * Object-typed fields such as bottomHigh, chainLength and contractId accept any value. When
     * Gson fills one, a JSON number arrives as Double, text as String, true or false as Boolean,
     * an array as a List and an object as a map. A caller must check the runtime type before
     * casting: a JSON 3 read here is the Double 3.0, and casting it to Integer throws
     * ClassCastException.
     */
    private Object bottomHigh;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildName;
    private Object chainLength;
    private String communityId;
    private String communityName;
    private String companyId;
    private String companyName;
    private Object contractId;
    private String contractNum;
    private String controlSystemVersion;
    private Object controlWay;
    private Object controllerStatus;
    private Object cylinderType;
    private Object cylindersNumber;
    /**
     * Primitive fields like this long and the ints below have no null. A key missing from the
     * input leaves them at 0, so a 0 cannot be told apart from a value that was never sent.
     */
    private long debugEndTime;
    private int debugStatus;
    private String deviceCode;
    /**
     * deviceConnectStatus and deviceConnectStatusName are stored separately. Setting the numeric
     * code does not update the name, or the other way round, so code that changes one must set
     * both.
     */
    private int deviceConnectStatus;
    private String deviceConnectStatusName;
    private String deviceDisconnectDate;
    private Object deviceId;
    private String deviceNum;
    private Object devicePort;
    private int door;
    private String doorMachineModel;
    private int drivingMethod;
    /**
     * elevatorId and id are two independent Strings, and neither setter touches the other. Code
     * that keys elevators must pick one of them and use it consistently; the bean does not
     * guarantee they match.
     */
    private String elevatorId;
    private String elevatorNum;
    /**
     * elevatorStatus and elevatorStatusName form another code-and-name pair, with no link between
     * them inside the bean.
     */
    private int elevatorStatus;
    private String elevatorStatusName;
    private String elevatorTitle;
    private String elevatorTypeId;
    private String elevatorTypeName;
    private Object engineRoom;
    private int floor;
    private Object fullHydraulic;
    private Object gearMaterial;
    private Object groupControlMethod;
    private Object handrailMaterial;
    private Object horizontalLength;
    private String houseId;
    private String houseName;
    private Object icCard;
    private String id;
    private long installationTime;
    private String inverterModel;
    private Object ladderMaterial;
    private int liftAge;
    /**
     * liftHeight, openSize, ratedLoad and ratedSpeed are longs, so a fractional value cannot be
     * held. Gson rejects a JSON number with a fraction for a long field instead of rounding it:
     * 2.0 reads as 2, while 2.5 fails the whole parse.
     */
    private long liftHeight;
    private Object liftingType;
    /**
     * Gson builds each location element as a Double. The list may be null when the input had no
     * location, so callers check before indexing.
     */
    private List<Double> location;
    private String macAddress;
    private int macType;
    private String mainEngineModel;
    private int maintenanceType;
    /**
     * Holds the nested worker records below. It is null when the input had no such array and empty
     * when the array was empty, so iteration needs a null check first.
     */
    private List<MaintenanceWorkersDTO> maintenanceWorkers;
    private Object motorPower;
    private String name;
    private long nextAnnualExamineDate;
    private long nextMaintenanceDate;
    private Object nominalWidth;
    private long openSize;
    /**
     * openType and openTypeName are a code-and-name pair that the setters do not keep in step.
     */
    private int openType;
    private String openTypeName;
    private String originalModel;
    private String outSerialNumber;
    private Object peculiarUsage;
    private Object place;
    private long preMaintenanceDate;
    private long prevAnnualExamineDate;
    private String propId;
    private long ratedLoad;
    private long ratedSpeed;
    private String registerCode;
    private String remark;
    private String runDate;
    private String safetyClampManufacturers;
    private String safetyClampModel;
    private Object safetyClampType;
    private Object sidewalkLength;
    private int slope;
    private Object speedLimiterAnnualExamineDate;
    private Object speedLimiterDiameter;
    private String speedLimiterModel;
    private int station;
    private Object stepDiameter;
    private Object topHigh;
    private int totalFloor;
    private String tractionRate;
    private Object tractionRopeNumber;
    private Object tractionWheelDiameter;
    /**
     * type and typeName, and useType with useTypeName just below, follow the same pattern: two
     * unlinked fields for one attribute.
     */
    private int type;
    private String typeName;
    private Object useEnvironment;
    private int useType;
    private String useTypeName;
    private Object videoFunction;
    private Object voiceFunction;
    private Object wireRopeDiameter;
    private Object wireRopeNumber;
    /**
     * The work group and work team each have an id field and a name field. These are set
     * independently, so a changed id leaves the old name in place until its own setter runs.
     */
    private String workGroupId;
    private String workGroupName;
    private String workTeamId;
    private String workTeamName;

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

    /**
     * Returns the raw Object as stored. Its runtime type depends on how the bean was filled, so
     * callers cast only after an instanceof check.
     */
    public Object getBottomHigh() {
        return bottomHigh;
    }

    public void setBottomHigh(Object bottomHigh) {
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

    public Object getChainLength() {
        return chainLength;
    }

    public void setChainLength(Object chainLength) {
        this.chainLength = chainLength;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Object getContractId() {
        return contractId;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getControlSystemVersion() {
        return controlSystemVersion;
    }

    public void setControlSystemVersion(String controlSystemVersion) {
        this.controlSystemVersion = controlSystemVersion;
    }

    public Object getControlWay() {
        return controlWay;
    }

    public void setControlWay(Object controlWay) {
        this.controlWay = controlWay;
    }

    public Object getControllerStatus() {
        return controllerStatus;
    }

    public void setControllerStatus(Object controllerStatus) {
        this.controllerStatus = controllerStatus;
    }

    public Object getCylinderType() {
        return cylinderType;
    }

    public void setCylinderType(Object cylinderType) {
        this.cylinderType = cylinderType;
    }

    public Object getCylindersNumber() {
        return cylindersNumber;
    }

    public void setCylindersNumber(Object cylindersNumber) {
        this.cylindersNumber = cylindersNumber;
    }

    public long getDebugEndTime() {
        return debugEndTime;
    }

    public void setDebugEndTime(long debugEndTime) {
        this.debugEndTime = debugEndTime;
    }

    public int getDebugStatus() {
        return debugStatus;
    }

    public void setDebugStatus(int debugStatus) {
        this.debugStatus = debugStatus;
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

    public String getDeviceConnectStatusName() {
        return deviceConnectStatusName;
    }

    public void setDeviceConnectStatusName(String deviceConnectStatusName) {
        this.deviceConnectStatusName = deviceConnectStatusName;
    }

    public String getDeviceDisconnectDate() {
        return deviceDisconnectDate;
    }

    public void setDeviceDisconnectDate(String deviceDisconnectDate) {
        this.deviceDisconnectDate = deviceDisconnectDate;
    }

    public Object getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Object deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public Object getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(Object devicePort) {
        this.devicePort = devicePort;
    }

    public int getDoor() {
        return door;
    }

    public void setDoor(int door) {
        this.door = door;
    }

    public String getDoorMachineModel() {
        return doorMachineModel;
    }

    public void setDoorMachineModel(String doorMachineModel) {
        this.doorMachineModel = doorMachineModel;
    }

    public int getDrivingMethod() {
        return drivingMethod;
    }

    public void setDrivingMethod(int drivingMethod) {
        this.drivingMethod = drivingMethod;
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

    public Object getEngineRoom() {
        return engineRoom;
    }

    public void setEngineRoom(Object engineRoom) {
        this.engineRoom = engineRoom;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public Object getFullHydraulic() {
        return fullHydraulic;
    }

    public void setFullHydraulic(Object fullHydraulic) {
        this.fullHydraulic = fullHydraulic;
    }

    public Object getGearMaterial() {
        return gearMaterial;
    }

    public void setGearMaterial(Object gearMaterial) {
        this.gearMaterial = gearMaterial;
    }

    public Object getGroupControlMethod() {
        return groupControlMethod;
    }

    public void setGroupControlMethod(Object groupControlMethod) {
        this.groupControlMethod = groupControlMethod;
    }

    public Object getHandrailMaterial() {
        return handrailMaterial;
    }

    public void setHandrailMaterial(Object handrailMaterial) {
        this.handrailMaterial = handrailMaterial;
    }

    public Object getHorizontalLength() {
        return horizontalLength;
    }

    public void setHorizontalLength(Object horizontalLength) {
        this.horizontalLength = horizontalLength;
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

    public Object getIcCard() {
        return icCard;
    }

    public void setIcCard(Object icCard) {
        this.icCard = icCard;
    }

    /**
     * Returns id, which is independent of getElevatorId. The bean has no equals or hashCode, so
     * two beans with the same id are still different objects in a Set or Map.
     */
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

    public String getInverterModel() {
        return inverterModel;
    }

    public void setInverterModel(String inverterModel) {
        this.inverterModel = inverterModel;
    }

    public Object getLadderMaterial() {
        return ladderMaterial;
    }

    public void setLadderMaterial(Object ladderMaterial) {
        this.ladderMaterial = ladderMaterial;
    }

    public int getLiftAge() {
        return liftAge;
    }

    public void setLiftAge(int liftAge) {
        this.liftAge = liftAge;
    }

    public long getLiftHeight() {
        return liftHeight;
    }

    public void setLiftHeight(long liftHeight) {
        this.liftHeight = liftHeight;
    }

    public Object getLiftingType() {
        return liftingType;
    }

    public void setLiftingType(Object liftingType) {
        this.liftingType = liftingType;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through the returned list is
     * seen by every later caller of this getter.
     */
    public List<Double> getLocation() {
        return location;
    }

    /**
     * Stores the caller's list reference as is. Later edits the caller makes to that list show up
     * in this bean.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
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

    public String getMainEngineModel() {
        return mainEngineModel;
    }

    public void setMainEngineModel(String mainEngineModel) {
        this.mainEngineModel = mainEngineModel;
    }

    public int getMaintenanceType() {
        return maintenanceType;
    }

    public void setMaintenanceType(int maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    /**
     * Returns the live worker list. Adding or removing entries through it changes the bean's
     * contents directly.
     */
    public List<MaintenanceWorkersDTO> getMaintenanceWorkers() {
        return maintenanceWorkers;
    }

    /**
     * Keeps the given list reference, with no copy and no null check. Passing null makes later
     * getMaintenanceWorkers calls return null.
     */
    public void setMaintenanceWorkers(List<MaintenanceWorkersDTO> maintenanceWorkers) {
        this.maintenanceWorkers = maintenanceWorkers;
    }

    public Object getMotorPower() {
        return motorPower;
    }

    public void setMotorPower(Object motorPower) {
        this.motorPower = motorPower;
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

    public Object getNominalWidth() {
        return nominalWidth;
    }

    public void setNominalWidth(Object nominalWidth) {
        this.nominalWidth = nominalWidth;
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

    public Object getPeculiarUsage() {
        return peculiarUsage;
    }

    public void setPeculiarUsage(Object peculiarUsage) {
        this.peculiarUsage = peculiarUsage;
    }

    public Object getPlace() {
        return place;
    }

    public void setPlace(Object place) {
        this.place = place;
    }

    public long getPreMaintenanceDate() {
        return preMaintenanceDate;
    }

    public void setPreMaintenanceDate(long preMaintenanceDate) {
        this.preMaintenanceDate = preMaintenanceDate;
    }

    public long getPrevAnnualExamineDate() {
        return prevAnnualExamineDate;
    }

    public void setPrevAnnualExamineDate(long prevAnnualExamineDate) {
        this.prevAnnualExamineDate = prevAnnualExamineDate;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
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

    public String getSafetyClampManufacturers() {
        return safetyClampManufacturers;
    }

    public void setSafetyClampManufacturers(String safetyClampManufacturers) {
        this.safetyClampManufacturers = safetyClampManufacturers;
    }

    public String getSafetyClampModel() {
        return safetyClampModel;
    }

    public void setSafetyClampModel(String safetyClampModel) {
        this.safetyClampModel = safetyClampModel;
    }

    public Object getSafetyClampType() {
        return safetyClampType;
    }

    public void setSafetyClampType(Object safetyClampType) {
        this.safetyClampType = safetyClampType;
    }

    public Object getSidewalkLength() {
        return sidewalkLength;
    }

    public void setSidewalkLength(Object sidewalkLength) {
        this.sidewalkLength = sidewalkLength;
    }

    public int getSlope() {
        return slope;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public Object getSpeedLimiterAnnualExamineDate() {
        return speedLimiterAnnualExamineDate;
    }

    public void setSpeedLimiterAnnualExamineDate(Object speedLimiterAnnualExamineDate) {
        this.speedLimiterAnnualExamineDate = speedLimiterAnnualExamineDate;
    }

    public Object getSpeedLimiterDiameter() {
        return speedLimiterDiameter;
    }

    public void setSpeedLimiterDiameter(Object speedLimiterDiameter) {
        this.speedLimiterDiameter = speedLimiterDiameter;
    }

    public String getSpeedLimiterModel() {
        return speedLimiterModel;
    }

    public void setSpeedLimiterModel(String speedLimiterModel) {
        this.speedLimiterModel = speedLimiterModel;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public Object getStepDiameter() {
        return stepDiameter;
    }

    public void setStepDiameter(Object stepDiameter) {
        this.stepDiameter = stepDiameter;
    }

    public Object getTopHigh() {
        return topHigh;
    }

    public void setTopHigh(Object topHigh) {
        this.topHigh = topHigh;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public String getTractionRate() {
        return tractionRate;
    }

    public void setTractionRate(String tractionRate) {
        this.tractionRate = tractionRate;
    }

    public Object getTractionRopeNumber() {
        return tractionRopeNumber;
    }

    public void setTractionRopeNumber(Object tractionRopeNumber) {
        this.tractionRopeNumber = tractionRopeNumber;
    }

    public Object getTractionWheelDiameter() {
        return tractionWheelDiameter;
    }

    public void setTractionWheelDiameter(Object tractionWheelDiameter) {
        this.tractionWheelDiameter = tractionWheelDiameter;
    }

    /**
     * Returns only the numeric code. The readable label comes from getTypeName, which this getter
     * neither reads nor updates.
     */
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

    public Object getUseEnvironment() {
        return useEnvironment;
    }

    public void setUseEnvironment(Object useEnvironment) {
        this.useEnvironment = useEnvironment;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getUseTypeName() {
        return useTypeName;
    }

    public void setUseTypeName(String useTypeName) {
        this.useTypeName = useTypeName;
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

    public Object getWireRopeDiameter() {
        return wireRopeDiameter;
    }

    public void setWireRopeDiameter(Object wireRopeDiameter) {
        this.wireRopeDiameter = wireRopeDiameter;
    }

    public Object getWireRopeNumber() {
        return wireRopeNumber;
    }

    public void setWireRopeNumber(Object wireRopeNumber) {
        this.wireRopeNumber = wireRopeNumber;
    }

    /**
     * Returns whatever was last set. Nothing ties the group id to getWorkGroupName, so the two can
     * disagree after a partial update.
     */
    public String getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(String workGroupId) {
        this.workGroupId = workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public String getWorkTeamId() {
        return workTeamId;
    }

    public void setWorkTeamId(String workTeamId) {
        this.workTeamId = workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * Java serialization writes each element of maintenanceWorkers when an ElevatorBean is
     * written, so this class must stay Serializable. Otherwise writeObject throws
     * NotSerializableException. Being static, it holds no hidden reference to an enclosing
     * ElevatorBean and can be created and serialized on its own.
     */
    public static class MaintenanceWorkersDTO implements Serializable {

        /**
         * The annotation makes Gson read and write this field under the JSON key companyId, while
         * Java code sees it as companyIdX. The field and its accessors can be renamed without
         * changing the JSON, but removing the annotation switches the key to companyIdX.
         */
        @SerializedName("companyId")
        private String companyIdX;
        /**
         * headImg and mobile are stored exactly as given, with no format or emptiness check.
         */
        private String headImg;
        private String mobile;
        private String positionName;
        /**
         * This class has no equals or hashCode, so two workers with the same userId compare as
         * different. Duplicates in the list are kept, and list contains() matches only the same
         * instance.
         */
        private String userId;
        private String userName;

        /**
         * The accessor names follow the Java field name, not the JSON key; Gson uses the field and
         * its annotation, not these methods.
         */
        public String getCompanyIdX() {
            return companyIdX;
        }

        public void setCompanyIdX(String companyIdX) {
            this.companyIdX = companyIdX;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns the display name exactly as stored. It may be null when the input omitted it,
         * since the setter and the mapping enforce nothing.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
