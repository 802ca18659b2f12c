/*
 * Document category with a read-only id and name; selected, which starts false, is the only field
 * with a setter.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class BrandInformationDocTypeBean implements Serializable {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
