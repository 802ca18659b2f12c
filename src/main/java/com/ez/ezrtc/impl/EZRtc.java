/*
 * Wraps a native video-meeting engine behind an API keyed by string user ids, and turns the
 * engine's callbacks, which carry numeric client ids, back into user-id events for one registered
 * EZRtcCallback. The user-to-client map is filled by onJoinRoom and emptied by onQuitRoom;
 * subscribe, render and view calls look up that map and do nothing for unknown users. A state
 * field moves from INIT to JOINING in enterRoom, to SUCCEED in onJoinSucceed, and to FAILED on
 * severe errors or move-out. Camera and microphone requests made before SUCCEED are remembered and
 * started in onJoinSucceed. Most device, encoding and subscription calls are timed and reported as
 * analytics events after the engine call returns.
 */
package com.ez.ezrtc.impl;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.ez.baselib.utils.GsonUtils;
import com.ez.baselib.utils.LogUtil;
import com.ez.baselib.utils.NetLineConfigUtils;
import com.ez.basertc.OnApplyResultListener;
import com.ez.basertc.RTCCallBack;
import com.ez.basertc.RTCConstant;
import com.ez.basertc.RTCPreviewTextureCallBack;
import com.ez.basertc.RTCSpeedTestListener;
import com.ez.basertc.mode.EZRtcAdapterStrategy;
import com.ez.basertc.mode.EZRtcConferenceInfo;
import com.ez.basertc.mode.EZRtcInfo;
import com.ez.basertc.mode.EZRtcPublicKey;
import com.ez.basertc.mode.EZRtcSubscribePermission;
import com.ez.basertc.mode.UploadParam;
import com.ez.dclog.EZDcLogEventPresenter;
import com.ez.dclog.EZDcLogManager;
import com.ez.dclog.EZDcLogPresenter;
import com.ez.dclog.params.event.ERTCEventBeauty;
import com.ez.dclog.params.event.ERTCEventCloseDevice;
import com.ez.dclog.params.event.ERTCEventOpenDevice;
import com.ez.dclog.params.event.ERTCEventQuitRoom;
import com.ez.dclog.params.event.ERTCEventStartQualityCheck;
import com.ez.dclog.params.event.ERTCEventStartScreenshot;
import com.ez.dclog.params.event.ERTCEventStopScreenshot;
import com.ez.dclog.params.event.ERTCEventSubscribe;
import com.ez.dclog.params.event.ERTCEventSwitchStream;
import com.ez.dclog.params.event.ERTCEventVideoProfile;
import com.ez.ezrtc.api.EzRtcAPI;
import com.ez.ezrtc.callback.EZRtcCallback;
import com.ez.ezrtc.callback.EZRtcLogCallback;
import com.ez.ezrtc.model.EZRtcBavClientTransparent;
import com.ez.ezrtc.model.EZRtcClientInfo;
import com.ez.ezrtc.model.EZRtcParam;
import com.ez.ezrtc.model.EZRtcSpeedTestInfo;
import com.ez.ezrtc.model.EZRtcSubscribePermissionInfo;
import com.ez.ezrtc.model.EZRtcSubscribeResultInfo;
import com.ez.ezrtc.model.EZRtcSystemInfo;
import com.ez.ezrtc.model.NetLine;
import com.ez.network.BaseException;
import com.ez.network.BaseRTC;
import com.oblatix.mediarecoder.camera.CameraHolder;
import com.oblatix.mediarecoder.configuration.AECParam;
import com.oblatix.mediarecoder.configuration.AGCParam;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.video.effect.BeautyParams;
import com.oblatix.mediarecoder.video.effect.FilterType;
import com.oblatix.videotalk.EZGlobalSDK;
import com.oblatix.videotalk.EZLogCallback;
import com.oblatix.videotalk.EZVideoMeeting;
import com.oblatix.videotalk.EZVideoMeetingCallBack;
import com.oblatix.videotalk.jna.BavClientAudioAvailable;
import com.oblatix.videotalk.jna.BavClientJoinInfo;
import com.oblatix.videotalk.jna.BavClientSBavLocalAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavLocalVideoStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteVideoStats;
import com.oblatix.videotalk.jna.BavClientShareAvailable;
import com.oblatix.videotalk.jna.BavClientSpeedTestResult;
import com.oblatix.videotalk.jna.BavClientStatistics;
import com.oblatix.videotalk.jna.BavClientVideoAvailable;
import com.oblatix.videotalk.videomeeting.ConstVideoMeeting;
import com.oblatix.videotalk.videomeeting.SpeedTestParam;
import com.oblatix.videotalk.videomeeting.VideoMeetingParam;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts at once as the engine's message, log, display and PCM listener, so the engine calls back
 * straight into this object. The constructor registers it as message and display listener,
 * setLogCallback registers it as log listener, and enableAudioDataCallback registers it as PCM
 * listener.
 */
