/*
 * Models one page of renewal-part order records as mutable data, with the same paging shape as
 * ProjectBean: four int counters plus a list of RecordsBean. Each record carries order parties,
 * receiver address, money totals and status codes, and links to an ElevatorInfo, a
 * ReceiverPersonBean and a list of ItemsBean lines. All members are plain fields with getters and
 * setters and no logic, so no total here is computed from its parts; whoever fills the bean
 * decides whether record totals match the item lines. Unset references read as null and unset
 * numbers as 0.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class RenewalPartBean {

    /**
     * The paging ints default to 0 and are not cross-checked, so totalPage, total and pageSize are
     * each read back exactly as set; 0 for all four is what an untouched bean returns.
     */
    private int currentPage;
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Null until setRecords; stored by reference, so a list returned by getRecords and then
     * changed also changes this page.
     */
    private List<RecordsBean> records;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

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
     * Distinct from ProjectBean.RecordsBean despite the same simple name; code using both must
     * qualify at least one through its outer class.
     */
    public static class RecordsBean {

        /**
         * behalfCode, preferentialType, proposeStatus and sourceType are bare ints with no named
         * constants in this class, and each defaults to 0 when unset, so a 0 read back may mean
         * either a real code or a missing one.
         */
        private int behalfCode;
        /**
         * companyId and companyName are set separately, as are propertyCompanyId and
         * propertyCompanyName, so an id can be changed while its name keeps the old value.
         */
        private String companyId;
        private String companyName;
        /**
         * createTime, handlerDate and handlerMaintenanceDate are longs with no unit applied here;
         * an unset value reads as 0.
         */
        private long createTime;
        /**
         * creatorId and creatorName are a pair set apart from each other; both are null until set.
         */
        private String creatorId;
        private String creatorName;
        /**
         * customerAutograph is held as a plain string; this class neither checks nor converts its
         * content.
         */
        private String customerAutograph;
        /**
         * deductibleExpenses is a record-level double, separate from the per-line
         * deductibleExpenses on ItemsBean; neither is summed into the other by this code.
         */
        private double deductibleExpenses;
        /**
         * Null unless setElevatorInfo is called; the nested object is held by reference.
         */
        private ElevatorInfo elevatorInfo;
        private long handlerDate;
        private long handlerMaintenanceDate;
        /**
         * handlerMaintenancePhone and handlerPhone are strings with no format check.
         */
        private String handlerMaintenancePhone;
        /**
         * handlerMaintenanceUserId, handlerUserId and nanceUserId are typed Object while the
         * matching names and phones are strings, so a reader must test the runtime type before
         * casting an id.
         */
        private Object handlerMaintenanceUserId;
        private String handlerMaintenanceUserName;
        private String handlerPhone;
        private Object handlerUserId;
        private String handlerUserName;
        private String id;
        /**
         * modifiTime is an Object, unlike the long createTime, so it may come back null or as any
         * type; it cannot be compared with createTime without conversion.
         */
        private Object modifiTime;
        private Object nanceUserId;
        /**
         * orderNum is a string separate from id; neither is generated here, so both are null on a
         * new record.
         */
        private String orderNum;
        /**
         * otheertyCompanyId is a plain string with no link to propertyCompanyId or companyId in
         * this class.
         */
        private String otheertyCompanyId;
        /**
         * otherPreferentialPrice and preferentialType are stored independently; nothing here
         * applies the price according to the type.
         */
        private double otherPreferentialPrice;
        private int preferentialType;
        private String propertyCompanyId;
        private String propertyCompanyName;
        /**
         * propose and reply are free text, and proposeStatus is a separate int that this class
         * does not update when either text changes.
         */
        private String propose;
        private int proposeStatus;
        /**
         * The four receiver place strings and receiverPerson are independent; setting
         * receiverProvince does not clear or check receiverCity or receiverArea.
         */
        private String receiverAddress;
        private String receiverArea;
        private String receiverCity;
        /**
         * Null unless setReceiverPerson is called; shared by reference with whatever object was
         * passed in.
         */
        private ReceiverPersonBean receiverPerson;
        private String receiverProvince;
        /**
         * This remark belongs to the record; ElevatorInfo has none, and ItemsBean and
         * ReceiverPersonBean each keep their own remark.
         */
        private String remark;
        private String reply;
        /**
         * sourceId, sourceNum and sourceType are separate fields, so nothing here ensures the id
         * and number refer to the same source.
         */
        private String sourceId;
        private String sourceNum;
        private int sourceType;
        /**
         * totalNum is neither the size of items nor the sum of each line's number; with two lines
         * of number 3 and 4, getTotalNum still returns whatever setTotalNum stored, not 7.
         */
        private int totalNum;
        /**
         * totalOriginalCost, totalPrice and totalRelief are stored as given; totalPrice is not
         * worked out as totalOriginalCost minus totalRelief, so values of 100 and 20 read back
         * beside whatever totalPrice was set.
         */
        private double totalOriginalCost;
        private double totalPrice;
        private double totalRelief;
        /**
         * Null until setItems; kept by reference, so lines added through getItems appear in this
         * record.
         */
        private List<ItemsBean> items;

        public int getBehalfCode() {
            return behalfCode;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCustomerAutograph() {
            return customerAutograph;
        }

        public double getDeductibleExpenses() {
            return deductibleExpenses;
        }

        public ElevatorInfo getElevatorInfo() {
            return elevatorInfo;
        }

        public long getHandlerDate() {
            return handlerDate;
        }

        public long getHandlerMaintenanceDate() {
            return handlerMaintenanceDate;
        }

        public String getHandlerMaintenancePhone() {
            return handlerMaintenancePhone;
        }

        public Object getHandlerMaintenanceUserId() {
            return handlerMaintenanceUserId;
        }

        public String getHandlerMaintenanceUserName() {
            return handlerMaintenanceUserName;
        }

        public String getHandlerPhone() {
            return handlerPhone;
        }

        public Object getHandlerUserId() {
            return handlerUserId;
        }

        public String getHandlerUserName() {
            return handlerUserName;
        }

        public String getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public Object getModifiTime() {
            return modifiTime;
        }

        public Object getNanceUserId() {
            return nanceUserId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOtheertyCompanyId() {
            return otheertyCompanyId;
        }

        public double getOtherPreferentialPrice() {
            return otherPreferentialPrice;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        public String getPropertyCompanyId() {
            return propertyCompanyId;
        }

        public String getPropertyCompanyName() {
            return propertyCompanyName;
        }

        public String getPropose() {
            return propose;
        }

        public int getProposeStatus() {
            return proposeStatus;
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

        public String getRemark() {
            return remark;
        }

        public String getReply() {
            return reply;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        public int getSourceType() {
            return sourceType;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalOriginalCost() {
            return totalOriginalCost;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public double getTotalRelief() {
            return totalRelief;
        }

        public void setBehalfCode(int behalfCode) {
            this.behalfCode = behalfCode;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCustomerAutograph(String customerAutograph) {
            this.customerAutograph = customerAutograph;
        }

        public void setDeductibleExpenses(double deductibleExpenses) {
            this.deductibleExpenses = deductibleExpenses;
        }

        public void setElevatorInfo(ElevatorInfo elevatorInfo) {
            this.elevatorInfo = elevatorInfo;
        }

        public void setHandlerDate(long handlerDate) {
            this.handlerDate = handlerDate;
        }

        public void setHandlerMaintenanceDate(long handlerMaintenanceDate) {
            this.handlerMaintenanceDate = handlerMaintenanceDate;
        }

        public void setHandlerMaintenancePhone(String handlerMaintenancePhone) {
            this.handlerMaintenancePhone = handlerMaintenancePhone;
        }

        public void setHandlerMaintenanceUserId(Object handlerMaintenanceUserId) {
            this.handlerMaintenanceUserId = handlerMaintenanceUserId;
        }

        public void setHandlerMaintenanceUserName(String handlerMaintenanceUserName) {
            this.handlerMaintenanceUserName = handlerMaintenanceUserName;
        }

        public void setHandlerPhone(String handlerPhone) {
            this.handlerPhone = handlerPhone;
        }

        public void setHandlerUserId(Object handlerUserId) {
            this.handlerUserId = handlerUserId;
        }

        public void setHandlerUserName(String handlerUserName) {
            this.handlerUserName = handlerUserName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setNanceUserId(Object nanceUserId) {
            this.nanceUserId = nanceUserId;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOtheertyCompanyId(String otheertyCompanyId) {
            this.otheertyCompanyId = otheertyCompanyId;
        }

        public void setOtherPreferentialPrice(double otherPreferentialPrice) {
            this.otherPreferentialPrice = otherPreferentialPrice;
        }

        public void setPreferentialType(int preferentialType) {
            this.preferentialType = preferentialType;
        }

        public void setPropertyCompanyId(String propertyCompanyId) {
            this.propertyCompanyId = propertyCompanyId;
        }

        public void setPropertyCompanyName(String propertyCompanyName) {
            this.propertyCompanyName = propertyCompanyName;
        }

        public void setPropose(String propose) {
            this.propose = propose;
        }

        public void setProposeStatus(int proposeStatus) {
            this.proposeStatus = proposeStatus;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceNum(String sourceNum) {
            this.sourceNum = sourceNum;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setTotalOriginalCost(double totalOriginalCost) {
            this.totalOriginalCost = totalOriginalCost;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalRelief(double totalRelief) {
            this.totalRelief = totalRelief;
        }



        /**
         * Describes the elevator linked to a record through building, community and elevator ids
         * and names plus registerCode; all eight fields are strings that start null.
         */
        public static class ElevatorInfo {

            private String buildId;
            private String buildName;
            private String communityId;
            private String communityName;
            /**
             * id and name are this elevator's own; elevatorTitle is a separate field and is not
             * built from name or registerCode here.
             */
            private String id;
            private String name;
            /**
             * registerCode is a string and is not checked for format.
             */
            private String registerCode;
            private String elevatorTitle;

            public String getBuildId() {
                return buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getCommunityId() {
                return communityId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public String getElevatorTitle() {
                return elevatorTitle;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getRegisterCode() {
                return registerCode;
            }

            public void setBuildId(String buildId) {
                this.buildId = buildId;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public void setCommunityId(String communityId) {
                this.communityId = communityId;
            }

            public void setCommunityName(String communityName) {
                this.communityName = communityName;
            }

            public void setElevatorTitle(String elevatorTitle) {
                this.elevatorTitle = elevatorTitle;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRegisterCode(String registerCode) {
                this.registerCode = registerCode;
            }
        }

        /**
         * id is typed Object while name, phone and remark are strings; PrincipalBean in
         * ProjectBean keeps its id as a String, so values cannot be moved between the two without
         * conversion.
         */
        public static class ReceiverPersonBean {

            private Object id;
            private String name;
            private String phone;
            private String remark;

            public Object getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getRemark() {
                return remark;
            }

            public void setId(Object id) {
                this.id = id;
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
         * One line of the order; every money field is a double and every field is set
         * independently, so no line value is derived from another.
         */
        public static class ItemsBean {

            /**
             * brandId/brandName and elevatorTypeId/elevatorTypeName are id-name pairs set
             * separately; an id and its name are not kept in step.
             */
            private String brandId;
            private String brandName;
            /**
             * A per-line deductibleExpenses, not summed into the record-level field of the same
             * name by this class.
             */
            private double deductibleExpenses;
            private String elevatorTypeId;
            private String elevatorTypeName;
            private String id;
            /**
             * number defaults to 0; with price 12.5 and number 4, getTotalPrice returns the stored
             * totalPrice, not 50, unless 50 was set.
             */
            private int number;
            /**
             * preferentialPrice and preferentialType share their names with the record-level pair
             * but are separate values; nothing here copies one level to the other.
             */
            private double preferentialPrice;
            private int preferentialType;
            private double price;
            private String remark;
            /**
             * replaceId is a plain string with no link checked against id or unitId.
             */
            private String replaceId;
            /**
             * site is an int and siteName a string; setting one does not update the other, so the
             * two can disagree.
             */
            private int site;
            private String siteName;
            /**
             * thumbnail is kept as a bare string and is not loaded or checked here.
             */
            private String thumbnail;
            private double totalPrice;
            /**
             * unitId, unitModel, unitName and unitNum are four separate strings, so any of them
             * can be null while the others are set.
             */
            private String unitId;
            private String unitModel;
            private String unitName;
            private String unitNum;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public double getDeductibleExpenses() {
                return deductibleExpenses;
            }

            public String getElevatorTypeId() {
                return elevatorTypeId;
            }

            public String getElevatorTypeName() {
                return elevatorTypeName;
            }

            public String getId() {
                return id;
            }

            public int getNumber() {
                return number;
            }

            public double getPreferentialPrice() {
                return preferentialPrice;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getReplaceId() {
                return replaceId;
            }

            public int getSite() {
                return site;
            }

            public String getSiteName() {
                return siteName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getUnitModel() {
                return unitModel;
            }

            public String getUnitName() {
                return unitName;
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

            public void setDeductibleExpenses(double deductibleExpenses) {
                this.deductibleExpenses = deductibleExpenses;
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

            public void setNumber(int number) {
                this.number = number;
            }

            public void setPreferentialPrice(double preferentialPrice) {
                this.preferentialPrice = preferentialPrice;
            }

            public void setPreferentialType(int preferentialType) {
                this.preferentialType = preferentialType;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReplaceId(String replaceId) {
                this.replaceId = replaceId;
            }

            public void setSite(int site) {
                this.site = site;
            }

            public void setSiteName(String siteName) {
                this.siteName = siteName;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public void setUnitModel(String unitModel) {
                this.unitModel = unitModel;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public void setUnitNum(String unitNum) {
                this.unitNum = unitNum;
            }
        }
    }
}
