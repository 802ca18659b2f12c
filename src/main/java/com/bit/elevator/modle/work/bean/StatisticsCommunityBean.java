/*
 * Holds one month's row of community statistics as three integer counts and a month string, each
 * accessed directly with no validation.
 */
package com.bit.elevator.modle.work.bean;

/**
 * 社区统计列表Bean
 */
public class StatisticsCommunityBean {

    /**
     * Nothing ties addNum to validNum plus invalidNum; each count is stored as given, and unset
     * counts read as 0.
     */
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
