/*
 * Holds one page of refund list entries: paging counters and a list of RecordsDTO rows, with no
 * logic of its own. The counters are not computed from records, so they are only as consistent as
 * the values set. RecordsDTO carries many of the same fields as RefundDetailBean.PlanDTO but not
 * all of them. It holds overDueDays as a String and files as a wildcard list.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

public class RefundListBean {

    /**
     * No base is enforced; the value is whatever was set.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Set independently of totalPage and records. For example, total 0 with a non-empty records
     * list is not rejected.
     */
    private int total;
    private int totalPage;
    /**
     * Null until setRecords is called. The reference is kept, not copied.
     */
    private List<RecordsDTO> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * A static nested class for one list row. Amounts are doubles and dates are longs, all stored
     * unchanged with no unit applied.
     */
    public static class RecordsDTO {

        private double amount;
        private int batch;
        private String communityName;
        private String companyId;
        private String contractId;
        private String contractNum;
        private long createAt;
        private String customerId;
        private String customerName;
        private String id;
        /**
         * A String, so it may be null or non-numeric. Callers needing a number must parse it and
         * handle the NumberFormatException that Integer.parseInt throws on text such as "".
         */
        private String overDueDays;
        private String planName;
        /**
         * As in PlanDTO, the cleared and not-cleared amounts are not checked to add up to this
         * total, so 100.0, 30.0 and 30.0 can coexist.
         */
        private double planRepaymentAmount;
        private double planRepaymentClearedAmount;
        private long planRepaymentDate;
        private double planRepaymentNotClearedAmount;
        private String remark;
        private long signDate;
        /**
         * A bare int that reads 0 if never set. No named states are defined here.
         */
        private int status;
        private long updateAt;
        private String userId;
        private String userName;
        /**
         * Wildcard-typed, so elements come back as Object and must be checked before casting.
         * Unlike PlanDTO.files, it is not tied to FileDTO.
         */
        private List<?> files;

        public double getAmount() {
            return amount;
        }

        public int getBatch() {
            return batch;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContractId() {
            return contractId;
        }

        public String getContractNum() {
            return contractNum;
        }

        public long getCreateAt() {
            return createAt;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getId() {
            return id;
        }

        public String getOverDueDays() {
            return overDueDays;
        }

        public String getPlanName() {
            return planName;
        }

        public double getPlanRepaymentAmount() {
            return planRepaymentAmount;
        }

        public double getPlanRepaymentClearedAmount() {
            return planRepaymentClearedAmount;
        }

        public long getPlanRepaymentDate() {
            return planRepaymentDate;
        }

        public double getPlanRepaymentNotClearedAmount() {
            return planRepaymentNotClearedAmount;
        }

        public String getRemark() {
            return remark;
        }

        public long getSignDate() {
            return signDate;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateAt() {
            return updateAt;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the stored list itself. Its element type is unknown to the compiler, so nothing
         * can be added to it except null.
         */
        public List<?> getFiles() {
            return files;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOverDueDays(String overDueDays) {
            this.overDueDays = overDueDays;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanRepaymentAmount(double planRepaymentAmount) {
            this.planRepaymentAmount = planRepaymentAmount;
        }

        public void setPlanRepaymentClearedAmount(double planRepaymentClearedAmount) {
            this.planRepaymentClearedAmount = planRepaymentClearedAmount;
        }

        public void setPlanRepaymentDate(long planRepaymentDate) {
            this.planRepaymentDate = planRepaymentDate;
        }

        public void setPlanRepaymentNotClearedAmount(double planRepaymentNotClearedAmount) {
            this.planRepaymentNotClearedAmount = planRepaymentNotClearedAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSignDate(long signDate) {
            this.signDate = signDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateAt(long updateAt) {
            this.updateAt = updateAt;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Accepts a list of any element type and stores the reference as given.
         */
        public void setFiles(List<?> files) {
            this.files = files;
        }
    }
}
