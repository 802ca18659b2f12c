/*
 * Saves stamp request bodies as JSON strings in the CacheUtils cache named "cacheName", keyed by
 * planId, and parses them back into typed objects. Both put methods use the same key for a planId,
 * so a later put replaces the earlier one, and a read must use the type that was last stored.
 * removeStampBody deletes the entry whichever type it holds.
 */
package com.bit.elevator.modle.work.utils;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.modle.work.bean.MaintainStampBean;
import com.bit.elevator.modle.work.beanpar.YearCheckStampPar;
import com.blankj.utilcode.util.CacheUtils;

/**
 * 功能：保养、半年检、年度检印章数据传递
 */
public class StampBodyUtils {

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private StampBodyUtils(){}

    //保养印章数据传递
    public static void putStampBody(String planId, MaintainStampBean stampBody) {
        String mBody = JSON.toJSONString(stampBody);
        CacheUtils.getInstance("cacheName").put(planId, mBody);
    }

    public static MaintainStampBean getStampBody(String planId) {
        String string = CacheUtils.getInstance("cacheName").getString(planId);
        return JSON.parseObject(string, MaintainStampBean.class);
    }

    //半年检年度检印章数据传递
    public static void putYearCheckStampBody(String planId, YearCheckStampPar stampBody) {
        String mBody = JSON.toJSONString(stampBody);
        CacheUtils.getInstance("cacheName").put(planId, mBody);
    }

    public static YearCheckStampPar getYearCheckStampBody(String planId) {
        String string = CacheUtils.getInstance("cacheName").getString(planId);
        return JSON.parseObject(string, YearCheckStampPar.class);
    }

    /**
     * 删除
     */
    public static void removeStampBody(String planId) {
        CacheUtils.getInstance("cacheName").remove(planId);
    }
}
