/*
 * A fully mutable goods entry: name, image URL, unit id, a quantity, a price, a stock level and a
 * free-price flag. Each field has a getter and setter and nothing here checks the values, so num
 * can exceed stock or be negative unless callers prevent it.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    private String goodName;
    private String imgUrl;
    private long num;
    /**
     * Stored as a double; this class keeps price independent of freePrice, so an entry with
     * freePrice true can still carry a non-zero price.
     */
    private double price;
    private String unitId;
    private boolean freePrice;
    private long stock;

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public boolean isFreePrice() {
        return freePrice;
    }

    public void setFreePrice(boolean freePrice) {
        this.freePrice = freePrice;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }
}
