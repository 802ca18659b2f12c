/*
 * Holds Chinese label strings used when showing distances, walking and transit steps, stations,
 * and previous/next step buttons in navigation screens. The class contains constants only.
 */
package com.bit.elevator.utils;

/**
 * 描述:导航相关字样
 */
public class ChString {
    //公里
    public static final String KILOMETER="公里";
    //米
    public static final String METER = "米";
    //步行
    public static final String WALK = "步行";
    //去往
    public static final String GO_TO ="去往";
    //车站
    public static final String STATION ="车站";
    //目的地
    public static final String DESTINATION="目的地";
    //出发地
    public static final String DEPARTURE = "出发地";
    //大约
    public static final String APPROXIMATELY = "大约";
    //方向
    public static final String DIRECTION = "方向";
    //上车
    public static final String GET_ON = "上车";
    //下车
    public static final String GET_OFF  = "下车";
    //站
    public static final String STATION_SUFFIX = "站";
    //交叉路口
    public static final String CROSSING = "交叉路口";
    /**
     * These constants have no comment. Their values read category, address, previous step, next
     * step, bus, ride and arrive.
     */
    public static final String CATEGORY= "类别";
    public static final String ADDRESS= "地址";
    public static final String PREVIOUS_STEP = "上一步";
    public static final String NEXT_STEP = "下一步";
    public static final String BUS = "公交";
    public static final String RIDE = "乘车";
    public static final String ARRIVE = "到达";
}
