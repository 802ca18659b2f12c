/*
 * Extends RepairLocationPar with fault category details, symptom ids, trapped-person data, a
 * handling description, a result remark, and lists of signature, image and video strings. Every
 * field has a plain getter and setter. The setters store each list reference as passed, with no
 * copying or null checks, so later changes to the caller's list show up in this object.
 */
package com.bit.elevator.beanpar;

import com.bit.elevator.modle.work.bean.FaultDetailsBean;

import java.util.List;

public class SubmitRepairOrderPar extends RepairLocationPar {

    private List<FaultDetailsBean> faultCategoryDetails;
    /**
     * The count is held as a String and set apart from the trappedPerson flag; nothing here ties
     * the two together.
     */
    private String trappedPersonNum;
    private boolean trappedPerson;
    private String dealWithDescription;
    /**
     * employeeSign, images and videos hold one string per item; both null and empty lists are
     * accepted.
     */
    private List<String> employeeSign;
    private List<String> images;
    private String resultRemark;
    private List<String> symptomIds;
    private List<String> videos;

    public List<FaultDetailsBean> getFaultCategoryDetails() {
        return faultCategoryDetails;
    }

    public void setFaultCategoryDetails(List<FaultDetailsBean> faultCategoryDetails) {
        this.faultCategoryDetails = faultCategoryDetails;
    }

    public String getTrappedPersonNum() {
        return trappedPersonNum;
    }

    public void setTrappedPersonNum(String trappedPersonNum) {
        this.trappedPersonNum = trappedPersonNum;
    }

    /**
     * This boolean getter uses the is prefix, unlike SignInRepairPar's getTrappedPerson.
     */
    public boolean isTrappedPerson() {
        return trappedPerson;
    }

    public void setTrappedPerson(boolean trappedPerson) {
        this.trappedPerson = trappedPerson;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    public void setDealWithDescription(String dealWithDescription) {
        this.dealWithDescription = dealWithDescription;
    }

    public List<String> getEmployeeSign() {
        return employeeSign;
    }

    public void setEmployeeSign(List<String> employeeSign) {
        this.employeeSign = employeeSign;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getResultRemark() {
        return resultRemark;
    }

    public void setResultRemark(String resultRemark) {
        this.resultRemark = resultRemark;
    }

    public List<String> getSymptomIds() {
        return symptomIds;
    }

    public void setSymptomIds(List<String> symptomIds) {
        this.symptomIds = symptomIds;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
