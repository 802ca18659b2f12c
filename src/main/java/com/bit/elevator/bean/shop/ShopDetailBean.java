/*
 * Holds a shop's profile as a mutable holder with plain getters and setters and no checks. The
 * profile covers address parts, contact person and phone, bank details, logo, description,
 * slogans, an offline payment flag, and creation and update times. Unset strings read as null, the
 * times read as 0, and the flag reads as false.
 */
package com.bit.elevator.bean.shop;

public class ShopDetailBean {

    private String address;
    private String area;
    /**
     * bank, bankAccount and bankCompanyName are stored exactly as given, with no formatting,
     * masking or validation.
     */
    private String bank;
    private String bankAccount;
    private String bankCompanyName;
    private String city;
    private String companyId;
    private String contactMan;
    /**
     * createTime and updateTime are longs left at 0 until set. Nothing here keeps updateTime at or
     * after createTime.
     */
    private long createTime;
    private String desc;
    private String id;
    private String logo;
    /**
     * Defaults to false when never set, so an absent value reads the same as an explicit false.
     */
    private boolean offlinePayFlag;
    private String phone;
    private String province;
    private String shopName;
    private String slogans;
    private long updateTime;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getBank() {
        return bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankCompanyName() {
        return bankCompanyName;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getContactMan() {
        return contactMan;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSlogans() {
        return slogans;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Named with the is prefix, so the JavaBeans property name is offlinePayFlag.
     */
    public boolean isOfflinePayFlag() {
        return offlinePayFlag;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankCompanyName(String bankCompanyName) {
        this.bankCompanyName = bankCompanyName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOfflinePayFlag(boolean offlinePayFlag) {
        this.offlinePayFlag = offlinePayFlag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSlogans(String slogans) {
        this.slogans = slogans;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
