/*
 * Holds one terminal record as plain fields, where each getter returns the stored value and each
 * setter overwrites it with no checks, so calls need no particular order. Object fields keep
 * whatever was assigned, and primitive fields read 0 or false until set.
 */
package com.bit.elevator.modle.work.bean;

public class TerminalRecordListBean {

    private String causeFailure;
    private String companyId;
    /**
     * A primitive long, so an unset creation time reads 0 rather than null.
     */
    private long createTime;
    private Object creatorId;
    private int dataStatus;
    private String elevatorDeclareId;
    private String faultCode;
    private String faultReason;
    /**
     * Stored as an int, so a floor code such as "B1" cannot be held here.
     */
    private int floorCode;
    private String id;
    /**
     * An int rather than a boolean, so any value fits, not just 0 and 1; nothing in this class
     * maps it to true or false.
     */
    private int isFault;
    /**
     * Defaults to false until setIsGenerateDeclare is called.
     */
    private boolean isGenerateDeclare;
    private Object modifiTime;
    private Object modifierId;
    private String solution;
    /**
     * Typed as Object, so this can hold any value; statusCode just below is a separate String, and
     * nothing keeps the two in step.
     */
    private Object status;
    private String statusCode;
    private String terminal;
    private String terminalPort;

    public String getCauseFailure() {
        return causeFailure;
    }

    public void setCauseFailure(String causeFailure) {
        this.causeFailure = causeFailure;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Object creatorId) {
        this.creatorId = creatorId;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public String getElevatorDeclareId() {
        return elevatorDeclareId;
    }

    public void setElevatorDeclareId(String elevatorDeclareId) {
        this.elevatorDeclareId = elevatorDeclareId;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public int getFloorCode() {
        return floorCode;
    }

    public void setFloorCode(int floorCode) {
        this.floorCode = floorCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsFault() {
        return isFault;
    }

    public void setIsFault(int isFault) {
        this.isFault = isFault;
    }

    /**
     * The accessor name doubles the "is" because the field itself starts with "is". Under
     * JavaBeans naming the derived property is isGenerateDeclare, so renaming either the field or
     * this method changes that property name.
     */
    public boolean isIsGenerateDeclare() {
        return isGenerateDeclare;
    }

    public void setIsGenerateDeclare(boolean isGenerateDeclare) {
        this.isGenerateDeclare = isGenerateDeclare;
    }

    public Object getModifiTime() {
        return modifiTime;
    }

    public void setModifiTime(Object modifiTime) {
        this.modifiTime = modifiTime;
    }

    public Object getModifierId() {
        return modifierId;
    }

    public void setModifierId(Object modifierId) {
        this.modifierId = modifierId;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getTerminalPort() {
        return terminalPort;
    }

    public void setTerminalPort(String terminalPort) {
        this.terminalPort = terminalPort;
    }
}
