/*
 * Wraps one AudioEngine behind IAudioController so that a single engine handles both capture and
 * playback. Captured frames go to an OnAudioEncodeListener, and received data is fed to the engine
 * for playback. Most setters only store values, and initParam applies them when start() or
 * startPlay() opens an engine while none exists. Any failed engine step closes the engine, clears
 * mIsPlaying and reports a numeric code through EZMediaRecorder.collectCaptureAndEncodeError.
 * start() installs the callbacks and preprocessing, and records only when captureInner is set;
 * startPlay() starts playback once and sets mIsPlaying, which gates inputAudioData.
 */
package com.oblatix.videotalk.custom;

import android.content.Context;
import android.text.TextUtils;

import com.oblatix.mediarecoder.audio.OnAudioEncodeListener;
import com.oblatix.mediarecoder.configuration.AECParam;
import com.oblatix.mediarecoder.configuration.AGCParam;
import com.oblatix.mediarecoder.configuration.AudioConfiguration;
import com.oblatix.mediarecoder.controller.EZMediaRecorder;
import com.oblatix.mediarecoder.controller.audio.IAudioController;
import com.oblatix.mediarecoder.utils.LogUtil;
import com.mediaplayer.audio.AudioCodecParam;
import com.mediaplayer.audio.AudioEngine;
import com.mediaplayer.audio.AudioEngineCallBack;
import com.mediaplayer.audio.AudioEngineParam;

import java.io.File;

/**
 * One engine instance is shared by the capture path (start/stop) and the playback path
 * (startPlay/stopPlay), so closing it for either path ends both.
 */
public class SoftAudioController implements IAudioController {

    private OnAudioEncodeListener onAudioEncodeListener;
    private String               debugPath;
    private int                  agcType;

    /**
     * Becomes true only after engine playback starts successfully; stopPlay and closeAudioEngine
     * clear it.
     */
    private boolean mIsPlaying;

    /**
     * Rebuilt each time initParam creates an engine; the player copies sample rate, bit width,
     * channels, bitrate and volume from the recorder so both directions match.
     */
    private AudioCodecParam mAudioCodecParamRecoder         = null;
    private AudioCodecParam mAudioCodecParamPlayer          = null;
    /**
     * Null means no open engine; initParam returns early while this is non-null, so settings
     * changed after opening apply only after release or a failure closes it.
     */
    private AudioEngine     mAudioEngine                    = null;
    //播放声音的流类型，-1 表示不设置
    private int             audioPlayStreamType             = -1;
    //录音源，-1 表示不设置
    private int             audioCaptureSource              = -1;
    /**
     * Suppresses only onAudioPCM delivery; capture-level callbacks and engine processing keep
     * running.
     */
    private boolean         mute                            = false;
    //Software AEC Param
    private AECParam        mAECParam;
    private AGCParam        mAGCParam;

    /**
     * Stays HIK unless setANRAlgorithm receives EZ together with a non-empty model path.
     */
    private AudioConfiguration.ANRAlgorithm mAlgorithm    = AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_HIK;
    private String                          mAnrModelForEZ;

    /**
     * audioType picks the codec, captureInner with aec decides hardware AEC and internal
     * recording, and anrParam feeds HIK noise reduction in start().
     */
    private AudioConfiguration mAudioConfiguration        = AudioConfiguration.createDefault();


    /**
     * Passes no debug path and agcType 2, which initParam maps to engine AGC mode 1.
     */
    public SoftAudioController(Context context) {
        this(context, null, 2);
    }

    /**
     * The values are read only in initParam, so they affect only the next engine opened.
     */
    public SoftAudioController(Context context, String debugPath, int agcType) {
        this.debugPath = debugPath;
        this.agcType = agcType;
    }

    /**
     * Stops recording and playback before close, then nulls the engine so the next start or
     * startPlay opens a fresh one; mIsPlaying is cleared even when no engine exists.
     */
    private void closeAudioEngine() {
        if (mAudioEngine != null) {
            LogUtil.i("SoftAudioController", "closeAudioEngine");
            mAudioEngine.stopRecord();
            mAudioEngine.stopPlay();
            mAudioEngine.close();
            mAudioEngine = null;
        }
        mIsPlaying = false;
    }

    /**
     * Forwards raw capture-callback frames to onAudioLevel when a listener is set.
     */
    private void getAudioLevel(byte[] data, int size) {
        if (onAudioEncodeListener != null) {
            onAudioEncodeListener.onAudioLevel(data, size);
        }
    }

