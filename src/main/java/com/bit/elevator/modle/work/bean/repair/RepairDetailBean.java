/*
 * Holds one repair record as a mutable object tree, with flat values on the outer object and
 * nested lists of static inner types for the people, fault entries, part-replacement requests,
 * comment and attendance data attached to it. There is no logic beyond plain getters and setters,
 * so nothing is validated, derived, copied or kept consistent between fields; whatever a caller
 * sets is what later callers read. Objects start with Java defaults (0 for numbers, false for
 * booleans, null for strings, lists and nested beans), and values stay that way until a setter is
 * called. Every class here implements Serializable, so a whole record can be written with Java
 * serialization only if each object reachable from it is serializable too.
 */
package com.bit.elevator.modle.work.bean.repair;

import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.modle.work.bean.AttendanceBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every field at its
 * default and must be filled through setters. No serialVersionUID is declared, so the JVM derives
 * one from the class structure; adding, removing or retyping a field changes it, and streams
 * written before the change then fail with InvalidClassException. equals and hashCode are not
 * overridden, so two instances with the same id are different keys in a HashSet or HashMap.
 */
public class RepairDetailBean implements Serializable {

    /**
     * 故障报告单ID
     */
    private String id;
    /*申报单号*/
    private String declareNum;
    /**
     * 实际故障原因
     */
    private String actualCauseFailure;
    /**
     * 实际故障描述
     */
    private String actualFaultDescription;
    /**
     * 地址
     */
    private String address;
    /**
     * 区/县
     */
    private String area;
    /**
     * 打卡人信息
     */
    private List<AttendanceBean> attendanceList;
    /**
     * 打卡状态
     */
    private int attendanceStatus;
    /**
     * 签到打卡时间
     */
    private long beginRepairTime;
    /**
     * 代码
     */
    private int behalfCode;
    /**
     * 楼号名称
     */
    private String buildName;
    /**
     * 报修人
     */
    private String caller;
    /**
     * 报修电话
     */
    private String callerPhone;
    /**
     * 取消原因
     */
    private String cancelReason;
    /*取消时间*/
    private long cancelTime;
    /**
     * 故障原因
     */
    private String causeFailure;
    /**
     * 市
     */
    private String city;

    /**
     * 客户评价
     */
    private ComemtBean comemt;
    /**
     * 项目ID
     */
    private String communityId;
    /**
     * 项目名称
     */
    private String communityName;
    /*报修时间*/
    private long createTime;
    /*处理结果说明*/
    private String dealWithDescription;

    /**
     * 处理人
     */
    private List<DealWithUsersBean> dealWithUsers;
    /**
     * 处理人签名
     */
    private List<MaintainOrderCheckingBean.WorkerSignature> dealWithUsersSignature;

    /**
     * 故障
     */
    private List<DeclareFaultCategoryDetails> declareFaultCategoryDetails;

    /**
     * 申报故障信息列表
     */
    private List<DeclareItemsBean> declareItems;
    /**
     * 梯号
     */
    private String deviceNumber;
    /**
     * 申报故障id
     */
    private String elevatorDeclareId;
    /**
     * 申报故障详情列表
     */
    private List<ElevatorDeclareItemsBean> elevatorDeclareItems;
    /**
     * 电梯ID
     */
    private String elevatorId;
    /*电梯IMSI*/
    private String elevatorIdIMSI;
    /*电梯名称*/
    private String elevatorName;
    /*电梯编号*/
    private String elevatorNum;
    /**
     * 电梯类型id
     */
    private int elevatorType;
    /**
     * 电梯类型名称
     */
    private String elevatorTypeName;
    /**
     * 被委托人签名
     */
    private List<String> employeeSign;
    /*结束维修*/
    private long endRepairTime;
    /**
     * 故障时间
     */
    private long faultDate;
    /*故障描述*/
    private String faultDescription;

    /**
     * 故障等级
     */
    private int faultLevel;

