/*
 * Adds a suspend reason and an open time to RepairLocationPar. openTime is a boxed Long, so an
 * unset value is null rather than 0.
 */
package com.bit.elevator.beanpar;

public class StopRepairPar extends RepairLocationPar {

    private Long openTime;
    private String suspendReason;

    public Long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public String getSuspendReason() {
        return suspendReason;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }
}
