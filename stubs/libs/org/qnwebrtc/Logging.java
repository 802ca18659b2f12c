package org.qnwebrtc;

/** Stand-in for the Qiniu WebRTC library (org.qnwebrtc), a native media engine not rebuilt here; see PeerConnectionFactory. Engine logs would go to Logcat from the chosen level; there is no engine to log. */
public class Logging {
    /** In the order of com.qiniu.droid.rtplayer.QNLogLevel, which is mapped by ordinal. */
    public enum Severity {
        LS_INFO
    }

    static Severity level;

    public static void enableLogToDebugOutput(Severity severity) {
        level = severity;
    }
}
