/*
 * Describes a goods type in a shop together with the goods listed under it. The outer bean carries
 * the type's ids, classification, names, shop, remark and creation time. goodsInfos holds
 * GoodsInfosDTO entries, each with prices, status, times, pictures and a list of key/value
 * properties. All of the classes are mutable holders. Every getter returns the stored field as is,
 * except getPictureSorts, which substitutes an empty list for null.
 */
package com.bit.elevator.bean.shop;

import java.util.Collections;
import java.util.List;

public class ShopGoodTypeDetailBean {

    private String classificationId;
    private String classificationName;
    private String companyId;
    private long createTime;
    /**
     * Stored independently of goodsInfos, so no code here checks that this id matches the id of
     * any entry. A lookup by it may find nothing.
     */
    private String defaultGoodsInfoId;
    private String goodsTypeName;
    private String id;
    private String remark;
    private String shopId;
    private String shopName;
    /**
     * Null until set. Unlike pictureSorts, it gets no empty-list fallback from its getter.
     */
    private List<GoodsInfosDTO> goodsInfos;

    public String getClassificationId() {
        return classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDefaultGoodsInfoId() {
        return defaultGoodsInfoId;
    }

    public List<GoodsInfosDTO> getGoodsInfos() {
        return goodsInfos;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDefaultGoodsInfoId(String defaultGoodsInfoId) {
        this.defaultGoodsInfoId = defaultGoodsInfoId;
    }

    public void setGoodsInfos(List<GoodsInfosDTO> goodsInfos) {
        this.goodsInfos = goodsInfos;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Pairs a picture string with an int sort key. Nothing here orders a list of these, so any
     * sorting by sort is done by callers.
     */
    public static class PictureSortDTO {

        private String picture;
        private int sort;

        public String getPicture() {
            return picture;
        }

        public int getSort() {
            return sort;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * A static nested class describing one goods entry of the type. It has no link back to the
     * outer bean, so its classificationId, goodsTypeId and shopId can differ from the outer
     * bean's.
     */
    public static class GoodsInfosDTO {

        private String categoryId;
        private String classificationId;
        private String companyId;
        /**
         * costPrice, downTime, profitCoefficient, timeToSend and weight are typed Object, so they
         * hold whatever was assigned. A reader must check the runtime type before casting, because
         * a wrong cast throws ClassCastException.
         */
        private Object costPrice;
        private long createTime;
        private Object downTime;
        private String goodsName;
        private String goodsTypeId;
        private String goodsTypeName;
        private String id;
        private String info;
        private String materialCode;
        private Object profitCoefficient;
        private String promoWord;
        /**
         * sellPrice is an int while costPrice is an Object, so the two cannot be compared without
         * first converting costPrice.
         */
        private int sellPrice;
        private String shopId;
        private String shopName;
        /**
         * A bare int with no values defined here. It reads 0 when never set.
         */
        private int status;
        private Object timeToSend;
        private long upTime;
        private Object weight;

        /**
         * pictureSorts and pictures are separate lists, and no code keeps them in step, so one can
         * hold entries the other lacks.
         */
        private List<PictureSortDTO> pictureSorts;
        private List<String> pictures;
        private List<PropertyListDTO> propertyList;

        public String getCategoryId() {
            return categoryId;
        }

        public String getClassificationId() {
            return classificationId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public Object getCostPrice() {
            return costPrice;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getDownTime() {
            return downTime;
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

        public String getInfo() {
            return info;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        /**
         * Falls back to Collections.emptyList() when the field is null, so callers can loop
         * without a null check. That list is immutable, so add or remove on it throws
         * UnsupportedOperationException. A null field and an explicitly empty list both come back
         * empty, and the fallback is never stored in the field.
         */
        public List<PictureSortDTO> getPictureSorts() {
            if (pictureSorts == null) {
                return Collections.emptyList();
            }
            return pictureSorts;
        }

        /**
         * Unlike getPictureSorts, this returns null when the field was never set.
         */
        public List<String> getPictures() {
            return pictures;
        }

        public Object getProfitCoefficient() {
            return profitCoefficient;
        }

        public String getPromoWord() {
            return promoWord;
        }

        /**
         * Returns the stored list or null, with no fallback.
         */
        public List<PropertyListDTO> getPropertyList() {
            return propertyList;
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

        public int getStatus() {
            return status;
        }

        public Object getTimeToSend() {
            return timeToSend;
        }

        public long getUpTime() {
            return upTime;
        }

        public Object getWeight() {
            return weight;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setClassificationId(String classificationId) {
            this.classificationId = classificationId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCostPrice(Object costPrice) {
            this.costPrice = costPrice;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDownTime(Object downTime) {
            this.downTime = downTime;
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

        public void setInfo(String info) {
            this.info = info;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setPictureSorts(List<PictureSortDTO> pictureSorts) {
            this.pictureSorts = pictureSorts;
        }

        public void setPictures(List<String> pictures) {
            this.pictures = pictures;
        }

        public void setProfitCoefficient(Object profitCoefficient) {
            this.profitCoefficient = profitCoefficient;
        }

        public void setPromoWord(String promoWord) {
            this.promoWord = promoWord;
        }

        public void setPropertyList(List<PropertyListDTO> propertyList) {
            this.propertyList = propertyList;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeToSend(Object timeToSend) {
            this.timeToSend = timeToSend;
        }

        public void setUpTime(long upTime) {
            this.upTime = upTime;
        }

        public void setWeight(Object weight) {
            this.weight = weight;
        }

        /**
         * A static class nested in GoodsInfosDTO that holds one key/value string pair. Because
         * propertyList is a List, duplicate keys are kept side by side and their order is the list
         * order.
         */
        public static class PropertyListDTO {

            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
