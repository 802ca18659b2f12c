/*
 * Read-only description of one elevator: location strings (address, community, building and
 * house), identifying strings such as the register code and outer serial number, and several
 * integer counts and status codes. Only getters are declared, with no constructor or setters, so
 * strings stay null and ints stay 0 unless deserialization or reflection fills them.
 */
package com.bit.elevator.bean.maintain;

import java.io.Serializable;

public class ElevatorDetailMobileBean implements Serializable {

    private String address;
    private String brandName;
    private String buildName;
    private String communityName;
    private String contractNumber;
    /**
     * The status codes are plain ints with no named constants or range checks here, so 0 is both
     * the default and a possible stored value.
     */
    private int deviceConnectStatus;
    private int door;
    private int drivingMethod;
    private int elevatorDeviceServiceStatus;
    private int elevatorStatus;
    private String elevatorTypeName;
    /**
     * floor, station, door and place are separate ints; none is computed from another.
     */
    private int floor;
    private String houseName;
    private String name;
    private String outSerialNumber;
    private int place;
    private String registerCode;
    private int station;

    public String getAddress() {
        return address;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public int getDeviceConnectStatus() {
        return deviceConnectStatus;
    }

    public int getDoor() {
        return door;
    }

    public int getDrivingMethod() {
        return drivingMethod;
    }

    public int getElevatorDeviceServiceStatus() {
        return elevatorDeviceServiceStatus;
    }

    public int getElevatorStatus() {
        return elevatorStatus;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public int getFloor() {
        return floor;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getName() {
        return name;
    }

    public String getOutSerialNumber() {
        return outSerialNumber;
    }

    public int getPlace() {
        return place;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public int getStation() {
        return station;
    }
}
