/*
 * Holds the details of one order as plain mutable data: an outer record with order, shipping and
 * money fields, plus static nested holders for one elevator, the line items and five person roles.
 * Values enter only through setters and leave only through getters. No method computes, validates
 * or converts anything, so every rule about the data lives in the code that fills and reads these
 * objects. Reference fields stay null and numeric fields stay zero until set. Lists are held by
 * reference, so a list passed in or read out is the same object the bean keeps.
 */
package com.bit.elevator.bean.personcenter;

import java.util.List;

/**
 * Has only the implicit public no-argument constructor, so an instance starts empty and is filled
 * one field at a time. There is no equals, hashCode or toString override. Two instances holding
 * identical values are therefore unequal under equals, and printing one shows the default
 * class-name-and-hash text rather than its contents.
 */
public class OrderDetailsBean {

    /**
     * Null until setAuditPerson runs. The nested AuditPersonBean has the same three string fields
     * as the other person holders, but it is a distinct type, so a ReceiverPersonBean or
     * SenderPersonBean cannot be stored here even though its fields match.
     */
    private AuditPersonBean auditPerson;
    /**
     * creatorName and creatorPhone are flat strings on the outer object, unlike the five person
     * roles, which each get a nested holder. They are set and read with no link to those holders,
     * so the same person can appear here and in a holder with different values.
     */
    private String creatorName;
    private String creatorPhone;
    /**
     * Holds one ElevatorBean, not a list, so this object refers to at most one elevator. Replacing
     * it with setElevator drops the earlier reference, and nothing here creates a default, so it
     * stays null until set.
     */
    private ElevatorBean elevator;
    /**
     * id and orderNum are separate strings. Nothing here requires either to be non-null or unique,
     * so an object read back may carry one, both or neither.
     */
    private String id;
    /**
     * logisticCode sits apart from shipperCode and shipperName further down. Each is set on its
     * own, so the code that fills this bean decides which values belong together.
     */
    private String logisticCode;
    private String orderNum;
    /**
     * A primitive long, so a time that was never set reads as 0 rather than null. Callers cannot
     * tell an unset time from an explicit 0 using this field alone.
     */
    private long orderTime;
    /**
     * Like the other money fields, this is a binary double, so decimal amounts are stored
     * approximately. For example, adding 0.1 and 0.2 gives 0.30000000000000004. Printing such a
     * raw sum shows that tail unless it is rounded or formatted first.
     */
    private double otherPreferentialPrice;
    /**
     * Typed Object, so it can hold a String, a number or any other value, and its getter returns
     * Object. A caller that casts it to the wrong type, say to String when a Double was stored,
     * gets a ClassCastException at run time rather than a compile error.
     */
    private Object propertyCompanyId;
    private String propertyCompanyName;
    /**
     * The receiver's address is split over four strings: province, city, area and the address
     * line. They are set independently, and nothing joins them or checks that they belong
     * together, so a full address has to be assembled by whoever reads them.
     */
    private String receiverAddress;
    private String receiverArea;
    private String receiverCity;
    private ReceiverPersonBean receiverPerson;
    private String receiverProvince;
    private String relatedId;
    /**
     * relatedIdType is an int with no named constants or allowed range in this class. Its values
     * carry meaning only for the code that sets and reads it, and an unset value reads as 0.
     */
    private int relatedIdType;
    private String relatedNum;
    /**
     * The sender's address uses the same four-part split as the receiver's, kept in separate
     * fields rather than a shared type. Each side's parts are therefore read and written on their
     * own.
     */
    private String senderAddress;
    private String senderArea;
    private String senderCity;
    private SenderPersonBean senderPerson;
    private String senderProvince;
    /**
     * shipperCode and shipperName are separate strings. Setting one leaves the other unchanged, so
     * they can disagree if only one of them is updated.
     */
    private String shipperCode;
    private String shipperName;
    private ShipperPersonBean shipperPerson;
    /**
     * signPerson and shipperPerson each hold their own nested object. The same name and phone may
     * be stored in both, and changing one object leaves the other untouched.
     */
    private SignPersonBean signPerson;
    /**
     * Free text; no fixed set of values is enforced here.
     */
    private String source;
    /**
     * status and statusName are stored side by side with no mapping between them. Calling
     * setStatus does not update statusName, so a caller that changes one must also set the other
     * to keep the number and its text matching.
     */
    private int status;
    private String statusName;
    /**
     * The totals from here down are stored values, not sums over items. For example, two items
     * with number 3 and 2 leave totalNumber at whatever was last set, not 5, unless a caller
     * computes 5 and stores it. The same holds for every money total.
     */
    private double totalDeductibleExpenses;
    private int totalNumber;
    private double totalOriginalCost;
    private double totalPrice;
    /**
     * totalRelief and totalUnitRelief are two independent doubles. Nothing here adds one into the
     * other or subtracts either from totalPrice.
     */
    private double totalRelief;
    private double totalUnitRelief;
    /**
     * Null until setItems is called. An empty list and a missing list are different states, and a
     * loop over getItems() needs a null check to avoid a NullPointerException.
     */
    private List<ItemsBean> items;

