/*
 * Carries contract figures for one month string as plain mutable fields. Each field is read and
 * written through its own getter and setter, with no checks or derived values, so whatever a
 * caller sets comes back unchanged.
 */
package com.bit.elevator.modle.work.bean;

public class StatisticsContractBean {

    private long amount;
    private int currAddContractNum;
    private int currInvalidContractNum;
    private int currValidContractNum;
    /**
     * Typed as Object, so any value or null fits here and a reader must test its runtime type
     * before use; the total bean keeps a field of the same name as an int.
     */
    private Object elevatorMaintenanceFee;
    private String month;
    /**
     * Stored as a whole int with no range check, so a fractional share cannot be held and negative
     * values are accepted.
     */
    private int proportion;
    private long validAmount;

    public long getAmount() {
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

    public Object getElevatorMaintenanceFee() {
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

    public void setAmount(long amount) {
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

    public void setElevatorMaintenanceFee(Object elevatorMaintenanceFee) {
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
