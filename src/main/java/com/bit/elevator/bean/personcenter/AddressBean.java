/*
 * Mutable postal address entry: street address, area, city, province, consignee, contact phone, a
 * default marker and an id. Only address, consignee, contact phone, the default marker and id have
 * setters. Area, city and province can only be read here, so they keep whatever value the object
 * was filled with.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;

public class AddressBean implements Serializable {

    private String address;
    private String area;
    private String city;
    private String consignee;
    private String contactPhone;
    /**
     * Stored as an int, not a boolean. No values are checked, and an unset field reads 0.
     */
    private int isDefault;
    private String province;
    private String id;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvince() {
        return province;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
