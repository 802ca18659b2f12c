/*
 * Static entry points for process-wide settings. Audio routing goes to the EZAudioManager
 * singleton, key and network settings go to native calls, and the capture size comes from
 * CameraHolder.
 */
package com.oblatix.videotalk;

import android.util.Size;

import com.oblatix.mediarecoder.camera.CameraData;
import com.oblatix.mediarecoder.camera.CameraHolder;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.videotalk.bean.EZEcdhKeyInfo;

public class EZGlobalSDK {
    /**
     * 是否启用音频路由
     * true表示SDK内部会切换音频到正确的设备上
     * false表示需要外部App处理音频设备，一般情况下无特殊需求建议这里传入 true
     * 当此方法不调用时，默认启用
     * @param enable 是否启用音频路由
     */
    public static void enableAudioRoute(boolean enable){
        // EZAudioManager reads this flag only in init, so the call takes effect only if made
        // before init or after uninit.
        EZAudioManager.getInstance().audioControlEnable = enable;
    }

    /**
     * 获取椭圆曲线密钥算法信息
     * @param keyInfo 信息
     * @return 是否生成成功
     */
    public static int genEcdhInfo(EZEcdhKeyInfo keyInfo){
        return NativeAPI.generateECDHKey(keyInfo);
    }

    /**
     * 设置椭圆曲线密钥算法信息
     * @param keyInfo 参数
     */
    public static void setEcdhInfo(EZEcdhKeyInfo keyInfo){
        // Reads the key buffers and lengths straight from keyInfo, so keyInfo must not be null.
        NativeAPI.setClientECDHKey(keyInfo.szPBKey,keyInfo.iPBKeyLen,keyInfo.szPRKey,keyInfo.iPRKeyLen);
    }

    /**
     * 设置BAV配置
     */
    public static int setBavConfig(int enable, int iMuteAv) {
        return JNAApi.sJNAApi.ez_set_bav_config(enable,iMuteAv);
    }

    /**
     * 获取摄像头采集分辨率，没有采集数据时返回null
     */
    public static Size getCameraResolution(){
        // Uses the latest data held by the shared CameraHolder.
        CameraData cameraData = CameraHolder.instance().getCameraData();
        if (cameraData!=null){
            return new Size(cameraData.cameraWidth,cameraData.cameraHeight);
        }
        return null;
    }

    public static void setLogPrintEnable(boolean enable){
        // Logging is switched for both the Java logger and the native talk library.
        LogUtil.setLogPrintEnable(enable);
        JNAApi.sJNAApi.ez_talk_setLogPrintEnable(enable);
        JNAApi.sJNAApi.initPlayerSDKLog(2);
    }

    /**
     * 网络改变通知
     * @param type 网络改变类型
     */
    public static void setNetworkChange(int type) {
        JNAApi.sJNAApi.set_network_change(type);
    }
}
