/*
 * Holds one real-time snapshot of an elevator's signal and status values as a plain mutable data
 * holder: three int fields, seventy-three String fields, and identifying text such as sn,
 * terminalCode, terminalPort, protocolType and recordDate. Every field is private and reachable
 * only through a matching getter and setter pair, and no method reads or changes any field but its
 * own. No constructor is declared, so the implicit no-arg constructor is used, and fields are
 * filled one at a time through the setters in any order. Nothing here validates, converts,
 * compares or derives values.
 */
package com.bit.elevator.modle.work.bean;

/**
 * Has no equals, hashCode or toString of its own, so two instances with identical field values are
 * still unequal under Object.equals, and printing one shows only the class name and identity hash.
 * No field is volatile and no method is synchronized, so an instance written by one thread and
 * read by another needs outside coordination for the reader to see the writes.
 */
public class ElevatorRealTimeSignalBean {
    /**
     * One of only three int fields; as a primitive it starts at 0 rather than null, so a reader
     * cannot tell an unset value from an explicit 0.
     */
    private int carDownDisplay;
    private int carUpDisplay;
    /**
     * Kept apart from the String field isHardvareSafety further down; the two share no storage and
     * no method keeps them in step, so setting one leaves the other unchanged.
     */
    private int hardwareSafety;
    /**
     * Like every String field here it starts as null until its setter is called. The text it holds
     * is whatever the caller supplied; nothing in this class restricts it to particular values.
     */
    private String isCarButtonSeizure;
    private String isCarCall;
    private String isCarDoorLockSignal;
    private String isCarInsideCheck;
    private String isCarTopCheck;
    private String isDLS;
    private String isDoorAbnormal;
    private String isDoorBypassInput1;
    private String isDoorBypassInput2;
    /**
     * Stored independently of the door signal fields on either side; the class does not check
     * whether combinations of door values agree with each other.
     */
    private String isDoorClose;
    private String isDoorOpenDuringRun;
    private String isDoorOpenMalfunction;
    private String isDoorZoneSignal;
    private String isDriver;
    private String isFault;
    private String isFire;
    private String isFloorCheck;
    private String isHallButtonSeizure;
    private String isHallCall;
    private String isHallDoorLockSignal;
    /**
     * A String, unlike the int hardwareSafety above, so the two cannot be swapped for each other
     * without a conversion at the call site.
     */
    private String isHardvareSafety;
    private String isIPCabinetCheck;
    private String isMachineRoomCheck;
    /**
     * The isMain* and isSub* fields come in parallel sets: CLS, OLS, door close signal, door open
     * signal, screen and touch board. Each member of a set is a separate field, so filling in the
     * main side does nothing to the sub side.
     */
    private String isMainCLS;
    private String isMainDoorCloseSignal;
    private String isMainDoorOpenSignal;
    private String isMainOLS;
    private String isMainScreen;
    private String isMainSefyTouchBoard;
    /**
     * Three separate fields suffixed A, B and C; none is derived from the others, and isFault
     * above is not computed from them.
     */
    private String isMalfunctionA;
    private String isMalfunctionB;
    private String isMalfunctionC;
    private String isNotStart;
    private String isOverCarry;
    private String isOverSpeed;
    private String isPark;
    /**
     * Four related-looking pass-person fields, each stored and returned on its own; no method
     * combines them or picks one over another.
     */
    private String isPassPerson;
    private String isPassPersonByPoweroff;
    private String isPassPersonMaybe;
    private String isPassPersonSure;
    private String isPitCheck;
    private String isPowerAbnormal;
    private String isPowerOffAndSeftSaved;
    private String isRunDown;
    private String isRunUp;
    private String isSeftSavedRun;
    private String isSefyDeviceWork;
    private String isSoftvareSafety;
    private String isSpecific;
    private String isSpeedDownToDownClass1;
    private String isSpeedDownToDownClass2;
    private String isSpeedDownToDownClass3;
    private String isSpeedDownToUpClass1;
    private String isSpeedDownToUpClass2;
    private String isSpeedDownToUpClass3;
    private String isStopAbnormal;
    private String isStopFault;
    private String isStopInRun;
    private String isStrongTip;
    private String isSubCLS;
    private String isSubDoorCloseSignal;
    private String isSubDoorOpenSignal;
    private String isSubOLS;
    private String isSubScreen;
    private String isSubSefyTouchBoard;
    private String isTerminalCheck;
    private String isTerminalMainboardCut;
    private String isTouchBottom;
    private String isULS;
    /**
     * Held as plain text; no parsing or comparison against known values takes place here.
     */
    private String protocolType;
    /**
     * Kept as a String, not a date type, so no format is parsed or checked and any text, including
     * an empty string, is accepted.
     */
    private String recordDate;
    /**
     * Together with terminalCode and terminalPort, one of the identifying fields; all three are
     * plain Strings with no format checks.
     */
    private String sn;
    private String terminalCode;
    /**
     * A String rather than a number, so non-numeric text or an out-of-range port is stored as
     * given.
     */
    private String terminalPort;

