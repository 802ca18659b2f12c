/*
 * Holds one set of receipt figures as long amounts, along with a month label, a bill type code and
 * a list of account-age entries. The class only stores and returns values. It does not compute
 * totals or check that the amounts are consistent with each other.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class ReceiptStatisticsBean {
    private int billType;
    /**
     * All amount fields are long, so fractional values cannot be stored, and an unset amount reads
     * as 0.
     */
    private long contractAmount;
    private long maintenanceAmount;
    /**
     * Kept as text, and no format is checked.
     */
    private String month;
    private long outstandingAmount;
    private long receipts;
    private long receivables;
    private long unitAmount;
    private long unrecordedAmount;
    /**
     * May be null until set. The getter returns this same list reference rather than a copy.
     */
    private List<AccountAgeBean> accountAge;

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public long getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public long getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public void setMaintenanceAmount(long maintenanceAmount) {
        this.maintenanceAmount = maintenanceAmount;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public long getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(long outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public long getReceipts() {
        return receipts;
    }

    public void setReceipts(long receipts) {
        this.receipts = receipts;
    }

    public long getReceivables() {
        return receivables;
    }

    public void setReceivables(long receivables) {
        this.receivables = receivables;
    }

    public long getUnitAmount() {
        return unitAmount;
    }

    public void setUnitAmount(long unitAmount) {
        this.unitAmount = unitAmount;
    }

    public long getUnrecordedAmount() {
        return unrecordedAmount;
    }

    public void setUnrecordedAmount(long unrecordedAmount) {
        this.unrecordedAmount = unrecordedAmount;
    }

    public List<AccountAgeBean> getAccountAge() {
        return accountAge;
    }

    public void setAccountAge(List<AccountAgeBean> accountAge) {
        this.accountAge = accountAge;
    }

    /**
     * Declared static, so instances can be created without an enclosing ReceiptStatisticsBean.
     */
    public static class AccountAgeBean {
        private int accountAgeLevel;
        /**
         * Both fields in this entry are ints, so a proportion has no fractional part, and each
         * reads 0 when unset.
         */
        private int accountAgeProportion;

        public int getAccountAgeLevel() {
            return accountAgeLevel;
        }

        public void setAccountAgeLevel(int accountAgeLevel) {
            this.accountAgeLevel = accountAgeLevel;
        }

        public int getAccountAgeProportion() {
            return accountAgeProportion;
        }

        public void setAccountAgeProportion(int accountAgeProportion) {
            this.accountAgeProportion = accountAgeProportion;
        }
    }
}
