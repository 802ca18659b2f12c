/*
 * Wraps one native P2P talk session, reached through JNA, for an Android caller. The constructor
 * creates the native handle and a handler on a task thread. The native side reports events through
 * onMsg, which posts most of its work to that handler and passes notifications and errors to the
 * app callback. start fills a native parameter structure and starts the session; when type 0, code
 * 1 arrives, startAV starts camera and microphone recorders that push data through the same
 * handle. stop, stopAV and release tear down capture first, then the native side; mNativeHandle is
 * zero once destroyed.
 */
package com.oblatix.videotalk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.oblatix.mediarecoder.camera.CameraHolder;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.configuration.CameraConfiguration;
import com.oblatix.mediarecoder.configuration.VideoConfiguration;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.oblatix.mediarecoder.video.MyRenderer;
import com.oblatix.videotalk.custom.SoftAudioController;
import com.oblatix.videotalk.jna.BavClientJoinInfo;
import com.oblatix.videotalk.jna.BavClientSBavCmd;
import com.oblatix.videotalk.jna.BavClientVideoTalkVideoSize;
import com.oblatix.videotalk.jna.PCMCallback;
import com.oblatix.videotalk.jna.StructureRtcP2PParam;
import com.oblatix.videotalk.p2ptalk.ByteArrayByReference;
import com.oblatix.videotalk.p2ptalk.P2PPunchInfoResp;
import com.oblatix.videotalk.p2ptalk.P2PTalkParam;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import java.io.File;

/**
 * p2p 对讲实现类。
 */
public class EZRtcP2PImpl implements JNAApi.MsgCallback {

    private static final String TAG = "EZRtcP2PImpl";

    static {
        // Runs once when the class is initialised, so this call happens before any constructor
        // reaches the native create call.
        EZVideoTalk.getSdkVersionInfo();
    }

    /**
     * 视频编码配置
     */
    private VideoConfiguration videoConfiguration;
    /**
     * 音频编码配置
     */
    private AudioConfiguration audioConfiguration;
    /**
     * Native session handle from ez_meeting_create; release sets it to zero, and most methods then
     * skip their native calls or return -1.
     */
    private long mNativeHandle;
    private Context mContext;
    private Handler mHandler;
    private EZEZRtcP2PCallback mCallBack;
    private EZLogCallback mEZLogCallback;
    private String debugPath;
    private EZCameraRecorder mVideoRecorder;
    private EZMicPhoneRecorder mAudioRecorder;
    private TaskManager mTaskManager;
    /**
     * Both flags are read only by startAV, so configAV has to be called before capture starts;
     * changing them later does not stop running recorders.
     */
    private boolean videoEnable = true;
    private boolean audioEnable = true;
    /**
     * Shared between local preview, camera switching and the camera recorder built in startAV.
     */
    private MyRenderer myRenderer;
    /**
     * 对端客户端ID
     */
    private int mPeerClientId;
    /**
     * 本地预览surface
     */
    private Surface mLocalSurface;
    /**
     * 远端显示surface
     */
    private Surface mRemoteSurface;

    /**
     * Field initializers run before this body, so mLogCallback is already non-null when handed to
     * native create. Runnables posted to mHandler run on the TaskManager thread, not on the
     * caller's thread.
     */
    public EZRtcP2PImpl(Context context) {
        mContext = context.getApplicationContext();
        mTaskManager = new TaskManager();
        mHandler = new Handler(mTaskManager.getLooper());
        mNativeHandle = JNAApi.sJNAApi.ez_meeting_create(this, mLogCallback);
        myRenderer = MyRenderer.create(mContext);
    }

    public void configAV(boolean audioEnable, boolean videoEnable) {
        this.audioEnable = audioEnable;
        this.videoEnable = videoEnable;
    }

