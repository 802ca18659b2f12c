/*
 * Mutable query holder for fault codes: a control system, a search key, and page and size for
 * paging. The setters do no bounds checks, so page and size read 0 until set.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

public class FaultCodePar implements Serializable {

    private String controlSystem;
    private String key;
    private int page;
    private int size;

    public String getControlSystem() {
        return controlSystem;
    }

    public void setControlSystem(String controlSystem) {
        this.controlSystem = controlSystem;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
