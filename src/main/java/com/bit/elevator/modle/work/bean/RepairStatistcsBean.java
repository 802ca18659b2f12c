/*
 * Holds one dated set of declaration and elevator counts and growth rates. Its values are ints set
 * and read through plain accessors, with no calculation between them.
 */
package com.bit.elevator.modle.work.bean;

public class RepairStatistcsBean {
    /**
     * The date is kept as text with no format check.
     */
    private String date;
    /**
     * The growth rates are ints, so no fractional part can be stored, and a rate that was never
     * set reads as 0.
     */
    private int declareGrowthRate;
    private int declareTotalNumber;
    private int elevatorAddNumber;
    private int elevatorGrowthRate;
    /**
     * This count is stored on its own and is not derived from elevatorTotalNumber or
     * elevatorAddNumber.
     */
    private int elevatorInvalidNumber;
    private int elevatorTotalNumber;

    public int getDeclareGrowthRate() {
        return declareGrowthRate;
    }

    public void setDeclareGrowthRate(int declareGrowthRate) {
        this.declareGrowthRate = declareGrowthRate;
    }

    public int getDeclareTotalNumber() {
        return declareTotalNumber;
    }

    public void setDeclareTotalNumber(int declareTotalNumber) {
        this.declareTotalNumber = declareTotalNumber;
    }

    public int getElevatorAddNumber() {
        return elevatorAddNumber;
    }

    public void setElevatorAddNumber(int elevatorAddNumber) {
        this.elevatorAddNumber = elevatorAddNumber;
    }

    public int getElevatorGrowthRate() {
        return elevatorGrowthRate;
    }

    public void setElevatorGrowthRate(int elevatorGrowthRate) {
        this.elevatorGrowthRate = elevatorGrowthRate;
    }

    public int getElevatorInvalidNumber() {
        return elevatorInvalidNumber;
    }

    public void setElevatorInvalidNumber(int elevatorInvalidNumber) {
        this.elevatorInvalidNumber = elevatorInvalidNumber;
    }

    public int getElevatorTotalNumber() {
        return elevatorTotalNumber;
    }

    public void setElevatorTotalNumber(int elevatorTotalNumber) {
        this.elevatorTotalNumber = elevatorTotalNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