    /**
     * The native side fills up to 128 bytes and overwrites the length with the count it wrote; for
     * example, a 57-byte answer gives len 57 and a 57-byte data copy. The role is passed as its
     * ordinal, so the enum order must match what the native side expects.
     */
    public P2PPunchInfoResp getPunchInfo(EZRtcP2P.EZ_P2P_ROLE role) {
        P2PPunchInfoResp response = new P2PPunchInfoResp();
        // 128 字节的输出缓冲区
        ByteArrayByReference pSendBuf = new ByteArrayByReference(128);
        // 传入缓冲区大小，返回实际写入长度
        IntByReference ulBufferLen = new IntByReference(128);
        response.ret = JNAApi.sJNAApi.ez_p2p_getPunchInfo(mNativeHandle, role.ordinal(), pSendBuf, ulBufferLen);

        // The length is copied even on failure, but data is only filled when ret is 0 and len is
        // positive.
        response.len = ulBufferLen.getValue();
        if (response.ret == 0 && response.len > 0) {
            response.data = pSendBuf.getPointer().getByteArray(0, response.len);
        }
        return response;
    }

    /**
     * Returns true for events kept from the app: type 0 with code 7 or 8, and, for any other type,
     * code 1001, 50001, 50032 or 60032. For example, type 1 code 50032 is filtered, while type 0
     * code 1001 is not, because type 0 only checks 7 and 8.
     */
    private boolean filteredBySDK(int msgType, int code) {
        boolean isFiltered = false;
        if (msgType == 0) {
            switch (code) {
                case 7:
                case 8:
                    isFiltered = true;
                    break;
                default:
                    break;
            }
        } else if (code == 1001) {
            LogUtil.i(TAG, "流头达到");
            isFiltered = true;
        } else {
            switch (code) {
                case 50001:
                case 50032:
                case 60032:
                    isFiltered = true;
                    break;
                default:
                    break;
            }
        }
        return isFiltered;
    }

