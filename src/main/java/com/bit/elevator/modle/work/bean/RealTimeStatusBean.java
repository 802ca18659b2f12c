/*
 * Holds one snapshot of status values as 88 private String fields, each with exactly one public
 * getter and one public setter and nothing else: no validation, no parsing and no derived values.
 * A caller fills an instance field by field through the setters and later reads the same
 * references back through the getters. A field that was never set reads as null. Flags whose names
 * start with is, counters, codes and measurements are all kept as text, so any conversion to
 * booleans or numbers falls to whoever reads them. The object is mutable and has no
 * synchronization, so one instance written on one thread and read on another needs outside
 * coordination.
 */
package com.bit.elevator.modle.work.bean;

/**
 * Has only the implicit no-argument constructor and inherits equals, hashCode and toString from
 * Object. Two beans with identical field values therefore compare unequal, and printing one shows
 * the class name and a hash code rather than its contents.
 */
public class RealTimeStatusBean {

    /**
     * Like every other field, id starts as null and can be set to null, empty or repeated text,
     * because no member checks what it receives.
     */
    private String id;
    /**
     * floor and floorCode are separate fields with separate setters, and nothing in the class
     * keeps them consistent; updating one leaves the other at its old value.
     */
    private String floor;
    private String floorCode;
    /**
     * Each of the three fields ending in Colletion holds a single String exactly as given. No
     * member splits, counts or parses it, so any structure inside the text is agreed between the
     * code that writes it and the code that reads it.
     */
    private String carCallColletion;
    private String hallCallUpColletion;
    private String hallCallDownColletion;
    /**
     * faultCode, isFault and the isMalfunctionA to C fields are independent. Setting faultCode
     * does not change isFault, so a reader cannot assume the two agree unless the writer set both.
     */
    private String faultCode;
    private String berSignal;
    private String statusType;
    private String rssiSignal;
    /**
     * The is-prefixed fields are Strings, not booleans, so their accessors are named getIsX rather
     * than isX. Under the JavaBeans naming rule an isX method counts as a getter only when it
     * returns boolean; here getIsDoorClose yields the property name isDoorClose, not doorClose.
     * Any tool that maps properties by name sees that spelling.
     */
    private String isDoorClose;
    private String isStrongTip;
    /**
     * isRunUp, isRunDown and runDirection are stored independently. No member stops both run flags
     * from holding the same text or from disagreeing with runDirection.
     */
    private String isRunUp;
    private String isRunDown;
    private String isStopFault;
    private String isStopInRun;
    private String isCarButtonSeizure;
    private String isHallButtonSeizure;
    private String isFault;
    private String isFire;
    private String isDriver;
    private String isNotStart;
    private String carry;
    private String isSpecific;
    private String isMainCLS;
    private String isMainDoorOpenSignal;
    private String isMainDoorCloseSignal;
    private String isSubCLS;
    private String isSubDoorOpenSignal;
    private String isSubDoorCloseSignal;
    private String isCarTopCheck;
    private String isCarInsideCheck;
    private String isMachineRoomCheck;
    private String isPitCheck;
    private String isIPCabinetCheck;
    private String isFloorCheck;
    private String isTerminalCheck;
    private String isPassPerson;
    /**
     * These open counts are text. A reader that calls Integer.parseInt on one gets a
     * NumberFormatException when the field is still null or holds empty or non-digit text, so it
     * must guard both cases.
     */
    private String mainDoorOpenTimes;
    private String subDoorOpenTimes;
    private String isMalfunctionA;
    private String isMalfunctionB;
    private String isMalfunctionC;
    private String isStopAbnormal;
    private String isDoorAbnormal;
    private String isHardvareSafety;
    private String isSoftvareSafety;
    private String isCarCall;
    private String isHallCall;
    private String isCarDoorLockSignal;
    private String isHallDoorLockSignal;
    private String isTouchBottom;
    /**
     * The six isSpeedDown fields are separate values. Setting one class does not clear the others,
     * so several can hold any text at once.
     */
    private String isSpeedDownToUpClass1;
    private String isSpeedDownToUpClass2;
    private String isSpeedDownToUpClass3;
    private String isSpeedDownToDownClass1;
    private String isSpeedDownToDownClass2;
    private String isSpeedDownToDownClass3;
    private String isOverCarry;
    private String isSeftSavedRun;
    private String isPowerOffAndSeftSaved;
    private String isMainSefyTouchBoard;
    private String isSubSefyTouchBoard;
    private String isSefyDeviceWork;
    private String isTerminalMainboardCut;
    private String isMainOLS;
    private String isSubOLS;
    private String isULS;
    private String isDLS;
    /**
     * The three totals are not accumulated here; each setter replaces the stored text. Adding to a
     * total means reading it, parsing it, adding and writing it back. Two such updates on one
     * instance at the same time can lose one of them, since nothing synchronizes the sequence.
     */
    private String totalRuns;
    private String totalRunTime;
    private String totalRunDistance;
    private String isPowerAbnormal;
    private String isMainScreen;
    private String isSubScreen;
    /**
     * speed is free text with no unit or range enforced by this class, and it is not linked to the
     * run flags or to runDirection.
     */
    private String speed;
    private String isDoorBypassInput1;
    private String isDoorBypassInput2;
    private String isPassPersonMaybe;
    private String isPassPersonSure;
    private String isPassPersonByPoweroff;
    private String isDoorOpenDuringRun;
    private String isDoorZoneSignal;
    private String isDoorOpenMalfunction;
    private String isDoorCloseMalfunction;
    private String isOverSpeed;
    private String isPark;
    /**
     * runDirection is declared last, but its accessors sit in alphabetical order among the others,
     * not next to it.
     */
    private String runDirection;

