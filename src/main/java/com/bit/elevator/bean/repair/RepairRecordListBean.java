/*
 * Models one page of repair records: page counters plus a list of RecordsBean entries. Each record
 * can hold a DeclareDTO, which can hold an ElevatorRunningDetailDTO, the same three-level nesting
 * as the sample in the class comment. Every field has a getter and setter that read or write it
 * directly. Nothing here derives, checks or links one value to another, so keeping the counters
 * and the list consistent falls to whoever fills the object. The three nested classes are static,
 * so each can be created on its own without an outer instance.
 */
package com.bit.elevator.bean.repair;

import java.util.List;

public class RepairRecordListBean {

    /**
     * currentPage : 0
     * pageSize : 0
     * records : [{"callType":0,"caller":"string","callerPhone":"string","dataStatus":0,"declare":{"elevatorRunningDetail":{"elevatorServiceStatus":0,"floorCode":0,"levelSignal":0,"mainDoorSignal":0,"peopleIn":0,"runDirection":0,"runStatus":0,"statusCode":0},"faultDate":0,"faultFloor":"string"},"declareId":"string","declareRemark":"string","declareTime":0,"description":"string","faultCode":"ABCDEFGH","faultDate":0,"faultName":"string","id":"string","mobile":"string","planRepairTime":0,"remark":"string","repairType":0,"source":0,"userId":"string","userName":"string"}]
     * total : 0
     * totalPage : 0
     */

    private int currentPage;
    /**
     * pageSize, total and totalPage are stored as given. Nothing checks that totalPage agrees with
     * total and pageSize, or that records holds no more than pageSize entries.
     */
    private int pageSize;
    private int total;
    private int totalPage;
    /**
     * Stays null until setRecords is called, so code that loops over getRecords has to allow for
     * null as well as an empty list.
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
     * One repair record. It holds caller details, declare details and fault details side by side,
     * and its declare field links to a separate DeclareDTO object.
     */
    public static class RecordsBean {
        /**
         * callType : 0
         * caller : string
         * callerPhone : string
         * dataStatus : 0
         * declare : {"elevatorRunningDetail":{"elevatorServiceStatus":0,"floorCode":0,"levelSignal":0,"mainDoorSignal":0,"peopleIn":0,"runDirection":0,"runStatus":0,"statusCode":0},"faultDate":0,"faultFloor":"string"}
         * declareId : string
         * declareRemark : string
         * declareTime : 0
         * description : string
         * faultCode : ABCDEFGH
         * faultDate : 0
         * faultName : string
         * id : string
         * mobile : string
         * planRepairTime : 0
         * remark : string
         * repairType : 0
         * source : 0
         * userId : string
         * userName : string
         */

        private int callType;
        private String caller;
        private String callerPhone;
        /**
         * dataStatus, repairType, source and callType are raw int codes with no meaning defined in
         * this class. Unset, they read 0.
         */
        private int dataStatus;
        /**
         * Null until set. Reaching floorCode needs getDeclare and then getElevatorRunningDetail,
         * and either can return null.
         */
        private DeclareDTO declare;
        private String declareId;
        private String declareRemark;
        /**
         * declareTime, faultDate and planRepairTime are long and read 0 when never set, so an
         * unset value cannot be told from a real 0.
         */
        private long declareTime;
        private String description;
        /**
         * faultCode is kept as a String exactly as given; no format or length is checked here.
         */
        private String faultCode;
        /**
         * A separate field from DeclareDTO.faultDate. The two are set independently and nothing
         * keeps them equal.
         */
        private long faultDate;
        private String faultName;
        /**
         * No equals or hashCode is overridden, so two RecordsBean objects with the same id are
         * still different keys in a set or map.
         */
        private String id;
        /**
         * mobile is a separate field from callerPhone, and userName from caller. Nothing here
         * copies one into the other, so each must be set on its own.
         */
        private String mobile;
        private long planRepairTime;
        private String remark;
        private int repairType;
        private int source;
        private String userId;
        private String userName;

        public int getCallType() {
            return callType;
        }

        public String getCaller() {
            return caller;
        }

