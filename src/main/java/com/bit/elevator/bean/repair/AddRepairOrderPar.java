/*
 * Carries the input for creating a repair order as a plain mutable bean. Each of its eleven fields
 * has one getter and one setter that read or write it directly, with no checks or conversion. The
 * field names match the keys in the sample in the class comment, so renaming a field breaks that
 * match.
 */
package com.bit.elevator.bean.repair;

import com.bit.elevator.modle.work.bean.repair.RepairUserBean;

import java.util.List;

/***
 *  "caller": "string",
 *   "callerPhone": "string",
 *   "callType": 0,
 *   "dealWithUsers": [
 *     {
 *       "id": "string",
 *       "name": "string",
 *       "phone": "string",
 *       "position": 0
 *     }
 *   ],
 *   "elevatorId": "string",
 *   "faultDate": 0,
 *   "faultDescription": "string",
 *   "planRepairTime": 0,
 *   "remark": "string",
 *   "repairType": 0,
 *   "source": 0
 */
public class AddRepairOrderPar {
    /**
     * callType, repairType and source are raw int codes. If never set they stay 0, the same value
     * the sample shows, so an unset code cannot be told apart from a real 0.
     */
    private int callType;
    private String caller;
    private String callerPhone;
    private String elevatorId;
    /**
     * faultDate and planRepairTime are long values that stay 0 when not set.
     */
    private long faultDate;
    private String faultDescription;
    private long planRepairTime;
    private String remark;
    private int repairType;
    private int source;
    private List<RepairUserBean> dealWithUsers;

    public int getCallType() {
        return callType;
    }

    public String getCaller() {
        return caller;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public List<RepairUserBean> getDealWithUsers() {
        return dealWithUsers;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public long getFaultDate() {
        return faultDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public long getPlanRepairTime() {
        return planRepairTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepairType() {
        return repairType;
    }

    public int getSource() {
        return source;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setCallerPhone(String callerPhone) {
        this.callerPhone = callerPhone;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also show through
     * getDealWithUsers. The field stays null until this is called.
     */
    public void setDealWithUsers(List<RepairUserBean> dealWithUsers) {
        this.dealWithUsers = dealWithUsers;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setFaultDate(long faultDate) {
        this.faultDate = faultDate;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setPlanRepairTime(long planRepairTime) {
        this.planRepairTime = planRepairTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
