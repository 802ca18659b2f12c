/*
 * Carries the full record of one fault declaration as a single Serializable value: elevator
 * identity and location, fault details, repair timing, cancellation and handling notes, and the
 * people who handled it. All members are plain fields with paired getters and setters; nothing is
 * validated, defaulted or derived. Strings and the handler list stay null until set, and the long
 * times and int codes start at 0. Being Serializable lets the whole record travel as one value,
 * which requires every field type, including the nested handler class, to be serializable too.
 */
package com.bit.elevator.modle.work.bean.elevatorcontrol;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field changes the identifier that stored or sent instances were written with.
 */
public class VideoHistoryDetailIInfoBean implements Serializable {

    /**
     * 实际故障原因
     */
    private String actualCauseFailure;
    /**
     * 开始修理时间
     */
    private long beginRepairTime;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 楼栋名称
     */
    private String buildName;
    /**
     * 取消原因
     */
    private String cancelReason;
    /**
     * 故障原因
     */
    private String causeFailure;
    /**
     * 城市名
     */
    private String city;
    /**
     * 故障处理用时
     */
    private long costTime;
    /**
     * 数据创建时间
     */
    private long createTime;
    /**
     * 处理说明
     */
    private String dealWithDescription;
    /**
     * 处理人列表
     */
    private ArrayList<DealUserBean> dealWithUsers;
    /**
     * 申报单号
     */
    private String declareNum;
    /**
     * 电梯唯一id
     */
    private String elevatorId;
    /**
     * 电梯昵称
     */
    private String elevatorName;
    /** 电梯ID **/
    private String elevatorNum ;
    /**
     * 电梯标题
     */
    private String elevatorTitle;
    /**
     * 电梯类型
     */
    private String elevatorTypeName;
    /**
     * 结束修理时间
     */
    private long endRepairTime;
    /**
     * 故障代码
     */
    private String faultCode;
    /**
     * 故障时间
     */
    private long faultDate;
    /**
     * 故障描述
     */
    private String faultDescription;
    /**
     * 申报单ID
     */
    private String id;
    /**
     * 数据最后一次修改时间
     */
    private long modifiTime;
    /**
     * 申报单来源
     */
    private int source;
    /**
     * 申报单的状态
     */
    private int status;
    /**
     * 当前申报状态描述
     */
    private String statusString;


    public String getActualCauseFailure() {
        return actualCauseFailure;
    }

    /**
     * beginRepairTime and endRepairTime are stored as raw longs with no check that one precedes
     * the other.
     */
    public long getBeginRepairTime() {
        return beginRepairTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCauseFailure() {
        return causeFailure;
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored handling duration as given; it is not computed here from the begin and
     * end repair times.
     */
    public long getCostTime() {
        return costTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes the caller makes show up in
     * this object; null until setDealWithUsers is called.
     */
    public ArrayList<DealUserBean> getDealWithUsers() {
        return dealWithUsers;
    }

    public String getDeclareNum() {
        return declareNum;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    /**
     * elevatorNum is a separate field from elevatorId, and this class never keeps the two in step.
     */
    public String getElevatorNum() {
        return elevatorNum;
    }

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public long getEndRepairTime() {
        return endRepairTime;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public long getFaultDate() {
        return faultDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public String getId() {
        return id;
    }

    public long getModifiTime() {
        return modifiTime;
    }

    /**
     * The int source code is stored as received; its values are not defined or checked in this
     * class.
     */
    public int getSource() {
        return source;
    }

    /**
     * The int status and its text in statusString are set independently, so nothing here keeps
     * them consistent with each other.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusString() {
        return statusString;
    }


    public void setActualCauseFailure(String actualCauseFailure) {
        this.actualCauseFailure = actualCauseFailure;
    }

    public void setBeginRepairTime(long beginRepairTime) {
        this.beginRepairTime = beginRepairTime;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCauseFailure(String causeFailure) {
        this.causeFailure = causeFailure;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCostTime(long costTime) {
        this.costTime = costTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealWithDescription(String dealWithDescription) {
        this.dealWithDescription = dealWithDescription;
    }

    /**
     * Stores the caller's list by reference. For this object to serialize, every element must be a
     * DealUserBean, whose enclosing bean is then serialized along with it.
     */
    public void setDealWithUsers(ArrayList<DealUserBean> dealWithUsers) {
        this.dealWithUsers = dealWithUsers;
    }

    public void setDeclareNum(String declareNum) {
        this.declareNum = declareNum;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEndRepairTime(long endRepairTime) {
        this.endRepairTime = endRepairTime;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFaultDate(long faultDate) {
        this.faultDate = faultDate;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiTime(long modifiTime) {
        this.modifiTime = modifiTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to a
     * VideoHistoryDetailIInfoBean, can only be created through an outer instance, and serializing
     * it also serializes that outer object.
     */
    public class DealUserBean implements Serializable {

        /**
         * Package-private, so code in this package can read or write it directly without the
         * accessors.
         */
        String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
