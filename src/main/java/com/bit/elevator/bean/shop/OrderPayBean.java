/*
 * Pairs an int payment type with a nested ResultDTO that holds a payment request's result: code
 * URL, creation time, merchant order number, order state, pay data and prepay id. Both levels are
 * plain mutable holders whose setters store values unchanged.
 */
package com.bit.elevator.bean.shop;

public class OrderPayBean {

    private int payType;
    private ResultDTO result;

    public int getPayType() {
        return payType;
    }

    /**
     * Returns null until setResult has been called, so read the nested fields only after a null
     * check.
     */
    public ResultDTO getResult() {
        return result;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * A static nested class, so instances can exist without an outer OrderPayBean. codeUrl and
     * payData are kept as unparsed strings, and orderState is a bare int with no values defined
     * here.
     */
    public static class ResultDTO {

        private String codeUrl;
        private long createTime;
        private String mchOrderNo;
        private int orderState;
        private String payData;
        private String prepayId;

        public String getCodeUrl() {
            return codeUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getMchOrderNo() {
            return mchOrderNo;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getPayData() {
            return payData;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setMchOrderNo(String mchOrderNo) {
            this.mchOrderNo = mchOrderNo;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setPayData(String payData) {
            this.payData = payData;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }
    }
}
