/*
 * Mutable request holder in which every field has a plain getter and setter with no checks. The
 * list setters keep the caller's list references, not copies, so later edits to those lists show
 * here. Unset strings and lists read null. Subclasses add their own items on top and inherit
 * Serializable from this class.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

/**
 * The part that finishing a maintenance or year-check order sends: the order, its template, where
 * the worker is (address, province, city, district and [longitude, latitude]), the written content
 * and the workers' signatures. MaintenanceSubmitPar and YearCheckCompletedPar add their own items.
 */
public class OrderSubmitPar implements Serializable {

    private String address;
    private String city;
    private String district;
    /**
     * Stored as given, so an empty list and null are kept distinct, and no count of signatures is
     * checked.
     */
    private List<String> empAutograph;
    /**
     * This is a List of Double, while OrderLocationPar keeps its location as a Double array. The
     * two classes are unrelated types, so a location moves between them only by conversion.
     */
    private List<Double> location;
    private String maintenanceContent;
    private String orderId;
    private String province;
    private String templateId;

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

    public List<String> getEmpAutograph() {
        return empAutograph;
    }

    public void setEmpAutograph(List<String> empAutograph) {
        this.empAutograph = empAutograph;
    }

    public List<Double> getLocation() {
        return location;
    }

    /**
     * Nothing here checks that the list has two entries in the order the class note gives. A
     * caller reading by index must check the size first.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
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

    public String getTemplateId() {
        return templateId;
    }

    /**
     * A plain string with no check, null until set.
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
