/*
 * Keeps the state of a four-level part filter: a category list and three further option lists,
 * each paired with the index of its selected entry. Every index starts at -1, meaning no
 * selection, and the setters never check it against the size of its list. getList1 to getList3
 * return an empty list in place of null, so callers can iterate them without a null check.
 * getCategoryList returns null while no category list has been set.
 */
package com.bit.elevator.modle.work.bean.partcenter;

import java.util.Collections;
import java.util.List;

/**
 * description ：筛选实体类
 */

public class FilterData {

    /**
     * Filter选中状态
     **/
    private int current0 = -1;
    private List<UnitPartTypeBean> categoryList;
    /**
     * Filter选中状态
     **/
    private int current1 = -1;
    private List<UnitPartTypeBean> list1;
    /**
     * Filter选中状态
     **/
    private int current2 = -1;
    private List<UnitPartTypeBean> list2;
    /**
     * Filter选中状态
     **/
    private int current3 = -1;

    private List<UnitPartTypeBean> list3;


    public List<UnitPartTypeBean> getCategoryList() {
        return categoryList;
    }

    public int getCurrent0() {
        return current0;
    }

    public int getCurrent1() {
        return current1;
    }

    public int getCurrent2() {
        return current2;
    }

    public int getCurrent3() {
        return current3;
    }

    public List<UnitPartTypeBean> getList1() {
        // Collections.emptyList is immutable, so adding to the result while no list was set throws
        // UnsupportedOperationException; a list that was set is returned by reference.
        return list1 == null ? Collections.<UnitPartTypeBean>emptyList() : list1;
    }

    public List<UnitPartTypeBean> getList2() {
        return list2 == null ? Collections.<UnitPartTypeBean>emptyList() : list2;
    }

    public List<UnitPartTypeBean> getList3() {
        return list3 == null ? Collections.<UnitPartTypeBean>emptyList() : list3;
    }

    /**
     * Accepts any int, including values past the end of its list; passing -1 returns the filter to
     * the initial no-selection value.
     */
    public void setCurrent0(int current0) {
        this.current0 = current0;
    }

    public void setCurrent1(int current1) {
        this.current1 = current1;
    }

    public void setCurrent2(int current2) {
        this.current2 = current2;
    }

    public void setCurrent3(int current3) {
        this.current3 = current3;
    }

    public void setCategoryList(List<UnitPartTypeBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setList1(List<UnitPartTypeBean> list1) {
        this.list1 = list1;
    }

    public void setList2(List<UnitPartTypeBean> list2) {
        this.list2 = list2;
    }

    public void setList3(List<UnitPartTypeBean> list3) {
        this.list3 = list3;
    }
}
