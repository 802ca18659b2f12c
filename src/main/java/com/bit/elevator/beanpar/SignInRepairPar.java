package com.bit.elevator.beanpar;

import java.io.Serializable;

public class SignInRepairPar implements Serializable {

    private String cancelReason;
    private String city;
    private String district;
    private String id;
    private Double[] location;
    private String province;
    private String signInPic;
    private boolean trappedPerson;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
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

    public String getSignInPic() {
        return signInPic;
    }

    public void setSignInPic(String signInPic) {
        this.signInPic = signInPic;
    }

    public boolean getTrappedPerson() {
        return trappedPerson;
    }

    public void setTrappedPerson(boolean trappedPerson) {
        this.trappedPerson = trappedPerson;
    }
}
