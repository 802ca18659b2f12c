/*
 * Wraps a list of RecordsDTO entries. Each entry summarises one goods type in a shop, with its
 * name, picture, promo word and sell price. Both classes are mutable holders whose setters store
 * values unchanged.
 */
package com.bit.elevator.bean.shop;

import java.util.List;

public class ShopHomeListBean {

    /**
     * Null until setRecords is called. getRecords returns it as stored, with no empty-list
     * fallback.
     */
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    public static class RecordsDTO {

        /**
         * Spelled goodTypeId, without the s used in goodsTypeName, and its accessors keep that
         * spelling. Code that maps properties by name must use goodTypeId.
         */
        private String goodTypeId;
        private String goodsTypeName;
        private String picture;
        private String promoWord;
        /**
         * An int sell price, unchecked for sign or range, that reads 0 when never set.
         */
        private int sellPrice;
        private String shopId;
        private String shopName;

        public String getGoodTypeId() {
            return goodTypeId;
        }

        public String getGoodsTypeName() {
            return goodsTypeName;
        }

        public String getPicture() {
            return picture;
        }

        public String getPromoWord() {
            return promoWord;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setGoodTypeId(String goodTypeId) {
            this.goodTypeId = goodTypeId;
        }

        public void setGoodsTypeName(String goodsTypeName) {
            this.goodsTypeName = goodsTypeName;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setPromoWord(String promoWord) {
            this.promoWord = promoWord;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
