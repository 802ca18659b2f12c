package com.bit.elevator.beanpar;

import java.io.Serializable;

/**
 * Password reset by SMS code: phone number, new password and SMS code.
 */
public class UpdatePwdPar implements Serializable {

    private String mobile;
    private String pwd;
    private String code;  // 短信验证码

    public UpdatePwdPar(String mobile, String pwd, String code) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPwd() {
        return pwd;
    }

    public String getCode() {
        return code;
    }
}