        public String getCallerPhone() {
            return callerPhone;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public DeclareDTO getDeclare() {
            return declare;
        }

        public String getDeclareId() {
            return declareId;
        }

        public String getDeclareRemark() {
            return declareRemark;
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

        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultName() {
            return faultName;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public long getPlanRepairTime() {
            return planRepairTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getRepairType() {
            return repairType;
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

        public void setCallType(int callType) {
            this.callType = callType;
        }

        public void setCaller(String caller) {
            this.caller = caller;
        }

        public void setCallerPhone(String callerPhone) {
            this.callerPhone = callerPhone;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDeclare(DeclareDTO declare) {
            this.declare = declare;
        }

        public void setDeclareId(String declareId) {
            this.declareId = declareId;
        }

        public void setDeclareRemark(String declareRemark) {
            this.declareRemark = declareRemark;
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

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultName(String faultName) {
            this.faultName = faultName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPlanRepairTime(long planRepairTime) {
            this.planRepairTime = planRepairTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepairType(int repairType) {
            this.repairType = repairType;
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
     * Declared on the outer class rather than inside RecordsBean; in this class it is used only as
     * the type of RecordsBean.declare. Groups the fault floor, the fault date and a running-detail
     * snapshot.
     */
    public static class DeclareDTO {
        /**
         * elevatorRunningDetail : {"elevatorServiceStatus":0,"floorCode":0,"levelSignal":0,"mainDoorSignal":0,"peopleIn":0,"runDirection":0,"runStatus":0,"statusCode":0}
         * faultDate : 0
         * faultFloor : string
         */

        private ElevatorRunningDetailDTO elevatorRunningDetail;
        /**
         * faultDate here is a long that reads 0 if missing, as in RecordsBean.
         */
        private long faultDate;
        /**
         * faultFloor is a String while ElevatorRunningDetailDTO.floorCode is an int; no conversion
         * between them exists here.
         */
        private String faultFloor;

        public ElevatorRunningDetailDTO getElevatorRunningDetail() {
            return elevatorRunningDetail;
        }

        public long getFaultDate() {
            return faultDate;
        }

        public String getFaultFloor() {
            return faultFloor;
        }

        public void setElevatorRunningDetail(ElevatorRunningDetailDTO elevatorRunningDetail) {
            this.elevatorRunningDetail = elevatorRunningDetail;
        }

        public void setFaultDate(long faultDate) {
            this.faultDate = faultDate;
        }

        public void setFaultFloor(String faultFloor) {
            this.faultFloor = faultFloor;
        }
    }

    /**
     * Eight int status values for the elevator. Each is read back exactly as set and is 0 when
     * never set, and this class gives none of the codes a meaning.
     */
    public static class ElevatorRunningDetailDTO {
        /**
         * elevatorServiceStatus : 0
         * floorCode : 0
         * levelSignal : 0
         * mainDoorSignal : 0
         * peopleIn : 0
         * runDirection : 0
         * runStatus : 0
         * statusCode : 0
         */

        private int elevatorServiceStatus;
        private int floorCode;
        private int levelSignal;
        private int mainDoorSignal;
        /**
         * peopleIn, levelSignal, mainDoorSignal and runDirection are ints rather than booleans or
         * enums, so any int value is accepted and none is rejected.
         */
        private int peopleIn;
        private int runDirection;
        private int runStatus;
        /**
         * statusCode and runStatus are separate fields; setting one never changes the other.
         */
        private int statusCode;

        public int getElevatorServiceStatus() {
            return elevatorServiceStatus;
        }

        public int getFloorCode() {
            return floorCode;
        }

        public int getLevelSignal() {
            return levelSignal;
        }

        public int getMainDoorSignal() {
            return mainDoorSignal;
        }

        public int getPeopleIn() {
            return peopleIn;
        }

        public int getRunDirection() {
            return runDirection;
        }

        public int getRunStatus() {
            return runStatus;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setElevatorServiceStatus(int elevatorServiceStatus) {
            this.elevatorServiceStatus = elevatorServiceStatus;
        }

        public void setFloorCode(int floorCode) {
            this.floorCode = floorCode;
        }

        public void setLevelSignal(int levelSignal) {
            this.levelSignal = levelSignal;
        }

        public void setMainDoorSignal(int mainDoorSignal) {
            this.mainDoorSignal = mainDoorSignal;
        }

        public void setPeopleIn(int peopleIn) {
            this.peopleIn = peopleIn;
        }

        public void setRunDirection(int runDirection) {
            this.runDirection = runDirection;
        }

        public void setRunStatus(int runStatus) {
            this.runStatus = runStatus;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
