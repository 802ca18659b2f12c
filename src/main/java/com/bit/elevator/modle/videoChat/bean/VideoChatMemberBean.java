package com.bit.elevator.modle.videoChat.bean;

import java.io.Serializable;

/**
 * One row of the invite lists in a video call: a maintenance or property member and whether they
 * have been invited. inviteAt is in epoch seconds.
 */
public class VideoChatMemberBean implements Serializable {

    public enum Status {
        NotInvite,
        Inviting,
        Invited
    }

    private String id;
    private String accid;
    private String name;
    private long inviteAt;
    private Status status = Status.NotInvite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getInviteAt() {
        return inviteAt;
    }

    public void setInviteAt(long inviteAt) {
        this.inviteAt = inviteAt;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
