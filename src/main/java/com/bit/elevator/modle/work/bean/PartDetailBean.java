/*
 * Read-only part line: a unit id and name, a thumbnail, an int number and stock, and a double
 * price. Nothing here checks number against stock or multiplies number by price.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class PartDetailBean implements Serializable {

    private int number;
    private double price;
    private int stock;
    private String thumbnail;
    private String unitId;
    private String unitName;

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }
}
