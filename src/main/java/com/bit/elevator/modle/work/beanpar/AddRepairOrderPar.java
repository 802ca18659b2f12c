/*
 * Mutable request holder for adding a repair order: an elevator id, a fault date, a fault
 * description and cause, and int fault type and source. Each field has a plain getter and setter
 * with no checks. An unset faultDate, faultType or source reads 0, and unset strings read null.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

public class AddRepairOrderPar implements Serializable {

    private String causeFailure;
    private String elevatorId;
    private long faultDate;
    private String faultDescription;
    private int faultType;
    private int source;

    public String getCauseFailure() {
        return causeFailure;
    }

    public void setCauseFailure(String causeFailure) {
        this.causeFailure = causeFailure;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public long getFaultDate() {
        return faultDate;
    }

    /**
     * Stores the long as given, with no range or unit check.
     */
    public void setFaultDate(long faultDate) {
        this.faultDate = faultDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
