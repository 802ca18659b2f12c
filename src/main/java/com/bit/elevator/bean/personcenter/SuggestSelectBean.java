/*
 * Read-only pair of an id and a name, with only getters and no constructor or setters.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;

public class SuggestSelectBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
