/*
 * Groups, without any logic, several lists of option records plus a map that sorts elevator-type
 * records under String keys.
 */
package com.bit.elevator.modle.work.bean;

import java.util.List;
import java.util.Map;

public class FilterData {
    private List<ElevatorTypeListBean.Records> elevatorTypeList;
    private List<BrandListBean.Records> brandList;
    private List<CategoryListBean> categoryList;
    /**
     * Maps each String key to a list of elevator-type records. This class does not fill it from
     * elevatorTypeList, so it must be set separately.
     */
    private Map<String, List<ElevatorTypeListBean.Records>> resultType;

    public void setElevatorTypeList(List<ElevatorTypeListBean.Records> elevatorTypeList) {
        this.elevatorTypeList = elevatorTypeList;
    }

    public List<ElevatorTypeListBean.Records> getElevatorTypeList() {
        return elevatorTypeList;
    }

    public List<BrandListBean.Records> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandListBean.Records> brandList) {
        this.brandList = brandList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * Returns the stored map reference, or null if it was never set.
     */
    public Map<String, List<ElevatorTypeListBean.Records>> getResultType() {
        return resultType;
    }

    public void setResultType(Map<String, List<ElevatorTypeListBean.Records>> resultType) {
        this.resultType = resultType;
    }
}
