package com.oblatix.videotalk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Surface;

import com.oblatix.mediarecoder.camera.CameraListener;
import com.oblatix.mediarecoder.configuration.AECParam;
import com.oblatix.mediarecoder.configuration.AGCParam;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.video.effect.BeautyParams;
import com.oblatix.mediarecoder.video.effect.FilterType;
import com.oblatix.videotalk.videomeeting.ConstVideoMeeting;
import com.oblatix.videotalk.videomeeting.SpeedTestParam;
import com.oblatix.videotalk.videomeeting.VideoMeetingParam;

public class EZVideoMeeting {

    /**
     * Static, so it applies to the implementation as a whole rather than to one instance.
     */
    public static void checkHardCondition(boolean isPre) {
        EZVideoMeetingImpl.checkHardCondition(isPre);
    }

    public static void setHardDecodePriority(boolean hard) {
        // Process-wide setting sent to the native library as 1 or 0. The instance overload below
        // sets it per stream instead.
        JNAApi.sJNAApi.ez_talk_setHardDecode(hard ? 1 : 0);
    }

    /**
     * 设置流量质量统计策略触发时间间隔，单位毫秒
     * @param intervalMs
     */
    public static void setQualityIntervalByMs(int intervalMs) {
        // Goes straight to the native library, so it affects every meeting instance.
        JNAApi.sJNAApi.ez_set_qualityInterval(intervalMs);
    }

    private EZVideoMeetingImpl impl;

    /**
     * 硬解码优先
     * @param streamType 音视频流标识
     * @param hardPriority 是否硬解码优先，true：硬解码优先，false：软解码
     */
    public void setHardDecodePriority(int streamType, boolean hardPriority) {
        // Per-stream counterpart of the static setHardDecodePriority.
        impl.setHardDecodePriority(streamType,hardPriority);
    }

    /**
     * Initialised at declaration, so it exists before the constructor passes it the impl.
     */
    private final EZVideoTalkLogReportManager logReportManager = new EZVideoTalkLogReportManager();

    /**
     * 开启日志上报
     */
    public void enableLogReport(String first, String second, String third) {
        logReportManager.enableLogReport(first, second, third);
    }

    /**
     * 设置日志回调
     * @param iLogCallBack 回调接口
     */
    public void setLogCallback(EZLogCallback iLogCallBack) {
        impl.setLogCallback(iLogCallBack);
    }

    public interface OnDisplayListener {
        void onDisplay(int type, int displayTimeStamp);
    }

    /**
     * 设置渲染回调
     * @param onDisplayListener
     */
    public void setOnDisplayListener(OnDisplayListener onDisplayListener) {
        impl.setOnDisplayListener(onDisplayListener);
    }

    /**
     * 获取解码方式
     * @param streamType 音视频流标识
     * @return 解码方式
     */
    public int getDecodeEngine(int streamType) {
        return impl.getDecodeEngine(streamType);
    }

    /**
     * 获取上次通过缩放和移动设置的显示窗口缩放比例
     * @param streamType 音视频标识
     * @param displayId 显示窗口标识
     * @return 缩放比例
     */
    public float getLastScale(int streamType, int displayId) {
        return impl.getLastScale(streamType, displayId);
    }

    /**
     * 刷新显示窗口
     * @param displayId 显示窗口索引
     */
    public void refreshWindow(int displayId) {
        impl.refreshWindow(displayId);
    }

    /**
     * 设置麦克风回调
     * @param onPCMListener
     */
    public void setOnPCMListener(OnPCMListener onPCMListener) {
        impl.setOnPCMListener(onPCMListener);
    }

    public interface OnPCMListener {
        void onAudioFormat(int channel, int sampleRate);
        void onPCMCallback(byte[] pcm, int len);
    }

    /**
     * 设置会议消息回调
     * @param meetingCallBack
     */
    public void setMsgCallBack(EZVideoMeetingCallBack meetingCallBack) {
        impl.setMsgCallBack(meetingCallBack);
    }

