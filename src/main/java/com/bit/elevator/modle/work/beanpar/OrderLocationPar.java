package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

/**
 * The part that a maintenance or year-check order request sent from the spot carries: the order's
 * id and where the worker is (address, province, city, district and [longitude, latitude]).
 * MaintainLeavePar and SignInPar add their own fields to it.
 */
public class OrderLocationPar implements Serializable {

    private String address;
    private String city;
    private String district;
    private Double[] location;
    private String orderId;
    private String province;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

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

    public Double[] getLocation() {
        return location;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
