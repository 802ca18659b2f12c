/*
 * Holds what is entered when creating a repair: type, call type, chosen elevator, fault time,
 * planned time and description. getFaultTimeString and getPlanTimeString format their time field
 * with TimeUtils and the pattern yyyy-MM-dd HH:mm on every call, so the text follows any later
 * setter call.
 */
package com.bit.elevator.bean.repair;

import com.bit.elevator.utils.TimeUtils;

public class RepairCreateSubmit {
    private int repairType;
    /**
     * callType is a String here, unlike the int callType in AddRepairOrderPar.
     */
    private String callType;
    private RepairElevatorListBean elevatorBean;
    /**
     * Both times start as System.currentTimeMillis() when the object is built. They are therefore
     * epoch milliseconds, and they default to creation time rather than 0 if no setter is called.
     */
    private long faultTime=System.currentTimeMillis();
    private long planTime=System.currentTimeMillis();
    private String faultDescription;

    public String getCallType() {
        return callType;
    }

    public RepairElevatorListBean getElevatorBean() {
        return elevatorBean;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public long getFaultTime() {
        return faultTime;
    }

    public String getFaultTimeString() {
        return TimeUtils.formatTime(faultTime, "yyyy-MM-dd HH:mm");
    }

    public long getPlanTime() {
        return planTime;
    }

    public String getPlanTimeString() {
        return TimeUtils.formatTime(planTime, "yyyy-MM-dd HH:mm");
    }

    public int getRepairType() {
        return repairType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setElevatorBean(RepairElevatorListBean elevatorBean) {
        this.elevatorBean = elevatorBean;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setFaultTime(long faultTime) {
        this.faultTime = faultTime;
    }

    public void setPlanTime(long planTime) {
        this.planTime = planTime;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }
}
