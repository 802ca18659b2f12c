package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

/**
 * Stand-in for iFlytek MSC's dictation dialog (see com.iflytek.cloud.SpeechRecognizer): with no
 * speech engine, showing it reports the missing engine to the listener instead of listening.
 */
public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onError(new SpeechError(SpeechRecognizer.ERROR_NO_ENGINE, "没有可用的语音识别引擎"));
        }
    }
}
