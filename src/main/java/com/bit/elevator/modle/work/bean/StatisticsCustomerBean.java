/*
 * Holds customer counts for one month string as four plain fields with matching getters and
 * setters; the counts start at 0 and the month at null until a setter runs, and nothing checks
 * that they agree.
 */
package com.bit.elevator.modle.work.bean;

public class StatisticsCustomerBean {

    private int addNum;
    private int invalidNum;
    private String month;
    private int validNum;

    public int getAddNum() {
        return addNum;
    }

    public int getInvalidNum() {
        return invalidNum;
    }

    public String getMonth() {
        return month;
    }

    public int getValidNum() {
        return validNum;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public void setInvalidNum(int invalidNum) {
        this.invalidNum = invalidNum;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setValidNum(int validNum) {
        this.validNum = validNum;
    }
}
