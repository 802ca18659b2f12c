/*
 * Read-only Serializable holder of a notification's extra fields: action, order type, point type,
 * status and type as ints, and id, planned start time and sound as strings. Nothing here assigns
 * them, so the ints read 0 until they are set from outside.
 */
package com.bit.elevator.modle.news.bean;

import java.io.Serializable;

public class NotificationExtraBean implements Serializable {

    private int action;
    private String id;
    private int orderType;
    private String planStartTime;
    private int pointType;
    private String sound;
    private int status;
    private int type;

    public int getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public int getPointType() {
        return pointType;
    }

    public String getSound() {
        return sound;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
