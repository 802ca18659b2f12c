/*
 * Describes one fault entry as eight String fields: identifiers, level, name, reason, solution and
 * control system. It only stores and returns values, with no lookup, parsing or validation, and
 * each field is null until its setter runs.
 */
package com.bit.elevator.modle.work.bean;

public class FaultCodeDetailBean {

    private String controlSystem;
    /**
     * A String, so levels compare as text: "10" sorts before "9" unless the caller parses them
     * first.
     */
    private String faultLevel;
    private String faultName;
    private String faultReason;
    private String id;
    /**
     * Two fault codes sit side by side, and nothing here maps one to the other, so both must be
     * set by whoever builds the entry.
     */
    private String platformFaultCode;
    private String solution;
    private String systemFaultCode;

    public String getControlSystem() {
        return controlSystem;
    }

    public String getFaultLevel() {
        return faultLevel;
    }

    public String getFaultName() {
        return faultName;
    }

    public String getFaultReason() {
        return faultReason;
    }

    public String getId() {
        return id;
    }

    public String getPlatformFaultCode() {
        return platformFaultCode;
    }

    public String getSolution() {
        return solution;
    }

    public String getSystemFaultCode() {
        return systemFaultCode;
    }

    public void setControlSystem(String controlSystem) {
        this.controlSystem = controlSystem;
    }

    public void setFaultLevel(String faultLevel) {
        this.faultLevel = faultLevel;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatformFaultCode(String platformFaultCode) {
        this.platformFaultCode = platformFaultCode;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public void setSystemFaultCode(String systemFaultCode) {
        this.systemFaultCode = systemFaultCode;
    }

}
