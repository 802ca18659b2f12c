/*
 * Page of elevators for a control list plus a total count. Each record gives the building and
 * community names, a numeric elevator status with its display name, a title, a fault code and
 * description, an id, a name, a register code, a video terminal code and a virtual device online
 * status. All fields are read-only.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class ElevatorControlListBean implements Serializable {

    private List<ElevatorControlListBean.Records> records;
    private int total;

    public List<ElevatorControlListBean.Records> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public static class Records implements Serializable {

        private String buildName;
        private String communityName;
        /**
         * elevatorStatus is a primitive int that reads 0 when missing, paired with
         * elevatorStatusName for display; the status codes are not defined here.
         */
        private int elevatorStatus;
        private String elevatorStatusName;
        private String elevatorTitle;
        /**
         * The fault code and fault description are kept as separate strings, and either one can be
         * null independently of the status.
         */
        private String faultCode;
        private String faultDesc;
        private String id;
        private String name;
        private String registerCode;
        private String videoTerminalCode;
        /**
         * A boxed Integer, so it can be null when no online status was set; unboxing a null value
         * to int throws NullPointerException.
         */
        private Integer virtualDeviceOnlineStatus;

        public String getBuildName() {
            return buildName;
        }

        public String getCommunityName() {
            return communityName;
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

        public String getFaultCode() {
            return faultCode;
        }

        public String getFaultDesc() {
            return faultDesc;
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

        public String getVideoTerminalCode() {
            return videoTerminalCode;
        }

        public Integer getVirtualDeviceOnlineStatus() {
            return virtualDeviceOnlineStatus;
        }
    }
}
