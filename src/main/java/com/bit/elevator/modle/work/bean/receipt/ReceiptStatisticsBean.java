/*
 * Holds one set of receipt statistics values plus a list of AccountAgeBean entries. It has no
 * logic of its own. Every getter returns exactly what the matching setter last stored, and fields
 * never set keep Java defaults: 0 for numbers and null for month and accountAge.
 */
package com.bit.elevator.modle.work.bean.receipt;

import java.util.List;

public class ReceiptStatisticsBean {

    /**
     * A plain int with no validation. An instance never set reads as 0, so 0 cannot be told apart
     * from "not set".
     */
    private int billType;
    /**
     * The amount fields are all long, so they hold whole numbers only. A value with a fractional
     * part cannot be stored in any of them.
     */
    private long contractAmount;
    private long maintenanceAmount;
    /**
     * Free text whose format nothing here checks. It stays null until setMonth is called.
     */
    private String month;
    private long outstandingAmount;
    private long receipts;
    private long receivables;
    private long unitAmount;
    private long unrecordedAmount;
    /**
     * Null until setAccountAge is called. Callers iterating it must check for null first.
     */
    private List<AccountAgeBean> accountAge;

    public List<AccountAgeBean> getAccountAge() {
        return accountAge;
    }

    public int getBillType() {
        return billType;
    }

    public long getContractAmount() {
        return contractAmount;
    }

    public long getMaintenanceAmount() {
        return maintenanceAmount;
    }

    public String getMonth() {
        return month;
    }

    public long getOutstandingAmount() {
        return outstandingAmount;
    }

    public long getReceipts() {
        return receipts;
    }

    public long getReceivables() {
        return receivables;
    }

    public long getUnitAmount() {
        return unitAmount;
    }

    public long getUnrecordedAmount() {
        return unrecordedAmount;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through getAccountAge.
     */
    public void setAccountAge(List<AccountAgeBean> accountAge) {
        this.accountAge = accountAge;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setContractAmount(long contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setMaintenanceAmount(long maintenanceAmount) {
        this.maintenanceAmount = maintenanceAmount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOutstandingAmount(long outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setReceipts(long receipts) {
        this.receipts = receipts;
    }

    public void setReceivables(long receivables) {
        this.receivables = receivables;
    }

    public void setUnitAmount(long unitAmount) {
        this.unitAmount = unitAmount;
    }

    public void setUnrecordedAmount(long unrecordedAmount) {
        this.unrecordedAmount = unrecordedAmount;
    }

    /**
     * A static nested class, so entries can be created without an enclosing ReceiptStatisticsBean.
     * Each entry pairs a level with a proportion, both ints.
     */
    public static class AccountAgeBean {

        private int accountAgeLevel;
        /**
         * Held as an int, so a proportion with a fractional part cannot be represented. No range
         * such as 0 to 100 is enforced here, and the proportions in a list are not checked to add
         * up to anything.
         */
        private int accountAgeProportion;

        public int getAccountAgeLevel() {
            return accountAgeLevel;
        }

        public int getAccountAgeProportion() {
            return accountAgeProportion;
        }

        public void setAccountAgeLevel(int accountAgeLevel) {
            this.accountAgeLevel = accountAgeLevel;
        }

        public void setAccountAgeProportion(int accountAgeProportion) {
            this.accountAgeProportion = accountAgeProportion;
        }
    }
}
