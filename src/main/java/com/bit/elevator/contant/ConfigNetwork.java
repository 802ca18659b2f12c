/*
 * Integer result codes from the server, for callers to compare against response codes. Each name
 * just repeats its value, and one value is negative.
 */
package com.bit.elevator.contant;

/**
 * 应用网络返回结果码
 */
public class ConfigNetwork {
    public static final int errorCodeMinus1011 = -1011;
    public static final int errorCode9050001 = 9050001;
    public static final int errorCode9060004 = 9060004;
    /**
     * This code has eight digits and is a separate value from the seven-digit 9050001 above, so
     * each must be matched exactly.
     */
    public static final int errorCode90500017 = 90500017;

    public static final int errorCode6010050 = 6010050;

    public static final int errorCode6030004 = 6030004;

    public static final int errorCode6030005 = 6030005;

    public static final int errorCode6030006 = 6030006;

    public static final int errorCode6030007 = 6030007;

    public static final int errorCode6040007 = 6040007;


    public static final int errorCode820000002 = 820000002;


    public static final int errorCode820000001 = 820000001;
}
