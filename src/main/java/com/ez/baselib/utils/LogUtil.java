/*
 * Level-filtered logging that forwards messages to a registered ErtcLogCallback and, for the
 * two-string overloads, also to LogFileService.writeLogToFile. Nothing is logged or written to
 * file while no callback is set. A message passes when logLevel is at or below its level. Methods
 * here check levels from VERBOSE 0 up to ERROR 4, so setting FATAL or NULL drops every message.
 */
package com.ez.baselib.utils;

import android.util.Log;

public class LogUtil {

    public static final int ERTC_LOG_LEVEL_VERBOSE = 0;
    public static final int ERTC_LOG_LEVEL_DEBUG = 1;
    public static final int ERTC_LOG_LEVEL_INFO = 2;
    public static final int ERTC_LOG_LEVEL_WARN = 3;
    public static final int ERTC_LOG_LEVEL_ERROR = 4;
    public static final int ERTC_LOG_LEVEL_FATAL = 5;
    public static final int ERTC_LOG_LEVEL_NULL = 6;

    /**
     * The default INFO lets i, w and e through. After setLogLevel(ERTC_LOG_LEVEL_WARN), i is
     * dropped because 3 <= 2 is false, while w passes because 3 <= 3.
     */
    private static int logLevel = ERTC_LOG_LEVEL_INFO;

    public interface ErtcLogCallback {
        void onLog(int level, String tag, String data);
    }

    private static ErtcLogCallback mLogCallback;

    public static void setLogLevel(int logLevel) {
        LogUtil.logLevel = logLevel;
    }

    public static void v(String logTAG, String logMsg) {
        if (logLevel <= ERTC_LOG_LEVEL_VERBOSE) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_VERBOSE, logTAG, logMsg);
                // The file write sits inside the callback check, so without a callback no line
                // reaches the file either.
                LogFileService.writeLogToFile("V", logTAG, logMsg);
            }
        }
    }

    public static void d(String logTAG, String logMsg) {
        if (logLevel <= ERTC_LOG_LEVEL_DEBUG) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_DEBUG, logTAG, logMsg);
                LogFileService.writeLogToFile("D", logTAG, logMsg);
            }
        }
    }

    public static void i(String logTAG, String logMsg) {
        if (logLevel <= ERTC_LOG_LEVEL_INFO) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_INFO, logTAG, logMsg);
                LogFileService.writeLogToFile("I", logTAG, logMsg);
            }
        }
    }

    public static void w(String logTAG, String logMsg) {
        if (logLevel <= ERTC_LOG_LEVEL_WARN) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_WARN, logTAG, logMsg);
                LogFileService.writeLogToFile("W", logTAG, logMsg);
            }
        }
    }

    /**
     * Sends the stack trace text to the callback only; nothing is written to the log file.
     */
    public static void w(String tag, Exception ex) {
        if (logLevel <= ERTC_LOG_LEVEL_WARN) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_WARN, tag, Log.getStackTraceString(ex));
            }
        }
    }


    public static void e(String logTAG, String logMsg) {
        if (logLevel <= ERTC_LOG_LEVEL_ERROR) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_ERROR, logTAG, logMsg);
                LogFileService.writeLogToFile("E", logTAG, logMsg);
            }
        }
    }

    /**
     * Only logMsg reaches the callback; tr is not passed on, and nothing goes to the file.
     */
    public static void e(String logTAG, String logMsg, Throwable tr) {
        if (logLevel <= ERTC_LOG_LEVEL_ERROR) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_ERROR, logTAG, logMsg);
            }
        }
    }

    public static void w(String logTAG, String logMsg, Throwable tr) {
        if (logLevel <= ERTC_LOG_LEVEL_WARN) {
            if (mLogCallback != null) {
                mLogCallback.onLog(ERTC_LOG_LEVEL_WARN, logTAG, logMsg);
            }
        }
    }

    public static void printErrStackTrace(String tag, Throwable ex) {
        if (logLevel <= ERTC_LOG_LEVEL_ERROR) {
            if (ex != null) {
                if (ex.getMessage() != null) {
                    ex.getMessage();
                }
            }
        }
    }

    /**
     * Passing null stops all output, including direct file writes.
     */
    public static void setErtcLogCallback(ErtcLogCallback callback) {
        mLogCallback = callback;
    }
}
