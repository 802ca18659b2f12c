/*
 * Mutable parameter holder for one order id, a list of order ids, a list of strings named
 * customerAutograph, a user name, an int insteadconfirm and a nested Comment. Every field is read
 * and written only through plain getters and setters with no checks, so nulls and any int value
 * pass straight through.
 */
package com.bit.elevator.modle.work.beanpar;

import java.util.List;

public class SignaturePropertyPar {

    private String orderId;
    /**
     * Both orderId and orderIds can be set at once; nothing here ties one to the other or checks
     * for duplicates.
     */
    private List<String> orderIds;
    private List<String> customerAutograph;
    private String userName;
    private int insteadconfirm;
    private Comment comment;

    public Comment getComment() {
        return comment;
    }

    public List<String> getCustomerAutograph() {
        return customerAutograph;
    }

    public int getInsteadconfirm() {
        return insteadconfirm;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

    public String getUserName() {
        return userName;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getCustomerAutograph.
     */
    public void setCustomerAutograph(List<String> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    public void setInsteadconfirm(int insteadconfirm) {
        this.insteadconfirm = insteadconfirm;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static nested, so a Comment can be built and filled without a SignaturePropertyPar; its int
     * scores stay 0 until set.
     */
    public static class Comment{
        private int attitudeScore;
        private int commentType;
        private String customerOpinion;
        private int qualityScore;

        public int getAttitudeScore() {
            return attitudeScore;
        }

        public int getCommentType() {
            return commentType;
        }

        public String getCustomerOpinion() {
            return customerOpinion;
        }

        public int getQualityScore() {
            return qualityScore;
        }

        public void setAttitudeScore(int attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public void setCommentType(int commentType) {
            this.commentType = commentType;
        }

        public void setCustomerOpinion(String customerOpinion) {
            this.customerOpinion = customerOpinion;
        }

        public void setQualityScore(int qualityScore) {
            this.qualityScore = qualityScore;
        }

    }
}
