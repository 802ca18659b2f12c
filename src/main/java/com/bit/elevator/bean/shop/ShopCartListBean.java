/*
 * Describes one cart line as a mutable holder. It covers goods, goods type, classification, shop,
 * company, user, count, unit price, coupon refund, sort position and status, plus a picture and
 * two selection flags. Setters store arguments unchanged, and nothing is computed from the fields.
 */
package com.bit.elevator.bean.shop;

public class ShopCartListBean {

    private String classificationId;
    private String companyId;
    private String companyName;
    /**
     * count, price and couponRefundPrice are separate ints. No line total is computed here, and
     * none of them is checked for sign or range.
     */
    private int count;
    private int couponRefundPrice;
    private String goodsId;
    private String goodsName;
    private String goodsTypeId;
    private String goodsTypeName;
    private String id;
    private int price;
    private String shopId;
    private String shopName;
    /**
     * sortItem and status are unvalidated ints that read 0 when never set.
     */
    private int sortItem;
    private int status;
    private String userId;

    /**
     * picture and the two flags below are kept apart from the fields above. Both flags default to
     * false.
     */
    private String picture;
    /**
     * shopSelect and select are set independently, and nothing here updates one when the other
     * changes. Any rule linking an item's selection to its shop's selection has to be kept by the
     * code that calls these setters.
     */
    private boolean shopSelect;
    private boolean select;

    public String getClassificationId() {
        return classificationId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCount() {
        return count;
    }

    public int getCouponRefundPrice() {
        return couponRefundPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public int getPrice() {
        return price;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public int getSortItem() {
        return sortItem;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Boolean getters use the is prefix, so under JavaBeans naming the properties are select and
     * shopSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean isShopSelect() {
        return shopSelect;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponRefundPrice(int couponRefundPrice) {
        this.couponRefundPrice = couponRefundPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopSelect(boolean shopSelect) {
        this.shopSelect = shopSelect;
    }

    public void setSortItem(int sortItem) {
        this.sortItem = sortItem;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
