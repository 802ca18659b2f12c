/*
 * Mutable filter holder for listing maintenance orders. It holds an elevator id, start and end
 * plan times, int fields finishedStatus, historical and overdue, page and size, and a list of user
 * ids. Setters assign without checks, so nothing here ensures that the start is before the end or
 * that page and size are positive. Unset numbers read 0.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

public class MaintainListBeanPar implements Serializable {

    private String elevatorId;
    private long endPlanTime;
    private int finishedStatus;
    private int historical;
    private int overdue;
    private int page;
    private int size;
    private long startPlanTime;
    private List<String> userIds;

    public String getElevatorId() {
        return elevatorId;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public long getEndPlanTime() {
        return endPlanTime;
    }

    public void setEndPlanTime(long endPlanTime) {
        this.endPlanTime = endPlanTime;
    }

    public int getFinishedStatus() {
        return finishedStatus;
    }

    public void setFinishedStatus(int finishedStatus) {
        this.finishedStatus = finishedStatus;
    }

    public int getHistorical() {
        return historical;
    }

    public void setHistorical(int historical) {
        this.historical = historical;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getStartPlanTime() {
        return startPlanTime;
    }

    public void setStartPlanTime(long startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list also show
     * in this holder.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
