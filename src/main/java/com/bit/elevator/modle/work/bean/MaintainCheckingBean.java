/*
 * Models a maintenance check as a tree: the top object holds timing, maintenance level, proposal,
 * group members and signatures; a list of Module entries groups the work; each Module holds
 * CheckItem entries; each CheckItem offers Operation choices and records one as operationChecked.
 * Every class in the tree implements Serializable so it can pass through Java serialization as a
 * whole. No method computes anything, so completion flags, unfinished counts and results are
 * stored values that callers must keep in step as items change.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing also requires every object reached through the lists, including the List
 * implementations and the MaintainDetailsBean.GroupMember elements, to be serializable, or writing
 * throws NotSerializableException. With no serialVersionUID declared, Java derives one from the
 * class layout, so changing fields can stop older serialized copies from being read.
 */
public class MaintainCheckingBean implements Serializable {

    /**
     * A boxed Long, so it can be null when no start time was set, unlike CheckItem.checkTime, a
     * primitive that reads 0.
     */
    private Long checkStartTime;
    private String leaveReasonUI;
    private String leaveTimeUI;
    private String maintenanceId;
    private int maintenanceLevel;
    private String proposal;
    private List<MaintainDetailsBean.GroupMember> groupMembers;
    /**
     * Because the first two letters are uppercase, JavaBeans keeps the property name as
     * UIIsComplete for isUIIsComplete and setUIIsComplete instead of lowering the first letter.
     */
    private boolean UIIsComplete;

    private List<Module> modules;
    /**
     * Two lists declared in one statement; nothing here keeps their sizes or order matched, so
     * code that relies on matching positions must maintain that itself.
     */
    private List<String> signature, signatureObjectKeys;

    public Long getCheckStartTime() {
        return checkStartTime;
    }

    public List<MaintainDetailsBean.GroupMember> getGroupMembers() {
        return groupMembers;
    }

    public String getLeaveReasonUI() {
        return leaveReasonUI;
    }

