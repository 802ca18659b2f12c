package com.ez.ertcengine;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;

import com.ez.basertc.OnApplyResultListener;
import com.ez.basertc.RTCCallBack;
import com.ez.basertc.RTCConstant;
import com.ez.basertc.RTCListener;
import com.ez.basertc.RTCPreviewTextureCallBack;
import com.ez.basertc.RTCSpeedTestListener;
import com.ez.basertc.mode.EZRtcAdapterStrategy;
import com.ez.basertc.mode.EZRtcConferenceInfo;
import com.ez.basertc.utils.audiorouter.EZAudioRouterMenu;
import com.ez.basertc.utils.audiorouter.EZRouterEvent;
import com.ez.basertc.view.VideoCanvasView;
import com.ez.dclog.RTCStatsListener;
import com.ez.ertcengine.impl.ERTCEngineImpl;
import com.ez.network.BaseRTC;

/**
 * Base type for the engine. The static methods below keep at most one ERTCEngineImpl in a static
 * field.
 */
public abstract class ERTCEngine {
    /**
     * Set only by init and cleared only by destroyEngine. Both are synchronized on the class, so
     * at most one engine exists at a time.
     */
    private static ERTCEngine engineImpl;

    public interface OnInitListener {
        /**
         * 初始化成功
         * @param engine 初始化成功的engine
         */
        void onInitialization(ERTCEngine engine);

        /**
         * 初始化失败
         * @param error 错误码
         */
        void onError(int error);
    }

    /**
     * 获取引擎单例
     * 引擎单例销毁请调用destroyEngine
     * 如果更换了appid参数，获取引擎前请先destroyEngine，再重新获取
     */
    public synchronized static ERTCEngine init(RTCConstant.RTCEngineConfig config, OnInitListener listener) {
        // A second call while an engine exists returns the current engine and passes it to the
        // listener; its config is ignored. Call destroyEngine first so that a new config takes
        // effect.
        if (engineImpl == null) {
            ERTCEngineImpl impl = new ERTCEngineImpl();
            // The field is assigned before initInner runs. A re-entrant init on the same thread
            // during initialization therefore already sees an engine and returns it.
            engineImpl = impl;
            impl.initInner(config, listener);
            return engineImpl;
        }
        if (listener != null) {
            listener.onInitialization(engineImpl);
        }
        return engineImpl;
    }

    /**
     * 销毁引擎单例
     */
    public synchronized static void destroyEngine() {
        // Does nothing when no engine exists, so it can be called more than once.
        if (engineImpl != null) {
            ((ERTCEngineImpl)engineImpl).destroy();
            // Cleared only after destroy returns. If destroy throws, the old engine stays in the
            // field and init keeps returning it.
            engineImpl = null;
        }
    }

    /**
     * 设置RTC监听
     * @param listener 监听
     */
    public abstract void setRTCListener(RTCListener listener);

    /**
     * 设置RTC监听
     * @param listener 监听
     */
    public abstract void setRtcStatsListener(RTCStatsListener listener);

