/*
 * Mutable Serializable holder of a member's accid, id and name, each with a getter and setter; all
 * three fields stay null until set.
 */
package com.bit.elevator.modle.videoChat.bean;

import java.io.Serializable;

public class VideoChatMaintainMemberBean implements Serializable {

    private String accid;
    private String id;
    private String name;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
