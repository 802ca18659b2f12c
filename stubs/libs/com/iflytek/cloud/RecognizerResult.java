package com.iflytek.cloud;

/** Stand-in for iFlytek MSC's recognition result (see SpeechRecognizer): the result JSON. */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
