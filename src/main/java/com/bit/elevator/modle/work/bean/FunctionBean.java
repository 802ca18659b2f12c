/*
 * A mutable pair of an int iconId and a name; iconId reads 0 and name reads null until their
 * setters are called.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class FunctionBean implements Serializable {

    private int iconId;
    private String name;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
