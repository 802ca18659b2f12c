/*
 * Read-only list of payment records. Each record carries bill and serial numbers, an amount paid,
 * pay and recorded times, int codes for pay type, invoicing and log status, remarks, image paths,
 * and PersonBean entries for the accountant and the receiver. PersonBean is nested inside
 * RecordsBean, so outside code names it ReceiptFlowListBean.RecordsBean.PersonBean.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.io.Serializable;
import java.util.List;

public class ReceiptFlowListBean implements Serializable {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {

        /**
         * The accountant and the receiver share PersonBean, which holds only a name. Either may be
         * null when absent, so getName needs a null check on the person first.
         */
        private PersonBean accountant;
        private String billNum;
        private String id;
        private List<String> imagePath;
        private int invoicing;
        private String payRemark;
        private long payTime;
        private int payType;
        private int paymentLogStatus;
        /**
         * A double amount, so sums over several records can pick up binary rounding; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double payments;
        private PersonBean receiver;
        private String recordRemark;
        private long recordedTime;
        private String serialNum;

        public PersonBean getAccountant() {
            return accountant;
        }

        public String getBillNum() {
            return billNum;
        }

        public String getId() {
            return id;
        }

        public List<String> getImagePath() {
            return imagePath;
        }

        public int getInvoicing() {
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

        public int getPaymentLogStatus() {
            return paymentLogStatus;
        }

        public double getPayments() {
            return payments;
        }

        public PersonBean getReceiver() {
            return receiver;
        }

        public String getRecordRemark() {
            return recordRemark;
        }

        public long getRecordedTime() {
            return recordedTime;
        }

        public String getSerialNum() {
            return serialNum;
        }


        /**
         * Must stay Serializable, because RecordsBean holds two of these and serializing a record
         * writes both persons.
         */
        public static class PersonBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
