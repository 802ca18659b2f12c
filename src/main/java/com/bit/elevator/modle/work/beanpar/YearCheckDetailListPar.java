/*
 * Serializable holder for a plan-time range given by start and end values. It also has a nested
 * ExamineVersionPar that pairs an id with a version number. There is no logic beyond the
 * accessors.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;

public class YearCheckDetailListPar implements Serializable {

    /**
     * Boxed Long, so null can stand for "not given"; a primitive would default to 0 instead.
     */
    private Long endPlanTime;
    private Long startPlanTime;

    public Long getEndPlanTime() {
        return endPlanTime;
    }

    public void setEndPlanTime(Long endPlanTime) {
        this.endPlanTime = endPlanTime;
    }

    public Long getStartPlanTime() {
        return startPlanTime;
    }

    public void setStartPlanTime(Long startPlanTime) {
        this.startPlanTime = startPlanTime;
    }

    /**
     * Static nested and independent of the outer range fields; it only pairs an id with a version.
     */
    public static class ExamineVersionPar implements Serializable {

        private String id;
        /**
         * Primitive long, so 0 when never set.
         */
        private long version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long version) {
            this.version = version;
        }
    }
}
