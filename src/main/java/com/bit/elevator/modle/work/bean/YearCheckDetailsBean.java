/*
 * Holds one annual-inspection work order as a tree of mutable, Serializable beans. The outer class
 * carries the order-level fields, and static nested classes hold the elevator record, the
 * check-item tree with its option values and local images, modules, personnel, replacement
 * proposals and an overspeed-limiter check. Apart from accessors, the only logic is
 * YearCheckTimeBean, which keeps a timestamp in a disk cache for each user, order and module, and
 * turns it into elapsed time. Fields prefixed UI_ sit beside the data fields on the same objects,
 * so a serialized or shared bean carries both. For any key, initTime should run before
 * getTimeBean, or the first measured interval starts at the moment of that call.
 */
package com.bit.elevator.modle.work.bean;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.manager.UserManager;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 年检工单详情(内含下面具体项List<CheckItemsBean>)
 */
public class YearCheckDetailsBean implements Serializable {

    /**
     * Typed Object, like several fields below, so this class fixes no type for the value. Callers
     * must check the runtime type before casting, and a cast to the wrong type fails with
     * ClassCastException.
     */
    private Object aheadNotifyTime;
    /**
     * Primitive long, so it reads 0 when nothing set it, and an unset value cannot be told apart
     * from an explicit zero. The same holds for allowableDelayTime, pauseTime, planEndTime,
     * planStartTime, startTime and version.
     */
    private long allowableAheadTime;
    private long allowableDelayTime;
    private Object annualExamineTime;
    private Object arriveTime;
    /**
     * Every List field starts as null until its setter runs, so callers must null-check before
     * iterating. Each getter returns the stored reference itself, so a caller that edits the
     * returned list edits this bean.
     */
    private List<AttendanceBean> attendanceList;
    /**
     * Plain int codes such as this one, behalfCode, equipType, overdue, status and useType read 0
     * when unset. This class attaches no range or meaning to them and never checks the values it
     * is given.
     */
    private int attendanceStatus;
    private int behalfCode;
    private String brandId;
    private String brandName;
    private String buildId;
    private String buildNum;
    /**
     * Root of the check-item tree. Each CheckItemsBean may hold childItems of the same class, so
     * the items reachable from here can nest to any depth.
     */
    private List<CheckItemsBean> checkItems;
    /**
     * Plain int with no bounds check here; a negative value is stored as given.
     */
    private int checkLimit;
    private String checkSignUrl;
    private Object comment;
    private String communityId;
    private String communityName;
    private String companyId;
    private String companyName;
    /**
     * Boxed Long, unlike the primitive long times above, so it is null when unset. Unboxing a
     * null, as in long t = getConfirmTime(), throws NullPointerException. The same applies to
     * deadline, finishTime, nextCheckTime, reconfirmTime, registerTime and setOutTime.
     */
    private Long confirmTime;
    private Object contractId;
    private String contractNum;
    private Object count;
    /**
     * Wildcard list, so its elements come out typed as Object; moduleCheckedList is declared the
     * same way. This differs from empAutograph, which is List<String>, and from inspectorAutograph
     * and reinspectorAutograph, which are single Strings.
     */
    private List<?> customerAutograph;
    private Object customerInfo;
    private String customerPosition;
    private Long deadline;
    private String declarer;
    private int drivingMethod;
    /**
     * Nested elevator record. Several of its fields repeat top-level ones, such as elevatorId,
     * elevatorNum, brandName and registerCode, and nothing in this class keeps the two copies in
     * step.
     */
    private ElevatorBean elevator;
    private String elevatorAddress;
    private String elevatorIMSI;
    private String elevatorId;
    private String elevatorName;
    private String elevatorNum;
    private String elevatorTitle;
    private String elevatorTypeId;
    private String elevatorTypeName;
    /**
     * String list, set and read as one reference through setEmpAutograph and getEmpAutograph.
     * reinspectEmpAutograph below is a separate list of the same type.
     */
    private List<String> empAutograph;
    private int equipType;
    private Long finishTime;
    private Object groupHeadId;
    private String groupHeadName;
    private String groupPhone;
    private String houseId;
    private String houseName;
    private String id;
    private String inspectorAutograph;
    private String inspectorMobile;
    private String inspectorUserId;
    private String inspectorUserName;
    /**
     * Reached through isEmpty() and setEmpty(boolean), not getIsEmpty/setIsEmpty, so JavaBeans
     * introspection sees a boolean property named "empty".
     */
    private boolean isEmpty;
    /**
     * An int despite its is-prefix, so callers compare it with a number rather than testing it as
     * a flag. The boolean UI_IsSpeedLimiterCheck is a separate field, and nothing here derives one
     * from the other.
     */
    private int isOverspeedLimiterCheck;
    private Object lastSpeedLimiterAnnualExamineDate;
    private int liftAge;
    /**
     * List<Double> of unchecked length; this class does not enforce how many numbers it holds or
     * in what order. ElevatorBean has its own location list of the same type.
     */
    private List<Double> location;
    private String maintenanceContent;
    private String maintenanceNote;
    private String maintenanceNum;
    /**
     * Elements are MaintenancePersonnelBeanX, which has phone, userId and userName.
     * OverspeedLimiterCheckBean uses a different class, MaintenancePersonnelBean, with mobile and
     * more fields, so the two lists cannot be assigned to each other.
     */
    private List<MaintenancePersonnelBeanX> maintenancePersonnel;
    /**
     * Stored as its own String; nothing here builds it from the maintenancePersonnel list, so the
     * two can disagree.
     */
    private String maintenancePersonnelStr;
    private Object maintenanceType;
    private List<?> moduleCheckedList;
    /**
     * Module list. Each ModuleObjListBean carries its own UI_isFinish flag, which starts false and
     * changes only through its setter.
     */
    private List<ModuleObjListBean> moduleObjList;
    private Long nextCheckTime;
    private int overdue;
    /**
     * Overspeed-limiter check as received. UI_speedLimiter has the same type but is a separate
     * reference, so setting one leaves the other unchanged.
     */
    private OverspeedLimiterCheckBean overspeedLimiterCheck;
    private Object pauseConsuming;
    private long pauseTime;
    private long planEndTime;
    private String planName;
    private long planStartTime;
    private String projectId;
    private String projectName;
    private String propCompanyId;
    private String propCompanyName;
    private String qualifiedTag;
    private String qualityInspectionUnit;
    private Object receiveTime;
    private Long reconfirmTime;
    private String registerCode;
    private Long registerTime;
    private List<String> reinspectEmpAutograph;
    private String reinspectionContent;
    private String reinspectorAutograph;
    private String remark;
    private int renovateFlag;
    /**
     * Single proposal held as ReplaceProposeBean. replaceProposeList uses the sibling class
     * ReplaceProposeListBean, whose fields mostly match but which has no totalUnitRelief, and
     * whose items use long instead of int for number.
     */
    private ReplaceProposeBean replacePropose;
    private List<ReplaceProposeListBean> replaceProposeList;
    private String reportImage;
    private String reportOssId;
    private Object restartTime;
    private Long setOutTime;
    private long startTime;
    private int status;
    private String templateId;
    private String templateName;
    /**
     * An int, while the other time-like fields are long or Long; values above 2,147,483,647 cannot
     * be stored here.
     */
    private int timeConsuming;
    private int useType;
    private long version;
    private Object workGroupId;
    private String workGroupName;
    private Object workTeamId;
    private String workTeamName;

    /**
     * Returns the raw Object with no conversion; any casting is left to the caller.
     */
    public Object getAheadNotifyTime() {
        return aheadNotifyTime;
    }

    public long getAllowableAheadTime() {
        return allowableAheadTime;
    }

    public long getAllowableDelayTime() {
        return allowableDelayTime;
    }

    public Object getAnnualExamineTime() {
        return annualExamineTime;
    }

    public Object getArriveTime() {
        return arriveTime;
    }