    /**
     * Returns the held object itself, so calling setName on the returned holder changes what this
     * bean returns on the next call.
     */
    public AuditPersonBean getAuditPerson() {
        return auditPerson;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorPhone() {
        return creatorPhone;
    }

    /**
     * Returns the nested holder itself. A chained call such as getElevator().getName() throws a
     * NullPointerException when no elevator was set, so the result needs checking first.
     */
    public ElevatorBean getElevator() {
        return elevator;
    }

    public String getId() {
        return id;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public double getOtherPreferentialPrice() {
        return otherPreferentialPrice;
    }

    /**
     * Returns the stored value as Object. An instanceof test decides how to use it, for example
     * treating a Number and a String differently.
     */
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

    public SenderPersonBean getSenderPerson() {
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

    public SignPersonBean getSignPerson() {
        return signPerson;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns 0 both when the status was set to 0 and when it was never set.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public double getTotalDeductibleExpenses() {
        return totalDeductibleExpenses;
    }

    public int getTotalNumber() {
        return totalNumber;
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

    public double getTotalUnitRelief() {
        return totalUnitRelief;
    }

    /**
     * Hands out the bean's own list, not a copy, so add or remove on the result changes this
     * object. If the list given to setItems was unmodifiable, those calls throw
     * UnsupportedOperationException instead.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Replaces the reference outright. Passing null clears it, and the previous holder is no
     * longer reachable through this object.
     */
    public void setAuditPerson(AuditPersonBean auditPerson) {
        this.auditPerson = auditPerson;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorPhone(String creatorPhone) {
        this.creatorPhone = creatorPhone;
    }

    public void setElevator(ElevatorBean elevator) {
        this.elevator = elevator;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Takes a primitive long, so no null can be stored. Passing a null Long makes the call site
     * throw a NullPointerException while unboxing, before this method runs.
     */
    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setOtherPreferentialPrice(double otherPreferentialPrice) {
        this.otherPreferentialPrice = otherPreferentialPrice;
    }

    /**
     * Accepts any object with no type check. Whatever is passed is exactly what
     * getPropertyCompanyId returns later.
     */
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

    /**
     * No range check, so negative or unexpected codes are stored as given.
     */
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

    public void setSenderPerson(SenderPersonBean senderPerson) {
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

    public void setSignPerson(SignPersonBean signPerson) {
        this.signPerson = signPerson;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Only the text changes; status keeps its old number until setStatus is called.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTotalDeductibleExpenses(double totalDeductibleExpenses) {
        this.totalDeductibleExpenses = totalDeductibleExpenses;
    }

    /**
     * Stores the count as given, with no comparison against the item numbers. The field is an int,
     * so a caller summing item numbers into it must keep the sum at or below Integer.MAX_VALUE, or
     * the sum wraps to a negative value before it gets here.
     */
    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalOriginalCost(double totalOriginalCost) {
        this.totalOriginalCost = totalOriginalCost;
    }

    /**
     * Not derived from items or reliefs. For instance, with totalOriginalCost at 100.0 and
     * totalRelief at 20.0, this field keeps whatever was passed and does not become 80.0 unless
     * the caller works that out and passes it.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalRelief(double totalRelief) {
        this.totalRelief = totalRelief;
    }

    public void setTotalUnitRelief(double totalUnitRelief) {
        this.totalUnitRelief = totalUnitRelief;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * through getItems(). Passing null makes getItems() return null.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * A static nested class, so it can be created with new OrderDetailsBean.AuditPersonBean()
     * without an outer instance. All three fields start null.
     */
    public static class AuditPersonBean {

        private String name;
        /**
         * The phone is a String, so leading zeros, spaces and a leading plus sign are kept exactly
         * as passed. No format or length is checked.
         */
        private String phone;
        /**
         * Optional free text. Null and an empty string are distinct values, and both are kept as
         * given.
         */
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
     * Carries a large set of elevator attributes as independent fields; none is required and none
     * is checked against another, so any subset may be present. Strings, ints, longs and Object
     * fields are mixed. The Object fields can hold any value and need a type check before use. The
     * int and long fields read as 0 when unset, so an unset value and a real zero look the same.
     */
    public static class ElevatorBean {

        /**
         * acceleratorMacAddress and macAddress are two separate strings. Setting one leaves the
         * other as it was, and neither is checked for format.
         */
        private String acceleratorMacAddress;
        private String activateCode;
        private String activateDate;
        private String activateStatus;
        /**
         * addrMapD and addrMapV are plain strings kept apart from address and location. Nothing
         * here parses them or keeps them in step with those fields.
         */
        private String addrMapD;
        private String addrMapV;
        private String address;
        private String afterElevatorTypeName;
        private String area;
        /**
         * area, city, province and street each have a name field and a matching code field:
         * areaCode, cityCode, provinceCode and streetCode. Each is set independently, so a name
         * and its code can disagree, and filling one does not fill the other.
         */
        private String areaCode;
        private Object attachElevatorFlag;
        private Object bottomHigh;
        private String brandId;
        private String brandName;
        private String buildId;
        private String buildName;
        private String buildNodeName;
        private Object chainLength;
        private String city;
        private String cityCode;
        /**
         * community, communityCode, communityId and communityName are four separate strings.
         * Nothing here says which one readers rely on, so code that changes one should look at how
         * the others are filled and read.
         */
        private String community;
        private String communityCode;
        private String communityId;
        private String communityName;
        private String companyId;
        private String companyName;
        private Object contractId;
        /**
         * contractNum and contractNumber are different fields despite the similar names. A value
         * set through one setter is not visible through the other's getter. deviceNum and
         * deviceNumber below work the same way.
         */
        private String contractNum;
        private String contractNumber;
        private Object controlSystemId;
        private String controlSystemName;
        private String controlSystemVersion;
        private Object controlWay;
        private Object controllerStatus;
        private String country;
        /**
         * createTime and modifiTime are primitive longs that read as 0 when unset. No ordering
         * between them is checked.
         */
        private long createTime;
        private String creatorId;
        private Object cylinderType;
        private Object cylindersNumber;
        /**
         * dataStatus, elevatorStatus, maintenanceStatus, maintenanceType, type and useType are
         * bare ints with no constants or ranges in this class. An unset one reads as 0, the same
         * as an explicit 0.
         */
        private int dataStatus;
        private String debugData;
        private Object debugStatus;
        private String demoFloor;
        private Object despatchDate;
        private String deviceCode;
        private Object deviceConnectStatus;
        private String deviceDisconnectDate;
        private Object deviceId;
        /**
         * deviceNum and deviceNumber are separate strings, while deviceId is an Object. The three
         * are set independently, and filling one leaves the others at null.
         */
        private String deviceNum;
        private String deviceNumber;
        private Object devicePort;
        private String deviceUsePlaceType;
        /**
         * door, floor and station are ints with no bounds check, so zero or negative values are
         * stored as given.
         */
        private int door;
        private String doorMachineModel;
        private int drivingMethod;
        private String electronicLabelNum;
        /**
         * elevatorDescendRatedSpeed and elevatorUpRatedSpeed are strings, while ratedSpeed is an
         * int. They are separate fields with no conversion between them, so a text value such as
         * "1.75" is never parsed into ratedSpeed.
         */
        private String elevatorDescendRatedSpeed;
        private Object elevatorDeviceServiceStatus;
        private Object elevatorEquipId;
        /**
         * elevatorId, id and stringId are strings, while deviceId and elevatorEquipId are Object.
         * All five are separate, so setting one does not fill the others, and lookups must use the
         * same field that was filled.
         */
        private String elevatorId;
        private String elevatorMachineCode;
        private String elevatorNum;
        private int elevatorStatus;
        private String elevatorTypeId;
        private String elevatorTypeName;
        private String elevatorUpRatedSpeed;
        private String elevatorUseDate;
        private Object elevatorUsePlace;
        private String emergencyPhone;
        private int engineRoom;
        private Object escalatorWidth;
        /**
         * existsAccelerator, existsController and existsTerminal are Object rather than boolean.
         * Each can be null, a Boolean or another type, and Java will not use an Object as an if
         * condition, so a type check and cast are needed first.
         */
        private Object existsAccelerator;
        private Object existsController;
        private Object existsTerminal;
        private String faultCode;
        private String faultDesc;
        /**
         * floor is an int, while totalFloor is an Object. Comparing them needs totalFloor checked
         * for null and converted to a number first.
         */
        private int floor;
        private Object fullHydraulic;
        private Object gearMaterial;
        private Object groupControlMethod;
        private Object handrailMaterial;
        private Object horizontalLength;
        private String houseId;
        private String houseName;
        private Object icCard;
        private String id;
        private String importAgentName;
        private Object installationDate;
        /**
         * installationTime is a long that reads as 0 when unset, while installationDate is an
         * Object that reads as null. The two are set independently and may hold different moments.
         */
        private long installationTime;
        private String installationUnit;
        private String internalNumber;
        private String inverterModel;
        private Object isLinkWb;
        private Object isPark;
        private Object ladderMaterial;
        private Object lastSpeedLimiterAnnualExamineDate;
        /**
         * Stored, not computed from installationTime or elevatorUseDate, so it does not change as
         * time passes unless setLiftAge is called again.
         */
        private int liftAge;
        private Object liftHeight;
        private Object liftingType;
        private String macAddress;
        private Object macType;
        private String machineManufacturingUnit;
        private Object mainDoorOpenCount;
        private String mainEngineModel;
        private String mainMicrocomputerV;
        /**
         * maintenanceStartDate and maintenanceEndDate are primitive longs. An unset end reads as
         * 0, which compares as less than any positive start value.
         */
        private long maintenanceEndDate;
        private long maintenanceStartDate;
        private int maintenanceStatus;
        private int maintenanceType;
        private Object majorRepairInspectionDate;
        private long modifiTime;
        private Object modificationInspectionDate;
        private Object modifierId;
        private Object motorPower;
        private String name;
        /**
         * The next annual examination is held as a long and the previous one as an Object, each
         * with a separate string form. Because the types differ, comparing the two dates
         * numerically means checking and converting the Object one first.
         */
        private long nextAnnualExamineDate;
        private String nextAnnualExamineDateStr;
        private Object nextMaintenanceDate;
        private String nineSixThreeSerialNumber;
        private Object nominalWidth;
        private String number;
        private Object offlineAt;
        private Object openSize;
        private Object openType;
        private String originalModel;
        private String outSerialNumber;
        private Object peculiarUsage;
        private Object place;
        private String platformArea;
        private String platformCity;
        private String platformProvince;
        /**
         * preMaintenanceDate is a long defaulting to 0, while nextMaintenanceDate is an Object
         * defaulting to null. They cannot be compared directly without a type check.
         */
        private long preMaintenanceDate;
        private Object prevAnnualExamineDate;
        private String prevAnnualExamineDateStr;
        private String productNumber;
        private String propId;
        private String propName;
        private Object protocolType;
        private String province;
        private String provinceCode;
        private String qualityInspectionUnit;
        /**
         * ratedLoad and ratedSpeed are ints, so they cannot hold fractions. A double such as 1.75
         * passed through an (int) cast becomes 1 before it reaches the setter.
         */
        private int ratedLoad;
        private int ratedSpeed;
        private String registerCode;
        private String registrationNum;
        private Object regulatoryUnitId;
        private String regulatoryUnitName;
        private String remark;
        private String renovationUnit;
        private String repairUnit;
        private Object runCount;
        private String runDate;
        private Object runSpeed;
        private Object runningDistance;
        private String safetyClampManufacturers;
        private String safetyClampModel;
        private Object safetyClampType;
        /**
         * safetyManager, safetyManagerIDCard and safetyManagerPhone are three plain strings with
         * no format check. An identity number or phone is kept exactly as passed, including any
         * spaces.
         */
        private String safetyManager;
        private String safetyManagerIDCard;
        private String safetyManagerPhone;
        private Object sidewalkLength;
        private Object slope;
        private Object speedLimiterAnnualExamineDate;
        private Object speedLimiterDiameter;
        private String speedLimiterModel;
        private int station;
        private Object stepDiameter;
        private String street;
        private String streetCode;
        private String stringId;
        private Object subDoorOpenCount;
        private Object topHigh;
        private Object totalFloor;
        private String tractionRate;
        private Object tractionRopeNumber;
        private Object tractionWheelDiameter;
        private int type;
        private Object useEnvironment;
        private int useType;
        private String viceMicrocomputerV;
        private Object videoFunction;
        private Object virtualDeviceOnlineStatus;
        private Object voiceFunction;
        private Object wireRopeDiameter;
        private Object wireRopeNumber;
        private String workGroupId;
        private String workGroupName;
        /**
         * Held by reference, and nothing fixes its size. The elements are boxed Double values, so
         * one may be null, and unboxing a null element to a double throws a NullPointerException.
         */
        private List<Double> location;
        /**
         * Held by reference like location. Duplicate ids and null entries are kept as given.
         */
        private List<String> maintenanceWorkerIds;

        public String getAcceleratorMacAddress() {
            return acceleratorMacAddress;
        }

        public String getActivateCode() {
            return activateCode;
        }

        public String getActivateDate() {
            return activateDate;
        }

        public String getActivateStatus() {
            return activateStatus;
        }

        public String getAddrMapD() {
            return addrMapD;
        }

        public String getAddrMapV() {
            return addrMapV;
        }

        public String getAddress() {
            return address;
        }

        public String getAfterElevatorTypeName() {
            return afterElevatorTypeName;
        }

        public String getArea() {
            return area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public Object getAttachElevatorFlag() {
            return attachElevatorFlag;
        }

        /**
         * Like every Object getter in this class, the result may be null or of any type. For
         * example, an Integer 3 and a Double 3.0 are not equal under equals, so comparing two such
         * values needs numeric conversion first.
         */
        public Object getBottomHigh() {
            return bottomHigh;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBuildId() {
            return buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getBuildNodeName() {
            return buildNodeName;
        }

        public Object getChainLength() {
            return chainLength;
        }

        public String getCity() {
            return city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCommunity() {
            return community;
        }

        public String getCommunityCode() {
            return communityCode;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public Object getContractId() {
            return contractId;
        }

        public String getContractNum() {
            return contractNum;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public Object getControlSystemId() {
            return controlSystemId;
        }

        public String getControlSystemName() {
            return controlSystemName;
        }

        public String getControlSystemVersion() {
            return controlSystemVersion;
        }

        public Object getControlWay() {
            return controlWay;
        }

        public Object getControllerStatus() {
            return controllerStatus;
        }

        public String getCountry() {
            return country;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public Object getCylinderType() {
            return cylinderType;
        }

        public Object getCylindersNumber() {
            return cylindersNumber;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDebugData() {
            return debugData;
        }

        public Object getDebugStatus() {
            return debugStatus;
        }

        public String getDemoFloor() {
            return demoFloor;
        }

        public Object getDespatchDate() {
            return despatchDate;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public Object getDeviceConnectStatus() {
            return deviceConnectStatus;
        }

        public String getDeviceDisconnectDate() {
            return deviceDisconnectDate;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public Object getDevicePort() {
            return devicePort;
        }

        public String getDeviceUsePlaceType() {
            return deviceUsePlaceType;
        }

        public int getDoor() {
            return door;
        }

        public String getDoorMachineModel() {
            return doorMachineModel;
        }

        public int getDrivingMethod() {
            return drivingMethod;
        }

        public String getElectronicLabelNum() {
            return electronicLabelNum;
        }

        public String getElevatorDescendRatedSpeed() {
            return elevatorDescendRatedSpeed;
        }

        public Object getElevatorDeviceServiceStatus() {
            return elevatorDeviceServiceStatus;
        }

        public Object getElevatorEquipId() {
            return elevatorEquipId;
        }

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorMachineCode() {
            return elevatorMachineCode;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public int getElevatorStatus() {
            return elevatorStatus;
        }

        public String getElevatorTypeId() {
            return elevatorTypeId;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        public String getElevatorUpRatedSpeed() {
            return elevatorUpRatedSpeed;
        }

        public String getElevatorUseDate() {
            return elevatorUseDate;
        }

        public Object getElevatorUsePlace() {
            return elevatorUsePlace;
        }

        public String getEmergencyPhone() {
            return emergencyPhone;
        }

        public int getEngineRoom() {
            return engineRoom;
        }

        public Object getEscalatorWidth() {
            return escalatorWidth;
        }

        public Object getExistsAccelerator() {
            return existsAccelerator;
        }

        public Object getExistsController() {
            return existsController;
        }

        public Object getExistsTerminal() {
            return existsTerminal;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultDesc() {
            return faultDesc;
        }

        public int getFloor() {
            return floor;
        }

        public Object getFullHydraulic() {
            return fullHydraulic;
        }

        public Object getGearMaterial() {
            return gearMaterial;
        }

        public Object getGroupControlMethod() {
            return groupControlMethod;
        }

        public Object getHandrailMaterial() {
            return handrailMaterial;
        }

        public Object getHorizontalLength() {
            return horizontalLength;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getHouseName() {
            return houseName;
        }

        public Object getIcCard() {
            return icCard;
        }

        public String getId() {
            return id;
        }

        public String getImportAgentName() {
            return importAgentName;
        }

        public Object getInstallationDate() {
            return installationDate;
        }

        public long getInstallationTime() {
            return installationTime;
        }

        public String getInstallationUnit() {
            return installationUnit;
        }

        public String getInternalNumber() {
            return internalNumber;
        }

        public String getInverterModel() {
            return inverterModel;
        }

        public Object getIsLinkWb() {
            return isLinkWb;
        }

        public Object getIsPark() {
            return isPark;
        }

        public Object getLadderMaterial() {
            return ladderMaterial;
        }

        public Object getLastSpeedLimiterAnnualExamineDate() {
            return lastSpeedLimiterAnnualExamineDate;
        }

        public int getLiftAge() {
            return liftAge;
        }

        public Object getLiftHeight() {
            return liftHeight;
        }

        public Object getLiftingType() {
            return liftingType;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public Object getMacType() {
            return macType;
        }

        public String getMachineManufacturingUnit() {
            return machineManufacturingUnit;
        }

        public Object getMainDoorOpenCount() {
            return mainDoorOpenCount;
        }

        public String getMainEngineModel() {
            return mainEngineModel;
        }

        public String getMainMicrocomputerV() {
            return mainMicrocomputerV;
        }

        public long getMaintenanceEndDate() {
            return maintenanceEndDate;
        }

        public long getMaintenanceStartDate() {
            return maintenanceStartDate;
        }

        public int getMaintenanceStatus() {
            return maintenanceStatus;
        }

        public int getMaintenanceType() {
            return maintenanceType;
        }

        public Object getMajorRepairInspectionDate() {
            return majorRepairInspectionDate;
        }

        public long getModifiTime() {
            return modifiTime;
        }

        public Object getModificationInspectionDate() {
            return modificationInspectionDate;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public Object getMotorPower() {
            return motorPower;
        }

        public String getName() {
            return name;
        }

        public long getNextAnnualExamineDate() {
            return nextAnnualExamineDate;
        }

        /**
         * Returns the text form exactly as set. It is not produced from getNextAnnualExamineDate,
         * so the two may show different dates.
         */
        public String getNextAnnualExamineDateStr() {
            return nextAnnualExamineDateStr;
        }

        public Object getNextMaintenanceDate() {
            return nextMaintenanceDate;
        }

        public String getNineSixThreeSerialNumber() {
            return nineSixThreeSerialNumber;
        }

        public Object getNominalWidth() {
            return nominalWidth;
        }

        public String getNumber() {
            return number;
        }

        public Object getOfflineAt() {
            return offlineAt;
        }

        public Object getOpenSize() {
            return openSize;
        }

        public Object getOpenType() {
            return openType;
        }

        public String getOriginalModel() {
            return originalModel;
        }

        public String getOutSerialNumber() {
            return outSerialNumber;
        }

        public Object getPeculiarUsage() {
            return peculiarUsage;
        }

        public Object getPlace() {
            return place;
        }

        public String getPlatformArea() {
            return platformArea;
        }

        public String getPlatformCity() {
            return platformCity;
        }

        public String getPlatformProvince() {
            return platformProvince;
        }

        public long getPreMaintenanceDate() {
            return preMaintenanceDate;
        }

        public Object getPrevAnnualExamineDate() {
            return prevAnnualExamineDate;
        }

        public String getPrevAnnualExamineDateStr() {
            return prevAnnualExamineDateStr;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public String getPropId() {
            return propId;
        }

        public String getPropName() {
            return propName;
        }

        public Object getProtocolType() {
            return protocolType;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getQualityInspectionUnit() {
            return qualityInspectionUnit;
        }

        public int getRatedLoad() {
            return ratedLoad;
        }

        public int getRatedSpeed() {
            return ratedSpeed;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getRegistrationNum() {
            return registrationNum;
        }

        public Object getRegulatoryUnitId() {
            return regulatoryUnitId;
        }

        public String getRegulatoryUnitName() {
            return regulatoryUnitName;
        }

        public String getRemark() {
            return remark;
        }

        public String getRenovationUnit() {
            return renovationUnit;
        }

        public String getRepairUnit() {
            return repairUnit;
        }

        public Object getRunCount() {
            return runCount;
        }

        public String getRunDate() {
            return runDate;
        }

        public Object getRunSpeed() {
            return runSpeed;
        }

        public Object getRunningDistance() {
            return runningDistance;
        }

        public String getSafetyClampManufacturers() {
            return safetyClampManufacturers;
        }

        public String getSafetyClampModel() {
            return safetyClampModel;
        }

        public Object getSafetyClampType() {
            return safetyClampType;
        }

        public String getSafetyManager() {
            return safetyManager;
        }

        public String getSafetyManagerIDCard() {
            return safetyManagerIDCard;
        }

        public String getSafetyManagerPhone() {
            return safetyManagerPhone;
        }

        public Object getSidewalkLength() {
            return sidewalkLength;
        }

        public Object getSlope() {
            return slope;
        }

        public Object getSpeedLimiterAnnualExamineDate() {
            return speedLimiterAnnualExamineDate;
        }

        public Object getSpeedLimiterDiameter() {
            return speedLimiterDiameter;
        }

        public String getSpeedLimiterModel() {
            return speedLimiterModel;
        }

        public int getStation() {
            return station;
        }

        public Object getStepDiameter() {
            return stepDiameter;
        }

        public String getStreet() {
            return street;
        }

        public String getStreetCode() {
            return streetCode;
        }

        public String getStringId() {
            return stringId;
        }

        public Object getSubDoorOpenCount() {
            return subDoorOpenCount;
        }

        public Object getTopHigh() {
            return topHigh;
        }

        public Object getTotalFloor() {
            return totalFloor;
        }

        public String getTractionRate() {
            return tractionRate;
        }

        public Object getTractionRopeNumber() {
            return tractionRopeNumber;
        }

        public Object getTractionWheelDiameter() {
            return tractionWheelDiameter;
        }

        public int getType() {
            return type;
        }

        public Object getUseEnvironment() {
            return useEnvironment;
        }

        public int getUseType() {
            return useType;
        }

        public String getViceMicrocomputerV() {
            return viceMicrocomputerV;
        }

        public Object getVideoFunction() {
            return videoFunction;
        }

        public Object getVirtualDeviceOnlineStatus() {
            return virtualDeviceOnlineStatus;
        }

        public Object getVoiceFunction() {
            return voiceFunction;
        }

        public Object getWireRopeDiameter() {
            return wireRopeDiameter;
        }

        public Object getWireRopeNumber() {
            return wireRopeNumber;
        }

        public String getWorkGroupId() {
            return workGroupId;
        }

        public String getWorkGroupName() {
            return workGroupName;
        }

        /**
         * Returns the stored list itself, or null if none was set. Editing it changes this
         * elevator's location in place.
         */
        public List<Double> getLocation() {
            return location;
        }

        /**
         * Returns the stored list itself, so adding an id to the result changes this elevator
         * without calling the setter.
         */
        public List<String> getMaintenanceWorkerIds() {
            return maintenanceWorkerIds;
        }

        public void setAcceleratorMacAddress(String acceleratorMacAddress) {
            this.acceleratorMacAddress = acceleratorMacAddress;
        }

        public void setActivateCode(String activateCode) {
            this.activateCode = activateCode;
        }

        public void setActivateDate(String activateDate) {
            this.activateDate = activateDate;
        }

        public void setActivateStatus(String activateStatus) {
            this.activateStatus = activateStatus;
        }

        public void setAddrMapD(String addrMapD) {
            this.addrMapD = addrMapD;
        }

        public void setAddrMapV(String addrMapV) {
            this.addrMapV = addrMapV;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAfterElevatorTypeName(String afterElevatorTypeName) {
            this.afterElevatorTypeName = afterElevatorTypeName;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAttachElevatorFlag(Object attachElevatorFlag) {
            this.attachElevatorFlag = attachElevatorFlag;
        }

        public void setBottomHigh(Object bottomHigh) {
            this.bottomHigh = bottomHigh;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setBuildNodeName(String buildNodeName) {
            this.buildNodeName = buildNodeName;
        }

        public void setChainLength(Object chainLength) {
            this.chainLength = chainLength;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public void setCommunityCode(String communityCode) {
            this.communityCode = communityCode;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        /**
         * Writes only contractNumber; getContractNum() still returns its own separate value.
         */
        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public void setControlSystemId(Object controlSystemId) {
            this.controlSystemId = controlSystemId;
        }

        public void setControlSystemName(String controlSystemName) {
            this.controlSystemName = controlSystemName;
        }

        public void setControlSystemVersion(String controlSystemVersion) {
            this.controlSystemVersion = controlSystemVersion;
        }

        public void setControlWay(Object controlWay) {
            this.controlWay = controlWay;
        }

        public void setControllerStatus(Object controllerStatus) {
            this.controllerStatus = controllerStatus;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setCylinderType(Object cylinderType) {
            this.cylinderType = cylinderType;
        }

        public void setCylindersNumber(Object cylindersNumber) {
            this.cylindersNumber = cylindersNumber;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDebugData(String debugData) {
            this.debugData = debugData;
        }

        public void setDebugStatus(Object debugStatus) {
            this.debugStatus = debugStatus;
        }

        public void setDemoFloor(String demoFloor) {
            this.demoFloor = demoFloor;
        }

        public void setDespatchDate(Object despatchDate) {
            this.despatchDate = despatchDate;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceConnectStatus(Object deviceConnectStatus) {
            this.deviceConnectStatus = deviceConnectStatus;
        }

        public void setDeviceDisconnectDate(String deviceDisconnectDate) {
            this.deviceDisconnectDate = deviceDisconnectDate;
        }

        public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceNum(String deviceNum) {
            this.deviceNum = deviceNum;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public void setDevicePort(Object devicePort) {
            this.devicePort = devicePort;
        }

        public void setDeviceUsePlaceType(String deviceUsePlaceType) {
            this.deviceUsePlaceType = deviceUsePlaceType;
        }

        public void setDoor(int door) {
            this.door = door;
        }

        public void setDoorMachineModel(String doorMachineModel) {
            this.doorMachineModel = doorMachineModel;
        }

        public void setDrivingMethod(int drivingMethod) {
            this.drivingMethod = drivingMethod;
        }

        public void setElectronicLabelNum(String electronicLabelNum) {
            this.electronicLabelNum = electronicLabelNum;
        }

        public void setElevatorDescendRatedSpeed(String elevatorDescendRatedSpeed) {
            this.elevatorDescendRatedSpeed = elevatorDescendRatedSpeed;
        }

        public void setElevatorDeviceServiceStatus(Object elevatorDeviceServiceStatus) {
            this.elevatorDeviceServiceStatus = elevatorDeviceServiceStatus;
        }

        public void setElevatorEquipId(Object elevatorEquipId) {
            this.elevatorEquipId = elevatorEquipId;
        }

        public void setElevatorId(String elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorMachineCode(String elevatorMachineCode) {
            this.elevatorMachineCode = elevatorMachineCode;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorStatus(int elevatorStatus) {
            this.elevatorStatus = elevatorStatus;
        }

        public void setElevatorTypeId(String elevatorTypeId) {
            this.elevatorTypeId = elevatorTypeId;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setElevatorUpRatedSpeed(String elevatorUpRatedSpeed) {
            this.elevatorUpRatedSpeed = elevatorUpRatedSpeed;
        }

        public void setElevatorUseDate(String elevatorUseDate) {
            this.elevatorUseDate = elevatorUseDate;
        }

        public void setElevatorUsePlace(Object elevatorUsePlace) {
            this.elevatorUsePlace = elevatorUsePlace;
        }

        public void setEmergencyPhone(String emergencyPhone) {
            this.emergencyPhone = emergencyPhone;
        }

        public void setEngineRoom(int engineRoom) {
            this.engineRoom = engineRoom;
        }

        public void setEscalatorWidth(Object escalatorWidth) {
            this.escalatorWidth = escalatorWidth;
        }

        public void setExistsAccelerator(Object existsAccelerator) {
            this.existsAccelerator = existsAccelerator;
        }

        public void setExistsController(Object existsController) {
            this.existsController = existsController;
        }

        public void setExistsTerminal(Object existsTerminal) {
            this.existsTerminal = existsTerminal;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultDesc(String faultDesc) {
            this.faultDesc = faultDesc;
        }

        public void setFloor(int floor) {
            this.floor = floor;
        }

        public void setFullHydraulic(Object fullHydraulic) {
            this.fullHydraulic = fullHydraulic;
        }

        public void setGearMaterial(Object gearMaterial) {
            this.gearMaterial = gearMaterial;
        }

        public void setGroupControlMethod(Object groupControlMethod) {
            this.groupControlMethod = groupControlMethod;
        }

        public void setHandrailMaterial(Object handrailMaterial) {
            this.handrailMaterial = handrailMaterial;
        }

        public void setHorizontalLength(Object horizontalLength) {
            this.horizontalLength = horizontalLength;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public void setIcCard(Object icCard) {
            this.icCard = icCard;
        }

        /**
         * Sets this elevator's id only. The outer object's id is a different field and stays as it
         * was.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setImportAgentName(String importAgentName) {
            this.importAgentName = importAgentName;
        }

        public void setInstallationDate(Object installationDate) {
            this.installationDate = installationDate;
        }

        public void setInstallationTime(long installationTime) {
            this.installationTime = installationTime;
        }

        public void setInstallationUnit(String installationUnit) {
            this.installationUnit = installationUnit;
        }

        public void setInternalNumber(String internalNumber) {
            this.internalNumber = internalNumber;
        }

        public void setInverterModel(String inverterModel) {
            this.inverterModel = inverterModel;
        }

        public void setIsLinkWb(Object isLinkWb) {
            this.isLinkWb = isLinkWb;
        }

        public void setIsPark(Object isPark) {
            this.isPark = isPark;
        }

        public void setLadderMaterial(Object ladderMaterial) {
            this.ladderMaterial = ladderMaterial;
        }

        public void setLastSpeedLimiterAnnualExamineDate(Object lastSpeedLimiterAnnualExamineDate) {
            this.lastSpeedLimiterAnnualExamineDate = lastSpeedLimiterAnnualExamineDate;
        }

        public void setLiftAge(int liftAge) {
            this.liftAge = liftAge;
        }

        public void setLiftHeight(Object liftHeight) {
            this.liftHeight = liftHeight;
        }

        public void setLiftingType(Object liftingType) {
            this.liftingType = liftingType;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMacType(Object macType) {
            this.macType = macType;
        }

        public void setMachineManufacturingUnit(String machineManufacturingUnit) {
            this.machineManufacturingUnit = machineManufacturingUnit;
        }

        public void setMainDoorOpenCount(Object mainDoorOpenCount) {
            this.mainDoorOpenCount = mainDoorOpenCount;
        }

        public void setMainEngineModel(String mainEngineModel) {
            this.mainEngineModel = mainEngineModel;
        }

        public void setMainMicrocomputerV(String mainMicrocomputerV) {
            this.mainMicrocomputerV = mainMicrocomputerV;
        }

        /**
         * Stored without comparing against maintenanceStartDate. For example, a start of 2000 and
         * an end of 1000 are both kept, and a duration computed as end minus start comes out as
         * -1000.
         */
        public void setMaintenanceEndDate(long maintenanceEndDate) {
            this.maintenanceEndDate = maintenanceEndDate;
        }

        public void setMaintenanceStartDate(long maintenanceStartDate) {
            this.maintenanceStartDate = maintenanceStartDate;
        }

        public void setMaintenanceStatus(int maintenanceStatus) {
            this.maintenanceStatus = maintenanceStatus;
        }

        public void setMaintenanceType(int maintenanceType) {
            this.maintenanceType = maintenanceType;
        }

        public void setMajorRepairInspectionDate(Object majorRepairInspectionDate) {
            this.majorRepairInspectionDate = majorRepairInspectionDate;
        }

        public void setModifiTime(long modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModificationInspectionDate(Object modificationInspectionDate) {
            this.modificationInspectionDate = modificationInspectionDate;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setMotorPower(Object motorPower) {
            this.motorPower = motorPower;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNextAnnualExamineDate(long nextAnnualExamineDate) {
            this.nextAnnualExamineDate = nextAnnualExamineDate;
        }

        public void setNextAnnualExamineDateStr(String nextAnnualExamineDateStr) {
            this.nextAnnualExamineDateStr = nextAnnualExamineDateStr;
        }

        public void setNextMaintenanceDate(Object nextMaintenanceDate) {
            this.nextMaintenanceDate = nextMaintenanceDate;
        }

        public void setNineSixThreeSerialNumber(String nineSixThreeSerialNumber) {
            this.nineSixThreeSerialNumber = nineSixThreeSerialNumber;
        }

        public void setNominalWidth(Object nominalWidth) {
            this.nominalWidth = nominalWidth;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOfflineAt(Object offlineAt) {
            this.offlineAt = offlineAt;
        }

        public void setOpenSize(Object openSize) {
            this.openSize = openSize;
        }

        public void setOpenType(Object openType) {
            this.openType = openType;
        }

        public void setOriginalModel(String originalModel) {
            this.originalModel = originalModel;
        }

        public void setOutSerialNumber(String outSerialNumber) {
            this.outSerialNumber = outSerialNumber;
        }

        public void setPeculiarUsage(Object peculiarUsage) {
            this.peculiarUsage = peculiarUsage;
        }

        public void setPlace(Object place) {
            this.place = place;
        }

        public void setPlatformArea(String platformArea) {
            this.platformArea = platformArea;
        }

        public void setPlatformCity(String platformCity) {
            this.platformCity = platformCity;
        }

        public void setPlatformProvince(String platformProvince) {
            this.platformProvince = platformProvince;
        }

        public void setPreMaintenanceDate(long preMaintenanceDate) {
            this.preMaintenanceDate = preMaintenanceDate;
        }

        public void setPrevAnnualExamineDate(Object prevAnnualExamineDate) {
            this.prevAnnualExamineDate = prevAnnualExamineDate;
        }

        public void setPrevAnnualExamineDateStr(String prevAnnualExamineDateStr) {
            this.prevAnnualExamineDateStr = prevAnnualExamineDateStr;
        }

        public void setProductNumber(String productNumber) {
            this.productNumber = productNumber;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setProtocolType(Object protocolType) {
            this.protocolType = protocolType;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setQualityInspectionUnit(String qualityInspectionUnit) {
            this.qualityInspectionUnit = qualityInspectionUnit;
        }

        public void setRatedLoad(int ratedLoad) {
            this.ratedLoad = ratedLoad;
        }

        public void setRatedSpeed(int ratedSpeed) {
            this.ratedSpeed = ratedSpeed;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRegistrationNum(String registrationNum) {
            this.registrationNum = registrationNum;
        }

        public void setRegulatoryUnitId(Object regulatoryUnitId) {
            this.regulatoryUnitId = regulatoryUnitId;
        }

        public void setRegulatoryUnitName(String regulatoryUnitName) {
            this.regulatoryUnitName = regulatoryUnitName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRenovationUnit(String renovationUnit) {
            this.renovationUnit = renovationUnit;
        }

        public void setRepairUnit(String repairUnit) {
            this.repairUnit = repairUnit;
        }

        public void setRunCount(Object runCount) {
            this.runCount = runCount;
        }

        public void setRunDate(String runDate) {
            this.runDate = runDate;
        }

        public void setRunSpeed(Object runSpeed) {
            this.runSpeed = runSpeed;
        }

        public void setRunningDistance(Object runningDistance) {
            this.runningDistance = runningDistance;
        }

        public void setSafetyClampManufacturers(String safetyClampManufacturers) {
            this.safetyClampManufacturers = safetyClampManufacturers;
        }

        public void setSafetyClampModel(String safetyClampModel) {
            this.safetyClampModel = safetyClampModel;
        }

        public void setSafetyClampType(Object safetyClampType) {
            this.safetyClampType = safetyClampType;
        }

        public void setSafetyManager(String safetyManager) {
            this.safetyManager = safetyManager;
        }

        public void setSafetyManagerIDCard(String safetyManagerIDCard) {
            this.safetyManagerIDCard = safetyManagerIDCard;
        }

        public void setSafetyManagerPhone(String safetyManagerPhone) {
            this.safetyManagerPhone = safetyManagerPhone;
        }

        public void setSidewalkLength(Object sidewalkLength) {
            this.sidewalkLength = sidewalkLength;
        }

        public void setSlope(Object slope) {
            this.slope = slope;
        }

        public void setSpeedLimiterAnnualExamineDate(Object speedLimiterAnnualExamineDate) {
            this.speedLimiterAnnualExamineDate = speedLimiterAnnualExamineDate;
        }

        public void setSpeedLimiterDiameter(Object speedLimiterDiameter) {
            this.speedLimiterDiameter = speedLimiterDiameter;
        }

        public void setSpeedLimiterModel(String speedLimiterModel) {
            this.speedLimiterModel = speedLimiterModel;
        }

        public void setStation(int station) {
            this.station = station;
        }

        public void setStepDiameter(Object stepDiameter) {
            this.stepDiameter = stepDiameter;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setStreetCode(String streetCode) {
            this.streetCode = streetCode;
        }

        public void setStringId(String stringId) {
            this.stringId = stringId;
        }

        public void setSubDoorOpenCount(Object subDoorOpenCount) {
            this.subDoorOpenCount = subDoorOpenCount;
        }

        public void setTopHigh(Object topHigh) {
            this.topHigh = topHigh;
        }

        public void setTotalFloor(Object totalFloor) {
            this.totalFloor = totalFloor;
        }

        public void setTractionRate(String tractionRate) {
            this.tractionRate = tractionRate;
        }

        public void setTractionRopeNumber(Object tractionRopeNumber) {
            this.tractionRopeNumber = tractionRopeNumber;
        }

        public void setTractionWheelDiameter(Object tractionWheelDiameter) {
            this.tractionWheelDiameter = tractionWheelDiameter;
        }

        /**
         * Any int is accepted; no set of allowed type codes is checked here.
         */
        public void setType(int type) {
            this.type = type;
        }

        public void setUseEnvironment(Object useEnvironment) {
            this.useEnvironment = useEnvironment;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setViceMicrocomputerV(String viceMicrocomputerV) {
            this.viceMicrocomputerV = viceMicrocomputerV;
        }

        public void setVideoFunction(Object videoFunction) {
            this.videoFunction = videoFunction;
        }

        public void setVirtualDeviceOnlineStatus(Object virtualDeviceOnlineStatus) {
            this.virtualDeviceOnlineStatus = virtualDeviceOnlineStatus;
        }

        public void setVoiceFunction(Object voiceFunction) {
            this.voiceFunction = voiceFunction;
        }

        public void setWireRopeDiameter(Object wireRopeDiameter) {
            this.wireRopeDiameter = wireRopeDiameter;
        }

        public void setWireRopeNumber(Object wireRopeNumber) {
            this.wireRopeNumber = wireRopeNumber;
        }

        public void setWorkGroupId(String workGroupId) {
            this.workGroupId = workGroupId;
        }

        public void setWorkGroupName(String workGroupName) {
            this.workGroupName = workGroupName;
        }

        /**
         * Keeps the caller's list reference, not a copy, so later changes to that list show up
         * through getLocation(). Passing null makes the getter return null.
         */
        public void setLocation(List<Double> location) {
            this.location = location;
        }

        /**
         * Keeps the given list as is, so the caller and this elevator share one list.
         */
        public void setMaintenanceWorkerIds(List<String> maintenanceWorkerIds) {
            this.maintenanceWorkerIds = maintenanceWorkerIds;
        }
    }

    /**
     * Holds the receiver's contact details as three strings and is stored in receiverPerson. It is
     * separate from the four receiver address fields on the outer object, which are set on their
     * own.
     */
    public static class ReceiverPersonBean {

        /**
         * Name, phone and remark start null. A holder whose three fields are all null is still a
         * non-null object, so a getReceiverPerson() != null test does not mean any contact data is
         * present.
         */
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
     * Has the same three fields as ReceiverPersonBean but no shared supertype other than Object.
     * Code that formats a contact must therefore be written for each type, or take the three
     * strings directly.
     */
    public static class SenderPersonBean {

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
     * Stored in shipperPerson. It is independent of the flat shipperName string on the outer
     * object, so the two names can differ.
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
     * Stored in signPerson. Like the other person holders, it has no link to the order's status
     * fields, so a filled signPerson does not change status.
     */
    public static class SignPersonBean {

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
     * One line item. The outer object keeps these in its items list, and nothing here keeps them
     * in step with the outer totals. Like the other nested classes, it can be created without an
     * outer instance, and all its references start null and its numbers start at 0.
     */
    public static class ItemsBean {

        private String brandId;
        private String brandName;
        /**
         * deductibleExpenses and originalCost are per-item doubles. Nothing here sums them into
         * the outer totalDeductibleExpenses or totalOriginalCost.
         */
        private double deductibleExpenses;
        private String elevatorTypeId;
        private String elevatorTypeName;
        private String name;
        /**
         * A line amount such as price times number is not computed here. For example, price 12.5
         * with number 4 gives 50.0 only when a caller multiplies them.
         */
        private int number;
        private double originalCost;
        /**
         * A bare int with no constants in this class; an unset value reads as 0.
         */
        private int preferentialType;
        private double price;
        /**
         * stock is a long, while number is an int, so comparing them widens number to long. No
         * method here checks that number stays within stock.
         */
        private long stock;
        /**
         * unitId, unitModel and unitNum are separate strings, kept apart from the item's own id.
         */
        private String unitId;
        private String unitModel;
        private String unitNum;
        private String id;
        /**
         * Held by reference and null until set. An empty list and null are distinct, and duplicate
         * entries are kept.
         */
        private List<String> images;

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

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public double getOriginalCost() {
            return originalCost;
        }

        public int getPreferentialType() {
            return preferentialType;
        }

        /**
         * Returns the unit price as stored. Multiplying it by getNumber() in double arithmetic can
         * carry binary rounding; for example, 0.1 times 3 gives 0.30000000000000004.
         */
        public double getPrice() {
            return price;
        }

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

        public String getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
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

        public void setName(String name) {
            this.name = name;
        }

        /**
         * No lower bound, so 0 or a negative count is stored as given.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setOriginalCost(double originalCost) {
            this.originalCost = originalCost;
        }

        public void setPreferentialType(int preferentialType) {
            this.preferentialType = preferentialType;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        /**
         * Takes a long, so an int count passes in unchanged. Like the other setters, nothing is
         * checked against the item's number.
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

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Keeps the caller's list reference, so the caller and this item share one list. Passing
         * null makes getImages() return null.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
