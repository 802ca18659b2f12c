/*
 * Holds one dated set of elevator and declaration counts with their growth rates, as plain int
 * fields behind getters and setters. No field is computed from another, so totals, additions,
 * invalid counts and rates must be filled consistently by the caller.
 */
package com.bit.elevator.modle.work.bean;

public class ElevatorStatisticsBean {

    /**
     * A free-form String; no date format is parsed or enforced here.
     */
    private String date;
    /**
     * Rates are int, so only whole numbers fit: a value of 12.5 must be rounded or cast before
     * setDeclareGrowthRate, and nothing here fixes its scale.
     */
    private int declareGrowthRate;
    private int declareTotalNumber;
    private int elevatorAddNumber;
    private int elevatorGrowthRate;
    private int elevatorInvalidNumber;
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
