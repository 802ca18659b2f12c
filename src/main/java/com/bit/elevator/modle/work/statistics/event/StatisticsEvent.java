package com.bit.elevator.modle.work.statistics.event;

/**
 * Posted to the statistics tabs when a time range or a project was chosen. index names the tab it
 * is meant for; a time of 0 means that bound was not chosen.
 */
public class StatisticsEvent {
    public boolean success;
    public int index;
    public long startTime;
    public long endTime;
    public String projectId;
    public String projectName;

    public StatisticsEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
