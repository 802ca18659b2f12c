/*
 * Tree node for part types: an id, a name and child nodes of this same class, so the nesting depth
 * depends only on the data.
 */
package com.bit.elevator.modle.work.bean.partcenter;

import java.io.Serializable;
import java.util.List;

public class UnitPartTypeBean implements Serializable {

    private List<UnitPartTypeBean> childList;
    private String id;
    private String name;

    public List<UnitPartTypeBean> getChildList() {
        return childList;
    }

    public String getId() {
        return id;
    }

    /**
     * The only setter in the class; the name and the children can only be read.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