    /**
     * Creates, opens and configures the engine once; on a failure it leaves mAudioEngine null, so
     * callers must check it afterwards.
     */
    private void initParam() {
        //防止重复调用initParam()，防止mAudioCodecParam初始化不同步的问题
        if (mAudioEngine != null) {
            return;
        }
        mAudioCodecParamRecoder = new AudioCodecParam();
        // Example: audioType 1 gives codec 9 at 48000 Hz and 64000 bps; any other value gives
        // codec 6 at 16000 Hz and 32000 bps.
        if (mAudioConfiguration.audioType != 1) {
            mAudioCodecParamRecoder.nCodecType = 6; //0:PCM 6:G711U 9:AAC  10000(0x2710)：MPEG4 12000(0x2EE0):MPEG4
            mAudioCodecParamRecoder.nSampleRate = 16000;
            mAudioCodecParamRecoder.nBitRate = 32000;
        } else {
            mAudioCodecParamRecoder.nCodecType = 9; //0:PCM 6:G711U 9:AAC  10000(0x2710)：MPEG4 12000(0x2EE0):MPEG4
            mAudioCodecParamRecoder.nSampleRate = 48000;
            mAudioCodecParamRecoder.nBitRate = 64000;
        }
        mAudioCodecParamRecoder.nBitWidth = 2;
        mAudioCodecParamRecoder.nChannel = 1;
        mAudioCodecParamRecoder.nVolume = 100;

        // Playback always uses codec type 0 but shares the recorder's format, so it follows
        // whichever branch was chosen above.
        mAudioCodecParamPlayer = new AudioCodecParam();
        mAudioCodecParamPlayer.nCodecType = 0; // 0:PCM 6:G711U 9:AAC  10000(0x2710)：MPEG4 12000(0x2EE0):MPEG4
        mAudioCodecParamPlayer.nSampleRate = mAudioCodecParamRecoder.nSampleRate;
        mAudioCodecParamPlayer.nBitWidth = mAudioCodecParamRecoder.nBitWidth;
        mAudioCodecParamPlayer.nChannel = mAudioCodecParamRecoder.nChannel;
        mAudioCodecParamPlayer.nBitRate = mAudioCodecParamRecoder.nBitRate;
        mAudioCodecParamPlayer.nVolume = mAudioCodecParamRecoder.nVolume;

        mAudioEngine = new AudioEngine(3);
        LogUtil.i("SoftAudioController", "openAudioEngine");
        // On failure the engine is closed and nulled, so a later start or startPlay retries from
        // scratch.
        if (mAudioEngine.open() != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10151);
            return;
        }

        //设置音频写文件
        if (!TextUtils.isEmpty(debugPath)) {
            // Each engine open writes into a new timestamped folder under debugPath/AudioCapture;
            // the path is passed with a trailing slash.
            File file = new File(debugPath + "/AudioCapture/" + LogUtil.getCurrentDatetime());
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioEngine.setWriteFileEx(true, file.getPath() + "/");
        }

