/*
 * A named option that can be toggled. The constructor sets the name once, and the selection flag
 * starts false until setSelect changes it.
 */
package com.bit.elevator.bean.personcenter;

import java.io.Serializable;

public class CertificatesProjectBean implements Serializable {

    private String name;
    private boolean select;

    public CertificatesProjectBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
