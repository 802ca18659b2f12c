/*
 * Serializable holder of a delivery address: consignee, contact phone, province, city, area,
 * street address, id and a default flag. Each field has a getter and a setter that store the value
 * without checks. AddCacheUtils saves this class as Gson JSON, so renaming a field makes drafts
 * that are already saved lose that value when they are read back.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;

public class AddAddressPar implements Serializable {

    private String address;
    private String area;
    private String city;
    private String consignee;
    private String contactPhone;
    private String province;
    private String id;
    /**
     * This is an Integer rather than an int, so it can stay null, which a primitive field can't.
     */
    private Integer isDefault;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }
}
