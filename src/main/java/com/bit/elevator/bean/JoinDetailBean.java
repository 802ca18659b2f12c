/*
 * Describes one company as listed for joining: its name, id, logo and a numeric status, all read
 * only.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class JoinDetailBean implements Serializable {

    private String companyName;
    private String id;
    private String logo;
    private int status;

    public String getCompanyName() {
        return companyName;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getStatus() {
        return status;
    }
}
