/*
 * Groups a name with a list of WorkGuideListBean entries. Both are read-only here and stay null
 * unless deserialization or reflection sets them.
 */
package com.bit.elevator.bean.personcenter;

import com.bit.elevator.modle.work.bean.WorkGuideListBean;

import java.io.Serializable;
import java.util.List;

public class HelpDataBean implements Serializable {

    private String name;
    private List<WorkGuideListBean> workGuideList;

    public String getName() {
        return name;
    }

    public List<WorkGuideListBean> getWorkGuideList() {
        return workGuideList;
    }
}
