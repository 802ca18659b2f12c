/*
 * Holds the details of one contract as plain mutable state: twenty private fields, each with a
 * getter that returns it unchanged and a setter that overwrites it. Nothing is computed, validated
 * or synchronized, so callers may set and read the fields in any order. A field that is never set
 * keeps its Java default: null for strings and 0 for the numbers and dates.
 */
package com.bit.elevator.modle.work.bean.receipt;

/**
 * description：关联合同详情bean
 */

public class BindContractBean  {

    private String signatory;
    /**
     * Int code whose values this class gives no meaning; any int is accepted, and an unset mode
     * reads 0, the same as an explicit 0.
     */
    private int maintenanceMode;
    private String communityAddress;
    /**
     * Money held as a binary double, so sums can drift (0.1 + 0.2 gives 0.30000000000000004);
     * round before display or equality checks.
     */
    private double deductibleExpenses;
    /**
     * Any int is accepted here, including zero or a negative count.
     */
    private int elevatorsNum;
    /**
     * Raw long with no unit or time zone applied by this class; nothing checks that endDate is not
     * earlier than startDate.
     */
    private long startDate;
    private long endDate;
    /**
     * Same double caveats as deductibleExpenses; no relation between the two amounts is enforced.
     */
    private double amount;
    private String propertyRepresentative;
    private String propCompanyName;
    /**
     * Like the other int codes below (payType, maintenancePayWay, source, unitPayWay), stored
     * exactly as given with 0 when unset.
     */
    private int paymentNodeType;
    private int payType;
    private int maintenancePayWay;
    private int source;
    private int unitPayWay;
    private String propertyAddress;
    private String propertyContactPhone;
    private String contractNum;
    /**
     * Raw long like startDate and endDate; no ordering against them is checked.
     */
    private long signDate;
    private String customerName;

    public double getAmount() {
        return amount;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public String getContractNum() {
        return contractNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public double getDeductibleExpenses() {
        return deductibleExpenses;
    }

    public int getElevatorsNum() {
        return elevatorsNum;
    }

    public long getEndDate() {
        return endDate;
    }

    public int getMaintenanceMode() {
        return maintenanceMode;
    }

    public int getMaintenancePayWay() {
        return maintenancePayWay;
    }

    public int getPayType() {
        return payType;
    }

    public int getPaymentNodeType() {
        return paymentNodeType;
    }

    public String getPropCompanyName() {
        return propCompanyName;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public String getPropertyContactPhone() {
        return propertyContactPhone;
    }

    public String getPropertyRepresentative() {
        return propertyRepresentative;
    }

    public long getSignDate() {
        return signDate;
    }

    public String getSignatory() {
        return signatory;
    }

    public int getSource() {
        return source;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getUnitPayWay() {
        return unitPayWay;
    }

    /**
     * Overwrites the amount with no rounding, sign or range check.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCommunityAddress(String communityAddress) {
        this.communityAddress = communityAddress;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDeductibleExpenses(double deductibleExpenses) {
        this.deductibleExpenses = deductibleExpenses;
    }

    public void setElevatorsNum(int elevatorsNum) {
        this.elevatorsNum = elevatorsNum;
    }

    /**
     * Does not compare against startDate, so the two dates may be set in either order.
     */
    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setMaintenanceMode(int maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public void setMaintenancePayWay(int maintenancePayWay) {
        this.maintenancePayWay = maintenancePayWay;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaymentNodeType(int paymentNodeType) {
        this.paymentNodeType = paymentNodeType;
    }

    public void setPropCompanyName(String propCompanyName) {
        this.propCompanyName = propCompanyName;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public void setPropertyContactPhone(String propertyContactPhone) {
        this.propertyContactPhone = propertyContactPhone;
    }

    public void setPropertyRepresentative(String propertyRepresentative) {
        this.propertyRepresentative = propertyRepresentative;
    }

    public void setSignDate(long signDate) {
        this.signDate = signDate;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setUnitPayWay(int unitPayWay) {
        this.unitPayWay = unitPayWay;
    }
}