    public List<AttendanceBean> getAttendanceList() {
        return attendanceList;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public int getBehalfCode() {
        return behalfCode;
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

    public String getBuildNum() {
        return buildNum;
    }

    /**
     * Returns the live list, not a copy; adding or removing items through the result changes this
     * order's tree.
     */
    public List<CheckItemsBean> getCheckItems() {
        return checkItems;
    }

    public int getCheckLimit() {
        return checkLimit;
    }

    public String getCheckSignUrl() {
        return checkSignUrl;
    }

    public Object getComment() {
        return comment;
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

    /**
     * May return null, because the field is a boxed Long.
     */
    public Long getConfirmTime() {
        return confirmTime;
    }

    public Object getContractId() {
        return contractId;
    }

    public String getContractNum() {
        return contractNum;
    }

    public Object getCount() {
        return count;
    }

    public List<?> getCustomerAutograph() {
        return customerAutograph;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public String getCustomerPosition() {
        return customerPosition;
    }

    public Long getDeadline() {
        return deadline;
    }

    public String getDeclarer() {
        return declarer;
    }

    public int getDrivingMethod() {
        return drivingMethod;
    }

    /**
     * Returns the nested bean itself, so setters called on the result modify this order's elevator
     * data.
     */
    public ElevatorBean getElevator() {
        return elevator;
    }

    public String getElevatorAddress() {
        return elevatorAddress;
    }

    public String getElevatorIMSI() {
        return elevatorIMSI;
    }

    public String getElevatorId() {
        return elevatorId;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getElevatorNum() {
        return elevatorNum;
    }

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public String getElevatorTypeId() {
        return elevatorTypeId;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<String> getEmpAutograph() {
        return empAutograph;
    }

    public int getEquipType() {
        return equipType;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public Object getGroupHeadId() {
        return groupHeadId;
    }

    public String getGroupHeadName() {
        return groupHeadName;
    }

    public String getGroupPhone() {
        return groupPhone;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public String getInspectorAutograph() {
        return inspectorAutograph;
    }

    public String getInspectorMobile() {
        return inspectorMobile;
    }

    public String getInspectorUserId() {
        return inspectorUserId;
    }

    public String getInspectorUserName() {
        return inspectorUserName;
    }

    /**
     * JavaBeans-style boolean getter for the isEmpty field; its partner setter is setEmpty.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public int getIsOverspeedLimiterCheck() {
        return isOverspeedLimiterCheck;
    }

    public Object getLastSpeedLimiterAnnualExamineDate() {
        return lastSpeedLimiterAnnualExamineDate;
    }

    public int getLiftAge() {
        return liftAge;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public String getMaintenanceNote() {
        return maintenanceNote;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public List<MaintenancePersonnelBeanX> getMaintenancePersonnel() {
        return maintenancePersonnel;
    }

    public String getMaintenancePersonnelStr() {
        return maintenancePersonnelStr;
    }

    public Object getMaintenanceType() {
        return maintenanceType;
    }

    public List<?> getModuleCheckedList() {
        return moduleCheckedList;
    }

    public List<ModuleObjListBean> getModuleObjList() {
        return moduleObjList;
    }

    public Long getNextCheckTime() {
        return nextCheckTime;
    }

    public int getOverdue() {
        return overdue;
    }

    public OverspeedLimiterCheckBean getOverspeedLimiterCheck() {
        return overspeedLimiterCheck;
    }

    public Object getPauseConsuming() {
        return pauseConsuming;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanName() {
        return planName;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPropCompanyId() {
        return propCompanyId;
    }

    public String getPropCompanyName() {
        return propCompanyName;
    }

    public String getQualifiedTag() {
        return qualifiedTag;
    }

    public String getQualityInspectionUnit() {
        return qualityInspectionUnit;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public Long getReconfirmTime() {
        return reconfirmTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public Long getRegisterTime() {
        return registerTime;
    }

    public List<String> getReinspectEmpAutograph() {
        return reinspectEmpAutograph;
    }

    public String getReinspectionContent() {
        return reinspectionContent;
    }

    public String getReinspectorAutograph() {
        return reinspectorAutograph;
    }

    public String getRemark() {
        return remark;
    }

    public int getRenovateFlag() {
        return renovateFlag;
    }

    public ReplaceProposeBean getReplacePropose() {
        return replacePropose;
    }

    public List<ReplaceProposeListBean> getReplaceProposeList() {
        return replaceProposeList;
    }

    public String getReportImage() {
        return reportImage;
    }

    public String getReportOssId() {
        return reportOssId;
    }

    public Object getRestartTime() {
        return restartTime;
    }

    public Long getSetOutTime() {
        return setOutTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTimeConsuming() {
        return timeConsuming;
    }

    public int getUseType() {
        return useType;
    }

    public long getVersion() {
        return version;
    }

    public Object getWorkGroupId() {
        return workGroupId;
    }

    public String getWorkGroupName() {
        return workGroupName;
    }

    public Object getWorkTeamId() {
        return workTeamId;
    }

    public String getWorkTeamName() {
        return workTeamName;
    }

    /**
     * The UI_ accessors from here on read fields declared at the end of the class. Java allows a
     * member to be used before its declaration in the source.
     */
    public int getUI_Logic_state() {
        return UI_Logic_state;
    }

    /**
     * A boolean that is separate from the int UI_Logic_state above. Nothing here keeps the two
     * consistent.
     */
    public boolean isUI_isLogic_state() {
        return UI_isLogic_state;
    }

    public boolean isUI_IsChangeRenovateFlag() {
        return UI_IsChangeRenovateFlag;
    }

    public String getUI_Proposal() {
        return UI_Proposal;
    }

    public SignInPar getUI_SignPar() {
        return UI_SignPar;
    }

    public boolean isUI_isLocalSignatureSuccess() {
        return UI_isLocalSignatureSuccess;
    }

    public boolean isUI_isSingUploadSuccess() {
        return UI_isSingUploadSuccess;
    }

    /**
     * Returns the live list of local images. Each element has its own upload flag, and the
     * order-level UI_isSingUploadSuccess is not recomputed from them.
     */
    public List<CheckItemsBean.UILocalImage> getUI_Signatures() {
        return UI_Signatures;
    }

    public List<CheckItemsBean.UILocalImage> getUI_inspectors() {
        return UI_inspectors;
    }

    public boolean isUI_is_submit_first() {
        return UI_is_submit_first;
    }

    public boolean isUI_IsInspector() {
        return UI_IsInspector;
    }

    public boolean isUI_is_submit_again() {
        return UI_is_submit_again;
    }

    public boolean isUI_IsSignature() {
        return UI_IsSignature;
    }

    public OverspeedLimiterCheckBean getUI_speedLimiter() {
        return UI_speedLimiter;
    }

    public boolean isUI_IsSpeedLimiterCheck() {
        return UI_IsSpeedLimiterCheck;
    }

    public boolean isUI_IsRenovateFlag() {
        return UI_IsRenovateFlag;
    }

    public String getUI_Proposal_RenovateFlag() {
        return UI_Proposal_RenovateFlag;
    }

    public boolean isUI_IsCacheWithRenovate() {
        return UI_IsCacheWithRenovate;
    }

    public boolean isUI_IsInspector_RenovateFlag() {
        return UI_IsInspector_RenovateFlag;
    }

    public boolean isUI_IsSignature_RenovateFlag() {
        return UI_IsSignature_RenovateFlag;
    }

    /**
     * Returns the live list from the RenovateFlag group, not the one returned by getUI_Signatures.
     */
    public List<CheckItemsBean.UILocalImage> getUI_Signatures_RenovateFlag() {
        return UI_Signatures_RenovateFlag;
    }

    public List<CheckItemsBean.UILocalImage> getUI_inspectors_RenovateFlag() {
        return UI_inspectors_RenovateFlag;
    }

    public void setAheadNotifyTime(Object aheadNotifyTime) {
        this.aheadNotifyTime = aheadNotifyTime;
    }

    public void setAllowableAheadTime(long allowableAheadTime) {
        this.allowableAheadTime = allowableAheadTime;
    }

    public void setAllowableDelayTime(long allowableDelayTime) {
        this.allowableDelayTime = allowableDelayTime;
    }

    public void setAnnualExamineTime(Object annualExamineTime) {
        this.annualExamineTime = annualExamineTime;
    }

    public void setArriveTime(Object arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setAttendanceList(List<AttendanceBean> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setBehalfCode(int behalfCode) {
        this.behalfCode = behalfCode;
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

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here.
     */
    public void setCheckItems(List<CheckItemsBean> checkItems) {
        this.checkItems = checkItems;
    }

    public void setCheckLimit(int checkLimit) {
        this.checkLimit = checkLimit;
    }

    public void setCheckSignUrl(String checkSignUrl) {
        this.checkSignUrl = checkSignUrl;
    }

    public void setComment(Object comment) {
        this.comment = comment;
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

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setContractId(Object contractId) {
        this.contractId = contractId;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setCustomerAutograph(List<?> customerAutograph) {
        this.customerAutograph = customerAutograph;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setCustomerPosition(String customerPosition) {
        this.customerPosition = customerPosition;
    }

    /**
     * Accepts null, because the parameter is a boxed Long.
     */
    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public void setDeclarer(String declarer) {
        this.declarer = declarer;
    }

    public void setDrivingMethod(int drivingMethod) {
        this.drivingMethod = drivingMethod;
    }

    public void setElevator(ElevatorBean elevator) {
        this.elevator = elevator;
    }

    public void setElevatorAddress(String elevatorAddress) {
        this.elevatorAddress = elevatorAddress;
    }

    public void setElevatorIMSI(String elevatorIMSI) {
        this.elevatorIMSI = elevatorIMSI;
    }

    public void setElevatorId(String elevatorId) {
        this.elevatorId = elevatorId;
    }

    public void setElevatorName(String elevatorName) {
        this.elevatorName = elevatorName;
    }

    public void setElevatorNum(String elevatorNum) {
        this.elevatorNum = elevatorNum;
    }

    public void setElevatorTitle(String elevatorTitle) {
        this.elevatorTitle = elevatorTitle;
    }

    public void setElevatorTypeId(String elevatorTypeId) {
        this.elevatorTypeId = elevatorTypeId;
    }

    public void setElevatorTypeName(String elevatorTypeName) {
        this.elevatorTypeName = elevatorTypeName;
    }

    public void setEmpAutograph(List<String> empAutograph) {
        this.empAutograph = empAutograph;
    }

    /**
     * Assigns without this. because the parameter name empty does not shadow the field isEmpty.
     */
    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setEquipType(int equipType) {
        this.equipType = equipType;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public void setGroupHeadId(Object groupHeadId) {
        this.groupHeadId = groupHeadId;
    }

    public void setGroupHeadName(String groupHeadName) {
        this.groupHeadName = groupHeadName;
    }

    public void setGroupPhone(String groupPhone) {
        this.groupPhone = groupPhone;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInspectorAutograph(String inspectorAutograph) {
        this.inspectorAutograph = inspectorAutograph;
    }

    public void setInspectorMobile(String inspectorMobile) {
        this.inspectorMobile = inspectorMobile;
    }

    public void setInspectorUserId(String inspectorUserId) {
        this.inspectorUserId = inspectorUserId;
    }

    public void setInspectorUserName(String inspectorUserName) {
        this.inspectorUserName = inspectorUserName;
    }

    /**
     * Takes an int, unlike setUI_IsSpeedLimiterCheck, which takes a boolean for a separate field.
     */
    public void setIsOverspeedLimiterCheck(int isOverspeedLimiterCheck) {
        this.isOverspeedLimiterCheck = isOverspeedLimiterCheck;
    }

    public void setLastSpeedLimiterAnnualExamineDate(Object lastSpeedLimiterAnnualExamineDate) {
        this.lastSpeedLimiterAnnualExamineDate = lastSpeedLimiterAnnualExamineDate;
    }

    public void setLiftAge(int liftAge) {
        this.liftAge = liftAge;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setMaintenanceContent(String maintenanceContent) {
        this.maintenanceContent = maintenanceContent;
    }

    public void setMaintenanceNote(String maintenanceNote) {
        this.maintenanceNote = maintenanceNote;
    }

    public void setMaintenanceNum(String maintenanceNum) {
        this.maintenanceNum = maintenanceNum;
    }

    public void setMaintenancePersonnel(List<MaintenancePersonnelBeanX> maintenancePersonnel) {
        this.maintenancePersonnel = maintenancePersonnel;
    }

    public void setMaintenancePersonnelStr(String maintenancePersonnelStr) {
        this.maintenancePersonnelStr = maintenancePersonnelStr;
    }

    public void setMaintenanceType(Object maintenanceType) {
        this.maintenanceType = maintenanceType;
    }

    public void setModuleCheckedList(List<?> moduleCheckedList) {
        this.moduleCheckedList = moduleCheckedList;
    }

    public void setModuleObjList(List<ModuleObjListBean> moduleObjList) {
        this.moduleObjList = moduleObjList;
    }

    public void setNextCheckTime(Long nextCheckTime) {
        this.nextCheckTime = nextCheckTime;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    /**
     * Replaces only the received check; UI_speedLimiter stays as it was.
     */
    public void setOverspeedLimiterCheck(OverspeedLimiterCheckBean overspeedLimiterCheck) {
        this.overspeedLimiterCheck = overspeedLimiterCheck;
    }

    public void setPauseConsuming(Object pauseConsuming) {
        this.pauseConsuming = pauseConsuming;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setPlanEndTime(long planEndTime) {
        this.planEndTime = planEndTime;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanStartTime(long planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPropCompanyId(String propCompanyId) {
        this.propCompanyId = propCompanyId;
    }

    public void setPropCompanyName(String propCompanyName) {
        this.propCompanyName = propCompanyName;
    }

    public void setQualifiedTag(String qualifiedTag) {
        this.qualifiedTag = qualifiedTag;
    }

    public void setQualityInspectionUnit(String qualityInspectionUnit) {
        this.qualityInspectionUnit = qualityInspectionUnit;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReconfirmTime(Long reconfirmTime) {
        this.reconfirmTime = reconfirmTime;
    }

    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    public void setRegisterTime(Long registerTime) {
        this.registerTime = registerTime;
    }

    public void setReinspectEmpAutograph(List<String> reinspectEmpAutograph) {
        this.reinspectEmpAutograph = reinspectEmpAutograph;
    }

    public void setReinspectionContent(String reinspectionContent) {
        this.reinspectionContent = reinspectionContent;
    }

    public void setReinspectorAutograph(String reinspectorAutograph) {
        this.reinspectorAutograph = reinspectorAutograph;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRenovateFlag(int renovateFlag) {
        this.renovateFlag = renovateFlag;
    }

    public void setReplacePropose(ReplaceProposeBean replacePropose) {
        this.replacePropose = replacePropose;
    }

    public void setReplaceProposeList(List<ReplaceProposeListBean> replaceProposeList) {
        this.replaceProposeList = replaceProposeList;
    }

    public void setReportImage(String reportImage) {
        this.reportImage = reportImage;
    }

    public void setReportOssId(String reportOssId) {
        this.reportOssId = reportOssId;
    }

    public void setRestartTime(Object restartTime) {
        this.restartTime = restartTime;
    }

    public void setSetOutTime(Long setOutTime) {
        this.setOutTime = setOutTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTimeConsuming(int timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setWorkGroupId(Object workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setWorkGroupName(String workGroupName) {
        this.workGroupName = workGroupName;
    }

    public void setWorkTeamId(Object workTeamId) {
        this.workTeamId = workTeamId;
    }

    public void setWorkTeamName(String workTeamName) {
        this.workTeamName = workTeamName;
    }

    /**
     * The UI_ setters from here on assign a single field each, with no validation and no side
     * effects on the data fields.
     */
    public void setUI_Logic_state(int UI_Logic_state) {
        this.UI_Logic_state = UI_Logic_state;
    }

    public void setUI_isLogic_state(boolean UI_isLogic_state) {
        this.UI_isLogic_state = UI_isLogic_state;
    }

    public void setUI_IsChangeRenovateFlag(boolean UI_IsChangeRenovateFlag) {
        this.UI_IsChangeRenovateFlag = UI_IsChangeRenovateFlag;
    }

    public void setUI_Proposal(String UI_Proposal) {
        this.UI_Proposal = UI_Proposal;
    }

    public void setUI_SignPar(SignInPar UI_SignPar) {
        this.UI_SignPar = UI_SignPar;
    }

    public void setUI_isLocalSignatureSuccess(boolean UI_isLocalSignatureSuccess) {
        this.UI_isLocalSignatureSuccess = UI_isLocalSignatureSuccess;
    }

    public void setUI_isSingUploadSuccess(boolean UI_isSingUploadSuccess) {
        this.UI_isSingUploadSuccess = UI_isSingUploadSuccess;
    }

    public void setUI_Signatures(List<CheckItemsBean.UILocalImage> UI_Signatures) {
        this.UI_Signatures = UI_Signatures;
    }

    public void setUI_inspectors(List<CheckItemsBean.UILocalImage> UI_inspectors) {
        this.UI_inspectors = UI_inspectors;
    }

    public void setUI_is_submit_first(boolean UI_is_submit_first) {
        this.UI_is_submit_first = UI_is_submit_first;
    }

    public void setUI_IsInspector(boolean UI_IsInspector) {
        this.UI_IsInspector = UI_IsInspector;
    }

    public void setUI_is_submit_again(boolean UI_is_submit_again) {
        this.UI_is_submit_again = UI_is_submit_again;
    }

    public void setUI_IsSignature(boolean UI_IsSignature) {
        this.UI_IsSignature = UI_IsSignature;
    }

    /**
     * Stores the reference, so later changes through either reference show up in both places.
     */
    public void setUI_speedLimiter(OverspeedLimiterCheckBean UI_speedLimiter) {
        this.UI_speedLimiter = UI_speedLimiter;
    }

    public void setUI_IsSpeedLimiterCheck(boolean UI_IsSpeedLimiterCheck) {
        this.UI_IsSpeedLimiterCheck = UI_IsSpeedLimiterCheck;
    }

    public void setUI_IsRenovateFlag(boolean UI_IsRenovateFlag) {
        this.UI_IsRenovateFlag = UI_IsRenovateFlag;
    }

    public void setUI_Proposal_RenovateFlag(String UI_Proposal_RenovateFlag) {
        this.UI_Proposal_RenovateFlag = UI_Proposal_RenovateFlag;
    }

    public void setUI_IsCacheWithRenovate(boolean UI_IsCacheWithRenovate) {
        this.UI_IsCacheWithRenovate = UI_IsCacheWithRenovate;
    }

    public void setUI_IsInspector_RenovateFlag(boolean UI_IsInspector_RenovateFlag) {
        this.UI_IsInspector_RenovateFlag = UI_IsInspector_RenovateFlag;
    }

    public void setUI_IsSignature_RenovateFlag(boolean UI_IsSignature_RenovateFlag) {
        this.UI_IsSignature_RenovateFlag = UI_IsSignature_RenovateFlag;
    }

    public void setUI_Signatures_RenovateFlag(List<CheckItemsBean.UILocalImage> UI_Signatures_RenovateFlag) {
        this.UI_Signatures_RenovateFlag = UI_Signatures_RenovateFlag;
    }

    public void setUI_inspectors_RenovateFlag(List<CheckItemsBean.UILocalImage> UI_inspectors_RenovateFlag) {
        this.UI_inspectors_RenovateFlag = UI_inspectors_RenovateFlag;
    }

    /**
     * Elevator record nested in the order. Its dates come in three forms: activateDate, runDate
     * and deviceDisconnectDate are Strings; installationTime, nextAnnualExamineDate,
     * nextMaintenanceDate, preMaintenanceDate and speedLimiterAnnualExamineDate are primitive
     * longs that read 0 when unset; prevAnnualExamineDate is an Object.
     */
    public static class ElevatorBean implements Serializable {
        private String activateDate;
        private String address;
        /**
         * Dimension-like ints, such as this one, topHigh, liftHeight and sidewalkLength, read 0
         * when unset and are not range-checked.
         */
        private int bottomHigh;
        private String brandId;
        private String brandName;
        private String buildId;
        private String buildName;
        /**
         * Object-typed, like many technical fields in this class, such as the cylinder, rope and
         * wheel fields. Their runtime type must be checked before use.
         */
        private Object chainLength;
        private String communityId;
        private String communityName;
        private String companyId;
        private String companyName;
        private String contactPhone;
        private Object contractId;
        private String contractNum;
        private String controlSystemVersion;
        private Object controlWay;
        private Object controllerStatus;
        private Object cylinderType;
        private Object cylindersNumber;
        private String deviceCode;
        /**
         * Int code stored next to the String deviceConnectStatusName. Nothing here derives the
         * name from the code, so the two can disagree.
         */
        private int deviceConnectStatus;
        private String deviceConnectStatusName;
        private String deviceDisconnectDate;
        /**
         * Object, although deviceNum and deviceCode beside it are Strings.
         */
        private Object deviceId;
        private String deviceNum;
        private Object devicePort;
        private int door;
        private String doorMachineModel;
        private int drivingMethod;
        private String elevatorId;
        private String elevatorNum;
        /**
         * Int code paired with elevatorStatusName, with the same lack of any link between them as
         * deviceConnectStatus.
         */
        private int elevatorStatus;
        private String elevatorStatusName;
        private String elevatorTitle;
        private String elevatorTypeId;
        private String elevatorTypeName;
        private int engineRoom;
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
        /**
         * Primitive long, so it is 0 when unset, unlike the String-typed activateDate and runDate.
         */
        private long installationTime;
        private String inverterModel;
        private Object ladderMaterial;
        private int liftAge;
        private int liftHeight;
        private Object liftingType;
        private List<Double> location;
        private String macAddress;
        private Object macType;
        private String mainEngineModel;
        /**
         * Wildcard list, so its elements come out typed as Object.
         */
        private List<?> maintenanceWorkers;
        /**
         * Primitive long here, whereas CheckItemsBean declares a field of the same name as Object.
         */
        private long modifiTime;
        private Object motorPower;
        private String name;
        private long nextAnnualExamineDate;
        private long nextMaintenanceDate;
        private Object nominalWidth;
        /**
         * Held as a long, so a fractional size cannot be stored.
         */
        private long openSize;
        /**
         * Int code with a separate String name, openTypeName, that is not derived from it.
         */
        private int openType;
        private String openTypeName;
        private String originalModel;
        private String outSerialNumber;
        private Object peculiarUsage;
        private int place;
        private long preMaintenanceDate;
        private Object prevAnnualExamineDate;
        private String propId;
        private String qualityInspectionUnit;
        /**
         * ratedLoad and ratedSpeed are longs, so a fractional value cannot be stored in either.
         */
        private long ratedLoad;
        private long ratedSpeed;
        private String registerCode;
        private String remark;
        private String runDate;
        private String safetyClampManufacturers;
        private String safetyClampModel;
        private Object safetyClampType;
        private int sidewalkLength;
        private int slope;
        /**
         * Primitive long, reading 0 when unset. The outer class keeps
         * lastSpeedLimiterAnnualExamineDate as a separate Object field, and nothing copies between
         * them.
         */
        private long speedLimiterAnnualExamineDate;
        private Object speedLimiterDiameter;
        private String speedLimiterModel;
        private int station;
        private Object stepDiameter;
        private int topHigh;
        private int totalFloor;
        /**
         * Kept as text, so numeric use requires parsing by the caller.
         */
        private String tractionRate;
        private Object tractionRopeNumber;
        private Object tractionWheelDiameter;
        /**
         * Int code with a separate typeName; the same pairing applies to useType and useTypeName.
         */
        private int type;
        private String typeName;
        private Object useEnvironment;
        private int useType;
        private String useTypeName;
        private Object videoFunction;
        private Object voiceFunction;
        private Object wireRopeDiameter;
        private Object wireRopeNumber;
        /**
         * String here, while the outer class declares workGroupId and workTeamId as Object. A
         * value moved between the two must be converted by hand.
         */
        private String workGroupId;
        private String workGroupName;
        private String workTeamId;
        private String workTeamName;

        public String getActivateDate() {
            return activateDate;
        }

        public String getAddress() {
            return address;
        }

        public int getBottomHigh() {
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

        public Object getChainLength() {
            return chainLength;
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

        public String getContactPhone() {
            return contactPhone;
        }

        public Object getContractId() {
            return contractId;
        }

        public String getContractNum() {
            return contractNum;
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

        public Object getCylinderType() {
            return cylinderType;
        }

        public Object getCylindersNumber() {
            return cylindersNumber;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public int getDeviceConnectStatus() {
            return deviceConnectStatus;
        }

        public String getDeviceConnectStatusName() {
            return deviceConnectStatusName;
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

        public Object getDevicePort() {
            return devicePort;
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

        public String getElevatorId() {
            return elevatorId;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public int getElevatorStatus() {
            return elevatorStatus;
        }

        public String getElevatorStatusName() {
            return elevatorStatusName;
        }

        public String getElevatorTitle() {
            return elevatorTitle;
        }

        public String getElevatorTypeId() {
            return elevatorTypeId;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        public int getEngineRoom() {
            return engineRoom;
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

        public long getInstallationTime() {
            return installationTime;
        }

        public String getInverterModel() {
            return inverterModel;
        }

        public Object getLadderMaterial() {
            return ladderMaterial;
        }

        public int getLiftAge() {
            return liftAge;
        }

        public int getLiftHeight() {
            return liftHeight;
        }

        public Object getLiftingType() {
            return liftingType;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public Object getMacType() {
            return macType;
        }

        public String getMainEngineModel() {
            return mainEngineModel;
        }

        public List<?> getMaintenanceWorkers() {
            return maintenanceWorkers;
        }

        public long getModifiTime() {
            return modifiTime;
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

        public long getNextMaintenanceDate() {
            return nextMaintenanceDate;
        }

        public Object getNominalWidth() {
            return nominalWidth;
        }

        public long getOpenSize() {
            return openSize;
        }

        public int getOpenType() {
            return openType;
        }

        public String getOpenTypeName() {
            return openTypeName;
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

        public int getPlace() {
            return place;
        }

        public long getPreMaintenanceDate() {
            return preMaintenanceDate;
        }

        public Object getPrevAnnualExamineDate() {
            return prevAnnualExamineDate;
        }

        public String getPropId() {
            return propId;
        }

        public String getQualityInspectionUnit() {
            return qualityInspectionUnit;
        }

        public long getRatedLoad() {
            return ratedLoad;
        }

        public long getRatedSpeed() {
            return ratedSpeed;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getRunDate() {
            return runDate;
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

        public int getSidewalkLength() {
            return sidewalkLength;
        }

        public int getSlope() {
            return slope;
        }

        public long getSpeedLimiterAnnualExamineDate() {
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

        public int getTopHigh() {
            return topHigh;
        }

        public int getTotalFloor() {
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

        public String getTypeName() {
            return typeName;
        }

        public Object getUseEnvironment() {
            return useEnvironment;
        }

        public int getUseType() {
            return useType;
        }

        public String getUseTypeName() {
            return useTypeName;
        }

        public Object getVideoFunction() {
            return videoFunction;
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

        public String getWorkTeamId() {
            return workTeamId;
        }

        public String getWorkTeamName() {
            return workTeamName;
        }

        public void setActivateDate(String activateDate) {
            this.activateDate = activateDate;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBottomHigh(int bottomHigh) {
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

        public void setChainLength(Object chainLength) {
            this.chainLength = chainLength;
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

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContractId(Object contractId) {
            this.contractId = contractId;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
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

        public void setCylinderType(Object cylinderType) {
            this.cylinderType = cylinderType;
        }

        public void setCylindersNumber(Object cylindersNumber) {
            this.cylindersNumber = cylindersNumber;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceConnectStatus(int deviceConnectStatus) {
            this.deviceConnectStatus = deviceConnectStatus;
        }

        public void setDeviceConnectStatusName(String deviceConnectStatusName) {
            this.deviceConnectStatusName = deviceConnectStatusName;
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

        public void setDevicePort(Object devicePort) {
            this.devicePort = devicePort;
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

        public void setElevatorId(String elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorStatus(int elevatorStatus) {
            this.elevatorStatus = elevatorStatus;
        }

        public void setElevatorStatusName(String elevatorStatusName) {
            this.elevatorStatusName = elevatorStatusName;
        }

        public void setElevatorTitle(String elevatorTitle) {
            this.elevatorTitle = elevatorTitle;
        }

        public void setElevatorTypeId(String elevatorTypeId) {
            this.elevatorTypeId = elevatorTypeId;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setEngineRoom(int engineRoom) {
            this.engineRoom = engineRoom;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setInstallationTime(long installationTime) {
            this.installationTime = installationTime;
        }

        public void setInverterModel(String inverterModel) {
            this.inverterModel = inverterModel;
        }

        public void setLadderMaterial(Object ladderMaterial) {
            this.ladderMaterial = ladderMaterial;
        }

        public void setLiftAge(int liftAge) {
            this.liftAge = liftAge;
        }

        public void setLiftHeight(int liftHeight) {
            this.liftHeight = liftHeight;
        }

        public void setLiftingType(Object liftingType) {
            this.liftingType = liftingType;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public void setMacType(Object macType) {
            this.macType = macType;
        }

        public void setMainEngineModel(String mainEngineModel) {
            this.mainEngineModel = mainEngineModel;
        }

        public void setMaintenanceWorkers(List<?> maintenanceWorkers) {
            this.maintenanceWorkers = maintenanceWorkers;
        }

        public void setModifiTime(long modifiTime) {
            this.modifiTime = modifiTime;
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

        public void setNextMaintenanceDate(long nextMaintenanceDate) {
            this.nextMaintenanceDate = nextMaintenanceDate;
        }

        public void setNominalWidth(Object nominalWidth) {
            this.nominalWidth = nominalWidth;
        }

        public void setOpenSize(long openSize) {
            this.openSize = openSize;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public void setOpenTypeName(String openTypeName) {
            this.openTypeName = openTypeName;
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

        public void setPlace(int place) {
            this.place = place;
        }

        public void setPreMaintenanceDate(long preMaintenanceDate) {
            this.preMaintenanceDate = preMaintenanceDate;
        }

        public void setPrevAnnualExamineDate(Object prevAnnualExamineDate) {
            this.prevAnnualExamineDate = prevAnnualExamineDate;
        }

        public void setPropId(String propId) {
            this.propId = propId;
        }

        public void setQualityInspectionUnit(String qualityInspectionUnit) {
            this.qualityInspectionUnit = qualityInspectionUnit;
        }

        public void setRatedLoad(long ratedLoad) {
            this.ratedLoad = ratedLoad;
        }

        public void setRatedSpeed(long ratedSpeed) {
            this.ratedSpeed = ratedSpeed;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRunDate(String runDate) {
            this.runDate = runDate;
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

        public void setSidewalkLength(int sidewalkLength) {
            this.sidewalkLength = sidewalkLength;
        }

        public void setSlope(int slope) {
            this.slope = slope;
        }

        public void setSpeedLimiterAnnualExamineDate(long speedLimiterAnnualExamineDate) {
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

        public void setTopHigh(int topHigh) {
            this.topHigh = topHigh;
        }

        public void setTotalFloor(int totalFloor) {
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

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUseEnvironment(Object useEnvironment) {
            this.useEnvironment = useEnvironment;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setUseTypeName(String useTypeName) {
            this.useTypeName = useTypeName;
        }

        public void setVideoFunction(Object videoFunction) {
            this.videoFunction = videoFunction;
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

        public void setWorkTeamId(String workTeamId) {
            this.workTeamId = workTeamId;
        }

        public void setWorkTeamName(String workTeamName) {
            this.workTeamName = workTeamName;
        }
    }

    /**
     * Minimal person entry with three Strings and no UI state. It is a different class from
     * OverspeedLimiterCheckBean.MaintenancePersonnelBean.
     */
    public static class MaintenancePersonnelBeanX implements Serializable {

        private String phone;
        private String userId;
        private String userName;

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One node of the check-item tree. childItems links down to nested items, while itemParentId
     * refers to a parent by id, and nothing here keeps the two links consistent. The data fields
     * come first. The UI_ block after them holds state for each item, such as the chosen value,
     * local images, labels and a timing snapshot.
     */
    public static class CheckItemsBean implements Serializable {
        /**
         * Plain String list, while UI_beforeCheckImages below is a list of UILocalImage with names
         * and an upload flag.
         */
        private List<String> afterCheckImages;
        private String checkResult;
        private int checkStatus;
        private int checkType;
        /**
         * Recursive list of the same class. Default Java serialization writes the whole subtree
         * reachable from here.
         */
        private List<CheckItemsBean> childItems;
        /**
         * An int, unlike the long times elsewhere, so values above 2,147,483,647 cannot be held.
         */
        private int finishedTime;
        private String id;
        private String itemDesc;
        private String itemName;
        private String itemNo;
        private String itemParentId;
        /**
         * The int itemSeq and the Object moduleSeq have different types. Comparisons on moduleSeq
         * need a runtime type check first.
         */
        private int itemSeq;
        private int itemType;
        /**
         * All available values for this item. UI_checkItemValueSet below holds one ItemValueSet as
         * a separate reference; nothing here checks that it is one of these entries.
         */
        private List<ItemValueSet> itemValueSet;
        /**
         * Object here, whereas ElevatorBean declares a field of the same name as long.
         */
        private Object modifiTime;
        private String moduleCode;
        private Object moduleSeq;
        private String remark;

        /**
         * UI flags that start false and are changed only through their setters; this class sets
         * none of them itself.
         */
        private boolean UI_isFather;
        private boolean UI_isAllowOperation;
        private List<UILocalImage> UI_beforeCheckImages;
        private boolean UI_isOperated;
        private ItemValueSet UI_checkItemValueSet;
        /**
         * UI_BigOrder and UI_FatherName are free Strings; nothing here fills them from itemNo or
         * the parent item.
         */
        private String UI_BigOrder;
        private String UI_FatherName;
        /**
         * Shares its name with a field in OverspeedLimiterCheckBean. The two are independent
         * fields on different classes.
         */
        private boolean UITEMP_isAn;

        /**
         * UI_TextResult and the boolean UI_TEXT_ISHave are set independently; the flag is not
         * computed from whether the text is null.
         */
        private String UI_TextResult;
        private boolean UI_TEXT_ISHave;

        /**
         * Plain int with no range check and no link to itemType or checkType.
         */
        private int UI_type;
        /**
         * Holds a YearCheckTimeBean, such as one returned by YearCheckTimeBean.getTimeBean. The
         * cached timestamp moves on after that call, so this snapshot does not update itself.
         */
        private YearCheckTimeBean UI_YearCheckTimeBean;


        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public int getCheckType() {
            return checkType;
        }

        public List<CheckItemsBean> getChildItems() {
            return childItems;
        }

        public int getFinishedTime() {
            return finishedTime;
        }

        public String getId() {
            return id;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getItemParentId() {
            return itemParentId;
        }

        public int getItemSeq() {
            return itemSeq;
        }

        public int getItemType() {
            return itemType;
        }

        public List<ItemValueSet> getItemValueSet() {
            return itemValueSet;
        }

        public Object getModifiTime() {
            return modifiTime;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public Object getModuleSeq() {
            return moduleSeq;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Boolean getters in the UI block follow the isX pattern, so JavaBeans introspection names
         * the properties after the text that follows "is".
         */
        public boolean isUI_isFather() {
            return UI_isFather;
        }

        public boolean isUI_isAllowOperation() {
            return UI_isAllowOperation;
        }

        public List<UILocalImage> getUI_beforeCheckImages() {
            return UI_beforeCheckImages;
        }

        public boolean isUI_isOperated() {
            return UI_isOperated;
        }

        public ItemValueSet getUI_checkItemValueSet() {
            return UI_checkItemValueSet;
        }

        public String getUI_BigOrder() {
            return UI_BigOrder;
        }

        public int getUI_type() {
            return UI_type;
        }

        public YearCheckTimeBean getUI_YearCheckTimeBean() {
            return UI_YearCheckTimeBean;
        }

        public String getUI_FatherName() {
            return UI_FatherName;
        }

        public boolean isUITEMP_isAn() {
            return UITEMP_isAn;
        }

        public String getUI_TextResult() {
            return UI_TextResult;
        }

        public boolean isUI_TEXT_ISHave() {
            return UI_TEXT_ISHave;
        }

        public void setAfterCheckImages(List<String> afterCheckImages) {
            this.afterCheckImages = afterCheckImages;
        }

        public void setCheckResult(String checkResult) {
            this.checkResult = checkResult;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public void setCheckType(int checkType) {
            this.checkType = checkType;
        }

        /**
         * Stores the given list as this node's children without copying it or checking its
         * contents.
         */
        public void setChildItems(List<CheckItemsBean> childItems) {
            this.childItems = childItems;
        }

        public void setFinishedTime(int finishedTime) {
            this.finishedTime = finishedTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setItemParentId(String itemParentId) {
            this.itemParentId = itemParentId;
        }

        public void setItemSeq(int itemSeq) {
            this.itemSeq = itemSeq;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setItemValueSet(List<ItemValueSet> itemValueSet) {
            this.itemValueSet = itemValueSet;
        }

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setModuleSeq(Object moduleSeq) {
            this.moduleSeq = moduleSeq;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUI_isFather(boolean UI_isFather) {
            this.UI_isFather = UI_isFather;
        }

        public void setUI_isAllowOperation(boolean UI_isAllowOperation) {
            this.UI_isAllowOperation = UI_isAllowOperation;
        }

        public void setUI_beforeCheckImages(List<UILocalImage> UI_beforeCheckImages) {
            this.UI_beforeCheckImages = UI_beforeCheckImages;
        }

        public void setUI_isOperated(boolean UI_isOperated) {
            this.UI_isOperated = UI_isOperated;
        }

        /**
         * Stores the reference, so the chosen value object is shared with whatever list the caller
         * took it from.
         */
        public void setUI_checkItemValueSet(ItemValueSet UI_checkItemValueSet) {
            this.UI_checkItemValueSet = UI_checkItemValueSet;
        }

        public void setUI_BigOrder(String UI_BigOrder) {
            this.UI_BigOrder = UI_BigOrder;
        }

        public void setUI_type(int UI_type) {
            this.UI_type = UI_type;
        }

        public void setUI_YearCheckTimeBean(YearCheckTimeBean UI_YearCheckTimeBean) {
            this.UI_YearCheckTimeBean = UI_YearCheckTimeBean;
        }

        public void setUI_FatherName(String UI_FatherName) {
            this.UI_FatherName = UI_FatherName;
        }

        public void setUITEMP_isAn(boolean UITEMP_isAn) {
            this.UITEMP_isAn = UITEMP_isAn;
        }

        public void setUI_TextResult(String UI_TextResult) {
            this.UI_TextResult = UI_TextResult;
        }

        public void setUI_TEXT_ISHave(boolean UI_TEXT_ISHave) {
            this.UI_TEXT_ISHave = UI_TEXT_ISHave;
        }

        /**
         * One selectable value of a check item. seq, valueType and defaultValue are ints that read
         * 0 when unset, and itemText is the only String.
         */
        public static class ItemValueSet implements Serializable {

            private int defaultValue;
            private String itemText;
            private int seq;
            private int valueType;

            public int getDefaultValue() {
                return defaultValue;
            }

            public String getItemText() {
                return itemText;
            }

            public int getSeq() {
                return seq;
            }

            public int getValueType() {
                return valueType;
            }

            public void setDefaultValue(int defaultValue) {
                this.defaultValue = defaultValue;
            }

            public void setItemText(String itemText) {
                this.itemText = itemText;
            }

            public void setSeq(int seq) {
                this.seq = seq;
            }

            public void setValueType(int valueType) {
                this.valueType = valueType;
            }
        }

        /**
         * Local image record with two names, name and realName, and an upload flag that starts
         * false.
         */
        public static class UILocalImage implements Serializable {
            private String name;
            private String realName;
            private boolean isUploadSuccess;

            public String getName() {
                return name;
            }

            public String getRealName() {
                return realName;
            }

            public boolean isUploadSuccess() {
                return isUploadSuccess;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            /**
             * Setter for the isUploadSuccess field. Together with isUploadSuccess() it forms a
             * JavaBeans boolean property named "uploadSuccess".
             */
            public void setUploadSuccess(boolean uploadSuccess) {
                isUploadSuccess = uploadSuccess;
            }
        }

        /**
         * Holds a start time, an end time and the span between them. getTimeBean sets all three
         * together, while a bean made with new reads 0 for each.
         */
        public static class YearCheckTimeBean implements Serializable {
            private long UI_startTime;
            private long UI_endTime;
            private long UI_Time;

            /**
             * Measures the time since the last mark stored for this user, order and module, then
             * moves the mark to now. It builds the key, reads the stored start, sets the end to
             * the current time and the span to end minus start, and writes the end back. For
             * example, initTime at 1,000 stores "1000". A call at 5,000 then gives start 1,000,
             * end 5,000 and span 4,000, and stores "5000". A second call at 7,000 gives a span of
             * 2,000, not 6,000.
             */
            public static YearCheckTimeBean getTimeBean(String yearCheckId, String modelId) {
                YearCheckTimeBean timeBean = new YearCheckTimeBean();

                // The cache lives in a directory named "year_check_time" under AppConfig's
                // cacheDir, the same path that initTime uses. Both methods must build the same
                // path and key, or they read different entries.
                CacheUtils cacheUtils = CacheUtils.getInstance(new File(AppConfig.get().cacheDir, "year_check_time"));
                // Plain concatenation with no separator. Java string concatenation writes a null
                // user id as the text "null". Including the user id gives each user a separate
                // mark for the same order and module.
                String key = UserManager.getInstance().getUserId() + yearCheckId + modelId;
                // Reads and writes use the MD5 hex string of the key, not the raw key, in the same
                // form as the put below and the calls in initTime.
                String startTime = cacheUtils.getString(EncryptUtils.encryptMD5ToString(key));
                // On a missing entry the string is null, and the start is taken as the current
                // time, so the interval comes out near zero. Any non-numeric text stored under the
                // key throws NumberFormatException.
                timeBean.setUI_startTime(startTime == null ? System.currentTimeMillis() : Long.valueOf(startTime));

                // The current time is read once and reused, so the stored end time and the mark
                // written back are exactly equal.
                long endTime = System.currentTimeMillis();
                timeBean.setUI_endTime(endTime);

                // Wall-clock difference in the units of currentTimeMillis. If the device clock is
                // set back between the two marks, the result is negative.
                timeBean.setUI_Time(endTime - timeBean.getUI_startTime());

                // Writing the end time back means each call measures only the span since the
                // previous call or since initTime. Without this put, every call would measure from
                // the first mark.
                cacheUtils.put(EncryptUtils.encryptMD5ToString(key), String.valueOf(endTime));

                // Returns a new bean on every call; nothing else keeps a reference to it.
                return timeBean;
            }

            /**
             * Stores the current time as the start mark only when no entry exists for this user,
             * order and module. Calling it again later keeps the original start, and only
             * getTimeBean moves the mark forward.
             */
            public static void initTime(String yearCheckId, String modelId) {
                CacheUtils cacheUtils = CacheUtils.getInstance(new File(AppConfig.get().cacheDir, "year_check_time"));
                String key = UserManager.getInstance().getUserId() + yearCheckId + modelId;
                // Any stored string counts as present and is left in place; only a null lookup
                // causes a write.
                if (cacheUtils.getString(EncryptUtils.encryptMD5ToString(key)) == null) {
                    cacheUtils.put(EncryptUtils.encryptMD5ToString(key), String.valueOf(System.currentTimeMillis()));
                }
            }

            public long getUI_startTime() {
                return UI_startTime;
            }

            public void setUI_startTime(long UI_startTime) {
                this.UI_startTime = UI_startTime;
            }

            public long getUI_endTime() {
                return UI_endTime;
            }

            public void setUI_endTime(long UI_endTime) {
                this.UI_endTime = UI_endTime;
            }

            /**
             * getTimeBean sets this from UI_endTime minus UI_startTime. setUI_Time is a plain
             * setter that does not check the value against those two fields.
             */
            public long getUI_Time() {
                return UI_Time;
            }

            public void setUI_Time(long UI_Time) {
                this.UI_Time = UI_Time;
            }
        }
    }

    /**
     * Element type of replaceProposeList. Its fields mostly match ReplaceProposeBean, but it has
     * no totalUnitRelief, and its nested classes end in X and are distinct types, so a proposal
     * moved between the two forms must be copied field by field.
     */
    public static class ReplaceProposeListBean implements Serializable {

        /**
         * Wildcard list, so its audit entries come out typed as Object.
         */
        private List<?> auditLogList;
        private Object closeTime;
        private String companyId;
        private String companyName;
        private long createTime;
        private String creatorId;
        private String creatorName;
        /**
         * A single String here, while the outer class holds customerAutograph as List<?>.
         */
        private String customerAutograph;
        /**
         * An int at proposal level, whereas ItemsBeanX declares a field of the same name as
         * Object.
         */
        private int deductibleExpenses;
        private ElevatorInfoBeanX elevatorInfo;
        private Object handlerDate;
        private Object handlerMaintenanceDate;
        private String handlerMaintenancePhone;
        private Object handlerMaintenanceUserId;
        private String handlerMaintenanceUserName;
        private String handlerPhone;
        private Object handlerUserId;
        private String handlerUserName;
        private String id;
        private List<ItemsBeanX> items;
        private long modifiTime;
        private String orderNum;
        /**
         * Int, while the totals below are doubles, so this value cannot hold fractions.
         */
        private int otherPreferentialPrice;
        /**
         * Int code; this class attaches no meaning to it. The same-named field on each item is
         * stored separately, and nothing compares the two.
         */
        private int preferentialType;
        private String propertyCompanyId;
        private String propertyCompanyName;
        private String propose;
        private int proposeStatus;
        private String receiverAddress;
        private String receiverArea;
        private String receiverCity;
        private ReceiverPersonBeanX receiverPerson;
        private String receiverProvince;
        private String remark;
        private int replace;
        private String reply;
        /**
         * Primitive long that reads 0 when unset, while closeTime beside it is an Object and can
         * be null.
         */
        private long revokeTime;
        private String sourceId;
        private String sourceNum;
        private int sourceType;
        /**
         * Stored as given; nothing here sums the number fields of the items to produce it.
         */
        private long totalNum;
        /**
         * The money-like totals are doubles, so sums built from them carry binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004. None of them is recomputed from the items.
         */
        private double totalOriginalCost;
        private double totalPrice;
        private double totalRelief;

        public List<?> getAuditLogList() {
            return auditLogList;
        }

        public Object getCloseTime() {
            return closeTime;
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

        public int getDeductibleExpenses() {
            return deductibleExpenses;
        }

        public ElevatorInfoBeanX getElevatorInfo() {
            return elevatorInfo;
        }

        public Object getHandlerDate() {
            return handlerDate;
        }

        public Object getHandlerMaintenanceDate() {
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

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public long getModifiTime() {
            return modifiTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOtherPreferentialPrice() {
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

        public ReceiverPersonBeanX getReceiverPerson() {
            return receiverPerson;
        }

        public String getReceiverProvince() {
            return receiverProvince;
        }

        public String getRemark() {
            return remark;
        }

        public int getReplace() {
            return replace;
        }

        public String getReply() {
            return reply;
        }

        public long getRevokeTime() {
            return revokeTime;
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

        public long getTotalNum() {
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

        public void setAuditLogList(List<?> auditLogList) {
            this.auditLogList = auditLogList;
        }

        public void setCloseTime(Object closeTime) {
            this.closeTime = closeTime;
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

        public void setDeductibleExpenses(int deductibleExpenses) {
            this.deductibleExpenses = deductibleExpenses;
        }

        public void setElevatorInfo(ElevatorInfoBeanX elevatorInfo) {
            this.elevatorInfo = elevatorInfo;
        }

        public void setHandlerDate(Object handlerDate) {
            this.handlerDate = handlerDate;
        }

        public void setHandlerMaintenanceDate(Object handlerMaintenanceDate) {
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

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        public void setModifiTime(long modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOtherPreferentialPrice(int otherPreferentialPrice) {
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

        public void setReceiverPerson(ReceiverPersonBeanX receiverPerson) {
            this.receiverPerson = receiverPerson;
        }

        public void setReceiverProvince(String receiverProvince) {
            this.receiverProvince = receiverProvince;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplace(int replace) {
            this.replace = replace;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setRevokeTime(long revokeTime) {
            this.revokeTime = revokeTime;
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
         * Short elevator reference made only of Strings. It has the same fields as
         * ReplaceProposeBean.ElevatorInfoBean, but the two are separate types.
         */
        public static class ElevatorInfoBeanX implements Serializable {

            private String buildId;
            private String buildName;
            private String communityId;
            private String communityName;
            private String elevatorTitle;
            private String id;
            private String name;
            private String registerCode;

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
         * Receiver entry in which id is an Object and the other fields are Strings.
         */
        public static class ReceiverPersonBeanX implements Serializable {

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
         * Line item of a listed proposal. price, preferentialPrice and totalPrice are doubles
         * stored as given, so nothing checks that totalPrice equals price times number.
         */
        public static class ItemsBeanX implements Serializable {

            private String brandId;
            private String brandName;
            /**
             * Object here, while the proposal-level field of the same name is an int.
             */
            private Object deductibleExpenses;
            private String elevatorTypeId;
            private String elevatorTypeName;
            private String id;
            /**
             * Long here, whereas ReplaceProposeBean.ItemsBean declares number as an int.
             */
            private long number;
            private double preferentialPrice;
            private int preferentialType;
            private double price;
            private String remark;
            private String replaceId;
            /**
             * Object, stored next to the String siteName; nothing derives one from the other.
             */
            private Object site;
            private String siteName;
            private String thumbnail;
            private double totalPrice;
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

            public Object getDeductibleExpenses() {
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

            public long getNumber() {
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

            public Object getSite() {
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

            public void setDeductibleExpenses(Object deductibleExpenses) {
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

            public void setNumber(long number) {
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

            public void setSite(Object site) {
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

    /**
     * Type of the single replacePropose field. It matches ReplaceProposeListBean apart from the
     * extra totalUnitRelief and the int-typed item number.
     */
    public static class ReplaceProposeBean implements Serializable {

        private List<?> auditLogList;
        private Object closeTime;
        private String companyId;
        private String companyName;
        private long createTime;
        private String creatorId;
        private String creatorName;
        private String customerAutograph;
        private int deductibleExpenses;
        private ElevatorInfoBean elevatorInfo;
        private Object handlerDate;
        private Object handlerMaintenanceDate;
        private String handlerMaintenancePhone;
        private Object handlerMaintenanceUserId;
        private String handlerMaintenanceUserName;
        private String handlerPhone;
        private Object handlerUserId;
        private String handlerUserName;
        private String id;
        private List<ItemsBean> items;
        private long modifiTime;
        private String orderNum;
        private int otherPreferentialPrice;
        private int preferentialType;
        private String propertyCompanyId;
        private String propertyCompanyName;
        private String propose;
        private int proposeStatus;
        private String receiverAddress;
        private String receiverArea;
        private String receiverCity;
        private ReceiverPersonBean receiverPerson;
        private String receiverProvince;
        private String remark;
        private int replace;
        private String reply;
        private long revokeTime;
        private String sourceId;
        private String sourceNum;
        private int sourceType;
        private long totalNum;
        private double totalOriginalCost;
        private double totalPrice;
        private double totalRelief;
        /**
         * Present only in this class, not in ReplaceProposeListBean, so this value is lost when a
         * proposal is copied into the list form.
         */
        private double totalUnitRelief;

        public List<?> getAuditLogList() {
            return auditLogList;
        }

        public Object getCloseTime() {
            return closeTime;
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

        public int getDeductibleExpenses() {
            return deductibleExpenses;
        }

        public ElevatorInfoBean getElevatorInfo() {
            return elevatorInfo;
        }

        public Object getHandlerDate() {
            return handlerDate;
        }

        public Object getHandlerMaintenanceDate() {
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

        public long getModifiTime() {
            return modifiTime;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getOtherPreferentialPrice() {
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

        public int getReplace() {
            return replace;
        }

        public String getReply() {
            return reply;
        }

        public long getRevokeTime() {
            return revokeTime;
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

        public long getTotalNum() {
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

        public double getTotalUnitRelief() {
            return totalUnitRelief;
        }

        public void setAuditLogList(List<?> auditLogList) {
            this.auditLogList = auditLogList;
        }

        public void setCloseTime(Object closeTime) {
            this.closeTime = closeTime;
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

        public void setDeductibleExpenses(int deductibleExpenses) {
            this.deductibleExpenses = deductibleExpenses;
        }

        public void setElevatorInfo(ElevatorInfoBean elevatorInfo) {
            this.elevatorInfo = elevatorInfo;
        }

        public void setHandlerDate(Object handlerDate) {
            this.handlerDate = handlerDate;
        }

        public void setHandlerMaintenanceDate(Object handlerMaintenanceDate) {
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

        public void setModifiTime(long modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setOtherPreferentialPrice(int otherPreferentialPrice) {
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

        public void setReplace(int replace) {
            this.replace = replace;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setRevokeTime(long revokeTime) {
            this.revokeTime = revokeTime;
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

        public void setTotalUnitRelief(double totalUnitRelief) {
            this.totalUnitRelief = totalUnitRelief;
        }

        /**
         * Short elevator reference made only of Strings, identical in fields to
         * ReplaceProposeListBean.ElevatorInfoBeanX.
         */
        public static class ElevatorInfoBean implements Serializable {

            private String buildId;
            private String buildName;
            private String communityId;
            private String communityName;
            private String elevatorTitle;
            private String id;
            private String name;
            private String registerCode;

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
         * Receiver entry in which id is an Object and the other fields are Strings.
         */
        public static class ReceiverPersonBean implements Serializable {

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
         * Line item of the single proposal. Its totals are stored as given, not computed from
         * price and number.
         */
        public static class ItemsBean implements Serializable {

            private String brandId;
            private String brandName;
            private Object deductibleExpenses;
            private String elevatorTypeId;
            private String elevatorTypeName;
            private String id;
            /**
             * An int here, while ItemsBeanX uses a long, so a count above 2,147,483,647 fits there
             * but not here.
             */
            private int number;
            private double preferentialPrice;
            private int preferentialType;
            private double price;
            private String remark;
            private String replaceId;
            private Object site;
            private String siteName;
            private String thumbnail;
            private double totalPrice;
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

            public Object getDeductibleExpenses() {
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

            public Object getSite() {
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

            public void setDeductibleExpenses(Object deductibleExpenses) {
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

            public void setSite(Object site) {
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

    /**
     * One module entry with three Strings and a UI flag.
     */
    public static class ModuleObjListBean implements Serializable {
        private String moduleCode;
        private String moduleName;
        private String shortName;

        /**
         * Starts false for each module and changes only through setUI_isFinish; this class does
         * not compute it from the check items.
         */
        private boolean UI_isFinish;

        public String getModuleCode() {
            return moduleCode;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getShortName() {
            return shortName;
        }

        public boolean isUI_isFinish() {
            return UI_isFinish;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public void setUI_isFinish(boolean UI_isFinish) {
            this.UI_isFinish = UI_isFinish;
        }
    }

    /**
     * Overspeed-limiter check record. Many of its ids and codes are Object, where the outer class
     * declares them as String or int, so copying values across needs a type check and conversion.
     */
    public static class OverspeedLimiterCheckBean implements Serializable {

        private String address;
        private Object arriveTime;
        private Object buildId;
        private String buildNum;
        /**
         * Int code that reads 0 when unset and is stored without validation.
         */
        private int checkConclusion;
        private Object communityId;
        private String communityName;
        private Object companyId;
        private String companyName;
        private Object contractId;
        private String contractNum;
        private Object creatorId;
        private int dataStatus;
        /**
         * The four speed readings are Strings. Numeric comparison requires parsing by the caller,
         * and text that is not a number fails there, not here.
         */
        private String downtreamElectricalSpeed;
        private String downtreamMechanicalSpeed;
        private Object drivingMethod;
        private String elevatorIMSI;
        private Object elevatorId;
        private String elevatorName;
        private String elevatorNum;
        private Object elevatorTypeId;
        private String elevatorTypeName;
        private Object equipType;
        /**
         * String reference to another record; nothing here checks that it matches the outer
         * order's id.
         */
        private String examineId;
        private Object finishTime;
        private String id;
        private String inspectorMobile;
        private String inspectorUserId;
        private String inspectorUserName;
        private String limiterManufactureCompany;
        private String limiterModel;
        private String limiterNo;
        private String nominalSpeed;
        private Object pauseConsuming;
        /**
         * pauseTime and planStartTime are primitive longs that read 0 when unset, while the other
         * times here are Objects.
         */
        private long pauseTime;
        private long planStartTime;
        private Object projectId;
        private String projectName;
        private Object propCompanyId;
        private String propCompanyName;
        private Object receiveTime;
        private String registerCode;
        private String remark;
        private String reportCode;
        private Object restartTime;
        private String safetyGearType;
        private Object setOutTime;
        /**
         * Object-typed, with startTimeStr beside it as text; nothing keeps the two consistent.
         */
        private Object startTime;
        private String startTimeStr;
        private String testerModel;
        /**
         * timeConsuming is an Object, while timeConsumingSec is an int. Each is stored on its own,
         * and neither is derived from the other.
         */
        private Object timeConsuming;
        private int timeConsumingSec;
        private String upstreamElectricalSpeed;
        private String upstreamMechanicalSpeed;
        private Object useType;
        /**
         * Independent of the field of the same name in CheckItemsBean.
         */
        private boolean UITEMP_isAn;
        /**
         * Uses MaintenancePersonnelBean, with mobile, positionName and other fields, not the outer
         * MaintenancePersonnelBeanX.
         */
        private List<MaintenancePersonnelBean> maintenancePersonnel;

        public String getAddress() {
            return address;
        }

        public Object getArriveTime() {
            return arriveTime;
        }

        public Object getBuildId() {
            return buildId;
        }

        public String getBuildNum() {
            return buildNum;
        }

        public int getCheckConclusion() {
            return checkConclusion;
        }

        public Object getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public Object getCompanyId() {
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

        public Object getCreatorId() {
            return creatorId;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDowntreamElectricalSpeed() {
            return downtreamElectricalSpeed;
        }

        public String getDowntreamMechanicalSpeed() {
            return downtreamMechanicalSpeed;
        }

        public Object getDrivingMethod() {
            return drivingMethod;
        }

        public String getElevatorIMSI() {
            return elevatorIMSI;
        }

        public Object getElevatorId() {
            return elevatorId;
        }

        public String getElevatorName() {
            return elevatorName;
        }

        public String getElevatorNum() {
            return elevatorNum;
        }

        public Object getElevatorTypeId() {
            return elevatorTypeId;
        }

        public String getElevatorTypeName() {
            return elevatorTypeName;
        }

        public Object getEquipType() {
            return equipType;
        }

        public String getExamineId() {
            return examineId;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public String getId() {
            return id;
        }

        public String getInspectorMobile() {
            return inspectorMobile;
        }

        public String getInspectorUserId() {
            return inspectorUserId;
        }

        public String getInspectorUserName() {
            return inspectorUserName;
        }

        public String getLimiterManufactureCompany() {
            return limiterManufactureCompany;
        }

        public String getLimiterModel() {
            return limiterModel;
        }

        public String getLimiterNo() {
            return limiterNo;
        }

        /**
         * Returns the live list, so changes made through it affect this check record.
         */
        public List<MaintenancePersonnelBean> getMaintenancePersonnel() {
            return maintenancePersonnel;
        }

        public String getNominalSpeed() {
            return nominalSpeed;
        }

        public Object getPauseConsuming() {
            return pauseConsuming;
        }

        public long getPauseTime() {
            return pauseTime;
        }

        public long getPlanStartTime() {
            return planStartTime;
        }

        public Object getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public Object getPropCompanyId() {
            return propCompanyId;
        }

        public String getPropCompanyName() {
            return propCompanyName;
        }

        public Object getReceiveTime() {
            return receiveTime;
        }

        public String getRegisterCode() {
            return registerCode;
        }

        public String getRemark() {
            return remark;
        }

        public String getReportCode() {
            return reportCode;
        }

        public Object getRestartTime() {
            return restartTime;
        }

        public String getSafetyGearType() {
            return safetyGearType;
        }

        public Object getSetOutTime() {
            return setOutTime;
        }

        public Object getStartTime() {
            return startTime;
        }

        public String getStartTimeStr() {
            return startTimeStr;
        }

        public String getTesterModel() {
            return testerModel;
        }

        public Object getTimeConsuming() {
            return timeConsuming;
        }

        public int getTimeConsumingSec() {
            return timeConsumingSec;
        }

        public String getUpstreamElectricalSpeed() {
            return upstreamElectricalSpeed;
        }

        public String getUpstreamMechanicalSpeed() {
            return upstreamMechanicalSpeed;
        }

        public Object getUseType() {
            return useType;
        }

        public boolean isUITEMP_isAn() {
            return UITEMP_isAn;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArriveTime(Object arriveTime) {
            this.arriveTime = arriveTime;
        }

        public void setBuildId(Object buildId) {
            this.buildId = buildId;
        }

        public void setBuildNum(String buildNum) {
            this.buildNum = buildNum;
        }

        public void setCheckConclusion(int checkConclusion) {
            this.checkConclusion = checkConclusion;
        }

        public void setCommunityId(Object communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompanyId(Object companyId) {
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

        public void setCreatorId(Object creatorId) {
            this.creatorId = creatorId;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDowntreamElectricalSpeed(String downtreamElectricalSpeed) {
            this.downtreamElectricalSpeed = downtreamElectricalSpeed;
        }

        public void setDowntreamMechanicalSpeed(String downtreamMechanicalSpeed) {
            this.downtreamMechanicalSpeed = downtreamMechanicalSpeed;
        }

        public void setDrivingMethod(Object drivingMethod) {
            this.drivingMethod = drivingMethod;
        }

        public void setElevatorIMSI(String elevatorIMSI) {
            this.elevatorIMSI = elevatorIMSI;
        }

        public void setElevatorId(Object elevatorId) {
            this.elevatorId = elevatorId;
        }

        public void setElevatorName(String elevatorName) {
            this.elevatorName = elevatorName;
        }

        public void setElevatorNum(String elevatorNum) {
            this.elevatorNum = elevatorNum;
        }

        public void setElevatorTypeId(Object elevatorTypeId) {
            this.elevatorTypeId = elevatorTypeId;
        }

        public void setElevatorTypeName(String elevatorTypeName) {
            this.elevatorTypeName = elevatorTypeName;
        }

        public void setEquipType(Object equipType) {
            this.equipType = equipType;
        }

        public void setExamineId(String examineId) {
            this.examineId = examineId;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInspectorMobile(String inspectorMobile) {
            this.inspectorMobile = inspectorMobile;
        }

        public void setInspectorUserId(String inspectorUserId) {
            this.inspectorUserId = inspectorUserId;
        }

        public void setInspectorUserName(String inspectorUserName) {
            this.inspectorUserName = inspectorUserName;
        }

        public void setLimiterManufactureCompany(String limiterManufactureCompany) {
            this.limiterManufactureCompany = limiterManufactureCompany;
        }

        public void setLimiterModel(String limiterModel) {
            this.limiterModel = limiterModel;
        }

        public void setLimiterNo(String limiterNo) {
            this.limiterNo = limiterNo;
        }

        public void setMaintenancePersonnel(List<MaintenancePersonnelBean> maintenancePersonnel) {
            this.maintenancePersonnel = maintenancePersonnel;
        }

        public void setNominalSpeed(String nominalSpeed) {
            this.nominalSpeed = nominalSpeed;
        }

        public void setPauseConsuming(Object pauseConsuming) {
            this.pauseConsuming = pauseConsuming;
        }

        public void setPauseTime(long pauseTime) {
            this.pauseTime = pauseTime;
        }

        public void setPlanStartTime(long planStartTime) {
            this.planStartTime = planStartTime;
        }

        public void setProjectId(Object projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPropCompanyId(Object propCompanyId) {
            this.propCompanyId = propCompanyId;
        }

        public void setPropCompanyName(String propCompanyName) {
            this.propCompanyName = propCompanyName;
        }

        public void setReceiveTime(Object receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setRegisterCode(String registerCode) {
            this.registerCode = registerCode;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReportCode(String reportCode) {
            this.reportCode = reportCode;
        }

        public void setRestartTime(Object restartTime) {
            this.restartTime = restartTime;
        }

        public void setSafetyGearType(String safetyGearType) {
            this.safetyGearType = safetyGearType;
        }

        public void setSetOutTime(Object setOutTime) {
            this.setOutTime = setOutTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeStr(String startTimeStr) {
            this.startTimeStr = startTimeStr;
        }

        public void setTesterModel(String testerModel) {
            this.testerModel = testerModel;
        }

        public void setTimeConsuming(Object timeConsuming) {
            this.timeConsuming = timeConsuming;
        }

        public void setTimeConsumingSec(int timeConsumingSec) {
            this.timeConsumingSec = timeConsumingSec;
        }

        public void setUITEMP_isAn(boolean UITEMP_isAn) {
            this.UITEMP_isAn = UITEMP_isAn;
        }

        public void setUpstreamElectricalSpeed(String upstreamElectricalSpeed) {
            this.upstreamElectricalSpeed = upstreamElectricalSpeed;
        }

        public void setUpstreamMechanicalSpeed(String upstreamMechanicalSpeed) {
            this.upstreamMechanicalSpeed = upstreamMechanicalSpeed;
        }

        public void setUseType(Object useType) {
            this.useType = useType;
        }

        /**
         * Person entry for the limiter check. mobile holds what the outer
         * MaintenancePersonnelBeanX calls phone.
         */
        public static class MaintenancePersonnelBean implements Serializable {

            private String headImg;
            private String mobile;
            private String positionName;
            private String remark;
            private String userId;
            private String userName;
            /**
             * Object-typed, while the other fields of this class are Strings.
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

            public String getRemark() {
                return remark;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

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
    }

    // UI属性
    private boolean UI_IsInspector;
    /**
     * Flag stored apart from the UI_Signatures list; nothing here ties its value to the list's
     * contents.
     */
    private boolean UI_IsSignature;
    /**
     * Int state with a separate boolean, UI_isLogic_state, declared further down; neither is
     * derived from the other.
     */
    private int UI_Logic_state;
    /**
     * Holds a SignInPar instance, whose fields are defined in that class.
     */
    private SignInPar UI_SignPar;
    /**
     * Each UILocalImage in UI_inspectors and UI_Signatures has its own upload flag. The
     * order-level UI_isSingUploadSuccess below is not recomputed from them.
     */
    private List<CheckItemsBean.UILocalImage> UI_inspectors;
    private List<CheckItemsBean.UILocalImage> UI_Signatures;
    /**
     * The first-submit and repeat-submit flags are independent booleans; nothing prevents both
     * from being true at once.
     */
    private boolean UI_is_submit_first;
    private boolean UI_is_submit_again;

    /**
     * Same type as the received overspeedLimiterCheck but a separate reference, so edits to one do
     * not reach the other.
     */
    private OverspeedLimiterCheckBean UI_speedLimiter;
    private boolean UI_IsSpeedLimiterCheck;

    /**
     * This group holds a second set of proposal text, inspector images, signature images and
     * flags, parallel to UI_Proposal, UI_inspectors, UI_Signatures, UI_IsInspector and
     * UI_IsSignature, so both sets can be held at once.
     */
    private String UI_Proposal_RenovateFlag;
    private List<CheckItemsBean.UILocalImage> UI_inspectors_RenovateFlag;
    private List<CheckItemsBean.UILocalImage> UI_Signatures_RenovateFlag;
    private boolean UI_IsRenovateFlag;
    /**
     * A boolean that is separate from the int renovateFlag data field; nothing here converts one
     * into the other.
     */
    private boolean UI_IsChangeRenovateFlag;
    private boolean UI_IsInspector_RenovateFlag;
    private boolean UI_IsSignature_RenovateFlag;

    /**
     * Plain flag that starts false; this class never reads it itself.
     */
    private boolean UI_IsCacheWithRenovate;

    /**
     * Separate from UI_Proposal_RenovateFlag, so the two texts can differ.
     */
    private String UI_Proposal;

    private boolean UI_isLogic_state;
    /**
     * The local-signature and upload flags both start false and are set independently; nothing
     * here enforces any order between them.
     */
    private boolean UI_isLocalSignatureSuccess;
    private boolean UI_isSingUploadSuccess;

}
