/*
 * Implements the engine interface by passing most calls to an EZRtc instance that init creates.
 * Before init runs, every method except destroy reaches a null engine. init also registers a
 * message callback: it turns engine events into rtcListener calls and into per-user statistics for
 * dcLogManager. It also registers a network receiver and, when custom routing was turned on before
 * init, an audio router. Each VideoCanvasView handed in gets a full-size child TextureView, and
 * its Surface goes to the engine. Surface listeners rebind the Surface on resize and unbind it on
 * destroy. Keyed maps and two user-ID fields track which user is drawn in which view, and which
 * single user holds the swappable window.
 */
package com.ez.ezrtc.impl;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ez.baselib.utils.GsonUtils;
import com.ez.baselib.utils.LogUtil;
import com.ez.basertc.OnApplyResultListener;
import com.ez.basertc.RTCCallBack;
import com.ez.basertc.RTCConstant;
import com.ez.basertc.RTCPreviewTextureCallBack;
import com.ez.basertc.RTCSpeedTestListener;
import com.ez.basertc.api.IEzrtcEngineInterface;
import com.ez.basertc.mode.EZRtcAdapterStrategy;
import com.ez.basertc.mode.EZRtcConferenceInfo;
import com.ez.basertc.mode.EZRtcSubscribePermission;
import com.ez.basertc.statistics.ReceiveAudioStatCollection;
import com.ez.basertc.statistics.ReceiveVideoStatCollection;
import com.ez.basertc.statistics.SendAudioStatCollection;
import com.ez.basertc.statistics.VideoStatCollection;
import com.ez.basertc.utils.AVFilesUtils;
import com.ez.basertc.utils.audiorouter.EZAudioRouterMenu;
import com.ez.basertc.utils.audiorouter.EZRouterEvent;
import com.ez.basertc.view.VideoCanvasView;
import com.ez.dclog.EZDcLogEventPresenter;
import com.ez.dclog.params.event.ERTCEventJoinRoom;
import com.ez.dclog.params.event.ERTCEventStartQualityCheck;
import com.ez.dclog.statistics.ERTCLocalAudioStats;
import com.ez.dclog.statistics.ERTCLocalVideoStats;
import com.ez.dclog.statistics.ERTCRemoteAudioStats;
import com.ez.dclog.statistics.ERTCRemoteVideoStats;
import com.ez.dclog.statistics.RTCRecvDetailStat;
import com.ez.dclog.statistics.RTCSendDetailStat;
import com.ez.dclog.utils.SystemUtils;
import com.ez.ezrtc.callback.EZRtcCallback;
import com.ez.ezrtc.callback.EZRtcLogCallback;
import com.ez.ezrtc.model.EZRtcParam;
import com.ez.ezrtc.utils.ERTCStreamTypeUtils;
import com.ez.ezrtc.utils.EZRtcErrorUtils;
import com.ez.ezrtc.utils.EZRtcNetworkQualityUtils;
import com.ez.ezrtc.utils.NetworkReceiver;
import com.ez.ezrtc.utils.audiorouter.EZAudioRouterUtil;
import com.ez.network.BaseException;
import com.ez.network.BaseRTC;
import com.oblatix.videotalk.EZGlobalSDK;
import com.oblatix.videotalk.jna.BavClientSBavLocalAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavLocalVideoStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteVideoStats;
import com.oblatix.videotalk.videomeeting.ConstVideoMeeting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the engine's log callback: init registers this object and destroy clears it before
 * releasing the engine.
 */
public class EZRtcImpl extends IEzrtcEngineInterface implements EZRtcLogCallback {
    private static final String TAG = "EZRTC";
    /**
     * Passed as the ifi encode value for the screen-share and small-stream encoders;
     * setVideoEncoderParam writes the same value as a literal.
     */
    private final int DEFAULT_IFI = 2;
    /**
     * Render type per remote user, taken from the VideoCanvasView in setRemoteView.
     * setRemoteWindow applies it whenever a Surface is attached, and falls back to mode 0 when the
     * user has no entry.
     */
    private final HashMap<String, Integer> renderTypeMap = new HashMap<>();
    /**
     * Raw stream type per remote user (-1, 0 or 1 as getStreamType maps them), written by
     * setRemoteView and setRemoteVideoStreamType. setRemoteWindow reads it and falls back to SUB
     * when the user has no entry.
     */
    private final HashMap<String, Integer> streamTypeMap = new HashMap<>();
    /**
     * TextureView bound to each remote user by setRemoteView. refreshCanvasViewStatus uses it to
     * find the user's canvas, and setRemoteView(null) uses it to detach the listener; exitRoom
     * clears it.
     */
    private final HashMap<String, TextureView> textureViewMap = new HashMap<>();
    /**
     * TextureView per user for the swappable window filled by setRemoteViewChanged, looked up by
     * setRemoteWindowChange when it marks the canvas.
     */
    private final HashMap<String, TextureView> changedTextureViewMap = new HashMap<>();
    /**
     * Read by setScreenShareWindow when it decides whether to attach the pinch and drag listener,
     * so changing it only affects views bound afterwards; onScale and onDrag also re-check it on
     * each gesture.
     */
    private boolean isShareViewScaleEnable = false;
    private TextureView shareTextureView = null;
    /**
     * Current child view of the local preview canvas; setLocalWindow marks its parent canvas and
     * resetLocalVideoViewIfInNeed rebuilds it.
     */
    private TextureView localTextureView = null;
    private TextureView localTextureViewChanged = null;
    private NetworkReceiver networkReceiver;
    /**
     * Last type reported by the network receiver; -1 means no known type yet, so a first report is
     * not treated as a switch between networks.
     */
    private int currentNetworkType = -1;
    /**
     * Set while the local user holds the swappable window. setLocalViewChanged and
     * setRemoteViewChanged each clear the other field when they claim the window, so those setters
     * leave at most one of the two set.
     */
    private String currentChangedLocalUserId;
    /**
     * User currently drawn in the swappable window. onUserQuitRoom clears it when that user
     * leaves, and onUserSubscribePermission clears it when that user's video stream value is 1.
     */
    private String currentChangedRemoteUserId;
    private EZRtc mEZRtc;
    /**
     * Created only by initAudioRecorder, so it stays null unless custom routing was enabled before
     * init; every routing method checks it for null and does nothing without it.
     */
    private EZAudioRouterUtil audioRouterUtil = null;
    /**
     * Created lazily by getMainHandler; volatile so the double-checked lock there publishes a
     * fully built Handler to other threads.
     */
    private volatile Handler mainHandler = null;
    /**
     * Only read in init, so useCustomAudioRoute must be called before init to have any effect.
     */
    private boolean useCustomAudioRouter=false;

