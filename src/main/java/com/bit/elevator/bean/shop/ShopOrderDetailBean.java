/*
 * Models a full shop order: buyer and receiver contact data, an address split into province, city
 * and area, several prices, timestamps, status codes, an embedded invoice record, and lists of
 * coupon goods, goods counts, shipments and price changes. The nested LogisticsDTO describes one
 * shipment, with sender and receiver details and its own goods list. Its nested ContentDTO
 * describes one package in that shipment. Access is plain get and set; the only extra wiring is
 * the Gson SerializedName annotations in LogisticsDTO, which bind X-suffixed fields to JSON keys
 * that share names with fields of the outer order.
 */
package com.bit.elevator.bean.shop;

import com.bit.elevator.bean.shop.coupon.OrderCouponGoodsBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopOrderDetailBean {

    private String accountRemark;
    private String accountUserName;
    private String address;
    private String afterSaleRemark;
    private String afterSaleUserName;
    private String area;
    private String buyerId;
    private String buyerName;
    private String buyerPhone;
    /**
     * changePrice, couponPrice, finalTotalPrice and totalPrice are stored independently. No method
     * here derives finalTotalPrice from the others, so keeping them consistent is up to whoever
     * fills the bean.
     */
    private int changePrice;
    private String city;
    private String companyId;
    private String companyName;
    private int couponPrice;
    /**
     * createAt and deadLinePayTime are longs that read 0 when never set. Nothing here compares
     * them or checks that the deadline comes after creation.
     */
    private long createAt;
    private long deadLinePayTime;
    private int finalTotalPrice;
    private String id;
    /**
     * The invoice is held as a full ShopInvoiceDetailBean and is null when never set, so callers
     * must check it before reading its fields. Its own getFiles still never returns null.
     */
    private ShopInvoiceDetailBean invoiceHeader;
    private String notes;
    private String orderNum;
    /**
     * payMethod and status are bare int codes with no constants or range checks in this class, and
     * both read 0 until set.
     */
    private int payMethod;
    private String phone;
    private String province;
    private String receiverName;
    private String remark;
    /**
     * Defaults to false, so an order whose data never set this flag reads the same as one
     * explicitly marked false.
     */
    private boolean selfRetrieve;
    private int status;
    private int totalPrice;
    /**
     * Unlike ShopInvoiceDetailBean.getFiles, none of these four list getters creates a list. Each
     * returns null until its setter runs, so callers must null-check before iterating.
     */
    private List<OrderCouponGoodsBean> couponGoods;
    private List<GoodsCountsBean> goodsCounts;
    private List<LogisticsDTO> logistics;
    private List<ChangePriceBean> priceInfoList;

    public String getAccountRemark() {
        return accountRemark;
    }

    public String getAccountUserName() {
        return accountUserName;
    }

    public String getAddress() {
        return address;
    }

    public String getAfterSaleRemark() {
        return afterSaleRemark;
    }

    public String getAfterSaleUserName() {
        return afterSaleUserName;
    }

    public String getArea() {
        return area;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public int getChangePrice() {
        return changePrice;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the stored reference itself rather than a copy, so elements added or removed through
     * it change this bean.
     */
    public List<OrderCouponGoodsBean> getCouponGoods() {
        return couponGoods;
    }

    public int getCouponPrice() {
        return couponPrice;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getDeadLinePayTime() {
        return deadLinePayTime;
    }

    public int getFinalTotalPrice() {
        return finalTotalPrice;
    }

    public List<GoodsCountsBean> getGoodsCounts() {
        return goodsCounts;
    }

    public String getId() {
        return id;
    }

    public ShopInvoiceDetailBean getInvoiceHeader() {
        return invoiceHeader;
    }

    public List<LogisticsDTO> getLogistics() {
        return logistics;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public String getPhone() {
        return phone;
    }

    public List<ChangePriceBean> getPriceInfoList() {
        return priceInfoList;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public boolean isSelfRetrieve() {
        return selfRetrieve;
    }

    public void setAccountRemark(String accountRemark) {
        this.accountRemark = accountRemark;
    }

    public void setAccountUserName(String accountUserName) {
        this.accountUserName = accountUserName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfterSaleRemark(String afterSaleRemark) {
        this.afterSaleRemark = afterSaleRemark;
    }

    public void setAfterSaleUserName(String afterSaleUserName) {
        this.afterSaleUserName = afterSaleUserName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public void setChangePrice(int changePrice) {
        this.changePrice = changePrice;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCouponGoods(List<OrderCouponGoodsBean> couponGoods) {
        this.couponGoods = couponGoods;
    }

    public void setCouponPrice(int couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDeadLinePayTime(long deadLinePayTime) {
        this.deadLinePayTime = deadLinePayTime;
    }

    public void setFinalTotalPrice(int finalTotalPrice) {
        this.finalTotalPrice = finalTotalPrice;
    }

    public void setGoodsCounts(List<GoodsCountsBean> goodsCounts) {
        this.goodsCounts = goodsCounts;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceHeader(ShopInvoiceDetailBean invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    /**
     * Stores the given list reference unchanged; passing null makes getLogistics return null
     * again.
     */
    public void setLogistics(List<LogisticsDTO> logistics) {
        this.logistics = logistics;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriceInfoList(List<ChangePriceBean> priceInfoList) {
        this.priceInfoList = priceInfoList;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelfRetrieve(boolean selfRetrieve) {
        this.selfRetrieve = selfRetrieve;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * One shipment of the order. Under Gson, the fields ending in X are bound by SerializedName to
     * the JSON keys createAt, id, payMethod and receiverName. Renaming one of these Java fields
     * therefore leaves the JSON format unchanged, while editing an annotation string changes which
     * key fills the field.
     */
    public static class LogisticsDTO {
        @SerializedName("createAt")
        private long createAtX;
        @SerializedName("id")
        private String idX;
        /**
         * logistic is an int code whose values this class does not define; it reads 0 until set.
         */
        private int logistic;
        private String logisticOrderNum;
        private String orderId;
        /**
         * Example: when read by Gson, a shipment object containing "payMethod": 2 sets payMethodX
         * to 2, and getPayMethodX returns 2. A JSON key spelled payMethodX would not match this
         * field, because the annotation replaces the field name.
         */
        @SerializedName("payMethod")
        private int payMethodX;
        private String receiverAddress;
        private String receiverCompanyName;
        @SerializedName("receiverName")
        private String receiverNameX;
        private String receiverPhone;
        /**
         * sendAt, like createAtX, is a long that reads 0 until set, and nothing here orders it
         * against the outer order's createAt.
         */
        private long sendAt;
        private String senderAddress;
        private String senderCompanyName;
        private String senderName;
        private String senderPhone;
        /**
         * content lists the packages of this shipment and goodSet the goods it carries. Neither
         * getter creates a list, so both return null until set.
         */
        private List<ContentDTO> content;
        private List<GoodsCountsBean> goodSet;

        public List<ContentDTO> getContent() {
            return content;
        }

        public long getCreateAtX() {
            return createAtX;
        }

        public List<GoodsCountsBean> getGoodSet() {
            return goodSet;
        }

        public String getIdX() {
            return idX;
        }

        public int getLogistic() {
            return logistic;
        }

        public String getLogisticOrderNum() {
            return logisticOrderNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getPayMethodX() {
            return payMethodX;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverCompanyName() {
            return receiverCompanyName;
        }

        public String getReceiverNameX() {
            return receiverNameX;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public long getSendAt() {
            return sendAt;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public String getSenderCompanyName() {
            return senderCompanyName;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getSenderPhone() {
            return senderPhone;
        }

        public void setContent(List<ContentDTO> content) {
            this.content = content;
        }

        public void setCreateAtX(long createAtX) {
            this.createAtX = createAtX;
        }

        public void setGoodSet(List<GoodsCountsBean> goodSet) {
            this.goodSet = goodSet;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public void setLogistic(int logistic) {
            this.logistic = logistic;
        }

        public void setLogisticOrderNum(String logisticOrderNum) {
            this.logisticOrderNum = logisticOrderNum;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayMethodX(int payMethodX) {
            this.payMethodX = payMethodX;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverCompanyName(String receiverCompanyName) {
            this.receiverCompanyName = receiverCompanyName;
        }

        public void setReceiverNameX(String receiverNameX) {
            this.receiverNameX = receiverNameX;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setSendAt(long sendAt) {
            this.sendAt = sendAt;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public void setSenderCompanyName(String senderCompanyName) {
            this.senderCompanyName = senderCompanyName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setSenderPhone(String senderPhone) {
            this.senderPhone = senderPhone;
        }

        /**
         * One package in a shipment. count, volume and weight are ints defaulting to 0. height,
         * length and width are typed Object, so any JSON value can land there. When read by Gson
         * with default settings, a JSON number becomes a Double and a JSON string becomes a
         * String.
         */
        public static class ContentDTO {
            private int count;
            private Object height;
            private Object length;
            private String packageName;
            private int volume;
            private int weight;
            private Object width;

            public int getCount() {
                return count;
            }

            /**
             * Returns whatever object was stored, possibly null. A cast such as (Double)
             * getHeight() throws ClassCastException if a String was stored, so check the runtime
             * type first; the same holds for getLength and getWidth.
             */
            public Object getHeight() {
                return height;
            }

            public Object getLength() {
                return length;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getVolume() {
                return volume;
            }

            public int getWeight() {
                return weight;
            }

            public Object getWidth() {
                return width;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Accepts any object without a type check, so a value set in code may differ in type
             * from one read from JSON. Every reader has to handle each type that writers might
             * store.
             */
            public void setHeight(Object height) {
                this.height = height;
            }

            public void setLength(Object length) {
                this.length = length;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setWidth(Object width) {
                this.width = width;
            }
        }
    }
}
