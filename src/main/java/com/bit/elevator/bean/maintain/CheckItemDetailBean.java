/*
 * Holds a check item detail's string id and its standard, kept as a plain Object whose runtime
 * type callers must check.
 */
package com.bit.elevator.bean.maintain;

/**
 * 项目点检项目--细节
 */
public class CheckItemDetailBean {

    private String id;
    private Object standard;


    public String getId() {
        return id;
    }

    public Object getStandard() {
        return standard;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStandard(Object standard) {
        this.standard = standard;
    }
}
