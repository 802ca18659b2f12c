/*
 * Read-only Serializable holder of accid, userId and userName; with no setters or constructor,
 * only reflection or deserialization can fill these fields.
 */
package com.bit.elevator.modle.videoChat.bean;

import java.io.Serializable;

public class VideoChatPropertyMemberBean implements Serializable {

    private String accid;
    private String userId;
    private String userName;

    public String getAccid() {
        return accid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
