/*
 * Holds one building's data as plain fields, each with one getter and one setter, plus a select
 * flag that none of the data fields depend on. Nothing here validates the fields or links one to
 * another.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class CompanyBuildBean{

    private String address;
    private String buildNum;
    private String communityId;
    /**
     * downFloorNum and upFloorNum are primitive ints, so a count that was never set reads as 0,
     * not null.
     */
    private int downFloorNum;
    private  FloorMapBean floorMap;
    private String id;
    /**
     * location is a wildcard list, so the setter accepts a list of any element type and the
     * elements come back only as Object, which callers must cast.
     */
    private List<?> location;
    private String name;
    private int upFloorNum;

    /**
     * select starts false on a new bean and changes only through setSelect.
     */
    private boolean select;


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * FloorMapBean declares no members, so the floorMap field can only show whether an instance is
     * present; it carries no floor data.
     */
    public static class FloorMapBean {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBuildNum() {
        return buildNum;
    }

    public void setBuildNum(String buildNum) {
        this.buildNum = buildNum;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public int getDownFloorNum() {
        return downFloorNum;
    }

    public void setDownFloorNum(int downFloorNum) {
        this.downFloorNum = downFloorNum;
    }

    public FloorMapBean getFloorMap() {
        return floorMap;
    }

    public void setFloorMap(FloorMapBean floorMap) {
        this.floorMap = floorMap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<?> getLocation() {
        return location;
    }

    public void setLocation(List<?> location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUpFloorNum() {
        return upFloorNum;
    }

    public void setUpFloorNum(int upFloorNum) {
        this.upFloorNum = upFloorNum;
    }
}
