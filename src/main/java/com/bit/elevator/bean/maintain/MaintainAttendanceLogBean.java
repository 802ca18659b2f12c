/*
 * Holds one attendance log entry: the user, place, clock-in time and status, plus a nested
 * AttendanceDTO with its own copy of many of the same fields. Both classes are plain state with
 * getters and setters and no validation, and nothing copies or checks values between the outer
 * fields and the nested record. Several fields are typed Object or List<?>, so their values keep
 * whatever type they were given and must be checked before use. Primitive fields read as 0 when
 * unset.
 */
package com.bit.elevator.bean.maintain;

import java.util.List;

/*
 * description:日报保存  保存 & 工作日志
 */
public class MaintainAttendanceLogBean {

    /**
     * Null until setAttendance is called; its getter creates nothing.
     */
    private AttendanceDTO attendance;
    private String userId;
    private String userName;
    private String companyId;
    private String positionName;
    private String content;
    /**
     * A primitive long, so an unset clock-in reads as 0.
     */
    private long clockIn;
    /**
     * Typed as Object, so any value is accepted as is.
     */
    private Object backTime;
    private String address;
    private String id;
    private String province;
    private String city;
    private String district;
    /**
     * Defaults to 0 when unset. Nothing keeps attendanceStatusName in step with this number.
     */
    private int attendanceStatus;
    private String attendanceStatusName;
    private int attendanceType;
    /**
     * An untyped value that must be checked before any cast.
     */
    private Object timeConsuming;
    /**
     * Element type is left open; readers get the items as Object.
     */
    private List<?> location;
    /**
     * A String here, while the nested AttendanceDTO keeps ipAddr as Object; the two are
     * independent.
     */
    private String ipAddr;

    /**
     * May return null when no nested record was set.
     */
    public AttendanceDTO getAttendance() {
        return attendance;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getContent() {
        return content;
    }

    public long getClockIn() {
        return clockIn;
    }

    public Object getBackTime() {
        return backTime;
    }

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public String getAttendanceStatusName() {
        return attendanceStatusName;
    }

    public int getAttendanceType() {
        return attendanceType;
    }

    public Object getTimeConsuming() {
        return timeConsuming;
    }

    public List<?> getLocation() {
        return location;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setAttendance(AttendanceDTO attendance) {
        this.attendance = attendance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setClockIn(long clockIn) {
        this.clockIn = clockIn;
    }

    public void setBackTime(Object backTime) {
        this.backTime = backTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public void setAttendanceStatusName(String attendanceStatusName) {
        this.attendanceStatusName = attendanceStatusName;
    }

    public void setAttendanceType(int attendanceType) {
        this.attendanceType = attendanceType;
    }

    public void setTimeConsuming(Object timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show here.
     */
    public void setLocation(List<?> location) {
        this.location = location;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    /**
     * Static nested class, so it can be created without an enclosing log instance.
     */
    public static class AttendanceDTO {
        private String sourceId;
        private String userId;
        private String userName;
        private String phone;
        private String companyId;
        private String content;
        private int attendanceStatus;
        /**
         * Defaults to 0 when unset.
         */
        private int dataStatus;
        /**
         * These two fields are typed Object and accept any value as is.
         */
        private Object modifiTime;
        private Object modifierId;
        private String province;
        private String city;
        private String district;
        private int attendanceType;
        /**
         * A primitive long, separate from the outer clockIn; the two are not kept equal.
         */
        private long clockIn;
        private Object backTime;
        /**
         * Separate from the outer location list, with its element type left open.
         */
        private List<?> location;
        /**
         * Typed as Object, unlike the outer String ipAddr.
         */
        private Object ipAddr;
        private String address;
        /**
         * Independent of the outer id; nothing here keeps them equal.
         */
        private String id;

        public String getSourceId() {
            return sourceId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContent() {
            return content;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public Object getModifiTime() {
            return modifiTime;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public int getAttendanceType() {
            return attendanceType;
        }

        public long getClockIn() {
            return clockIn;
        }

        public Object getBackTime() {
            return backTime;
        }

        public List<?> getLocation() {
            return location;
        }

        /**
         * Returns whatever object was set, so callers must check its type before treating it as
         * text.
         */
        public Object getIpAddr() {
            return ipAddr;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAttendanceStatus(int attendanceStatus) {
            this.attendanceStatus = attendanceStatus;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setAttendanceType(int attendanceType) {
            this.attendanceType = attendanceType;
        }

        public void setClockIn(long clockIn) {
            this.clockIn = clockIn;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public void setLocation(List<?> location) {
            this.location = location;
        }

        /**
         * Accepts any object, so a value of any type can be stored here.
         */
        public void setIpAddr(Object ipAddr) {
            this.ipAddr = ipAddr;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
