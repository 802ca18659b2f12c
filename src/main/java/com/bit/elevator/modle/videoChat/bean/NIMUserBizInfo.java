package com.bit.elevator.modle.videoChat.bean;

import java.io.Serializable;

/**
 * Business information of a user in a video call room, looked up by the user's RTC uid. clientId
 * tells which app the user is in (9999 is the elevator car).
 */
public class NIMUserBizInfo implements Serializable {

    /** clientId of a user in the maintenance app. */
    public static final int CLIENT_MAINTENANCE = 1;
    /** clientId of a user in the property app. */
    public static final int CLIENT_PROPERTY = 2;

    private String avatar;
    private int clientId;
    private String id;
    private String name;
    private int role;
    private long rtcUid;

    public String getAvatar() {
        return avatar;
    }

    public int getClientId() {
        return clientId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public long getRtcUid() {
        return rtcUid;
    }
}