    /**
     * Getters are sorted by name rather than by declaration order, so getBerSignal comes first
     * although berSignal is the eighth field declared. Keep that order when adding a field to make
     * the pair easy to find.
     */
    public String getBerSignal() {
        return berSignal;
    }

    public String getCarCallColletion() {
        return carCallColletion;
    }

    public String getCarry() {
        return carry;
    }

    public String getFaultCode() {
        return faultCode;
    }

    /**
     * Returns the stored reference itself. Since String is immutable, a caller cannot change the
     * bean's value through the returned object, only by calling the setter.
     */
    public String getFloor() {
        return floor;
    }

    public String getFloorCode() {
        return floorCode;
    }

    public String getHallCallDownColletion() {
        return hallCallDownColletion;
    }

    public String getHallCallUpColletion() {
        return hallCallUpColletion;
    }

    public String getId() {
        return id;
    }

    public String getIsCarButtonSeizure() {
        return isCarButtonSeizure;
    }

    public String getIsCarCall() {
        return isCarCall;
    }

    public String getIsCarDoorLockSignal() {
        return isCarDoorLockSignal;
    }

    public String getIsCarInsideCheck() {
        return isCarInsideCheck;
    }

    public String getIsCarTopCheck() {
        return isCarTopCheck;
    }

    public String getIsDLS() {
        return isDLS;
    }

    public String getIsDoorAbnormal() {
        return isDoorAbnormal;
    }

    public String getIsDoorBypassInput1() {
        return isDoorBypassInput1;
    }

    public String getIsDoorBypassInput2() {
        return isDoorBypassInput2;
    }

    public String getIsDoorClose() {
        return isDoorClose;
    }

    public String getIsDoorCloseMalfunction() {
        return isDoorCloseMalfunction;
    }

    public String getIsDoorOpenDuringRun() {
        return isDoorOpenDuringRun;
    }

    public String getIsDoorOpenMalfunction() {
        return isDoorOpenMalfunction;
    }

    public String getIsDoorZoneSignal() {
        return isDoorZoneSignal;
    }

    public String getIsDriver() {
        return isDriver;
    }

    /**
     * The return type is String, so a test written as if (bean.getIsFault()) does not compile.
     * Callers must compare the text and handle null themselves, because the getter supplies no
     * default.
     */
    public String getIsFault() {
        return isFault;
    }

    public String getIsFire() {
        return isFire;
    }

    public String getIsFloorCheck() {
        return isFloorCheck;
    }

