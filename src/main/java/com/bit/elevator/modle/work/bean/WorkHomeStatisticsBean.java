/*
 * Carries ten int counters, each with a plain getter and setter and no logic linking them, so no
 * total or consistency between the counters is kept here.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field therefore makes instances serialized earlier fail to deserialize.
 */
public class WorkHomeStatisticsBean implements Serializable {

    /**
     * Each counter reads 0 until set and accepts any int, including negatives, since no setter
     * checks its range.
     */
    private int annualExamineNum;
    private int backlogNum;
    private int maintenNum;
    private int messageNum;
    private int noAuditUnitOrderNum;
    private int noassignDeclareNum;
    private int overtimeNum;
    private int repairNum;
    private int todayUnfinishNum;
    private int weekFinishedNum;

    /**
     * Returns the stored count directly; it is never recomputed from the other counters.
     */
    public int getAnnualExamineNum() {
        return annualExamineNum;
    }

    public void setAnnualExamineNum(int annualExamineNum) {
        this.annualExamineNum = annualExamineNum;
    }

    public int getBacklogNum() {
        return backlogNum;
    }

    public void setBacklogNum(int backlogNum) {
        this.backlogNum = backlogNum;
    }

    public int getMaintenNum() {
        return maintenNum;
    }

    public void setMaintenNum(int maintenNum) {
        this.maintenNum = maintenNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public int getNoAuditUnitOrderNum() {
        return noAuditUnitOrderNum;
    }

    public void setNoAuditUnitOrderNum(int noAuditUnitOrderNum) {
        this.noAuditUnitOrderNum = noAuditUnitOrderNum;
    }

    public int getNoassignDeclareNum() {
        return noassignDeclareNum;
    }

    public void setNoassignDeclareNum(int noassignDeclareNum) {
        this.noassignDeclareNum = noassignDeclareNum;
    }

    public int getOvertimeNum() {
        return overtimeNum;
    }

    public void setOvertimeNum(int overtimeNum) {
        this.overtimeNum = overtimeNum;
    }

    public int getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public int getTodayUnfinishNum() {
        return todayUnfinishNum;
    }

    public void setTodayUnfinishNum(int todayUnfinishNum) {
        this.todayUnfinishNum = todayUnfinishNum;
    }

    public int getWeekFinishedNum() {
        return weekFinishedNum;
    }

    public void setWeekFinishedNum(int weekFinishedNum) {
        // Like every setter here, this overwrites the counter outright rather than adding to it,
        // so setWeekFinishedNum(5) followed by setWeekFinishedNum(2) leaves 2.
        this.weekFinishedNum = weekFinishedNum;
    }
}
