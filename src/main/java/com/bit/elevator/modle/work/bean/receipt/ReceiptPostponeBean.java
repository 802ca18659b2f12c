/*
 * Holds one bill's data with the same field names as ReceiptListBean.RecordsBean, but with
 * delayTime typed long and receipts typed Object instead of double. Every field has a getter that
 * returns it unchanged and a setter that replaces it; none is derived or validated. Code that
 * moves data between this class and RecordsBean or ReceiptDetailsBean must therefore convert those
 * two fields rather than assign them directly.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

/**
 * description：延期bean
 */

public class ReceiptPostponeBean {

    private Object settlementTime;
    /**
     * No relation to receipts or arrearages is kept. Each amount holds whatever its setter last
     * received, and 0.0 by default.
     */
    private double receivables;
    private int billStatus;
    private int billType;
    private double confirmedAmount;
    private int accountAge;
    private int behalfCode;
    /**
     * Object, unlike the double receipts elsewhere. To compute receivables 100.0 minus a stored
     * 40, read it with ((Number) receipts).doubleValue() to get 60.0. If the field is null, that
     * call throws NullPointerException.
     */
    private Object receipts;
    private String userId;
    private double arrearages;
    private String companyId;
    private String sourceNum;
    private String propertyName;
    private String id;
    private String stages;
    /**
     * Free text stored as given; it may be null even when delayTime is set.
     */
    private String delayRemark;
    /**
     * A long, so an unset value reads 0 rather than null and cannot be told apart from an explicit
     * 0.
     */
    private long delayTime;
    private String propertyId;
    private String userPhone;
    private String userName;
    private String companyName;
    /**
     * Int code stored as given, as are billStatus, billType and behalfCode.
     */
    private int payType;
    private long accountTime;
    private String sourceId;
    private String billNum;
    private double unconfirmedAmount;
    /**
     * Wildcard list: elements read only as Object, and only null can be added through it.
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

    /**
     * Callers must check the runtime type before using this in arithmetic.
     */
    public Object getReceipts() {
        return receipts;
    }

    public double getReceivables() {
        return receivables;
    }

    /**
     * Returns the stored reference, not a copy.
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

    /**
     * Stores the long as given, with no check that it falls after accountTime.
     */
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

    /**
     * Any object is accepted, so a String or a Number may arrive here alike.
     */
    public void setReceipts(Object receipts) {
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
     * Accepts any string, with no format check.
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