    /**
     * Every path returns 0. Cases handled in the switch return early and never reach the filter,
     * so the app sees them only through the specific callbacks used below.
     */
    @Override
    public int onMsg(final int type, final int code, Pointer data, int ext, long extra, final int socketId) {
        switch (type) {
            case 0:
                switch (code) {
                    case 1:
                        LogUtil.i(TAG, "开始推流");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The native trigger starts capture; doing it on the task thread
                                // keeps recorder setup off the calling thread.
                                startAV();
                            }
                        });
                        return 0;
                    case 2: {
                        BavClientSBavCmd sBavCmd = new BavClientSBavCmd(data);
                        sBavCmd.read();
                        return 0;
                    }
                    case 4: {
                        // The structure is read here, before posting, so the posted task uses the
                        // Java copy and not the native pointer.
                        final BavClientJoinInfo joinInfo = new BavClientJoinInfo(data);
                        joinInfo.read();
                        LogUtil.i(TAG, "onMsg----有客户端加入房间" + joinInfo.toString());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.onJoinRoom(joinInfo);
                                }
                            }
                        });
                        // Set on the calling thread and later read by setRemoteWindow; a remote
                        // window set before any join uses the previous id, or 0 initially.
                        mPeerClientId = joinInfo.m_uClientId;
                        return 0;
                    }
                    case 5:
                        LogUtil.i(TAG, "onMsg----有客户端退出房间");
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    // The room id is queried from the native side when the task
                                    // runs, not when the event arrived.
                                    int iRoomId = JNAApi.sJNAApi.ez_talk_getStatusParam(mNativeHandle).iRoomId;
                                    mCallBack.onQuitRoom(iRoomId, socketId);
                                }
                            }
                        });
                        return 0;
                    case 1003: //首帧显示
                        LogUtil.i(TAG, "onMsg----首帧显示");
                        final BavClientVideoTalkVideoSize videoInfo =
                                new BavClientVideoTalkVideoSize(data);
                        videoInfo.read();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                int width = videoInfo.width;
                                int height = videoInfo.height;
                                if (mCallBack != null) {
                                    mCallBack.onFirstFrameDisplayed(width, height, socketId);
                                }
                                LogUtil.i(TAG, "首帧显示:width = " + width + ",height = " + height);
                            }
                        });
                        return 0;
                    case 1004:  //网络较差
                        // Unlike the other cases, this calls the app directly on the calling
                        // thread; ext carries the delay that the log prints in milliseconds.
                        if (mCallBack != null) {
                            mCallBack.onBadNet(ext, socketId);
                            LogUtil.w(TAG, "onMsg----onBadNet " + ext + "ms");
                        }
                        return 0;
                }
                break;
            case 1:
                // 50011 房间号无效
                if (code == 50011) {
                    LogUtil.i(TAG, "onMsg----房间号无效");
                    final int finalType = type;
                    final int finalCode = code;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            sendEventCodeToApp(finalType, finalCode);
                        }
                    });
                    return 0;
                }
                break;
        }
        // For example, type 0 code 3 reaches onNotify(3) and type 1 code 60001 reaches
        // onError(60001), while a code listed in filteredBySDK is dropped.
        if (!filteredBySDK(type, code)) {
            LogUtil.i(TAG, "onMsg----msg type is: " + type + ", msg code is " + code);
            sendEventCodeToApp(type, code);
        }
        return 0;
    }

    /**
     * Type 0 goes to onNotify and type 1 to onError; other types are dropped. The callback is
     * checked again inside the task because it can change between posting and running.
     */
    private void sendEventCodeToApp(final int type, final int code) {
        if (mCallBack == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    if (type == 0) {
                        mCallBack.onNotify(code);
                    } else if (type == 1) {
                        mCallBack.onError(code);
                    }
                }
            }
        });
    }

    public void release() {
        // Capture stops and the native meeting handle is destroyed, under the monitor so no
        // synchronized method uses the handle afterwards. After the task thread quits, tasks
        // posted to mHandler no longer run.
        stopAV();
        synchronized (this) {
            if (mNativeHandle != 0) {
                JNAApi.sJNAApi.ez_talk_destroy(mNativeHandle);
                mNativeHandle = 0;
            }
        }
        mTaskManager.quit();
        MyRenderer.destroy();
        // Clears the global LogUtil hook installed by setLogCallback, so Java logs stop reaching
        // the app.
        LogUtil.setLogCallback(null);
    }

    public void setAudioConfiguration(AudioConfiguration audioConfiguration) {
        this.audioConfiguration = audioConfiguration;
    }

    public void setCameraConfiguration(CameraConfiguration configuration) {
        // Stored on the CameraHolder singleton, not on this object, so it affects every user of
        // that holder.
        CameraHolder.instance().setConfiguration(configuration);
    }

    public void setLocalIP(String ip) {
        if (mNativeHandle != 0) {
            JNAApi.sJNAApi.ez_p2p_set_local_ip(mNativeHandle, ip);
        }
    }

    /**
     * @param mPreviewSurface 本地预览画布
     */
    public void setLocalWindow(Surface mPreviewSurface, Activity mActivity) {
        mLocalSurface = mPreviewSurface;
        // The renderer given the preview surface is the same one the camera recorder uses in
        // startAV.
        myRenderer.setPreviewSurface(mLocalSurface, 0, mActivity);
    }

    public void setLogCallback(EZLogCallback callback) {
        mEZLogCallback = callback;
        // Replaces the global LogUtil hook; Java logs go out with level 0 and native logs with
        // level 1 through mLogCallback. The field is read on each log, so setting it to null later
        // silences both.
        LogUtil.setLogCallback(new LogUtil.LogCallback() {
            @Override
            public void onRcvLog(String log) {
                if (mEZLogCallback != null) {
                    mEZLogCallback.onRcvLog(0, log);
                }
            }
        });
    }

    public void setMsgCallBack(EZEZRtcP2PCallback callback) {
        mCallBack = callback;
    }

    /**
     * Copies the bytes into native memory of exactly their length, with no terminator added;
     * returns -1 after release, otherwise the native result.
     */
    public int setPeerConnection(byte[] peerConnectInfo) {
        if (mNativeHandle != 0) {
            Pointer pointer = new Memory(peerConnectInfo.length);
            pointer.write(0, peerConnectInfo, 0, peerConnectInfo.length);
            LogUtil.i(TAG, "setPeerConnection " + new String(peerConnectInfo));
            return JNAApi.sJNAApi.ez_p2p_setPeerConnectInfo(mNativeHandle, pointer, peerConnectInfo.length);
        }
        return -1;
    }

    /**
     * 远端显示view
     *
     * @param mRemoteSurface
     */
    public synchronized void setRemoteWindow(Surface mRemoteSurface) {
        this.mRemoteSurface = mRemoteSurface;
        if (mNativeHandle != 0) {
            NativeAPI.setDisplay(mNativeHandle, mRemoteSurface, mPeerClientId, 0);
        }
    }

    /**
     * 视频编码配置
     *
     * @param configuration
     */
    public void setVideoConfiguration(VideoConfiguration configuration) {
        this.videoConfiguration = configuration;
        // The caller's object is changed in place; startAV sets the same flag on its default
        // configuration.
        this.videoConfiguration.codecOnPreview = false;
    }

    /**
     * Registered only when startAV takes the PCM-callback branch. Each call copies len bytes out
     * of native memory into a new array; data is dropped while no audio recorder exists. Held in a
     * field so the callback stays strongly reachable, as JNA requires for native callbacks.
     */
    private PCMCallback pcmCallback = new PCMCallback() {
        @Override
        public void onAudioData(Pointer data, int len) {
            byte[] byteArray = new byte[len];
            data.read(0, byteArray, 0, len);
            final byte[] audioData = byteArray;
            if (mAudioRecorder != null) {
                mAudioRecorder.inputAudioData(audioData, len);
            }
        }
    };

    /**
     * 开始拉流
     *
     * @param strP2PParam p2p拉流参数
     */
    public int start(P2PTalkParam strP2PParam) {
        // Returns -1 after release, otherwise the native start result. The debug path is kept for
        // the audio controller that startAV creates later.
        LogUtil.i(TAG, "p2pTalk Start");
        if (mNativeHandle == 0) {
            return -1;
        }

        debugPath = strP2PParam.debugFilePath;

        StructureRtcP2PParam.ByReference byRefRtcTalk = new StructureRtcP2PParam.ByReference();
        byRefRtcTalk.m_iCltType = 3;
        byRefRtcTalk.m_iRoomId = strP2PParam.roomId;
        byRefRtcTalk.m_uClientId = strP2PParam.clientId;

        System.arraycopy(strP2PParam.password.getBytes(), 0, byRefRtcTalk.m_szPassword, 0, strP2PParam.password.length());
        // The secret key must encode to at least 40 bytes, and each target array must fit its
        // source; otherwise arraycopy throws IndexOutOfBoundsException. debugFilePath must be
        // non-null, since its bytes are copied below.
        System.arraycopy(strP2PParam.secretKey.getBytes(), 0, byRefRtcTalk.m_szSecretKey, 0, 40);
        System.arraycopy(strP2PParam.customerId.getBytes(), 0, byRefRtcTalk.m_szCustomId, 0, strP2PParam.customerId.length());
        System.arraycopy(strP2PParam.extensions.getBytes(), 0, byRefRtcTalk.m_szExtensionParas, 0, strP2PParam.extensions.length());

        if (!TextUtils.isEmpty(strP2PParam.debugFilePath)) {
            new File(strP2PParam.debugFilePath).mkdirs();
        }
        System.arraycopy(strP2PParam.debugFilePath.getBytes(), 0, byRefRtcTalk.m_szFilePath, 0, strP2PParam.debugFilePath.length());

        // Copies the Java field values into the structure's native memory before the native call
        // reads it.
        byRefRtcTalk.write();
        // Audio manager setup happens before the native start; stop undoes it with uninit.
        EZAudioManager.getInstance().init(mContext);
        EZAudioManager.getInstance().setAudioMode(true);
        LogUtil.i(TAG, "p2pStart" + byRefRtcTalk.toJson());

        int ret = JNAApi.sJNAApi.ez_p2p_start(mNativeHandle, byRefRtcTalk);
        return ret;
    }

    /**
     * Normally posted from onMsg on the task thread. Recorders are created once and reused, so a
     * video configuration set after the first call does not reach the existing video recorder.
     */
    public void startAV() {
        if (videoEnable) {
            if (mVideoRecorder == null) {
                mVideoRecorder = new EZCameraRecorder(myRenderer);
                mVideoRecorder.setHandler(mNativeHandle, mHandler, 1);

                if (videoConfiguration == null) {
                    videoConfiguration = VideoConfiguration.createDefault();
                    videoConfiguration.codecOnPreview = false;
                }
                mVideoRecorder.setVideoConfiguration(videoConfiguration);
            }
            mVideoRecorder.setCanPushData(true);
            mVideoRecorder.start();
        }

        if (audioEnable) {
            if (mAudioRecorder == null) {
                mAudioRecorder = new EZMicPhoneRecorder(
                        mContext,
                        new SoftAudioController(mContext, debugPath, 2));
                mAudioRecorder.setAudioConfig(audioConfiguration);
                mAudioRecorder.setHandler(mNativeHandle, mHandler, 2, false);
            }

            mAudioRecorder.setCanPushData(true);
            mAudioRecorder.start();

            // 未配置或内部采集且开启回声消除时按会话设置声音模式，否则通过PCM回调获取远端音频
            if (audioConfiguration == null ||
                    (audioConfiguration.captureInner && audioConfiguration.aec)) {
                // Native sound mode gets the recorder's session id. This branch runs when no audio
                // configuration is set, or when inner capture and echo cancellation are both on.
                JNAApi.sJNAApi.ez_talk_setSoundMode(mNativeHandle, 0, mAudioRecorder.getSessionId());
            } else {
                // For example, captureInner true with aec false lands here, and remote audio flows
                // through pcmCallback into the audio recorder.
                JNAApi.sJNAApi.ez_meeting_setPCMCallback(mNativeHandle, pcmCallback);
            }

        }
    }

    /**
     * @param saveVideoPath 设置本地视频录制保存路径，参数 saveVideoPath：保存本地路径（含文件名）
     */
    public void startLocalVideoRecord(String saveVideoPath) {
        // Does nothing until startAV has created the video recorder.
        if (mVideoRecorder != null) {
            mVideoRecorder.startLocalVideoRecord(saveVideoPath);
        }
    }

    /**
     * 结束拉流
     *
     * @param uExitMode
     */
    public void stop(int uExitMode) {
        // Capture stops before the native stop, and the audio manager is uninitialised even when
        // the handle is already zero.
        stopAV();
        if (mNativeHandle != 0) {
            JNAApi.sJNAApi.ez_p2p_stop(mNativeHandle, uExitMode);
        }

        EZAudioManager.getInstance().uninit();
    }

    /**
     * The video recorder is stopped but kept for the next startAV; the audio recorder is stopped
     * and released.
     */
    public void stopAV() {
        if (mVideoRecorder != null) {
            mVideoRecorder.stop();
        }
        if (mAudioRecorder != null) {
            mAudioRecorder.stop();
            mAudioRecorder.release();
            // Clears the PCM callback whichever branch startAV took, so native code stops calling
            // pcmCallback.
            JNAApi.sJNAApi.ez_meeting_setPCMCallback(mNativeHandle, null);
        }
    }

    public void stopLocalVideoRecord() {
        if (mVideoRecorder != null) {
            mVideoRecorder.stopLocalVideoRecord();
        }
    }

    /**
     * 切换前后摄
     */
    public void switchCamera() {
        if (myRenderer != null) {
            myRenderer.switchCamera();
        }
    }

    /**
     * Held in a field for the object's lifetime so JNA keeps the callback reachable while native
     * code may call it; the native level and timestamp are not forwarded.
     */
    private JNAApi.LogCallback mLogCallback = new JNAApi.LogCallback() {

        @Override
        public void onLog(Pointer log, int level, long timestamp) {
            // Reads a NUL-terminated string from native memory starting at offset 0.
            String msg = log.getString(0);
            if (msg != null && mEZLogCallback != null) {
                mEZLogCallback.onRcvLog(1, msg);
            }
        }
    };
}