public class EZRtc extends EZVideoMeetingCallBack implements EZLogCallback,
        EZVideoMeeting.OnDisplayListener, EZVideoMeeting.OnPCMListener {
    private static final String TAG = "EZRtc";
    /**
     * The single engine instance; each media, subscription and view call goes through it.
     */
    private final EZVideoMeeting mMeeting;
    private final Context mContext;
    private EZRtcCallback callback;
    protected String roomId;
    protected String localUserId;
    /**
     * Lets getUserId answer for the local client without the user map, because the local user is
     * never added to that map.
     */
    protected int localClientId;
    protected long enterRoomStartTime = 0;
    protected long startSpeedTestStartTime = 0;
    // userId -> clientId
    private final Map<String, Integer> mClientMap = Collections.synchronizedMap(new HashMap<String, Integer>());
    private EZRtcParam.CameraParam cameraParam;
    private EZRtcParam.EncodeParam encodeParam;
    private EZRtcParam.ScreenEncodeParam screenEncodeParam;
    private BeautyParams beautyParam;
    /**
     * Call-state manager that can take over microphone and room sound while isOnCalling() is true;
     * enableLocalAudio and enableRoomSound check it first.
     */
    private final EZRtcCallStatusImpl mCallState;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Gates device start: enableLocalAudio and enableLocalVideo only start capture in SUCCEED. The
     * enterRoom overloads return early when it is already SUCCEED.
     */
    private EZRtcParam.State state = EZRtcParam.State.INIT;// 初始化
    private EZRtcLogCallback logCallback;
    /**
     * Remembered even when the request is refused before joining, so onJoinSucceed can start the
     * camera later; the same holds for enableLocalAudio below.
     */
    private boolean enableLocalVideo;
    private boolean enableLocalAudio;
    private String debugAudioFilePath;
    private String debugVideoFilePath;
    private SpeedTestParam speedTestParam;
    public RTCSpeedTestListener speedTestListener;// 网络品质探测结果返回
    private RTCConstant.ErtcAudioCodeType audioCodeType;
    private boolean recordAudio;
    /**
     * Users whose remote view in region 0 (setRemoteWindow) currently needs their stream. A user
     * is unsubscribed only when absent from both this list and the one below.
     */
    private final List<String> remoteSubScribeList = new ArrayList<>();
    /**
     * Users whose remote view in region 1 (setRemoteWindowChange) currently needs their main
     * stream.
     */
    private final List<String> remoteChangeSubScribeList = new ArrayList<>();
    public EZRtcAdapterStrategy adapterStrategy;
    /**
     * 是否自定义硬aec 配置
     */
    private boolean isCustomAecSet = false;
    /**
     * 用户硬aec 配置
     */
    private boolean customAecSet = true;


    /**
     * mContext keeps the application context for long-lived use, while the engine and the
     * call-state manager receive the context as passed in. The call-sound listener sends
     * call-state decisions back through enableRoomSound and enableLocalAudio, so they get the same
     * call checks as calls from the app.
     */
    public EZRtc(Context context) {
        mContext = context.getApplicationContext();
        mMeeting = new EZVideoMeeting(context);
        mMeeting.setMsgCallBack(this);
        mMeeting.setOnDisplayListener(this);
        mMeeting.setAgcType(1);
        mCallState = new EZRtcCallStatusImpl(context);
        mCallState.setCallSound(new EZRtcCallStatusImpl.RtcCallSoundListener() {
            @Override
            public void onCallSoundEnable(boolean isEnable) {
                LogUtil.i("EZRtcCallStatusImpl", "onCallSoundEnable 通话管理器调用: " + isEnable);
                enableRoomSound(isEnable);
            }

            @Override
            public void onCallSoundMicroState(boolean isEnable) {
                LogUtil.i("EZRtcCallStatusImpl", "onCallSoundMicroState 通话管理器调用: " + isEnable);
                enableLocalAudio(isEnable);
            }
        });
    }

    /**
     * Filled by the room-id overload of enterRoom and read by analysisDcLogConfig right after it,
     * so that method must not run before the query.
     */
    public EZRtcInfo.EZRtcInfoData rtcInfo;

    /**
     * True while a surface is attached to the screen-share stream through setScreenShareWindow.
     */
    boolean screenShareSubscribed = false;

    /**
     * Joins with connection details the caller already holds and copies them field by field into
     * the engine's parameters. Nothing is queried here. A second call while SUCCEED is ignored,
     * but a call while JOINING or FAILED starts a new join.
     */
    public synchronized void enterRoom(RTCConstant.EnterMeetingParam enterMeetingParam) {
        if (state == EZRtcParam.State.SUCCEED) {
            return;
        }
        // Start time of the join, stored in a field that other code may use to time the join.
        enterRoomStartTime = System.currentTimeMillis();
        roomId = String.valueOf(enterMeetingParam.roomId);
        VideoMeetingParam videoMeetingParam = new VideoMeetingParam();
        videoMeetingParam.appId = enterMeetingParam.appId;
        videoMeetingParam.userRoomId = enterMeetingParam.userRoomId;
        videoMeetingParam.authType = enterMeetingParam.authType;
        videoMeetingParam.roomId = enterMeetingParam.roomId;
        videoMeetingParam.password = enterMeetingParam.password;
        videoMeetingParam.customerId = enterMeetingParam.customerId;
        videoMeetingParam.stsServer = enterMeetingParam.stsServer;
        videoMeetingParam.stsPort = enterMeetingParam.stsPort;
        videoMeetingParam.vcServer = enterMeetingParam.vcServer;
        videoMeetingParam.vcPort = enterMeetingParam.vcPort;
        videoMeetingParam.clientId = enterMeetingParam.clientId;
        videoMeetingParam.iCltType = 204;
        String info = EZRtcSystemInfo.getInfo();
        LogUtil.i("EZRTC", "enterRoom AECParam:" + info);
        videoMeetingParam.adaptParas = info;
        if (debugAudioFilePath != null) {
            //代表开启调试信息
            videoMeetingParam.debugAudioFilePath = debugAudioFilePath;
        }
        if (debugVideoFilePath != null) {
            videoMeetingParam.debugVideoFilePath = debugVideoFilePath;
        }
        // The key version is copied only together with a non-null key, so a missing key leaves
        // both engine fields at their defaults.
        if (enterMeetingParam.szPublicKey != null) {
            videoMeetingParam.szPublicKey = enterMeetingParam.szPublicKey;
            videoMeetingParam.publicKeyVersion = enterMeetingParam.publicKeyVersion;
        }
        // Extension JSON holds the currently configured network line id, serialized with Gson.
        videoMeetingParam.extensions = GsonUtils.toJson(new NetLine(
                NetLineConfigUtils.getNetLineId(getContext())));
        // The local ids are set before enterMeeting, so callbacks that arrive during the join
        // already resolve the local client to localUserId.
        localUserId = enterMeetingParam.customerId;
        localClientId = enterMeetingParam.clientId;
        EZDcLogManager.roomUuid = enterMeetingParam.roomUuid;
        mMeeting.enterMeeting(videoMeetingParam);
        // JOINING is set after enterMeeting returns; onJoinSucceed later moves it to SUCCEED, and
        // onError or onMoveOut may move it to FAILED.
        this.state = EZRtcParam.State.JOINING;
        initNetInfo();
    }


    /**
     * Joins by room id: it first fetches the conference details from the server inside this
     * synchronized call, then builds the engine parameters from the reply. A BaseException from
     * the query propagates and nothing is joined. If the reply has no conference info, it returns
     * without joining and leaves state unchanged.
     */
    public synchronized void enterRoom(String roomId, String password, String customerId) throws BaseException {
        if (state == EZRtcParam.State.SUCCEED) {
            return;
        }
        enterRoomStartTime = System.currentTimeMillis();
        this.roomId = roomId;
        // Sets a default audio configuration before joining: ANR input 1, level 3, AEC on. A user
        // override set through enableHardAec still replaces the AEC flag inside
        // setAudioEncodeType.
        setAudioEncodeType(1, 3, true);
        rtcInfo = queryConferenceInfoInternal(BaseRTC.getInstance().getAppId(), roomId, customerId, null);
        EZRtcConferenceInfo param = rtcInfo.getConferenceInfos();
        if (param == null) {
            return;
        }
        // Runs only after a non-null conference reply, because it reads the analytics upload
        // settings from rtcInfo.
        analysisDcLogConfig();
        VideoMeetingParam videoMeetingParam = new VideoMeetingParam();
        videoMeetingParam.appId = param.appId;
        videoMeetingParam.userRoomId = param.strRoomId;
        videoMeetingParam.authType = 26;
        videoMeetingParam.roomId = param.internalRoomId;
        videoMeetingParam.password = password;
        videoMeetingParam.customerId = customerId;
        videoMeetingParam.stsServer = param.vtmIp;
        videoMeetingParam.stsPort = param.vtmPort;
        videoMeetingParam.vcServer = param.controlServerIp;
        videoMeetingParam.vcPort = param.controlServerPort;
        videoMeetingParam.clientId = param.clientId;
        videoMeetingParam.iCltType = 204;
        String info = EZRtcSystemInfo.getInfo();
        LogUtil.i("EZRTC", "enterRoom AECParam:" + info);
        videoMeetingParam.adaptParas = info;
        if (debugAudioFilePath != null) {
            //代表开启调试信息
            videoMeetingParam.debugAudioFilePath = debugAudioFilePath;
        }
        if (debugVideoFilePath != null) {
            videoMeetingParam.debugVideoFilePath = debugVideoFilePath;
        }
        // The public key comes from the server reply here, whereas the other overload takes it
        // from the caller.
        EZRtcPublicKey publicKey = param.publicKey;
        if (publicKey != null) {
            videoMeetingParam.szPublicKey = publicKey.key;
            videoMeetingParam.publicKeyVersion = publicKey.version;
        }
        videoMeetingParam.extensions = GsonUtils.toJson(new NetLine(
                NetLineConfigUtils.getNetLineId(getContext())));
        localUserId = customerId;
        localClientId = param.clientId;
        EZDcLogManager.roomUuid = param.roomUUID;
        mMeeting.enterMeeting(videoMeetingParam);
        this.state = EZRtcParam.State.JOINING;
        initNetInfo();

    }

    /**
     * Turns on analytics upload only when the reply carries an upload config with enable set.
     * Otherwise the manager's settings are left as they were, so a disabled config does not switch
     * off an upload that is already on.
     */
    private void analysisDcLogConfig() {
        UploadParam uploadParam = rtcInfo.dclogConfig;
        if (uploadParam != null && uploadParam.enable) {
            EZDcLogManager manager = EZDcLogManager.getInstance();
            manager.enable = true;
            manager.interval = uploadParam.interval;
            manager.ip = (uploadParam.ip);
            manager.isp = uploadParam.isp;
            manager.province = uploadParam.province;
            EZDcLogPresenter.getInstance().init(getContext(), true, uploadParam.address);
        }
    }

    /**
     * Counts every non-zero byte and decodes that many bytes from the start with the platform
     * charset. For a zero-padded id buffer such as 'a','b',0,0 the count is 2 and the result is
     * "ab".
     */
    private String byteToString(byte[] bytes) {
        int i = 0;
        for (byte b : bytes) {
            if (b != 0) i++;
        }
        String s = new String(bytes, 0, i);
        return s;
    }

    /**
     * MAIN maps to the big-video stream and SUB to the small one. Any other stream type falls
     * through and returns BAV_STREAM_INVALID.
     */
    private ConstVideoMeeting.StreamState getStreamState(EZRtcParam.StreamType streamType) {
        ConstVideoMeeting.StreamState state = ConstVideoMeeting.StreamState.BAV_STREAM_INVALID;
        switch (streamType) {
            case MAIN:
                state = ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO;
                break;
            case SUB:
                state = ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO;
                break;
        }
        return state;
    }

    /**
     * Resolves a client id to a user id. The local client returns localUserId; any other id is
     * found by a linear scan of the user map. Unknown ids give an empty string, not null, so
     * callers check isEmpty() and callbacks may receive "".
     */
    private String getUserId(int uClientId) {
        //本地用户
        if (localClientId != uClientId) {
            for (Map.Entry<String, Integer> m : mClientMap.entrySet()) {
                if (m.getValue() == uClientId) {
                    return m.getKey();
                }
            }
            return "";
        } else {
            return localUserId;
        }
    }

    private void initNetInfo() {
    }

    /**
     * Passes 0 to the engine config when auto-subscribe is on and 1 when it is off.
     */
    public void autoSubscribeAudio(boolean flag) {
        LogUtil.i("EZRTC", "autoSubscribeAudio enable:" + flag);
        EZGlobalSDK.setBavConfig(7, flag ? 0 : 1);
    }

    /**
     * Resets state to INIT before the engine calls, then asks for statistics before the meeting is
     * dissolved.
     */
    public void dissolveRoom() {
        this.state = EZRtcParam.State.INIT;
        mMeeting.getStatistics();
        mMeeting.dissolveMeeting();
    }

    /**
     * Shared by subScribe and setScreenShareWindow. It times the engine subscribe call and reports
     * it as "subscribe" or "unsubscribe", with the stream state's numeric value as media type and
     * uId as peer.
     */
    private void meetingSubScribe(String uId, int uClientId, ConstVideoMeeting.StreamState bavLocalStreamState, boolean bAdd) {
        long startTime = System.currentTimeMillis();
        mMeeting.subScribe(uClientId, bavLocalStreamState, bAdd);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, bAdd ? "subscribe" : "unsubscribe", System.currentTimeMillis() - startTime, null,
                ERTCEventSubscribe.getInstance()
                        .setMediaType(bavLocalStreamState.getValue())
                        .setPeerID(uId));
    }

    /**
     * Synchronized on this instance, so server queries from enterRoom, queryConferenceInfo and
     * other callers run one at a time; it blocks for the duration of the network call.
     */
    private synchronized EZRtcInfo.EZRtcInfoData queryConferenceInfoInternal(String appId, String roomId, String userId, String ticket) throws BaseException {
        return EzRtcAPI.getInstance().queryConferenceInfo(getContext(), appId, roomId, userId, ticket);
    }

    public static void setLogPrintEnable(boolean enable) {
        EZGlobalSDK.setLogPrintEnable(enable);
    }

    /**
     * Reports the applied profile with bitrate as bps/1024; for example, bps 1024000 is logged as
     * 1000.
     */
    private void setVideoConfig(VideoConfiguration videoConfiguration) {
        long startTime = System.currentTimeMillis();
        mMeeting.setVideoConfig(videoConfiguration);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "video_profile", System.currentTimeMillis() - startTime, null,
                ERTCEventVideoProfile.getInstance()
                        .setCodec("video/avc")
                        .setResolution(videoConfiguration.width + "x" + videoConfiguration.height)
                        .setBitrate(videoConfiguration.bps / 1024)
                        .setFramerate(videoConfiguration.fps));
    }

    private void startAudio() {
        long startTime = System.currentTimeMillis();
        mMeeting.startAudio();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "open_device", System.currentTimeMillis() - startTime, null,
                ERTCEventOpenDevice.getInstance().setDeviceType(2).setDeviceName("microphone"));
    }

    private void startVideo() {
        long startTime = System.currentTimeMillis();
        mMeeting.startVideo();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "open_device", System.currentTimeMillis() - startTime, null,
                ERTCEventOpenDevice.getInstance().setDeviceType(1).setDeviceName("camera"));
    }

    private void stopAudio() {
        long startTime = System.currentTimeMillis();
        mMeeting.stopAudio();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "close_device", System.currentTimeMillis() - startTime, null,
                ERTCEventCloseDevice.getInstance().setDeviceType(2).setDeviceName("microphone"));
    }

    /**
     * Besides stopping capture, detaches the local view by passing a null surface, so
     * enableLocalVideo(true) later needs setLocalView again for a preview.
     */
    private void stopVideo() {
        long startTime = System.currentTimeMillis();
        mMeeting.stopVideo();
        mMeeting.setLocalView(null);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "close_device", System.currentTimeMillis() - startTime, null,
                ERTCEventCloseDevice.getInstance().setDeviceType(1).setDeviceName("camera"));
    }

    /**
     * Reads the three intensities only when enabling. Both callers create beautyParam before this
     * runs, so it is never null here.
     */
    private void submitBeautyEvent(boolean enable) {
        EZDcLogEventPresenter.getInstance().submitEvent(getContext(),
                enable ? "open_beauty" : "close_beauty", 0, null,
                enable ? ERTCEventBeauty.getInstance()
                        .setRuddynessLevel(beautyParam.ruddyIntensity)//红润度
                        .setWhitenessLevel(beautyParam.whitenessIntensity)//美白
                        .setSmoothnessLevel(beautyParam.smoothnessIntensity)//磨皮
                        : ERTCEventBeauty.getInstance()
        );
    }

    /**
     * Registers this object as PCM listener, so onPCMCallback forwards data; passing false removes
     * it.
     */
    public void enableAudioDataCallback(boolean enable) {
        mMeeting.setOnPCMListener(enable ? this : null);
    }

    public void enableAudioVolumeEvaluation(int interval) {
        mMeeting.enableAudioVolumeEvaluation(interval);
    }

    public synchronized void enableDualVideoStreamMode(boolean enable) {
        mMeeting.enableDualVideoStreamMode(enable);
        LogUtil.i("EZRTC", "enableDualVideoStreamMode enable:" + enable);
    }

    /**
     * Only records the choice. It takes effect the next time setAudioEncodeType runs: from the
     * room-id enterRoom, from onBavGrayParam, or from a direct call.
     */
    public void enableHardAec(boolean enable) {
        isCustomAecSet = true;
        customAecSet = enable;
    }

    /**
     * The call-state manager is told about every request first. While a call is active it returns
     * 0 without storing the flag or touching the microphone. Enabling before SUCCEED stores the
     * flag and returns -1, and onJoinSucceed later starts audio. Disabling always stops audio and
     * returns 0.
     */
    public synchronized int enableLocalAudio(boolean bEnable) {
        mCallState.onRoomMicroStateChanged(bEnable);
        if (mCallState.isOnCalling()) {
            LogUtil.w("EZRTC", "enableLocalAudio isOnCalling");
            return 0;
        }
        this.enableLocalAudio = bEnable;
        if (bEnable) {
            if (state == EZRtcParam.State.SUCCEED) {
                LogUtil.i("EZRTC", "enableLocalAudio startAudio");
                startAudio();
                return 0;
            } else {
                LogUtil.e("EZRTC", "enableLocalAudio state != SUCCEED");
                return -1;
            }
        } else {
            LogUtil.i("EZRTC", "enableLocalAudio stopAudio");
            stopAudio();
            return 0;
        }
    }

    /**
     * Has no call-state check, unlike enableLocalAudio. Enabling before SUCCEED returns -1 but the
     * stored flag lets onJoinSucceed start the camera; disabling stops capture and clears the
     * local view in any state.
     */
    public int enableLocalVideo(boolean bEnable) {
        this.enableLocalVideo = bEnable;
        if (bEnable) {
            if (state == EZRtcParam.State.SUCCEED) {
                startVideo();
                LogUtil.i("EZRTC", "enableLocalVideo startVideo");
                return 0;
            } else {
                LogUtil.e("EZRTC", "enableLocalVideo state != SUCCEED :" + state.name());
                return -1;
            }
        } else {
            stopVideo();
            LogUtil.i("EZRTC", "enableLocalVideo stopVideo");
            return 0;
        }
    }

    /**
     * Reports the request to the call-state manager first, which keeps it. While a call is active
     * the engine is not changed.
     */
    public void enableRoomSound(boolean isEnable) {
        mCallState.onRoomSoundChanged(isEnable);
        if (mCallState.isOnCalling()) {
            LogUtil.i("EZRtcCallStatusImpl", "enableRoomSound isOnCalling");
            return;
        }
        LogUtil.i("EZRtcCallStatusImpl", "enableRoomSound: " + isEnable);
        mMeeting.enableRoomSound(isEnable);
    }

    /**
     * Sets INIT before leaving so later enable calls are refused. The room id is reported as both
     * name and id in the quit event.
     */
    public void exitRoom() {
        this.state = EZRtcParam.State.INIT;
        long startTime = System.currentTimeMillis();
        mMeeting.exitMeeting();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "quit_room", System.currentTimeMillis() - startTime, null,
                ERTCEventQuitRoom.getInstance().setRoomName(roomId)
                        .setRoomID(roomId));
    }

    public void forceCloseOtherScreenShare() {
        mMeeting.forceCloseOtherScreenShare();
    }

    public EZRtcParam.CameraParam getCameraParam() {
        return this.cameraParam;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Returns 0 for a user not in the map, without asking the engine.
     */
    public int getDecodeEngine(String userId) {
        Integer userCId = mClientMap.get(userId);
        if (userCId != null) {
            return mMeeting.getDecodeEngine(userCId);
        }
        return 0;
    }

    public float getLastScale(int uClientId, int bigOrSmall) {
        return mMeeting.getLastScale(uClientId, bigOrSmall);
    }

    /**
     * The engine's integer result is turned into a boolean: only 1 counts as success.
     */
    public void initShareScreen(String ShareName, final OnApplyResultListener onApplyResultListener) {
        mMeeting.initShareScreen(ShareName, result -> onApplyResultListener.onResult(result == 1));
    }

    /**
     * Last time an onDisplay report was made per user, used to space reports at least one second
     * apart; entries are dropped in onQuitRoom.
     */
    public Map<String, Long> clientDisplayTimeMap = new HashMap<>();

    /**
     * audioCallBack
     */
    private int audioChannel = 0;
    /**
     * Set by onAudioFormat and passed with each PCM buffer. Both stay 0 until the engine first
     * reports a format.
     */
    private int audioSampleRate = 0;

    @Override
    public void onAudioFormat(int samplerate, int channel) {
        audioChannel = channel;
        audioSampleRate = samplerate;
    }

    @Override
    public void onBadNet(int level, int reason) {

    }

    /**
     * Parses a JSON array of typed messages. Reconnect and rejoin messages are forwarded one by
     * one as they are met. Permission messages are collected and delivered in one list after the
     * loop. Subscribe-result messages are forwarded one by one. Unknown types are skipped, and
     * unparsable JSON yields a null list and ends the method.
     */
    @Override
    public void onBavClientTransparent(String msg) {
        LogUtil.i(TAG, "onBavClientTransparent data:" + msg);
        List<EZRtcBavClientTransparent> list = GsonUtils.fromJson(msg, new TypeToken<List<EZRtcBavClientTransparent>>() {
        }.getType());
        if (list == null) {
            LogUtil.i(TAG, "onBavClientTransparent list is null");
            return;
        }
        List<EZRtcSubscribePermission> permissionList = null;
        for (EZRtcBavClientTransparent item : list) {
            int type = item.type;
            if (type == EZRtcParam.TransparentType.RECONNECT_STATICS.value) {
                if (this.callback != null) {
                    this.callback.onBavClientReconnect(item.payload);
                }
                continue;
            }
            if (type == EZRtcParam.TransparentType.REMOTE_REJOIN.value) {
                if (this.callback != null) {
                    this.callback.onBavRemoteReconnect(item.payload);
                }
                continue;
            }
            if (type == EZRtcParam.TransparentType.SUBSCRIBE_PERMISSION.value) {
                // The payload is re-serialized with Gson and parsed again into the typed class; a
                // null result skips only that entry.
                EZRtcSubscribePermissionInfo data = GsonUtils.fromJson(GsonUtils.toJson(item.payload), EZRtcSubscribePermissionInfo.class);
                if (data == null) {
                    continue;
                }
                if (permissionList == null) {
                    permissionList = new ArrayList<>();
                }
                // The subscriber's client id is turned into a user id, which is empty for clients
                // not in the user map.
                permissionList.add(new EZRtcSubscribePermission(
                        getUserId(data.getSubClientId())
                        , data.getVideoStream(), data.getAudioStream(), data.getScreenStream()));
            } else if (type == EZRtcParam.TransparentType.SUBSCRIBE_RESULT.value) {
                EZRtcSubscribeResultInfo data = GsonUtils.fromJson(GsonUtils.toJson(item.payload), EZRtcSubscribeResultInfo.class);
                if (data == null) {
                    continue;
                }
                if (this.callback != null) {
                    this.callback.onSubscribeResult(
                            getUserId(data.getSubClientId()),
                            data.getUserStreamType(), data.getCode());
                }
            }
        }
        // The permission callback fires only if at least one permission entry was parsed, and once
        // per message, not per entry.
        if (this.callback != null && permissionList != null && !permissionList.isEmpty()) {
            this.callback.onUserSubscribePermission(permissionList);
        }

    }

    /**
     * Applies server-pushed audio tuning in three steps: the encode settings, then the soft AEC
     * parameters, then the AGC parameters. Any exception, including a null strategy or AGC
     * section, goes to the catch and skips the steps after it, so parameters already applied stay.
     */
    @Override
    public void onBavGrayParam(String grayParam) {
        try {
            LogUtil.i("EZRTC", "onBavGrayParam AECParam data:" + grayParam);
            adapterStrategy = GsonUtils.fromJson(grayParam, EZRtcAdapterStrategy.class);
            EZRtcAdapterStrategy.AudioAptStrategy audioAptStrategy = adapterStrategy.getAudioAptStrategy();
            EZRtcAdapterStrategy.AudioAptStrategy.AudioAec audioAec = audioAptStrategy.getAudioAec();
            EZRtcAdapterStrategy.AudioAptStrategy.AudioAgc audioAgc = audioAptStrategy.getAudioAgc();
            EZRtcAdapterStrategy.AudioAptStrategy.AudioAnr audioAnr = audioAptStrategy.getAudioAnr();
            boolean isAec = false;
            // AEC is turned on when the config reports isSoft equal to 0. A missing AEC section
            // leaves it off, unless enableHardAec has set an override.
            if (audioAec != null && audioAec.getIsSoft() == 0) {
                isAec = true;
            }
            // The -1 defaults tell setAudioEncodeType to leave ANR unset when the config has no
            // ANR section.
            int anrInput = -1;
            int anrLevel = -1;
            if (audioAnr != null) {
                anrInput = audioAnr.model;
                anrLevel = audioAnr.level;
            }
            LogUtil.i("EZRTC", "setAudioEncodeType anrInput:" + anrInput + " anrLevel:" + anrLevel + " isAec:" + isAec);
            setAudioEncodeType(
                    anrInput, anrLevel, isAec
            );
            if (audioAec != null) {
                EZRtcAdapterStrategy.AudioAptStrategy.AudioAec.SoftPram softPram = audioAec.getSoftPram();
                if (softPram != null) {
                    AECParam aecParam = new AECParam();
                    aecParam.mDLFReq = softPram.getD_LFREQ();
                    aecParam.mDHFReq = softPram.getD_HFREQ();
                    aecParam.mPLFReq = softPram.getP_LFREQ();
                    aecParam.mPHFReq = softPram.getP_HFREQ();
                    aecParam.mSHFReq = softPram.getS_HFREQ();
                    aecParam.mSLFReq = softPram.getS_LFREQ();
                    aecParam.mAECLevel = softPram.getAECLEVEL();
                    aecParam.mANRLevel = softPram.getANRLEVE();
                    aecParam.mRefLen = softPram.getREFLEN();
                    LogUtil.i("EZRTC", "onBavGrayParam setAECParam");
                    mMeeting.setAECParam(aecParam);
                }
            }
            EZRtcAdapterStrategy.AudioAptStrategy.AudioAgc.SoftPram softPram = audioAgc.getSoftPram();
            if (softPram != null) {
                AGCParam aecParam = new AGCParam();
                aecParam.agc_gain_level = softPram.agc_gain_level;
                aecParam.agc_mode = softPram.agc_mode;
                aecParam.agc_noise_level = softPram.agc_noise_level;
                aecParam.agc_limit_flag = softPram.agc_limit_flag;
                aecParam.agc_max_gain = softPram.agc_max_gain;
                aecParam.agc_begin_first_flag = softPram.agc_begin_first_flag;
                aecParam.agc_silence_level = softPram.agc_silence_level;
                aecParam.agc_speed_level = softPram.agc_speed_level;
                LogUtil.i("EZRTC", "onBavGrayParam AGCParam");
                mMeeting.setAGCParam(aecParam);
            }
        } catch (Exception e) {
            // Failures are only printed, so a bad config leaves earlier engine settings in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onClientAudioAvailable(BavClientAudioAvailable bavClientAudioAvailable) {


        // Forwards both the raw availability value and a flag that is true only when the value is
        // 1.
        if (this.callback != null) {
            String userId = getUserId(bavClientAudioAvailable.m_uClientId);
            this.callback.onClientAudioAvailable(userId,
                    bavClientAudioAvailable.m_sAvailable == 1, bavClientAudioAvailable.m_sAvailable);
        }
    }

    @Override
    public void onClientNetQuality(int uClientId, ConstVideoMeeting.NetQuality up, ConstVideoMeeting.NetQuality down) {
        if (this.callback != null) {
            String userId = getUserId(uClientId);
            this.callback.onClientNetQuality(userId, up, down);
        }
    }

    @Override
    public void onClientUpdated(BavClientJoinInfo bavClientJoinInfo) {

    }


    @Override
    public void onClientVideoAvailable(BavClientVideoAvailable bavClientVideoAvailable) {
        if (this.callback != null) {
            String userId = getUserId(bavClientVideoAvailable.m_uClientId);
            this.callback.onClientVideoAvailable(userId, bavClientVideoAvailable.m_sAvailable);
        }
    }

    @Override
    public void onClientVolume(int uClientId, int iVolume) {
        if (this.callback != null) {
            String userId = getUserId(uClientId);
            this.callback.onUserVolume(userId, iVolume);
        }
    }

    //实时音量列表
    @Override
    public void onClientVolumeList(int[] uClientIdArr, byte[] iVolumeArr, int iArrLen, int iVolumeSum) {
        // Builds one list per engine report, with one entry for each id that resolves to a
        // non-empty user id; the local client resolves through getUserId. Unresolved ids are
        // dropped, so the list may be shorter than iArrLen. The total volume is passed through as
        // given.
        if (this.callback != null) {
            ArrayList<RTCConstant.AudioVolumeInfo> list = new ArrayList();
            for (int i = 0; i < iArrLen; i++) {
                String userId = getUserId(uClientIdArr[i]);
                RTCConstant.AudioVolumeInfo item = null;
                if (!userId.isEmpty()) {
                    item = new RTCConstant.AudioVolumeInfo(userId, iVolumeArr[i]);
                } else if (uClientIdArr[i] == localClientId) {
                    //本地用户
                    item = new RTCConstant.AudioVolumeInfo(localUserId, iVolumeArr[i]);

                }
                if (item != null) {
                    list.add(item);
                }
            }
            this.callback.onUserVolumeList(list, iVolumeSum);
        }
    }

    /**
     * Reports at most once per second per user. The first frame only records the time. A later
     * frame reports the elapsed time and resets the mark when at least 1000 ms have passed: a mark
     * of 10000 with a frame at 10400 reports nothing, and one at 11200 reports 1200. Unknown
     * clients are ignored.
     */
    @Override
    public void onDisplay(int clientId, int len) {
        if (this.callback != null) {
            String userId = getUserId(clientId);
            if (userId.isEmpty()) {
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            if (clientDisplayTimeMap.containsKey(userId)) {
                long s = currentTimeMillis - clientDisplayTimeMap.get(userId);
                if (s >= 1000) {
                    this.callback.onDisplayLoadingState(userId, s);
                    clientDisplayTimeMap.put(userId, currentTimeMillis);
                }
            } else {
                clientDisplayTimeMap.put(userId, currentTimeMillis);
            }
        }
    }

    /*
     * 重要错误回调
     * */
    @Override
    public void onError(int errorCode) {
        // Only codes above 50000 mark the connection FAILED; every code, large or small, is still
        // forwarded to the callback.
        if (errorCode > 50000) {
            this.state = EZRtcParam.State.FAILED;
        }
        if (this.callback != null) {
            callback.onError(errorCode);
        }
    }

    @Override
    public void onFirstFrameDisplayed(int width, int height, int clientId) {
        LogUtil.i("TextureOnTouchListener", "onFirstFrameDisplayed " + clientId + "width:" + width + " height:" + height);
        if (this.callback != null) {
            // A fresh share info replaces the previous one on each share first frame. Remote size
            // is stored only if the user already has an info entry from onJoinRoom.
            if (clientId == 0) {
                // clientId 0 is the screen share stream
                shareEZRtcClientInfo = new EZRtcClientInfo();
                shareEZRtcClientInfo.videoWidth = width;
                shareEZRtcClientInfo.videoHeight = height;
                this.callback.onShareFirstFrameDisplayed(width, height);
            } else {
                String userId = getUserId(clientId);
                this.callback.onFirstFrameDisplayed(width, height, userId);
                EZRtcClientInfo info = this.clientInfoMap.get(userId);
                if (info != null) {
                    info.videoWidth = width;
                    info.videoHeight = height;
                }
            }
        }
    }

    @Override
    public void onForceStopShareScreen() {
        if (this.callback != null) {
            this.callback.onForceStopShareScreen();
        }
    }

    public Map<String, EZRtcClientInfo> clientInfoMap = new HashMap<>();

    /**
     * Records the joining user's id-to-client mapping and a blank info entry, replacing any
     * earlier entry for the same id, then sets an engine config value of 10 to 1 before telling
     * the callback.
     */
    @Override
    public void onJoinRoom(BavClientJoinInfo bavClientJoinInfo) {
        String customId = byteToString(bavClientJoinInfo.m_sCustomId);
        mClientMap.put(customId, bavClientJoinInfo.m_uClientId);
        clientInfoMap.put(customId, new EZRtcClientInfo());
        EZGlobalSDK.setBavConfig(10, 1);
        if (callback != null) {
            callback.onUserJoinRoom(customId);
        }
    }

    /**
     * SUCCEED is set before starting devices, because startVideo and startAudio run the deferred
     * requests stored by enableLocalVideo and enableLocalAudio while still joining. The callback
     * is told last, so devices are already starting when it runs.
     */
    @Override
    public void onJoinSucceed() {
        this.state = EZRtcParam.State.SUCCEED;
        if (this.enableLocalVideo) {
            startVideo();
        }
        if (this.enableLocalAudio) {
            startAudio();
        }
        if (callback != null) {
            callback.onJoinSucceed();
        }
    }

    public EZRtcClientInfo shareEZRtcClientInfo;

    @Override
    public void onLocalAudioStats(BavClientSBavLocalAudioStats localAudioStats) {
        if (this.callback != null) {
            this.callback.onLocalAudioStats(localAudioStats);
        }
    }

    @Override
    public void onLocalVideoStats(BavClientSBavLocalVideoStats bavClientSBavLocalVideoStats, int localStreamType, int prifileId) {
        if (this.callback != null) {
            this.callback.onLocalVideoStats(bavClientSBavLocalVideoStats, localStreamType, prifileId);
        }
    }

    /**
     * Being moved out counts as a failed connection, so enable calls return -1 until the next
     * successful join.
     */
    @Override
    public void onMoveOut(ConstVideoMeeting.MoveRoomReason era) {
        this.state = EZRtcParam.State.FAILED;
        if (this.callback != null) {
            this.callback.onMoveOut(era);
        }
    }

    @Override
    public void onNetStatistics(BavClientStatistics bavClientStatistics) {

    }

    @Override
    public void onNotify(int nActionID) {
        // Only action ids strictly between 10000 and 30000 reach the callback, and they arrive
        // through onError without changing state.
        if (nActionID > 10000 && nActionID < 30000) {
            if (this.callback != null) {
                this.callback.onError(nActionID);
            }
        }
    }

    /**
     * Sample rate and channel count are the values last stored by onAudioFormat.
     */
    @Override
    public void onPCMCallback(byte[] bytes, int iLen) {
        if (this.callback != null) {
            this.callback.onPCMData(bytes, iLen, audioSampleRate, audioChannel);
        }
    }

    /**
     * Removes the user from all three maps before notifying. For an unknown client the user id is
     * empty, nothing is removed, and the callback still gets "".
     */
    @Override
    public void onQuitRoom(int i, int uClientId) {
        String userId = getUserId(uClientId);
        mClientMap.remove(userId);
        clientInfoMap.remove(userId);
        clientDisplayTimeMap.remove(userId);
        if (callback != null) {
            callback.onUserQuitRoom(userId);
        }

    }

    @Override
    public void onRcvLog(int size, String str) {
        if (logCallback != null) {
            logCallback.onRecvLog(str);
        }
    }

    @Override
    public void onRecvCustomMsg(int uClientId, byte[] bytes, int len) {
        if (this.callback != null) {
            String userId = getUserId(uClientId);
            this.callback.onRecvCustomMsg(userId, bytes, len);
        }
    }

    @Override
    public void onRemoteAudioStats(BavClientSBavRemoteAudioStats bavClientSBavRemoteAudioStats) {
        if (this.callback != null) {
            String userId = getUserId(bavClientSBavRemoteAudioStats.clientId);
            this.callback.onRemoteAudioStats(userId, bavClientSBavRemoteAudioStats);
        }
    }

    @Override
    public void onRemoteVideoStats(BavClientSBavRemoteVideoStats bavClientSBavRemoteVideoStats, int videoIndex, int width) {
        if (this.callback != null) {
            String userId = getUserId(bavClientSBavRemoteVideoStats.clientId);
            this.callback.onRemoteVideoStats(userId, bavClientSBavRemoteVideoStats,videoIndex,width);
        }
    }

    /**
     * Passes the screen-capture permission result to the engine. The event reads
     * screenEncodeParam, so setScreenShareEncodeParam must run first.
     */
    public void onScreenShareActivityResult(int requestCode, int resultCode, Intent data, Service service) {
        long startTime = System.currentTimeMillis();
        mMeeting.onActivityResult(requestCode, resultCode, data, service);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "start_screenshot", System.currentTimeMillis() - startTime, null,
                ERTCEventStartScreenshot.getInstance()
                        .setCodec("video/avc")
                        .setResolution(screenEncodeParam.width + "x" + screenEncodeParam.height)
                        .setBitrate(screenEncodeParam.bitrate / 1024)
                        .setFramerate(screenEncodeParam.fps));
    }

    @Override
    public void onShareStateChange(BavClientShareAvailable bavClientShareAvailable) {
        if (this.callback != null) {
            String userId = getUserId(bavClientShareAvailable.m_uClientId);
            LogUtil.i("share", "ClientId:" + bavClientShareAvailable.m_uClientId + "userId:" + userId);
            callback.onShareStateChanged(userId, bavClientShareAvailable.m_sAvailable == 1);
        }
    }

    /**
     * Runs the server query synchronously, hands the conference info to cb on the calling thread
     * if one is given, and also returns it. Unlike the room-id enterRoom, this does not store
     * rtcInfo.
     */
    public synchronized EZRtcConferenceInfo queryConferenceInfo(String appId, String roomId, String customId, String ticket, RTCCallBack<EZRtcConferenceInfo> cb) throws BaseException {
        EZRtcInfo.EZRtcInfoData info = queryConferenceInfoInternal(appId, roomId, customId, ticket);
        if (cb != null) {
            cb.invoke(info.getConferenceInfos());
        }
        return info.getConferenceInfos();
    }

    /**
     * 切换远端用户订阅的大小流
     *
     * @param userId
     * @param streamType
     */
    public void reSubscribeStream(String userId, EZRtcParam.StreamType streamType) {
        // Switches an already subscribed user between big and small video streams. Unknown users
        // are logged and skipped without an event.
        ConstVideoMeeting.StreamState localStreamState = getStreamState(streamType);
        Integer userCId = mClientMap.get(userId);
        LogUtil.i("EZRTC", "EZRtc reSubscribeStream userId" + userId + " streamType:" + streamType.name() + " client:" + userCId);
        if (userCId != null) {
            long startTime = System.currentTimeMillis();
            mMeeting.reSubscribeStream(userCId, localStreamState);
            EZDcLogEventPresenter.getInstance().submitEvent(mContext, "switch_stream", System.currentTimeMillis() - startTime, null,
                    ERTCEventSwitchStream.getInstance().setMediaType(streamType.value)
                            .setPeerID(userId));
        }

    }

    public void refreshWindow(int bDelete) {
        mMeeting.refreshWindow(bDelete);
    }

    public void release() {
        this.beautyParam = null;
        mMeeting.release();
        mCallState.release();
    }

    public void requestShareScreenPermission(Activity activity, int cameraid) {
        mMeeting.requestShareScreenPermission(activity, cameraid);
    }

    /**
     * Restores the default zoom by sending scale 1.0 with a zero center and zero screen size.
     */
    public int resetZoomScale(int uClientId, int iRegionId) {
        return mMeeting.zoomScale(uClientId, iRegionId, 1.0F, 0, 0, 0, 0);
    }

    public int sendCustomMsg(String data) {
        return this.mMeeting.sendCustomMsg(data);
    }

    public void setAudioCodeType(RTCConstant.ErtcAudioCodeType audioCodeType) {
        this.audioCodeType = audioCodeType;
    }

    /**
     * Builds and applies an audio configuration. A user AEC override from enableHardAec replaces
     * isAec. ANR is set only when both values differ from -1. The codec is the one from
     * setAudioCodeType, or OPUS when none was set.
     */
    public void setAudioEncodeType(int anrInput, int anrLevel, boolean isAec) {
        AudioConfiguration.Builder builder = new AudioConfiguration.Builder();
        if (isCustomAecSet) {
            LogUtil.i("EZRTC", "setAudioEncodeType 获取用户AEC配置 customAecSet:" + customAecSet + " isAec:" + isAec);
            isAec = customAecSet;
        }
        builder.setAec(isAec);
        if (anrInput != -1 && anrLevel != -1) {
            AudioConfiguration.ANRParam param = new AudioConfiguration.ANRParam();
            param.inout = anrInput;
            param.level = anrLevel;
            builder.setAnrParam(param);
        }
        if (this.audioCodeType != null) {
            builder.setAudioType(this.audioCodeType.getValue());
            LogUtil.i("EZRTCImpl", "setAudioEncodeType AECParam type:" + this.audioCodeType.getValue() + " isAec:" + isAec);
        } else {
            builder.setAudioType(RTCConstant.ErtcAudioCodeType.OPUS.getValue());
            LogUtil.i("EZRTCImpl", "setAudioEncodeType AECParam type:" + 1 + " isAec:" + isAec);
        }
        mMeeting.setAudioConfiguration(builder.build());
    }

    /**
     * The first call creates parameters with all intensities at 0, so enabling alone applies no
     * smoothing, whitening or ruddiness until setBeautyParam runs.
     */
    public void setBeautyEnable(boolean isEnable) {
        if (beautyParam == null) {
            beautyParam = new BeautyParams();
            beautyParam.whitenessIntensity = 0;
            beautyParam.smoothnessIntensity = 0;
            beautyParam.ruddyIntensity = 0;
        }
        beautyParam.enable = isEnable;
        mMeeting.setBeautyParam(beautyParam);
        submitBeautyEvent(isEnable);
    }

    /**
     * Finds the filter whose value matches by a linear scan and applies it. A value with no match
     * does nothing and reports no event. FILTER_NULL is reported as "close_beauty".
     */
    public void setBeautyFilter(int value, float intensity) {
        FilterType[] filters = FilterType.values();
        for (FilterType e : filters) {
            if (e.getValue() == value) {
                mMeeting.setFilter(e, intensity);
                boolean enable = value != FilterType.FILTER_NULL.getValue();
                EZDcLogEventPresenter.getInstance().submitEvent(getContext(),
                        enable ? "open_beauty" : "close_beauty", 0, null,
                        enable ? ERTCEventBeauty.getInstance()
                                .setFilterType(value)//滤镜类型
                                .setFilterValue(intensity)//滤镜强度
                                : ERTCEventBeauty.getInstance()
                );
                break;
            }
        }
    }

    /**
     * Each intensity is clamped to 0..1 before use: 1.4 becomes 1 and -0.2 becomes 0. The first
     * call creates the parameters already enabled, and the event is always reported as
     * "open_beauty".
     */
    public void setBeautyParam(float whitenessIntensity, float smoothnessIntensity, float ruddyIntensity) {
        if (beautyParam == null) {
            beautyParam = new BeautyParams();
            beautyParam.enable = true;
        }
        whitenessIntensity = Math.min(Math.max(whitenessIntensity, 0), 1);
        smoothnessIntensity = Math.min(Math.max(smoothnessIntensity, 0), 1);
        ruddyIntensity = Math.min(Math.max(ruddyIntensity, 0), 1);
        beautyParam.whitenessIntensity = whitenessIntensity;
        beautyParam.smoothnessIntensity = smoothnessIntensity;
        beautyParam.ruddyIntensity = ruddyIntensity;
        mMeeting.setBeautyParam(beautyParam);
        submitBeautyEvent(true);
    }

    /**
     * Stores the camera settings for later use by setVideoEncodeParam. The preview size is set
     * only if encode parameters already exist, passing height before width. Either call order ends
     * with a preview configured once both have run.
     */
    public void setCameraParameters(EZRtcParam.CameraParam cameraParam) {
        this.cameraParam = cameraParam;
        CameraConfiguration.Builder builder = new CameraConfiguration.Builder()
                .setFacing(cameraParam.front ? CameraConfiguration.Facing.FRONT : CameraConfiguration.Facing.BACK)
                .setOrientation(cameraParam.portrait ? CameraConfiguration.Orientation.PORTRAIT : CameraConfiguration.Orientation.LANDSCAPE)
                .setFps(cameraParam.fps);
        if (this.encodeParam != null) {
            builder.setPreview(this.encodeParam.height, this.encodeParam.width);
        }
        CameraConfiguration config = builder.build();
        mMeeting.setPreviewConfig(config);
    }

    /**
     * Wraps the caller's callback so the engine gets its own interface type. Null removes any
     * texture callback.
     */
    public void setCameraTextureCallback(RTCPreviewTextureCallBack rtcPreviewTextureCallBack) {
        if (rtcPreviewTextureCallBack != null) {
            mMeeting.setCameraTextureCallback(new EZVideoMeeting.OnCameraTextureCallback() {
                @Override
                public int onPreviewTexture(int i) {
                    return rtcPreviewTextureCallBack.onPreviewTexture(i);
                }
            });
        } else {
            mMeeting.setCameraTextureCallback(null);
        }

    }

    public void setDebugAudioFilePath(String file) {
        this.debugAudioFilePath = file;
    }

    public void setDebugVideoFilePath(String file) {
        this.debugVideoFilePath = file;
    }

    /**
     * Fixed zeros fill the first two engine arguments; only the rectangle comes from the caller.
     */
    public int setDisplayRegion(int left, int top, int right, int bottom) {
        return mMeeting.setDisplayRegion(0, 0, left, top, right, bottom);
    }

    public void setHardDecodePriority(boolean enable) {
        EZVideoMeeting.setHardDecodePriority(enable);
    }

    /**
     * The region id is passed through unchanged; stopVideo clears this view, so it must be set
     * again after video is re-enabled.
     */
    public void setLocalView(Surface localSurfaceView, int uOptionID, Activity context) {
        LogUtil.i("EZRTC", "EZRtc setLocalView surface" + localSurfaceView + " regionId:" + uOptionID);
        mMeeting.setLocalView(localSurfaceView, uOptionID, context);
    }

    // 设置日志的接收
    public void setLogCallback(EZRtcLogCallback callback) {
        // Registers this object with the engine, which then passes received log text on to the
        // given callback. A null callback keeps the engine registration, and logs are then dropped
        // in onRcvLog.
        logCallback = callback;
        mMeeting.setLogCallback(this);
    }

    /**
     * Matches levels by numeric value. A level with no engine counterpart leaves the engine level
     * unchanged.
     */
    public void setLogLevelDebug(RTCConstant.BavLogLevel logLevel) {
        for (ConstVideoMeeting.BavLogLevel level : ConstVideoMeeting.BavLogLevel.values()) {
            if (level.getValue() == logLevel.getValue()) {
                mMeeting.setBavLogLevel(level);
            }
        }
    }

    /**
     * Registers this object with the engine again and keeps the app's callback; every forwarding
     * method checks it for null, so a null callback drops events.
     */
    public void setMsgCallback(EZRtcCallback callback) {
        this.callback = callback;
        mMeeting.setMsgCallBack(this);
    }

    public void setNetworkChange(int networktype) {
        EZGlobalSDK.setNetworkChange(networktype);
    }

    public void setQualityInterval(int interval) {
        EZVideoMeeting.setQualityIntervalByMs(interval);
    }


    /**
     * Mode 0 and any value other than 1 give FILL; 1 gives FIT. Unknown users are ignored.
     */
    public void setRemoteRenderMode(String userId, int mode) {
        Integer cId = mClientMap.get(userId);
        ConstVideoMeeting.ScaleType scaleType = ConstVideoMeeting.ScaleType.PLAYM4_ENUM_SCALE_FILL;
        if (mode != 0) {
            if (mode == 1) {
                scaleType = ConstVideoMeeting.ScaleType.PLAYM4_ENUM_SCALE_FIT;
            }
        }

        if (cId != null) {
            mMeeting.setRemoteScaleType(cId, scaleType);
        }
    }

    /**
     * Attaches or clears the surface for a known user in the given region. Unknown users and
     * exceptions are ignored.
     */
    public void setRemoteView(Surface remoteSurfaceView, String userId, int uOptionID) {
        try {
            Integer cId = mClientMap.get(userId);
            LogUtil.i("EZRTC", "EZRtc setRemoteView surface " + remoteSurfaceView + " userId" + userId + " regionId:" + uOptionID + " client:" + cId);
            if (cId != null) {
                mMeeting.setRemoteView(remoteSurfaceView, cId, uOptionID);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Adds the user to the region-0 list and subscribes the chosen stream when a surface is given.
     * With a null surface the user leaves the list and is unsubscribed only if the region-1 view
     * does not still hold them. For example, a user shown in both regions keeps the subscription
     * when only this view is cleared. The view is updated either way.
     */
    public void setRemoteWindow(Surface remoteSurfaceView, String userId, EZRtcParam.StreamType streamType) {
        if (remoteSurfaceView != null) {
            if (!remoteSubScribeList.contains(userId)) {
                remoteSubScribeList.add(userId);
            }
            subScribe(userId, streamType, true);
        } else {
            remoteSubScribeList.remove(userId);
            if (!remoteChangeSubScribeList.contains(userId)) {
                subScribe(userId, streamType, false);
            }
        }
        setRemoteView(remoteSurfaceView, userId, 0);
    }

    /**
     * Mirror of setRemoteWindow for region 1, always using the MAIN stream; it unsubscribes only
     * when the region-0 list no longer holds the user.
     */
    public void setRemoteWindowChange(Surface remoteSurfaceView, String userId) {
        if (remoteSurfaceView != null) {
            if (!remoteChangeSubScribeList.contains(userId)) {
                remoteChangeSubScribeList.add(userId);
            }
            subScribe(userId, EZRtcParam.StreamType.MAIN, true);
        } else {
            remoteChangeSubScribeList.remove(userId);
            if (!remoteSubScribeList.contains(userId)) {
                subScribe(userId, EZRtcParam.StreamType.MAIN, false);
            }
        }
        setRemoteView(remoteSurfaceView, userId, 1);
    }

    /**
     * Stores the parameters for the event in onScreenShareActivityResult, and uses the same
     * bitrate for both bitrate arguments of the share encoder.
     */
    public void setScreenShareEncodeParam(EZRtcParam.ScreenEncodeParam param) {
        this.screenEncodeParam = param;
        VideoConfiguration configuration = new VideoConfiguration.Builder()
                .setMime("video/avc")
                .setBps(param.bitrate, param.bitrate)
                .setFps(param.fps)
                .setIfi(param.ifi)
                .build();
        mMeeting.setShareScreenConfig(configuration);
    }

    /**
     * Client id 0 stands for the screen-share stream, as in onFirstFrameDisplayed, so the
     * subscribe and the view both target id 0 with peer "0". A null surface unsubscribes the
     * stream and clears the view.
     */
    public void setScreenShareWindow(Surface localSurfaceView) {
        if (localSurfaceView != null) {
            screenShareSubscribed = true;
        } else {
            screenShareSubscribed = false;
        }
        meetingSubScribe("0", 0, ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO, localSurfaceView != null);
        mMeeting.setRemoteView(localSurfaceView, 0, 0);
    }

    public void setSensorMode(int value) {
        mMeeting.setSensorMode(value);
    }

    /**
     * Same mode mapping as setRemoteRenderMode, applied to client id 0, the share stream.
     */
    public void setShareScaleType(int mode) {
        ConstVideoMeeting.ScaleType scaleType = ConstVideoMeeting.ScaleType.PLAYM4_ENUM_SCALE_FILL;
        if (mode != 0) {
            if (mode == 1) {
                scaleType = ConstVideoMeeting.ScaleType.PLAYM4_ENUM_SCALE_FIT;
            }
        }
        mMeeting.setRemoteScaleType(0, scaleType);
    }

    public void setSmallVideoEncodeParam(EZRtcParam.EncodeParam encodeParam) {
        // Configures the small stream only; unlike setVideoEncodeParam, nothing is stored for
        // later use. The second bitrate argument is twice the given bitrate.
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().
                setFps(encodeParam.fps).setSize(encodeParam.width, encodeParam.height)
                .setIfi(encodeParam.ifi).setBps(encodeParam.bitrate, encodeParam.bitrate * 2).build();
        long startTime = System.currentTimeMillis();
        mMeeting.setSmallVideoConfig(videoConfiguration);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "video_profile", System.currentTimeMillis() - startTime, null,
                ERTCEventVideoProfile.getInstance()
                        .setCodec("video/avc")
                        .setResolution(videoConfiguration.width + "x" + videoConfiguration.height)
                        .setBitrate(videoConfiguration.bps / 1024)
                        .setFramerate(videoConfiguration.fps));
    }

    /**
     * Speaker routing is reported as device type 3, and as an open or close event depending on the
     * flag.
     */
    public void setSpeakerPhoneOn(boolean bEnable) {
        long startTime = System.currentTimeMillis();
        mMeeting.setSpeakerPhoneOn(bEnable);
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, bEnable ? "open_device" : "close_device", System.currentTimeMillis() - startTime, null,
                bEnable ? ERTCEventOpenDevice.getInstance().setDeviceType(3).setDeviceName("speaker")
                        : ERTCEventCloseDevice.getInstance().setDeviceType(3).setDeviceName("speaker"));
    }

    /**
     * The result handler reads speedTestParam and startSpeedTestStartTime, which startSpeedTest
     * sets. Results are copied field by field into the public type before the listener gets them.
     * Null removes the engine callback.
     */
    public void setSpeedTestListener(RTCSpeedTestListener rtcSpeedTestListener) {
        this.speedTestListener = rtcSpeedTestListener;
        if (rtcSpeedTestListener == null) {
            mMeeting.setSpeedTestCallBack(null);
            return;
        }
        mMeeting.setSpeedTestCallBack((BavClientSpeedTestResult testResult) -> {
            LogUtil.d("EZVideoMeetingImpl", "onSpeedTestResult " + testResult.toJson());
            RTCConstant.SpeedTestResult speedTestResult = new RTCConstant.SpeedTestResult();
            speedTestResult.success = testResult.success;
            speedTestResult.quality = testResult.quality;
            speedTestResult.upLostRate = testResult.upLostRate;
            speedTestResult.downLostRate = testResult.downLostRate;
            speedTestResult.rtt = testResult.rtt;
            speedTestResult.availableUpBandwidth = testResult.availableUpBandwidth;
            speedTestResult.availableDownBandwidth = testResult.availableDownBandwidth;
            speedTestResult.stsConnect = testResult.stsConnect;
            rtcSpeedTestListener.onSpeedTestResult(speedTestResult);
            EZDcLogEventPresenter.getInstance().submitEvent(mContext, "start_quality_check", System.currentTimeMillis() - startSpeedTestStartTime, null,
                    ERTCEventStartQualityCheck.getInstance()
                            .setCheckUpBitrate(speedTestParam.upBandwidth)
                            .setCheckDownBitrate(speedTestParam.downBandwidth)
                            .setCheckTime(speedTestParam.testInterval));
        });
    }

    /**
     * When camera settings exist, the preview is rebuilt with this encode size (height first) and
     * this frame rate. The encoder gets the given bitrate and twice that as its second bitrate
     * argument.
     */
    public void setVideoEncodeParam(EZRtcParam.EncodeParam encodeParam) {
        this.encodeParam = encodeParam;
        if (this.cameraParam != null) {
            CameraConfiguration config = new CameraConfiguration.Builder()
                    .setFacing(this.cameraParam.front ? CameraConfiguration.Facing.FRONT : CameraConfiguration.Facing.BACK)
                    .setOrientation(this.cameraParam.portrait ? CameraConfiguration.Orientation.PORTRAIT : CameraConfiguration.Orientation.LANDSCAPE)
                    .setPreview(encodeParam.height, encodeParam.width)
                    .setFps(encodeParam.fps).build();
            mMeeting.setPreviewConfig(config);
        }
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder().setFps(encodeParam.fps).setSize(encodeParam.width, encodeParam.height).setIfi(encodeParam.ifi).setBps(encodeParam.bitrate, encodeParam.bitrate * 2).build();
        setVideoConfig(videoConfiguration);
    }

    /**
     * Fetches a test ticket and server from the backend, then starts the engine test. When no info
     * comes back nothing starts, and speedTestParam keeps any earlier value. The start time is
     * recorded before the query, so the reported duration includes it.
     */
    public void startSpeedTest(int upBandwidth, int downBandwidth, int testInterval) throws BaseException {
        startSpeedTestStartTime = System.currentTimeMillis();
        EZRtcSpeedTestInfo info = EzRtcAPI.getInstance().querySpeedTestInfo(getContext());
        if (info != null) {
            speedTestParam = new SpeedTestParam();
            speedTestParam.upBandwidth = upBandwidth;
            speedTestParam.downBandwidth = downBandwidth;
            speedTestParam.ticket = info.ticket;
            speedTestParam.stsServer = info.vtmIp;
            speedTestParam.stsPort = info.vtmPort;
            speedTestParam.testInterval = testInterval;
            speedTestParam.extensions = GsonUtils.toJson(new NetLine(
                    NetLineConfigUtils.getNetLineId(getContext())));
            mMeeting.startSpeedTest(speedTestParam);
        }
    }

    public void stopScreenShare() {
        long startTime = System.currentTimeMillis();
        mMeeting.stopShareScreen();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "stop_screenshot", System.currentTimeMillis() - startTime, null,
                ERTCEventStopScreenshot.getInstance());
    }

    /**
     * The stop event carries no event parameters, unlike the start event.
     */
    public void stopSpeedTest() {
        long startTime = System.currentTimeMillis();
        mMeeting.stopSpeedTest();
        EZDcLogEventPresenter.getInstance().submitEvent(mContext, "stop_quality_check", System.currentTimeMillis() - startTime, null, null);
    }

    /**
     * Unknown users are logged and skipped, so subscribing before onJoinRoom has mapped the user
     * does nothing.
     */
    public void subScribe(String userId, EZRtcParam.StreamType streamType, boolean subscribe) {
        ConstVideoMeeting.StreamState localStreamState = getStreamState(streamType);
        Integer userCId = mClientMap.get(userId);
        LogUtil.i("EZRTC", "EZRtc subScribe userId" + userId + " streamType:" + streamType.name() + " subscribe:" + subscribe + " client:" + userCId);
        if (userCId != null) {
            meetingSubScribe(userId, userCId, localStreamState, subscribe);
        }
    }

    /**
     * Audio subscribe goes straight to the engine and, unlike video, reports no analytics event.
     */
    public void subScribeAudio(String userId, boolean subscribe) {
        Integer userCId = mClientMap.get(userId);
        LogUtil.i("EZRTC", "EZRtc subScribeAudio userId" + userId + " subscribe:" + subscribe + " client:" + userCId);
        if (userCId != null) {
            mMeeting.subScribeAudio(userCId, subscribe);
        }
    }

    /**
     * Switches through the camera holder singleton rather than through the meeting instance.
     */
    public void switchCamera() {
        CameraHolder.instance().switchCamera();
    }

    /**
     * Client and region ids are raw engine values, not user ids, so callers must already know the
     * client id.
     */
    public int zoomMove(int uClientId, int iRegionId, float moveX, float moveY, int screenWidth, int screenHeight) {
        return mMeeting.zoomMove(uClientId, iRegionId, moveX, moveY, screenWidth, screenHeight);
    }

    public int zoomScale(int uClientId, int iRegionId, float fScale, float centerX, float centerY, int screenWidth, int screenHeight) {
        return mMeeting.zoomScale(uClientId, iRegionId, fScale, centerX, centerY, screenWidth, screenHeight);
    }
}
