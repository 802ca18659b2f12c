package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.List;

public class MaintenanceSubmitPar implements Serializable {

    private String address;
    private String city;
    private String district;
    private List<String> empAutograph;
    private List<MaintenanceSubmitPar.CheckItem> items;
    private List<Double> location;
    private String maintenanceContent;
    private String orderId;
    private String province;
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

    public List<MaintenanceSubmitPar.CheckItem> getItems() {
        return items;
    }

    public void setItems(List<MaintenanceSubmitPar.CheckItem> items) {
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public static class CheckItem implements Serializable {

        private List<String> afterCheckImages;
        private List<String> beforeCheckImages;
        private String checkResult;
        private int checkStatus;
        private long finishedTime;
        private String id;
        private String remark;

        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public List<String> getBeforeCheckImages() {
            return beforeCheckImages;
        }

        public void setBeforeCheckImages(List<String> beforeCheckImages) {
            this.beforeCheckImages = beforeCheckImages;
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

        public long getFinishedTime() {
            return finishedTime;
        }

        public void setFinishedTime(long finishedTime) {
            this.finishedTime = finishedTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
