/*
 * Pairs a numeric fault type with its display name; neither is validated, so faultType is 0 and
 * faultTypeName null until set.
 */
package com.bit.elevator.modle.work.bean.faultcode;

/**
 * description ：故障代码类型
 */

public class FaultCodeTypeBean {
    private int faultType;
    private String faultTypeName;

    public int getFaultType() {
        return faultType;
    }

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public void setFaultTypeName(String faultTypeName) {
        this.faultTypeName = faultTypeName;
    }
}
