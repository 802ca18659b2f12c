/*
 * Immutable pair of new and old password strings, set once by the constructor. The constructor
 * takes the new password first and the old one second.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;

/**
 * Password change with the old password.
 */
public class UpdatePwdByPwdPar implements Serializable {

    private String newPwd;
    private String oldPwd;

    public UpdatePwdByPwdPar(String newPwd, String oldPwd) {
        this.newPwd = newPwd;
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }
}
