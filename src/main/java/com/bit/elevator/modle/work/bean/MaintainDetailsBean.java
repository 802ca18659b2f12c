/*
 * Holds the full detail of one maintenance order: the elevator and its location, planned and
 * actual times, the team, punch clock attendance records, check items and parts replacement
 * proposals. Nested static classes model each sub-record, and the outer fields hold lists or
 * single instances of them. CheckItem and GroupMember are also used by MaintainStampBean and
 * MaintainListBean, so changing their fields affects those beans too. Most fields are read-only;
 * only attendanceStatus, finishTime and unableReplace have setters, so those three can be updated
 * on an instance after it is filled.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainDetailsBean implements Serializable {

    /**
     * Each entry is one user's attendance status and location, as held by PunchClockRecord.
     */
    private List<MaintainDetailsBean.PunchClockRecord> attendanceList;
    /**
     * Changed through setAttendanceStatus independently of the statuses inside attendanceList;
     * nothing here keeps the two in step.
     */
    private int attendanceStatus;
    private int behalfCode;
    private String buildId;
    private String buildNum;
    private List<MaintainDetailsBean.CheckItem> checkItems;
    private String companyName;
    /**
     * A nested record with its own name, register code and location, separate from the outer
     * elevatorName, registerCode and location fields; this class does not link the two sets.
     */
    private MaintainDetailsBean.Elevator elevator;
    private String elevatorName;
    private String elevatorTitle;
    private String elevatorTypeName;
    private List<String> empAutograph;
    /**
     * Boxed Long, so it can be null when no finish time is present; unboxing it, as in long t =
     * getFinishTime(), throws NullPointerException in that case.
     */
    private Long finishTime;
    private List<GroupMember> groupMembers;
    private String houseName;
    private String id;
    /**
     * A list of Double values whose size and order are not enforced here, so callers reading by
     * index must check its length first.
     */
    private List<Double> location;
    private String maintenanceContent;
    private int maintenanceLevel;
    private String maintenanceNum;
    private List<String> moduleList;
    /**
     * planEndTime and planStartTime are primitive longs and read 0 when unset, unlike the nullable
     * finishTime and setOutTime.
     */
    private long planEndTime;
    private String planId;
    private long planStartTime;
    private String registerCode;
    private List<MaintainDetailsBean.ReplacePropose> replaceProposeList;
    /**
     * Nullable like finishTime, with the same unboxing NullPointerException on null, but it has no
     * setter.
     */
    private Long setOutTime;
    private int status;
    private boolean temp;
    private String templateId;
    private boolean unableReplace;

    public List<MaintainDetailsBean.PunchClockRecord> getAttendanceList() {
        return attendanceList;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(int attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    public int getBehalfCode() {
        return behalfCode;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public List<MaintainDetailsBean.CheckItem> getCheckItems() {
        return checkItems;
    }

    public String getCompanyName() {
        return companyName;
    }

    public MaintainDetailsBean.Elevator getElevator() {
        return elevator;
    }

    public String getElevatorName() {
        return elevatorName;
    }

    public String getElevatorTitle() {
        return elevatorTitle;
    }

    public String getElevatorTypeName() {
        return elevatorTypeName;
    }

    public List<String> getEmpAutograph() {
        return empAutograph;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public List<GroupMember> getGroupMembers() {
        return groupMembers;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getId() {
        return id;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getMaintenanceContent() {
        return maintenanceContent;
    }

    public int getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public String getMaintenanceNum() {
        return maintenanceNum;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    public long getPlanEndTime() {
        return planEndTime;
    }

    public String getPlanId() {
        return planId;
    }

    public long getPlanStartTime() {
        return planStartTime;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public List<MaintainDetailsBean.ReplacePropose> getReplaceProposeList() {
        return replaceProposeList;
    }

    public Long getSetOutTime() {
        return setOutTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Uses the get prefix for a boolean; it returns false when the field was never filled.
     */
    public boolean getTemp() {
        return temp;
    }

    public String getTemplateId() {
        return templateId;
    }

    public boolean getUnableReplace() {
        return unableReplace;
    }

    public void setUnableReplace(boolean unableReplace) {
        this.unableReplace = unableReplace;
    }

    /**
     * One checklist entry: before and after image lists, a result string, int status and type
     * codes, a name, description and module name, and a list of ItemValueSet entries.
     * MaintainStampBean holds lists of this same type, both flat and inside each Module.
     */
    public static class CheckItem implements Serializable {

        private List<String> afterCheckImages;
        private List<String> beforeCheckImages;
        private String checkResult;
        /**
         * checkStatus and checkType are int codes whose meanings are not defined in this class;
         * unset values read 0.
         */
        private int checkStatus;
        private int checkType;
        private String id;
        private String itemDesc;
        private String itemName;
        private List<MaintainDetailsBean.CheckItem.ItemValueSet> itemValueSet;
        private String moduleName;

        public List<String> getAfterCheckImages() {
            return afterCheckImages;
        }

        public List<String> getBeforeCheckImages() {
            return beforeCheckImages;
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

        public String getId() {
            return id;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getItemName() {
            return itemName;
        }

        public List<MaintainDetailsBean.CheckItem.ItemValueSet> getItemValueSet() {
            return itemValueSet;
        }

        public String getModuleName() {
            return moduleName;
        }

        /**
         * Pairs a text with an int valueType; both are read-only, and valueType reads 0 when
         * unset.
         */
        public static class ItemValueSet implements Serializable {

            private String itemText;
            private int valueType;

            public String getItemText() {
                return itemText;
            }

            public int getValueType() {
                return valueType;
            }
        }
    }

    /**
     * Elevator summary nested in the order, with address, building and community names, a location
     * list, a name and a register code, all read-only.
     */
    public static class Elevator implements Serializable {

        private String address;
        private String buildName;
        private String communityName;
        private List<Double> location;
        private String name;
        private String registerCode;

        public String getAddress() {
            return address;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getCommunityName() {
            return communityName;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public String getRegisterCode() {
            return registerCode;
        }
    }

    /**
     * Carries only a user name; MaintainListBean.Records holds lists of this type as well.
     */
    public static class GroupMember implements Serializable {

        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    /**
     * One attendance entry: a user id, an int status and a location list, each read-only.
     */
    public static class PunchClockRecord implements Serializable {

        private int attendanceStatus;
        private List<Double> location;
        private String userId;

        public int getAttendanceStatus() {
            return attendanceStatus;
        }

        public List<Double> getLocation() {
            return location;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * One replacement proposal: an id, a list of Part lines, a status code and stored totals.
     * totalNum and totalPrice are kept as given; this class does not compute them from items, so
     * nothing makes them equal a sum over the parts.
     */
    public static class ReplacePropose implements Serializable {

        private String id;
        private List<MaintainDetailsBean.ReplacePropose.Part> items;
        /**
         * A double stored beside totalPrice; no code here subtracts or applies it, so how it
         * combines with totalPrice is up to callers.
         */
        private double otherPreferentialPrice;
        private int proposeStatus;
        private int totalNum;
        private double totalPrice;

        public String getId() {
            return id;
        }

        public List<MaintainDetailsBean.ReplacePropose.Part> getItems() {
            return items;
        }

        public double getOtherPreferentialPrice() {
            return otherPreferentialPrice;
        }

        public int getProposeStatus() {
            return proposeStatus;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        /**
         * One proposed part line: a quantity, a preferential price with an int preferentialType
         * code, a thumbnail string and a unit name.
         */
        public static class Part implements Serializable {

            private int number;
            private double preferentialPrice;
            private int preferentialType;
            private String thumbnail;
            private String unitName;

            public int getNumber() {
                return number;
            }

            public double getPreferentialPrice() {
                return preferentialPrice;
            }

            public int getPreferentialType() {
                return preferentialType;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getUnitName() {
                return unitName;
            }
        }
    }
}
