/*
 * Data holder for one elevator fault or SOS notification. It carries the fault and declaration
 * ids, the elevator register code and ids, the location, gateway and community ids, a title and
 * address for display, an action code, a start and end notification time, and the video room to
 * join. Every field has a plain getter and setter, with no validation or defaults beyond Java's
 * zero and null.
 */
package com.bit.elevator.modle.videoChat.bean;

public class ElevatorSosBean {
    private String faultId;// 故障ID
    private String declareId;// 故障申报ID
    private String registerCode;// 电梯注册码
    private String title;// 通知标题
    private String address; // 电梯地址
    /**
     * Raw int with no constants defined here, so the meaning of each value is set by whoever fills
     * the bean.
     */
    private int action;// 操作
    /**
     * Both notification times are plain longs stored unchanged, so their unit is whatever the
     * producer uses.
     */
    private long notificationAt;// 通知时间
    private long overNotificationAt;// 结束通知时间
    private String locationId;// 位置ID
    private String gatewayLocationId;// 网关位置ID
    private String elevatorId;// 电梯ID
    private String communityId;// 电梯小区ID
    /**
     * Kept as a String, unlike the numeric room id in VideoChatJoinRoomBean.
     */
    private String videoRoom;// 视频房间号

    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(String faultId) {
        this.faultId = faultId;
    }

    public String getDeclareId() {
        return declareId;
    }

    public void setDeclareId(String declareId) {
        this.declareId = declareId;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAction() {
        return this.action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public long getNotificationAt() {
        return this.notificationAt;
    }

    public void setNotificationAt(long notificationAt) {
        this.notificationAt = notificationAt;
    }

    public long getOverNotificationAt() {
        return overNotificationAt;
    }

    public void setOverNotificationAt(long overNotificationAt) {
        this.overNotificationAt = overNotificationAt;
    }

    public String getLocationId() {
        return this.locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getGatewayLocationId() {
        return gatewayLocationId;
    }

    public void setGatewayLocationId(String gatewayLocationId) {
        this.gatewayLocationId = gatewayLocationId;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }


    public String getVideoRoom() {
        return this.videoRoom;
    }

    public void setVideoRoom(String videoRoom) {
        this.videoRoom = videoRoom;
    }

}
