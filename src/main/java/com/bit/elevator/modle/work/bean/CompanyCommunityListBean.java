/*
 * Serializable pair of an id and a name for a community, in which only the name can be replaced
 * through a setter.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class CompanyCommunityListBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