    /**
     * 获取当前码流统计信息
     */
    public String getStatistics() {
        return impl.getStatistics();
    }

    /**
     * 进入视频会议
     * @param params
     */
    public void enterMeeting(VideoMeetingParam params) {
        // The start time is taken before entering, so the join record covers the whole call. Only
        // a non-zero result closes the record here, with the status server and the error code.
        logReportManager.startJoinRoom(SystemClock.elapsedRealtime(), params);
        final int ret = impl.enterMeeting(params);
        if (ret != 0) {
            logReportManager.endJoinRoom(params.stsServer, ret);
        }
    }

    /**
     * 退出视频会议
     */
    public void exitMeeting() {
        // The quit event is logged before the impl leaves the meeting.
        logReportManager.quitRoom(0);
        impl.exitMeeting();
    }

    /**
     * 释放资源
     */
    public void release() {
        impl.release();
        logReportManager.release();
    }

    /**
     * 解散视频会议(会议创建者)
     */
    public void dissolveMeeting() {
        impl.dissolveMeeting();
    }

    /**
     * 设置相机数据回调
     * @param cameraDataCallback
     */
    public void setCameraDataCallback(OnCameraDataCallback cameraDataCallback) {
        impl.setCameraDataCallback(cameraDataCallback);
    }

    /**
     * 设置相机纹理id回调,返回相机纹理id渲染
     *
     * @param onCameraTextureCallback
     */
    public void setCameraTextureCallback(OnCameraTextureCallback onCameraTextureCallback) {
        impl.setCameraTextureCallback(onCameraTextureCallback);
    }

    /**
     * Abstract with a default body, so subclasses override only what they need. The default
     * returns null.
     */
    public abstract static class OnCameraDataCallback {
        public Rect onPreviewData(byte[] buffer) {
            return null;
        }
    }

    /**
     * The default returns the same texture id unchanged, so a subclass that does not override it
     * leaves the camera texture as it is.
     */
    public abstract static class OnCameraTextureCallback {
        public int onPreviewTexture(int textureId) {
            return textureId;
        }
    }

    /**
     * 设置日志级别
     * @param logLevel 参考BavLogLevel定义
     */
    public void setBavLogLevel(ConstVideoMeeting.BavLogLevel logLevel) {
        impl.setBavLogLevel(logLevel);
    }

    /**
     * 设置相机预览参数
     * @param pre
     */
    public void setPreviewConfig(CameraConfiguration pre) {
        impl.setPreviewConfig(pre);
    }

    /**
     * 开启自动人声识别评估
     *
     * @param interval 评估间隔
     */
    public void enableAudioVolumeEvaluation(int interval) {
        impl.enableAudioVolumeEvaluation(interval);
    }

    /**
     * 开启前后摄像头同时采集模式
     * @param enable true:开启前后摄像头同时采集模式
     */
    public void enableDualVideoStreamMode(boolean enable) {
        impl.enableDualVideoStreamMode(enable);
    }

    /**
     * 切换摄像头
     */
    public void switchCamera() {
        impl.switchCamera();
    }


    /**
     * 开启会议语音
     */
    public void startAudio() {
        // Log code 2 marks audio here and in stopAudio.
        logReportManager.startPublish(2, SystemClock.elapsedRealtime());
        impl.startAudio();
    }

    /**
     * 开启会议视频
     */
    public void startVideo() {
        impl.startVideo(true);
    }

    /**
     * 设置美颜参数
     * @param param
     */
    public void setBeautyParam(BeautyParams param) {
        impl.setBeautyParam(param);
    }

    /**
     * 设置滤镜参数和强度
     * @param type
     * @param strength
     */
    public void setFilter(FilterType type, float strength) {
        impl.setFilter(type,strength);
    }