    public String getIsHallButtonSeizure() {
        return isHallButtonSeizure;
    }

    public String getIsHallCall() {
        return isHallCall;
    }

    public String getIsHallDoorLockSignal() {
        return isHallDoorLockSignal;
    }

    public String getIsHardvareSafety() {
        return isHardvareSafety;
    }

    public String getIsIPCabinetCheck() {
        return isIPCabinetCheck;
    }

    public String getIsMachineRoomCheck() {
        return isMachineRoomCheck;
    }

    public String getIsMainCLS() {
        return isMainCLS;
    }

    public String getIsMainDoorCloseSignal() {
        return isMainDoorCloseSignal;
    }

    public String getIsMainDoorOpenSignal() {
        return isMainDoorOpenSignal;
    }

    public String getIsMainOLS() {
        return isMainOLS;
    }

    public String getIsMainScreen() {
        return isMainScreen;
    }

    public String getIsMainSefyTouchBoard() {
        return isMainSefyTouchBoard;
    }

    public String getIsMalfunctionA() {
        return isMalfunctionA;
    }

    public String getIsMalfunctionB() {
        return isMalfunctionB;
    }

    public String getIsMalfunctionC() {
        return isMalfunctionC;
    }

    public String getIsNotStart() {
        return isNotStart;
    }

    public String getIsOverCarry() {
        return isOverCarry;
    }

    public String getIsOverSpeed() {
        return isOverSpeed;
    }

    public String getIsPark() {
        return isPark;
    }

    public String getIsPassPerson() {
        return isPassPerson;
    }

    /**
     * The three isPassPerson variants beyond isPassPerson have their own getters. Reading one says
     * nothing about the others, as no member derives one flag from another.
     */
    public String getIsPassPersonByPoweroff() {
        return isPassPersonByPoweroff;
    }

    public String getIsPassPersonMaybe() {
        return isPassPersonMaybe;
    }

    public String getIsPassPersonSure() {
        return isPassPersonSure;
    }

    public String getIsPitCheck() {
        return isPitCheck;
    }

    public String getIsPowerAbnormal() {
        return isPowerAbnormal;
    }

    public String getIsPowerOffAndSeftSaved() {
        return isPowerOffAndSeftSaved;
    }

    public String getIsRunDown() {
        return isRunDown;
    }

    public String getIsRunUp() {
        return isRunUp;
    }

    public String getIsSeftSavedRun() {
        return isSeftSavedRun;
    }

    public String getIsSefyDeviceWork() {
        return isSefyDeviceWork;
    }

    public String getIsSoftvareSafety() {
        return isSoftvareSafety;
    }

    public String getIsSpecific() {
        return isSpecific;
    }

    public String getIsSpeedDownToDownClass1() {
        return isSpeedDownToDownClass1;
    }

    public String getIsSpeedDownToDownClass2() {
        return isSpeedDownToDownClass2;
    }

    public String getIsSpeedDownToDownClass3() {
        return isSpeedDownToDownClass3;
    }

    public String getIsSpeedDownToUpClass1() {
        return isSpeedDownToUpClass1;
    }

    public String getIsSpeedDownToUpClass2() {
        return isSpeedDownToUpClass2;
    }

    public String getIsSpeedDownToUpClass3() {
        return isSpeedDownToUpClass3;
    }

    public String getIsStopAbnormal() {
        return isStopAbnormal;
    }

    public String getIsStopFault() {
        return isStopFault;
    }

    public String getIsStopInRun() {
        return isStopInRun;
    }

    public String getIsStrongTip() {
        return isStrongTip;
    }

    public String getIsSubCLS() {
        return isSubCLS;
    }

    public String getIsSubDoorCloseSignal() {
        return isSubDoorCloseSignal;
    }

    public String getIsSubDoorOpenSignal() {
        return isSubDoorOpenSignal;
    }

    public String getIsSubOLS() {
        return isSubOLS;
    }

    public String getIsSubScreen() {
        return isSubScreen;
    }

    public String getIsSubSefyTouchBoard() {
        return isSubSefyTouchBoard;
    }

    public String getIsTerminalCheck() {
        return isTerminalCheck;
    }

