/*
 * Wraps an RTC engine obtained from ErtcEngineManger and forwards each public call to it, skipping
 * the call (or returning null, 0, -1 or false) while that engine is not yet available. initInner
 * must run first: it sets up logging and a three-thread pool, then on that pool it creates the
 * engine, gives it the pool and optionally a statistics manager, initialises it and reports
 * success or failure to the caller's listener. Some calls are queued on the pool and others run on
 * the caller's thread. Room, user and session ids recorded on entry are stamped onto every
 * statistics record before submission, and destroy shuts the pool down.
 */
package com.ez.ertcengine.impl;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;

import com.ez.baselib.utils.LogFileService;
import com.ez.baselib.utils.LogUtil;
import com.ez.baselib.utils.SPUtils;
import com.ez.basertc.OnApplyResultListener;
import com.ez.basertc.RTCCallBack;
import com.ez.basertc.RTCConstant;
import com.ez.basertc.RTCListener;
import com.ez.basertc.RTCPreviewTextureCallBack;
import com.ez.basertc.RTCSpeedTestListener;
import com.ez.basertc.api.BaseEngineInterface;
import com.ez.basertc.mode.EZRtcAdapterStrategy;
import com.ez.basertc.mode.EZRtcConferenceInfo;
import com.ez.basertc.utils.ConnectionDetector;
import com.ez.basertc.utils.audiorouter.EZAudioRouterMenu;
import com.ez.basertc.utils.audiorouter.EZRouterEvent;
import com.ez.basertc.view.VideoCanvasView;
import com.ez.dclog.EZDcLogManager;
import com.ez.dclog.EZDcLogPresenter;
import com.ez.dclog.RTCStatsListener;
import com.ez.dclog.RtcStatisticSubmitListener;
import com.ez.dclog.params.ERTCDetailStatistics;
import com.ez.dclog.params.ERTCMainStat;
import com.ez.dclog.utils.SystemUtils;
import com.ez.ertcengine.ERTCEngine;
import com.ez.network.BaseRTC;
import com.ez.network.RestfulUtils;
import com.ez.rtcplugin.ErtcEngineManger;