    /**
     * 是否启动会议室混流
     * @param enable true:开启混流 false:关闭混流
     */
    public void enableRoomSound(boolean enable) {
        impl.enableRoomSound(enable);
    }

    /**
     * 停止会议语音
     */
    public void stopAudio() {
        // The unpublish start is logged before the impl stops audio, and the unpublish end after it.
        logReportManager.startUnpublish(2);
        impl.stopAudio();
        logReportManager.endUnpublish(2);
    }

    /**
     * 设置扬声器开关
     * @param on true:打开扬声器
     */
    public void setSpeakerPhoneOn(boolean on) {
        impl.setSpeakerPhoneOn(on);
    }

    /**
     * 停止会议视频
     */
    public void stopVideo() {
        // Same bracket as stopAudio, with log code 1, the code setLocalView uses when publishing
        // video.
        logReportManager.startUnpublish(1);
        impl.stopVideo(true);
        logReportManager.endUnpublish(1);
    }

    /**
     * 订阅视频流
     * @param displayId 显示窗口
     * @param streamState 流状态
     * @param isSubscribe 订阅状态
     */
    public int subScribe(int displayId, ConstVideoMeeting.StreamState streamState, boolean isSubscribe) {
        // Subscribing logs a subscribe event and starts a subscription plot time event.
        // Unsubscribing logs an unsubscribe. Both are logged before the impl call, whatever its
        // result, and the return value is the impl's.
        if (isSubscribe) {
            logReportManager.subscribeEvent(displayId, streamState);
            logReportManager.startSubscriptionPlotTimeEvent(displayId);
        } else {
            logReportManager.unsubscribeVideo(displayId, streamState);
        }
        return impl.subScribe(displayId, streamState, isSubscribe);
    }


    /**
     * Forwards without any log event, unlike subScribe.
     */
    public int reSubscribeStream(int displayId, ConstVideoMeeting.StreamState streamState) {
        return impl.reSubscribeStream(displayId, streamState);
    }

    /**
     * 订阅，解订阅音频流
     * true：订阅 false：解订阅
     * @param displayId 显示窗口（主要用作用户标记）
     * @param isSubscribe 订阅状态
     */
    public void subScribeAudio(int displayId, boolean isSubscribe) {
        // No log event is recorded for audio subscription.
        impl.subScribeAudio(displayId, isSubscribe);
    }

    /**
     * 获取本地预览Surface
     * @param displayId 本地预览Surface的ID
     * @return Surface
     */
    public Surface getLocalView(int displayId) {
        return impl.getLocalView(displayId);
    }


    /**
     * 设置本地视图
     * @param surface 渲染表面
     * @param displayId 预览显示窗口索引
     * @param activity 可以为null
     */
    public void setLocalView(Surface surface, int displayId, Activity activity) {
        // Publishing is logged only for a non-null surface. In dual-stream mode a second record
        // with code 11 is started for the extra stream. A null surface still reaches the impl.
        if (surface != null) {
            logReportManager.startPublish(1, SystemClock.elapsedRealtime());
            if (impl.isEnableDualVideoStreamMode()) {
                logReportManager.startPublish(11, SystemClock.elapsedRealtime());
            }
        }
        impl.setLocalView(surface, displayId, activity);
    }

    /**
     * 设置本地视图
     * @param surface 渲染表面
     * @param displayId 预览显示窗口索引
     */
    public void setLocalView(Surface surface, int displayId) {
        // The overloads default the display to 0 and the activity to null.
        this.setLocalView(surface, displayId, null);
    }

    /**
     * 设置本地视图，使用预览窗口0
     * @param surface 渲染表面
     * @param activity 可以为null
     */
    public void setLocalView(Surface surface, Activity activity) {
        this.setLocalView(surface, 0, activity);
    }

    /**
     * 设置本地视图，使用预览窗口0
     * @param surface 预览surface
     */
    public void setLocalView(Surface surface) {
        this.setLocalView(surface, (Activity) null);
    }