    /**
     * Returns the stored primitive directly; it yields 0 if setCarDownDisplay was never called.
     */
    public int getCarDownDisplay() {
        return this.carDownDisplay;
    }

    public int getCarUpDisplay() {
        return this.carUpDisplay;
    }

    /**
     * Reads only the int field and never consults isHardvareSafety.
     */
    public int getHardwareSafety() {
        return this.hardwareSafety;
    }

    /**
     * Returns null for an instance whose setter was never called; callers comparing the result
     * with a literal should call equals on the literal to avoid a NullPointerException.
     */
    public String getIsCarButtonSeizure() {
        return this.isCarButtonSeizure;
    }

    public String getIsCarCall() {
        return this.isCarCall;
    }

    public String getIsCarDoorLockSignal() {
        return this.isCarDoorLockSignal;
    }

    public String getIsCarInsideCheck() {
        return this.isCarInsideCheck;
    }

    public String getIsCarTopCheck() {
        return this.isCarTopCheck;
    }

    public String getIsDLS() {
        return this.isDLS;
    }

    public String getIsDoorAbnormal() {
        return this.isDoorAbnormal;
    }

    public String getIsDoorBypassInput1() {
        return this.isDoorBypassInput1;
    }

    public String getIsDoorBypassInput2() {
        return this.isDoorBypassInput2;
    }

    public String getIsDoorClose() {
        return this.isDoorClose;
    }

    public String getIsDoorOpenDuringRun() {
        return this.isDoorOpenDuringRun;
    }

    public String getIsDoorOpenMalfunction() {
        return this.isDoorOpenMalfunction;
    }

    public String getIsDoorZoneSignal() {
        return this.isDoorZoneSignal;
    }

    public String getIsDriver() {
        return this.isDriver;
    }

    public String getIsFault() {
        return this.isFault;
    }

    public String getIsFire() {
        return this.isFire;
    }

    public String getIsFloorCheck() {
        return this.isFloorCheck;
    }

    public String getIsHallButtonSeizure() {
        return this.isHallButtonSeizure;
    }

    public String getIsHallCall() {
        return this.isHallCall;
    }

    public String getIsHallDoorLockSignal() {
        return this.isHallDoorLockSignal;
    }

    /**
     * Returns the String field, which has no tie to the int returned by getHardwareSafety.
     */
    public String getIsHardvareSafety() {
        return this.isHardvareSafety;
    }

    public String getIsIPCabinetCheck() {
        return this.isIPCabinetCheck;
    }

    public String getIsMachineRoomCheck() {
        return this.isMachineRoomCheck;
    }

    public String getIsMainCLS() {
        return this.isMainCLS;
    }

    public String getIsMainDoorCloseSignal() {
        return this.isMainDoorCloseSignal;
    }

    public String getIsMainDoorOpenSignal() {
        return this.isMainDoorOpenSignal;
    }

    public String getIsMainOLS() {
        return this.isMainOLS;
    }

    public String getIsMainScreen() {
        return this.isMainScreen;
    }

    public String getIsMainSefyTouchBoard() {
        return this.isMainSefyTouchBoard;
    }

    public String getIsMalfunctionA() {
        return this.isMalfunctionA;
    }

    public String getIsMalfunctionB() {
        return this.isMalfunctionB;
    }

    public String getIsMalfunctionC() {
        return this.isMalfunctionC;
    }

    public String getIsNotStart() {
        return this.isNotStart;
    }

    public String getIsOverCarry() {
        return this.isOverCarry;
    }

    public String getIsOverSpeed() {
        return this.isOverSpeed;
    }

    public String getIsPark() {
        return this.isPark;
    }

    public String getIsPassPerson() {
        return this.isPassPerson;
    }

    public String getIsPassPersonByPoweroff() {
        return this.isPassPersonByPoweroff;
    }

    public String getIsPassPersonMaybe() {
        return this.isPassPersonMaybe;
    }

    public String getIsPassPersonSure() {
        return this.isPassPersonSure;
    }

    public String getIsPitCheck() {
        return this.isPitCheck;
    }

    public String getIsPowerAbnormal() {
        return this.isPowerAbnormal;
    }

    public String getIsPowerOffAndSeftSaved() {
        return this.isPowerOffAndSeftSaved;
    }

    public String getIsRunDown() {
        return this.isRunDown;
    }

    public String getIsRunUp() {
        return this.isRunUp;
    }

    public String getIsSeftSavedRun() {
        return this.isSeftSavedRun;
    }

    public String getIsSefyDeviceWork() {
        return this.isSefyDeviceWork;
    }

    public String getIsSoftvareSafety() {
        return this.isSoftvareSafety;
    }

    public String getIsSpecific() {
        return this.isSpecific;
    }

