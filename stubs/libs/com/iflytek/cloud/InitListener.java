package com.iflytek.cloud;

/** Stand-in for iFlytek MSC's init callback (see SpeechRecognizer): code 0 means ready. */
public interface InitListener {
    void onInit(int code);
}
