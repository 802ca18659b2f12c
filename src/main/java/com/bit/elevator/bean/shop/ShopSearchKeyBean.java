/*
 * Pairs a name string with an int type, both given to the constructor. There are no setters, so
 * callers cannot change either value afterwards.
 */
package com.bit.elevator.bean.shop;

import java.io.Serializable;

public class ShopSearchKeyBean implements Serializable {

    private String name;
    private int type;

    public ShopSearchKeyBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