    /**
     * 设置大小流参数
     *
     * @param param ERTCVideoEncParam 大流配置
     */
    public abstract void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam param);

    /**
     * 设置大小流参数
     *
     * @param param ERTCVideoEncParam 大流配置
     * @param hasSmallStream 是否需要小流
     */
    public abstract void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam param, boolean hasSmallStream);

    /**
     * 设置小流参数
     *
     * @param param ERTCVideoEncParam 小流配置
     */
    public abstract void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam param);

    /**
     * 设置小流参数
     *
     * @param param ERTCVideoEncParam 小流配置
     * @param hasSmallVideo 是否需要小流
     */
    public abstract void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam param, boolean hasSmallVideo);

    /**
     * 进入会议自身属性信息
     *
     * @param enterParam 参数详情
     * @param scene      场景
     */
    public abstract void enterRoom(RTCConstant.EnterParam enterParam, RTCConstant.Scene scene);

    /**
     * 进入会议自身属性信息
     *
     * @param enterParam 参数详情
     */
    public abstract void enterRoom(RTCConstant.EnterMeetingParam enterParam);

    /**
     * 离开会议
     */
    public abstract void exitRoom();

    /**
     * 推荐流订阅属性
     *
     * @param userId    订阅用户id
     * @param streamLevel 流级别
     * @param isSubscribe true|false
     */
    public abstract void subScribe(String userId, int streamLevel, boolean isSubscribe);

    /**
     * 订阅流类型
     *
     * @param userId    订阅用户id
     * @param streamType  RTCConstant.ERTC_STREAM_INDEX_MAIN | RTCConstant.ERTC_STREAM_INDEX_SUB
     */
    public abstract void setRemoteVideoStreamType(String userId, int streamType);

    /**
     * 自动订阅音频
     *
     * @param isAutoSubScribe true | false
     */
    public abstract void autoSubscribeAudio(boolean isAutoSubScribe);

    /**
     * 订阅音频流
     *
     * @param userId      订阅用户id
     * @param isSubScribe true | false
     */
    public abstract void subScribeAudio(String userId, boolean isSubScribe);

    /**
     * 关闭/打开本地-音频状态
     *
     * @param isEnableAudio true关闭音频|false打开音频
     */
    public abstract void enableLocalAudio(boolean isEnableAudio);

    /**
     * 关闭/打开本地-视频状态
     *
     * @param isEnableVideo true关闭视频|false打开视频
     */
    public abstract void enableLocalVideo(boolean isEnableVideo);

    /**
     * 初始化本地View
     *
     * @param canvasView VideoCanvasView
     */
    public abstract void setLocalView(VideoCanvasView canvasView);

    /**
     * 设置本地-变化-View
     *
     * @param canvasView VideoCanvasView
     */
    public abstract void setLocalViewChanged(VideoCanvasView canvasView);

    /**
     * 设置远程View
     *
     * @param userId     远程用户userId
     * @param streamLevel RTCConstant.ERTC_STREAM_INDEX_MAIN | RTCConstant.ERTC_STREAM_INDEX_SUB
     * @param canvasView VideoCanvasView
     */
    public abstract void setRemoteView(String userId, int streamLevel, VideoCanvasView canvasView);

    /**
     * 设置远程View
     *
     * @param canvasView VideoCanvasView
     * @param usrId      远程用户userId
     */
    public abstract void setRemoteViewChanged(VideoCanvasView canvasView, String usrId);


    /**
     * 设置平台输出音频调试日志
     */
    public abstract void setERTCDebugAudioLog(boolean enable);

    /**
     * 设置平台输出音视频状态日志
     */
    public abstract void setERTCDebugVideoLog(boolean enable);

    /**
     * 本地设置是否静音
     *
     * @param enable 是否静音
     */
    public abstract void enableRoomSound(boolean enable);

    /**
     * 发送自定义消息
     *
     * @param msg 发送的数据
     * @return 发送是否成功
     */
    public abstract int sendCustomMsg(String msg);

    /**
     * 切换摄像头
     */
    public abstract void switchCamera();

    /**
     * 设置区域缩放
     *
     * @param left left坐标
     * @param top top坐标
     * @param right right坐标
     * @param bottom bottom坐标
     */
    public abstract void setDisplayRegion(int left, int top, int right, int bottom);

    /**
     * 设置音量回调时间
     *
     * @param interval 毫秒时间
     */
    public abstract void enableAudioVolumeEvaluation(int interval);

    public abstract void setHardDecodePriority(boolean priority);

    /**
     * 获取使用的解码方式
     */
    public abstract int getDecodeEngine(String usrId);

    /**
     * 打开关闭硬件回声消除
     *
     * @param enableHarAec true|false
     */
    public abstract void enableHardAec(boolean enableHarAec);

    /**
     * 启用美颜
     */
    public abstract void setBeautyEnable(boolean enable);

    /**
     * 设置美颜等级
     */
    public abstract void setBeautyConfig(float whiten, float buffing, float enlargeEye);

    /**
     * 设置滤镜
     */
    public abstract void setBeautyFilter(int index, float intensity);

    /**
     * 添加日志记录
     */
    public abstract void setDocLogEnable(boolean enable);

    public abstract void updateRouterDevice();
    public abstract void registerAudioDevicesStateEvent(EZRouterEvent asrAUTMgr);
    public abstract void unregisterAudioDevicesStateEvent(EZRouterEvent asrAUTMgr);
    public abstract boolean isHeadphonesPlugged();
    public abstract boolean isBluetoothConnect();
    public abstract void switchRouter(EZAudioRouterMenu menu);
    public abstract void setAudioRouterCheckParams(int heartbeatInterval, int delayCheckTime);
    public abstract void releaseAudioRouter();
    public abstract void setSpeakerPhoneOn(boolean isOn);
    public abstract void useCustomAudioRoute(boolean isUser);
    public abstract AudioManager getAudioManager();

    public abstract void setScreenShareWindow(VideoCanvasView surfaceView);
    public abstract void setScreenShareEncoderParam(RTCConstant.ERTCVideoEncParam encParam);
    public abstract void stopScreenShare();

    public abstract void requestShareScreenPermission(Activity context, int requestCode);

    public abstract void initShareScreen(String data, OnApplyResultListener listener);

    public abstract void onScreenShareActivityResult(int requestCode, int resultCode, Intent data, Service service);

    public abstract void setShareViewScaleEnable(boolean enable);

    /**
     * 设置日志级别
     *
     * @param level 日志级别
     */
    public abstract void setLogLevelDebug(RTCConstant.BavLogLevel level);

    /**
     * 获取SDK版本号
     */
    public static String getSDKVersion() {
        // Fixed string, not read from build configuration, so a release must update it here.
        return "1.7.0.1-release.20250429";
    }

    /**
     * 设置音频无操作间隔下, 关闭占用
     *
     * @param intervalTime 无操作后, 关闭输入的间隙
     */
    public abstract void setQualityInterval(int intervalTime);

    public abstract void setBeautyLocalView(VideoCanvasView canvasView);
    public abstract void dissolveRoom();

    public abstract EZRtcAdapterStrategy getAdapterStrategy();

    /**
     * 获取torc信息
     * @param roomId 房间号
     * @param userId 用户id
     * @param callBack 获取结果录回调
     * @deprecated 请使用 getERtcInfo(String service, String roomId, String userId, RTCCallBack callBack)
     */
    @Deprecated
    public abstract void getERtcInfo(String roomId, String userId, RTCCallBack<EZRtcConferenceInfo> callBack);

    /**
     * 获取torc信息
     * @param roomId 房间号
     * @param userId 用户id
     * @param callBack 获取结果录回调
     */
    public abstract void getERtcInfo(String service, String roomId, String userId, RTCCallBack<EZRtcConferenceInfo> callBack);

    public abstract void startSpeedTest(int type, int duration, int interval);

    public abstract void setSpeedTestListener(RTCSpeedTestListener listener);

    public abstract void forceCloseOtherScreenShare();
    public abstract void stopSpeedTest();

    public abstract void enableDualStreamMode(boolean open);

    public abstract void setSensorMode(int mode);

    /**
     * Static and independent of engineImpl, so it can be called whether or not an engine exists.
     * The token goes to the shared BaseRTC instance.
     */
    public static void refreshAccessToken(String token) {
        BaseRTC.getInstance().setAccessToken(token);
    }

    public abstract void setCameraTextureCallback(RTCPreviewTextureCallBack rtcPreviewTextureCallBack);

    public abstract void enableAudioDataCallback(boolean enable);

}
