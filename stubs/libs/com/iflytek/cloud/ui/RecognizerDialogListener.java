package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

/** Stand-in for iFlytek MSC's dialog callbacks (see com.iflytek.cloud.SpeechRecognizer). */
public interface RecognizerDialogListener {
    void onResult(RecognizerResult recognizerResult, boolean isLast);

    void onError(SpeechError error);
}
