/*
 * Holds refund detail data as two lists: PlanDTO plans and RecordDTO records. Each plan carries
 * FileDTO attachments and each record carries UserDTO entries. The classes only hold values; no
 * method links a record to a plan, so matching RecordDTO.repaymentPlanId to PlanDTO.id is left to
 * callers. Amounts are doubles and dates are longs, stored unchanged, and getters hand back the
 * same list references the setters received.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

public class RefundDetailBean {

    /**
     * Null until setPlans is called. Plans and records are set independently, so one can be filled
     * while the other stays null.
     */
    private List<PlanDTO> plans;
    /**
     * Not linked to plans by any code here. Each RecordDTO carries a repaymentPlanId that callers
     * can compare with PlanDTO.id.
     */
    private List<RecordDTO> records;

    public List<PlanDTO> getPlans() {
        return plans;
    }

    public List<RecordDTO> getRecords() {
        return records;
    }

    public void setPlans(List<PlanDTO> plans) {
        this.plans = plans;
    }

    public void setRecords(List<RecordDTO> records) {
        this.records = records;
    }

    /**
     * A static nested class pairing a user id with a name. Both stay null until set, and nothing
     * enforces that they refer to the same user.
     */
    public static class UserDTO {

        private String userId;
        private String userName;

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * Three String fields with no checks. ext is not derived from fileName, so a name ending in
     * ".pdf" can carry any ext value.
     */
    public static class FileDTO {

        private String ext;
        private String fileName;
        /**
         * Stored as plain text; it is not parsed or checked as a URL here.
         */
        private String url;

        public String getExt() {
            return ext;
        }

        public String getFileName() {
            return fileName;
        }

        public String getUrl() {
            return url;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A static nested class for one repayment entry. Its own userId and userName are separate from
     * the users in userSet, and nothing keeps them in step.
     */
    public static class RecordDTO {

        private long createAt;
        private String id;
        private String remark;
        /**
         * A double, so fractional amounts are kept but binary rounding applies. For example, 0.1
         * plus 0.2 sums to 0.30000000000000004, which matters if callers total or compare these
         * amounts.
         */
        private double repaymentAmount;
        /**
         * Stored unchanged as a long. No unit or time zone is applied in this class.
         */
        private long repaymentDate;
        /**
         * A plain String not checked against any PlanDTO.id, so it may name a plan that is absent
         * from the enclosing plans list.
         */
        private String repaymentPlanId;
        private String userId;
        private String userName;
        /**
         * Null until setUserSet is called. It is a List, so duplicate entries and their order are
         * kept exactly as set.
         */
        private List<UserDTO> userSet;

        public long getCreateAt() {
            return createAt;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public double getRepaymentAmount() {
            return repaymentAmount;
        }

        public long getRepaymentDate() {
            return repaymentDate;
        }

        public String getRepaymentPlanId() {
            return repaymentPlanId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public List<UserDTO> getUserSet() {
            return userSet;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepaymentAmount(double repaymentAmount) {
            this.repaymentAmount = repaymentAmount;
        }

        public void setRepaymentDate(long repaymentDate) {
            this.repaymentDate = repaymentDate;
        }

        public void setRepaymentPlanId(String repaymentPlanId) {
            this.repaymentPlanId = repaymentPlanId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserSet(List<UserDTO> userSet) {
            this.userSet = userSet;
        }


    }

    /**
     * A static nested class describing one plan. Its total, cleared and not-cleared repayment
     * amounts are separate fields, and none is computed from another.
     */
    public static class PlanDTO {

        /**
         * amount and planRepaymentAmount are distinct doubles with no relation enforced between
         * them.
         */
        private double amount;
        private int batch;
        private String communityAddress;
        private String communityName;
        private String companyId;
        private String contractId;
        private String contractNum;
        private long createAt;
        private String customerId;
        private String customerName;
        private String id;
        /**
         * An int here, whereas RefundListBean.RecordsDTO holds overDueDays as a String, so moving
         * a value between the two needs a conversion.
         */
        private int overDueDays;
        private String planName;
        private String planNumber;
        private double planRepaymentAmount;
        /**
         * Not derived from the other amounts. planRepaymentClearedAmount plus
         * planRepaymentNotClearedAmount is not checked to equal planRepaymentAmount, so values
         * such as 100.0, 40.0 and 50.0 can coexist.
         */
        private double planRepaymentClearedAmount;
        private long planRepaymentDate;
        private double planRepaymentNotClearedAmount;
        private String remark;
        private long signDate;
        /**
         * A bare int with no mapping to named states here. It reads 0 when never set.
         */
        private int status;
        private long updateAt;
        private String userId;
        private String userName;
        /**
         * Null until setFiles is called. The FileDTO entries are held by reference.
         */
        private List<FileDTO> files;

        public double getAmount() {
            return amount;
        }

        public int getBatch() {
            return batch;
        }

        public String getCommunityAddress() {
            return communityAddress;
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

        public int getOverDueDays() {
            return overDueDays;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanNumber() {
            return planNumber;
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

        public List<FileDTO> getFiles() {
            return files;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBatch(int batch) {
            this.batch = batch;
        }

        public void setCommunityAddress(String communityAddress) {
            this.communityAddress = communityAddress;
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

        public void setOverDueDays(int overDueDays) {
            this.overDueDays = overDueDays;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }

        public void setPlanNumber(String planNumber) {
            this.planNumber = planNumber;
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
         * Keeps the caller's list itself, so edits made to it afterwards appear through getFiles.
         */
        public void setFiles(List<FileDTO> files) {
            this.files = files;
        }

    }
}
