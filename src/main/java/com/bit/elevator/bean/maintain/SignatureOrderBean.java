/*
 * Holds one page of signature-order records: paging numbers (current page, page size, total, total
 * page) and a list of DataBean records. Each DataBean carries one order's place, company,
 * elevator, plan, template and work group data, a finish time, a select flag and a list of worker
 * signature pictures in the nested DTO. All members are plain getters and setters, and nothing
 * checks that the paging numbers agree with each other or with the size of records.
 */
package com.bit.elevator.bean.maintain;

import java.util.List;

/**
 * 签字领取工单item
 */

public class SignatureOrderBean{

    /**
     * The paging ints start at 0 and are stored as given; totalPage is not computed from total and
     * pageSize here.
     */
    private int currentPage;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * getRecords returns null until setRecords is called, so callers iterating it must check for
     * null first.
     */
    private List<DataBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<DataBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<DataBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One order row in records; every field uses plain accessors, so strings stay null and numbers
     * 0 until set.
     */
    public static class DataBean {

        private String address;
        private String buildNum;
        private String communityId;
        private String communityName;
        private String companyId;
        private String companyName;
        private String elevatorName;
        /**
         * finishTime is a long that reads 0 when never set.
         */
        private long finishTime;
        private String id;
        /**
         * The getter and setter pass the same array reference, so writing into the returned array
         * changes this record.
         */
        private double[] location;
        private String maintenanceNum;
        /**
         * orderType is an int and reads 0 when never set.
         */
        private int orderType;
        private String planId;
        private String planName;
        private String projectName;
        private String propCompanyId;
        private String propCompanyName;
        private String registerCode;
        /**
         * select starts false and has an is-style getter; no code here ties it to any other field.
         */
        private boolean select;
        private String templateId;
        private String templateName;
        private String workGroupId;
        /**
         * Returned as stored, so it is null unless set.
         */
        private List<MaintenanceOrderWorkerSignaturePictureDTO> maintenanceOrderWorkerSignaturePicture;

        public String getAddress() {
            return address;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getId() {
            return id;
        }

        public double[] getLocation() {
            return location;
        }

        public String getMaintenanceNum() {
            return maintenanceNum;
        }

        public List<MaintenanceOrderWorkerSignaturePictureDTO> getMaintenanceOrderWorkerSignaturePicture() {
            return maintenanceOrderWorkerSignaturePicture;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getPropCompanyId() {
            return propCompanyId;
        }

        public String getPropCompanyName() {
            return propCompanyName;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getTemplateId() {
            return templateId;
        }

        public String getTemplateName() {
            return templateName;
        }

        public String getWorkGroupId() {
            return workGroupId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuildNum(String buildNum) {
            this.buildNum = buildNum;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(double[] location) {
            this.location = location;
        }

        public void setMaintenanceNum(String maintenanceNum) {
            this.maintenanceNum = maintenanceNum;
        }

        public void setMaintenanceOrderWorkerSignaturePicture(List<MaintenanceOrderWorkerSignaturePictureDTO> maintenanceOrderWorkerSignaturePicture) {
            this.maintenanceOrderWorkerSignaturePicture = maintenanceOrderWorkerSignaturePicture;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPropCompanyId(String propCompanyId) {
            this.propCompanyId = propCompanyId;
        }

        public void setPropCompanyName(String propCompanyName) {
            this.propCompanyName = propCompanyName;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }


        /**
         * One signer entry inside a record: picture url, user id and user name, all strings that
         * stay null unless set.
         */
        public static class MaintenanceOrderWorkerSignaturePictureDTO {

            private String pictureUrl;
            private String userId;
            private String userName;

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
