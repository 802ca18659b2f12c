/*
 * A mutable address with latitude and longitude held as boxed Double, so either coordinate can be
 * null. Unboxing a null getLatitude() or getLongitude() into a double throws NullPointerException.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class NavBean implements Serializable {

    private String address;
    private Double latitude;
    private Double longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
