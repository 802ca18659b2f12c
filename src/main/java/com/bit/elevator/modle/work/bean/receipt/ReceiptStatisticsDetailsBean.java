/*
 * Holds one detail row of receipt statistics as plain fields with getters and setters and no
 * logic. Several fields are typed Object, so their runtime type depends entirely on whatever value
 * is passed to the setter.
 */
package com.bit.elevator.modle.work.bean.receipt;

public class ReceiptStatisticsDetailsBean {

    /**
     * Typed Object rather than String or a number, as are elevatorType and id. Callers must check
     * the runtime type, or handle null, before using any of them as an identifier.
     */
    private Object billId;
    private String buildName;
    private String elevatorName;
    private Object elevatorType;
    private Object id;
    /**
     * A long, unlike unitAmount below, which is Object. The two cannot be added or compared
     * without converting unitAmount first.
     */
    private long receipts;
    private long receivables;
    private String sourceId;
    /**
     * Stored as a bare int with no mapping to meanings here. It defaults to 0 when never set.
     */
    private int sourceType;
    private Object unitAmount;
    private String unitName;

    public Object getBillId() {
        return billId;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public Object getElevatorType() {
        return elevatorType;
    }

    public Object getId() {
        return id;
    }

    public long getReceipts() {
        return receipts;
    }

    public long getReceivables() {
        return receivables;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public Object getUnitAmount() {
        return unitAmount;
    }

    public String getUnitName() {
        return unitName;
    }


    public void setBillId(Object billId) {
        this.billId = billId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorType(Object elevatorType) {
        this.elevatorType = elevatorType;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setReceipts(long receipts) {
        this.receipts = receipts;
    }

    public void setReceivables(long receivables) {
        this.receivables = receivables;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Accepts any object, including null, with no type check.
     */
    public void setUnitAmount(Object unitAmount) {
        this.unitAmount = unitAmount;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
