/*
 * Collects the check items of one order under an orderId, with a maintenance level, a flat list of
 * module names and a list of Module groups. Module groups reuse MaintainDetailsBean.CheckItem for
 * their items, so the same item type appears both in the flat checkItems list and inside each
 * Module. Every field has a setter, so callers can assemble an instance piece by piece; nothing
 * here keeps moduleList, modules and checkItems consistent with each other.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainStampBean implements Serializable {

    private List<MaintainDetailsBean.CheckItem> checkItems;
    private List<String> moduleList;
    private int maintenanceLevel;
    private List<MaintainStampBean.Module> modules;
    private String orderId;

    public List<MaintainDetailsBean.CheckItem> getCheckItems() {
        return checkItems;
    }

    public void setCheckItems(List<MaintainDetailsBean.CheckItem> checkItems) {
        this.checkItems = checkItems;
    }

    public List<String> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<String> moduleList) {
        this.moduleList = moduleList;
    }

    public int getMaintenanceLevel() {
        return maintenanceLevel;
    }

    public void setMaintenanceLevel(int maintenanceLevel) {
        this.maintenanceLevel = maintenanceLevel;
    }

    public List<MaintainStampBean.Module> getModules() {
        return modules;
    }

    public void setModules(List<MaintainStampBean.Module> modules) {
        this.modules = modules;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * One named module with an id, a check flag and its own item list; setModuleItems stores the
     * given list reference rather than copying it.
     */
    public static class Module implements Serializable {

        private String moduleName;
        /**
         * Read through getCheck; false until setCheck is called.
         */
        private boolean check;
        private String id;
        private List<MaintainDetailsBean.CheckItem> moduleItems;

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public boolean getCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<MaintainDetailsBean.CheckItem> getModuleItems() {
            return moduleItems;
        }

        public void setModuleItems(List<MaintainDetailsBean.CheckItem> moduleItems) {
            this.moduleItems = moduleItems;
        }
    }
}
