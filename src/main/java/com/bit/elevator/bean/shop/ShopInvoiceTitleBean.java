/*
 * Carries only the title part of an invoice: header text and type, tax number, identity-card
 * field, bank details, registration address and phone, and an id. The same field names and types
 * also appear in ShopInvoiceDetailBean, but the two classes are independent and nothing here
 * copies values between them. Every accessor is a plain getter or setter with no checks.
 */
package com.bit.elevator.bean.shop;

public class ShopInvoiceTitleBean {

    private String bank;
    private String bankAccount;
    private String header;
    /**
     * headerType and type are int codes that default to 0 when never set, which reads the same as
     * an explicit 0.
     */
    private int headerType;
    private String id;
    private String idcard;
    private String registerAddress;
    private String registerPhone;
    private int type;
    /**
     * unitTaxNumber, idcard and the bank fields are stored as given, with no length or format
     * validation, and are null until set.
     */
    private String unitTaxNumber;

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getHeader() {
        return header;
    }

    public int getHeaderType() {
        return headerType;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getRegisterPhone() {
        return registerPhone;
    }

    public int getType() {
        return type;
    }

    public String getUnitTaxNumber() {
        return unitTaxNumber;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setRegisterPhone(String registerPhone) {
        this.registerPhone = registerPhone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitTaxNumber(String unitTaxNumber) {
        this.unitTaxNumber = unitTaxNumber;
    }
}
