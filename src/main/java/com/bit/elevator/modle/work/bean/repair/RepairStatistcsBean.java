/*
 * Holds a date string and six int counters as plain fields with getters and setters, each stored
 * as given and none derived from another.
 */
package com.bit.elevator.modle.work.bean.repair;

/**
 * 报修统计
 */

public class RepairStatistcsBean {

    /**
     * Stored as a raw String; no format is parsed or checked here, so any text, including null, is
     * kept.
     */
    private String date;
    /**
     * Growth rates are ints, so a fractional value cannot be held; for example, 12.5 must be
     * converted to 12 or 13 before it is set.
     */
    private int declareGrowthRate;
    private int declareTotalNumber;
    private int elevatorAddNumber;
    private int elevatorGrowthRate;
    private int elevatorInvalidNumber;
    /**
     * Nothing links this total to the added or invalid counts; each reads as 0 until set.
     */
    private int elevatorTotalNumber;

    public String getDate() {
        return date;
    }

    public int getDeclareGrowthRate() {
        return declareGrowthRate;
    }

    public int getDeclareTotalNumber() {
        return declareTotalNumber;
    }

    public int getElevatorAddNumber() {
        return elevatorAddNumber;
    }

    public int getElevatorGrowthRate() {
        return elevatorGrowthRate;
    }

    public int getElevatorInvalidNumber() {
        return elevatorInvalidNumber;
    }

    public int getElevatorTotalNumber() {
        return elevatorTotalNumber;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeclareGrowthRate(int declareGrowthRate) {
        this.declareGrowthRate = declareGrowthRate;
    }

    public void setDeclareTotalNumber(int declareTotalNumber) {
        this.declareTotalNumber = declareTotalNumber;
    }

    public void setElevatorAddNumber(int elevatorAddNumber) {
        this.elevatorAddNumber = elevatorAddNumber;
    }

    public void setElevatorGrowthRate(int elevatorGrowthRate) {
        this.elevatorGrowthRate = elevatorGrowthRate;
    }

    public void setElevatorInvalidNumber(int elevatorInvalidNumber) {
        this.elevatorInvalidNumber = elevatorInvalidNumber;
    }

    public void setElevatorTotalNumber(int elevatorTotalNumber) {
        this.elevatorTotalNumber = elevatorTotalNumber;
    }
}
