/*
 * Read-only login result with six strings: company id, head image, id, mobile, name and token.
 * There is no constructor or setter, so each field stays null unless deserialization or reflection
 * fills it.
 */
package com.bit.elevator.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    private String companyId;
    private String headImg;
    private String id;
    private String mobile;
    private String name;
    private String token;

    public String getCompanyId() {
        return companyId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }
}
