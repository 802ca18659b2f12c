/*
 * Holds one page of receipt statistics records. The outer class carries paging counters and a list
 * of RecordsBean rows, and each row carries its own list of ReceiversBean. Nothing computes or
 * checks the counters, so total, totalPage, pageSize and currentPage are only as consistent as the
 * values set into them. Getters return the stored list references, so the records and receivers
 * lists are shared with whoever set them.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

public class ReceiptStatisticsListBean {

    /**
     * No base of 0 or 1 is enforced. The value is whatever the setter received, negative numbers
     * included.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Not derived from records.size(). total and totalPage are set independently: for example, a
     * page of 10 records can carry total 35 and totalPage 4, and nothing here checks that 35
     * divided by 10 rounded up equals 4.
     */
    private int total;
    private int totalPage;
    /**
     * Null until setRecords is called, so callers iterating it must check for null first.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the live list, not a copy. Adding or removing rows through it changes this bean's
     * contents.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * Accepts any int with no check against totalPage, so a current page beyond the last page is
     * not rejected.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * A static nested class, so a row can be built without an outer instance. It has only fields
     * and accessors.
     */
    public static class RecordsBean {

        /**
         * An int, while accountTime below is a long. No relation between the two is computed here.
         */
        private int accountAge;
        /**
         * A long stored unchanged, with no unit or conversion applied in this class.
         */
        private long accountTime;
        /**
         * Stored as given, not computed from receivables minus receipts. For example, receivables
         * 500, receipts 200 and arrearages 0 can coexist.
         */
        private long arrearages;
        private int behalfCode;
        private String billNum;
        private int billStatus;
        private int billType;
        private String companyId;
        private String companyName;
        /**
         * confirmedAmount and unconfirmedAmount are independent fields. Their sum is not checked
         * against receivables or any other amount.
         */
        private long confirmedAmount;
        private String creatorId;
        private String delayRemark;
        /**
         * Typed Object, like payType, projectId and settlementTime. The runtime type is whatever
         * the setter was given, so callers must check it before casting.
         */
        private Object delayTime;
        private String id;
        private Object payType;
        private Object projectId;
        private String propertyId;
        private String propertyName;
        private long receipts;
        private long receivables;
        private Object settlementTime;
        private String sourceId;
        private String sourceNum;
        /**
         * Held as a String even if its content looks numeric. Nothing parses or validates it here.
         */
        private String stages;
        private long unconfirmedAmount;
        private String userId;
        private String userName;
        private String userPhone;
        /**
         * Null until setReceivers is called. It holds the caller's list reference, not a copy.
         */
        private List<ReceiversBean> receivers;

        public int getAccountAge() {
            return accountAge;
        }

        public long getAccountTime() {
            return accountTime;
        }

        public long getArrearages() {
            return arrearages;
        }

        public int getBehalfCode() {
            return behalfCode;
        }

        public String getBillNum() {
            return billNum;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public int getBillType() {
            return billType;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getConfirmedAmount() {
            return confirmedAmount;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDelayRemark() {
            return delayRemark;
        }

        public Object getDelayTime() {
            return delayTime;
        }

        public String getId() {
            return id;
        }

        public Object getPayType() {
            return payType;
        }

        public Object getProjectId() {
            return projectId;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public long getReceipts() {
            return receipts;
        }

        public long getReceivables() {
            return receivables;
        }


        public Object getSettlementTime() {
            return settlementTime;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public String getStages() {
            return stages;
        }

        public long getUnconfirmedAmount() {
            return unconfirmedAmount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public List<ReceiversBean> getReceivers() {
            return receivers;
        }

        public void setAccountAge(int accountAge) {
            this.accountAge = accountAge;
        }

        public void setAccountTime(long accountTime) {
            this.accountTime = accountTime;
        }

        public void setArrearages(long arrearages) {
            this.arrearages = arrearages;
        }

        public void setBehalfCode(int behalfCode) {
            this.behalfCode = behalfCode;
        }

        public void setBillNum(String billNum) {
            this.billNum = billNum;
        }

        public void setBillStatus(int billStatus) {
            this.billStatus = billStatus;
        }

        public void setBillType(int billType) {
            this.billType = billType;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setConfirmedAmount(long confirmedAmount) {
            this.confirmedAmount = confirmedAmount;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDelayRemark(String delayRemark) {
            this.delayRemark = delayRemark;
        }

        public void setDelayTime(Object delayTime) {
            this.delayTime = delayTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPayType(Object payType) {
            this.payType = payType;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setReceipts(long receipts) {
            this.receipts = receipts;
        }

        public void setReceivables(long receivables) {
            this.receivables = receivables;
        }

        /**
         * Assigns the reference directly, so a later change to the passed list also changes this
         * row's receivers.
         */
        public void setReceivers(List<ReceiversBean> receivers) {
            this.receivers = receivers;
        }


        public void setSettlementTime(Object settlementTime) {
            this.settlementTime = settlementTime;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceNum(String sourceNum) {
            this.sourceNum = sourceNum;
        }

        public void setStages(String stages) {
            this.stages = stages;
        }

        public void setUnconfirmedAmount(long unconfirmedAmount) {
            this.unconfirmedAmount = unconfirmedAmount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }


        /**
         * A static nested class inside RecordsBean, referenced from outside as
         * ReceiptStatisticsListBean.RecordsBean.ReceiversBean. Its four String fields each stay
         * null until set.
         */
        public static class ReceiversBean {

            private String id;
            private String name;
            private String phone;
            /**
             * Free text with no length or format check.
             */
            private String remark;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
