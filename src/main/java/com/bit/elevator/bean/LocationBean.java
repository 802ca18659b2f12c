/*
 * Carries the result of one location lookup: province, city, district, street address and
 * coordinates, or an error message. Every field has a plain getter and setter, so the object is
 * filled step by step by whoever builds it.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private String address;
    private String city;
    private String district;
    /**
     * Describes the failure when a lookup does not succeed; the address fields may then be unset.
     */
    private String errorMsg;
    /**
     * Coordinates are primitive doubles, so an object whose setters were never called reports 0.0
     * for both rather than null.
     */
    private double latitude;
    private double longitude;
    private String province;
    /**
     * Defaults to false, so a result counts as failed until something sets it to true.
     */
    private boolean success;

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

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
