/*
 * Holds a pwd and a mobile string as a Serializable pair, with public fields that callers can read
 * and write directly or through the getters and setters.
 */
package com.bit.elevator.app;

import java.io.Serializable;

public class AppInfo implements Serializable {
    public String pwd;
    public String mobile;

    public AppInfo() {
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    /**
     * Takes pwd first and mobile second; both are String, so swapped arguments still compile and
     * store each value in the wrong field.
     */
    public AppInfo(String pwd, String mobile) {
        this.pwd = pwd;
        this.mobile = mobile;
    }
}
