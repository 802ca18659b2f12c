/*
 * Read-only entry with a community id, a community name and an int total. There are only getters,
 * so an unset total reads 0.
 */
package com.bit.elevator.bean.maintain;

import java.io.Serializable;

public class SignatureCommunityBean implements Serializable {

    private String communityId;
    private String communityName;
    private int total;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getTotal() {
        return total;
    }
}
