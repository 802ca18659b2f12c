/*
 * Turns speech into text with the iFlytek SpeechRecognizer and its RecognizerDialog. init creates
 * both with mInitListener, which reports a nonzero init code. Pressing the recognize button clears
 * the edit text and the stored segments, applies setParam and shows the dialog. Each result
 * reaching mRecognizerDialogListener goes through printResult, which stores the parsed text under
 * the result's sn value and rewrites the edit text with all segments joined in insertion order.
 * onDestroy cancels any running session and destroys the recognizer.
 */
package com.bit.elevator.modle.work.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.modle.work.utils.JsonParserUtils;
import com.bit.elevator.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.sunflower.FlowerCollector;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音转文字
 */
public class VoiceDictationActivity extends BaseActivity {

    @BindView(R.id.iat_text)
    EditText iatText;

    /**
     * Null when createRecognizer fails, which onClick checks before doing anything else.
     */
    private SpeechRecognizer mIat;
    private RecognizerDialog mIatDialog;

    //用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<>();

    //引擎类型
    private String mEngineType = "cloud";

    /**
     * When true, translation parameters are added and error 14002 gets an extra hint about
     * enabling translation.
     */
    private boolean mTranslateEnable = false;

    @Override
    protected void init() {
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(VoiceDictationActivity.this, mInitListener);
        // 使用UI听写对话框
        mIatDialog = new RecognizerDialog(VoiceDictationActivity.this, mInitListener);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_voice_dictation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mIat) {
            // 退出时释放连接
            mIat.cancel();
            mIat.destroy();
        }
    }

    int ret = 0;

    @OnClick({R.id.iat_recognize, R.id.iat_stop, R.id.iat_cancel})
    public void onClick(View view) {

        // Every button click returns early with a toast when the recognizer could not be created.
        if (null == mIat) {
            // 创建单例失败
            ToastUtils.showToast("创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
            return;
        }

        switch (view.getId()) {
            // 开始听写
            case R.id.iat_recognize:
                // 移动数据分析，收集开始听写事件
                FlowerCollector.onEvent(VoiceDictationActivity.this, "iat_recognize");
                iatText.setText(null);// 清空显示内容
                // Clearing is required because printResult rebuilds the text from every stored
                // segment, so segments from an earlier session would otherwise appear before the
                // new text.
                mIatResults.clear();
                // 设置参数
                setParam();
                // 显示听写对话框
                mIatDialog.setListener(mRecognizerDialogListener);
                // The listener is set before show on each start, so this session's results reach
                // printResult.
                mIatDialog.show();
                break;
        }
    }


    //初始化监听器
    private InitListener mInitListener = code -> {
        // Every init result code is logged, but only a nonzero code is shown to the user as a
        // failure.
        LogUtils.e("SpeechRecognizer init() code = " + code);
        if (code != 0) {
            ToastUtils.showToast("初始化失败，错误码：" + code);
        }
    };

    /**
     * 听写UI监听器
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            printResult(recognizerResult);
        }

        /**
         * 识别回调错误.
         */
        @Override
        public void onError(SpeechError error) {
            // Error 14002 with translation turned on gets an extra line asking the user to check
            // that translation is enabled. Any other error shows only its plain description.
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                ToastUtils.showToast(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                ToastUtils.showToast(error.getPlainDescription(true));
            }
        }
    };

    /**
     * 听写监听器
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            ToastUtils.showToast("开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            if (mTranslateEnable && error.getErrorCode() == 14002) {
                ToastUtils.showToast(error.getPlainDescription(true) + "\n请确认是否已开通翻译功能");
            } else {
                ToastUtils.showToast(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEndOfSpeech() {
            ToastUtils.showToast("结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            ToastUtils.showToast("当前正在说话，音量大小：" + volume);
            LogUtils.e("返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);

        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", "json");

        // Reset on every start, and while it is false the translation parameters below are not
        // sent.
        mTranslateEnable = false;
        if (mTranslateEnable) {
            LogUtils.e("translate enable");
            mIat.setParameter("asr_sch", "1");
            mIat.setParameter("addcap", "translate");
            mIat.setParameter("trssrc", "its");
        }

        // 设置语言
        mIat.setParameter("language", "zh_cn");
        // 设置语言区域
        mIat.setParameter("accent", "mandarin");


        if (mTranslateEnable) {
            mIat.setParameter("orilang", "cn");
            mIat.setParameter("translang", "en");
        }

        // 设置语音前端点:静音超时时间 单位ms，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter("vad_eos", "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format", "wav");
        // The audio of each session is saved as WAV in the msc folder at the root of external
        // storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    /**
     * Worked example: a segment with sn 1 and text "你好", then one with sn 2 and text "世界", give
     * "你好世界". A repeated sn replaces its text but keeps its place, because a LinkedHashMap does
     * not reorder on a repeated put. If the JSON cannot be parsed, sn stays null and the segment
     * is stored under the null key. A missing sn field gives optString's empty string.
     */
    private void printResult(RecognizerResult results) {
        String text = JsonParserUtils.parseIatResult(results.getResultString());
        String sn = null;

        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 按sn保存分段结果
        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        iatText.setText(resultBuffer.toString());
        // Puts the cursor after the last character of the rebuilt text.
        iatText.setSelection(iatText.length());
    }

    /**
     * Needs both the dst and the src parts of a translation result. If either is empty, a toast
     * reports failure and the text is left unchanged.
     */
    private void printTransResult(RecognizerResult results) {
        String trans = JsonParserUtils.parseTransResult(results.getResultString(), "dst");
        String oris = JsonParserUtils.parseTransResult(results.getResultString(), "src");

        if (TextUtils.isEmpty(trans) || TextUtils.isEmpty(oris)) {
            ToastUtils.showToast("解析结果失败，请确认是否已开通翻译功能。");
        } else {
            iatText.setText("原始语言:\n" + oris + "\n目标语言:\n" + trans);
        }
    }
}