    /**
     * Joins synchronously on the calling thread. On success the join event is reported later by
     * onJoinSucceed. On a BaseException the error is mapped, sent to rtcListener.onError and
     * reported as a failed join_room event, and afterEnterRoom is skipped, so no audio focus is
     * requested.
     */
    @Override
    public void enterRoom(RTCConstant.EnterParam param, RTCConstant.Scene scene){
        super.enterRoom(param,scene);
        // Start of the timing used for the duration of the failure event; the success path uses
        // mEZRtc.enterRoomStartTime instead.
        long startTime=System.currentTimeMillis();
        try {
           // A null or empty appId leaves whatever app ID BaseRTC already holds.
           if( param.appId!=null && !param.appId.isEmpty()){
                BaseRTC.getInstance().setAppId(param.appId);
            }
            mEZRtc.enterRoom(param.roomId, param.token, param.userId);
            if (dcLogManager != null) {
                dcLogManager.newMainStat(3);
            }
            // Reached only when mEZRtc.enterRoom returns without throwing, so audio routing is set
            // up only after a join call that did not fail at once.
            afterEnterRoom();
        } catch (BaseException e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(e.msg)) {
                LogUtil.e(TAG,"加入房间失败"+e.msg);
            } else {
                LogUtil.e(TAG,"加入房间失败"+e.getErrorCode());
            }
            // Both the listener and the failure event receive this mapped code, not the raw code
            // from the exception.
            int error = EZRtcErrorUtils.getError(e.getErrorCode());
            if (rtcListener != null) {
                rtcListener.onError(error);
            }
            // Duration is the time from startTime to the failure; the mapped code goes both into
            // the result field and into setErrorCode on the event body.
            EZDcLogEventPresenter.getInstance().submitEvent(mEZRtc.getContext(), "join_room", System.currentTimeMillis() - startTime, String.valueOf(error), ERTCEventJoinRoom.getInstance()
                    .setRoomName(mEZRtc.roomId)
                    .setRoomID(mEZRtc.roomId)
                    .setUserType("26")
                    .setMachineModel(SystemUtils.getDevModel())
                    .setPlatform("3")
                    .setOsName(SystemUtils.getOSName())
                    .setOsVersion(SystemUtils.getOSversion())
                    .setClientVersion(BaseRTC.getInstance().getVersion())
                    .setSerialNumbers(BaseRTC.getInstance().getHardwareCode(mEZRtc.getContext()))
                    .setErrorCode(String.valueOf(error)));
        }
    }

    /**
     * Same query as the five-argument overload, with a null bizType.
     */
    @Override
    public void getERtcInfo(String appId, String roomId, String userId, RTCCallBack<EZRtcConferenceInfo> callBack) {
        getERtcInfo(appId, roomId, userId, null, callBack);
    }

    /**
     * Reuses the canvas's first child when it is a TextureView; otherwise it replaces all children
     * with a new full-size one (-1 is MATCH_PARENT). A reused view whose surface already exists is
     * bound at once. Setting a listener on such a view does not fire onSurfaceTextureAvailable
     * again, so without this step the share would stay unbound until the next resize.
     */
    @Override
    public void setScreenShareWindow(VideoCanvasView shareView) {
        if (shareView != null) {
            LogUtil.i(TAG,"isShareViewScaleEnable:" + isShareViewScaleEnable + " shareView width: " + shareView.getWidth() + " localView height:" + shareView.getHeight() + " RenderType:" + shareView.getRenderType());
            if (shareView.getChildCount() > 0 && shareView.getChildAt(0) instanceof TextureView) {
                shareTextureView = (TextureView) shareView.getChildAt(0);
            } else {
                shareTextureView = null;
            }
            // A freshly added TextureView has no surface yet, so binding waits for
            // onSurfaceTextureAvailable below.
            if (shareTextureView == null) {
                shareTextureView = new TextureView(shareView.getContext());
                shareView.removeAllViews();
                shareView.addView(shareTextureView, -1, -1);
                LogUtil.i(TAG,"setScreenShareWindow new");
            } else {
                if (shareTextureView.isAvailable()) {
                    setScreenShareWindow(new Surface(shareTextureView.getSurfaceTexture()), shareView.getRenderType());
                    LogUtil.i(TAG,"setScreenShareWindow isAvailable code:" + shareTextureView.hashCode());
                    if (isShareViewScaleEnable) {
                        // resetZoomScale returning 0 is the only case that triggers a redraw; any
                        // other return leaves the window as it is.
                        if (mEZRtc.resetZoomScale(0, 0) == 0) {
                            mEZRtc.refreshWindow(0);
                        }
                    }
                } else {
                    LogUtil.i(TAG,"setScreenShareWindow !!! isAvailable :" + shareTextureView.hashCode());
                }
            }
            // Replaces any earlier listener on this view. The callbacks capture shareView, so they
            // keep reading its current render type.
            shareTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    LogUtil.i(TAG,"sharePlayTouchScale setScreenShareWindow onSurfaceTextureAvailable width: " + width + " height:" + height);
                    if (isShareViewScaleEnable) {
                        if (mEZRtc.resetZoomScale(0, 0) == 0) {
                            mEZRtc.refreshWindow(0);
                        }
                    }
                    setScreenShareWindow(new Surface(surface), shareView.getRenderType());
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    LogUtil.i(TAG,"setScreenShareWindow onSurfaceTextureSizeChanged width: " + width + " height:" + height);
                    // While the share is subscribed, a resize only switches the engine to the fit
                    // scale type and redraws, and keeps the bound Surface. Otherwise a new Surface
                    // over the resized texture is bound, and the zoom is reset when scaling is on.
                    if (mEZRtc.screenShareSubscribed) {
                        mEZRtc.setShareScaleType(ConstVideoMeeting.ScaleType.PLAYM4_ENUM_SCALE_FIT.getValue());
                        mEZRtc.refreshWindow(0);
                        mEZRtc.refreshWindow(0);
                    } else {
                        setScreenShareWindow(new Surface(surface), shareView.getRenderType());
                        if (isShareViewScaleEnable) {
                            if (mEZRtc.resetZoomScale(0, 0) == 0) {
                                mEZRtc.refreshWindow(0);
                            }
                        }
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    LogUtil.i(TAG,"setScreenShareWindow onSurfaceTextureDestroyed");
                    // Unbinds the share before the texture goes away. Returning false means the
                    // TextureView does not release the SurfaceTexture itself.
                    setScreenShareWindow(null, shareView.getRenderType());
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
            // The touch listener is only attached when scaling is enabled at the time of this
            // call; disabling it later makes onScale and onDrag return false rather than removing
            // the listener.
            if (isShareViewScaleEnable) {
                shareView.setClickable(true);
                shareView.setOnTouchListener(new PlayTouchListener(shareTextureView.getContext()) {
                    // Zoom level when the current pinch began. onScale multiplies the gesture
                    // factor against it: base 2 with factor 1.5 gives 3, and base 1 with factor
                    // 0.5 gives 0.5, which the clamp below lifts to 1.
                    private float baseScale = 1;

                    @Override
                    public boolean onScale(float scaleFactor, float focusX, float focusY) {
                        if (isShareViewScaleEnable) {
                            float curScale = baseScale * scaleFactor;
                            // never zoom out below the original size
                            curScale = Math.max(1f, curScale);
                            // Sends the new scale with the pinch focus and the view size; the
                            // window is redrawn only when the engine returns 0. True is returned
                            // either way, because the gesture was consumed.
                            if (mEZRtc.zoomScale(0, 0, curScale, focusX, focusY, shareTextureView.getWidth(), shareTextureView.getHeight()) == 0) {
                                mEZRtc.refreshWindow(0);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onStartScale() {
                        // Starts each pinch from the engine's current zoom rather than from 1, so
                        // a second pinch continues from where the first one stopped.
                        baseScale = mEZRtc.getLastScale(0, 0);
                        LogUtil.d(TAG,"sharePlayTouchScale onStartScale baseScale" + baseScale);
                    }

                    @Override
                    public boolean onDrag(float dx, float dy, float x, float y) {
                        // Panning is only done while zoomed in, that is while the last scale
                        // differs from 1. At the original size the drag returns false, reporting
                        // it as not handled.
                        if (isShareViewScaleEnable && mEZRtc.getLastScale(0, 0) != 1) {
                            if (mEZRtc.zoomMove(0, 0, dx, dy, shareTextureView.getWidth(), shareTextureView.getHeight()) == 0) {
                                mEZRtc.refreshWindow(0);
                            }
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onDown(float x, float y) {
                    }

                    @Override
                    public void onUp(float x, float y) {
                    }

                    @Override
                    public void onStartDrag(float x, float y) {
                    }
                });
            }
            LogUtil.i(TAG,"setScreenShareWindow RenderType：" + shareView.getRenderType());
        } else {
            // A null canvas unbinds the share with render type 0; the scale type is not sent
            // because the Surface is null.
            setScreenShareWindow(null, 0);
            if (shareTextureView 
                    != null) {
                // Detaching the listener stops a later available or size-changed event from
                // rebinding the share after it was cleared.
                shareTextureView.setSurfaceTextureListener(null);
            }
        }
    }

    /**
     * On success the engine query delivers its result through callBack; a BaseException raised
     * while starting the query reaches the same callback as null.
     */
    @Override
    public void getERtcInfo(String appId, String roomId, String userId, String bizType, RTCCallBack<EZRtcConferenceInfo> callBack) {
        try {
            mEZRtc.queryConferenceInfo(appId, roomId, userId, bizType, callBack);
        } catch (BaseException e) {
            e.printStackTrace();
            // A failed query reaches the callback as no conference info.
            if (callBack != null) {
                callBack.invoke(null);
            }
        }
    }

    /**
     * The join, the statistics start and the audio-router setup run as one task on the executor,
     * so this returns before the join is done. Success arrives through onJoinSucceed, and failures
     * only through the engine's onError callback.
     */
    @Override
    public void enterRoom(RTCConstant.EnterMeetingParam param) {
        super.enterRoom(param);
        getCupExecutorService().submit(() -> {
            mEZRtc.enterRoom(param);
            if (dcLogManager != null) {
                dcLogManager.newMainStat(3);
            }
            afterEnterRoom();
        });
    }

    /**
     * Binds or unbinds the share Surface, marks the share canvas with the literal ID "0" or clears
     * it, and applies renderType as the share scale type only when a Surface was bound.
     */
    private void setScreenShareWindow(Surface shareSurface, int renderType) {
        mEZRtc.setScreenShareWindow(shareSurface);
        refreshCanvasViewStatus(shareTextureView, shareSurface, "0");
        if (shareSurface != null) {
            mEZRtc.setShareScaleType(renderType);
        }
    }

    /**
     * Builds nothing; the engine, callbacks and receivers are all created in init.
     */
    public EZRtcImpl() {
    }

    /**
     * Shared by both enterRoom variants; afterExitRoom undoes it on exit.
     */
    private void afterEnterRoom() {
        configAudioRouter();
    }

    /**
     * Does nothing without the custom router. Focus is requested and MODE_IN_COMMUNICATION set
     * before updateRouterDevice, so the device choice is made in communication mode.
     */
    private void configAudioRouter() {
        if(audioRouterUtil!=null){
            audioRouterUtil.requestAudioFocus();
            audioRouterUtil.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioRouterUtil.updateRouterDevice();
        }
    }

    /**
     * Builds a new Handler on each call, on the calling thread's Looper, or on the main Looper
     * when that thread has none. Delayed route switches therefore run on the thread that delivered
     * the device event when it has a Looper.
     */
    private Handler getAudioRouterHandler() {
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        return new Handler(myLooper);
    }

    /**
     * Double-checked locking on this object: the unlocked check avoids locking once the handler
     * exists, and the locked re-check stops two threads from each creating one.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (EZRtcImpl.this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    /**
     * Maps raw API stream types onto engine values: -1 gives NONE, 0 gives MAIN, 1 gives SUB, and
     * any other value, for example 2, also gives NONE.
     */
    private EZRtcParam.StreamType getStreamType(int streamType) {
        switch (streamType) {
            case -1:
                return EZRtcParam.StreamType.NONE;
            case 0:
                return EZRtcParam.StreamType.MAIN;
            case 1:
                return EZRtcParam.StreamType.SUB;
            default:
                return EZRtcParam.StreamType.NONE;
        }
    }

    /**
     * Turns off the SDK's own audio routing so that EZAudioRouterUtil alone chooses the device.
     * Each device event schedules a switch 300 ms later. With both a headset and Bluetooth
     * present, the headset is chosen. The noisy and Bluetooth-error events change nothing.
     */
    private void initAudioRecorder(Context context) {
        EZGlobalSDK.enableAudioRoute(false);
        audioRouterUtil = new EZAudioRouterUtil();
        audioRouterUtil.init(context);
        audioRouterUtil.registerRouterEvent(new EZRouterEvent() {
            @Override
            public void onDevicesNone() {
                switchAudioRouterDelay(EZAudioRouterMenu.SPEAKER, 300L);
            }

            @Override
            public void onBothHeadSetAndBluetooth() {
                switchAudioRouterDelay(EZAudioRouterMenu.HEADSET, 300L);
            }

            @Override
            public void onBluetoothDevice() {
                switchAudioRouterDelay(EZAudioRouterMenu.BLUETOOTH, 300L);
            }

            @Override
            public void onHeadSetPlug() {
                switchAudioRouterDelay(EZAudioRouterMenu.HEADSET, 300L);
            }

            @Override
            public void onAudioBecomingNoisy() {
            }

            @Override
            public void onBluetoothChangeError() {
            }
        });
    }

    /**
     * One listener serves both the local and the remote swappable window; it picks its branch by
     * comparing userId with the engine's local user ID. On each new surface it first unbinds
     * whichever user of the other kind holds the window, so the window keeps a single occupant.
     */
    private void initTextureChangedListener(TextureView changedTextureView, @NonNull String userId, int renderType) {
        changedTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                LogUtil.i(TAG,"initTextureChangedListener onSurfaceTextureAvailable userId:" + userId + " localUserId:" + mEZRtc.localUserId);
                // Local branch: the remote occupant is unbound and forgotten first. The local
                // Surface is then bound as region 1, but only when the view's context is an
                // Activity, because setLocalView takes one.
                if (userId.equals(mEZRtc.localUserId)) {
                    //切换画面
                    if (currentChangedRemoteUserId != null) {
                        LogUtil.i(TAG,"setRemoteViewChanged remoteView = null userId:"+userId);
                        setRemoteWindowChange(null, currentChangedRemoteUserId, renderType);
                        currentChangedRemoteUserId = null;
                    }
                    if (changedTextureView.getContext() instanceof Activity) {
                        setLocalWindowChanged(new Surface(surface), 1, (Activity) changedTextureView.getContext());
                    }
                } else {
                    //切换画面
                    if (currentChangedLocalUserId != null) {
                        LogUtil.i(TAG,"setLocalViewChanged null");
                        setLocalWindowChanged(null, 1, null);
                        currentChangedLocalUserId = null;
                    }
                    // Remote branch: the local occupant is released first, then this user's
                    // Surface is bound with the render type captured when the listener was
                    // created.
                    LogUtil.i(TAG,"Test1234 setRemoteView  region 1 : " + changedTextureView.getSurfaceTexture());
                    setRemoteWindowChange(new Surface(surface), userId, renderType);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Clears the window only when the matching occupant field is set, so a destroy
                // after another setter already moved the window on does not unbind the new
                // occupant.
                LogUtil.i(TAG,"initTextureChangedListener onSurfaceTextureDestroyed userId:" + userId + " localUserId:" + mEZRtc.localUserId + " code:" + changedTextureView.hashCode());
                if (userId.equals(mEZRtc.localUserId)) {
                    //切换画面
                    if (currentChangedLocalUserId != null) {
                        LogUtil.i(TAG,"setLocalViewChanged null");
                        setLocalWindowChanged(null, 1, null);
                        currentChangedLocalUserId = null;
                    }
                } else {
                    //切换画面
                    if (currentChangedRemoteUserId != null) {
                        LogUtil.i(TAG,"setRemoteViewChanged remoteView = null userId:"+userId);
                        // Unbinds by the listener's own userId, which can differ from
                        // currentChangedRemoteUserId if another remote user has since taken the
                        // window.
                        setRemoteWindowChange(null, userId, renderType);
                        currentChangedRemoteUserId = null;
                    }
                }
                return false;
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                // Rebinds a new Surface over the resized texture. In the remote branch, whichever
                // remote user currently holds the window is unbound first, and then this
                // listener's user is bound; the local branch only rebinds the local Surface.
                LogUtil.i(TAG,"initTextureChangedListener setRemoteViewChanged onSurfaceTextureSizeChanged width: " + width + " height:" + height);
                if (userId.equals(mEZRtc.localUserId)) {
                    if (changedTextureView.getContext() instanceof Activity) {
                        setLocalWindowChanged(new Surface(changedTextureView.getSurfaceTexture()), 1, (Activity) changedTextureView.getContext());
                    }
                } else {
                    if (currentChangedRemoteUserId != null) {
                        LogUtil.i(TAG,"setRemoteViewChanged remoteView = null userId:" + currentChangedRemoteUserId);
                        setRemoteWindowChange(null, currentChangedRemoteUserId, renderType);
                    }
                    setRemoteWindowChange(new Surface(changedTextureView.getSurfaceTexture()), userId, renderType);

                }
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /**
     * Called with region 0 for the camera preview and 2 for the beauty preview; off the main
     * thread it re-posts itself there, because views may only be touched on that thread. Unlike
     * the share and remote paths, a reused TextureView whose surface is not yet available is
     * replaced with a new one. A null canvas unbinds the given region.
     */
    private void setLocalPreviewByRegion(VideoCanvasView localView, int region) {
        LogUtil.i(TAG,"setLocalPreview localView: " + (localView != null));
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getMainHandler().post(() -> setLocalPreviewByRegion(localView, region));
            return;
        }
        if (localView != null) {
            LogUtil.i(TAG," localView width: " + localView.getWidth() + " localView height:" + localView.getHeight());
            if (localView.getChildCount() > 0 && localView.getChildAt(0) instanceof TextureView) {
                localTextureView = (TextureView) localView.getChildAt(0);
            } else {
                localTextureView = null;
            }
            // Any view kept past this check already has a surface, so the else branch can bind at
            // once instead of waiting for the listener.
            if (localTextureView == null || !localTextureView.isAvailable()) {
                localTextureView = new TextureView(localView.getContext());
                localView.removeAllViews();
                localView.addView(localTextureView, -1, -1);
                LogUtil.i(TAG,"setLocalView new");
            } else {
                if (localTextureView.isAvailable()) {
                    if (localTextureView.getContext() instanceof Activity) {
                        setLocalWindow(new Surface(localTextureView.getSurfaceTexture()), region, (Activity) localTextureView.getContext());
                        LogUtil.i(TAG,"setLocalView isAvailable code:" + localTextureView.hashCode());
                    }
                } else {
                    LogUtil.i(TAG,"setLocalView  !!! isAvailable :" + localTextureView.hashCode());
                }
            }
            localTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    // Only Activity contexts are bound, because setLocalView needs an Activity;
                    // any other context is logged and left unbound. Exceptions here are printed,
                    // not thrown into the view system.
                    try {
                        Context context = localTextureView.getContext();
                        if (context instanceof Activity) {
                            LogUtil.i(TAG,"setLocalPreview onSurfaceTextureAvailable width: " + width + " height:" + height);
                            setLocalWindow(new Surface(surface), region, (Activity) localTextureView.getContext());
                        } else {
                            LogUtil.i(TAG,"setLocalPreview onSurfaceTextureAvailable isNot Activity:" + context.getClass().getSimpleName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    Context context = localTextureView.getContext();
                    if (context instanceof Activity) {
                        LogUtil.i(TAG,"setLocalPreview onSurfaceTextureSizeChanged width: " + width + " height:" + height);
                        setLocalWindow(new Surface(surface), region, (Activity) localTextureView.getContext());
                    }
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    LogUtil.i(TAG,"setLocalPreview onSurfaceTextureDestroyed");
                    // Unbinds this region with a null Activity and returns false, so the
                    // TextureView does not release the SurfaceTexture itself.
                    setLocalWindow(null, region, null);
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        } else {
            // Unbinds the region and detaches the listener so a late surface event cannot rebind
            // the preview after it was cleared.
            setLocalWindow(null, region, null);
            if (localTextureView != null) {
                localTextureView.setSurfaceTextureListener(null);
            }
        }
    }

    /**
     * Marks the local preview's canvas with the inherited userId field; the swappable-window
     * variant below sends the same engine call but marks a different view.
     */
    private void setLocalWindow(Surface surface, int region, Activity context) {
        mEZRtc.setLocalView(surface, region, context);
        refreshCanvasViewStatus(localTextureView, surface, userId);
    }

    private void setLocalWindowChanged(Surface surface, int region, Activity context) {
        mEZRtc.setLocalView(surface, region, context);
        refreshCanvasViewStatus(localTextureViewChanged, surface, userId);
    }

    /**
     * Uses the stream type recorded for the user, or SUB when none was recorded. After a Surface
     * is bound, the render mode is re-sent (recorded type, else 0), so each new Surface is drawn
     * in the user's mode.
     */
    private void setRemoteWindow(Surface surface, String userId) {
        EZRtcParam.StreamType streamType = streamTypeMap.containsKey(userId) ?
                getStreamType(streamTypeMap.get(userId)) : EZRtcParam.StreamType.SUB;
        mEZRtc.setRemoteWindow(surface, userId, streamType);
        refreshCanvasViewStatus(textureViewMap.get(userId), surface, userId);
        if (surface != null) {
            setRemoteRenderMode(userId, renderTypeMap.containsKey(userId) ?
                    renderTypeMap.get(userId) : 0);
        }
    }

    /**
     * The engine call takes no stream type. The render mode comes from the caller rather than
     * renderTypeMap, and is only sent when a Surface is bound.
     */
    private void setRemoteWindowChange(Surface surface, String userId, int renderType) {
        mEZRtc.setRemoteWindowChange(surface, userId);
        refreshCanvasViewStatus(changedTextureViewMap.get(userId), surface, userId);
        if (surface != null) {
            setRemoteRenderMode(userId, renderType);
        }
    }

    /**
     * Acts only when the TextureView's parent is a VideoCanvasView. A bound Surface stamps the
     * canvas with the user ID and marks its video open; a null Surface sets an empty ID and marks
     * it closed.
     */
    private void refreshCanvasViewStatus(TextureView textureView, Surface surface, String userId) {
        if (textureView != null && textureView.getParent() instanceof VideoCanvasView) {
            VideoCanvasView canvasView = (VideoCanvasView) textureView.getParent();
            if (surface != null) {
                canvasView.userId = userId;
                canvasView.videoOpen = true;
            } else {
                canvasView.userId = "";
                canvasView.videoOpen = false;
            }
        }
    }

    /**
     * Removing the canvas's children makes setLocalPreview find no child and add a fresh
     * TextureView, so a new Surface is bound. The rebind always uses region 0, through
     * setLocalPreview.
     */
    private void resetLocalVideoViewIfInNeed() {
        if (localTextureView != null) {
            android.view.ViewParent viewParent = localTextureView.getParent();
            if (viewParent instanceof VideoCanvasView) {
                ((ViewGroup) viewParent).removeAllViews();
                setLocalPreview((VideoCanvasView) viewParent);
            }
        }
    }


    /**
     * The null check runs when the delayed task fires, not when it is posted. A menu value outside
     * the three cases does nothing.
     */
    private void switchAudioRouterDelay(EZAudioRouterMenu audioRouterMenu, long delayMillis) {
        getAudioRouterHandler().postDelayed(() -> {
            if (audioRouterUtil == null) {
                return;
            }
            switch (audioRouterMenu) {
                case SPEAKER:
                    audioRouterUtil.changeToSpeaker();
                    break;
                case BLUETOOTH:
                    audioRouterUtil.changeToBluetooth();
                    break;
                case HEADSET:
                    audioRouterUtil.changeToHeadset();
                    break;
                default:
            }
        }, delayMillis);
    }
    /**
     * Releases the custom audio router; called at the end of both exitRoom and dissolveRoom.
     */
    public void afterExitRoom(){
        releaseAudioRouter();
    }

    @Override
    public void autoSubscribeAudio(boolean enable) {
        mEZRtc.autoSubscribeAudio(enable);
    }

    /**
     * The log callback is cleared before release, so the engine cannot call back into this object
     * while it shuts down. Both steps check for null, so calling this without init is harmless.
     */
    @Override
    public void destroy() {
        if (mEZRtc != null) {
            mEZRtc.setLogCallback(null);
            mEZRtc.release();
        }
        if (networkReceiver != null) {
            networkReceiver.unregisterReceiver();
        }
    }

    /**
     * Stops screen share, local audio, local video and dual streams before dissolving. Unlike
     * exitRoom, it does not unbind views, stop statistics or clear the listener.
     */
    @Override
    public void dissolveRoom() {
        mEZRtc.stopScreenShare();
        mEZRtc.enableLocalAudio(false);
        mEZRtc.enableLocalVideo(false);
        mEZRtc.enableDualVideoStreamMode(false);
        mEZRtc.dissolveRoom();
        afterExitRoom();
    }

    @Override
    public void enableAudioDataCallback(boolean enable) {
        mEZRtc.enableAudioDataCallback(enable);
    }

    @Override
    public void enableAudioVolumeEvaluation(int interval) {
        LogUtil.i(TAG,"enableAudioVolumeEvaluation interval:" + interval);
        mEZRtc.enableAudioVolumeEvaluation(interval);
    }

    @Override
    public void enableDualStreamMode(boolean enable) {
        LogUtil.i(TAG,"enableDualStreamMode enable:" + enable);
        mEZRtc.enableDualVideoStreamMode(enable);
    }

    @Override
    public void enableHardAec(boolean enable) {
        mEZRtc.enableHardAec(enable);
    }

    @Override
    public void enableLocalAudio(boolean enable) {
        LogUtil.i(TAG,"enableLocalAudio enable:" + enable);
        mEZRtc.enableLocalAudio(enable);
    }

    /**
     * Always posted to the main handler, even from the main thread, so the change takes effect
     * later. When enabling, the local preview is rebuilt first, so a fresh Surface is bound before
     * the engine starts sending video.
     */
    @Override
    public void enableLocalVideo(boolean enable) {
        getMainHandler().post(() -> {
            if (enable) {
                resetLocalVideoViewIfInNeed();
            }
            mEZRtc.enableLocalVideo(enable);
        });
    }

    @Override
    public void enableRoomSound(boolean enable) {
        LogUtil.i(TAG,"enableRoomSound " + enable);
        mEZRtc.enableRoomSound(enable);
    }

    @Override
    public void exitRoom() {
        // Views are unbound directly on the main thread; from any other thread the unbinding is
        // posted to the engine's own handler and runs after the rest of this method has moved on.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setLocalPreview(null);
            setLocalViewChanged(null);
            setScreenShareWindow(null);
        } else {
            mEZRtc.mHandler.post(() -> {
                setLocalPreview(null);
                setLocalViewChanged(null);
                setScreenShareWindow(null);
            });
        }
        // Local media is stopped before the statistics are stopped and the engine leaves the room.
        mEZRtc.stopScreenShare();
        mEZRtc.enableLocalAudio(false);
        mEZRtc.enableLocalVideo(false);
        mEZRtc.enableDualVideoStreamMode(false);
        if (dcLogManager != null) {
            dcLogManager.stopMainStat();
            dcLogManager.stopQualityStats();
            dcLogManager.stopUpLoad();
            dcLogManager.setRtcStatsListener(null);
            dcLogManager.setStatisticListener(null);
        }
        // renderTypeMap and streamTypeMap are left as they are, so a user ID bound again in a
        // later session starts from its old render and stream types.
        localTextureView = null;
        shareTextureView = null;
        textureViewMap.clear();
        changedTextureViewMap.clear();
        // Clearing the listener before mEZRtc.exitRoom keeps callbacks raised during the exit from
        // reaching the app; onMoveOut reports an exit only while a listener is set.
        setRtcListener(null);
        mEZRtc.exitRoom();
        afterExitRoom();
    }

    @Override
    public void forceCloseOtherScreenShare() {
        mEZRtc.forceCloseOtherScreenShare();
    }

    @Override
    public EZRtcAdapterStrategy getAdapterStrategy() {
        return mEZRtc.adapterStrategy;
    }

    /**
     * Null unless custom routing was enabled before init.
     */
    @Override
    public AudioManager getAudioManager() {
        if(audioRouterUtil!=null){
            return audioRouterUtil.getAudioManager();
        }
        return null;
    }

    @Override
    public int getDecodeEngine(String userId) {
        return mEZRtc.getDecodeEngine(userId);
    }

    /**
     * Order matters: the engine must exist before any callback is registered on it. The network
     * receiver is registered last among the engine wiring, and the custom audio router is created
     * only if useCustomAudioRoute(true) was called earlier. Calling init twice creates a second
     * engine and receiver without releasing the first.
     */
    @Override
    public void init(RTCConstant.RTCEngineConfig config, String appId) {
        super.init(config, appId);
        mEZRtc = new EZRtc(config.context);
        mEZRtc.setLogCallback(this);
        mEZRtc.setAudioCodeType(config.audioCodeType);
        mEZRtc.setMsgCallback(new EZRtcCallback() {
            @Override
            public void onBavClientReconnect(Object data) {
                // Reconnects are reported with zero duration and no result code, with the engine's
                // data passed through as the event body.
                EZDcLogEventPresenter.getInstance().submitEvent(mEZRtc.getContext(), "reconnect_sts",
                        0, null, data);
            }

            @Override
            public void onBavRemoteReconnect(Object data) {

            }

            @Override
            public void onError(int errorCode) {
                LogUtil.e(TAG,"onError " + errorCode);
                // Engine codes that map to 0 are not passed on to the listener; every other mapped
                // code is.
                int error = EZRtcErrorUtils.getError(errorCode);
                if (rtcListener != null && error != 0) {
                    rtcListener.onError(error);
                }
            }

            @Override
            public void onJoinSucceed() {
                LogUtil.d(TAG,"onEnterRoom result ");
                if (dcLogManager != null) {
                    dcLogManager.startMainStat();
                    dcLogManager.startQualityStats();
                }
                if (rtcListener != null) {
                    rtcListener.onEnterRoomSuccess();
                }
                EZDcLogEventPresenter.getInstance().submitEvent(mEZRtc.getContext(), "join_room", System.currentTimeMillis() - mEZRtc.enterRoomStartTime, "0", ERTCEventJoinRoom.getInstance()
                        .setRoomName(mEZRtc.roomId)
                        .setRoomID(mEZRtc.roomId)
                        .setUserType("26")
                        .setMachineModel(SystemUtils.getDevModel())
                        .setPlatform("3")
                        .setOsName(SystemUtils.getOSName())
                        .setOsVersion(SystemUtils.getOSversion())
                        .setClientVersion(BaseRTC.getInstance().getVersion())
                        .setSerialNumbers(BaseRTC.getInstance().getHardwareCode(mEZRtc.getContext())));
            }

            @Override
            public void onMoveOut(ConstVideoMeeting.MoveRoomReason reason) {
                LogUtil.i(TAG,"onExitRoom reason " + reason);
                if (dcLogManager != null) {
                    dcLogManager.stopMainStat();
                    dcLogManager.stopQualityStats();
                    dcLogManager.stopUpLoad();
                }
                if (rtcListener != null) {
                    if (reason.getValue() == 1) {
                        rtcListener.onExitRoom(1);
                    } else if (reason.getValue() == 2) {
                        rtcListener.onExitRoom(2);
                    }
                }
            }

            @Override
            public void onUserJoinRoom(String userId) {
                LogUtil.i(TAG,"onUserJoinRoom " + userId);
                if (rtcListener != null) {
                    rtcListener.onRemoteUserEnterRoom(userId);
                }
            }

            @Override
            public void onUserQuitRoom(String userId) {
                LogUtil.i(TAG,"onRemoteUserLeaveRoom " + userId);
                // Forgetting the departed user means a later setRemoteViewChanged(null, ...) finds
                // no occupant and does not try to unbind it.
                if (TextUtils.equals(currentChangedRemoteUserId, userId)) {
                    currentChangedRemoteUserId = null;
                }
                if (rtcListener != null) {
                    rtcListener.onRemoteUserLeaveRoom(userId, 0);
                }
            }

            @Override
            public void onClientVideoAvailable(String userId, int available) {
                LogUtil.i(TAG,"onUserVideoAvailable " + userId + " state " + available);
                int state = 0;
                switch (available) {
                    case 0:
                        state = -1;
                        break;
                    case 5:
                        state = 1;
                        break;
                }
                if (rtcListener != null) {
                    rtcListener.onUserVideoAvailable(userId, available != 0, state);
                }
            }

            @Override
            public void onSubscribeResult(String userId,
                                          int streamType,
                                          int reason) {
                if (rtcListener != null) {
                    rtcListener.onSubscribeResult(userId, streamType, reason);
                }
            }

            @Override
            public void onClientAudioAvailable(String userId, boolean available, int state) {
                LogUtil.i(TAG,"onUserAudioAvailable " + userId + " available " + available);
                if (rtcListener != null) {
                    rtcListener.onUserAudioAvailable(userId, available);
                }
            }

            @Override
            public void onUserVolume(String userId, int volume) {
            }

            @Override
            public void onUserVolumeList(ArrayList<RTCConstant.AudioVolumeInfo> audioVolumeInfoList, int mixedVolume) {
                if (rtcListener != null) {
                    rtcListener.onVolumeEvaluation(audioVolumeInfoList, mixedVolume);
                }
            }

            @Override
            public void onRemoteAudioStats(String userId, BavClientSBavRemoteAudioStats stats) {
                if (dcLogManager != null) {
                    RTCRecvDetailStat recvDetail = new RTCRecvDetailStat();
                    recvDetail.mediaType = 2;
                    recvDetail.remoteUserId = userId;
                    ReceiveAudioStatCollection statCollection = new ReceiveAudioStatCollection();
                    ReceiveAudioStatCollection.ReceiveAudioStat audioStat = new ReceiveAudioStatCollection.ReceiveAudioStat();
                    statCollection.audio = audioStat;
                    audioStat.bitRate = stats.receivedBitrate;
                    audioStat.packetLossRate = stats.packetLossRate;
                    audioStat.frozenRate = stats.frozenRate;
                    audioStat.frozenTime = stats.totalFrozenTime;
                    recvDetail.rtcStats = GsonUtils.toJson(statCollection);
                    dcLogManager.onDetailStatistics(recvDetail,false, true, userId);

                    ERTCRemoteAudioStats remoteAudioStats = new ERTCRemoteAudioStats();
                    remoteAudioStats.userId = userId;
                    remoteAudioStats.receivedBitrate = stats.receivedBitrate;
                    remoteAudioStats.packetLossRate = stats.packetLossRate;
                    remoteAudioStats.totalFrozenTime = stats.totalFrozenTime;
                    remoteAudioStats.frozenRate = stats.frozenRate;
                    remoteAudioStats.packetCount = stats.packetCount;
                    remoteAudioStats.plcPacketCount = stats.plcPacketCount;
                    remoteAudioStats.uncompensateLoss = stats.uncompensateLoss;
                    remoteAudioStats.totalTime = stats.totalTime;
                    dcLogManager.ertcRemoteAudioStats.put(userId, remoteAudioStats);
                }
            }

            @Override
            public void onLocalAudioStats(BavClientSBavLocalAudioStats stats) {
                // Reports with a sent bitrate of 0 or less are dropped, so there is nothing logged
                // while nothing is sent. The detail is filed under the inherited local userId, and
                // the bitrate is also added to the main stat's audio total.
                if (dcLogManager != null && stats.sentBitrate>0) {
                    RTCSendDetailStat sendDetail = new RTCSendDetailStat();
                    sendDetail.mediaType = 2;
                    sendDetail.appCpu = 0f;
                    sendDetail.systemCpu = 0f;
                    SendAudioStatCollection sendAudioStatCollection = new SendAudioStatCollection();
                    sendAudioStatCollection.packetLossRate = stats.packetLossRate;
                    sendAudioStatCollection.audio = new SendAudioStatCollection.SendAudioStat();
                    sendAudioStatCollection.audio.bitRate = stats.sentBitrate;
                    sendDetail.rtcStats = GsonUtils.toJson(sendAudioStatCollection);
                    dcLogManager.onDetailStatistics(sendDetail,true, true, userId);
                    dcLogManager.setMainStatAccuAudioByte(sendAudioStatCollection.audio.bitRate);
                    ERTCLocalAudioStats localAudioStats = new ERTCLocalAudioStats();
                    localAudioStats.sentBitrate = stats.sentBitrate;
                    localAudioStats.packetLossRate = stats.packetLossRate;
                    localAudioStats.packetCount = stats.packetCount;
                    dcLogManager.ertcLocalAudioStats = localAudioStats;
                }
            }

            @Override
            public void onRemoteVideoStats(String userId, BavClientSBavRemoteVideoStats stats, int width, int height) {
                if (dcLogManager != null) {
                    RTCRecvDetailStat recvDetail = new RTCRecvDetailStat();
                    recvDetail.mediaType = 1;
                    recvDetail.remoteUserId = userId;
                    ReceiveVideoStatCollection statCollection = new ReceiveVideoStatCollection();
                    ReceiveVideoStatCollection.VideoStat videoStat = new ReceiveVideoStatCollection.VideoStat();
                    videoStat.width = width;
                    videoStat.height = height;
                    videoStat.bitRate = stats.receivedBitrate;
                    videoStat.frameRate = stats.receivedFrameRate;
                    videoStat.streamType = ERTCStreamTypeUtils.getStreamType(stats.streamType);
                    videoStat.packetLossRate = stats.packetLossRate;
                    videoStat.frozenRate = stats.frozenRate;
                    videoStat.frozenTime = stats.totalFrozenTime;
                    statCollection.video = videoStat;
                    recvDetail.rtcStats = GsonUtils.toJson(statCollection);
                    dcLogManager.onDetailStatistics(recvDetail,false, false, userId);
                    dcLogManager.setMainStatAccuRemoteVideoTime(videoStat.width, videoStat.height, 1);
                    dcLogManager.accuRemoteVideoTime();
                    ERTCRemoteVideoStats remoteVideoStats = new ERTCRemoteVideoStats();
                    remoteVideoStats.userId = userId;
                    remoteVideoStats.receivedBitrate = stats.receivedBitrate;
                    remoteVideoStats.receivedFrameRate = stats.receivedFrameRate;
                    remoteVideoStats.packetLossRate = stats.packetLossRate;
                    remoteVideoStats.totalFrozenTime = stats.totalFrozenTime;
                    remoteVideoStats.frozenRate = stats.frozenRate;
                    remoteVideoStats.streamType = ERTCStreamTypeUtils.getStreamType(stats.streamType);
                    remoteVideoStats.width = width;
                    remoteVideoStats.height = height;
                    remoteVideoStats.packetCount = stats.packetCount;
                    remoteVideoStats.uncompensateLoss = stats.uncompensateLoss;
                    dcLogManager.ertcRemoteVideoStats.put(userId, remoteVideoStats);
                }
            }

            @Override
            public void onLocalVideoStats(BavClientSBavLocalVideoStats stats, int width, int height) {
                if (dcLogManager != null) {
                    RTCSendDetailStat sendDetail = new RTCSendDetailStat();
                    sendDetail.mediaType = 1;
                    sendDetail.appCpu = 0f;
                    sendDetail.systemCpu = 0f;
                    VideoStatCollection videoStatCollection = new VideoStatCollection();
                    VideoStatCollection.VideoStat videoStat = new VideoStatCollection.VideoStat();
                    videoStat.width = width;
                    videoStat.height = height;
                    videoStat.bitRate = stats.sentBitrate;
                    videoStat.frameRate = stats.sentFrameRate;
                    videoStat.streamType = ERTCStreamTypeUtils.getStreamType(stats.streamType);
                    videoStatCollection.videoList.add(videoStat);
                    videoStatCollection.packetLossRate = stats.packetLossRate;
                    sendDetail.rtcStats = GsonUtils.toJson(videoStatCollection);
                    dcLogManager.onDetailStatistics(sendDetail,true, false, userId);
                    dcLogManager.setMainStatAccuVideoByte(videoStat.bitRate);

                    ERTCLocalVideoStats localVideoStats = new ERTCLocalVideoStats();
                    localVideoStats.packetLossRate = stats.packetLossRate;

                    ERTCLocalVideoStats.VideoStat localVideoStat = new ERTCLocalVideoStats.VideoStat();
                    localVideoStat.sentBitrate = stats.sentBitrate;
                    localVideoStat.sentFrameRate = stats.sentFrameRate;
                    localVideoStat.streamType = ERTCStreamTypeUtils.getStreamType(stats.streamType);
                    localVideoStat.width = width;
                    localVideoStat.height = height;
                    localVideoStat.packetCount = stats.packetCount;
                    localVideoStat.compensateLossRate = stats.compensateLossRate;
                    localVideoStats.videoList.add(localVideoStat);
                    if (localVideoStat.streamType == EZRtcParam.LogStreamType.BIG.value) {
                        dcLogManager.ertcLocalVideoStatsBig = localVideoStats;
                    } else if (localVideoStat.streamType == EZRtcParam.LogStreamType.MIN.value) {
                        dcLogManager.ertcLocalVideoStatsSmall = localVideoStats;
                    } else if (localVideoStat.streamType == EZRtcParam.LogStreamType.SHARE.value) {
                        dcLogManager.ertcLocalVideoStatsShare = localVideoStats;
                    }
                }
            }

            @Override
            public void onFirstFrameDisplayed(int width, int height, String userId) {
                LogUtil.i(TAG,"onFirstFrameDisplayed " + userId);
                if (rtcListener != null) {
                    if (!TextUtils.isEmpty(userId)) {
                        rtcListener.onFirstRemoteVideoFrame(userId, width, height);
                    } else {
                        rtcListener.onFirstLocalVideoFrame(width, height);
                    }
                }
            }

            @Override
            public void onDisplayLoadingState(String userId, long time) {
                if (rtcListener != null) {
                    rtcListener.onDisplayLoadingState(userId, time);
                }
            }

            @Override
            public void onShareStateChanged(String userId, boolean isOpen) {
                if (rtcListener != null) {
                    rtcListener.onShareStateChanged(userId, isOpen);
                }
            }

            @Override
            public void onForceStopShareScreen() {
                if (rtcListener != null) {
                    rtcListener.onForceStopShareScreen();
                }
            }

            @Override
            public void onClientNetQuality(String userId, ConstVideoMeeting.NetQuality up, ConstVideoMeeting.NetQuality down) {
                if (rtcListener != null && !userId.isEmpty()) {
                    rtcListener.onNetworkQuality(userId, EZRtcNetworkQualityUtils.getQuality(up), EZRtcNetworkQualityUtils.getQuality(down));
                }
            }

            @Override
            public void onUserSubscribePermission(List<EZRtcSubscribePermission> permissionList) {
                if (permissionList != null) {
                    for (EZRtcSubscribePermission subscribePermission : permissionList) {
                        if (TextUtils.equals(currentChangedRemoteUserId, subscribePermission.getUserId())) {
                            if (subscribePermission.getVideoStream() == 1) {
                                currentChangedRemoteUserId = null;
                            }
                        }
                    }
                }
                if (rtcListener != null) {
                    rtcListener.onUserSubscribePermission(permissionList);
                }
            }

            @Override
            public void onShareFirstFrameDisplayed(int width, int height) {
                mEZRtc.resetZoomScale(0, 0);
            }

            @Override
            public void onPCMData(byte[] data, int length, int sampleRate, int channel) {
                if (rtcListener != null) {
                    rtcListener.onPCMData(data, length, sampleRate, channel);
                }
            }

            @Override
            public void onRecvCustomMsg(String userId, byte[] msg, int msgSize) {
                if (rtcListener != null) {
                    rtcListener.onRecvCustomMsg(userId, msg, msgSize);
                }
            }
        });
        networkReceiver = new NetworkReceiver(config.context);
        // Picks the engine change code from the new and previous types. -1 sends 1; a known type
        // that differs from an earlier known one sends 3; anything else sends 2. Trace: -1 then 0
        // sends 2, then 1 sends 3, then -1 sends 1, and a following 0 sends 2 again because -1
        // reset the previous type.
        networkReceiver.setNetworkListener(new NetworkReceiver.NetworkListener() {
            @Override
            public void onNetworkType(int networkType) {
                if (networkType == -1) {
                    mEZRtc.setNetworkChange(1);
                } else if (currentNetworkType > -1 && currentNetworkType != networkType) {
                    mEZRtc.setNetworkChange(3);
                } else {
                    mEZRtc.setNetworkChange(2);
                }
                currentNetworkType = networkType;
            }
        });
        networkReceiver.registerReceiver();


        EZRtc.setLogPrintEnable(true);

        // The custom router is created only when routing was turned on before this call.
        if(useCustomAudioRouter) {
            initAudioRecorder(config.context);
        }
    }

    @Override
    public void initShareScreen(String shareName, OnApplyResultListener onApplyResultListener) {
        // The engine's result is passed through to the caller's listener unchanged.
        mEZRtc.initShareScreen(shareName, (ret) -> onApplyResultListener.onResult(ret));
    }

    @Override
    public boolean isBluetoothConnect() {
        if (audioRouterUtil != null) {
            return audioRouterUtil.isBluetoothConnect();
        }
        return false;
    }

    @Override
    public boolean isHeadphonesPlugged() {
        if (audioRouterUtil != null) {
            return audioRouterUtil.isHeadphonesPlugged();
        }
        return false;
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        LogUtil.i(TAG,"muteLocalAudio mute:" + mute);
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        LogUtil.i(TAG,"muteLocalVideo mute:" + mute);
    }

    @Override
    public void onRecvLog(String log) {
    }

    @Override
    public void onScreenShareActivityResult(int requestCode, int resultCode, Intent data, Service service) {
        mEZRtc.onScreenShareActivityResult(requestCode, resultCode, data, service);
    }


    @Override
    public void registerAudioDevicesStateEvent(EZRouterEvent event) {
        if (audioRouterUtil != null) {
            audioRouterUtil.registerRouterEvent(event);
        }
    }

    /**
     * Focus is released before the router itself. The router object is kept, so routing methods
     * still reach it after release.
     */
    @Override
    public void releaseAudioRouter() {
        if (audioRouterUtil != null) {
            audioRouterUtil.releaseAudioFocus();
            audioRouterUtil.release(true);
        }
    }

    @Override
    public void requestShareScreenPermission(Activity activity, int requestCode) {
        mEZRtc.requestShareScreenPermission(activity, requestCode);
    }

    @Override
    public int sendCustomMsg(String msg) {
        return mEZRtc.sendCustomMsg(msg);
    }

    /**
     * Has no effect unless the custom router exists.
     */
    @Override
    public void setAudioRouterCheckParams(int checkTimes, int checkGap) {
        if (audioRouterUtil != null) {
            audioRouterUtil.setCheckTimesAndGap(checkTimes, checkGap);
        }
    }

    @Override
    public void setBeautyConfig(float whitenessIntensity, float smoothnessIntensity, float ruddyIntensity) {
        mEZRtc.setBeautyParam(whitenessIntensity, smoothnessIntensity, ruddyIntensity);
    }

    @Override
    public void setBeautyEnable(boolean enable) {
        mEZRtc.setBeautyEnable(enable);
    }

    @Override
    public void setBeautyFilter(int filterType, float intensity) {
        mEZRtc.setBeautyFilter(filterType, intensity);
    }

    /**
     * Uses region 2, so the beauty preview is bound separately from the region-0 camera preview.
     */
    @Override
    public void setBeautyLocalView(VideoCanvasView localView) {
        setLocalPreviewByRegion(localView, 2);
    }

    @Override
    public void setCameraTextureCallback(RTCPreviewTextureCallBack callback) {
        mEZRtc.setCameraTextureCallback(callback);
    }

    @Override
    public void setDisplayRegion(int left, int top, int right, int bottom) {
        mEZRtc.setDisplayRegion(left, top, right, bottom);
    }

    @Override
    public void setERTCDebugAudioLog(boolean AVDataEnable) {
        // Disabling passes a null path; enabling uses the context-based audio dump path.
        mEZRtc.setDebugAudioFilePath(AVDataEnable ? AVFilesUtils.getAVAudioFilePath(mEZRtc.getContext()) : null);
    }

    @Override
    public void setERTCDebugVideoLog(boolean AVDataEnable) {
        mEZRtc.setDebugVideoFilePath(AVDataEnable ? AVFilesUtils.getAVVideoFilePath(mEZRtc.getContext()) : null);
    }

    @Override
    public void setHardDecodePriority(boolean enable) {
        mEZRtc.setHardDecodePriority(enable);
    }

    /**
     * Region 0 preview; exitRoom passes null to unbind it, and resetLocalVideoViewIfInNeed calls
     * it to rebuild the view.
     */
    @Override
    public void setLocalPreview(VideoCanvasView localView) {
        setLocalPreviewByRegion(localView, 0);
    }

    /**
     * Does nothing until the engine has a local user ID. A reused view whose surface is ready
     * binds the local Surface at once, after unbinding any remote occupant. A new view waits for
     * its listener. Passing null unbinds only when the local user holds the window.
     */
    @Override
    public void setLocalViewChanged(VideoCanvasView localView) {
        if (mEZRtc.localUserId == null) {
            return;
        }
        if (localView != null) {
            if (localView.getChildCount() > 0 && localView.getChildAt(0) instanceof TextureView) {
                localTextureViewChanged = (TextureView) localView.getChildAt(0);
            } else {
                localTextureViewChanged = null;
            }
            if (localTextureViewChanged == null) {
                localTextureViewChanged = new TextureView(localView.getContext());
                localView.removeAllViews();
                localView.addView(localTextureViewChanged, -1, -1);
                LogUtil.i(TAG,"setLocalViewChanged new");
            } else {
                if (localTextureViewChanged.isAvailable()) {
                    if (currentChangedLocalUserId != null) {
                        // When the local user already holds the window this returns early, before
                        // the IDs and listener below are updated, so the window keeps its existing
                        // listener.
                        return;
                    }
                    if (localTextureViewChanged.getContext() instanceof Activity) {
                        // Sent even when no remote user holds the window, in which case the engine
                        // receives a null user ID with a null Surface.
                        setRemoteWindowChange(null, currentChangedRemoteUserId, 1);
                        LogUtil.i(TAG,"setLocalViewChanged currentChangedRemoteUserId:" + currentChangedRemoteUserId);
                        setLocalWindowChanged(new Surface(localTextureViewChanged.getSurfaceTexture()), 1, (Activity) localTextureViewChanged.getContext());
                    }
                }
            }
            // Recorded for both new and reused views, so the listener registered next knows this
            // window belongs to the local user.
            currentChangedLocalUserId = mEZRtc.localUserId;
            currentChangedRemoteUserId = null;
            initTextureChangedListener(localTextureViewChanged, currentChangedLocalUserId, 1);
        } else {
            if (currentChangedLocalUserId != null) {
                LogUtil.i(TAG,"setLocalViewChanged null");
                setLocalWindowChanged(null, 1, null);
                currentChangedLocalUserId = null;
                if (localTextureViewChanged != null) {
                    localTextureViewChanged.setSurfaceTextureListener(null);
                }
            }
        }
    }

    @Override
    public void setLogLevelDebug(RTCConstant.BavLogLevel logLevel) {
        mEZRtc.setLogLevelDebug(logLevel);
    }

    /**
     * Restarts the quality statistics so the new interval applies at once, then passes the same
     * interval to the engine.
     */
    @Override
    public void setQualityInterval(int interval) {
        if (dcLogManager != null) {
            dcLogManager.setQualityInterval(interval);
            dcLogManager.stopQualityStats();
            dcLogManager.startQualityStats();
        }
        mEZRtc.setQualityInterval(interval);
    }

    @Override
    public void setRemoteRenderMode(String userId, int mode) {
        LogUtil.i(TAG,"setRemoteRenderMode userId:" + userId + " mode:" + mode);
        mEZRtc.setRemoteRenderMode(userId, mode);
    }

    /**
     * Recording the type lets later Surface bindings for this user subscribe to the same stream.
     * The resubscribe happens now, whether or not a view is bound.
     */
    @Override
    public void setRemoteVideoStreamType(String userId, int streamType) {
        LogUtil.i(TAG,"setRemoteVideoStreamType userId:" + userId + " streamType:" + streamType);
        streamTypeMap.put(userId, streamType);
        mEZRtc.reSubscribeStream(String.valueOf(userId), getStreamType(streamType));
    }

    /**
     * Re-posts itself to the main thread. Unlike the local preview, it reuses the first child
     * TextureView even when its surface is not ready, and binds at once only when it is. Resizes
     * are only logged; the Surface is kept. Passing null unbinds the user and forgets its types,
     * view and listener.
     */
    @Override
    public void setRemoteView(String userId, int streamType, VideoCanvasView remoteView) {
        LogUtil.i(TAG,"setRemoteView userId:" + userId + " streamType:" + streamType + ",threadName:" + Thread.currentThread().getName());
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getMainHandler().post(() -> setRemoteView(userId, streamType, remoteView));
            return;
        }
        TextureView remoteTextureView = null;
        if (remoteView != null) {
            // Recorded before any binding, because setRemoteWindow reads both maps when it
            // attaches a Surface.
            renderTypeMap.put(userId, remoteView.getRenderType());
            streamTypeMap.put(userId, streamType);
            LogUtil.i(TAG,"remoteView width: " + remoteView.getWidth() + " remoteView height:" + remoteView.getHeight() + " RenderType:" + remoteView.getRenderType());
            if (remoteView.getChildCount() > 0 && remoteView.getChildAt(0) instanceof TextureView) {
                remoteTextureView = (TextureView) remoteView.getChildAt(0);
            }
            if (remoteTextureView == null) {
                remoteTextureView = new TextureView(remoteView.getContext());
                remoteView.removeAllViews();
                remoteView.addView(remoteTextureView, -1, -1);
                LogUtil.i(TAG,"setRemoteView new");
            } else {
                if (remoteTextureView.isAvailable()) {
                    // The view is stored before setRemoteWindow so that refreshCanvasViewStatus
                    // can find this user's canvas.
                    textureViewMap.put(userId, remoteTextureView);
                    setRemoteWindow(new Surface(remoteTextureView.getSurfaceTexture()), userId);
                    LogUtil.i(TAG,"setRemoteView userId:" + userId + " isAvailable code:" + remoteTextureView.hashCode());
                } else {
                    LogUtil.i(TAG,"setRemoteView remoteView !!! isAvailable :" + remoteTextureView.hashCode());
                }
            }
            textureViewMap.put(userId, remoteTextureView);
            remoteTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                    LogUtil.i(TAG,"setRemoteView onSurfaceTextureAvailable width: " + width + " height:" + height);
                    setRemoteWindow(new Surface(surface), userId);
                }

                @Override
                public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                    LogUtil.i(TAG,"setRemoteView onSurfaceTextureSizeChanged width: " + width + " height:" + height);
                }

                @Override
                public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                    LogUtil.i(TAG,"setRemoteView onSurfaceTextureDestroyed");
                    setRemoteWindow(null, userId);
                    return false;
                }

                @Override
                public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
                }
            });
        } else {
            LogUtil.i(TAG,"setRemoteView remoteView = null");
            setRemoteWindow(null, userId);
            renderTypeMap.remove(userId);
            streamTypeMap.remove(userId);
            remoteTextureView = textureViewMap.get(userId);
            if (remoteTextureView != null) {
                remoteTextureView.setSurfaceTextureListener(null);
            }
            textureViewMap.remove(userId);
        }
    }


    /**
     * Runs on the calling thread without re-posting. A reused view with a ready surface skips
     * rebinding when the same remote user already holds the window; otherwise the current remote
     * or local occupant is unbound first. Either way the user is recorded as occupant and the
     * listener is registered.
     */
    @Override
    public void setRemoteViewChanged(VideoCanvasView remoteView, String userId) {
        if (remoteView != null) {
            TextureView remoteTextureView = null;
            if (remoteView.getChildCount() > 0 && remoteView.getChildAt(0) instanceof TextureView) {
                remoteTextureView = (TextureView) remoteView.getChildAt(0);
            }
            if (remoteTextureView == null) {
                remoteTextureView = new TextureView(remoteView.getContext());
                remoteView.removeAllViews();
                remoteView.addView(remoteTextureView, -1, -1);
                LogUtil.i(TAG,"setRemoteViewChanged new userId:"+userId);
            } else {
                if (remoteTextureView.isAvailable()) {
                    changedTextureViewMap.put(userId, remoteTextureView);
                    if ((currentChangedRemoteUserId != null && currentChangedRemoteUserId.equals(userId) && currentChangedLocalUserId == null)) {
                        return;
                    }
                    //切换画面
                    if (currentChangedRemoteUserId != null) {
                        LogUtil.i(TAG,"setRemoteViewChanged remoteView = null userId:"+currentChangedRemoteUserId);
                        setRemoteWindowChange(null, currentChangedRemoteUserId, remoteView.getRenderType());
                        currentChangedRemoteUserId = null;
                    }
                    if (currentChangedLocalUserId != null) {
                        LogUtil.i(TAG,"setLocalViewChanged null");
                        setLocalWindowChanged(null, 1, null);
                        currentChangedLocalUserId = null;
                    }
                    LogUtil.i(TAG,"setRemoteViewChanged currentChangedRemoteUserId:" + currentChangedRemoteUserId + " userId:" + userId);
                    setRemoteWindowChange(new Surface(remoteTextureView.getSurfaceTexture()), userId, remoteView.getRenderType());
                } else {
                    LogUtil.i(TAG,"setRemoteViewChanged remoteView !!! isAvailable :" + remoteTextureView.hashCode());
                }
            }
            changedTextureViewMap.put(userId, remoteTextureView);
            initTextureChangedListener(remoteTextureView, userId, remoteView.getRenderType());
            currentChangedRemoteUserId = userId;
            currentChangedLocalUserId = null;
            LogUtil.i(TAG,"setRemoteViewChanged RenderType：" + remoteView.getRenderType());
        } else {
            // Only acts when some remote user holds the window. It unbinds that occupant, but
            // detaches the listener and removes the map entry for the userId argument, which may
            // be a different user.
            if (currentChangedRemoteUserId != null) {
                LogUtil.i(TAG,"setRemoteViewChanged remoteView = null currentChangedRemoteUserId:" + currentChangedRemoteUserId + " userId:" + userId);
                setRemoteWindowChange(null, currentChangedRemoteUserId, 0);
                currentChangedRemoteUserId = null;
                TextureView remoteTextureView = changedTextureViewMap.get(userId);
                if (remoteTextureView != null) {
                    remoteTextureView.setSurfaceTextureListener(null);
                }
                changedTextureViewMap.remove(userId);
            }
        }
    }

    /**
     * Unlike the camera encoders, a bitrate of 0 or less is passed through as given, with no
     * fallback to the recommended bitrate.
     */
    @Override
    public void setScreenShareEncoderParam(RTCConstant.ERTCVideoEncParam params) {
        EZRtcParam.ScreenEncodeParam encodeParam = new EZRtcParam.ScreenEncodeParam();
        encodeParam.bitrate = params.videoBitrate;
        encodeParam.fps = params.videoFps;
        encodeParam.ifi = DEFAULT_IFI;
        encodeParam.width = params.videoResolution.getWidth();
        encodeParam.height = params.videoResolution.getHeight();
        mEZRtc.setScreenShareEncodeParam(encodeParam);
    }

    @Override
    public void setSensorMode(int sensorMode) {
        mEZRtc.setSensorMode(sensorMode);
    }

    @Override
    public void setShareViewScaleEnable(boolean enable) {
        // Only read when a share view is bound next and during gestures, so an already bound view
        // gains no touch listener from enabling it.
        this.isShareViewScaleEnable = enable;
    }

    /**
     * isExChangeWH swaps the two sides: 640x360 becomes width 360 and height 640. A bitrate of 0
     * or less falls back to the resolution's recommended bitrate, and the remaining fields keep
     * EncodeParam's defaults.
     */
    @Override
    public void setSmallVideoEncodeParam(RTCConstant.ERTCVideoEncParam encParam, boolean isExChangeWH) {
        LogUtil.i(TAG,"setSmallVideoEncodeParam width:" + encParam.videoResolution.getWidth() + " height:" + encParam.videoResolution.getHeight());
        EZRtcParam.EncodeParam encodeParam = EZRtcParam.EncodeParam.createDefault();
        if (isExChangeWH) {
            encodeParam.width = encParam.videoResolution.getHeight();
            encodeParam.height = encParam.videoResolution.getWidth();
        } else {
            encodeParam.width = encParam.videoResolution.getWidth();
            encodeParam.height = encParam.videoResolution.getHeight();
        }
        if (encParam.videoBitrate <=0) {
            encodeParam.bitrate = encParam.videoResolution.getRecommendBitrate();
        } else {
            encodeParam.bitrate = encParam.videoBitrate;
        }
        encodeParam.fps = encParam.videoFps;
        encodeParam.ifi = DEFAULT_IFI;
        mEZRtc.setSmallVideoEncodeParam(encodeParam);
    }

    @Override
    public void setSpeakerPhoneOn(boolean enable) {
        LogUtil.i(TAG,"setSpeakerPhoneOn enable:" + enable);
        mEZRtc.setSpeakerPhoneOn(enable);
    }

    @Override
    public void setSpeedTestListener(RTCSpeedTestListener listener) {
        mEZRtc.setSpeedTestListener(listener);
    }

    /**
     * The camera capture frame rate is set first, then the encoder gets the same frame rate, the
     * possibly swapped size, and the explicit or recommended bitrate, following the same rules as
     * setSmallVideoEncodeParam.
     */
    @Override
    public void setVideoEncoderParam(RTCConstant.ERTCVideoEncParam config, boolean isExChangeWH) {
        LogUtil.i(TAG,"setVideoEncoderParam width: " + config.videoResolution.getWidth() + " height:" + config.videoResolution.getHeight());

        EZRtcParam.CameraParam cameraParam = EZRtcParam.CameraParam.createDefault();
        cameraParam.fps = config.videoFps;
        mEZRtc.setCameraParameters(cameraParam);


        EZRtcParam.EncodeParam encodeParam = EZRtcParam.EncodeParam.createDefault();
        if (isExChangeWH) {
            encodeParam.width = config.videoResolution.getHeight();
            encodeParam.height = config.videoResolution.getWidth();
        } else {
            encodeParam.width = config.videoResolution.getWidth();
            encodeParam.height = config.videoResolution.getHeight();
        }
        if (config.videoBitrate <= 0) {
            encodeParam.bitrate = config.videoResolution.getRecommendBitrate();
        } else {
            encodeParam.bitrate = config.videoBitrate;
        }
        encodeParam.fps = config.videoFps;
        encodeParam.ifi = 2;
        mEZRtc.setVideoEncodeParam(encodeParam);
    }

    @Override
    public void startSpeedTest(int upBandwidth, int downBandwidth, int testInterval) {
        // Runs on the executor, so this returns before the test starts. A BaseException goes to
        // the engine's speed-test listener and is reported as a start_quality_check event, timed
        // from the engine's start time with the raw error code.
        getCupExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    mEZRtc.startSpeedTest(upBandwidth, downBandwidth, testInterval);
                } catch (BaseException e) {
                    e.printStackTrace();
                    LogUtil.e(TAG,"网络检测失败" + e.getErrorCode());
                    if (mEZRtc.speedTestListener != null) {
                        mEZRtc.speedTestListener.onError(e.getErrorCode());
                    }
                    EZDcLogEventPresenter.getInstance().submitEvent(mEZRtc.getContext(), "start_quality_check", System.currentTimeMillis() - mEZRtc.startSpeedTestStartTime, e.getErrorCode() + "", ERTCEventStartQualityCheck.getInstance()
                            .setCheckUpBitrate(upBandwidth)
                            .setCheckDownBitrate(downBandwidth)
                            .setCheckTime(testInterval)
                            .setErrorCode(e.getErrorCode() + ""));
                }
            }
        });

    }

    @Override
    public void stopScreenShare() {
        mEZRtc.stopScreenShare();
    }

    @Override
    public void stopSpeedTest() {
        mEZRtc.stopSpeedTest();
    }


    @Override
    public void subScribe(String userId, int streamType, boolean subscribe) {
        // Stream types outside -1, 0 and 1 reach the engine as NONE, through getStreamType.
        mEZRtc.subScribe(userId, getStreamType(streamType), subscribe);
    }

    @Override
    public void subScribeAudio(String userId, boolean subscribe) {
        mEZRtc.subScribeAudio(userId, subscribe);
    }

    @Override
    public void switchCamera() {
        LogUtil.i(TAG,"switchCamera");
        mEZRtc.switchCamera();
    }

    @Override
    public void switchRouter(EZAudioRouterMenu audioRouterMenu) {
        // Switches at once, unlike the 300 ms delayed switches triggered by device events.
        if (audioRouterUtil != null) {
            switch (audioRouterMenu) {
                case SPEAKER:
                    audioRouterUtil.changeToSpeaker();
                    break;
                case BLUETOOTH:
                    audioRouterUtil.changeToBluetooth();
                    break;
                case HEADSET:
                    audioRouterUtil.changeToHeadset();
                    break;
                default:
            }
        }
    }

    @Override
    public void unregisterAudioDevicesStateEvent(EZRouterEvent event) {
        if (audioRouterUtil != null) {
            audioRouterUtil.unregisterRouterEvent(event);
        }
    }

    @Override
    public void updateRouterDevice() {
        if (audioRouterUtil != null) {
            audioRouterUtil.updateRouterDevice();
        }
    }

    @Override
    public void useCustomAudioRoute(boolean enable) {
        // Must be called before init, which is the only place the flag is read.
        this.useCustomAudioRouter=enable;
    }
}
