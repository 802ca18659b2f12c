/*
 * Holds the details of one bill: its amounts (receivables, receipts, arrearages, confirmed and
 * unconfirmed sums), times, status and type codes, property, company and user identifiers, and a
 * list of ReceiverIdsBean entries. All twenty-seven fields are private, with a getter that returns
 * the value as stored and a setter that replaces it. The billType pair comes after the other
 * accessors but works the same way. No amount is computed from another, so an instance is only as
 * consistent as the values its caller sets.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

/**
 * description：账单详情bean
 */

public class ReceiptDetailsBean {

    /**
     * Kept as text, not a number, so any string is accepted, including an empty one.
     */
    private String stages;
    /**
     * No invariant ties receivables, receipts and arrearages together. With receivables 100.0 and
     * receipts 40.0, arrearages still reads 0.0 until setArrearages is called, with 60.0 or any
     * other value.
     */
    private double receivables;
    private int payType;
    /**
     * Independent of confirmedAmount. Both are doubles, so adding them can carry binary rounding
     * error.
     */
    private double unconfirmedAmount;
    /**
     * Any int is accepted, with 0 when never set.
     */
    private int accountAge;
    /**
     * Long here, while ReceiptListBean.RecordsBean types delayTime as Object, so copying between
     * them needs a conversion.
     */
    private long delayTime;
    private String propertyName;
    /**
     * Typed Object, so it is null until set and must be type-checked before a cast.
     */
    private Object settlementTime;
    private String userName;
    /**
     * Int code, like payType and behalfCode; stored as given with 0 when unset.
     */
    private int billStatus;
    private String userId;
    private String sourceId;
    private String companyId;
    private String address;
    private String companyName;
    private double arrearages;
    private String id;
    private double receipts;
    private long accountTime;
    private String sourceNum;
    private String remark;
    private String propertyId;
    private String billNum;
    /**
     * Int code with no meaning attached by this class.
     */
    private int behalfCode;
    private double confirmedAmount;
    /**
     * Null until set; the list reference is stored without copying.
     */
    private List<ReceiverIdsBean> receiverIds;
    private int billType;


    public int getAccountAge() {
        return accountAge;
    }

    public long getAccountTime() {
        return accountTime;
    }

    public String getAddress() {
        return address;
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

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getConfirmedAmount() {
        return confirmedAmount;
    }

    public long getDelayTime() {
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
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<ReceiverIdsBean> getReceiverIds() {
        return receiverIds;
    }

    public String getRemark() {
        return remark;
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

    public void setAccountAge(int accountAge) {
        this.accountAge = accountAge;
    }

    public void setAccountTime(long accountTime) {
        this.accountTime = accountTime;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConfirmedAmount(double confirmedAmount) {
        this.confirmedAmount = confirmedAmount;
    }

    public void setDelayTime(long delayTime) {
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

    /**
     * Keeps the caller's list reference; later edits to that list are visible through
     * getReceiverIds.
     */
    public void setReceiverIds(List<ReceiverIdsBean> receiverIds) {
        this.receiverIds = receiverIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * Four string fields with plain accessors, the same shape as ReceiptBean.PayerBean but a
     * distinct type.
     */
    public static class ReceiverIdsBean {

        private String phone;
        private String name;
        private String id;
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
