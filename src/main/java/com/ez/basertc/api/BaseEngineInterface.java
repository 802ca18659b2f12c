/*
 * Defines the abstract contract that concrete RTC engines extend. It holds shared protected state:
 * log manager, listener, app id, executor and user id. A few concrete methods fill that state, and
 * abstract methods cover room lifecycle, audio routing, capture, subscription, rendering, screen
 * sharing, beauty and speed tests. The concrete init and enterRoom bodies only record appId and
 * userId, so an override that skips super leaves those fields as they were. Each shared field
 * stays null until its setter, init or enterRoom assigns it.
 */
package com.ez.basertc.api;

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
import com.ez.dclog.EZDcLogManager;

import java.util.concurrent.ExecutorService;

public abstract class   BaseEngineInterface {
    /**
     * dcLogManager and rtcListener are assigned only by their setters, and subclasses read them
     * directly, so either may be null when read.
     */
    protected EZDcLogManager dcLogManager;
    protected RTCListener rtcListener;
   protected String appId;
    /**
     * The executor comes from outside through setCupExecutorService. This class neither creates
     * nor shuts it down, and getCupExecutorService returns null until it is set.
     */
    protected ExecutorService mExecutorService;
    /**
     * Holds the id from the latest enterRoom call: EnterParam.userId for the scene overload, or
     * EnterMeetingParam.customerId for the meeting overload.
     */
    protected String userId;
    public abstract AudioManager getAudioManager();
    public ExecutorService getCupExecutorService(){
        return mExecutorService;
    }
    public void setCupExecutorService(ExecutorService executorService){
        mExecutorService = executorService;
    }
    public void setDcLogManager(EZDcLogManager dcLogManager) {
        this.dcLogManager = dcLogManager;
    }
    /**
     * 设置rtc回调
     *
     * @param listener rtc回调
     */
    public final void setRtcListener(RTCListener listener) {
        // The setter is final, so subclasses cannot change how the listener is stored. A later
        // call replaces the earlier listener.
        this.rtcListener = listener;
    }

    /**
     * 进入房间
     */
    public void enterRoom(RTCConstant.EnterParam enterParam, RTCConstant.Scene scene) {
        // Only the user id is recorded, and scene is not read here. A null enterParam throws
        // NullPointerException on this line.
        userId = enterParam.userId;
    }

    public void enterRoom(RTCConstant.EnterMeetingParam enterParam) {
        // The user id comes from customerId, which EnterMeetingParam defaults to "", so an unset
        // customerId yields an empty id rather than null.
        userId = enterParam.customerId;
    }

    public void init(RTCConstant.RTCEngineConfig config, String rtcAppid) {
        // appId comes from the rtcAppid argument, not from config.appId. config is not read in
        // this base body.
        appId = rtcAppid;
    }

    public abstract void muteLocalAudio(boolean isMute);

    public abstract void muteLocalVideo(boolean isMute);

    public abstract void exitRoom();

    public abstract void destroy();

    public abstract void enableLocalVideo(boolean enable);

    public abstract void enableLocalAudio(boolean enable);

    public abstract boolean isBluetoothConnect();

    public abstract boolean isHeadphonesPlugged();

    public abstract void registerAudioDevicesStateEvent(EZRouterEvent ezRouterEvent);

    public abstract void unregisterAudioDevicesStateEvent(EZRouterEvent ezRouterEvent);

    public abstract void updateRouterDevice();

    public abstract void releaseAudioRouter();

    public abstract void useCustomAudioRoute(boolean enableCustomRoute);

    public abstract void setAudioRouterCheckParams(int checkInterval, int timeout);

    public abstract void enableAudioVolumeEvaluation(int interval);

    public abstract void enableAudioDataCallback(boolean enable);

    public abstract void setSpeakerPhoneOn(boolean enable);

    public abstract void switchCamera();

    public abstract EZRtcAdapterStrategy getAdapterStrategy();

    public abstract void switchRouter(EZAudioRouterMenu type);

    public abstract void setCameraTextureCallback(RTCPreviewTextureCallBack callBack);

    public abstract void setHardDecodePriority(boolean enable);

    public abstract void enableDualStreamMode(boolean enable);

    public abstract void subScribeAudio(String userId, boolean subscribe);

    public abstract void subScribe(String userId, int streamType, boolean subscribe);

    public abstract void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam param, boolean isBig);

    public abstract void setDisplayRegion(int width, int height, int frameRate, int bitrate);

    public abstract void setQualityInterval(int interval);

    public abstract void setERTCDebugAudioLog(boolean debug);

    public abstract void setERTCDebugVideoLog(boolean debug);

    public abstract void setLogLevelDebug(RTCConstant.BavLogLevel level);

    public abstract void enableRoomSound(boolean enable);

    public abstract void autoSubscribeAudio(boolean enable);

    public abstract void setLocalPreview(VideoCanvasView surfaceView);

    public abstract void setLocalViewChanged(VideoCanvasView videoCanvas);

    public abstract void setRemoteView(String userId, int streamType, VideoCanvasView videoCanvas);

    public abstract void setRemoteViewChanged(VideoCanvasView videoCanvas, String userId);

    public abstract void dissolveRoom();

    public abstract int sendCustomMsg(String data);

    public abstract void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam param, boolean enable);

    public abstract void stopScreenShare();

    public abstract void onScreenShareActivityResult(int requestCode, int resultCode, Intent data, Service service);

    public abstract void initShareScreen(String url, final OnApplyResultListener listener);

    public abstract void requestShareScreenPermission(Activity activity, int REQUEST_CODE);

    public abstract void setScreenShareWindow(VideoCanvasView videoCanvas);

    public abstract void setScreenShareEncoderParam(RTCConstant.ERTCVideoEncParam param);

    public abstract void setShareViewScaleEnable(boolean enable);

    public abstract void forceCloseOtherScreenShare();

    /**
     * This overload carries a roomToken, and the deprecated overload below omits it. Both deliver
     * their result through the callback rather than a return value.
     */
    public abstract void getERtcInfo(String ip, String port, String roomId, String roomToken, RTCCallBack<EZRtcConferenceInfo> callBack);

    @Deprecated
    public abstract void getERtcInfo(String ip, String port, String roomId, RTCCallBack<EZRtcConferenceInfo> callBack);

    public abstract void setBeautyConfig(float strengthSkin, float skinWhite, float strengthAcne);

    public abstract void setBeautyFilter(int type, float rate);

    public abstract void setBeautyEnable(boolean enable);

    public abstract int getDecodeEngine(String userId);

    public abstract void setSpeedTestListener(RTCSpeedTestListener listener);

    public abstract void startSpeedTest(int stsPort, int stsCount, int duration);

    public abstract void stopSpeedTest();

    public abstract void setSensorMode(int mode);

    public abstract void enableHardAec(boolean enableHardAec);

    public abstract void setBeautyLocalView(VideoCanvasView view);
    public abstract void setRemoteRenderMode(String userId, int videoRenderMode);
    public abstract void setRemoteVideoStreamType(String userId, int streamType);


}
