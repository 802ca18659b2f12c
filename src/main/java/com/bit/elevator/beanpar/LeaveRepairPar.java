/*
 * Adds a suspend reason and a suspend back time to RepairLocationPar. The time is a boxed Long, so
 * it stays null when it is not set instead of defaulting to 0.
 */
package com.bit.elevator.beanpar;

public class LeaveRepairPar extends RepairLocationPar {

    private Long suspendBackTime;
    private String suspendReason;

    public Long getSuspendBackTime() {
        return suspendBackTime;
    }

    public void setSuspendBackTime(Long suspendBackTime) {
        this.suspendBackTime = suspendBackTime;
    }

    public String getSuspendReason() {
        return suspendReason;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }
}
