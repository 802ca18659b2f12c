package com.bit.elevator.beanpar;

import com.bit.elevator.modle.work.bean.FaultDetailsBean;

import java.io.Serializable;
import java.util.List;

public class SubmitRepairOrderPar implements Serializable {

    private List<FaultDetailsBean> faultCategoryDetails;
    private String trappedPersonNum;
    private boolean trappedPerson;
    private String city;
    private String dealWithDescription;
    private String district;
    private List<String> employeeSign;
    private String id;
    private List<String> images;
    private Double[] location;
    private String province;
    private String resultRemark;
    private List<String> symptomIds;
    private List<String> videos;

    public List<FaultDetailsBean> getFaultCategoryDetails() {
        return faultCategoryDetails;
    }

    public String getTrappedPersonNum() {
        return trappedPersonNum;
    }

    public void setTrappedPersonNum(String trappedPersonNum) {
        this.trappedPersonNum = trappedPersonNum;
    }

    public boolean isTrappedPerson() {
        return trappedPerson;
    }

    public void setTrappedPerson(boolean trappedPerson) {
        this.trappedPerson = trappedPerson;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    public void setDealWithDescription(String dealWithDescription) {
        this.dealWithDescription = dealWithDescription;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<String> getEmployeeSign() {
        return employeeSign;
    }

    public void setEmployeeSign(List<String> employeeSign) {
        this.employeeSign = employeeSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Double[] getLocation() {
        return location;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
