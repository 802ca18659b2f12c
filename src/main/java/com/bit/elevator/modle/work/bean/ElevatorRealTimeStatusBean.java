/*
 * Holds one snapshot of an elevator's live readings as private fields, each with a plain getter
 * and setter and no other logic. Most values, including counters, floor, speed, run flags and door
 * signals, are kept as Strings exactly as set, so callers must parse them and handle null
 * themselves. Only humidity, temperature and recordDate are numeric, and two booleans beside
 * humidity and temperature say whether those readings exist. Nothing validates or links the
 * fields, so keeping them consistent is the job of whoever fills the object.
 */
package com.bit.elevator.modle.work.bean;

/**
 * A new instance has null in every String field, 0 in humidity, temperature and recordDate, and
 * false in both has flags until the setters run.
 */
public class ElevatorRealTimeStatusBean {

    private String acdCode;
    private String berSignal;
    /**
     * The spelling Colletion repeats in the field, getter and setter of carCallColletion and of
     * both hall call fields. A rename must change all three together, or anything that maps by
     * property name will stop matching.
     */
    private String carCallColletion;
    private String carDoorLockSignal;
    private String carRun;
    private String carry;
    private String closedInPlace;
    private String comfortLevel;

    /**
     * Each status code is paired with a separate name field, and setting one never updates the
     * other, so both must be set together.
     */
    private String elevatorServiceStatus;
    private String elevatorServiceStatusName;
    private String faultCode;
    private String floor;
    private String floorCode;
    private String floorSegment;
    private String hallCallDownColletion;
    private String hallCallUpColletion;
    /**
     * An int, so only whole values fit: a reading such as 45.6 must be converted by the caller
     * before setHumidity, and a plain cast stores 45.
     */
    private int humidity;
    /**
     * Stored independently of humidity, since setHumidity leaves it unchanged. Because humidity is
     * a primitive, an unset reading and a real reading of 0 both read 0, and only this flag tells
     * them apart.
     */
    private boolean hasHumidity;
    /**
     * Pairs with temperature the same way hasHumidity pairs with humidity, and must be set
     * separately from setTemperature.
     */
    private boolean hasTemperature;
    private String isMainDoorCloseSignal;
    private String isMainDoorOpenSignal;
    /**
     * isRunUp, isRunDown and runDirection are three independent Strings; nothing here keeps them
     * in agreement, so none can be assumed from the others.
     */
    private String isRunDown;
    private String isRunUp;
    private String isSubDoorCloseSignal;
    private String isSubDoorOpenSignal;
    private String leveSignalTimes;
    private String mainDoorOpenTimes;
    private String msgAt;
    private String openDoorTimes;
    private String peopleIn;
    private String protocolType;
    /**
     * A primitive long, so it reads 0 rather than null when never set; this class fixes no unit
     * for it.
     */
    private long recordDate;
    private String rssiSignal;
    private String runDirection;
    private String sn;
    private String speed;
    private String status;
    private String statusName;
    private String subDoorOpenTimes;
    /**
     * A float keeps about seven significant digits, and passing a double to setTemperature needs
     * an explicit cast, which rounds to the nearest float.
     */
    private float temperature;
    private String terminalCode;
    private String terminalPort;
    private String totalRunDistance;
    private String totalRunTime;
    private String totalRuns;

    public String getAcdCode() {
        return acdCode;
    }

    public String getBerSignal() {
        return berSignal;
    }

    public String getCarCallColletion() {
        return carCallColletion;
    }

    public String getCarDoorLockSignal() {
        return carDoorLockSignal;
    }

    public String getCarRun() {
        return carRun;
    }

    public String getCarry() {
        return carry;
    }

    public String getClosedInPlace() {
        return closedInPlace;
    }

    public String getComfortLevel() {
        return comfortLevel;
    }

    public String getElevatorServiceStatus() {
        return elevatorServiceStatus;
    }

