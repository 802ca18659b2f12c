/*
 * Serializable holder of one head-image string, with a getter and a setter.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;

public class UpdateHeadImgPar implements Serializable {

    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
