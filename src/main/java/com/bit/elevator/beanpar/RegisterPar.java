package com.bit.elevator.beanpar;

import java.io.Serializable;

/**
 * Registration request of a maintenance worker: SMS code, phone number and password.
 */
public class RegisterPar implements Serializable {

    private String code;  // 短信验证码
    private String mobile;
    private String pwd;

    public RegisterPar(String code, String mobile, String pwd) {
        this.code = code;
        this.mobile = mobile;
        this.pwd = pwd;
    }

    public String getCode() {
        return code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
    }
}
