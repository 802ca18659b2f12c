/*
 * Groups a name with a list of WorkGuideListBean entries; both fields are read-only and start
 * null.
 */
package com.bit.elevator.modle.work.bean;

import java.io.Serializable;
import java.util.List;

public class GuideTypeListBean implements Serializable {

    private String name;
    private List<WorkGuideListBean> workGuideList;

    public String getName() {
        return name;
    }

    public List<WorkGuideListBean> getWorkGuideList() {
        return workGuideList;
    }
}
