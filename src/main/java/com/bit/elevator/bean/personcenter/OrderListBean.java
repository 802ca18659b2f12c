/*
 * Models one page of order records: the outer class carries paging counters and the record list,
 * and each record carries order identity, sender and receiver addresses, carrier data, status,
 * totals and its line items, with three small person types nested for audit, receiver and shipper
 * contacts. All types are static nested classes holding plain values with getters and setters; no
 * method computes, checks or links one field to another. Paging counts, totals and status text
 * therefore stay exactly as assigned, and any consistency between them is up to whoever fills the
 * objects.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

public class OrderListBean {

    /**
     * Primitive int defaulting to 0; this class does not fix whether pages count from 0 or 1, so
     * callers must agree on it.
     */
    private int currentPage;
    private int pageSize;
    /**
     * May be null or empty; an empty list with total greater than 0 is possible, since the bean
     * never checks one against the other.
     */
    private List<RecordsBean> records;
    private int total;
    /**
     * Not derived from total and pageSize: setting total to 25 and pageSize to 10 leaves totalPage
     * at 0 until setTotalPage is called, even though ceiling division would give 3.
     */
    private int totalPage;

    /**
     * Returns the page counter as set, with no bounds check against totalPage.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the stored list itself, so a caller appending records changes this page in place.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Static nested, so records exist without an outer OrderListBean and can be passed around
     * alone.
     */
    public static class RecordsBean {

        /**
         * Typed AuditPersonBean while senderPerson and signPerson are plain Object, so only the
         * typed person fields can be read without a cast.
         */
        private AuditPersonBean auditPerson;
        private String creatorName;
        private String creatorPhone;
        private String id;
        /**
         * Line items of the order; nothing ties their count or prices to totalNumber or
         * totalPrice.
         */
        private List<ItemsBean> items;
        private String logisticCode;
        private String orderNum;
        /**
         * Primitive long, so an unset order time reads 0; no unit or time zone is fixed by this
         * class.
         */
        private long orderTime;
        /**
         * Stored as double like the prices, so sums can carry binary rounding error, for example
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double otherPreferentialPrice;
        /**
         * Object-typed, unlike the String propertyCompanyName beside it; readers must check the
         * runtime type before casting.
         */
        private Object propertyCompanyId;
        private String propertyCompanyName;
        private String receiverAddress;
        private String receiverArea;
        private String receiverCity;
        /**
         * Typed ReceiverPersonBean and may be null; reading its name needs a null check first.
         */
        private ReceiverPersonBean receiverPerson;
        private String receiverProvince;
        private String relatedId;
        /**
         * Plain int code with no constant set or check here; it reads 0 both when unset and when
         * set to 0.
         */
        private int relatedIdType;
        private String relatedNum;
        private String senderAddress;
        private String senderArea;
        private String senderCity;
        /**
         * Object-typed, so any value can be stored; casting it to a concrete person type can throw
         * ClassCastException if another type was assigned.
         */
        private Object senderPerson;
        private String senderProvince;
        private String shipperCode;
        private String shipperName;
        /**
         * Each of the three typed person fields uses its own class, so an AuditPersonBean cannot
         * be assigned here even though its fields match.
         */
        private ShipperPersonBean shipperPerson;
        private Object signPerson;
        private String source;
        /**
         * Independent of statusName: setting status to 2 leaves statusName unchanged, so the two
         * can disagree unless both setters are called.
         */
        private int status;
        private String statusName;
        /**
         * Not counted from items: two items with number 3 and 4 leave totalNumber at whatever was
         * set, not 7, unless the filler sets it.
         */
        private int totalNumber;
        /**
         * Not computed from items: two items priced 10.5 with number 2 each would sum to 42.0, but
         * totalPrice keeps whatever setTotalPrice stored.
         */
        private double totalPrice;

        public AuditPersonBean getAuditPerson() {
            return auditPerson;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreatorPhone() {
            return creatorPhone;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the live list, so removing an item through it changes this record but leaves
         * totalNumber and totalPrice untouched.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public String getOrderNum() {
            return orderNum;
        }

        /**
         * Returns 0 when the order time was never set.
         */
        public long getOrderTime() {
            return orderTime;
        }

        /**
         * Returns 0.0 when never set, which cannot be told apart from an explicit 0.0.
         */
        public double getOtherPreferentialPrice() {
            return otherPreferentialPrice;
        }

        public Object getPropertyCompanyId() {
            return propertyCompanyId;
        }

        public String getPropertyCompanyName() {
            return propertyCompanyName;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverArea() {
            return receiverArea;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public ReceiverPersonBean getReceiverPerson() {
            return receiverPerson;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public String getRelatedId() {
            return relatedId;
        }

        public int getRelatedIdType() {
            return relatedIdType;
        }

        public String getRelatedNum() {
            return relatedNum;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public String getSenderArea() {
            return senderArea;
        }

        public String getSenderCity() {
            return senderCity;
        }

        public Object getSenderPerson() {
            return senderPerson;
        }

        public String getSenderProvince() {
            return senderProvince;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public String getShipperName() {
            return shipperName;
        }

        public ShipperPersonBean getShipperPerson() {
            return shipperPerson;
        }

        public Object getSignPerson() {
            return signPerson;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setAuditPerson(AuditPersonBean auditPerson) {
            this.auditPerson = auditPerson;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCreatorPhone(String creatorPhone) {
            this.creatorPhone = creatorPhone;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the caller's list reference without copying.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public void setOtherPreferentialPrice(double otherPreferentialPrice) {
            this.otherPreferentialPrice = otherPreferentialPrice;
        }

        public void setPropertyCompanyId(Object propertyCompanyId) {
            this.propertyCompanyId = propertyCompanyId;
        }

        public void setPropertyCompanyName(String propertyCompanyName) {
            this.propertyCompanyName = propertyCompanyName;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverArea(String receiverArea) {
            this.receiverArea = receiverArea;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public void setReceiverPerson(ReceiverPersonBean receiverPerson) {
            this.receiverPerson = receiverPerson;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public void setRelatedId(String relatedId) {
            this.relatedId = relatedId;
        }

        public void setRelatedIdType(int relatedIdType) {
            this.relatedIdType = relatedIdType;
        }

        public void setRelatedNum(String relatedNum) {
            this.relatedNum = relatedNum;
        }

        public void setSenderAddress(String senderAddress) {
            this.senderAddress = senderAddress;
        }

        public void setSenderArea(String senderArea) {
            this.senderArea = senderArea;
        }

        public void setSenderCity(String senderCity) {
            this.senderCity = senderCity;
        }

        public void setSenderPerson(Object senderPerson) {
            this.senderPerson = senderPerson;
        }

        public void setSenderProvince(String senderProvince) {
            this.senderProvince = senderProvince;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public void setShipperPerson(ShipperPersonBean shipperPerson) {
            this.shipperPerson = shipperPerson;
        }

        public void setSignPerson(Object signPerson) {
            this.signPerson = signPerson;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Accepts any int; no mapping to statusName happens here.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTotalNumber(int totalNumber) {
            this.totalNumber = totalNumber;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Same three String fields as the receiver and shipper types, but a distinct class;
         * converting between them means copying each field.
         */
        public static class AuditPersonBean {

            private String name;
            private String phone;
            private String remark;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Receiver contact; same shape as AuditPersonBean, separate type.
         */
        public static class ReceiverPersonBean {

            private String name;
            private String phone;
            private String remark;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * Shipper contact; each setter stores the value without trimming or format checks on
         * phone.
         */
        public static class ShipperPersonBean {

            private String name;
            private String phone;
            private String remark;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }

        /**
         * One order line; price and number are stored separately and no line total is computed.
         */
        public static class ItemsBean {

            private String brandId;
            private String brandName;
            private String elevatorTypeId;
            private String elevatorTypeName;
            private String id;
            /**
             * Image entries as strings; may be null or empty, and nothing checks their content.
             */
            private List<String> images;
            private String name;
            /**
             * Quantity as int while stock is long; nothing checks number against stock, so number
             * 5 with stock 2 is stored unchanged.
             */
            private int number;
            /**
             * Int code with no meaning defined here; reads 0 when unset.
             */
            private int preferentialType;
            /**
             * Per-line price as double; multiplying by number, e.g. 19.99 times 3, is left to
             * callers and subject to double rounding.
             */
            private double price;
            private long stock;
            private String unitId;
            private String unitModel;
            private String unitNum;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getElevatorTypeId() {
                return elevatorTypeId;
            }

            public String getElevatorTypeName() {
                return elevatorTypeName;
            }

            /**
             * Item id is separate from the unitId and brandId fields; none is derived from
             * another.
             */
            public String getId() {
                return id;
            }

            public List<String> getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public int getNumber() {
                return number;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Returns the long stock as stored; comparing it with the int number widens the int
             * first.
             */
            public long getStock() {
                return stock;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitModel() {
                return unitModel;
            }

            public String getUnitNum() {
                return unitNum;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setElevatorTypeId(String elevatorTypeId) {
                this.elevatorTypeId = elevatorTypeId;
            }

            public void setElevatorTypeName(String elevatorTypeName) {
                this.elevatorTypeName = elevatorTypeName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setPreferentialType(int preferentialType) {
                this.preferentialType = preferentialType;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            /**
             * Accepts any long, negative values included.
             */
            public void setStock(long stock) {
                this.stock = stock;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public void setUnitModel(String unitModel) {
                this.unitModel = unitModel;
            }

            public void setUnitNum(String unitNum) {
                this.unitNum = unitNum;
            }
        }
    }
}
