/*
 * Drives one native video-meeting handle, created through JNA in the constructor and kept in
 * mNative, and ties it to local capture: the camera main and small streams, the microphone, and
 * screen sharing. Native events arrive in onMsg on the native callback thread. Each payload is
 * decoded into a struct there, and most app callbacks are then posted to mHandler, which runs on
 * TaskManager's looper. Video pushing starts only when two things are true: the app has asked for
 * video through startVideo(true), and native message 1 has allowed pushing. startVideoInner checks
 * both. Many public methods synchronize on the instance, and screen-share state is guarded by
 * applyLock. release destroys the native handle and sets mNative to 0, and several methods test
 * for 0 before calling native code.
 */
package com.oblatix.videotalk;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.oblatix.mediarecoder.camera.CameraHolder;
import com.oblatix.mediarecoder.camera.CameraListener;
import com.oblatix.mediarecoder.camera.CameraPreviewListener;
import com.oblatix.mediarecoder.camera.CameraTextureListener;
import com.oblatix.mediarecoder.configuration.AECParam;
import com.oblatix.mediarecoder.configuration.AGCParam;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.controller.EZMediaRecorder;
import com.oblatix.mediarecoder.mediacodec.VideoMediaCodec;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.mediarecoder.video.MyRenderer;
import com.oblatix.mediarecoder.video.effect.BeautyParams;
import com.oblatix.mediarecoder.video.effect.FilterType;
import com.oblatix.videotalk.bean.RemoteViewData;
import com.oblatix.videotalk.custom.SoftAudioController;
import com.oblatix.videotalk.jna.BavClientAudioAbr;
import com.oblatix.videotalk.jna.BavClientAudioAvailable;
import com.oblatix.videotalk.jna.BavClientCodecConsult;
import com.oblatix.videotalk.jna.BavClientJoinInfo;
import com.oblatix.videotalk.jna.BavClientMoveOut;
import com.oblatix.videotalk.jna.BavClientNetQuality;
import com.oblatix.videotalk.jna.BavClientRotation;
import com.oblatix.videotalk.jna.BavClientSBavCmd;
import com.oblatix.videotalk.jna.BavClientSBavCustomMsg;
import com.oblatix.videotalk.jna.BavClientSBavLocalAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavLocalVideoStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteAudioStats;
import com.oblatix.videotalk.jna.BavClientSBavRemoteVideoStats;
import com.oblatix.videotalk.jna.BavClientScreenShare;
import com.oblatix.videotalk.jna.BavClientShareAvailable;
import com.oblatix.videotalk.jna.BavClientSpeedTestParams;
import com.oblatix.videotalk.jna.BavClientSpeedTestResult;
import com.oblatix.videotalk.jna.BavClientStatistics;
import com.oblatix.videotalk.jna.BavClientStructureConfluenceParam;
import com.oblatix.videotalk.jna.BavClientTransparent;
import com.oblatix.videotalk.jna.BavClientVideoAvailable;
import com.oblatix.videotalk.jna.BavClientVideoTalkVideoSize;
import com.oblatix.videotalk.jna.BavClientVolume;
import com.oblatix.videotalk.jna.BavClientVolumeList;
import com.oblatix.videotalk.jna.DisplayCallback;
import com.oblatix.videotalk.jna.PCMCallback;
import com.oblatix.videotalk.utils.StringUtils;
import com.oblatix.videotalk.videomeeting.ConstVideoMeeting;
import com.oblatix.videotalk.videomeeting.SpeedTestParam;
import com.oblatix.videotalk.videomeeting.VideoMeetingParam;
import com.sun.jna.Pointer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EZVideoMeetingImpl implements JNAApi.MsgCallback {

    private static final String TAG = "EZVideoMeetingImpl";
    /**
     * When true, starting the main camera stream also starts the small stream, and the stream
     * state reported to native becomes BOTH instead of BIG.
     */
    private boolean enableDualVideoStreamMode;
    /**
     * Kept so that enterMeeting can apply it to the microphone recorder it creates later;
     * setAECParam also pushes it to any current recorder.
     */
    private AECParam mAecParam;
    /**
     * Empty or null here makes startAudio report ANR_ALGORITHM_HIK as the algorithm in use,
     * whatever mAlgoritm holds.
     */
    private String mAlgoritmModelFilePath;
    /**
     * Created anew on each enterMeeting and null before the first one, so most audio methods do
     * nothing until a meeting has been entered.
     */
    private EZMicPhoneRecorder mAudioRecorder;
    /**
     * Only stored here; it reaches the recorder in startAudio through setANRAlgorithm.
     */
    private AudioConfiguration.ANRAlgorithm mAlgoritm = AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_HIK;
    /**
     * audioType 1 selects a 48000 Hz format notice and a 64000 bps audio bitrate; any other value
     * selects 16000 Hz and 32000 bps.
     */
    private AudioConfiguration mAudioConfiguration = AudioConfiguration.createDefault();
    /**
     * -1 means not set. setPlayStreamType and startAudio then use native sound mode 0 and skip the
     * recorder's setPlayStreamType.
     */
    private int mAudioPlayStreamType = -1;
    /**
     * -1 means not set, so startAudio leaves the recorder's own record source unchanged.
     */
    private int mAudioRecordSource = -1;
    private AGCParam mAgcParam;
    /**
     * Passed to the SoftAudioController built in enterMeeting. setAgcType also turns native
     * playback AGC on only for the values 2 and 3.
     */
    private int mAgcType = 2;
    /**
     * App event sink, read from both the native thread and the handler thread. Every use is
     * null-checked because it can be replaced at any time.
     */
    EZVideoMeetingCallBack mCallBack;
    /**
     * Monitor for the handshake in exitMeeting: the worker thread notifies on it, and the caller
     * waits on it for at most 200 ms.
     */
    private final Object mExitLock = new Object();
    /**
     * Guards mEzScreenRecorder and mOnScreenStartListener across onActivityResult, message 17
     * handling and stopShareScreenWithType.
     */
    private final Object applyLock = new Object();
    /**
     * Set by the exitMeeting worker once it holds the instance monitor, so the caller knows it
     * need not wait.
     */
    private boolean mExitThreadCreated = false;
    /**
     * Last hard-decode preference for each client id. setHardDecodePriority uses it to skip
     * repeated values, and subScribe replays it when a client is subscribed again.
     */
    private HashMap<Integer, Boolean> mHardDecodeMap = new HashMap<>();
    /**
     * Consulted both by enableRoomSound and when a 40-byte format packet arrives, to decide
     * whether the recorder should start playback.
     */
    private boolean mIsEnableRoomSound = true;
    private EZLogCallback mEZLogCallback;
    private EZScreenRecorder mEzScreenRecorder;
    private EZVideoMeeting.OnDisplayListener mOnDisplayListener;
    /**
     * 0 means no native meeting, either before creation succeeds or after release. Guarded methods
     * return -1 or a default when they see it.
     */
    volatile long mNative;
    private PCMCallback mPCMCallback;
    private EZVideoMeeting.OnPCMListener mOnPCMListener;
    private EZVideoMeeting.OnScreenStartListener mOnScreenStartListener;
    /**
     * Shared renderer for local preview and encoding. It is set to null in release, after which
     * the video-start paths return -1.
     */
    private MyRenderer mRenderer;
    private String mShareScreenName;
    /**
     * Request code remembered by requestShareScreenPermission and compared in onActivityResult to
     * tell a projection result apart from other results.
     */
    private int requestMediaProjection;
    private EZSpeedTestCallBack mSpeedTestCallBack;
    private Context mContext;
    /**
     * Main-stream settings. Its bps value is reported to native when the main recorder starts, and
     * its size is used for local video stats.
     */
    private VideoConfiguration mVideoConfiguration;
    /**
     * Small-stream settings, used the same way for the MIN_VIDEO stream.
     */
    private VideoConfiguration mSmallVideoConfiguration;
    /**
     * Screen-share settings. onActivityResult may replace them with the value returned by the
     * screen recorder.
     */
    private VideoConfiguration mShareVideoConfiguration;
    /**
     * True only after setHEVCFirst has managed to create an H.265 codec. It is sent to native as
     * m_iSupportHEVC when entering a meeting.
     */
    private boolean isUseHEVCFirst = false;
    /**
     * -1 until native message 40 negotiates a codec. While it is -1 and HEVC-first is on, the
     * set*Config methods force the "video/hevc" mime.
     */
    private int consultCodecType = -1;
    /**
     * Set by native message 1. Until then startVideoInner syncs the stream state but creates no
     * recorder.
     */
    private boolean isCanPushVideo = false;
    /**
     * The app's wish for video: set by startVideo(true) and cleared by stopVideo(true). Internal
     * restarts with false leave it unchanged.
     */
    private boolean needStartVideo = false;
    /**
     * BAV_STREAM_INVALID whenever no main recorder is running; isVideoStarted reads it.
     */
    private ConstVideoMeeting.StreamState mStreamState = ConstVideoMeeting.StreamState.BAV_STREAM_INVALID;
    /**
     * Remote stream sizes keyed by client id as a string, filled on message 1003. Message 26 looks
     * up key "0" for the share stream.
     */
    private Map<String, RemoteViewData> mViewDataMap = new HashMap<>();
    private EZCameraRecorder mVideoRecorder;
    private EZCameraRecorder mSmallVideoRecorder;
    /**
     * Posts native events and restarts onto the TaskManager looper, so recorder changes and app
     * callbacks triggered by events run one at a time on that thread.
     */
    private Handler mHandler;
    /**
     * Owns the looper behind mHandler; release quits it last.
     */
    private TaskManager mTaskManager;
    /**
     * Optional observer that receives every native message before any filtering or dispatch in
     * onMsg.
     */
    private JNAApi.MsgCallback mBavMsgLogReport;

    /**
     * Forwards native log lines to the app with level 1, while Java-side LogUtil lines from
     * setLogCallback go out with level 0.
     */
    private JNAApi.LogCallback mLogCallback = new JNAApi.LogCallback() {
        @Override
        public void onLog(Pointer str, int len,
                          long data) {
            // Reads a NUL-terminated string from the start of the native buffer.
            String msg = str.getString(0);
            if (msg != null) {
                if (mEZLogCallback != null) {
                    mEZLogCallback.onRcvLog(1, msg);
                }
            }
        }
    };

    /**
     * Registered with native by setOnDisplayListener. Because it reads mOnDisplayListener at call
     * time, a listener set later takes effect without registering again.
     */
    private DisplayCallback mDisplayCallback = new DisplayCallback() {
        @Override
        public void onData(int type, int content, long bavHandle) {
            if (mOnDisplayListener != null) {
                mOnDisplayListener.onDisplay(type, content);
            }
        }
    };

    /**
     * The renderer calls this when the first local frame is drawn. It is passed on only while an
     * app callback is set.
     */
    private MyRenderer.LocalFirstFrameListener mLocalFirstFrameListener = new MyRenderer.LocalFirstFrameListener() {
        @Override
        public void onLocalFirstFrameDisplayed(int width, int height, int regionId) {
            if (mCallBack != null) {
                mCallBack.onFirstLocalViewDisplayed(width, height, regionId);
                LogUtil.i(TAG, "本地首帧显示:width = " + width + ",height = " + height + ",regionId = " + regionId);
            }
        }
    };

    static {
        // 获取SDK版本信息
        EZVideoTalk.getSdkVersionInfo();
    }

    /**
     * Order matters: the TaskManager and mHandler must exist before ez_meeting_create registers
     * this object as the message callback, because onMsg posts to mHandler. Only the application
     * context is kept.
     */
    public EZVideoMeetingImpl(Context context) {
        mContext = context.getApplicationContext();
        this.mTaskManager = new TaskManager();
        this.mHandler = new Handler(mTaskManager.getLooper());
        // Registers onMsg and the log callback. A 0 result leaves the guarded methods returning
        // -1.
        this.mNative = JNAApi.sJNAApi.ez_meeting_create(this, mLogCallback);
        mRenderer = MyRenderer.create(mContext);
        mRenderer.setLocalFirstFrameListener(mLocalFirstFrameListener);
        this.mVideoConfiguration = new VideoConfiguration.Builder().setIfi(2).setCodecOnPreview(false).build();
        // Small-stream defaults are 320x240 with a bitrate range of 204800 to 819200 (200*1024 and
        // 800*1024). Like the main stream, it encodes with codecOnPreview off, whereas the share
        // config keeps the builder default.
        this.mSmallVideoConfiguration = new VideoConfiguration.Builder().setSize(320, 240).setBps(200 * 1024, 800 * 1024).setIfi(2).setCodecOnPreview(false).build();
        this.mShareVideoConfiguration = new VideoConfiguration.Builder().setIfi(2).build();
        // The error listener is static on EZMediaRecorder, so the most recent instance to register
        // receives errors for all of them. release sets it back to null.
        EZMediaRecorder.setOnErrorListener(new EZMediaRecorder.OnCaptureAndEncodeErrorListener() {
            @Override
            public void onError(int type) {
                // this error restarts the video capture instead of being reported
                if (type == 30252) {
                    // The restart is posted rather than run inline. stopVideo(false) and
                    // startVideo(false) keep needStartVideo and do not resync native stream state,
                    // so the recorder comes back only if video was wanted and pushing is allowed.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopVideo(false);
                            startVideo(false);
                        }
                    });
                } else {
                    // Any other capture or encode error code goes to the app as a notify event on
                    // the calling thread, not through mHandler.
                    if (mCallBack != null) {
                        mCallBack.onNotify(type);
                    }
                }
            }
        });
    }

    /**
     * Maps the boolean to 1 or 0 for native; it needs no meeting handle.
     */
    public static void checkHardCondition(boolean preferHardCondition) {
        JNAApi.sJNAApi.ez_meeting_check_hard_condition(preferHardCondition ? 1 : 0);
    }

    /**
     * Returns true for events that stay inside the SDK. For msgType 0 only codes 7 and 8 are held
     * back. For any other type, 50001, 60032 and 1001 are held back. Example: onMsg(0, 50001)
     * stops at the first switch and returns false, so it reaches the app as a notify event, while
     * onMsg(1, 50001) returns true and is dropped.
     */
    private boolean filteredBySDK(int msgType, int code) {
        if (msgType == 0) {
            switch (code) {
                case 7:
                case 8:
                    return true;
                default:
                    return false;
            }
        }
        // Reached only when msgType is not 0, because the first switch always returns.
        switch (code) {
            case 50001:
            case 60032:
                return true;
            case 1001:
                LogUtil.i(TAG, "流头达到");
                return true;
            default:
                return false;
        }
    }

    /**
     * Installs a Java PCM callback when the audio config routes echo handling through Java
     * (mIsUseHikAEC) or the app wants PCM. Otherwise it clears the native callback and sets
     * mPCMCallback to null, which also makes enableRoomSound toggle sound in native.
     * setAudioConfiguration and setOnPCMListener call it again.
     */
    private void initAudioCallback() {
        boolean useHKAEC = mIsUseHikAEC();
        if (useHKAEC == true || this.mOnPCMListener != null) {

            this.mPCMCallback = new PCMCallback() {
                @Override
                public void onAudioData(Pointer content, int size) {
                    // Copies the native buffer into a fresh Java array, so the listener or
                    // recorder works on its own bytes.
                    byte[] ptr = new byte[size];
                    content.read(0, ptr, 0, size);
                    boolean isEncode = false;
                    if (size == 40) {
                        // a 40-byte packet starting with "IMKH" announces the audio format
                        byte flag1 = ptr[0];
                        byte flag2 = ptr[1];
                        byte flag3 = ptr[2];
                        byte flag4 = ptr[3];
                        if (flag1 == 0x49 && flag2 == 0x4D && flag3 == 0x4B && flag4 == 0x48) {
                            isEncode = true;
                        }
                    }
                    // A format packet sets up playback, and every other packet is audio data. An
                    // app PCM listener takes priority in both branches, so when one is set the
                    // recorder gets neither the format nor the data from here.
                    if (isEncode) {
                        if (mOnPCMListener != null) {
                            // Example: audioType 1 gives onAudioFormat(48000, 1), and any other
                            // type or a null config gives onAudioFormat(16000, 1).
                            int sampleRate = 16000;
                            if (mAudioConfiguration != null) {
                                if (mAudioConfiguration.audioType == 1) {
                                    sampleRate = 48000;
                                }
                            }
                            mOnPCMListener.onAudioFormat(sampleRate, 1);
                        } else if (mAudioRecorder != null) {
                            if (mAudioConfiguration != null) {
                                mAudioRecorder.setAudioConfig(mAudioConfiguration);
                            }
                            if (mIsEnableRoomSound) {
                                mAudioRecorder.startPlay();
                            }
                        }
                    } else {
                        // Any packet that is not a 40-byte "IMKH" header counts as PCM, including
                        // 40-byte packets with a different prefix.
                        if (mOnPCMListener != null) {
                            mOnPCMListener.onPCMCallback(ptr, size);
                        } else if (mAudioRecorder != null) {
                            mAudioRecorder.inputAudioData(ptr, size);
                        }

                    }
                }
            };
            // Native keeps calling this object while the meeting runs. exitMeeting passes null to
            // detach it before exiting.
            JNAApi.sJNAApi.ez_meeting_setPCMCallback(this.mNative, this.mPCMCallback);
        } else {
            JNAApi.sJNAApi.ez_meeting_setPCMCallback(this.mNative, null);//turn off the hk aec
            this.mPCMCallback = null;
        }
        LogUtil.i(TAG, "initAudioCallback support HKAEC " + useHKAEC);
    }

    /**
     * Returns -1 without a native meeting; otherwise returns NativeAPI's result for the full
     * array.
     */
    public synchronized int sendCustomMsg(byte[] msg) {
        if (this.mNative == 0) {
            return -1;
        }

        return NativeAPI.sendCustomMsg(mNative, msg, msg.length);
    }

    /**
     * Encodes with the platform default charset before sending.
     */
    public synchronized int sendCustomMsg(String msg) {
        return sendCustomMsg(msg.getBytes());
    }

    /**
     * Runs on the native callback thread when message 21 arrives. MediaProcessor is told
     * synchronously, and the app callback is posted.
     */
    private void onJoinSucceed() {
        // Paired with MediaProcessor.onExitRoom in exitMeeting.
        MediaProcessor.onEnterRoom();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onJoinSucceed();
                }
            }
        });
    }

    /**
     * msgType 0 becomes onNotify and 1 becomes onError; any other type is posted but does nothing.
     */
    private void sendEventCodeToApp(final int msgType, final int msgCode) {
        if (this.mCallBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            public void run() {
                // The callback is read again inside the runnable because it may have been cleared
                // after the first check.
                EZVideoMeetingCallBack videoTalkBack = mCallBack;
                if (videoTalkBack != null) {
                    // Kept apart from filteredBySDK: this method delivers, the caller decides what
                    // is filtered.
                    if (msgType == 0) {
                        videoTalkBack.onNotify(msgCode);
                    } else if (msgType == 1) {
                        videoTalkBack.onError(msgCode);
                    }
                }
            }
        });
    }

    /**
     * Returns 0 only when it created and started the small recorder. It returns -1 if the renderer
     * is gone or a small recorder already exists, and enableDualVideoStreamMode relies on this to
     * decide whether to sync state.
     */
    private int startSmallVideo() {

        if (mRenderer == null) {
            return -1;
        }
        // An existing recorder is left running rather than rebuilt, so new settings have to go
        // through setSmallVideoConfig.
        if (mSmallVideoRecorder == null) {
            mSmallVideoRecorder = new EZCameraRecorder(mRenderer, true);
            mSmallVideoRecorder.setHandler(mNative, mHandler, 11);
            if (mSmallVideoConfiguration != null) {
                mSmallVideoRecorder.setVideoConfiguration(mSmallVideoConfiguration);
            }
            // Data must be allowed before start so that the first encoded frames are pushed.
            mSmallVideoRecorder.setCanPushData(true);
            mSmallVideoRecorder.start();
            // Tells native the small stream's configured bitrate as soon as capture starts.
            JNAApi.sJNAApi.ez_meeting_send_transport_bitrate(mNative, ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO.getValue(),
                    mSmallVideoConfiguration.bps);
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * Does nothing unless the app has asked for video. With no recorder yet and syncState true, it
     * reports the intended stream state even before pushing is allowed. Example: startVideo(true)
     * before message 1 syncs BIG and returns -1; message 1 later calls this again, creates the
     * recorder and returns 0.
     */
    private int startVideoInner(boolean syncState) {
        if (needStartVideo == false) {
            return -1;
        }
        // The sync is sent only while no main recorder exists, so repeated calls during streaming
        // do not resend it.
        if (mVideoRecorder == null && syncState == true) {
            ConstVideoMeeting.StreamState streamType = enableDualVideoStreamMode ? ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BOTH_VIDEO : ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO;
            JNAApi.sJNAApi.ez_meeting_sync_stream_state(mNative, streamType.getValue());
        }
        // Returns here until native message 1 sets isCanPushVideo.
        if (isCanPushVideo == false) {
            return -1;
        }
        // An already-running recorder makes this return -1. Restarts have to go through stopVideo
        // first.
        if (mVideoRecorder == null) {
            mVideoRecorder = new EZCameraRecorder(mRenderer);
            mVideoRecorder.setHandler(mNative, mHandler, 1);
            if (mVideoConfiguration != null) {
                mVideoRecorder.setVideoConfiguration(mVideoConfiguration);
            }
            mVideoRecorder.setCanPushData(true);
            mVideoRecorder.start();
            JNAApi.sJNAApi.ez_meeting_send_transport_bitrate(mNative, ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO.getValue(),
                    mVideoConfiguration.bps);
            // The state recorded here is what isVideoStarted and enableDualVideoStreamMode read
            // afterwards.
            if (enableDualVideoStreamMode == true) {
                startSmallVideo();
                mStreamState = ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BOTH_VIDEO;
            } else {
                mStreamState = ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO;
            }
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * Returns 0 when it stopped a recorder and -1 when there was none, which keeps
     * enableDualVideoStreamMode from syncing when nothing changed.
     */
    private int stopSmallVideo() {
        if (mSmallVideoRecorder != null) {
            mSmallVideoRecorder.stop();
            mSmallVideoRecorder = null;
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * True when capture is not inner or system AEC is off. In that case initAudioCallback routes
     * PCM through Java, and startAudio skips binding native sound mode to the recorder session. A
     * null config gives false.
     */
    private boolean mIsUseHikAEC() {
        if (this.mAudioConfiguration != null) {
            return this.mAudioConfiguration.captureInner == false || this.mAudioConfiguration.aec == false;
        }
        return false;
    }

    /**
     * Asks native to dissolve the whole meeting; it does not stop local capture.
     */
    public synchronized void dissolveMeeting() {
        LogUtil.i(TAG, "dissolveMeeting");
        JNAApi.sJNAApi.ez_meeting_dissolve(this.mNative);
    }

    /**
     * Passes the interval straight to native; its meaning and units are up to native.
     */
    public synchronized void enableAudioVolumeEvaluation(int interval) {
        JNAApi.sJNAApi.ez_meeting_enableAudioVolumeEvaluation(mNative, interval);
    }

    /**
     * Returns at once if the mode is unchanged. With no main recorder only the flag is stored, and
     * it takes effect at the next startVideoInner.
     */
    public synchronized void enableDualVideoStreamMode(boolean enable) {
        LogUtil.i(TAG, "enableDualVideoStreamMode " + enable);
        if (this.enableDualVideoStreamMode == enable) {
            return;
        }

        this.enableDualVideoStreamMode = enable;

        // Without a running main stream there is nothing to add or remove yet.
        if (mVideoRecorder == null) {
            return;
        }
        // Native stream state is resynced only when the small recorder was actually started or
        // stopped.
        int ret = this.enableDualVideoStreamMode ? startSmallVideo() : stopSmallVideo();
        if (ret == 0) {
            mStreamState = this.enableDualVideoStreamMode ? ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BOTH_VIDEO : ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO;
            JNAApi.sJNAApi.ez_meeting_sync_stream_state(mNative, mStreamState.getValue());
        }
    }

    /**
     * When PCM flows through Java (mPCMCallback set), playback is controlled on the recorder;
     * otherwise native mixing is switched on or off. The flag is stored in either case for later
     * format packets.
     */
    public void enableRoomSound(boolean enable) {
        this.mIsEnableRoomSound = enable;
        // With no PCM callback and no recorder, only the stored flag changes.
        if (this.mPCMCallback == null) {
            JNAApi.sJNAApi.ez_meeting_enable_room_sound(mNative, enable ? 1 : 0);
        } else if (this.mAudioRecorder != null) {
            if (enable == true) {
                this.mAudioRecorder.startPlay();
            } else {
                this.mAudioRecorder.stopPlay();
            }
        }
    }

    /**
     * Returns -1 without a native handle. Otherwise it prepares audio, fills a native parameter
     * struct from param and returns the native enter result. stsServer and vcServer must be
     * non-null; the other text fields are optional.
     */
    public synchronized int enterMeeting(VideoMeetingParam param) {
        LogUtil.i(TAG, "enterConfluence version " + EZVideoTalk.getSdkVersionInfo());
        if (this.mNative == 0) {
            return -1;
        }

        // The audio mode follows the config's AEC flag, so call setAudioConfiguration before
        // entering for that to take effect.
        EZAudioManager.getInstance().init(this.mContext);
        if (this.mAudioConfiguration != null) {
            EZAudioManager.getInstance().setAudioMode(this.mAudioConfiguration.aec);
        }
        // A new recorder is created on every enter, with the stored AGC type and the debug audio
        // path, and the stored AGC and AEC params are applied to it.
        this.mAudioRecorder = new EZMicPhoneRecorder(this.mContext,
                new SoftAudioController(this.mContext, param.debugAudioFilePath, this.mAgcType));
        if (this.mAgcParam != null) {
            this.mAudioRecorder.setAGCParam(this.mAgcParam);
        }
        if (this.mAecParam != null) {
            this.mAudioRecorder.setAECParam(this.mAecParam);
        }

        // ByReference makes JNA pass the struct by pointer.
        BavClientStructureConfluenceParam.ByReference enterParam = new BavClientStructureConfluenceParam.ByReference();
        enterParam.m_iCltType = (byte) param.iCltType;
        if (!TextUtils.isEmpty(param.appId)) {
            // Each text field is copied into the struct's preallocated array, one byte per
            // character of the string. An empty or null optional field leaves its array untouched.
            System.arraycopy(param.appId.getBytes(), 0, enterParam.m_szAppId, 0, param.appId.length());
        }
        if (!TextUtils.isEmpty(param.userRoomId)) {
            System.arraycopy(param.userRoomId.getBytes(), 0, enterParam.m_szUserRoomId, 0, param.userRoomId.length());
        }
        enterParam.m_iAuthType = param.authType;
        enterParam.m_iRoomId = param.roomId;
        enterParam.m_uClientId = param.clientId;
        if (!TextUtils.isEmpty(param.password)) {
            System.arraycopy(param.password.getBytes(), 0, enterParam.m_szPassword, 0, param.password.length());
        }
        if (!TextUtils.isEmpty(param.customerId)) {
            System.arraycopy(param.customerId.getBytes(), 0, enterParam.m_szCustomId, 0, param.customerId.length());
        }
        // The two server addresses are copied without a null or empty check, so they are required.
        System.arraycopy(param.stsServer.getBytes(), 0, enterParam.m_szStsAddr, 0, param.stsServer.length());
        System.arraycopy(param.vcServer.getBytes(), 0, enterParam.m_szVcAddr, 0, param.vcServer.length());
        // Ports are narrowed to 16 bits. Example: 40000 is stored as the short -25536, which has
        // the same 16 bits.
        enterParam.m_iStsPort = (short) param.stsPort;
        enterParam.m_iVcPort = (short) param.vcPort;
        if (!TextUtils.isEmpty(param.extensions)) {
            System.arraycopy(param.extensions.getBytes(), 0, enterParam.m_szExtensionParas, 0, param.extensions.length());
        }
        if (!TextUtils.isEmpty(param.adaptParas)) {
            System.arraycopy(param.adaptParas.getBytes(), 0, enterParam.m_szAdaptParas, 0, param.adaptParas.length());
        }

        // Debug dump folders are created on demand before their paths go to native.
        if (!TextUtils.isEmpty(param.debugAudioFilePath)) {
            File audioDir = new File(param.debugAudioFilePath);
            if (!audioDir.exists()) {
                audioDir.mkdirs();
            }
            System.arraycopy(param.debugAudioFilePath.getBytes(), 0, enterParam.m_szAudioFilePath, 0, param.debugAudioFilePath.length());
        }
        if (!TextUtils.isEmpty(param.debugVideoFilePath)) {
            File videoDir = new File(param.debugVideoFilePath);
            if (!videoDir.exists()) {
                videoDir.mkdirs();
            }
            System.arraycopy(param.debugVideoFilePath.getBytes(), 0, enterParam.m_szVideoFilePath, 0, param.debugVideoFilePath.length());
        }
        // With no audio config, audio type 0 is sent.
        enterParam.m_audioType = this.mAudioConfiguration == null ? 0 : this.mAudioConfiguration.audioType;
        enterParam.m_iPublicKeyVersion = param.publicKeyVersion;
        if (!TextUtils.isEmpty(param.szPublicKey)) {
            System.arraycopy(param.szPublicKey.getBytes(), 0, enterParam.m_szPublicKey, 0, param.szPublicKey.length());
        }
        // Reflects the outcome of setHEVCFirst at the moment of entering.
        enterParam.m_iSupportHEVC = (byte) (this.isUseHEVCFirst == true ? 1 : 0);
        // Copies the Java fields into the struct's native memory. It must come after all fields
        // are set and before the native call.
        enterParam.write();

        LogUtil.i(TAG, "enterConfluence" + enterParam.toJson());
        // The log line above serializes the whole struct, so any text passed in param is written
        // to the log.
        return JNAApi.sJNAApi.ez_meeting_enter(this.mNative, enterParam);
    }

    /**
     * Runs the native exit on a one-shot single-thread pool. Meanwhile the calling thread stops
     * audio and video, releases the recorder and then waits, only if the worker has not yet
     * started, for at most 200 ms. The worker holds the instance monitor during exit, so the
     * synchronized stopVideo(true) on the caller waits for it once it is in.
     */
    public void exitMeeting() {
        LogUtil.i(TAG, "exitMeeting");
        // One core thread and a queue of one are enough for the single task. The pool exists only
        // for this call.
        ThreadPoolExecutor poolExecutor =
                new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(1));
        poolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The instance monitor is taken first, so the exit cannot overlap other
                // synchronized calls on this meeting.
                synchronized (EZVideoMeetingImpl.this) {
                    synchronized (mExitLock) {
                        mExitThreadCreated = true;
                        mExitLock.notify();
                    }
                    // Screen sharing is stopped and the PCM callback detached before native exit,
                    // so no audio reaches Java during teardown.
                    stopShareScreenWithType(0);
                    JNAApi jnaApi = JNAApi.sJNAApi;
                    // Native exit is called with 0 as its second argument, a value this code does
                    // not explain.
                    jnaApi.ez_meeting_setPCMCallback(mNative, null);
                    jnaApi.ez_meeting_exit(mNative, 0);
                }
            }
        });
        // shutdown lets the task already submitted run to completion and then ends the pool's
        // thread.
        poolExecutor.shutdown();
        // Audio and video stopping runs on the caller's thread, in parallel with the worker.
        stopAudio();
        stopVideo(true);
        MediaProcessor.onExitRoom();
        if (mAudioRecorder != null) {
            mAudioRecorder.release();
        }
        // The wait is skipped if the worker has already signalled, and after 200 ms the method
        // returns anyway. On interrupt the stack trace is printed and the method returns.
        synchronized (mExitLock) {
            if (!mExitThreadCreated) {
                try {
                    mExitLock.wait(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passes straight to native, with no check on the handle.
     */
    public int getDecodeEngine(int clientId) {
        return JNAApi.sJNAApi.ez_meeting_get_decode_engine(this.mNative, clientId);
    }

    /**
     * Returns 1.0 as a neutral scale when there is no native meeting.
     */
    public synchronized float getLastScale(int streamType, int clientId) {
        if (this.mNative == 0) {
            return 1.0f;
        }
        return JNAApi.sJNAApi.ez_get_last_scale(this.mNative, streamType, clientId);
    }

    /**
     * Returns null once release has cleared the renderer.
     */
    public Surface getLocalView(int streamType) {
        if (this.mRenderer != null) {
            return this.mRenderer.getLocalSurface(streamType);
        }
        return null;
    }

    /**
     * The statistics text comes straight from native.
     */
    public synchronized String getStatistics() {
        return JNAApi.sJNAApi.ez_meeting_get_statistics(this.mNative);
    }

    /**
     * Step one of screen sharing. Then requestShareScreenPermission, then onActivityResult, and
     * native message 17 with result 1 finally starts pushing. The recorder is created at most once
     * and reused by later calls.
     */
    public void initShareScreen(String id, EZVideoMeeting.OnScreenStartListener listener) {
        LogUtil.i(TAG, "initShareScreen");
        this.mOnScreenStartListener = listener;
        this.mShareScreenName = id;
        // The recorder is bound to the handle current at creation time.
        if (this.mEzScreenRecorder == null) {
            this.mEzScreenRecorder = new EZScreenRecorder(this.mNative, this.mHandler);
        }
    }

    /**
     * Feeds externally captured audio to the recorder; it is dropped silently when no meeting was
     * entered.
     */
    public void inputAudioCaptureData(byte[] data, int size) {
        if (this.mAudioRecorder != null) {
            this.mAudioRecorder.inputCaptureData(data, size);
        }
    }

    public boolean isEnableDualVideoStreamMode() {
        return this.enableDualVideoStreamMode;
    }

    /**
     * True from a successful main-stream start until stopVideo.
     */
    public boolean isVideoStarted() {
        return this.mStreamState != ConstVideoMeeting.StreamState.BAV_STREAM_INVALID;
    }


    /**
     * Requires enterMeeting to have created the recorder first.
     */
    public void muteLocal(boolean local) {
        mAudioRecorder.mute(local);
    }

    /**
     * Runs under applyLock. Any result other than -1 (Activity.RESULT_OK), a different request
     * code, or a missing recorder discards the screen recorder, so sharing must be set up again
     * from initShareScreen.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Service service) {
        synchronized (this.applyLock) {
            // The recorder is cleared even for results unrelated to screen capture, as long as it
            // arrives here.
            if (this.mEzScreenRecorder == null || resultCode != -1 || requestCode != this.requestMediaProjection) {
                this.mEzScreenRecorder = null;
                return;
            }

            LogUtil.i(TAG, "startShareScreen");
            // The projection is created first, then the share config is applied through the
            // recorder, whose return value replaces the stored config.
            this.mEzScreenRecorder.createMediaProjection(data, service);
            if (this.mShareVideoConfiguration != null) {
                this.mShareVideoConfiguration = this.mEzScreenRecorder.setVideoConfiguration(this.mShareVideoConfiguration);
            }
            JNAApi jnaApi = JNAApi.sJNAApi;
            // Tells native that sharing is starting (type 1) under the stored name, then reports
            // the share bitrate. Frames are pushed only after native confirms with message 17.
            jnaApi.ez_talk_shareScreen(this.mNative, this.mShareScreenName, 1);
            jnaApi.ez_meeting_send_transport_bitrate(this.mNative, ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue(),
                    this.mShareVideoConfiguration.bps);
        }
    }

    /**
     * Called on the native thread. Each payload struct is read from the pointer right away, so
     * posted runnables use only the Java copy. Handled msgType 0 codes return 0 after dispatch;
     * everything else falls through to filtering and generic delivery.
     */
    @Override
    public int onMsg(final int msgType, final int msgCode, Pointer content, int contentLen, long user, final int clientId) {
        // The observer sees raw pointer and length before any struct is read.
        if (this.mBavMsgLogReport != null) {
            this.mBavMsgLogReport.onMsg(msgType, msgCode, content, contentLen, user, clientId);
        }

        // Cases that return early never reach filteredBySDK, so they never arrive as onNotify.
        if (msgType == 0) {
            LogUtil.i(TAG, "meeting onMsg eventCode = " + msgCode);
            switch (msgCode) {
                case 1: // allowed to push the video stream
                    LogUtil.i(TAG, "开始推流");
                    // Setting the flag and starting video run together under the instance lock, so
                    // no stopVideo can slip in between them.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (EZVideoMeetingImpl.this) {
                                isCanPushVideo = true;
                                startVideoInner(true);
                            }
                        }
                    });
                    return 0;
                case 2: // encoder control
                    {
                        // Read here on the native thread; the posted runnable only looks at
                        // fields. Stream types other than big, small and share are ignored.
                        final BavClientSBavCmd cmd = new BavClientSBavCmd(content);
                        cmd.read();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.i(TAG, "meeting onMsg m_enInfoType = " + cmd.m_enInfoType + " cmd.m_eStreamType = " + cmd.m_eStreamType);
                                // The new maximum bitrate goes straight to whichever recorder
                                // matches; a recorder that is not running is skipped.
                                if (cmd.m_enInfoType == 0) { // 编码控制
                                    if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO.getValue()) {
                                        if (mVideoRecorder != null) {
                                            mVideoRecorder.setVideoBps(cmd.m_struEncode.m_iMaxBitRate);
                                        }
                                    } else if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO.getValue()) {
                                        if (mSmallVideoRecorder != null) {
                                            mSmallVideoRecorder.setVideoBps(cmd.m_struEncode.m_iMaxBitRate);
                                        }
                                    } else if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue()) {
                                        if (mEzScreenRecorder != null) {
                                            mEzScreenRecorder.setScreenBps(cmd.m_struEncode.m_iMaxBitRate);
                                        }
                                    }
                                    LogUtil.i(TAG, "调整编码器参数 m_iMaxBitRate = " + cmd.m_struEncode.m_iMaxBitRate);
                                } else if (cmd.m_enInfoType == 1) { // 强制I帧
                                    LogUtil.i(TAG, "强制I帧 m_eStreamType =" + cmd.m_eStreamType);
                                    if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO.getValue()) {
                                        if (mVideoRecorder != null) {
                                            mVideoRecorder.requestSyncFrame();
                                        }
                                    } else if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO.getValue()) {
                                        if (mSmallVideoRecorder != null) {
                                            mSmallVideoRecorder.requestSyncFrame();
                                        }
                                    } else if (cmd.m_eStreamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue()) {
                                        if (mEzScreenRecorder != null) {
                                            mEzScreenRecorder.requestSyncFrame();
                                        }
                                    }
                                }
                            }
                        });
                        return 0;
                    }
                // The join info is sent to the app as read, with no filtering on client id.
                case 4: // a client joined
                    final BavClientJoinInfo joinInfo = new BavClientJoinInfo(content);
                    joinInfo.read();
                    LogUtil.i(TAG, "onMsg----有客户端加入房间" + joinInfo.toString());
                    mHandler.post(new Runnable() {
                        public void run() {
                            if (mCallBack == null) {
                                return;
                            }
                            mCallBack.onJoinRoom(joinInfo);
                        }
                    });
                    return 0;
                case 5: // a client left
                    LogUtil.i(TAG, "onMsg----有客户端退出房间");
                    // The leaving client comes from the callback's clientId argument, not from a
                    // payload.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                // The room id is read from native status when the runnable runs,
                                // not when the event arrived.
                                int roomId = JNAApi.sJNAApi.ez_talk_getStatusParam(mNative).iRoomId;
                                mCallBack.onQuitRoom(roomId, clientId);
                            }
                        }
                    });
                    return 0;
                case 9: // client info updated
                    final BavClientJoinInfo updateInfo = new BavClientJoinInfo(content);
                    updateInfo.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientUpdated(updateInfo);
                            }
                        }
                    });
                    return 0;
                // Only the client id and volume fields go to the app.
                case 10: // client volume
                    final BavClientVolume volume = new BavClientVolume(content);
                    volume.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientVolume(volume.m_uClientId, volume.m_sVolume);
                            }
                        }
                    });
                    return 0;
                case 11: // audio availability
                    final BavClientAudioAvailable audioAvailable = new BavClientAudioAvailable(content);
                    audioAvailable.read();
                    LogUtil.i(TAG, "onMsg----" + String.format(Locale.CHINA, "音频状态变更[用户%d][%d]", audioAvailable.m_uClientId, audioAvailable.m_sAvailable));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientAudioAvailable(audioAvailable);
                            }
                        }
                    });
                    return 0;
                case 12: // video availability
                    final BavClientVideoAvailable videoAvailable = new BavClientVideoAvailable(content);
                    videoAvailable.read();
                    LogUtil.i(TAG, "onMsg----" + String.format(Locale.CHINA, "视频状态变更[用户%d][%d]", videoAvailable.m_uClientId, videoAvailable.m_sAvailable));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientVideoAvailable(videoAvailable);
                            }
                        }
                    });
                    return 0;
                case 13: // share availability
                    final BavClientShareAvailable shareAvailable = new BavClientShareAvailable(content);
                    shareAvailable.read();
                    LogUtil.i(TAG, "onMsg----" + String.format(Locale.CHINA, "分享状态变更[用户%d][%d]", shareAvailable.m_uClientId, shareAvailable.m_sAvailable));
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onShareStateChange(shareAvailable);
                            }
                        }
                    });
                    return 0;
                // Type 1 is the answer to a share start. Result 1 makes the recorder start
                // pushing. Result 0 destroys the projection and drops the recorder, but only while
                // a start listener is set. Type 3 reports a forced stop; other types do nothing.
                case 17: // screen share result / forced stop
                    final BavClientScreenShare screenShare = new BavClientScreenShare(content);
                    screenShare.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (applyLock) {
                                // Runs under applyLock, the same lock as onActivityResult and
                                // stopShareScreenWithType.
                                if (screenShare.m_iType == 1) {
                                    if (screenShare.m_sResult == 1 && mEzScreenRecorder != null) {
                                        mEzScreenRecorder.setCanPushData(true);
                                        mEzScreenRecorder.start();
                                    }
                                    if (mOnScreenStartListener != null) {
                                        // stopShareScreenWithType clears the listener, so after a
                                        // stop a late result 0 leaves the recorder field untouched
                                        // here.
                                        if (screenShare.m_sResult == 0
                                                && mEzScreenRecorder != null) {
                                            mEzScreenRecorder.destroyMediaProjection();
                                            mEzScreenRecorder = null;

                                        }
                                        mOnScreenStartListener.onScreenShareResult(screenShare.m_sResult);
                                    }
                                } else if (screenShare.m_iType == 3) {
                                    if (mCallBack != null) {
                                        mCallBack.onForceStopShareScreen();
                                    }
                                }
                            }
                        }
                    });
                    return 0;
                // Up and down quality codes are turned into NetQuality values with make.
                case 19: // network quality
                    final BavClientNetQuality netQuality = new BavClientNetQuality(content);
                    netQuality.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientNetQuality(netQuality.m_uClientId, ConstVideoMeeting.NetQuality.make(netQuality.m_sUpType), ConstVideoMeeting.NetQuality.make(netQuality.m_sDownType));
                            }
                        }
                    });
                    return 0;
                case 20: // network statistics
                    final BavClientStatistics statistics = new BavClientStatistics(content);
                    statistics.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onNetStatistics(statistics);
                            }
                        }
                    });
                    return 0;
                // Delegates to onJoinSucceed, which posts the app callback itself.
                case 21: // joined successfully
                    onJoinSucceed();
                    return 0;
                case 22: // moved out of the room
                    final BavClientMoveOut bavClientMoveOut = new BavClientMoveOut(content);
                    bavClientMoveOut.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onMoveOut(ConstVideoMeeting.MoveRoomReason.make(bavClientMoveOut.m_sReason));
                            }
                        }
                    });
                    return 0;
                case 23: // volume list
                    final BavClientVolumeList clientVolumeList = new BavClientVolumeList(content);
                    clientVolumeList.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onClientVolumeList(clientVolumeList.m_uClientId, clientVolumeList.m_sVolume, clientVolumeList.m_uClientNum, clientVolumeList.m_uTotal);
                            }
                        }
                    });
                    return 0;
                // The width and height reported are the configured size for the stream type, not
                // measured values. An unknown stream type reports 0x0.
                case 24: // local video stats
                    final BavClientSBavLocalVideoStats bavLocalVideoStats = new BavClientSBavLocalVideoStats(content);
                    bavLocalVideoStats.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack == null) {
                                return;
                            }
                            int width = 0;
                            int height = 0;
                            // Reads the current configs when the runnable runs, so a config change
                            // in between affects the reported size.
                            if (bavLocalVideoStats.streamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_BIG_VIDEO.getValue()) {
                                width = mVideoConfiguration.width;
                                height = mVideoConfiguration.height;
                            } else if (bavLocalVideoStats.streamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_MIN_VIDEO.getValue()) {
                                width = mSmallVideoConfiguration.width;
                                height = mSmallVideoConfiguration.height;
                            } else if (bavLocalVideoStats.streamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue()) {
                                width = mShareVideoConfiguration.width;
                                height = mShareVideoConfiguration.height;
                            }
                            mCallBack.onLocalVideoStats(bavLocalVideoStats, width, height);
                        }
                    });
                    return 0;
                case 25: // local audio stats
                    final BavClientSBavLocalAudioStats bavLocalAudioStats = new BavClientSBavLocalAudioStats(content);
                    bavLocalAudioStats.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack == null) {
                                return;
                            }
                            mCallBack.onLocalAudioStats(bavLocalAudioStats);
                        }
                    });
                    return 0;
                // Remote stats are reported only after message 1003 has stored a size for that
                // client; until then they are dropped.
                case 26: // remote video stats
                    final BavClientSBavRemoteVideoStats bavRemoteVideoStats = new BavClientSBavRemoteVideoStats(content);
                    bavRemoteVideoStats.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack == null) {
                                return;
                            }
                            RemoteViewData viewData = null;
                            // The share stream is looked up under key "0", not under the sender's
                            // client id.
                            if (bavRemoteVideoStats.streamType == ConstVideoMeeting.StreamState.BAV_SUB_STREAM_SHARE_VEDIO.getValue()) {
                                viewData = mViewDataMap.get(String.valueOf(0));
                            } else {
                                viewData = mViewDataMap.get(String.valueOf(bavRemoteVideoStats.clientId));
                            }
                            if (viewData != null) {
                                mCallBack.onRemoteVideoStats(bavRemoteVideoStats, viewData.width, viewData.height);
                            }
                        }
                    });
                    return 0;
                case 27: // remote audio stats
                    final BavClientSBavRemoteAudioStats bavRemoteAudioStats = new BavClientSBavRemoteAudioStats(content);
                    bavRemoteAudioStats.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack == null) {
                                return;
                            }
                            mCallBack.onRemoteAudioStats(bavRemoteAudioStats);
                        }
                    });
                    return 0;
                case 28: // speed test result
                    LogUtil.i(TAG, "onMsg----通话前测速结果");
                    final BavClientSpeedTestResult bavClientSpeedTestResult = new BavClientSpeedTestResult(content);
                    bavClientSpeedTestResult.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mSpeedTestCallBack != null) {
                                mSpeedTestCallBack.onSpeedTestResult(bavClientSpeedTestResult);
                            }
                        }
                    });
                    return 0;
                case 29: // custom message
                    LogUtil.i(TAG, "收到用户自定义数据");
                    final BavClientSBavCustomMsg customMsg = new BavClientSBavCustomMsg(content);
                    customMsg.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onRecvCustomMsg(customMsg.uClientId, customMsg.szMsg, customMsg.uMsgSize);
                            }
                        }
                    });
                    return 0;
                case 30: // rotation
                    LogUtil.i(TAG, "收到旋转角度信息");
                    final BavClientRotation rotation = new BavClientRotation(content);
                    rotation.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                mCallBack.onRotationChanged(rotation.uClientId, rotation.uRotation);
                            }
                        }
                    });
                    return 0;
                // Maps the native bitrate percentage to one of three audio bitrates. Example: 72
                // falls between 50 and 94 and gives 32000, while 95 or more gives 64000.
                case 31: // audio bitrate adaptation
                    final BavClientAudioAbr bavClientAudioAbr = new BavClientAudioAbr(content);
                    bavClientAudioAbr.read();
                    LogUtil.i(TAG, "onMsg----AudioAbr uBitratePercent = " + bavClientAudioAbr.uBitratePercent);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(mAudioRecorder != null) {
                                int bps;
                                // The thresholds are strict less-than checks, so exactly 50 gives
                                // 32000.
                                if (bavClientAudioAbr.uBitratePercent < 50) {
                                    bps = 16000;
                                } else if (bavClientAudioAbr.uBitratePercent < 95) {
                                    bps = 32000;
                                } else {
                                    bps = 64000;
                                }

                                LogUtil.i(TAG, "setAudioBps " + bps);
                                mAudioRecorder.setAudioBps(bps);
                            }
                        }
                    });
                    return 0;
                // Only logged, then it returns 0 without reaching the app.
                case 32:
                    LogUtil.i(TAG, "onMsg----BAV_CLIENT_EVENT_VIDEO_FPS = " );
                    return 0;
                // The content is copied out with iLength bytes and turned into a String before
                // posting.
                case 33: // transparent message
                    final BavClientTransparent transparent = new BavClientTransparent(content);
                    transparent.read();
                    // StringUtils.bytes2String does the decoding; its charset is not set here.
                    final String data = StringUtils.bytes2String(transparent.m_strContent.getByteArray(0, transparent.iLength));
                    LogUtil.i(TAG, "onMsg----BAV_CLIENT_EVENT_TRANSPARENT = " + data);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null ) {
                                mCallBack.onBavClientTransparent(data);
                            }
                        }
                    });
                    return 0;
                // Unlike most events, this callback runs synchronously on the native thread.
                case 35: // adaptation strategy
                    final BavClientTransparent strategyInfo = new BavClientTransparent(content);
                    strategyInfo.read();
                    String adapte = StringUtils.bytes2String(strategyInfo.m_strContent.getByteArray(0, strategyInfo.iLength));
                    LogUtil.i(TAG, "onMsg----BAV_CLIENT_EVENT_ADAPTE_STRATEGY = " + adapte);
                    // Only the callback is null-checked here; the string is built before that
                    // check.
                    if (mCallBack != null) {
                        mCallBack.onBavGrayParam(adapte);
                    }
                    return 0;
                // Records the negotiated codec and switches all three configs between H.265 and
                // H.264 mimes. Then it restarts a running camera stream and, if there is a screen
                // recorder, that recorder too, so new encoders use the new mime. Example:
                // videoType 5 gives "video/hevc", and anything else gives "video/avc".
                case 40: // codec negotiation, 5 means H.265
                    final BavClientCodecConsult codecConsult = new BavClientCodecConsult(content);
                    codecConsult.read();
                    LogUtil.i(TAG, "onMsg----BAV_CLIENT_EVENT_CODEC_CONSULT = " + codecConsult.videoType);
                    // Stored on the native thread at once, so the set*Config methods stop forcing
                    // HEVC from this point on.
                    this.consultCodecType = codecConsult.videoType;
                    // The mime change and restart run on the handler thread after any work already
                    // queued there.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mVideoConfiguration.mime = codecConsult.videoType == 5 ? "video/hevc" : "video/avc";
                            mSmallVideoConfiguration.mime = codecConsult.videoType == 5 ? "video/hevc" : "video/avc";
                            mShareVideoConfiguration.mime = codecConsult.videoType == 5 ? "video/hevc" : "video/avc";
                            // A stopped camera stream is not started here; the new mime applies at
                            // its next start.
                            if(mVideoRecorder != null) {
                                stopVideo(false);
                                startVideo(false);
                            }
                            if(mEzScreenRecorder != null) {
                                mEzScreenRecorder.restart();
                            }
                        }
                    });
                    return 0;
                // Stores the remote stream size for later stats and reports the first frame. The
                // callback's clientId keys the entry.
                case 1003: // first remote frame rendered
                    LogUtil.i(TAG, "onMsg----首帧显示");
                    final BavClientVideoTalkVideoSize videoInfo = new BavClientVideoTalkVideoSize(content);
                    videoInfo.read();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCallBack != null) {
                                // The size is recorded only while an app callback is set, so
                                // remote stats for a client depend on a callback having been set
                                // when its first frame arrived.
                                RemoteViewData viewData = new RemoteViewData();
                                viewData.clientId = clientId;
                                viewData.height = videoInfo.height;
                                viewData.width = videoInfo.width;
                                // A later first-frame event for the same client replaces its
                                // entry.
                                mViewDataMap.put(String.valueOf(clientId), viewData);
                                mCallBack.onFirstFrameDisplayed(viewData.width, viewData.height, clientId);
                                LogUtil.i(TAG, "首帧显示:width = " + viewData.width + ",height = " + viewData.height);
                            }
                        }
                    });
                    return 0;
                // Runs synchronously on the native thread; contentLen carries the value rather
                // than a payload length here.
                case 1004: // bad network, contentLen carries the delay in ms
                    if (mCallBack != null) {
                        mCallBack.onBadNet(contentLen, clientId);
                        LogUtil.w(TAG, "onMsg----onBadNet " + contentLen + "ms");
                    }
                    return 0;
                default:
                    break;
            }
        } else if (msgType == 1 && msgCode == 50011) {
            LogUtil.i(TAG, "onMsg----房间号无效");
            // Because of the early return, filteredBySDK never sees this code.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    sendEventCodeToApp(msgType, msgCode);
                }
            });
            return 0;
        }
        // Unhandled msgType 0 codes and every other error code end up here, and whatever is not
        // filtered is sent on as onNotify or onError.
        if (!filteredBySDK(msgType, msgCode)) {
            LogUtil.i(TAG, "onMsg----msg type is: " + msgType + ", msg code is " + msgCode);
            sendEventCodeToApp(msgType, msgCode);
        }
        return 0;
    }

    /**
     * A null stream type returns -1; otherwise the native result is returned.
     */
    public synchronized int reSubscribeStream(int clientId, ConstVideoMeeting.StreamState streamType) {
        if (streamType == null) {
            return -1;
        }
        return JNAApi.sJNAApi.ez_meeting_setRemoteVideoStreamType(this.mNative, clientId, streamType.getValue());
    }

    /**
     * Does nothing once the native handle is gone.
     */
    public void refreshWindow(int streamType) {
        LogUtil.i(TAG, "refreshWindow clientId " + streamType);
        if(mNative == 0) {
            return;
        }
        JNAApi.sJNAApi.ez_talk_refreshWindow(mNative,streamType);
    }

    /**
     * Tears down in order: local render surfaces, camera recorders, audio, the shared renderer and
     * camera holder, the audio manager, and the static listeners. Then it destroys the native
     * handle under the instance lock, so synchronized methods see 0 afterwards, and finally quits
     * the handler's looper.
     */
    public void release() {
        LogUtil.i(TAG, "release ...");
        // 本地渲染view清除
        setLocalView(null, 0, null);
        // Each render type from 0 to 3 gets a null surface, and each call is a no-op if the
        // renderer is already gone.
        setLocalView(null, 1, null);
        setLocalView(null, 2, null);
        setLocalView(null, 3, null);

        // The small stream is stopped before the main one, as in stopVideo.
        if (mSmallVideoRecorder != null) {
            mSmallVideoRecorder.stop();
            mSmallVideoRecorder = null;
        }
        if (mVideoRecorder != null) {
            mVideoRecorder.stop();
            mVideoRecorder = null;
        }

        if(mAudioRecorder != null) {
            mAudioRecorder.stop();
            mAudioRecorder.release();
            mAudioRecorder = null;
        }
        // MyRenderer is torn down through a static call, which affects whatever renderer
        // MyRenderer.create returned.
        MyRenderer.destroy();
        mRenderer = null;
        // CameraHolder and EZAudioManager are process-wide singletons, so their state is reset for
        // every user of them.
        CameraHolder.instance().reset();
        EZAudioManager.getInstance().uninit();
        // Clearing the static error listener and the LogUtil callback also drops those hooks for
        // any other instance.
        EZMediaRecorder.setOnErrorListener(null);
        LogUtil.setLogCallback(null);
        // Destroying and zeroing the handle under the instance monitor keeps synchronized calls
        // from using a freed handle.
        synchronized (this) {
            if (this.mNative != 0) {
                JNAApi.sJNAApi.ez_talk_destroy(this.mNative);
                mNative = 0;
            }
        }
        // The looper is quit last, after every step that might post to mHandler.
        mTaskManager.quit();
    }

    /**
     * Requires initShareScreen first, because mEzScreenRecorder is used directly. The request code
     * is kept for onActivityResult.
     */
    public void requestShareScreenPermission(Activity activity, int requestCode) {
        LogUtil.i(TAG, "requestShareScreenPermission");
        this.requestMediaProjection = requestCode;
        mEzScreenRecorder.requestPermission(activity, requestCode);
    }

    /**
     * Stored for recorders created by later enterMeeting calls and applied at once to the current
     * one.
     */
    public void setAECParam(AECParam aecParam) {
        this.mAecParam = aecParam;
        if (this.mAudioRecorder != null) {
            this.mAudioRecorder.setAECParam(aecParam);
        }
    }

    /**
     * Stored and applied the same way as the AEC params.
     */
    public void setAGCParam(AGCParam agcParam) {
        this.mAgcParam = agcParam;
        if (this.mAudioRecorder != null) {
            this.mAudioRecorder.setAGCParam(agcParam);
        }
    }

    /**
     * Example: type 1 turns native playback AGC off, while 2 or 3 turn it on. The type also feeds
     * the SoftAudioController at the next enterMeeting.
     */
    public void setAgcType(int agcType) {
        this.mAgcType = agcType;
        if (this.mNative != 0) {
            // Only the native side is told now; the controller of an existing recorder is not
            // rebuilt.
            JNAApi.sJNAApi.ez_set_play_agc_enable(this.mNative, (agcType == 2 || agcType == 3) ? 1 : 0);
        }
    }

    /**
     * A null config keeps the previous one, but the PCM callback choice is still evaluated again.
     */
    public void setAudioConfiguration(AudioConfiguration audioConfiguration) {
        if (audioConfiguration != null) {
            this.mAudioConfiguration = audioConfiguration;
            EZAudioManager.getInstance().setAudioMode(this.mAudioConfiguration.aec);
        }
        // Called even for null, so setting an app PCM listener earlier or later gives the same
        // result.
        initAudioCallback();
    }

    /**
     * Global native log level; it needs no meeting handle.
     */
    public void setBavLogLevel(ConstVideoMeeting.BavLogLevel logLevel) {
        JNAApi.sJNAApi.ez_set_bavLogLevel(logLevel.getValue());
    }

    /**
     * Receives every raw native message in onMsg; pass null to stop.
     */
    public void setBavMsgLogReport(JNAApi.MsgCallback callback) {
        this.mBavMsgLogReport = callback;
    }

    /**
     * Ignored once release has cleared the renderer.
     */
    public void setBeautyParam(BeautyParams beautyParams) {
        if (mRenderer != null) {
            mRenderer.setBeautyParam(beautyParams);
        }
    }

    /**
     * Stored so the wrappers given to the renderer can read the latest app callback on each frame.
     */
    private EZVideoMeeting.OnCameraDataCallback mOnCameraDataCallback;
    private EZVideoMeeting.OnCameraTextureCallback mOnCameraTextureCallback;

    /**
     * The field is stored even when the renderer is gone. With a renderer present, a non-null
     * callback installs a wrapper and null removes it.
     */
    public void setCameraDataCallback(EZVideoMeeting.OnCameraDataCallback onCameraDataCallback) {
        this.mOnCameraDataCallback = onCameraDataCallback;
        if (this.mRenderer == null) {
            return;
        }
        if (onCameraDataCallback != null) {
            // The wrapper reads the field on each frame and returns a null Rect if it has since
            // been cleared.
            this.mRenderer.setCameraPreviewListener(new CameraPreviewListener() {
                @Override
                public Rect onPreviewFrame(byte[] data) {
                    // The Rect from the app is passed back to the renderer as is.
                    return mOnCameraDataCallback == null ? null : mOnCameraDataCallback.onPreviewData(data);
                }
            });
        } else {
            this.mRenderer.setCameraPreviewListener(null);
        }
    }

    public void setCameraOpenListener(CameraListener cameraOpenListener) {
        if (mRenderer != null) {
            mRenderer.setCameraOpenListener(cameraOpenListener);
        }
    }

    /**
     * No renderer null check here, so it must be called before release.
     */
    public void setCameraTextureCallback(EZVideoMeeting.OnCameraTextureCallback callback) {
        this.mOnCameraTextureCallback = callback;
        if (this.mOnCameraTextureCallback != null) {
            mRenderer.setCameraTextureCallback(new CameraTextureListener() {
                @Override
                public int onPreviewTexture(int textureId) {
                    // With no app callback the original texture id is passed through, so rendering
                    // goes on unchanged.
                    return mOnCameraTextureCallback != null ? mOnCameraTextureCallback.onPreviewTexture(textureId) : textureId;
                }
            });
        } else {
            mRenderer.setCameraTextureCallback(null);
        }
    }

    /**
     * Only stored; it takes effect at the next startAudio.
     */
    public void setCaptureANRAlgorithm(AudioConfiguration.ANRAlgorithm algorithm, String modelFilePath) {
        this.mAlgoritm = algorithm;
        this.mAlgoritmModelFilePath = modelFilePath;
    }

    /**
     * Returns -1 without a handle. Note that the native call takes the rectangle first and the
     * stream type and client id last.
     */
    public synchronized int setDisplayRegion(int streamType, int clientId, int left, int top, int right, int bottom) {
        if(mNative == 0) {
            return -1;
        }
        // The coordinates go to native unchanged.
        return JNAApi.sJNAApi.ez_talk_setDisplayRegion(mNative, left, top, right, bottom, streamType, clientId);
    }

    public void setFilter(FilterType type, float value) {
        if (mRenderer != null) {
            mRenderer.setFilter(type, value);
        }
    }

    /**
     * Probes H.265 support by creating and releasing a codec. If that works, all three configs
     * switch to "video/hevc" and isUseHEVCFirst stays true; if creation fails or returns null it
     * ends up false.
     */
    public void setHEVCFirst() {
        boolean can = true;
        this.isUseHEVCFirst = true;
        try {
            // The codec is released right away; it serves only as a probe.
            MediaCodec codec = VideoMediaCodec.getVideoH265MediaCodec();
            if (codec != null) {
                codec.release();
            } else {
                can = false;
            }
        } catch (IOException e) {
            can = false;
            e.printStackTrace();
        }
        // The final flag is the probe result, and it becomes the m_iSupportHEVC value sent in
        // enterMeeting.
        this.isUseHEVCFirst = can;

        // On success the mime is set on the current configs. Configs passed in later get it
        // through the set*Config methods until negotiation happens.
        if (this.isUseHEVCFirst) {
            if (this.mVideoConfiguration != null) {
                this.mVideoConfiguration.mime = "video/hevc";
            }
            if (this.mSmallVideoConfiguration != null) {
                this.mSmallVideoConfiguration.mime = "video/hevc";
            }
            if (this.mShareVideoConfiguration != null) {
                this.mShareVideoConfiguration.mime = "video/hevc";
            }
        }
        LogUtil.i(TAG, "setHEVCFirst support " + this.isUseHEVCFirst);
    }

    /**
     * Skips the native call when the stored value is the same. Example: the first call for a
     * client finds null, which never equals Boolean.valueOf(set), so it always reaches native; a
     * second identical call returns early.
     */
    public void setHardDecodePriority(int clientId, boolean set) {
        // Entries stay in the map so that subScribe can replay them when the client is subscribed
        // again.
        if (Boolean.valueOf(set).equals(this.mHardDecodeMap.get(clientId))) {
            return;
        }
        this.mHardDecodeMap.put(clientId, set);
        // No handle check, so this must not be called after release.
        JNAApi.sJNAApi.ez_talk_setHardDecodeForPlayer(mNative, clientId, set ? 1 : 0);
    }

    public void setLocalScaleType(ConstVideoMeeting.ScaleType scaleType) {
        if (this.mRenderer != null) {
            this.mRenderer.setScaleType(scaleType.getValue());
        }
    }

    /**
     * Passes a null surface to detach, as release does for render types 0 to 3.
     */
    public void setLocalView(Surface surface, int renderType, Activity activity) {
        if (this.mRenderer != null) {
            this.mRenderer.setPreviewSurface(surface,renderType,activity);
        }
    }

    /**
     * Installs a global LogUtil hook that forwards Java log lines with level 0. Passing null still
     * installs the hook, which then drops lines.
     */
    public void setLogCallback(EZLogCallback callback) {
        this.mEZLogCallback = callback;
        // Native log lines come through mLogCallback instead, with level 1.
        LogUtil.setLogCallback(new LogUtil.LogCallback() {

            @Override
            public void onRcvLog(String msg) {
                if (mEZLogCallback != null) {
                    mEZLogCallback.onRcvLog(0, msg);
                }
            }
        });
    }

    public void setMsgCallBack(EZVideoMeetingCallBack msgCallBack) {
        this.mCallBack = msgCallBack;
    }

    /**
     * Registers the shared display callback with native on every call, even for a null listener;
     * the callback checks the listener itself.
     */
    public void setOnDisplayListener(EZVideoMeeting.OnDisplayListener listener) {
        this.mOnDisplayListener = listener;
        JNAApi.sJNAApi.ez_meeting_setDisplayCallback(mNative, mDisplayCallback);
    }

    /**
     * Changing the PCM listener re-evaluates whether PCM has to flow through Java.
     */
    public void setOnPCMListener(EZVideoMeeting.OnPCMListener listener) {
        this.mOnPCMListener = listener;
        initAudioCallback();
    }

    /**
     * A no-op without a native handle.
     */
    public void setPlayANREnable(boolean enable) {
        if(mNative != 0) {
            JNAApi.sJNAApi.ez_set_play_anr_enable(mNative, enable ? 1 : 0);
        }
    }

    /**
     * Example: -1 selects native sound mode 0, and any other value selects STREAM_MUSIC. The
     * session id sent here is 0; startAudio sends it again with the recorder's session when PCM
     * stays native.
     */
    public int setPlayStreamType(int playStreamType) {
        this.mAudioPlayStreamType = playStreamType;
        // Always returns 0 and does not check the handle.
        JNAApi.sJNAApi.ez_talk_setSoundMode(mNative, this.mAudioPlayStreamType == -1 ? 0 : AudioManager.STREAM_MUSIC, 0);
        return 0;
    }

    /**
     * Stored in the CameraHolder singleton and picked up the next time the camera opens; null is
     * ignored.
     */
    public void setPreviewConfig(CameraConfiguration cameraConfiguration) {
        if (cameraConfiguration != null) {
            CameraHolder.instance().setConfiguration(cameraConfiguration);
        }
    }

    /**
     * Only stored; startAudio passes any value other than -1 to the recorder.
     */
    public int setRecordSource(int captuer) {
        this.mAudioRecordSource = captuer;
        return 0;
    }

    /**
     * A null stream type returns -1. This overload is not synchronized, unlike the int version
     * below.
     */
    public int setRemoteWindow(Surface surface, int clientId, ConstVideoMeeting.StreamState streamType) {
        if (streamType == null) {
            return -1;
        }

        return NativeAPI.setDisplay(mNative, surface, clientId, streamType.getValue());
    }

    /**
     * Passes the raw stream type to setDisplayEx under the instance lock.
     */
    public synchronized int setRemoteWindow(Surface surface, int clientId, int streamType) {
        return NativeAPI.setDisplayEx(mNative, surface, clientId, streamType);

    }

    /**
     * No null check on scaleType and no handle check.
     */
    public synchronized void setScaleType(int streamType, ConstVideoMeeting.ScaleType scaleType) {
        JNAApi.sJNAApi.ez_meeting_setScaleType(mNative, streamType, scaleType.getValue());
    }

    /**
     * Returns -1 once the renderer is gone; otherwise returns the renderer's result.
     */
    public int setSensorMode(int sensorMode) {
        if (this.mRenderer == null) {
            return -1;
        }
        return this.mRenderer.setSensorMode(sensorMode);
    }

    /**
     * Replaces the stored share config and forces HEVC only before codec negotiation. It does not
     * touch a recorder that is already sharing.
     */
    public void setShareScreenConfig(VideoConfiguration videoConfiguration) {
        if (videoConfiguration != null) {
            // After message 40, the mime in the given config is kept as the caller set it.
            if (isUseHEVCFirst && consultCodecType == -1) {
                videoConfiguration.mime = "video/hevc";
            }
            mShareVideoConfiguration = videoConfiguration;
        }
    }

    /**
     * Swaps the config in directly when the small stream is not running, or when the size is
     * unchanged. Only a size change on a running recorder stops, reconfigures and restarts it.
     * Example: going from 320x240 to 640x360 while streaming restarts it, while a bitrate-only
     * change does not restart it.
     */
    public void setSmallVideoConfig(VideoConfiguration videoConfiguration) {
        if (videoConfiguration != null) {
            if (this.isUseHEVCFirst && this.consultCodecType == -1) {
                videoConfiguration.mime = "video/hevc";
            }
            // In the in-place case a running recorder keeps its old settings until its next start.
            if (this.mSmallVideoRecorder == null || this.mSmallVideoRecorder.isStarted() == false || this.mSmallVideoConfiguration == null || (videoConfiguration.width == this.mSmallVideoConfiguration.width && videoConfiguration.height == this.mSmallVideoConfiguration.height)) {
                this.mSmallVideoConfiguration = videoConfiguration;
                this.mSmallVideoConfiguration.codecOnPreview = false;
                return;
            }

            LogUtil.i(TAG, String.format(Locale.CHINA, "resetVideoResolution old : %d * %d new : %d * %d",
                    new Object[]{Integer.valueOf(this.mSmallVideoConfiguration.width), Integer.valueOf(this.mSmallVideoConfiguration.height),
                            Integer.valueOf(videoConfiguration.width), Integer.valueOf(videoConfiguration.height)}));
            // Stop, swap and start happen in that order so the encoder is rebuilt at the new size;
            // codecOnPreview is forced off in both paths.
            this.mSmallVideoRecorder.stop();
            this.mSmallVideoConfiguration = videoConfiguration;
            this.mSmallVideoConfiguration.codecOnPreview = false;
            this.mSmallVideoRecorder.setVideoConfiguration(this.mSmallVideoConfiguration);
            this.mSmallVideoRecorder.start();
        }
    }

    public void setSpeakerPhoneOn(boolean on) {
        EZAudioManager.getInstance().setSpeakerPhoneOn(on);
    }

    public void setSpeedTestCallBack(EZSpeedTestCallBack speedTestCallBack) {
        this.mSpeedTestCallBack = speedTestCallBack;
    }

    /**
     * Same rules as setSmallVideoConfig, applied to the main camera stream.
     */
    public void setVideoConfig(VideoConfiguration videoConfiguration) {
        if (videoConfiguration != null) {
            if (this.isUseHEVCFirst && this.consultCodecType == -1) {
                videoConfiguration.mime = "video/hevc";
            }
            // A same-size change is only stored, so it reaches the running recorder only after a
            // restart.
            if (mVideoRecorder == null || mVideoRecorder.isStarted() == false || this.mVideoConfiguration == null || (videoConfiguration.width == this.mVideoConfiguration.width && videoConfiguration.height == this.mVideoConfiguration.height)) {
                this.mVideoConfiguration = videoConfiguration;
                this.mVideoConfiguration.codecOnPreview = false;
                return;
            }

            LogUtil.i(TAG, String.format(Locale.CHINA, "resetVideoResolution old : %d * %d new : %d * %d",
                    new Object[]{Integer.valueOf(this.mVideoConfiguration.width), Integer.valueOf(this.mVideoConfiguration.height),
                            Integer.valueOf(videoConfiguration.width), Integer.valueOf(videoConfiguration.height)}));
            // The restart does not resend the bitrate to native; startVideoInner does that only
            // when it creates a recorder.
            this.mVideoRecorder.stop();
            this.mVideoConfiguration = videoConfiguration;
            this.mVideoConfiguration.codecOnPreview = false;
            this.mVideoRecorder.setVideoConfiguration(this.mVideoConfiguration);
            this.mVideoRecorder.start();
        }

    }

    /**
     * Requires enterMeeting to have created the recorder. It applies the stored audio settings,
     * and if start returns 0 it reports the bitrate, sets the sound mode, unmutes native and tells
     * the app which ANR algorithm is in use.
     */
    public void startAudio() {
        LogUtil.i(TAG, "startAudio");
        if (this.mAudioRecorder == null) {
            return;
        }
        // Binds the recorder to the current handle with an id of 2 for pushing.
        this.mAudioRecorder.setHandler(this.mNative, this.mHandler, 2, true);
        if (this.mAudioConfiguration != null) {
            this.mAudioRecorder.setAudioConfig(this.mAudioConfiguration);
        }
        // Only values the app actually set are applied; -1 leaves the recorder's defaults.
        if (this.mAudioPlayStreamType != -1) {
            this.mAudioRecorder.setPlayStreamType(this.mAudioPlayStreamType);
        }
        if (this.mAudioRecordSource != -1) {
            this.mAudioRecorder.setRecordSource(this.mAudioRecordSource);
        }
        // Pushing is allowed before start so that the first captured audio is sent.
        this.mAudioRecorder.setCanPushData(true);
        this.mAudioRecorder.setANRAlgorithm(this.mAlgoritm, this.mAlgoritmModelFilePath);
        // The follow-up steps run only when start returns 0.
        if (this.mAudioRecorder.start() == 0) {
            int audioType = this.mAudioConfiguration == null ? 0 : this.mAudioConfiguration.audioType;
            // Example: audioType 1 reports 64000 bps, and any other type or a null config reports
            // 32000.
            JNAApi.sJNAApi.ez_meeting_send_transport_bitrate(this.mNative, ConstVideoMeeting.StreamState.BAV_SUB_STREAM_AUDIO.getValue(), audioType == 1 ? 64000 : 32000);
            // Only when PCM stays in native is native playback bound to the recorder's audio
            // session id.
            if (mIsUseHikAEC() == false) {
                JNAApi.sJNAApi.ez_talk_setSoundMode(this.mNative, this.mAudioPlayStreamType == -1 ? 0 : AudioManager.STREAM_MUSIC, this.mAudioRecorder.getSessionId());
            }
            // Undoes the native mute that stopAudio sets.
            NativeAPI.syncMuteStat(this.mNative, false);
            if (mCallBack != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallBack != null) {
                            // An empty model path reports the HIK algorithm even if another one
                            // was chosen.
                            mCallBack.onANRAlgorithmUsed(TextUtils.isEmpty(mAlgoritmModelFilePath) ? AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_HIK : mAlgoritm);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the parent folder if needed and returns false if it cannot. It requires a running
     * main recorder.
     */
    public synchronized boolean startLocalVideoRecord(String path) {
        File folder = new File(path).getParentFile();
        if (!(folder.exists() || folder.mkdirs())) {
            return false;
        }
        return this.mVideoRecorder.startLocalVideoRecord(path);
    }

    /**
     * Same folder rule; recording is done by native for the given client.
     */
    public synchronized boolean startRemoteVideoRecord(String path, int clientId) {
        File folder = new File(path).getParentFile();
        if (!(folder.exists() || folder.mkdirs())) {
            return false;
        }
        return JNAApi.sJNAApi.ez_talk_startRecordingRemote(this.mNative, path, clientId);
    }

    /**
     * Returns -1 without a handle. It fills the speed-test struct the same way enterMeeting fills
     * its struct, and returns the native result; results come back later as message 28.
     */
    public int startSpeedTest(SpeedTestParam speedTestParam) {
        LogUtil.i(TAG, "startSpeedTest");
        if (this.mNative == 0) {
            return -1;
        }
        BavClientSpeedTestParams.ByReference tempParam = new BavClientSpeedTestParams.ByReference();
        tempParam.m_iStsPort = (short) speedTestParam.stsPort;
        // stsServer and ticket are copied without checks, so both are required.
        System.arraycopy(speedTestParam.stsServer.getBytes(), 0, tempParam.m_szStsAddr, 0, speedTestParam.stsServer.length());
        System.arraycopy(speedTestParam.ticket.getBytes(), 0, tempParam.m_szPassword, 0, speedTestParam.ticket.length());
        tempParam.m_expectedUpBandwidth = speedTestParam.upBandwidth;
        tempParam.m_expectedDownBandwidth = speedTestParam.downBandwidth;
        tempParam.m_testInterval = speedTestParam.testInterval;
        tempParam.m_iPublicKeyVersion = speedTestParam.publicKeyVersion;
        if (!TextUtils.isEmpty(speedTestParam.szPublicKey)) {
            System.arraycopy(speedTestParam.szPublicKey.getBytes(), 0, tempParam.m_szPublicKey, 0, speedTestParam.szPublicKey.length());
        }
        if (!TextUtils.isEmpty(speedTestParam.extensions)) {
            System.arraycopy(speedTestParam.extensions.getBytes(), 0, tempParam.m_szExtensionParas, 0, speedTestParam.extensions.length());
        }
        // The Java fields must be written to native memory before the pointer is passed.
        tempParam.write();

        LogUtil.i(TAG, "startSpeedTest" + tempParam.toJson());
        return JNAApi.sJNAApi.ez_meeting_startSpeedTest(this.mNative, tempParam);
    }

    /**
     * Returns -1 once the renderer is gone. Only syncState true records the app's wish for video;
     * internal restarts pass false and so resume only if that wish is already set.
     */
    public synchronized int startVideo(boolean syncState) {
        LogUtil.i(TAG, "startVideo " + syncState);
        if (this.mRenderer == null) {
            return -1;
        }
        // The flag is never cleared here; stopVideo(true) clears it.
        if (syncState == true) {
            this.needStartVideo = true;
        }
        return startVideoInner(syncState);
    }

    /**
     * Mutes native first and then stops the recorder, which is kept so startAudio can start it
     * again.
     */
    public void stopAudio() {
        LogUtil.i(TAG, "stopAudio");
        // Called even without a recorder, so native is muted in either case.
        NativeAPI.syncMuteStat(this.mNative, true);
        if (this.mAudioRecorder != null) {
            this.mAudioRecorder.stop();
        }
    }

    /**
     * Requires a running main recorder and always returns true.
     */
    public synchronized boolean stopLocalVideoRecord() {
        this.mVideoRecorder.stopLocalVideoRecord();
        return true;
    }

    /**
     * Returns the native result for that client's recording.
     */
    public synchronized boolean stopRemoteVideoRecord(int clientId) {
        return JNAApi.sJNAApi.ez_talk_stopRecordingRemote(this.mNative, clientId);
    }

    /**
     * Clears the start listener first, under applyLock. Type 0 stops the local recorder, tells
     * native and drops the recorder, if one exists. Type 3 only tells native. Any other type only
     * clears the listener.
     */
    public void stopShareScreenWithType(int type) {
        LogUtil.i(TAG, "stopShareScreenWithType " + type);
        synchronized (this.applyLock) {
            // With the listener gone, a later message 17 reaches no listener and cannot destroy
            // the projection.
            this.mOnScreenStartListener = null;
            // exitMeeting uses type 0, which needs a screen recorder to notify native.
            if (type == 0) {
                if (this.mEzScreenRecorder != null) {
                    this.mEzScreenRecorder.stop();
                    JNAApi.sJNAApi.ez_talk_shareScreen(this.mNative, this.mShareScreenName, type);
                    this.mEzScreenRecorder = null;

                }
            } else if (type == 3) {
                // No local recorder change for type 3.
                JNAApi.sJNAApi.ez_talk_shareScreen(this.mNative, this.mShareScreenName, type);
            }
        }
    }

    /**
     * Returns -1 without a handle; otherwise returns the native result.
     */
    public int stopSpeedTest() {
        if (this.mNative == 0) {
            return -1;
        }
        LogUtil.i(TAG, "stopSpeedTest");
        return JNAApi.sJNAApi.ez_meeting_stopSpeedTest(this.mNative);
    }

    /**
     * Always returns 0. It stops the small stream, then the main stream, and marks the state
     * invalid. With syncState true it also tells native and clears the app's wish for video, so a
     * later message 1 does not bring video back.
     */
    public synchronized int stopVideo(boolean syncState) {
        LogUtil.i(TAG, "stopVideo " + syncState);
        // stopSmallVideo returns -1 harmlessly when there is no small stream.
        stopSmallVideo();
        if (mVideoRecorder != null) {
            mVideoRecorder.stop();
            mVideoRecorder = null;
        }
        this.mStreamState = ConstVideoMeeting.StreamState.BAV_STREAM_INVALID;
        // With syncState false (internal restarts) native is not told, and needStartVideo stays
        // set for the startVideo(false) that follows.
        if (syncState == true) {
            JNAApi.sJNAApi.ez_meeting_sync_stream_state(this.mNative, mStreamState.getValue());
            this.needStartVideo = false;
        }
        return 0;
    }

    /**
     * Returns -1 for a null stream type. After subscribing it replays the stored hard-decode
     * preference for that client. Example: setHardDecodePriority(7, true) then subScribe(7, type,
     * true) sends hard decode 1 for client 7 again.
     */
    public synchronized int subScribe(int clientId, ConstVideoMeeting.StreamState streamType, boolean subscribe) {
        if (streamType == null) {
            return -1;
        }
        LogUtil.i(TAG, "subScribe clientId " + clientId + " streamType " + streamType + "subscribe " + subscribe);
        int result = NativeAPI.subScribe(this.mNative, clientId, streamType.getValue(), subscribe == true ? 1 : 0);
        // Clients with no stored preference are left to native defaults.
        if (subscribe == true && this.mHardDecodeMap.get(clientId) != null) {
            JNAApi.sJNAApi.ez_talk_setHardDecodeForPlayer(mNative, clientId, Boolean.TRUE.equals(this.mHardDecodeMap.get(clientId)) ? 1 : 0);
        }
        return result;
    }

    /**
     * The boolean becomes 1 or 0 for native; no handle check.
     */
    public synchronized void subScribeAudio(int clientId, boolean sub) {
        LogUtil.i(TAG, "subScribeAudio clientId " + clientId + " subscribe " + sub);
        NativeAPI.subScribeAudio(this.mNative, clientId, sub == true ? 1 : 0);
    }

    /**
     * Ignored once release has cleared the renderer.
     */
    public void switchCamera() {

        if (mRenderer != null) {
            mRenderer.switchCamera();
        }
    }

    /**
     * Returns -1 without a handle; the pan deltas and flags go to native unchanged.
     */
    public synchronized int zoomMove(int streamType, int clientId, float deltaX, float deltaY, int isStart, int bigView) {
        if (this.mNative == 0) {
            return -1;
        }
        return JNAApi.sJNAApi.ez_talk_zoom_move(this.mNative, streamType, clientId, deltaX, deltaY, isStart, bigView);
    }


    /**
     * Returns -1 without a handle; the scale and the centre ratios go to native unchanged.
     */
    public synchronized int zoomScale(int streamType, int clientId, float scale, float centerHorRatio, float centerVerRatio, int isStart, int bigView) {
        if (this.mNative == 0) {
            return -1;
        }
        return JNAApi.sJNAApi.ez_talk_zoom_scale(this.mNative, streamType, clientId, scale, centerHorRatio, centerVerRatio, isStart, bigView);
    }
}
