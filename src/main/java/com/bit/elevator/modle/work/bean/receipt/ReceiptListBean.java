/*
 * Holds one page of bills: four paging counters and a list of RecordsBean rows. Each row carries
 * bill data much like ReceiptDetailsBean, but with delayTime typed Object and receivers as a
 * wildcard list. All values pass through plain getters and setters unchanged. Nothing computes one
 * paging counter from another or checks the records against them, so a caller paging through
 * results reads currentPage and totalPage exactly as they were set.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

/**
 * description：账单列表bean
 */

public class ReceiptListBean {

    /**
     * Stored as given; totalPage is not derived from it. With total 45 and pageSize 10,
     * ceil(45/10) gives 5 pages, but totalPage stays 0 unless setTotalPage is called.
     */
    private int total;
    private int pageSize;
    private int totalPage;
    /**
     * Not range-checked against totalPage, and this class does not fix whether counting starts at
     * 0 or 1.
     */
    private int currentPage;
    /**
     * Null when unset. Its size is not checked against pageSize, and a last page may hold fewer
     * rows, such as 5 of a possible 10.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself rather than a copy.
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
     * One bill row of the page. It has userPhone, delayRemark and receivers where
     * ReceiptDetailsBean has address, remark and receiverIds; the other fields share names with
     * it.
     */
    public static class RecordsBean {

        private String sourceId;
        private int behalfCode;
        private long accountTime;
        private double unconfirmedAmount;
        private double receipts;
        private String sourceNum;
        private double receivables;
        private String propertyName;
        private String id;
        private String stages;
        private String propertyId;
        /**
         * Typed Object, while ReceiptDetailsBean uses long, so a copy must check for a Number and
         * convert it, for example ((Number) v).longValue().
         */
        private Object delayTime;
        private int accountAge;
        private String userPhone;
        private Object settlementTime;
        private String delayRemark;
        /**
         * Int code stored as given, 0 when unset; this class attaches no meaning to it.
         */
        private int billStatus;
        private int billType;
        private String userId;
        private String companyName;
        /**
         * Not computed from receivables and receipts; with 100.0 and 40.0 set, it reads 0.0 until
         * set explicitly.
         */
        private double arrearages;
        private String userName;
        private int payType;
        private String billNum;
        private String companyId;
        private double confirmedAmount;
        /**
         * Wildcard list: elements can be read only as Object, and nothing but null can be added
         * through this reference.
         */
        private List<?> receivers;

        public int getAccountAge() {
            return accountAge;
        }

        public long getAccountTime() {
            return accountTime;
        }

        public double getArrearages() {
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

        public double getConfirmedAmount() {
            return confirmedAmount;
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

        public int getPayType() {
            return payType;
        }

        public String getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public double getReceipts() {
            return receipts;
        }

        public double getReceivables() {
            return receivables;
        }

        /**
         * Returns the stored reference, null if never set.
         */
        public List<?> getReceivers() {
            return receivers;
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

        public double getUnconfirmedAmount() {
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

        public void setAccountAge(int accountAge) {
            this.accountAge = accountAge;
        }

        public void setAccountTime(long accountTime) {
            this.accountTime = accountTime;
        }

        public void setArrearages(double arrearages) {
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

        public void setConfirmedAmount(double confirmedAmount) {
            this.confirmedAmount = confirmedAmount;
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

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPropertyId(String propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setReceipts(double receipts) {
            this.receipts = receipts;
        }

        public void setReceivables(double receivables) {
            this.receivables = receivables;
        }

        public void setReceivers(List<?> receivers) {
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

        public void setUnconfirmedAmount(double unconfirmedAmount) {
            this.unconfirmedAmount = unconfirmedAmount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Accepts any string; no format check is applied.
         */
        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