    public String getIsTerminalMainboardCut() {
        return isTerminalMainboardCut;
    }

    public String getIsTouchBottom() {
        return isTouchBottom;
    }

    public String getIsULS() {
        return isULS;
    }

    public String getMainDoorOpenTimes() {
        return mainDoorOpenTimes;
    }

    public String getRssiSignal() {
        return rssiSignal;
    }

    /**
     * Returns whatever text was last set, or null. Nothing here maps it to a fixed set of
     * directions, so readers must handle unexpected values.
     */
    public String getRunDirection() {
        return runDirection;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getSubDoorOpenTimes() {
        return subDoorOpenTimes;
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
     * Setters follow the same alphabetical order as the getters. Each one overwrites its field
     * with the argument exactly as passed, null included, and returns void, so calls cannot be
     * chained.
     */
    public void setBerSignal(String berSignal) {
        this.berSignal = berSignal;
    }

    public void setCarCallColletion(String carCallColletion) {
        this.carCallColletion = carCallColletion;
    }

    public void setCarry(String carry) {
        this.carry = carry;
    }

    /**
     * Updates faultCode alone. isFault and the malfunction flags keep their previous values unless
     * set separately.
     */
    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorCode(String floorCode) {
        this.floorCode = floorCode;
    }

    public void setHallCallDownColletion(String hallCallDownColletion) {
        this.hallCallDownColletion = hallCallDownColletion;
    }

    public void setHallCallUpColletion(String hallCallUpColletion) {
        this.hallCallUpColletion = hallCallUpColletion;
    }

    /**
     * Accepts any String, including null. It can be called again at any time to replace the id,
     * because nothing marks the field as fixed once set.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIsCarButtonSeizure(String isCarButtonSeizure) {
        this.isCarButtonSeizure = isCarButtonSeizure;
    }

    public void setIsCarCall(String isCarCall) {
        this.isCarCall = isCarCall;
    }

    public void setIsCarDoorLockSignal(String isCarDoorLockSignal) {
        this.isCarDoorLockSignal = isCarDoorLockSignal;
    }

    public void setIsCarInsideCheck(String isCarInsideCheck) {
        this.isCarInsideCheck = isCarInsideCheck;
    }

    public void setIsCarTopCheck(String isCarTopCheck) {
        this.isCarTopCheck = isCarTopCheck;
    }

    public void setIsDLS(String isDLS) {
        this.isDLS = isDLS;
    }

    public void setIsDoorAbnormal(String isDoorAbnormal) {
        this.isDoorAbnormal = isDoorAbnormal;
    }

    public void setIsDoorBypassInput1(String isDoorBypassInput1) {
        this.isDoorBypassInput1 = isDoorBypassInput1;
    }

    public void setIsDoorBypassInput2(String isDoorBypassInput2) {
        this.isDoorBypassInput2 = isDoorBypassInput2;
    }

    /**
     * Stores the given text as is. The door signal fields for the main and sub sides are not
     * updated with it.
     */
    public void setIsDoorClose(String isDoorClose) {
        this.isDoorClose = isDoorClose;
    }

    public void setIsDoorCloseMalfunction(String isDoorCloseMalfunction) {
        this.isDoorCloseMalfunction = isDoorCloseMalfunction;
    }

    public void setIsDoorOpenDuringRun(String isDoorOpenDuringRun) {
        this.isDoorOpenDuringRun = isDoorOpenDuringRun;
    }

    public void setIsDoorOpenMalfunction(String isDoorOpenMalfunction) {
        this.isDoorOpenMalfunction = isDoorOpenMalfunction;
    }

    public void setIsDoorZoneSignal(String isDoorZoneSignal) {
        this.isDoorZoneSignal = isDoorZoneSignal;
    }

    public void setIsDriver(String isDriver) {
        this.isDriver = isDriver;
    }

    public void setIsFault(String isFault) {
        this.isFault = isFault;
    }

    public void setIsFire(String isFire) {
        this.isFire = isFire;
    }

    public void setIsFloorCheck(String isFloorCheck) {
        this.isFloorCheck = isFloorCheck;
    }

    public void setIsHallButtonSeizure(String isHallButtonSeizure) {
        this.isHallButtonSeizure = isHallButtonSeizure;
    }

    public void setIsHallCall(String isHallCall) {
        this.isHallCall = isHallCall;
    }

    public void setIsHallDoorLockSignal(String isHallDoorLockSignal) {
        this.isHallDoorLockSignal = isHallDoorLockSignal;
    }

    public void setIsHardvareSafety(String isHardvareSafety) {
        this.isHardvareSafety = isHardvareSafety;
    }

    public void setIsIPCabinetCheck(String isIPCabinetCheck) {
        this.isIPCabinetCheck = isIPCabinetCheck;
    }

    public void setIsMachineRoomCheck(String isMachineRoomCheck) {
        this.isMachineRoomCheck = isMachineRoomCheck;
    }

    public void setIsMainCLS(String isMainCLS) {
        this.isMainCLS = isMainCLS;
    }

    public void setIsMainDoorCloseSignal(String isMainDoorCloseSignal) {
        this.isMainDoorCloseSignal = isMainDoorCloseSignal;
    }

    public void setIsMainDoorOpenSignal(String isMainDoorOpenSignal) {
        this.isMainDoorOpenSignal = isMainDoorOpenSignal;
    }

    public void setIsMainOLS(String isMainOLS) {
        this.isMainOLS = isMainOLS;
    }

    public void setIsMainScreen(String isMainScreen) {
        this.isMainScreen = isMainScreen;
    }

    public void setIsMainSefyTouchBoard(String isMainSefyTouchBoard) {
        this.isMainSefyTouchBoard = isMainSefyTouchBoard;
    }

    public void setIsMalfunctionA(String isMalfunctionA) {
        this.isMalfunctionA = isMalfunctionA;
    }

    public void setIsMalfunctionB(String isMalfunctionB) {
        this.isMalfunctionB = isMalfunctionB;
    }

    public void setIsMalfunctionC(String isMalfunctionC) {
        this.isMalfunctionC = isMalfunctionC;
    }

    public void setIsNotStart(String isNotStart) {
        this.isNotStart = isNotStart;
    }

    public void setIsOverCarry(String isOverCarry) {
        this.isOverCarry = isOverCarry;
    }

    public void setIsOverSpeed(String isOverSpeed) {
        this.isOverSpeed = isOverSpeed;
    }

    public void setIsPark(String isPark) {
        this.isPark = isPark;
    }

    public void setIsPassPerson(String isPassPerson) {
        this.isPassPerson = isPassPerson;
    }

    public void setIsPassPersonByPoweroff(String isPassPersonByPoweroff) {
        this.isPassPersonByPoweroff = isPassPersonByPoweroff;
    }

    public void setIsPassPersonMaybe(String isPassPersonMaybe) {
        this.isPassPersonMaybe = isPassPersonMaybe;
    }

    public void setIsPassPersonSure(String isPassPersonSure) {
        this.isPassPersonSure = isPassPersonSure;
    }

    public void setIsPitCheck(String isPitCheck) {
        this.isPitCheck = isPitCheck;
    }

    public void setIsPowerAbnormal(String isPowerAbnormal) {
        this.isPowerAbnormal = isPowerAbnormal;
    }

    public void setIsPowerOffAndSeftSaved(String isPowerOffAndSeftSaved) {
        this.isPowerOffAndSeftSaved = isPowerOffAndSeftSaved;
    }

    public void setIsRunDown(String isRunDown) {
        this.isRunDown = isRunDown;
    }

    /**
     * Does not clear isRunDown or change runDirection. A writer that wants them consistent has to
     * set all three.
     */
    public void setIsRunUp(String isRunUp) {
        this.isRunUp = isRunUp;
    }

    public void setIsSeftSavedRun(String isSeftSavedRun) {
        this.isSeftSavedRun = isSeftSavedRun;
    }

    public void setIsSefyDeviceWork(String isSefyDeviceWork) {
        this.isSefyDeviceWork = isSefyDeviceWork;
    }

    public void setIsSoftvareSafety(String isSoftvareSafety) {
        this.isSoftvareSafety = isSoftvareSafety;
    }

    public void setIsSpecific(String isSpecific) {
        this.isSpecific = isSpecific;
    }

    public void setIsSpeedDownToDownClass1(String isSpeedDownToDownClass1) {
        this.isSpeedDownToDownClass1 = isSpeedDownToDownClass1;
    }

    public void setIsSpeedDownToDownClass2(String isSpeedDownToDownClass2) {
        this.isSpeedDownToDownClass2 = isSpeedDownToDownClass2;
    }

    public void setIsSpeedDownToDownClass3(String isSpeedDownToDownClass3) {
        this.isSpeedDownToDownClass3 = isSpeedDownToDownClass3;
    }

    public void setIsSpeedDownToUpClass1(String isSpeedDownToUpClass1) {
        this.isSpeedDownToUpClass1 = isSpeedDownToUpClass1;
    }

    public void setIsSpeedDownToUpClass2(String isSpeedDownToUpClass2) {
        this.isSpeedDownToUpClass2 = isSpeedDownToUpClass2;
    }

    public void setIsSpeedDownToUpClass3(String isSpeedDownToUpClass3) {
        this.isSpeedDownToUpClass3 = isSpeedDownToUpClass3;
    }

    public void setIsStopAbnormal(String isStopAbnormal) {
        this.isStopAbnormal = isStopAbnormal;
    }

    public void setIsStopFault(String isStopFault) {
        this.isStopFault = isStopFault;
    }

    public void setIsStopInRun(String isStopInRun) {
        this.isStopInRun = isStopInRun;
    }

    public void setIsStrongTip(String isStrongTip) {
        this.isStrongTip = isStrongTip;
    }

    public void setIsSubCLS(String isSubCLS) {
        this.isSubCLS = isSubCLS;
    }

    public void setIsSubDoorCloseSignal(String isSubDoorCloseSignal) {
        this.isSubDoorCloseSignal = isSubDoorCloseSignal;
    }

    public void setIsSubDoorOpenSignal(String isSubDoorOpenSignal) {
        this.isSubDoorOpenSignal = isSubDoorOpenSignal;
    }

    public void setIsSubOLS(String isSubOLS) {
        this.isSubOLS = isSubOLS;
    }

    public void setIsSubScreen(String isSubScreen) {
        this.isSubScreen = isSubScreen;
    }

    public void setIsSubSefyTouchBoard(String isSubSefyTouchBoard) {
        this.isSubSefyTouchBoard = isSubSefyTouchBoard;
    }

    public void setIsTerminalCheck(String isTerminalCheck) {
        this.isTerminalCheck = isTerminalCheck;
    }

    public void setIsTerminalMainboardCut(String isTerminalMainboardCut) {
        this.isTerminalMainboardCut = isTerminalMainboardCut;
    }

    public void setIsTouchBottom(String isTouchBottom) {
        this.isTouchBottom = isTouchBottom;
    }

    public void setIsULS(String isULS) {
        this.isULS = isULS;
    }

    /**
     * Replaces the stored count rather than adding to it. For example, setting "5" after "3"
     * leaves "5".
     */
    public void setMainDoorOpenTimes(String mainDoorOpenTimes) {
        this.mainDoorOpenTimes = mainDoorOpenTimes;
    }

    public void setRssiSignal(String rssiSignal) {
        this.rssiSignal = rssiSignal;
    }

    public void setRunDirection(String runDirection) {
        this.runDirection = runDirection;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setSubDoorOpenTimes(String subDoorOpenTimes) {
        this.subDoorOpenTimes = subDoorOpenTimes;
    }

    public void setTotalRunDistance(String totalRunDistance) {
        this.totalRunDistance = totalRunDistance;
    }

    public void setTotalRunTime(String totalRunTime) {
        this.totalRunTime = totalRunTime;
    }

    /**
     * Overwrites the total outright. To record one more run on a stored "41", a caller reads "41",
     * parses it to 41, adds 1 and passes "42" back in. totalRunTime and totalRunDistance are left
     * as they were.
     */
    public void setTotalRuns(String totalRuns) {
        this.totalRuns = totalRuns;
    }
}
