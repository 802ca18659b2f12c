/*
 * Read-only Serializable pair of an id and a name for a community, with no setters.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class CompanyCommunityBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
