/*
 * Mutable Serializable category with an id, a name and a selected flag; all three have setters,
 * and selected starts false, so a new item begins unselected.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class CategoryListBean implements Serializable {

    private String id;
    private String name;
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
