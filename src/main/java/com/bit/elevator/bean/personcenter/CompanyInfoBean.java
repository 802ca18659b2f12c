/*
 * Holds a company's descriptive fields as plain values with paired getters and setters and no
 * logic between them. Every setter stores its argument unchanged, with no null, range or format
 * check, and every getter returns the stored value or reference as is. Because it implements
 * Serializable, an instance can be written with Java serialization only while every object it
 * references, including the runtime class of the location list, is itself serializable.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;
import java.util.List;

public class CompanyInfoBean implements Serializable{

    private String address;
    private String area;
    private String briefIntroduction;
    /**
     * Primitive ints default to 0, so an instance that never had setBuildingCount or setHouseType
     * called reads 0, not a missing value.
     */
    private int buildingCount;
    private String city;
    private String contactName;
    private String contactPhone;
    private String country;
    private String firePhone;
    private int houseType;
    private String id;
    /**
     * No size is enforced; the list may be null, empty or hold any number of values, and callers
     * indexing into it must check its length first.
     */
    private List<Double> location;
    private String logoPath;
    private String name;
    private String province;
    /**
     * Boxed Long may be null; assigning getRegisteredTime() to a long unboxes it and throws
     * NullPointerException when it was never set.
     */
    private Long registeredTime;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public int getBuildingCount() {
        return buildingCount;
    }

    public String getCity() {
        return city;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCountry() {
        return country;
    }

    public String getFirePhone() {
        return firePhone;
    }

    public int getHouseType() {
        return houseType;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the same list object that was set, so changes a caller makes through it are seen by
     * this bean too.
     */
    public List<Double> getLocation() {
        return location;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public Long getRegisteredTime() {
        return registeredTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public void setBuildingCount(int buildingCount) {
        this.buildingCount = buildingCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFirePhone(String firePhone) {
        this.firePhone = firePhone;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegisteredTime(Long registeredTime) {
        this.registeredTime = registeredTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
