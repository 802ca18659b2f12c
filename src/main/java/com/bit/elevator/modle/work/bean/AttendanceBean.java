/*
 * Serializable record of one attendance clock-in: a status code with its display name, the clockIn
 * time, content, location, position name and the user's id and name. Only the status code and
 * location have setters, so the other fields can only be read from outside.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class AttendanceBean implements Serializable {

    private int attendanceStatus;
    private String attendanceStatusName;
    private long clockIn;
    private String content;
    /**
     * getLocation returns this stored array itself, not a copy, so editing its entries changes the
     * bean.
     */
    private double[] location;
    private String positionName;
    private String userId;
    private String userName;

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public String getAttendanceStatusName() {
        return attendanceStatusName;
    }

    public long getClockIn() {
        return clockIn;
    }

    public String getContent() {
        return content;
    }

    public double[] getLocation() {
        return location;
    }

    public void setLocation(double[] location) {
        this.location = location;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
