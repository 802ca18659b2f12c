package com.bit.elevator.modle.work.beanpar;

import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;

import java.io.Serializable;
import java.util.List;

public class YearCheckCompletedPar implements Serializable {

    private String address;
    private String city;
    private String district;
    private List<String> empAutograph;
    private String inspectorAutograph;
    private List<YearCheckCompletedPar.CheckItem> items;
    private List<Double> location;
    private String maintenanceContent;
    private String orderId;
    private YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterRequest;
    private String province;
    private List<String> reinspectEmpAutograph;
    private String reinspectionContent;
    private String reinspectorAutograph;
    private int renovateFlag;
    private String templateId;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<String> getEmpAutograph() {
        return empAutograph;
    }

    public void setEmpAutograph(List<String> empAutograph) {
        this.empAutograph = empAutograph;
    }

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

    public List<Double> getLocation() {
        return location;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public YearCheckDetailsBean.OverspeedLimiterCheckBean getOverspeedLimiterRequest() {
        return overspeedLimiterRequest;
    }

    public void setOverspeedLimiterRequest(YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterRequest) {
        this.overspeedLimiterRequest = overspeedLimiterRequest;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public static class CheckItem implements Serializable {

        private List<String> afterCheckImages;
        private String checkResult;
        private int checkStatus;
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
