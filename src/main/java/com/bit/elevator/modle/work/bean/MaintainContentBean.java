/*
 * Groups a named set of MaintainDetailsBean.CheckItem children with a status held twice, as an int
 * in stauts and as text in stautStr; the two are set separately and nothing here keeps them
 * consistent.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;

public class MaintainContentBean {

    private String groupName;
    private String stautStr;
    private int stauts;
    /**
     * Unlike MaintainCheckingBean this class is not Serializable, and the list stays null until
     * set.
     */
    private List<MaintainDetailsBean.CheckItem> childrenList;

    public List<MaintainDetailsBean.CheckItem> getChildrenList() {
        return childrenList;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getStautStr() {
        return stautStr;
    }

    public int getStauts() {
        return stauts;
    }


    public void setChildrenList(List<MaintainDetailsBean.CheckItem> childrenList) {
        this.childrenList = childrenList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setStautStr(String stautStr) {
        this.stautStr = stautStr;
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }


}
