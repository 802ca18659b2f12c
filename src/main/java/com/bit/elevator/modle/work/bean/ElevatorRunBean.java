/*
 * Carries six String fields about one elevator run record behind getters only; with no setters or
 * constructor, a new instance returns null from each getter unless its private fields are written
 * reflectively.
 */
package com.bit.elevator.modle.work.bean;

public class ElevatorRunBean {

    private String createdDate;
    private String doorStatus;
    private String elevatorId;
    private String elevatorStatus;
    private String floorShow;
    private String runDirection;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDoorStatus() {
        return doorStatus;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorStatus() {
        return elevatorStatus;
    }

    public String getFloorShow() {
        return floorShow;
    }

    public String getRunDirection() {
        return runDirection;
    }
}
