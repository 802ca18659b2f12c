/*
 * Plain holder pairing an examineId with a checkSignUrl string, set and read through getters and
 * setters with no validation.
 */
package com.bit.elevator.modle.work.beanpar;

public class YearCheckSignUrlUpdatePar {

    private String checkSignUrl;
    private String examineId;

    public String getCheckSignUrl() {
        return checkSignUrl;
    }

    public String getExamineId() {
        return examineId;
    }

    public void setCheckSignUrl(String checkSignUrl) {
        this.checkSignUrl = checkSignUrl;
    }

    public void setExamineId(String examineId) {
        this.examineId = examineId;
    }
}