    public String getElevatorServiceStatusName() {
        return elevatorServiceStatusName;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public String getFloorSegment() {
        return floorSegment;
    }

    public String getHallCallDownColletion() {
        return hallCallDownColletion;
    }

    public String getHallCallUpColletion() {
        return hallCallUpColletion;
    }

    public int getHumidity() {
        return humidity;
    }

    public String getIsMainDoorCloseSignal() {
        return isMainDoorCloseSignal;
    }

    public String getIsMainDoorOpenSignal() {
        return isMainDoorOpenSignal;
    }

    public String getIsRunDown() {
        return isRunDown;
    }

    public String getIsRunUp() {
        return isRunUp;
    }

    public String getIsSubDoorCloseSignal() {
        return isSubDoorCloseSignal;
    }

    public String getIsSubDoorOpenSignal() {
        return isSubDoorOpenSignal;
    }

    public String getLeveSignalTimes() {
        return leveSignalTimes;
    }

    public String getMainDoorOpenTimes() {
        return mainDoorOpenTimes;
    }

    public String getMsgAt() {
        return msgAt;
    }

    public String getOpenDoorTimes() {
        return openDoorTimes;
    }

    public String getPeopleIn() {
        return peopleIn;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public String getRssiSignal() {
        return rssiSignal;
    }

    public String getRunDirection() {
        return runDirection;
    }

    public String getSn() {
        return sn;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSubDoorOpenTimes() {
        return subDoorOpenTimes;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalPort() {
        return terminalPort;
    }

    public String getTotalRunDistance() {
        return totalRunDistance;
    }

    public String getTotalRunTime() {
        return totalRunTime;
    }

    public String getTotalRuns() {
        return totalRuns;
    }

    /**
     * Boolean getters use the is prefix, so bean tools name these properties hasHumidity and
     * hasTemperature rather than isHasHumidity.
     */
    public boolean isHasHumidity() {
        return hasHumidity;
    }

    public boolean isHasTemperature() {
        return hasTemperature;
    }

    public void setAcdCode(String acdCode) {
        this.acdCode = acdCode;
    }

    public void setBerSignal(String berSignal) {
        this.berSignal = berSignal;
    }

    public void setCarCallColletion(String carCallColletion) {
        this.carCallColletion = carCallColletion;
    }

    public void setCarDoorLockSignal(String carDoorLockSignal) {
        this.carDoorLockSignal = carDoorLockSignal;
    }

    public void setCarRun(String carRun) {
        this.carRun = carRun;
    }

    public void setCarry(String carry) {
        this.carry = carry;
    }

    public void setClosedInPlace(String closedInPlace) {
        this.closedInPlace = closedInPlace;
    }

    public void setComfortLevel(String comfortLevel) {
        this.comfortLevel = comfortLevel;
    }

    public void setElevatorServiceStatus(String elevatorServiceStatus) {
        this.elevatorServiceStatus = elevatorServiceStatus;
    }

    public void setElevatorServiceStatusName(String elevatorServiceStatusName) {
        this.elevatorServiceStatusName = elevatorServiceStatusName;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public void setFloorSegment(String floorSegment) {
        this.floorSegment = floorSegment;
    }

    public void setHallCallDownColletion(String hallCallDownColletion) {
        this.hallCallDownColletion = hallCallDownColletion;
    }

    public void setHallCallUpColletion(String hallCallUpColletion) {
        this.hallCallUpColletion = hallCallUpColletion;
    }

    /**
     * Call this alongside setHumidity whenever a humidity value is stored or cleared.
     */
    public void setHasHumidity(boolean hasHumidity) {
        this.hasHumidity = hasHumidity;
    }

    public void setHasTemperature(boolean hasTemperature) {
        this.hasTemperature = hasTemperature;
    }

    /**
     * Stores the value only; hasHumidity keeps whatever it held before.
     */
    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setIsMainDoorCloseSignal(String isMainDoorCloseSignal) {
        this.isMainDoorCloseSignal = isMainDoorCloseSignal;
    }

    public void setIsMainDoorOpenSignal(String isMainDoorOpenSignal) {
        this.isMainDoorOpenSignal = isMainDoorOpenSignal;
    }

    public void setIsRunDown(String isRunDown) {
        this.isRunDown = isRunDown;
    }

    public void setIsRunUp(String isRunUp) {
        this.isRunUp = isRunUp;
    }

    public void setIsSubDoorCloseSignal(String isSubDoorCloseSignal) {
        this.isSubDoorCloseSignal = isSubDoorCloseSignal;
    }

    public void setIsSubDoorOpenSignal(String isSubDoorOpenSignal) {
        this.isSubDoorOpenSignal = isSubDoorOpenSignal;
    }

    public void setLeveSignalTimes(String leveSignalTimes) {
        this.leveSignalTimes = leveSignalTimes;
    }

    public void setMainDoorOpenTimes(String mainDoorOpenTimes) {
        this.mainDoorOpenTimes = mainDoorOpenTimes;
    }

    public void setMsgAt(String msgAt) {
        this.msgAt = msgAt;
    }

    public void setOpenDoorTimes(String openDoorTimes) {
        this.openDoorTimes = openDoorTimes;
    }

    public void setPeopleIn(String peopleIn) {
        this.peopleIn = peopleIn;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Any long is accepted, including 0 or a negative value.
     */
    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public void setRssiSignal(String rssiSignal) {
        this.rssiSignal = rssiSignal;
    }

    public void setRunDirection(String runDirection) {
        this.runDirection = runDirection;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubDoorOpenTimes(String subDoorOpenTimes) {
        this.subDoorOpenTimes = subDoorOpenTimes;
    }

    /**
     * Stores the value only; hasTemperature is not touched.
     */
    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalPort(String terminalPort) {
        this.terminalPort = terminalPort;
    }

    public void setTotalRunDistance(String totalRunDistance) {
        this.totalRunDistance = totalRunDistance;
    }

    public void setTotalRunTime(String totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    public void setTotalRuns(String totalRuns) {
        this.totalRuns = totalRuns;
    }
}