        // Recorder settings go in with selector 1 and player settings with selector 2; their
        // failures report 10151 and 10152 respectively.
        if (mAudioEngine.setAudioParam(mAudioCodecParamRecoder, 1) != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10151);
            return;
        }
        if (mAudioEngine.setAudioParam(mAudioCodecParamPlayer, 2) != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10152);
            return;
        }

        // 设置AGC：agcType 映射为引擎的AGC模式
        int agcMode = 0;
        // Maps agcType 1→2, 2→1, 3→3; any other value leaves 0, so AGC is not opened and mAGCParam
        // is ignored.
        switch (agcType) {
            case 1:
                agcMode = 2;
                break;
            case 2:
                agcMode = 1;
                break;
            case 3:
                agcMode = 3;
                break;
            default:
                break;
        }
        if (agcMode != 0) {
            mAudioEngine.openAGC(agcMode, true, 23);
            // Custom AGC values are copied field by field and applied only when AGC was opened
            // above.
            if (mAGCParam != null) {
                String tag = this.getClass().getSimpleName();
                LogUtil.i(tag, "set agcParam ... ");
                AudioCodecParam.AgcParam agcParam = new AudioCodecParam.AgcParam();
                agcParam.agc_gain_level = mAGCParam.agc_gain_level;
                agcParam.agc_mode = mAGCParam.agc_mode;
                agcParam.agc_noise_level = mAGCParam.agc_noise_level;
                agcParam.agc_limit_flag = mAGCParam.agc_limit_flag;
                agcParam.agc_max_gain = mAGCParam.agc_max_gain;
                agcParam.agc_begin_first_flag = mAGCParam.agc_begin_first_flag;
                agcParam.agc_silence_level = mAGCParam.agc_silence_level;
                agcParam.agc_speed_level = mAGCParam.agc_speed_level;
                mAudioEngine.setAgcParam(agcMode, agcParam);
            }
        }

        // 使用回声消除
        if (!supportHardAEC()) {
            // Software AEC type 2 is set only without hardware AEC; for example, captureInner true
            // with aec false still uses software AEC.
            String tag = this.getClass().getSimpleName();
            LogUtil.i(tag, "use AECTYPE_HIK");
            mAudioEngine.setAECType(2);
            if (mAECParam != null) {
                LogUtil.i(tag, "set aecParam ... ");
                AudioEngineParam aecParam = new AudioEngineParam();
                aecParam.D_LFREQ = mAECParam.mDLFReq;
                aecParam.D_HFREQ = mAECParam.mDHFReq;
                aecParam.P_LFREQ = mAECParam.mPLFReq;
                aecParam.P_HFREQ = mAECParam.mPHFReq;
                aecParam.S_LFREQ = mAECParam.mSLFReq;
                aecParam.S_HFREQ = mAECParam.mSHFReq;
                mAudioEngine.setAecParam(aecParam);

                // Passes the AEC level, ANR level and reference length from mAECParam alongside
                // the frequency bands set just above.
                mAudioEngine.setAecConfig(1, mAECParam.mAECLevel, 1,
                        mAECParam.mANRLevel, mAECParam.mRefLen);
            }
        }
        // A value of -1 leaves the engine's own default for record source and play stream type.
        if (audioCaptureSource != -1) {
            mAudioEngine.setRecordSource(audioCaptureSource);
        }
        if (audioPlayStreamType != -1) {
            mAudioEngine.setPlayStreamType(audioPlayStreamType);
        }
    }

    /**
     * Record-callback frames reach onAudioPCM only while unmuted and a listener is set.
     */
    private void sendAudioData(byte[] data, int size) {
        if (!mute && onAudioEncodeListener != null) {
            onAudioEncodeListener.onAudioPCM(data, size);
        }
    }

    private boolean supportHardAEC() {
        // Hardware AEC counts only when both captureInner and aec are true.
        boolean supportHardAEC = ((mAudioConfiguration.captureInner && mAudioConfiguration.aec) ? true : false);
        LogUtil.i("SoftAudioController","supportHardAEC " + supportHardAEC);
        return supportHardAEC;
    }

    @Override
    public int getSessionId() {
        // Returns -1 while no engine is open.
        return mAudioEngine == null ? -1 : mAudioEngine.getAECSessionID();
    }

    /**
     * Playback data is dropped until startPlay has succeeded, even when the engine is already
     * open.
     */
    public void inputAudioData(byte[] data, int size) {
        if (!mIsPlaying) {
            return;
        }
        if (mAudioEngine != null) {
            mAudioEngine.inputData(data, size);
        }
    }

    @Override
    public void inputCaptureData(byte[] data, int size) {
        if (mAudioEngine != null) {
            mAudioEngine.inputRecordData(data, size);
        }
    }

    @Override
    public void mute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public void pause() {

    }

    @Override
    public void release() {
        LogUtil.i("SoftAudioController", "release ");
        closeAudioEngine();
    }

    @Override
    public void resume() {

    }

    @Override
    public void setAECParam(AECParam param) {
        mAECParam = param;
    }

    @Override
    public void setAGCParam(AGCParam param) {
        mAGCParam = param;
    }

    @Override
    public void setANRAlgorithm(AudioConfiguration.ANRAlgorithm algorithm, String configFilePathIfNeeded) {
        // Any algorithm other than EZ, or EZ without a model path, falls back to HIK and keeps the
        // previous EZ path unused.
        if (algorithm != AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_EZ
              || TextUtils.isEmpty(configFilePathIfNeeded)) {
            mAlgorithm = AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_HIK;
            return;
        }
        mAlgorithm = algorithm;
        mAnrModelForEZ = configFilePathIfNeeded;
    }

    @Override
    public void setAudioBps(int bps) {
        // Applies immediately only to an open engine; the value is not stored, so a later open
        // uses the fixed bitrate from initParam.
        if (mAudioEngine != null) {
            mAudioEngine.changeOutputBitrate(bps);
        }
    }

    @Override
    public void setAudioConfiguration(AudioConfiguration audioConfiguration) {
        // The codec choice and the AEC decision apply at the next engine open, while start() reads
        // anrParam and captureInner on every call.
        this.mAudioConfiguration = audioConfiguration;
    }

    @Override
    public void setAudioEncodeListener(OnAudioEncodeListener onAudioEncodeListener) {
        this.onAudioEncodeListener = onAudioEncodeListener;
    }

    @Override
    public void setDebugPath(String debugPath) {
        this.debugPath = debugPath;
    }

    @Override
    public void setPlayStreamType(int type) {
        this.audioPlayStreamType = type;
    }

    @Override
    public void setRecordSource(int audioSource) {
        this.audioCaptureSource = audioSource;
    }

    /**
     * Order matters: the engine is opened, then callbacks are installed, then preprocessing is
     * set, and recording starts last; each callback failure closes the engine.
     */
    @Override
    public void start() {
        LogUtil.i("SoftAudioController", "start ");
        initParam();
        if (mAudioEngine == null) {
            return;
        }
        // Callback type 3 feeds level reporting; a failure reports 10151.
        if (mAudioEngine.setAudioCallBack(new AudioEngineCallBack.CaptureDataCallBack() {
            @Override
            public void onCaptureDataCallBack(byte[] data, int size) {
                getAudioLevel(data, size);
            }
        }, 3) != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10151);
            return;
        }

        // Callback type 2 delivers record data to sendAudioData; a failure reports 10151.
        if (mAudioEngine.setAudioCallBack(new AudioEngineCallBack.RecordDataCallBack() {
            @Override
            public void onRecordDataCallBack(byte[] data, int size) {
                sendAudioData(data, size);
            }
        }, 2) != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10151);
            return;
        }

        //音频前处理设置开始
        // 设置是否使用系统AGC
        mAudioEngine.setSystemAGCEnable(false);
        // 设置闭源AGC的Gain值
        mAudioEngine.setAGCMaxGain(6);
        // 设置是否使用系统ANR
        mAudioEngine.setSystemANREnable(true);
        // With HIK and a null anrParam, no ANR parameters are sent and the engine keeps its
        // defaults.
        if (mAlgorithm == AudioConfiguration.ANRAlgorithm.ANR_ALGORITHM_HIK) {
            if (mAudioConfiguration.anrParam != null) {
                AudioCodecParam.AnrParam anrCodecParam = new AudioCodecParam.AnrParam();
                anrCodecParam.anr_inout = mAudioConfiguration.anrParam.inout;
                anrCodecParam.anr_level = mAudioConfiguration.anrParam.level;
                mAudioEngine.setAnrParam(2, anrCodecParam);
                LogUtil.i("SoftAudioController", "setAnrParam anr_inout " + anrCodecParam.anr_inout);
                LogUtil.i("SoftAudioController", "setAnrParam anr_level " + anrCodecParam.anr_level);
            }
        } else { //EZ algorithm
            // The model path is non-empty here, because setANRAlgorithm only stores EZ with a
            // path.
            mAudioEngine.enable3AEZAlgorithm(2);
            mAudioEngine.setEZ3AAlgorithmModel(mAnrModelForEZ);
        }

        //音频前处理设置结束

        //由引擎内部采集时启动录音
        if (mAudioConfiguration.captureInner) {
            // A non-zero return and an IllegalStateException from startRecord both close the
            // engine and report 10150.
            try {
                if (mAudioEngine.startRecord() != 0) {
                    closeAudioEngine();
                    EZMediaRecorder.collectCaptureAndEncodeError(10150);
                }
            } catch (IllegalStateException e) {
                closeAudioEngine();
                EZMediaRecorder.collectCaptureAndEncodeError(10150);
            }

        }
    }

    /**
     * Calling it again while playing does nothing; it can open the engine before start, and start
     * then reuses that engine.
     */
    @Override
    public void startPlay() {
        if (mIsPlaying){
            return;
        }
        initParam();
        if (mAudioEngine == null) {
            return;
        }
        if (mAudioEngine.startPlay() != 0) {
            closeAudioEngine();
            EZMediaRecorder.collectCaptureAndEncodeError(10152);
            return;
        }
        mIsPlaying = true;
    }

    /**
     * Only recording stops; the engine and its callbacks stay, so start can resume on the same
     * engine.
     */
    @Override
    public void stop() {
        LogUtil.i(this.getClass().getSimpleName(), "mAudioEngine  stopRecord ");
        if (mAudioEngine != null) {
            mAudioEngine.stopRecord();
        }
    }

    @Override
    public void stopPlay() {
        if (mAudioEngine != null) {
            mAudioEngine.stopPlay();
        }
        mIsPlaying = false;
    }
}
