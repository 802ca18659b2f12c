/*
 * Mutable holder of a user id, a user name and a boolean flag, with a setter for each.
 */
package com.bit.elevator.modle.work.bean.repair;

import java.io.Serializable;

/**
 * A worker who handles a repair order; primaryFlag marks the main handler.
 */
public class RepairUserBean implements Serializable {

    private String userId;
    private String userName;
    private boolean primaryFlag;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * getPrimaryFlag and isPrimaryFlag both return the same field, so either name reads the value
     * that setPrimaryFlag writes. The flag is false until set.
     */
    public boolean getPrimaryFlag() {
        return primaryFlag;
    }

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }
}
