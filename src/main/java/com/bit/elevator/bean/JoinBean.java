/*
 * Holds only a company id, read through its getter.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class JoinBean implements Serializable {

    private String companyId;

    public String getCompanyId() {
        return companyId;
    }
}
