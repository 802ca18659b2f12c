/*
 * Paging request holder with page and size as ints that default to 0, and status as an Integer
 * that can stay null when it isn't set.
 */
package com.bit.elevator.modle.personcenter.beanpar;

import java.io.Serializable;

public class OrderListPar implements Serializable {

    private int page;
    private int size;
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
