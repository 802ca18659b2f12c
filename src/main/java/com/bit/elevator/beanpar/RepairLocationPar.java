package com.bit.elevator.beanpar;

import java.io.Serializable;

/**
 * The part every repair-order request sent from the spot carries: the order's id and where the
 * worker is (province, city, district and [longitude, latitude]). LeaveRepairPar, StopRepairPar,
 * SignInRepairPar and SubmitRepairOrderPar add their own fields to it.
 */
public class RepairLocationPar implements Serializable {

    private String city;
    private String district;
    private String id;
    private Double[] location;
    private String province;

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
}
