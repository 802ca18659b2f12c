/*
 * Holds the same field names as the per-month contract bean, but with the amount and the fee as
 * int, again as plain getters and setters that store values as given. Numeric fields read 0 and
 * the month reads null until set.
 */
package com.bit.elevator.modle.work.bean;

public class StatisticsContractTotalBean {
    /**
     * An int here, while the per-month bean uses long, so casting a long amount above 2147483647
     * into this field wraps it to a negative or wrong value.
     */
    private int amount;
    private int currAddContractNum;
    private int currInvalidContractNum;
    private int currValidContractNum;
    /**
     * A primitive int, so unlike the Object-typed field of the same name it cannot be null and
     * reads 0 until set.
     */
    private int elevatorMaintenanceFee;
    private String month;
    private int proportion;
    private long validAmount;

    public int getAmount() {
        return amount;
    }

    public int getCurrAddContractNum() {
        return currAddContractNum;
    }

    public int getCurrInvalidContractNum() {
        return currInvalidContractNum;
    }

    public int getCurrValidContractNum() {
        return currValidContractNum;
    }

    public int getElevatorMaintenanceFee() {
        return elevatorMaintenanceFee;
    }

    public String getMonth() {
        return month;
    }

    public int getProportion() {
        return proportion;
    }

    public long getValidAmount() {
        return validAmount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCurrAddContractNum(int currAddContractNum) {
        this.currAddContractNum = currAddContractNum;
    }

    public void setCurrInvalidContractNum(int currInvalidContractNum) {
        this.currInvalidContractNum = currInvalidContractNum;
    }

    public void setCurrValidContractNum(int currValidContractNum) {
        this.currValidContractNum = currValidContractNum;
    }

    public void setElevatorMaintenanceFee(int elevatorMaintenanceFee) {
        this.elevatorMaintenanceFee = elevatorMaintenanceFee;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public void setValidAmount(long validAmount) {
        this.validAmount = validAmount;
    }
}
