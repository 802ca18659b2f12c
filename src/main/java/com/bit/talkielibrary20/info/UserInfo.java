/*
 * Plain data holder for one call participant: call uid, join time, displayed name and role;
 * MultiSurface lays out video only for entries whose role is 1.
 */
package com.bit.talkielibrary20.info;

public class UserInfo {
    //视频通话uid
    long uid;
    //视频通话加入时间
    long startTime;
    //视频通话中显示的名字
    String name;
    //角色，为1时显示画面
    int role;

    /**
     * Defaults mark an unset participant: empty name, uid and role of -1, and a start time left at
     * 0.
     */
    public UserInfo() {
        this.name = "";
        this.uid = -1;
        this.role = -1;
    }

    public UserInfo(String name, long uid,int role ,long startTime) {
        this.uid = uid;
        this.name = name;
        this.role = role;
        this.startTime = startTime;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getUid() {
        return uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
