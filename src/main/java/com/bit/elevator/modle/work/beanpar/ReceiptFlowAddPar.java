/*
 * Serializable holder for adding a payment record to a bill: bill id and number, image paths, a
 * remark, an integer pay type and the amount paid. There is no logic beyond the accessors.
 */
package com.bit.elevator.modle.work.beanpar;

import java.io.Serializable;
import java.util.ArrayList;

public class ReceiptFlowAddPar implements Serializable {

    private String billId;
    private String billNum;
    /**
     * Declared as ArrayList rather than List, so the setter only takes ArrayList; the reference is
     * stored as given.
     */
    private ArrayList<String> imagePath;
    private String payRemark;
    /**
     * Primitive int, so 0 when never set; the codes are not defined here.
     */
    private int payType;
    /**
     * Amount as a double, 0.0 by default.
     */
    private double payments;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNum() {
        return billNum;
    }

    public void setBillNum(String billNum) {
        this.billNum = billNum;
    }

    public ArrayList<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(ArrayList<String> imagePath) {
        this.imagePath = imagePath;
    }

    public String getPayRemark() {
        return payRemark;
    }

    public void setPayRemark(String payRemark) {
        this.payRemark = payRemark;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getPayments() {
        return payments;
    }

    public void setPayments(double payments) {
        this.payments = payments;
    }
}
