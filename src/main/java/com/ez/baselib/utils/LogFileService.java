/*
 * Copies this process's logcat output into a log file on a background thread, and also accepts
 * direct writes from LogUtil until that copy has produced a line. start() prepares the folder,
 * closes any earlier stream and launches a thread. The thread runs logcat filtered by pid and
 * level, deletes old files and appends filtered, de-duplicated lines until stop() clears started.
 * The static fields fos, started, isLogcatWritten and lastLogStr are shared between that thread
 * and writeLogToFile. writeLogToFile skips writing once isLogcatWritten is true or while no stream
 * is open.
 */
package com.ez.baselib.utils;

import android.annotation.SuppressLint;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileService {

    private static final String TAG = "ERTC-LogFile";

    /**
     * Opened by the reader thread in append mode and also used by writeLogToFile, so both writers
     * append to the same file.
     */
    private static FileOutputStream fos = null;
    private static volatile boolean started = false;
    private static volatile boolean isLogcatWritten = false;
    /**
     * Gates the reader thread: lines are dropped until logcat shows the "start()" line that
     * start() logs under TAG. It is never reset, so on a later run every line is copied from the
     * first one.
     */
    private static boolean canWriteLog = false;
    /**
     * Holds the last line written by either writer, so checkLastLog can skip repeats; stop()
     * resets it.
     */
    private static String lastLogStr = "";

    /**
     * 检测日志是否重复
     */
    private static boolean checkLastLog(String logStr, String lastLogStr) {
        // A true result means logStr should be written; null inputs or an empty logStr never pass.
        if (logStr == null || lastLogStr == null || logStr.isEmpty())
            return false;

        if (logStr.equals(lastLogStr))
            return false;

        // When both lines are longer than 20 characters, the last 19 characters of logStr are
        // compared. If the previous line ends with them, the new line is skipped even when its
        // prefix (such as a logcat timestamp) differs.
        int tempIndex = logStr.length();
        if (tempIndex > 20 && lastLogStr.length() > 20) {
            String tempStr = logStr.substring(logStr.length() - 19, tempIndex);
            if (lastLogStr.endsWith(tempStr)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 清理历史日志文件
     */
    private static void cleanLogFiles(File logFileFolder) {
        try {
            if (logFileFolder.exists() && logFileFolder.isDirectory()) {
                // Counts whole days since the epoch in UTC. A file is deleted when its
                // last-modified day is more than 11 days earlier: with today at 19000, day 18988
                // (12 days) is deleted and day 18989 (11 days) is kept.
                long currentDay = System.currentTimeMillis() / (24 * 60 * 60 * 1000L);
                File[] files = logFileFolder.listFiles();
                if (files != null) {
                    for (File f : files) {
                        if (currentDay - f.lastModified() / (24 * 60 * 60 * 1000L) > 11) {
                            String pathName = f.getPath();
                            // A failed deletion is silent; only successful ones are logged.
                            if (f.delete()) {
                                LogUtil.i(TAG, "历史日志文件清理：" + pathName);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a logcat command limited to this process id, with a minimum priority taken from
     * logLevel. FATAL, NULL and any other value fall back to info (*:I).
     */
    private static String getLogCommand(File logFile, int logLevel) {
        int pid = android.os.Process.myPid();
        LogUtil.i(TAG, "save log of pid(" + pid + ") to log file(" + logFile.getPath() + ")");
        // --pid=xxx 是为了记录过滤指定pid的log，如果注释掉，可以获得抓log期间的全部log
        String logcatCommand;

        if (logLevel == LogUtil.ERTC_LOG_LEVEL_INFO) {
            logcatCommand = "logcat *:I --pid=" + pid;
        } else if (logLevel == LogUtil.ERTC_LOG_LEVEL_DEBUG) {
            logcatCommand = "logcat *:D --pid=" + pid;
        } else if (logLevel == LogUtil.ERTC_LOG_LEVEL_VERBOSE) {
            logcatCommand = "logcat *:V --pid=" + pid;
        } else if (logLevel == LogUtil.ERTC_LOG_LEVEL_WARN) {
            logcatCommand = "logcat *:W --pid=" + pid;
        } else if (logLevel == LogUtil.ERTC_LOG_LEVEL_ERROR) {
            logcatCommand = "logcat *:E --pid=" + pid;
        } else {
            logcatCommand = "logcat *:I --pid=" + pid;
        }
        return logcatCommand;
    }

    public static boolean isStarted() {
        return started;
    }

    /**
     * 开始日志记录
     *
     * @param logFileNameWithPath 日志文件路径和名称
     */
    public static synchronized void start(String logFileNameWithPath, int logLevel) {
        LogUtil.e(TAG, "start()");
        final File logFile = new File(logFileNameWithPath);
        // The File object is built before this check, but nothing on disk is touched while a run
        // is active.
        if (started) {
            LogUtil.e(TAG, "LogFileService has started, do not call LogFileService.start() again!");
            return;
        }

        // 如果日志文件是目录，则删除该目录
        if (logFile.isDirectory() && !logFile.delete()) {
            // Reached only when the path is a directory that File.delete could not remove, for
            // example a non-empty one.
            LogUtil.e(TAG, "logFile exist, but is a directory!");
            return;
        }

        // 把文件目录创建好
        File logFileFolder = logFile.getParentFile();
        if (!logFileFolder.exists()) {
            if (!logFileFolder.mkdirs()) {
                LogUtil.e(TAG, "logFileFolder can not be created!");
                return;
            }
        }

        // 关闭已经被打开的文件输出流
        if (fos != null) {
            // A stream left from an earlier run is flushed and closed before the thread opens a
            // new one.
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The reader loop below runs while this stays true, and stop() ends it by clearing the
        // flag.
        started = true;
        new Thread(
                () -> {
                    // started is also set in start(), so a second start() call is refused before
                    // this thread runs.
                    started = true;
                    // Re-enables direct writes from writeLogToFile until the first logcat line
                    // reaches the file.
                    isLogcatWritten = false;
                    cleanLogFiles(logFile.getParentFile());
                    Process process = null;
                    BufferedReader r = null;
                    try {
                        String logcatCommand = getLogCommand(logFile, logLevel);
                        LogUtil.i(TAG, "logcatCommand is: " + logcatCommand);

                        process = Runtime.getRuntime().exec(logcatCommand);
                        //获得我们执行命令后控制台反馈的流
                        r = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);

                        // Opened in append mode, so a restart adds to an existing file instead of
                        // replacing it.
                        fos = new FileOutputStream(logFile, true);
                        LogUtil.i(TAG, "start to write log");
                        String str;
                        // readLine blocks while logcat has no output, so after stop() the loop
                        // exits only when another line arrives or the stream ends.
                        while (started) {
                            try {
                                String temp;
                                if ((temp = r.readLine()) != null && temp.length() != 0) {
                                    // Matches the line that start() logs under TAG, so copying
                                    // skips the logcat history printed before this run began.
                                    if (!canWriteLog && temp.endsWith("ERTC-LogFile: start()")) {
                                        canWriteLog = true;
                                    }

                                    if (canWriteLog) {
                                        // A line is written only when it is not a repeat and
                                        // neither LogFilter check rejects it.
                                        if (checkLastLog(temp, lastLogStr) &&
                                                !LogFilter.tagFilter(temp) &&
                                                !LogFilter.rtcFilter(temp)) {
                                            str = temp + "\n";
                                            fos.write(str.getBytes());
                                            lastLogStr = temp;
                                            isLogcatWritten = true;
                                        }
                                    }
                                } else {
                                    // A missing or empty line waits 100 ms before the next read.
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                // An error on a single line is printed, and the loop keeps
                                // reading.
                                e.printStackTrace();
                            }
                        }
                        LogUtil.i(TAG, "执行完成，结束");
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // stop() resets the shared flags even when the loop ended through an
                        // exception; then the stream, the reader and the logcat process are
                        // released in that order.
                        stop();
                        if (fos != null) {
                            try {
                                fos.flush();
                                fos.close();
                                LogUtil.i(TAG, "执行完成，保持日志结果！");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (r != null) {
                            try {
                                r.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (process != null) {
                            process.destroy();
                        }
                    }
                }
        ).start();
    }

    /**
     * 停止日志记录
     */
    public static void stop() {
        // Only clears state; the reader thread sees started == false on its next pass and does its
        // own cleanup.
        LogUtil.w(TAG, "stop()");
        if (started) {
            started = false;
            LogUtil.w(TAG, "stop to write log");
        }
        // Reset even when no run is active, which re-enables direct writes whenever fos is set.
        isLogcatWritten = false;
        lastLogStr = "";
    }

    private static SimpleDateFormat logDataFormat;
    private static Date logDate;

    /**
     * 写日志到文件
     */
    @SuppressLint("SimpleDateFormat")
    public static synchronized void writeLogToFile(String level, String tag, String message) {
        try {
            // Direct writes only fill the gap before the reader thread's first logcat line. After
            // that, or while no stream is open, the call does nothing.
            if (isLogcatWritten || fos == null) {
                return;
            }

            // The formatter and Date are created once and reused; because the method is
            // synchronized, two callers never use them at the same time.
            if (logDataFormat == null) {
                logDataFormat = new SimpleDateFormat("MM/dd HH:mm:ss.SSS");
                logDate = new Date();
            } else {
                logDate.setTime(System.currentTimeMillis());
            }

            // Produces "MM/dd HH:mm:ss.SSS level tag: message" from the current time.
            String str = logDataFormat.format(logDate) + " " + level + " " + tag + ": " + message;
            if (!LogFilter.rtcFilter(str)) {
                // The newline is added before the repeat check, so the stored lastLogStr includes
                // it.
                if (!str.endsWith("\n")) {
                    str += "\n";
                }

                if (checkLastLog(str, lastLogStr) && !LogFilter.tagFilter(str)) {
                    fos.write(str.getBytes());
                    lastLogStr = str;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
