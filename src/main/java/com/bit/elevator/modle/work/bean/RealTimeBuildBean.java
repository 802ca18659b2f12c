/*
 * Holds one building's data as mutable fields: address, ids, name, up and down floor counts, a
 * location list and a floor map. The plain getters and setters store and return these values
 * unchanged. The nested FloorMapBean uses Gson's SerializedName to bind the JSON keys "1" to "5"
 * to its five String fields.
 */
package com.bit.elevator.modle.work.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class RealTimeBuildBean {

    private String address;
    private String buildNum;
    private String communityId;
    /**
     * downFloorNum and upFloorNum are int and default to 0, so an unset count reads the same as a
     * zero count.
     */
    private int downFloorNum;
    /**
     * Map values are Object, so each entry must be type-checked by its reader; the map is not
     * typed as FloorMapBean.
     */
    private Map<String,Object> floorMap;
    private String id;
    /**
     * Double is boxed, so entries may be null, and unboxing a null entry to double throws
     * NullPointerException.
     */
    private List<Double> location;
    private String name;
    private int upFloorNum;

    public String getAddress() {
        return address;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public String getCommunityId() {
        return communityId;
    }

    public int getDownFloorNum() {
        return downFloorNum;
    }

    public Map<String, Object> getFloorMap() {
        return floorMap;
    }

    public String getId() {
        return id;
    }

    public List<Double> getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getUpFloorNum() {
        return upFloorNum;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setDownFloorNum(int downFloorNum) {
        this.downFloorNum = downFloorNum;
    }

    public void setFloorMap(Map<String,Object> floorMap) {
        this.floorMap = floorMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpFloorNum(int upFloorNum) {
        this.upFloorNum = upFloorNum;
    }

    public static class FloorMapBean {

        /**
         * Gson matches the JSON key "1" to this field instead of the name floor1; JSON keys with
         * no matching field are skipped by Gson.
         */
        @SerializedName("1")
        private String floor1;
        @SerializedName("2")
        private String floor2;
        @SerializedName("3")
        private String floor3;
        @SerializedName("4")
        private String floor4;
        @SerializedName("5")
        private String floor5;

        /**
         * Each accessor pair reads or replaces one field: get_$1 and set_$1 use floor1, and so on
         * up to 5.
         */
        public String get_$1() {
            return floor1;
        }

        public String get_$2() {
            return floor2;
        }

        public String get_$3() {
            return floor3;
        }

        public String get_$4() {
            return floor4;
        }

        public String get_$5() {
            return floor5;
        }

        public void set_$1(String floor1) {
            this.floor1 = floor1;
        }

        public void set_$2(String floor2) {
            this.floor2 = floor2;
        }

        public void set_$3(String floor3) {
            this.floor3 = floor3;
        }

        public void set_$4(String floor4) {
            this.floor4 = floor4;
        }

        public void set_$5(String floor5) {
            this.floor5 = floor5;
        }
    }
}
