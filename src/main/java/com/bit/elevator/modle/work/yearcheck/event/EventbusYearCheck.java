/*
 * Mutable data holder for a success flag, an id, a status and a from value. Every field is public
 * and also has a plain getter and setter.
 */
package com.bit.elevator.modle.work.yearcheck.event;

public class EventbusYearCheck {
    public boolean success;
    public String id;
    public int from;
    public int status;

    public EventbusYearCheck() {
    }

    /**
     * from is not set here and stays 0 until setFrom is called.
     */
    public EventbusYearCheck(boolean success, String id, int status) {
        this.success = success;
        this.id = id;
        this.status = status;
    }

    public int getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