import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ERTCEngineImpl extends ERTCEngine {
    /**
     * Application context taken from the config in initInner; the statistics listener uses it to
     * read the network type and submit records, so it must be set before any statistics arrive.
     */
    private Context context;
    /**
     * Created once by initInner and shared with the engine through setCupExecutorService; set back
     * to null by destroy, after which every method that queues work on it does nothing.
     */
    private ExecutorService cpuThreadPool;
    /**
     * Volatile because it is assigned on a pool thread inside the init task but read from caller
     * threads; it stays null until that task has run, which is why every forwarding method checks
     * it first.
     */
    private volatile BaseEngineInterface baseEngine;

    /**
     * Last ids recorded by either enterRoom overload; copied into each statistics record when it
     * is submitted.
     */
    private String userId;
    private String roomId;
    /**
     * Set at the start of initInner; enterRoom requires it, and getERtcInfo reads its appId.
     */
    private RTCConstant.RTCEngineConfig engineConfig;

    /**
     * Only assigned when docLogEnable is true at the moment the init task runs; otherwise it stays
     * null and the statistics calls that depend on it are skipped.
     */
    private EZDcLogManager dcLogManager;
    /**
     * Read inside the asynchronous init task, so setDocLogEnable needs to be called before
     * initInner for the value to be certain to apply.
     */
    private boolean docLogEnable = true;

    @Override
    public synchronized void enterRoom(RTCConstant.EnterParam enterParam, RTCConstant.Scene scene) {
        EZDcLogManager.sessionId = UUID.randomUUID().toString();
        userId = enterParam.userId;
        EZDcLogManager.userId = userId;
        roomId = enterParam.roomId;
        if (baseEngine != null && engineConfig != null && cpuThreadPool != null) {
            // The token is set on the same pool task just before entering, so the entry request
            // sees the token passed here; the caller returns before the room is actually entered.
            cpuThreadPool.submit(() -> {
                BaseRTC.getInstance().setAccessToken(enterParam.token);
                baseEngine.enterRoom(enterParam, scene);
            });

        }
    }

    @Override
    public void getERtcInfo(String roomId, String userId, RTCCallBack<EZRtcConferenceInfo> callBack) {
        if (cpuThreadPool != null) {
            cpuThreadPool.submit(() -> {
                if (baseEngine != null) {
                    baseEngine.getERtcInfo(engineConfig.appId, roomId, userId, callBack);
                }
            });
        }
    }

    @Override
    public void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam param) {
        if (baseEngine != null && param != null) {
            baseEngine.setSmallVideoEncodeParam(param, false);
        }
    }

    @Override
    public synchronized void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam param) {
        if (baseEngine != null && param != null) {
            baseEngine.setVideoEncoderParam(param, false);
        }
    }

    @Override
    public void getERtcInfo(String roomId, String userId, String bizType, RTCCallBack<EZRtcConferenceInfo> callBack) {
        if (cpuThreadPool != null) {
            cpuThreadPool.submit(() -> {
                if (baseEngine != null) {
                    baseEngine.getERtcInfo(engineConfig.appId, roomId, userId, bizType, callBack);
                }
            });
        }
    }

    @Override
    public void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam param, boolean isExChangeWH) {
        if (baseEngine != null && param != null) {
            baseEngine.setSmallVideoEncodeParam(param, isExChangeWH);
        }
    }

    @Override
    public synchronized void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam param, boolean isExChangeWH) {
        if (baseEngine != null && param != null) {
            baseEngine.setVideoEncoderParam(param, isExChangeWH);
        }
    }

    @Override
    public void enterRoom(RTCConstant.EnterMeetingParam meetingParam) {
        EZDcLogManager.sessionId = UUID.randomUUID().toString();
        userId = meetingParam.customerId;
        EZDcLogManager.userId = userId;
        roomId = String.valueOf(meetingParam.roomId);
        if (baseEngine != null && engineConfig != null) {
            baseEngine.enterRoom(meetingParam);
        }
    }

    @Override
    public void autoSubscribeAudio(boolean autoSubscribe) {
        if (baseEngine != null) {
            baseEngine.autoSubscribeAudio(autoSubscribe);
        }
    }

    @Override
    public EZRtcAdapterStrategy getAdapterStrategy() {
        return baseEngine != null ? baseEngine.getAdapterStrategy() : null;
    }

    @Override
    public AudioManager getAudioManager() {
        return baseEngine != null ? baseEngine.getAudioManager() : null;
    }

    @Override
    public int getDecodeEngine(String userId) {
        return baseEngine != null ? baseEngine.getDecodeEngine(userId) : 0;
    }

    /**
     * Returns before the engine is ready; callers should wait for onInitialization, because calls
     * made earlier are silently skipped. Calling it again replaces the config but reuses the
     * existing pool.
     */
    public void initInner(RTCConstant.RTCEngineConfig config, OnInitListener listener) {
        engineConfig = config;
        LogUtil.setLogLevel(engineConfig.logLevel);
        RestfulUtils.init(engineConfig.context);
        // newScheduledThreadPool gives three core threads, so queued tasks can run concurrently
        // and their relative order is not fixed.
        if (cpuThreadPool == null) cpuThreadPool = Executors.newScheduledThreadPool(3);
        if (!TextUtils.isEmpty(engineConfig.logPath)) {
            Calendar calendar = Calendar.getInstance();
            // Builds a name of the form /log_YYYYMMDD_HH; Calendar months start at 0, hence the
            // +1. The name is fixed when initInner runs, so later log lines go to the same file
            // even after the hour changes.
            String format = String.format(Locale.CHINA, "/log_%04d%02d%02d_%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY));
            LogFileService.start(engineConfig.logPath + format + ".txt", engineConfig.logLevel);
        }
        // Holding the application context rather than the caller's context avoids keeping an
        // activity alive through this long-lived object.
        context = engineConfig.context.getApplicationContext();
        // Everything below runs on a pool thread, including the listener callbacks, so the
        // listener must not assume the main thread.
        cpuThreadPool.submit(() -> {
            BaseRTC.getInstance().setAppId(config.appId);
            BaseRTC.getInstance().setVersion(getSDKVersion());
            SPUtils.init(config.context);
            BaseRTC.getInstance().initHardwareCode();
            // If no engine instance is returned the field stays null, every forwarding method
            // keeps doing nothing, and the listener receives onError.
            baseEngine = ErtcEngineManger.getEzrtcEngineInstance();
            if (baseEngine != null) {
                // The engine then shares these three threads with this class instead of creating
                // its own.
                baseEngine.setCupExecutorService(cpuThreadPool);
                if (docLogEnable) {
                    dcLogManager = EZDcLogManager.getInstance();
                    dcLogManager.setStatisticListener(statisticSubmitListener);
                    // The statistics manager is attached before init so the engine can report from
                    // its first call, and statisticSubmitListener receives what it produces.
                    baseEngine.setDcLogManager(dcLogManager);
                }
                baseEngine.init(config, config.appId);
                if (listener != null) listener.onInitialization(this);
            } else {
                if (listener != null) listener.onError(100002);
            }
        });

    }

    @Override
    public void initShareScreen(String shareName, OnApplyResultListener listener) {
        if (baseEngine != null) {
            baseEngine.initShareScreen(shareName, listener);
        }
    }

    @Override
    public boolean isBluetoothConnect() {
        return baseEngine != null && baseEngine.isBluetoothConnect();
    }

    @Override
    public boolean isHeadphonesPlugged() {
        return baseEngine != null && baseEngine.isHeadphonesPlugged();
    }

    @Override
    public void onScreenShareActivityResult(int requestCode, int resultCode, Intent data, Service service) {
        if (baseEngine != null) {
            baseEngine.onScreenShareActivityResult(requestCode, resultCode, data, service);
        }
    }

    @Override
    public void registerAudioDevicesStateEvent(EZRouterEvent event) {
        if (baseEngine != null) {
            baseEngine.registerAudioDevicesStateEvent(event);
        }
    }

    @Override
    public void releaseAudioRouter() {
        if (baseEngine != null) {
            baseEngine.releaseAudioRouter();
        }
    }

    @Override
    public void requestShareScreenPermission(Activity activity, int requestCode) {
        if (baseEngine != null) {
            baseEngine.requestShareScreenPermission(activity, requestCode);
        }
    }

    @Override
    public int sendCustomMsg(String content) {
        return baseEngine != null ? baseEngine.sendCustomMsg(content) : -1;
    }

    @Override
    public void setAudioRouterCheckParams(int checkTimes, int checkGap) {
        if (baseEngine != null) {
            baseEngine.setAudioRouterCheckParams(checkTimes, checkGap);
        }
    }

    @Override
    public void setBeautyConfig(float whitenessIntensity, float smoothnessIntensity, float ruddyIntensity) {
        if (baseEngine != null)
            baseEngine.setBeautyConfig(whitenessIntensity, smoothnessIntensity, ruddyIntensity);
    }

    @Override
    public void setBeautyEnable(boolean enable) {
        if (baseEngine != null) {
            baseEngine.setBeautyEnable(enable);
        }
    }

    @Override
    public void setBeautyFilter(int beautyFilterType, float intension) {
        if (baseEngine != null) {
            baseEngine.setBeautyFilter(beautyFilterType, intension);
        }
    }

    @Override
    public void setBeautyLocalView(VideoCanvasView videoCanvasView) {
        if (baseEngine != null) {
            baseEngine.setBeautyLocalView(videoCanvasView);
        }
    }

    @Override
    public void setCameraTextureCallback(RTCPreviewTextureCallBack callBack) {
        if (baseEngine != null) {
            baseEngine.setCameraTextureCallback(callBack);
        }
    }

    @Override
    public void setDisplayRegion(int left, int top, int right, int bottom) {
        if (baseEngine != null) {
            baseEngine.setDisplayRegion(left, top, right, bottom);
        }
    }

    @Override
    public void setDocLogEnable(boolean enable) {
        this.docLogEnable = enable;
    }

    @Override
    public void setERTCDebugAudioLog(boolean AVDataEnable) {
        if (baseEngine != null) {
            baseEngine.setERTCDebugAudioLog(AVDataEnable);
        }
    }

    @Override
    public void setERTCDebugVideoLog(boolean AVDataEnable) {
        if (baseEngine != null) {
            baseEngine.setERTCDebugVideoLog(AVDataEnable);
        }
    }

    @Override
    public void setHardDecodePriority(boolean isPriority) {
        if (baseEngine != null) {
            baseEngine.setHardDecodePriority(isPriority);
        }
    }

    @Override
    public synchronized void setLocalView(VideoCanvasView canvasView) {
        if (baseEngine != null) {
            baseEngine.setLocalPreview(canvasView);
        }
    }

    @Override
    public void setLocalViewChanged(VideoCanvasView canvasView) {
        if (baseEngine != null) {
            baseEngine.setLocalViewChanged(canvasView);
        }
    }

    @Override
    public void setLogLevelDebug(RTCConstant.BavLogLevel level) {
        if (baseEngine != null) {
            baseEngine.setLogLevelDebug(level);
        }
    }

    @Override
    public void setQualityInterval(int time) {
        if (baseEngine != null) {
            baseEngine.setQualityInterval(time);
        }
    }

    @Override
    public void setRTCListener(RTCListener rtcListener) {
        if (baseEngine != null) {
            baseEngine.setRtcListener(rtcListener);
        }
    }

    @Override
    public synchronized void setRemoteVideoStreamType(String uid, int streamType) {
        if (baseEngine != null) {
            baseEngine.setRemoteVideoStreamType(uid, streamType);
        }
    }

    @Override
    public synchronized void setRemoteView(String userId, int streamType, VideoCanvasView remoteView) {
        if (baseEngine != null) {
            baseEngine.setRemoteView(userId, streamType, remoteView);
        }
    }

    @Override
    public void setRemoteViewChanged(VideoCanvasView canvasView, String userId) {
        if (baseEngine != null) {
            baseEngine.setRemoteViewChanged(canvasView, userId);
        }
    }

    @Override
    public void setRtcStatsListener(RTCStatsListener rtcStatsListener) {
        if (dcLogManager != null) {
            dcLogManager.setRtcStatsListener(rtcStatsListener);
        }
    }

    @Override
    public void setScreenShareEncoderParam(RTCConstant.ERTCVideoEncParam param) {
        if (baseEngine != null && param != null) {
            baseEngine.setScreenShareEncoderParam(param);
        }
    }

    @Override
    public void setScreenShareWindow(VideoCanvasView videoCanvasView) {
        if (baseEngine != null) {
            baseEngine.setScreenShareWindow(videoCanvasView);
        }
    }

    @Override
    public void setSensorMode(int sensorMode) {
        if (baseEngine != null) {
            baseEngine.setSensorMode(sensorMode);
        }
    }

    @Override
    public void setShareViewScaleEnable(boolean enable) {
        if (baseEngine != null) {
            baseEngine.setShareViewScaleEnable(enable);
        }
    }

    @Override
    public synchronized void setSpeakerPhoneOn(boolean on) {
        if (baseEngine != null) {
            baseEngine.setSpeakerPhoneOn(on);
        }
    }

    @Override
    public void setSpeedTestListener(RTCSpeedTestListener rtcSpeedTestListener) {
        if (baseEngine != null) {
            baseEngine.setSpeedTestListener(rtcSpeedTestListener);
        }
    }

    @Override
    public void startSpeedTest(int upBandwidth, int downBandwidth, int bandwidthInterval) {
        if (baseEngine != null) {
            baseEngine.startSpeedTest(upBandwidth, downBandwidth, bandwidthInterval);
        }
    }

    @Override
    public void stopScreenShare() {
        if (baseEngine != null) {
            baseEngine.stopScreenShare();
        }
    }

    @Override
    public void stopSpeedTest() {
        if (baseEngine != null) {
            baseEngine.stopSpeedTest();
        }
    }

    @Override
    public void subScribe(String userId, int streamIndex, boolean isSubscribe) {
        if (baseEngine != null) {
            baseEngine.subScribe(userId, streamIndex, isSubscribe);
        }
    }

    @Override
    public void subScribeAudio(String id, boolean isSubscribe) {
        if (baseEngine != null) {
            baseEngine.subScribeAudio(id, isSubscribe);
        }
    }

    @Override
    public synchronized void switchCamera() {
        if (baseEngine != null) {
            baseEngine.switchCamera();
        }
    }

    @Override
    public void switchRouter(EZAudioRouterMenu audioRouterMenu) {
        if (baseEngine != null) {
            baseEngine.switchRouter(audioRouterMenu);
        }
    }

    @Override
    public void unregisterAudioDevicesStateEvent(EZRouterEvent event) {
        if (baseEngine != null) {
            baseEngine.unregisterAudioDevicesStateEvent(event);
        }
    }

    @Override
    public void updateRouterDevice() {
        if (baseEngine != null) {
            baseEngine.updateRouterDevice();
        }
    }

    @Override
    public void useCustomAudioRoute(boolean isUse) {
        if (baseEngine != null) {
            baseEngine.useCustomAudioRoute(isUse);
        }
    }

    @Override
    public void dissolveRoom() {
        if (dcLogManager != null) {
            dcLogManager.mainStatExit();
        }
        if (baseEngine != null) {
            baseEngine.dissolveRoom();
        }
    }

    @Override
    public void enableAudioDataCallback(boolean isEnable) {
        if (baseEngine != null) {
            baseEngine.enableAudioDataCallback(isEnable);
        }
    }

    @Override
    public synchronized void enableAudioVolumeEvaluation(int interval) {
        if (baseEngine != null) {
            baseEngine.enableAudioVolumeEvaluation(interval);
        }
    }

    @Override
    public synchronized void enableDualStreamMode(boolean enable) {
        if (baseEngine != null) {
            baseEngine.enableDualStreamMode(enable);
        }
    }

    @Override
    public void enableHardAec(boolean enable) {
        if (baseEngine != null) {
            baseEngine.enableHardAec(enable);
        }
    }

    @Override
    public synchronized void enableLocalAudio(boolean isAble) {
        if (cpuThreadPool != null) {
            cpuThreadPool.submit(() -> {
                if (baseEngine != null) {
                    baseEngine.enableLocalAudio(isAble);
                }
            });
        }
    }

    @Override
    public synchronized void enableLocalVideo(boolean isAble) {
        if (cpuThreadPool != null) {
            cpuThreadPool.submit(() -> {
                if (baseEngine != null) {
                    baseEngine.enableLocalVideo(isAble);
                }
            });
        }
    }

    @Override
    public void enableRoomSound(boolean isAble) {
        if (baseEngine != null) {
            baseEngine.enableRoomSound(isAble);
        }
    }

    @Override
    public synchronized void exitRoom() {
        if (dcLogManager != null) {
            dcLogManager.mainStatExit();
        }
        if (baseEngine != null) {
            baseEngine.exitRoom();
        }
    }

    @Override
    public void forceCloseOtherScreenShare() {
        if (baseEngine != null) {
            baseEngine.forceCloseOtherScreenShare();
        }
    }

    /**
     * The engine is detached from the pool before it is destroyed, so it cannot be handed work
     * afterwards; shutdown lets already queued tasks finish but rejects new ones.
     */
    public synchronized void destroy() {
        if (baseEngine != null) {
            baseEngine.setCupExecutorService(null);
            baseEngine.destroy();
        }
        if (cpuThreadPool != null) cpuThreadPool.shutdown();
        cpuThreadPool = null;
        // Stops the file logging that initInner started when a log path was configured.
        LogFileService.stop();
    }

    /**
     * Receives records produced by the statistics manager and fills in the identifiers known here
     * before submitting them; the values are read at submit time, so a record reflects the most
     * recent enterRoom call.
     */
    private final RtcStatisticSubmitListener statisticSubmitListener = new RtcStatisticSubmitListener() {
        @Override
        public void onDetailStatistics(ERTCDetailStatistics statistics) {
            statistics.roomId = roomId;
            // String.valueOf turns a null user id into the text "null" instead of failing.
            statistics.userId = String.valueOf(userId);
            statistics.sid = EZDcLogManager.sessionId;
            EZDcLogPresenter.getInstance().submit(context.getApplicationContext(), statistics);
        }

        @Override
        public void onMainStatistics(ERTCMainStat stat) {
            stat.roomId = roomId;
            stat.userId = String.valueOf(userId);
            stat.sid = EZDcLogManager.sessionId;
            // Built as "Android " followed by the platform release string.
            stat.osVersion = "Android " + Build.VERSION.RELEASE;
            // Brand and model are joined with a single space.
            stat.devModel = SystemUtils.getDevBrand() + " " + SystemUtils.getDevModel();
            // Uses the stored application context, so it depends on initInner having run.
            stat.netType = ConnectionDetector.getConnectionType(context);
            EZDcLogPresenter.getInstance().submit(context.getApplicationContext(), stat);
        }
    };

}
