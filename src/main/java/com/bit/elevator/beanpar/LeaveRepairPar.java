package com.bit.elevator.beanpar;

import java.io.Serializable;

public class LeaveRepairPar implements Serializable {

    private String city;
    private String district;
    private String id;
    private Double[] location;
    private String province;
    private Long suspendBackTime;
    private String suspendReason;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double[] getLocation() {
        return location;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Long getSuspendBackTime() {
        return suspendBackTime;
    }

    public void setSuspendBackTime(Long suspendBackTime) {
        this.suspendBackTime = suspendBackTime;
    }

    public String getSuspendReason() {
        return suspendReason;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }
}