    /**
     * 初始化共享屏幕
     * @param otherId 共享标识
     * @param listener 共享窗口结果回调{@link OnScreenStartListener}
     */
    public void initShareScreen(String otherId, OnScreenStartListener listener) {
        // Only forwards. The publish log for sharing starts in onActivityResult.
        impl.initShareScreen(otherId,listener);
    }

    /**
     * 请求共享屏幕权限
     * @param activity 当前活动
     * @param code requestCode
     */
    public void requestShareScreenPermission(Activity activity, int code) {
        impl.requestShareScreenPermission(activity, code);
    }

    /**
     * 结束共享屏幕
     */
    public void stopShareScreen() {
        // Screen sharing uses log code 7, the same code under which onActivityResult starts
        // publishing.
        logReportManager.startUnpublish(7);
        impl.stopShareScreenWithType(0);
        logReportManager.endUnpublish(7);
    }

    /**
     * 强制关闭共享屏幕
     */
    public void forceCloseOtherScreenShare() {
        // Uses stop type 3 instead of 0 and writes no unpublish log.
        impl.stopShareScreenWithType(3);
    }

    /**
     * 选取采集编码参数
     * @param param 具体描述参考 {@link VideoConfiguration}
     */
    public void setVideoConfig(VideoConfiguration param) {
        impl.setVideoConfig(param);
    }



    /**
     * 优先使用h265编码
     */
    public void setHEVCFirst() {
        impl.setHEVCFirst();
    }

    /**
     * 本地视频呈现方式设置
     * @param scaleType 具体参考 {@link ConstVideoMeeting.ScaleType}
     */
    public void setLocalScaleType(ConstVideoMeeting.ScaleType scaleType) {
        impl.setLocalScaleType(scaleType);
    }

    /**
     * 设置远端渲染方式
     *
     * @param displayId  播放标识
     * @param scaleType  参考{@link ConstVideoMeeting.ScaleType}设置
     */
    public void setRemoteScaleType(int displayId, ConstVideoMeeting.ScaleType scaleType) {
        impl.setScaleType(displayId, scaleType);
    }


    /**
     * 设置小流的推流参数
     * @param param 具体描述参考 {@link VideoConfiguration}
     */
    public void setSmallVideoConfig(VideoConfiguration param) {
        impl.setSmallVideoConfig(param);
    }

    /**
     * 设置共享屏幕码流配置
     * @param param 配置参数
     */
    public void setShareScreenConfig(VideoConfiguration param) {
        impl.setShareScreenConfig(param);
    }

    /**
     * 通知屏幕方向变化
     * @param sensorMode 重力感应方向
     */
    public void setSensorMode(int sensorMode) {
        impl.setSensorMode(sensorMode);
    }

    /**
     * 设置录音来源
     */
    public int setRecordSource(int flag) {
        return impl.setRecordSource(flag);
    }

    /**
     * 设置远端渲染视图
     * @param surface 渲染表面
     * @param displayId 播放窗口
     * @param streamType 播放流类型
     */
    public int setRemoteView(Surface surface, int displayId, int streamType) {
        // Same impl method as setRemoteWindow, but takes the stream type as a plain int.
        return impl.setRemoteWindow(surface, displayId, streamType);
    }

    /**
     * 设置远端渲染视图
     * @param surface 渲染表面
     * @param displayId 播放窗口
     * @param streamState 播放流类型 {@link ConstVideoMeeting.StreamState}
     */
    public int setRemoteWindow(Surface surface, int displayId, ConstVideoMeeting.StreamState streamState) {
        return impl.setRemoteWindow(surface, displayId, streamState);
    }

    /**
     * 设置显示区域 （建议使用{@link EZVideoMeeting#setRemoteView} ,
     * 或{@link EZVideoMeeting#setRemoteWindow} 接口）
     */
    public int setDisplayRegion(int displayId, int streamState, int left, int top, int right, int bottom) {
        return impl.setDisplayRegion(displayId, streamState, left, top, right, bottom);
    }

