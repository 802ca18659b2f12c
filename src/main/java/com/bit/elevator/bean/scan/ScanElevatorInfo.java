/*
 * Maps a JSON object whose key Table holds a list of TableDTO rows, read and written through Gson.
 * Each row is a set of String fields covering one elevator's registration, location, property and
 * maintenance contacts. Most fields carry @SerializedName with a capitalised JSON key, so their
 * Java names can change freely while the keys cannot. jym has no annotation and is matched by its
 * own field name.
 */
package com.bit.elevator.bean.scan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScanElevatorInfo {


    /**
     * Gson fills this from the key "Table" with a capital T. A payload using "table" would not
     * match, and the field would stay null, as it also does when the key is absent.
     */
    @SerializedName("Table")
    private List<TableDTO> table;

    public List<TableDTO> getTable() {
        return table;
    }

    public void setTable(List<TableDTO> table) {
        this.table = table;
    }

    /**
     * One row of Table. It is static, so it can be created without an outer ScanElevatorInfo
     * instance.
     */
    public static class TableDTO {
        /**
         * BuildingNo : string
         * BuildingUnit : string
         * InstallAddress : string
         * jym : string
         * MaintenanceTelephone : string
         * MaintenanceUnitName : string
         * MarkNo : string
         * PropertyPerson : string
         * PropertyPlaceName : string
         * PropertyTelephone : string
         * PropertyUnitName : string
         * RecordManName : string
         * RecordTime : string
         * RegId : string
         * UseRegNum : string
         * Zone : string
         */

        @SerializedName("BuildingNo")
        private String buildingNo;
        @SerializedName("BuildingUnit")
        private String buildingUnit;
        @SerializedName("InstallAddress")
        private String installAddress;
        private String jym;
        /**
         * Telephone values are Strings, so leading zeros and separators are kept as received.
         */
        @SerializedName("MaintenanceTelephone")
        private String maintenanceTelephone;
        @SerializedName("MaintenanceUnitName")
        private String maintenanceUnitName;
        @SerializedName("MarkNo")
        private String markNo;
        @SerializedName("PropertyPerson")
        private String propertyPerson;
        @SerializedName("PropertyPlaceName")
        private String propertyPlaceName;
        @SerializedName("PropertyTelephone")
        private String propertyTelephone;
        @SerializedName("PropertyUnitName")
        private String propertyUnitName;
        @SerializedName("RecordManName")
        private String recordManName;
        /**
         * RecordTime is kept as a raw String and is not parsed into a date, so comparing or
         * formatting it needs a separate step.
         */
        @SerializedName("RecordTime")
        private String recordTime;
        /**
         * RegId, UseRegNum and MarkNo are three separate String identifiers with no checks; none
         * is derived from another.
         */
        @SerializedName("RegId")
        private String regId;
        @SerializedName("UseRegNum")
        private String useRegNum;
        @SerializedName("Zone")
        private String zone;

        /**
         * Every getter here returns null for a key absent from the JSON, since no field has an
         * initial value.
         */
        public String getBuildingNo() {
            return buildingNo;
        }

        public String getBuildingUnit() {
            return buildingUnit;
        }

        public String getInstallAddress() {
            return installAddress;
        }

        public String getJym() {
            return jym;
        }

        public String getMaintenanceTelephone() {
            return maintenanceTelephone;
        }

        public String getMaintenanceUnitName() {
            return maintenanceUnitName;
        }

        public String getMarkNo() {
            return markNo;
        }

        public String getPropertyPerson() {
            return propertyPerson;
        }

        public String getPropertyPlaceName() {
            return propertyPlaceName;
        }

        public String getPropertyTelephone() {
            return propertyTelephone;
        }

        public String getPropertyUnitName() {
            return propertyUnitName;
        }

        public String getRecordManName() {
            return recordManName;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public String getRegId() {
            return regId;
        }

        public String getUseRegNum() {
            return useRegNum;
        }

        public String getZone() {
            return zone;
        }

        /**
         * Setters write the field directly with no trimming or checks. If the object is serialised
         * with Gson, the new value goes out under the field's annotated key.
         */
        public void setBuildingNo(String buildingNo) {
            this.buildingNo = buildingNo;
        }

        public void setBuildingUnit(String buildingUnit) {
            this.buildingUnit = buildingUnit;
        }

        public void setInstallAddress(String installAddress) {
            this.installAddress = installAddress;
        }

        public void setJym(String jym) {
            this.jym = jym;
        }

        public void setMaintenanceTelephone(String maintenanceTelephone) {
            this.maintenanceTelephone = maintenanceTelephone;
        }

        public void setMaintenanceUnitName(String maintenanceUnitName) {
            this.maintenanceUnitName = maintenanceUnitName;
        }

        public void setMarkNo(String markNo) {
            this.markNo = markNo;
        }

        public void setPropertyPerson(String propertyPerson) {
            this.propertyPerson = propertyPerson;
        }

        public void setPropertyPlaceName(String propertyPlaceName) {
            this.propertyPlaceName = propertyPlaceName;
        }

        public void setPropertyTelephone(String propertyTelephone) {
            this.propertyTelephone = propertyTelephone;
        }

        public void setPropertyUnitName(String propertyUnitName) {
            this.propertyUnitName = propertyUnitName;
        }

        public void setRecordManName(String recordManName) {
            this.recordManName = recordManName;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public void setUseRegNum(String useRegNum) {
            this.useRegNum = useRegNum;
        }

        public void setZone(String zone) {
            this.zone = zone;
        }
    }
}