    /**
     * 故障图片
     */
    private List<String> images;
    /**
     * 经纬度
     */
    private List<Double> location;
    /*手机号*/
    private String mobile;
    /*修改时间*/
    private long modifiTime;
    /*九六三流水单号*/
    private String nineSixThreeSerialNumber;
    /*人数*/
    private int peopleIn;
    /**
     * 计划维修时间
     */
    private long planRepairTime;
    /*项目名称*/
    private String projectName;
    /*省*/
    private String province;
    /**
     * 报修单号
     */
    private String registerCode;
    /**
     * 备注
     */
    private String remark;
    /**
     * 维修类型
     */
    private int repairType;

    /**
     * 部件更换申请
     */
    private List<UnitReplaceVOBean> replaceProposeList;
    /**
     * 报告OSS ID
     */
    private String reportOssId;
    /*维修结果*/
    private String resultRemark;
    /**
     * 出发时间
     */
    private long setOutTime;
    /**
     * 来源
     */
    private int source;
    /*状态*/
    private int status;
    /**
     * 故障现象名称
     */
    private List<String> symptomStr;
    /**
     * 是否有被困人员
     */
    private boolean isTrappedPerson;
    /**
     * 被困人数
     */
    private String trappedPersonNum;
    /**
     * 故障类型
     */
    private String typeName;
    /**
     * 部件更换申请单
     */
    private UnitReplaceVOBean unitReplaceVO;
    /**
     * 报修人名称
     */
    private String userName;
    /**
     * 故障视频
     */
    private List<String> videos;

    /**
     * Reads a field separate from causeFailure; no method here copies one into the other, so a
     * caller that sets only one of them sees the other still null.
     */
    public String getActualCauseFailure() {
        return actualCauseFailure;
    }

