/*
 * Carries the fields of an after-sale record as a mutable data holder: buyer, handling user,
 * account user, companies, order reference, problem and reason text, refund amount and time,
 * status, an error code and message, and a list of GoodsCountsBean. Every setter stores its
 * argument unchanged, with no validation or conversion. Each getter returns the stored value, and
 * no field is derived from another. Unset object fields read as null, and unset numeric fields
 * read as 0.
 */
package com.bit.elevator.bean.shop;

import java.util.List;

public class AfterSaleRecordBean {

    private String accountUserId;
    private String accountUserName;
    private String afterSaleNum;
    private String afterSaleUserId;
    private String afterSaleUserName;
    private String buyerId;
    private String buyerName;
    private String buyerPhone;
    private String companyId;
    private String companyName;
    /**
     * createAt and refundTime are longs, while the price fields are ints. This class attaches no
     * unit or time zone to either, and both stay at 0 until set.
     */
    private long createAt;
    /**
     * errCode and errMsg are plain strings carried next to the record data. Nothing in this class
     * reads them or links them to status.
     */
    private String errCode;
    private String errMsg;
    private String id;
    private String orderId;
    private String orderNum;
    /**
     * payMethod and status are bare ints with no constants or checks here, so any value is
     * accepted, including 0 when never set.
     */
    private int payMethod;
    private String problemDesc;
    private String reason;
    /**
     * refundPrice and totalPrice are independent ints. No code here requires refundPrice to stay
     * within totalPrice or to be non-negative, and each holds at most 2147483647.
     */
    private int refundPrice;
    private long refundTime;
    private String remark;
    private String sellCompanyId;
    private int status;
    private int totalPrice;
    /**
     * Null until setGoodsCounts is called.
     */
    private List<GoodsCountsBean> goodsCounts;

    public String getAccountUserId() {
        return accountUserId;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public String getAfterSaleNum() {
        return afterSaleNum;
    }

    public String getAfterSaleUserId() {
        return afterSaleUserId;
    }

    public String getAfterSaleUserName() {
        return afterSaleUserName;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this bean. The result may be null.
     */
    public List<GoodsCountsBean> getGoodsCounts() {
        return goodsCounts;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getReason() {
        return reason;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getSellCompanyId() {
        return sellCompanyId;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setAccountUserId(String accountUserId) {
        this.accountUserId = accountUserId;
    }

    public void setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
    }

    public void setAfterSaleNum(String afterSaleNum) {
        this.afterSaleNum = afterSaleNum;
    }

    public void setAfterSaleUserId(String afterSaleUserId) {
        this.afterSaleUserId = afterSaleUserId;
    }

    public void setAfterSaleUserName(String afterSaleUserName) {
        this.afterSaleUserName = afterSaleUserName;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are seen
     * through getGoodsCounts.
     */
    public void setGoodsCounts(List<GoodsCountsBean> goodsCounts) {
        this.goodsCounts = goodsCounts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSellCompanyId(String sellCompanyId) {
        this.sellCompanyId = sellCompanyId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
