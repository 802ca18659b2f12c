/*
 * Read-only Serializable summary of one community: address, id and name, with three int counts
 * (declareNum, elevatorNum, validElevatorNum) that read 0 when no value was set.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class CommunityDetailsBean implements Serializable {

    private String address;
    private String communityId;
    private String communityName;
    private int declareNum;
    private int elevatorNum;
    private int validElevatorNum;

    public String getAddress() {
        return address;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getDeclareNum() {
        return declareNum;
    }

    public int getElevatorNum() {
        return elevatorNum;
    }

    public int getValidElevatorNum() {
        return validElevatorNum;
    }
}
