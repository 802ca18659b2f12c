/*
 * Holds one log entry with a worker's clock-in data: user, company, place (province, city,
 * district, address, ip address and a list of doubles for location) and status values, plus a
 * nested AttendanceBean with a fuller attendance record. The class has no logic beyond plain
 * getters and setters; only getPositionName changes what it returns, giving an empty string for
 * null. Outer and nested records repeat many fields, and nothing here keeps the copies in step, so
 * a caller must set each copy it needs.
 */
package com.bit.elevator.bean.maintain;

import java.util.List;

public class MaintainOrderLogBean {

    /**
     * Every field starts null, 0 or false, and getters other than getPositionName return the
     * stored value unchanged, so callers must handle null strings, a null attendance and a null
     * location.
     */
    private String address;
    /**
     * A null attendance is returned as null by getAttendance; nothing here builds an empty
     * AttendanceBean.
     */
    private AttendanceBean attendance;
    /**
     * The int status and its name string are separate fields with no link in code: setting one
     * leaves the other as it was.
     */
    private int attendanceStatus;
    private String attendanceStatusName;
    private int attendanceType;
    /**
     * Declared as Object, so it holds whatever value is assigned with no type check; callers must
     * test its type before casting.
     */
    private Object backTime;
    private String city;
    /**
     * A long that reads 0 when never set.
     */
    private long clockIn;
    private String companyId;
    private String content;
    private String district;
    private String id;
    private String ipAddr;
    /**
     * The getter returns the stored list itself, so changes made through it change this bean.
     */
    private List<Double> location;
    private String positionName;
    private String province;
    /**
     * timeConsuming is typed Object as well, so its value has no fixed type here.
     */
    private Object timeConsuming;
    private String userId;
    private String userName;

    public String getAddress() {
        return address;
    }

    public AttendanceBean getAttendance() {
        return attendance;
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

    public Object getBackTime() {
        return backTime;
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

    public String getContent() {
        return content;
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

    public List<Double> getLocation() {
        return location;
    }

    /**
     * Maps null to an empty string on each call without storing it, so the field itself stays
     * null.
     */
    public String getPositionName() {
        return null == positionName ? "" : positionName;
    }

    public String getProvince() {
        return province;
    }

    public Object getTimeConsuming() {
        return timeConsuming;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttendance(AttendanceBean attendance) {
        this.attendance = attendance;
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

    public void setBackTime(Object backTime) {
        this.backTime = backTime;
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

    public void setContent(String content) {
        this.content = content;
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

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTimeConsuming(Object timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Nested attendance record; it repeats the outer address, status, type, time, place, company
     * and user fields and adds dataStatus, modifiTime, modifierId, phone and sourceId, all with
     * plain accessors and no defaults.
     */
    public static class AttendanceBean {

        private String address;
        private int attendanceStatus;
        private int attendanceType;
        private Object backTime;
        private String city;
        private long clockIn;
        private String companyId;
        private String content;
        /**
         * dataStatus is an int, so an unset value reads as 0.
         */
        private int dataStatus;
        private String district;
        private String id;
        /**
         * This location is separate from the outer location; setting one does not set the other.
         */
        private List<Double> location;
        /**
         * Both are Object, holding any assigned value untyped, like backTime.
         */
        private Object modifiTime;
        private Object modifierId;
        private String phone;
        private String province;
        private String sourceId;
        private String userId;
        private String userName;

        public String getAddress() {
            return address;
        }

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public int getAttendanceType() {
            return attendanceType;
        }

        public Object getBackTime() {
            return backTime;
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

        public String getContent() {
            return content;
        }

        public int getDataStatus() {
            return dataStatus;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public List<Double> getLocation() {
            return location;
        }

        public Object getModifiTime() {
            return modifiTime;
        }

        public Object getModifierId() {
            return modifierId;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getSourceId() {
            return sourceId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setDataStatus(int dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocation(List<Double> location) {
            this.location = location;
        }

        public void setModifiTime(Object modifiTime) {
            this.modifiTime = modifiTime;
        }

        public void setModifierId(Object modifierId) {
            this.modifierId = modifierId;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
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
    }
}
