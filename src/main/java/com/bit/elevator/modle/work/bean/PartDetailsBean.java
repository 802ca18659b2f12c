/*
 * Read-only detail of one part: names for the brand, elevator type, unit and unit type, a unit
 * model and number string, a remark, an image list, a price and a stock level.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class PartDetailsBean implements Serializable {

    private String brandName;
    private String elevatorTypeName;
    private List<String> images;
    private double price;
    private String remark;
    /**
     * A long here, while PartDetailBean and PartsCenterListBean keep stock as an int; narrowing it
     * to int loses values above Integer.MAX_VALUE.
     */
    private long stock;
    private String unitId;
    private String unitModel;
    private String unitName;
    /**
     * A String kept separately from unitId; this class does not relate the two.
     */
    private String unitNum;
    private String unitTypeName;

    public String getBrandName() {
        return brandName;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<String> getImages() {
        return images;
    }

    public double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public long getStock() {
        return stock;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitModel() {
        return unitModel;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUnitNum() {
        return unitNum;
    }

    public String getUnitTypeName() {
        return unitTypeName;
    }
}
