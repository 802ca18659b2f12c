/*
 * Builds filter option lists in memory, without any lookup. Three methods each return one fixed
 * record. The brand record's id is the same string used as the key and brand id in
 * getResultTypeList's map, which links them. Three more methods generate ten numbered records
 * each. Every call creates new lists and new records.
 */
package com.bit.elevator.modle.work.utils;

import com.bit.elevator.modle.work.bean.BrandListBean;
import com.bit.elevator.modle.work.bean.CategoryListBean;
import com.bit.elevator.modle.work.bean.ElevatorTypeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterUtils {

    public static List<CategoryListBean> getCategoryList() {
        List<CategoryListBean> categoryList = new ArrayList<>();
        CategoryListBean record = new CategoryListBean();

        record.setId("bit");
        // The name is empty, so only the id tells this record apart.
        record.setName("");
        categoryList.add(record);

        return categoryList;
    }

    public static List<BrandListBean.Records> getBrandList() {
        List<BrandListBean.Records> brandRecordList = new ArrayList<>();
        BrandListBean.Records record = new BrandListBean.Records();

        record.setId("bitAndroid");
        record.setBrandName("");
        brandRecordList.add(record);

        return brandRecordList;
    }

    public static Map<String, List<ElevatorTypeListBean.Records>> getResultTypeList() {
        Map<String, List<ElevatorTypeListBean.Records>> listMap = new HashMap<>();

        List<ElevatorTypeListBean.Records> recordsList = new ArrayList<>();

        ElevatorTypeListBean.Records record = new ElevatorTypeListBean.Records();

        // Only the brand id is set. The same string is the map key below and the id in
        // getBrandList, so looking up that brand's id in the map finds this list.
        record.setBrandId("bitAndroid");

        recordsList.add(record);

        listMap.put("bitAndroid", recordsList);

        return listMap;
    }

    //获取品牌列表
    public static List<BrandListBean.Records> getBrand() {
        List<BrandListBean.Records> recordsList = new ArrayList<>();
        // i runs from 0 to 9, giving ten records named 品牌0 to 品牌9 with ids brand0 to brand9.
        for (int i = 0; i < 10; i++) {
            BrandListBean.Records record = new BrandListBean.Records();
            record.setBrandName("品牌" + i);
            record.setId("brand" + i);

            recordsList.add(record);
        }

        return recordsList;
    }

    //获取种类列表
    public static List<CategoryListBean> getCategory() {
        List<CategoryListBean> beanList = new ArrayList<>();
        // The same ten-item pattern: 种类0 with id category0 through 种类9 with id category9.
        for (int i = 0; i < 10; i++) {
            CategoryListBean bean = new CategoryListBean();
            bean.setName("种类" + i);
            bean.setId("category" + i);
            beanList.add(bean);
        }

        return beanList;
    }

    //获取梯种列表
    public static List<ElevatorTypeListBean.Records> getElevatorType() {
        List<ElevatorTypeListBean.Records> recordsList = new ArrayList<>();
        // The same ten-item pattern: 梯种0 with id elevatorType0 through 梯种9 with id elevatorType9.
        for (int i = 0; i < 10; i++) {
            ElevatorTypeListBean.Records records = new ElevatorTypeListBean.Records();
            records.setElevatorTypeName("梯种" + i);
            records.setId("elevatorType" + i);
            recordsList.add(records);
        }

        return recordsList;
    }

}