    public interface OnScreenStartListener {
        void onScreenShareResult(int code);
    }

    /**
     * 上报自定义消息
     * @param msg 自定义消息
     */
    public int sendCustomMsg(String msg) {
        return impl.sendCustomMsg(msg);
    }

    /**
     * 开始测速
     *
     * @param param 测试参数
     * @return 返回码
     */
    public int startSpeedTest(SpeedTestParam param) {
        return impl.startSpeedTest(param);
    }

    /**
     * 停止测速
     */
    public int stopSpeedTest() {
        return impl.stopSpeedTest();
    }

    /**
     * 设置测速结果回调
     *
     * @param callBack 回调
     */
    public void setSpeedTestCallBack(EZSpeedTestCallBack callBack) {
        impl.setSpeedTestCallBack(callBack);
    }


    /**
     * 输入音频录制采集
     *
     * @param pcm
     * @param len
     */
    public void inputAudioCaptureData(byte[] pcm, int len) {
        impl.inputAudioCaptureData(pcm, len);
    }


    /**
     * 处理共享屏幕权限申请结果
     *
     * @param requestCode 申请码
     * @param resultCode  结果
     * @param data        权限data
     * @param service     服务
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Service service) {
        // The publish start is logged before the result is handled, whatever the requestCode and
        // resultCode are.
        logReportManager.startPublish(7, SystemClock.elapsedRealtime());
        impl.onActivityResult(requestCode, resultCode, data, service);
    }

    /**
     * 相机开启监听,在相机开启结束后返回结果
     *
     * @param cameraOpenListener
     */
    public void setCameraOpenListener(CameraListener cameraOpenListener) {
        impl.setCameraOpenListener(cameraOpenListener);
    }

    /**
     * 移动远端图像显示区域
     */
    public int zoomMove(int displayId, int streamState, float xOffset, float yOffset, int widthOffset, int heightOffset) {
        return impl.zoomMove(displayId, streamState, xOffset, yOffset, widthOffset, heightOffset);
    }

    /**
     * 缩放远端图像显示区域
     * @param displayId
     * @param streamState
     * @param x
     * @param y
     * @param factor 缩放因子
     */
    public int zoomScale(int displayId, int streamState, float x, float y, float factor, int xOffset, int yOffset) {
        return impl.zoomScale(displayId, streamState, x, y, factor,xOffset,yOffset);
    }

    public void setPlayANREnable(boolean enable) {
        impl.setPlayANREnable(enable);
    }

    public void setAudioConfiguration(AudioConfiguration audioConfiguration) {
        impl.setAudioConfiguration(audioConfiguration);
    }

    public void setCaptureANRAlgorithm(AudioConfiguration.ANRAlgorithm anrAlgorithm, String modelPath) {
        impl.setCaptureANRAlgorithm(anrAlgorithm, modelPath);
    }

    /**
     * 音频播放类型切换
     * 2:多路音频模式，解码每个publisher对应的音频流
     * 0：非多路音频模式，解码混流推出来的音频流
     * @param flag 音频播放类型
     */
    public int setPlayStreamType(int flag) {
        return impl.setPlayStreamType(flag);
    }

    /**
     * 设置AGC类型
     *
     * @param agcType
     */
    public void setAgcType(int agcType) {
        impl.setAgcType(agcType);
    }

    public void setAECParam(AECParam aecParam) {
        impl.setAECParam(aecParam);
    }

    public void setAGCParam(AGCParam agcParam) {
        impl.setAGCParam(agcParam);
    }

    /**
     * @param context 上下文
     */
    public EZVideoMeeting(Context context) {
        // The impl must exist before initInner, which receives it.
        impl = new EZVideoMeetingImpl(context);
        logReportManager.initInner(context, impl);
    }

}
