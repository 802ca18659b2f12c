package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek MSC speech recognizer (a speech engine, not rebuilt here). There is no
 * engine on this machine: createRecognizer returns null and tells the InitListener
 * {@link #ERROR_NO_ENGINE}, as the real library does when its engine is missing.
 */
public class SpeechRecognizer {
    /** Init and error code: no speech engine is installed. */
    public static final int ERROR_NO_ENGINE = -1;

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ERROR_NO_ENGINE));
        }
        return null;
    }

    /** Sets one parameter; the name "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Stops a recognition in progress: none runs without an engine. */
    public void cancel() {
    }

    /** Releases the recognizer: its parameters are dropped. */
    public boolean destroy() {
        parameters.clear();
        return true;
    }
}