    /**
     * The six speed-down getters each read a single field of the grid and return null for any cell
     * left unset.
     */
    public String getIsSpeedDownToDownClass1() {
        return this.isSpeedDownToDownClass1;
    }

    public String getIsSpeedDownToDownClass2() {
        return this.isSpeedDownToDownClass2;
    }

    public String getIsSpeedDownToDownClass3() {
        return this.isSpeedDownToDownClass3;
    }

    public String getIsSpeedDownToUpClass1() {
        return this.isSpeedDownToUpClass1;
    }

    public String getIsSpeedDownToUpClass2() {
        return this.isSpeedDownToUpClass2;
    }

    public String getIsSpeedDownToUpClass3() {
        return this.isSpeedDownToUpClass3;
    }

    public String getIsStopAbnormal() {
        return this.isStopAbnormal;
    }

    public String getIsStopFault() {
        return this.isStopFault;
    }

    public String getIsStopInRun() {
        return this.isStopInRun;
    }

    public String getIsStrongTip() {
        return this.isStrongTip;
    }

    public String getIsSubCLS() {
        return this.isSubCLS;
    }

    public String getIsSubDoorCloseSignal() {
        return this.isSubDoorCloseSignal;
    }

    public String getIsSubDoorOpenSignal() {
        return this.isSubDoorOpenSignal;
    }

    public String getIsSubOLS() {
        return this.isSubOLS;
    }

    public String getIsSubScreen() {
        return this.isSubScreen;
    }

    public String getIsSubSefyTouchBoard() {
        return this.isSubSefyTouchBoard;
    }

    public String getIsTerminalCheck() {
        return this.isTerminalCheck;
    }

    public String getIsTerminalMainboardCut() {
        return this.isTerminalMainboardCut;
    }

    public String getIsTouchBottom() {
        return this.isTouchBottom;
    }

    public String getIsULS() {
        return this.isULS;
    }

    /**
     * Returns exactly what setProtocolType stored, or null.
     */
    public String getProtocolType() {
        return this.protocolType;
    }

    /**
     * Returns the stored text unchanged; ordering or comparing these values as dates is left to
     * callers.
     */
    public String getRecordDate() {
        return this.recordDate;
    }

    /**
     * Returns the value last passed to setSn, or null.
     */
    public String getSn() {
        return this.sn;
    }

    public String getTerminalCode() {
        return this.terminalCode;
    }

    /**
     * Returns the port as text; a caller needing a number must parse it and handle failure itself.
     */
    public String getTerminalPort() {
        return this.terminalPort;
    }

    /**
     * Stores the argument with no range check, so negative or very large values are kept as given.
     */
    public void setCarDownDisplay(int carDownDisplay) {
        this.carDownDisplay = carDownDisplay;
    }

    public void setCarUpDisplay(int carUpDisplay) {
        this.carUpDisplay = carUpDisplay;
    }

    /**
     * Updates only the int field; isHardvareSafety keeps whatever it held before.
     */
    public void setHardwareSafety(int hardwareSafety) {
        this.hardwareSafety = hardwareSafety;
    }

    /**
     * Accepts null or an empty string without complaint, so calling a setter with null returns
     * that field to its initial unset state.
     */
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

    public void setIsDoorClose(String isDoorClose) {
        this.isDoorClose = isDoorClose;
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

    /**
     * Sets only isFault; the malfunction and stop fault fields are not touched.
     */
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

    /**
     * Changes only the String field, not the int set through setHardwareSafety.
     */
    public void setIsHardvareSafety(String isHardvareSafety) {
        this.isHardvareSafety = isHardvareSafety;
    }

    public void setIsIPCabinetCheck(String isIPCabinetCheck) {
        this.isIPCabinetCheck = isIPCabinetCheck;
    }

    public void setIsMachineRoomCheck(String isMachineRoomCheck) {
        this.isMachineRoomCheck = isMachineRoomCheck;
    }

    /**
     * Each main-side setter changes one field; the matching sub-side field keeps its previous
     * value.
     */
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

    /**
     * Sets only isPassPerson; the ByPoweroff, Maybe and Sure fields keep their own values.
     */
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

    /**
     * Writes one cell of the speed-down grid; the other five cells are unchanged.
     */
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

    /**
     * Sub-side counterpart of setIsMainCLS, with the same absence of checks.
     */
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
     * Stores the text as given; no later step in this class reads it.
     */
    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    /**
     * Takes any text, including null, without checking a date format.
     */
    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    /**
     * The serial value is stored as given; empty or duplicate values across instances are not
     * detected here.
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Stores the terminal code unchanged, with no format or length check.
     */
    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    /**
     * Stores the port as given; no numeric parsing or range check happens, so non-numeric text is
     * accepted.
     */
    public void setTerminalPort(String terminalPort) {
        this.terminalPort = terminalPort;
    }
}