    /**
     * Kept apart from faultDescription in the same way; each has its own setter and neither is
     * filled from the other.
     */
    public String getActualFaultDescription() {
        return actualFaultDescription;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean. It is null until setAttendanceList is called, and callers must check that
     * before iterating.
     */
    public List<AttendanceBean> getAttendanceList() {
        return attendanceList;
    }

    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0 set
     * by a caller.
     */
    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    /**
     * Returns 0 when never set. No check here keeps this value at or below endRepairTime;
     * comparing the two on a fresh bean gives 0 and 0.
     */
    public long getBeginRepairTime() {
        return beginRepairTime;
    }

    public int getBehalfCode() {
        return behalfCode;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getCaller() {
        return caller;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Returns 0 until setCancelTime is called; it is stored independently of cancelReason, so one
     * can be filled while the other stays empty.
     */
    public long getCancelTime() {
        return cancelTime;
    }

    public String getCauseFailure() {
        return causeFailure;
    }

    public String getCity() {
        return city;
    }

    /**
     * Null until setComemt is called, so a chain such as getComemt().getAttitudeScore() throws
     * NullPointerException on a bean whose comment was never set.
     */
    public ComemtBean getComemt() {
        return comemt;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    /**
     * Same unit and default as the other long time fields in this class: whatever number was set,
     * or 0.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDealWithDescription() {
        return dealWithDescription;
    }

    /**
     * Returns the stored list of DealWithUsersBean; nothing here requires that exactly one entry
     * has primaryFlag true, so callers looking for a primary entry must handle zero or several.
     */
    public List<DealWithUsersBean> getDealWithUsers() {
        return dealWithUsers;
    }

    /**
     * The element type comes from another package; serializing this bean succeeds only if that
     * type and its fields are serializable too, otherwise writing throws NotSerializableException.
     */
    public List<MaintainOrderCheckingBean.WorkerSignature> getDealWithUsersSignature() {
        return dealWithUsersSignature;
    }

    /**
     * This list, declareItems and elevatorDeclareItems are three independent lists with different
     * element types; setting one leaves the other two untouched.
     */
    public List<DeclareFaultCategoryDetails> getDeclareFaultCategoryDetails() {
        return declareFaultCategoryDetails;
    }

    /**
     * Returns the stored reference; an empty list and a null list are both possible and mean
     * different things to a caller that checks only for null.
     */
    public List<DeclareItemsBean> getDeclareItems() {
        return declareItems;
    }

    public String getDeclareNum() {
        return declareNum;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getElevatorDeclareId() {
        return elevatorDeclareId;
    }

    /**
     * Elements carry their own status and isFault values, which are not summarised into the outer
     * status field by any code here.
     */
    public List<ElevatorDeclareItemsBean> getElevatorDeclareItems() {
        return elevatorDeclareItems;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorIdIMSI() {
        return elevatorIdIMSI;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public int getElevatorType() {
        return elevatorType;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<String> getEmployeeSign() {
        return employeeSign;
    }

    /**
     * Returns 0 until set; a caller computing a duration as endRepairTime minus beginRepairTime
     * gets 0 when both are unset and a negative number when only the begin time was set.
     */
    public long getEndRepairTime() {
        return endRepairTime;
    }

    public long getFaultDate() {
        return faultDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public int getFaultLevel() {
        return faultLevel;
    }

    /**
     * Plain string identity; since equals is not overridden, matching two beans by record requires
     * comparing these values, not the beans.
     */
    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * The list size is not enforced, so index access must check size first. Elements are Double
     * objects and may be null: assigning a null element to a double, as in double d =
     * getLocation().get(1), throws NullPointerException during unboxing.
     */
    public List<Double> getLocation() {
        return location;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Here the value is a long, while UnitReplaceVOBean has a field with the same name typed as
     * Object; the two need different handling.
     */
    public long getModifiTime() {
        return modifiTime;
    }

    public String getNineSixThreeSerialNumber() {
        return nineSixThreeSerialNumber;
    }

    /**
     * Stored as an int, unlike trappedPersonNum, which is a String; the two are not kept in step
     * by any code here.
     */
    public int getPeopleIn() {
        return peopleIn;
    }

    public long getPlanRepairTime() {
        return planRepairTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProvince() {
        return province;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepairType() {
        return repairType;
    }

    /**
     * Holds a list of UnitReplaceVOBean while unitReplaceVO holds a single one of the same type;
     * they are separate fields and neither is derived from the other.
     */
    public List<UnitReplaceVOBean> getReplaceProposeList() {
        return replaceProposeList;
    }

    public String getReportOssId() {
        return reportOssId;
    }

    public String getResultRemark() {
        return resultRemark;
    }

    public long getSetOutTime() {
        return setOutTime;
    }

    public int getSource() {
        return source;
    }

    /**
     * An unset status reads as 0, the same as a caller-set 0.
     */
    public int getStatus() {
        return status;
    }

    public List<String> getSymptomStr() {
        return symptomStr;
    }

    /**
     * Kept as text, so any numeric use requires parsing by the caller, and a non-numeric or null
     * value has to be handled there.
     */
    public String getTrappedPersonNum() {
        return trappedPersonNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public UnitReplaceVOBean getUnitReplaceVO() {
        return unitReplaceVO;
    }

    public String getUserName() {
        return userName;
    }

    public List<String> getVideos() {
        return videos;
    }

    /**
     * The field keeps its is prefix while the accessors are isTrappedPerson and setTrappedPerson,
     * so tools that go through accessors see a property named trappedPerson and tools that read
     * fields see isTrappedPerson.
     */
    public boolean isTrappedPerson() {
        return isTrappedPerson;
    }

    /**
     * Each setter below assigns the given value directly, with no null check, trimming or
     * validation; passing null clears the field.
     */
    public void setActualCauseFailure(String actualCauseFailure) {
        this.actualCauseFailure = actualCauseFailure;
    }

    public void setActualFaultDescription(String actualFaultDescription) {
        this.actualFaultDescription = actualFaultDescription;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list appear through getAttendanceList.
     */
    public void setAttendanceList(List<AttendanceBean> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    /**
     * Accepts any long, including negatives and values later than endRepairTime; ordering between
     * the time fields is left to callers.
     */
    public void setBeginRepairTime(long beginRepairTime) {
        this.beginRepairTime = beginRepairTime;
    }

    public void setBehalfCode(int behalfCode) {
        this.behalfCode = behalfCode;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setCallerPhone(String callerPhone) {
        this.callerPhone = callerPhone;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    /**
     * Setting this does not change status or cancelReason; callers that cancel a record must set
     * each of those themselves.
     */
    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCauseFailure(String causeFailure) {
        this.causeFailure = causeFailure;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Replaces the whole comment object; passing null removes it, after which getComemt returns
     * null.
     */
    public void setComemt(ComemtBean comemt) {
        this.comemt = comemt;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDealWithDescription(String dealWithDescription) {
        this.dealWithDescription = dealWithDescription;
    }

    /**
     * Stores the reference as given; a list that contains null elements is accepted and will
     * surface as null when iterated.
     */
    public void setDealWithUsers(List<DealWithUsersBean> dealWithUsers) {
        this.dealWithUsers = dealWithUsers;
    }

    /**
     * The list is stored without checking that it lines up with dealWithUsers in length or order.
     */
    public void setDealWithUsersSignature(List<MaintainOrderCheckingBean.WorkerSignature> dealWithUsersSignature) {
        this.dealWithUsersSignature = dealWithUsersSignature;
    }

    public void setDeclareFaultCategoryDetails(List<DeclareFaultCategoryDetails> declareFaultCategoryDetails) {
        this.declareFaultCategoryDetails = declareFaultCategoryDetails;
    }

    public void setDeclareItems(List<DeclareItemsBean> declareItems) {
        this.declareItems = declareItems;
    }

    public void setDeclareNum(String declareNum) {
        this.declareNum = declareNum;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setElevatorDeclareId(String elevatorDeclareId) {
        this.elevatorDeclareId = elevatorDeclareId;
    }

    public void setElevatorDeclareItems(List<ElevatorDeclareItemsBean> elevatorDeclareItems) {
        this.elevatorDeclareItems = elevatorDeclareItems;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorIdIMSI(String elevatorIdIMSI) {
        this.elevatorIdIMSI = elevatorIdIMSI;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public void setElevatorType(int elevatorType) {
        this.elevatorType = elevatorType;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEmployeeSign(List<String> employeeSign) {
        this.employeeSign = employeeSign;
    }

    public void setEndRepairTime(long endRepairTime) {
        this.endRepairTime = endRepairTime;
    }

    public void setFaultDate(long faultDate) {
        this.faultDate = faultDate;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * No size or range check is made, so a list of one element or of values out of any coordinate
     * range is stored unchanged.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifiTime(long modifiTime) {
        this.modifiTime = modifiTime;
    }

    public void setNineSixThreeSerialNumber(String nineSixThreeSerialNumber) {
        this.nineSixThreeSerialNumber = nineSixThreeSerialNumber;
    }

    public void setPeopleIn(int peopleIn) {
        this.peopleIn = peopleIn;
    }

    public void setPlanRepairTime(long planRepairTime) {
        this.planRepairTime = planRepairTime;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    /**
     * Independent of setUnitReplaceVO; setting the list does not update the single request field
     * or the other way round.
     */
    public void setReplaceProposeList(List<UnitReplaceVOBean> replaceProposeList) {
        this.replaceProposeList = replaceProposeList;
    }

    public void setReportOssId(String reportOssId) {
        this.reportOssId = reportOssId;
    }

    public void setResultRemark(String resultRemark) {
        this.resultRemark = resultRemark;
    }

    public void setSetOutTime(long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymptomStr(List<String> symptomStr) {
        this.symptomStr = symptomStr;
    }

    /**
     * The parameter name differs from the field name, which is why the assignment needs no this
     * prefix.
     */
    public void setTrappedPerson(boolean trappedPerson) {
        isTrappedPerson = trappedPerson;
    }

    /**
     * No parsing happens here, so a string such as an empty value is stored as is and any numeric
     * check is up to later readers.
     */
    public void setTrappedPersonNum(String trappedPersonNum) {
        this.trappedPersonNum = trappedPersonNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Stores the reference, so later changes made through that UnitReplaceVOBean, including to its
     * items list, are visible from this bean.
     */
    public void setUnitReplaceVO(UnitReplaceVOBean unitReplaceVO) {
        this.unitReplaceVO = unitReplaceVO;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an outer RepairDetailBean and can
     * be built and serialized on its own. Its totals are stored values: no method here recomputes
     * them from items, so after items change they keep whatever was last set.
     */
    public static class UnitReplaceVOBean implements Serializable {

        private String companyId;
        private String companyName;
        private long createTime;
        private String creatorId;
        private String customerAutograph;
        /**
         * Typed as Object, so callers must check or cast before using it as a number or string,
         * and a wrong cast throws ClassCastException.
         */
        private Object handlerUserId;
        private String handlerUserName;
        private String id;
        /**
         * Also typed as Object, unlike createTime in this class, which is a long; the stored value
         * may be of any type or null.
         */
        private Object modifiTime;
        private String orderNum;
        /**
         * Money amounts here are double, so decimal values are binary approximations: 0.1 * 3
         * gives 0.30000000000000004, and exact comparisons of computed amounts can fail.
         */
        private double otherPreferentialPrice;
        private String propertyCompanyId;
        private String propertyCompanyName;
        private String propose;
        private int proposeStatus;
        private String receiverAddress;
        private String receiverArea;
        private String receiverCity;
        /**
         * Null until set; reading getReceiverPerson().getPhone() on a request with no receiver
         * throws NullPointerException.
         */
        private ReceiverPersonBean receiverPerson;
        private String receiverProvince;
        private String remark;
        private String reply;
        private String sourceId;
        private String sourceNum;
        private int sourceType;
        /**
         * A long, while each item's number is an int; a caller adding item numbers into an int
         * overflows past 2147483647 before a long would.
         */
        private long totalNum;
        /**
         * This and the next two totals are set independently, so nothing here guarantees any
         * arithmetic relation among them or with items.
         */
        private double totalOriginalCost;
        private double totalPrice;
        private double totalRelief;
        /**
         * Null until setItems is called; an empty request and one with items never set look
         * different to a null check.
         */
        private List<ItemsBean> items;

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

        public String getCustomerAutograph() {
            return customerAutograph;
        }

        /**
         * Returns the raw Object, so the caller decides how to interpret it; null is possible
         * whenever it was never set.
         */
        public Object getHandlerUserId() {
            return handlerUserId;
        }

        public String getHandlerUserName() {
            return handlerUserName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns Object rather than a long, so arithmetic on it requires a type check and cast
         * first.
         */
        public Object getModifiTime() {
            return modifiTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public double getOtherPreferentialPrice() {
            return otherPreferentialPrice;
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

        /**
         * Returns 0 for a request whose total was never set, even if items is filled.
         */
        public long getTotalNum() {
            return totalNum;
        }

        public double getTotalOriginalCost() {
            return totalOriginalCost;
        }

        /**
         * The value is whatever was last set; it is not derived from price, number or
         * preferentialPrice of the items.
         */
        public double getTotalPrice() {
            return totalPrice;
        }

        public double getTotalRelief() {
            return totalRelief;
        }

        /**
         * Returns the stored list itself, so callers that add items through it change this request
         * without touching any total.
         */
        public List<ItemsBean> getItems() {
            return items;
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

        public void setCustomerAutograph(String customerAutograph) {
            this.customerAutograph = customerAutograph;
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

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOtherPreferentialPrice(double otherPreferentialPrice) {
            this.otherPreferentialPrice = otherPreferentialPrice;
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

        /**
         * Accepts any long, including negatives; no check ties it to the size or contents of
         * items.
         */
        public void setTotalNum(long totalNum) {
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
         * Stores the reference; totals are left unchanged, so callers replacing items must also
         * set the totals they depend on.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Static nested inside UnitReplaceVOBean and serializable on its own; its three string
         * fields are all null until set.
         */
        public static class ReceiverPersonBean implements Serializable {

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
         * One line of a replacement request; like the other beans here it holds values only and
         * computes nothing from them.
         */
        public static class ItemsBean implements Serializable {

            private String brandId;
            private String brandName;
            private String id;
            /**
             * An int count with no lower bound, so zero and negative values are stored unchanged.
             */
            private int number;
            /**
             * Stored alongside price and preferentialType with no rule here linking them; price
             * minus preferentialPrice is left for callers to compute.
             */
            private double preferentialPrice;
            /**
             * An unset type reads as 0, which callers must treat the same as an explicit 0.
             */
            private int preferentialType;
            /**
             * A double, so a line amount such as price times number is subject to binary rounding
             * and is not stored on the item.
             */
            private double price;
            private String remark;
            /**
             * Plain string reference; no code here checks that it matches the id of the enclosing
             * UnitReplaceVOBean.
             */
            private String replaceId;
            private String thumbnail;
            private String unitId;
            private String unitModel;
            private String unitName;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getId() {
                return id;
            }

            /**
             * Returns 0 for an item whose count was never set.
             */
            public int getNumber() {
                return number;
            }

            public double getPreferentialPrice() {
                return preferentialPrice;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            /**
             * Returns 0.0 when unset, which is the same value as an item explicitly priced at
             * zero.
             */
            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public String getReplaceId() {
                return replaceId;
            }

            public String getThumbnail() {
                return thumbnail;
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

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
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

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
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
        }
    }

    /**
     * Static nested and serializable on its own; it holds one clock-in with its own location list
     * and does not link back to any outer bean.
     */
    public static class PunchClockRecord implements Serializable {

        private String address;
        private int attendanceStatus;
        private int attendanceType;
        private String city;
        /**
         * A long that reads 0 until setClockIn is called.
         */
        private long clockIn;
        private String companyId;
        private String district;
        private String id;
        private String ipAddr;
        private String province;
        private String userId;
        private String userName;
        /**
         * Like the outer location, the size is not enforced and elements may be null, so unboxing
         * one into a double can throw NullPointerException.
         */
        private List<Double> location;

        public String getAddress() {
            return address;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public int getAttendanceType() {
            return attendanceType;
        }

        public String getCity() {
            return city;
        }

        public long getClockIn() {
            return clockIn;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public String getIpAddr() {
            return ipAddr;
        }

        public String getProvince() {
            return province;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public List<Double> getLocation() {
            return location;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAttendanceStatus(int attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setAttendanceType(int attendanceType) {
            this.attendanceType = attendanceType;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setClockIn(long clockIn) {
            this.clockIn = clockIn;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }
    }

    /**
     * One entry of the dealWithUsers list; several entries may share a userId, since nothing here
     * removes duplicates.
     */
    public static class DealWithUsersBean implements Serializable {

        private String headImg;
        private String mobile;
        private String positionName;
        /**
         * Defaults to false, so a list built without setting it has no entry marked primary.
         */
        private boolean primaryFlag;
        private String remark;
        private String userId;
        private String userName;
        /**
         * Typed as Object, so callers must check its runtime type before treating it as a number
         * or text.
         */
        private Object workYear;

        public String getHeadImg() {
            return headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        /**
         * The boolean accessor uses the is prefix, so the bean property it exposes is named
         * primaryFlag.
         */
        public boolean isPrimaryFlag() {
            return primaryFlag;
        }

        public String getRemark() {
            return remark;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Returns the raw Object; a null result means either unset or explicitly cleared, which
         * cannot be told apart here.
         */
        public Object getWorkYear() {
            return workYear;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setPrimaryFlag(boolean primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWorkYear(Object workYear) {
            this.workYear = workYear;
        }
    }

    /**
     * 申报故障信息单评论
     */
    public static class ComemtBean implements Serializable {

        /**
         * An int with no range check; attitudeScore and qualityScore both read 0 when unset, the
         * same as an explicit 0.
         */
        private int attitudeScore;
        private String customerOpinion;
        private String id;
        private String mobile;
        private String position;
        /**
         * Stored independently of attitudeScore; no average or total of the two is computed here.
         */
        private int qualityScore;
        private String sign;
        /**
         * A boolean kept next to the sign and signPic strings; no code here keeps it consistent
         * with whether those strings are filled.
         */
        private boolean signBoolean;
        private String signPic;
        private String userName;

        public int getAttitudeScore() {
            return attitudeScore;
        }

        public String getCustomerOpinion() {
            return customerOpinion;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPosition() {
            return position;
        }

        public int getQualityScore() {
            return qualityScore;
        }

        public String getSign() {
            return sign;
        }

        /**
         * Returns false by default, including for a comment object whose signPic was set but whose
         * flag never was.
         */
        public boolean isSignBoolean() {
            return signBoolean;
        }

        public String getSignPic() {
            return signPic;
        }

        public String getUserName() {
            return userName;
        }

        public void setAttitudeScore(int attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public void setCustomerOpinion(String customerOpinion) {
            this.customerOpinion = customerOpinion;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setQualityScore(int qualityScore) {
            this.qualityScore = qualityScore;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSignBoolean(boolean signBoolean) {
            this.signBoolean = signBoolean;
        }

        public void setSignPic(String signPic) {
            this.signPic = signPic;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Static nested and serializable; entries reach the outer bean only through
     * setDeclareFaultCategoryDetails, and their declareId is not checked against the outer
     * elevatorDeclareId.
     */
    public static class DeclareFaultCategoryDetails implements Serializable {

        private String categoryId;
        private String categoryName;
        private String communityId;
        private String companyId;
        /**
         * An int status that reads 0 when never set.
         */
        private int dataStatus;
        private String declareId;
        private String detailId;
        private String detailName;
        /**
         * Has its own faultDate, separate from the outer bean's faultDate; the two are not
         * synchronised by any code here.
         */
        private long faultDate;
        private String id;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCommunityId() {
            return communityId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDeclareId() {
            return declareId;
        }

        public String getDetailId() {
            return detailId;
        }

        public String getDetailName() {
            return detailName;
        }

        public long getFaultDate() {
            return faultDate;
        }

        public String getId() {
            return id;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCommunityId(String communityId) {
            this.communityId = communityId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDeclareId(String declareId) {
            this.declareId = declareId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * 申报故障信息单
     */
    public static class DeclareItemsBean implements Serializable {

        /**
         * Each declaration entry stores its own declareId; nothing checks that every entry in the
         * list shares the same value.
         */
        private String declareId;
        /**
         * A long that reads 0 until set.
         */
        private long declareTime;
        private String description;
        private String faultCode;
        private String faultName;
        private String id;
        /**
         * An int separate from the outer source field; an entry can carry a different value from
         * the record holding it.
         */
        private int source;
        private String userId;
        private String userName;

        public String getDeclareId() {
            return declareId;
        }

        public long getDeclareTime() {
            return declareTime;
        }

        public String getDescription() {
            return description;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultName() {
            return faultName;
        }

        public String getId() {
            return id;
        }

        public int getSource() {
            return source;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setDeclareId(String declareId) {
            this.declareId = declareId;
        }

        public void setDeclareTime(long declareTime) {
            this.declareTime = declareTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultName(String faultName) {
            this.faultName = faultName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * 申报故障详情
     */
    public static class ElevatorDeclareItemsBean implements Serializable {

        /**
         * Fields of one fault-detail entry; causeFailure here is independent of the outer
         * causeFailure and actualCauseFailure.
         */
        private String causeFailure;
        private long createTime;
        private String faultCode;
        private String faultReason;
        private String id;
        /**
         * Stored as an int rather than a boolean, so any value, not only 0 or 1, is accepted.
         */
        private int isFault;
        private String solution;
        private int status;

        public String getCauseFailure() {
            return causeFailure;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultReason() {
            return faultReason;
        }

        public String getId() {
            return id;
        }

        /**
         * Because the field already starts with is, the getter is named getIsFault and the bean
         * property it exposes is isFault.
         */
        public int getIsFault() {
            return isFault;
        }

        public String getSolution() {
            return solution;
        }

        public int getStatus() {
            return status;
        }

        public void setCauseFailure(String causeFailure) {
            this.causeFailure = causeFailure;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFaultCode(String faultCode) {
            this.faultCode = faultCode;
        }

        public void setFaultReason(String faultReason) {
            this.faultReason = faultReason;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFault(int isFault) {
            this.isFault = isFault;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        /**
         * Stores any int; changing an entry's status does not update the outer record's status.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
