/*
 * Durations in milliseconds, used as cache lifetimes; dayMillis and oneDayMillis are equal at
 * 86,400,000.
 */
package com.bit.elevator.contant;

/**
 * 缓存时间常量
 */
public class ConfigCacheTime {
    public static final long dayMillis = 24 * 60 * 60 * 1000L;
    public static final long thirtyDaysMillis = 30 * 24 * 60 * 60 * 1000L;
    /**
     * The int product 360*24*60*60 is 31,104,000. Only the final 1000L makes the result long,
     * which is needed because 31,104,000,000 is above the int range.
     */
    public static final long threeHundredSixtyDaysMillis = 360 * 24 * 60 * 60 * 1000L;
    public static final long oneDayMillis = 1 * 24 * 60 * 60 * 1000L;
    public static final long hourMillis = 60 * 60 * 1000L;
    public static final long tenMinutesMillis = 10 * 60 * 1000L;
    public static final long fiveMinutesMillis = 5 * 60 * 1000L;
    public static final long fiveSecondsMillis = 5000L;
}
