/*
 * Serializable pair of an id and a long time, set only through the constructor; with no setters,
 * both values are then only read.
 */
package com.bit.elevator.modle.videoChat.bean;

import java.io.Serializable;

public class SaveCallBean implements Serializable {

    private String id;
    private long time;

    public SaveCallBean(String id, long time) {
        this.id = id;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }
}
