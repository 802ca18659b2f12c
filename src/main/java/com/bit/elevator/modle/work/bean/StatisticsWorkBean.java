/*
 * Collects six counters, a count and a work-hours figure for each of three kinds of work. Each
 * counter gives a day, week, month and year value through the nested TimeUnitCountVO. The outer
 * bean only holds references, so each counter is null until set, and two fields can point to one
 * shared counter object.
 */
package com.bit.elevator.modle.work.bean;

/**
 * 申报报检计数
 */

public class StatisticsWorkBean {

    private TimeUnitCountVO annualExamineCount; //年检单计数
    /**
     * The work-hours counters use the same long-based type as the counts, so hours here are whole
     * numbers with no fraction.
     */
    private TimeUnitCountVO annualExamineWordHours; //年检工时计数
    private TimeUnitCountVO declareCount; //报检单计数
    private TimeUnitCountVO declareWorkHours; //报检工时计数
    private TimeUnitCountVO maintCount; //保养单计数
    private TimeUnitCountVO maintWorkHours; //保养的工时计数

    public TimeUnitCountVO getAnnualExamineCount() {
        return annualExamineCount;
    }

    public TimeUnitCountVO getAnnualExamineWordHours() {
        return annualExamineWordHours;
    }

    public TimeUnitCountVO getDeclareCount() {
        return declareCount;
    }

    public TimeUnitCountVO getDeclareWorkHours() {
        return declareWorkHours;
    }

    public TimeUnitCountVO getMaintCount() {
        return maintCount;
    }

    public TimeUnitCountVO getMaintWorkHours() {
        return maintWorkHours;
    }

    public void setAnnualExamineCount(TimeUnitCountVO annualExamineCount) {
        this.annualExamineCount = annualExamineCount;
    }

    public void setAnnualExamineWordHours(TimeUnitCountVO annualExamineWordHours) {
        this.annualExamineWordHours = annualExamineWordHours;
    }

    public void setDeclareCount(TimeUnitCountVO declareCount) {
        this.declareCount = declareCount;
    }

    public void setDeclareWorkHours(TimeUnitCountVO declareWorkHours) {
        this.declareWorkHours = declareWorkHours;
    }

    public void setMaintCount(TimeUnitCountVO maintCount) {
        this.maintCount = maintCount;
    }

    public void setMaintWorkHours(TimeUnitCountVO maintWorkHours) {
        this.maintWorkHours = maintWorkHours;
    }

    /**
     * Static nested, so it can be built without an outer StatisticsWorkBean and reused across the
     * six fields.
     */
    public static class TimeUnitCountVO {
        /**
         * Each period value is a long that starts at 0 and is set on its own; nothing checks that
         * the day, week, month and year values agree.
         */
        private long dayCount; //日计数

        private long monthCount; //月计数
        private long weekCount; //周计数
        private long yearCount; //年计数

        public long getDayCount() {
            return dayCount;
        }

        public long getMonthCount() {
            return monthCount;
        }

        public long getWeekCount() {
            return weekCount;
        }

        public long getYearCount() {
            return yearCount;
        }

        public void setDayCount(long dayCount) {
            this.dayCount = dayCount;
        }

        public void setMonthCount(long monthCount) {
            this.monthCount = monthCount;
        }

        public void setWeekCount(long weekCount) {
            this.weekCount = weekCount;
        }

        public void setYearCount(long yearCount) {
            this.yearCount = yearCount;
        }
    }
}
