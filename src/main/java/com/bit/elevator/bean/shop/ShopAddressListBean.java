/*
 * One delivery address entry: receiver name, phone, province, city, area, street address and id,
 * plus a default flag. All the strings are read-only. Only defaultFlag has a setter, so the
 * default marking is the one value that can change after the object is filled.
 */
package com.bit.elevator.bean.shop;

import java.io.Serializable;

public class ShopAddressListBean implements Serializable {

    private String address;
    private String area;
    private String city;
    private String id;
    private String phone;
    private String province;
    private String receiverName;
    private boolean defaultFlag;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }
}
