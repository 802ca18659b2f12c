/*
 * A flat, mutable record of four strings: category name, device name, id and name. Every field has
 * both a getter and a setter, so an instance can be built up field by field; each field starts
 * null and nothing here checks the values.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class FaultDetailsBean implements Serializable {

    private String categoryName;
    private String deviceName;
    private String id;
    private String name;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
