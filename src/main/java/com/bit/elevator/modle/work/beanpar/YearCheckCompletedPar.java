/*
 * Parameters for completing a yearly check. They build on OrderSubmitPar with the inspector's
 * signature, the per-item results as CheckItem entries and an overspeed-limiter record reused from
 * YearCheckDetailsBean. They also hold reinspection content with its signatures, and a renovate
 * flag. The accessors only store and return values.
 */
package com.bit.elevator.modle.work.beanpar;

import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;

import java.io.Serializable;
import java.util.List;

public class YearCheckCompletedPar extends OrderSubmitPar {

    private String inspectorAutograph;
    private List<YearCheckCompletedPar.CheckItem> items;
    /**
     * Reuses the nested type of YearCheckDetailsBean, so the submitted limiter data has the same
     * shape as the detail data it was read from.
     */
    private YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterRequest;
    /**
     * A list, unlike the two single-string signatures, so it can carry several signatures.
     */
    private List<String> reinspectEmpAutograph;
    private String reinspectionContent;
    private String reinspectorAutograph;
    /**
     * Primitive int, so 0 when never set.
     */
    private int renovateFlag;

    public String getInspectorAutograph() {
        return inspectorAutograph;
    }

    public void setInspectorAutograph(String inspectorAutograph) {
        this.inspectorAutograph = inspectorAutograph;
    }

    public List<YearCheckCompletedPar.CheckItem> getItems() {
        return items;
    }

    public void setItems(List<YearCheckCompletedPar.CheckItem> items) {
        this.items = items;
    }

    public YearCheckDetailsBean.OverspeedLimiterCheckBean getOverspeedLimiterRequest() {
        return overspeedLimiterRequest;
    }

    public void setOverspeedLimiterRequest(YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterRequest) {
        this.overspeedLimiterRequest = overspeedLimiterRequest;
    }

    public List<String> getReinspectEmpAutograph() {
        return reinspectEmpAutograph;
    }

    public void setReinspectEmpAutograph(List<String> reinspectEmpAutograph) {
        this.reinspectEmpAutograph = reinspectEmpAutograph;
    }

    public String getReinspectionContent() {
        return reinspectionContent;
    }

    public void setReinspectionContent(String reinspectionContent) {
        this.reinspectionContent = reinspectionContent;
    }

    public String getReinspectorAutograph() {
        return reinspectorAutograph;
    }

    public void setReinspectorAutograph(String reinspectorAutograph) {
        this.reinspectorAutograph = reinspectorAutograph;
    }

    public int getRenovateFlag() {
        return renovateFlag;
    }

    public void setRenovateFlag(int renovateFlag) {
        this.renovateFlag = renovateFlag;
    }

    /**
     * One check item's outcome, matched by id: result text, integer status, finish time and the
     * images taken after the check.
     */
    public static class CheckItem implements Serializable {

        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<String> afterCheckImages;
        private String checkResult;
        /**
         * Primitive int, so 0 when never set; the status codes are not defined here.
         */
        private int checkStatus;
        /**
         * Held as an int, unlike the long and Long time fields of the other parameter classes.
         */
        private int finishedTime;
        private String id;

        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(int finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
