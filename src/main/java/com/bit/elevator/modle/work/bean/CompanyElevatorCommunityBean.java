/*
 * Read-only Serializable location of a community: id, name, street address, and province, city and
 * district as separate strings, so a full address has to be put together from these parts.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class CompanyElevatorCommunityBean implements Serializable {

    private String address;
    private String city;
    private String communityId;
    private String communityName;
    private String district;
    private String province;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }
}
