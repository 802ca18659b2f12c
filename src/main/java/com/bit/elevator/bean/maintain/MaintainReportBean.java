/*
 * Holds three strings for a report (elevator name, plan name and report oss id), with plain
 * getters and setters.
 */
package com.bit.elevator.bean.maintain;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, which is itself serializable, so an
 * instance can be written whole by Java serialization.
 */
public class MaintainReportBean implements Serializable {

    private String elevatorName;
    private String planName;
    private String reportOssId;

    public String getElevatorName() {
        return elevatorName;
    }

    public String getPlanName() {
        return planName;
    }

    public String getReportOssId() {
        return reportOssId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setReportOssId(String reportOssId) {
        this.reportOssId = reportOssId;
    }
}
