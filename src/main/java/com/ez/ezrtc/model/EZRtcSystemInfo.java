/*
 * Reads the device brand, model and SDK level from android.os.Build into a nested parameter
 * object, and can serialize it to JSON through GsonUtils. Each call to getInfo builds a fresh
 * snapshot by calling getSystemInfo.
 */
package com.ez.ezrtc.model;

import android.os.Build;

import com.ez.baselib.utils.GsonUtils;

public class EZRtcSystemInfo {

    public static class AudioAptParma {
        public String brand; //品牌
        public String model; //手机型号
        public int system; //系统级别
    }

    public AudioAptParma AudioAptParm;

    /**
     * 以 JSON 形式返回系统信息
     * @return 系统信息的 JSON 字符串
     */
    public static String getInfo() {
        return GsonUtils.toJson(getSystemInfo());
    }

    public static EZRtcSystemInfo getSystemInfo() {
        EZRtcSystemInfo info = new EZRtcSystemInfo();
        AudioAptParma audioAptParma = new AudioAptParma();
        // The nested object is attached before its fields are filled in, and each call returns a
        // new, independent instance.
        info.AudioAptParm = audioAptParma;
        audioAptParma.brand = Build.BRAND;
        audioAptParma.system = Build.VERSION.SDK_INT;
        audioAptParma.model = Build.MODEL;
        return info;
    }

}
