/*
 * Holds one receipt: bill identifiers, the paid amount and time, remarks, image paths and a nested
 * PayerBean for the payer. Each of the nineteen fields has a getter that returns it as stored and
 * a setter that replaces it; nothing is derived or checked. Six fields are typed Object, so they
 * accept any value, and readers must test the runtime type before use. imagePath and payer are
 * held by reference, so changes made through a returned list or PayerBean show up in this
 * instance.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

/**
 * description：获取收据详情bean
 */

public class ReceiptBean {

    /**
     * Typed Object, like invoicing, receiver, recordedAmount, confirmTime and recordedTime: any
     * value is accepted, it is null until set, and readers must use instanceof before casting.
     */
    private Object accountant;
    private String checkRemark;
    private String billId;
    private Object invoicing;
    private String serialNum;
    private Object receiver;
    private String payRemark;
    /**
     * Raw long with no unit applied here; 0 when never set.
     */
    private long payTime;
    private String billNum;
    private String id;
    private int payType;
    /**
     * A double, whereas recordedAmount is an Object, so comparing the two needs recordedAmount
     * checked as a Number and converted first.
     */
    private double payments;
    private Object recordedAmount;
    private PayerBean payer;
    private Object confirmTime;
    /**
     * Int code stored as given; the class gives no meaning to its values.
     */
    private int paymentLogStatus;
    private Object recordedTime;
    private String recordRemark;
    /**
     * The list reference itself is stored; it is null when unset and may also be empty.
     */
    private List<String> imagePath;

    public Object getAccountant() {
        return accountant;
    }

    public String getBillId() {
        return billId;
    }

    public String getBillNum() {
        return billNum;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public Object getConfirmTime() {
        return confirmTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing paths through it changes
     * this bean.
     */
    public List<String> getImagePath() {
        return imagePath;
    }

    public Object getInvoicing() {
        return invoicing;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * May return null; a chained call such as getPayer().getName() needs a null check first.
     */
    public PayerBean getPayer() {
        return payer;
    }

    public int getPaymentLogStatus() {
        return paymentLogStatus;
    }

    public double getPayments() {
        return payments;
    }

    public Object getReceiver() {
        return receiver;
    }

    public String getRecordRemark() {
        return recordRemark;
    }

    public Object getRecordedAmount() {
        return recordedAmount;
    }

    public Object getRecordedTime() {
        return recordedTime;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setAccountant(Object accountant) {
        this.accountant = accountant;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setConfirmTime(Object confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }

    public void setInvoicing(Object invoicing) {
        this.invoicing = invoicing;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayer(PayerBean payer) {
        this.payer = payer;
    }

    public void setPaymentLogStatus(int paymentLogStatus) {
        this.paymentLogStatus = paymentLogStatus;
    }

    public void setPayments(double payments) {
        this.payments = payments;
    }

    public void setReceiver(Object receiver) {
        this.receiver = receiver;
    }

    public void setRecordRemark(String recordRemark) {
        this.recordRemark = recordRemark;
    }

    public void setRecordedAmount(Object recordedAmount) {
        this.recordedAmount = recordedAmount;
    }

    public void setRecordedTime(Object recordedTime) {
        this.recordedTime = recordedTime;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * Four string fields with plain accessors. ReceiverIdsBean in ReceiptDetailsBean has the same
     * shape but is a separate type, so neither can be assigned to the other.
     */
    public static class PayerBean {

        private String phone;
        private String remark;
        private String name;
        private String id;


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
