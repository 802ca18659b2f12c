/*
 * Holds sensor sampling periods in microseconds, in the form SensorManager.registerListener takes;
 * SensorChartActivity uses the 256 value.
 */
package com.bit.elevator.modle.work.comfortable;

public class SimpleRate {
    /***
     * 刷新频率变量分配
     */
    public int rateNormal = 20000;// 20000微秒
    public int rateMiddle = 12500;// 12500微秒
    public int rateFast = 10000;// 10000微秒
    /**
     * 1,000,000 / 3900 gives about 256 samples per second.
     */
    public int rate256 = 3900;// 3900微秒
    public int rate512 = 1950;// 1950微秒

    public int get_SENSOR_RATE_NORMAL() {
        return rateNormal;
    }

    public int get_SENSOR_RATE_MIDDLE() {
        return rateMiddle;
    }

    public int get_SENSOR_RATE_FAST() {
        return rateFast;
    }

    public int get_SENSOR_RATE_256() {
        return rate256;
    }

    public int get_SENSOR_RATE_512() {
        return rate512;
    }
}