    public String getLeaveTimeUI() {
        return leaveTimeUI;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public int getMaintenanceLevel() {
        return maintenanceLevel;
    }


    public List<Module> getModules() {
        return modules;
    }

    public String getProposal() {
        return proposal;
    }

    public List<String> getSignature() {
        return signature;
    }

    public List<String> getSignatureObjectKeys() {
        return signatureObjectKeys;
    }

    public boolean isUIIsComplete() {
        return UIIsComplete;
    }

    public void setCheckStartTime(Long checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public void setGroupMembers(List<MaintainDetailsBean.GroupMember> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public void setLeaveReasonUI(String leaveReasonUI) {
        this.leaveReasonUI = leaveReasonUI;
    }

    public void setLeaveTimeUI(String leaveTimeUI) {
        this.leaveTimeUI = leaveTimeUI;
    }

    public void setMaintenanceId(String maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setMaintenanceLevel(int maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }


    public void setModules(List<Module> modules) {
        this.modules = modules;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    public void setSignature(List<String> signature) {
        this.signature = signature;
    }

    public void setSignatureObjectKeys(List<String> signatureObjectKeys) {
        this.signatureObjectKeys = signatureObjectKeys;
    }

    public void setUIIsComplete(boolean UIIsComplete) {
        this.UIIsComplete = UIIsComplete;
    }


    /**
     * isCompleted and unFinished are stored, not derived from checkItems: a module whose items are
     * all done still reports the old values until setCompleted and setUnFinished are called.
     */
    public static class Module implements Serializable {
        private List<CheckItem> checkItems;
        private String moduleName;
        private int resId;
        /**
         * The field is isCompleted but the accessors are isCompleted() and setCompleted(), so
         * bean-property tools see a property named completed while field-based tools see
         * isCompleted; isImportant and isOperated below follow the same pattern.
         */
        private boolean isCompleted;
        private boolean select;
        private int unFinished;

        public List<CheckItem> getCheckItems() {
            return checkItems;
        }

        public String getModuleName() {
            return moduleName;
        }

        public int getResId() {
            return resId;
        }

        public int getUnFinished() {
            return unFinished;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public boolean isSelect() {
            return select;
        }

        public void setCheckItems(List<CheckItem> checkItems) {
            this.checkItems = checkItems;
        }

        public void setCompleted(boolean completed) {
            isCompleted = completed;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setUnFinished(int unFinished) {
            this.unFinished = unFinished;
        }

        public static class CheckItem implements Serializable {
            private boolean isImportant;
            private boolean select;
            private String checkTitle;
            private String checkContent;
            private String checkItemId;
            private String remark;
            private List<Operation> operations;
            private int type;
            // -1 until a result has been chosen
            private int result = -1;
            private boolean isOperated;
            /**
             * Holds a single Operation reference; nothing checks that it is one of the entries in
             * operations, and it stays null until setOperationChecked runs.
             */
            private Operation operationChecked;
            /**
             * A primitive, so an item never timed reads 0.
             */
            private long checkTime;
            /**
             * Four lists in one declaration, before and after each paired by name with an
             * ObjectKeys list; their sizes are not kept equal here.
             */
            private List<String> after, afterObjectKeys, before, beforeObjectKeys;

            public List<String> getAfter() {
                return after;
            }

            public List<String> getAfterObjectKeys() {
                return afterObjectKeys;
            }

            public List<String> getBefore() {
                return before;
            }

            public List<String> getBeforeObjectKeys() {
                return beforeObjectKeys;
            }

            public void setAfter(List<String> after) {
                this.after = after;
            }

            public void setAfterObjectKeys(List<String> afterObjectKeys) {
                this.afterObjectKeys = afterObjectKeys;
            }

            public void setBefore(List<String> before) {
                this.before = before;
            }

            public void setBeforeObjectKeys(List<String> beforeObjectKeys) {
                this.beforeObjectKeys = beforeObjectKeys;
            }

            public String getCheckContent() {
                return checkContent;
            }

            public String getCheckItemId() {
                return checkItemId;
            }

            public long getCheckTime() {
                return checkTime;
            }

            public String getCheckTitle() {
                return checkTitle;
            }

            public Operation getOperationChecked() {
                return operationChecked;
            }

            public List<Operation> getOperations() {
                return operations;
            }

            public String getRemark() {
                return remark;
            }

            public int getResult() {
                return result;
            }

            public int getType() {
                return type;
            }

            public boolean isImportant() {
                return isImportant;
            }

            public boolean isOperated() {
                return isOperated;
            }

            public boolean isSelect() {
                return select;
            }

            public void setCheckContent(String checkContent) {
                this.checkContent = checkContent;
            }

            public void setCheckItemId(String checkItemId) {
                this.checkItemId = checkItemId;
            }

            public void setCheckTime(long checkTime) {
                this.checkTime = checkTime;
            }

            public void setCheckTitle(String checkTitle) {
                this.checkTitle = checkTitle;
            }

            public void setImportant(boolean important) {
                isImportant = important;
            }

            public void setOperated(boolean operated) {
                isOperated = operated;
            }

            public void setOperationChecked(Operation operationChecked) {
                this.operationChecked = operationChecked;
            }

            public void setOperations(List<Operation> operations) {
                this.operations = operations;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Accepts any int, and setting -1 returns the item to its initial unchosen value.
             */
            public void setResult(int result) {
                this.result = result;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Just a name and an int status; no range is enforced on operationStatus.
             */
            public static class Operation implements Serializable {
                private String operationName;
                private int operationStatus;

                public String getOperationName() {
                    return operationName;
                }

                public int getOperationStatus() {
                    return operationStatus;
                }

                public void setOperationName(String operationName) {
                    this.operationName = operationName;
                }

                public void setOperationStatus(int operationStatus) {
                    this.operationStatus = operationStatus;
                }
            }

        }

    }
}
