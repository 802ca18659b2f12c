/*
 * Copies this process's logcat output into rotating files on a background thread while logging is
 * enabled. start picks the log directory and launches DumpThread. setEnabled and stop change the
 * shared enabled and stopped flags, then notify the lock so the thread checks them at once rather
 * than after its one-second wait. Each dump pass writes lines containing the process id into files
 * of about 3 MB each, keeping at most maxFiles of them.
 */
package com.qiniu.droid.rtplayer.log;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class LogDumper {

    /**
     * File names use month, day, hour, minute and second with no year, followed by ".log".
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd-HH-mm-ss");
    private String logDir;
    private int pid;
    private boolean enabled;
    private boolean stopped;
    private int maxFiles;
    private DumpThread dumpThread;
    /**
     * The monitor the dump thread waits on; setEnabled and stop notify it.
     */
    private final Object lock;
    private Context context;
    public LogDumper() {
        this.maxFiles = 3;
        this.lock = new Object();
    }

    public void stop() {
        this.enabled = false;
        this.stopped = true;

        synchronized (this.lock) {
            this.lock.notify();
        }
    }

    public void start(Context context) {
        if (context == null) {
            LogWriter.error("Error: context is null!");
        } else {
            this.context = context.getApplicationContext();
            this.pid = android.os.Process.myPid();
            String state = Environment.getExternalStorageState();
            // Uses the app-specific external files directory when storage is mounted and that
            // directory exists, otherwise the internal files directory; in both cases logs go in a
            // "QNRTPlayerLog" subfolder.
            if (state.equals("mounted") && this.context.getExternalFilesDir(null) != null) {
                this.logDir = this.context.getExternalFilesDir(null).getPath() + File.separator + "QNRTPlayerLog";
            } else {
                this.logDir = this.context.getFilesDir().getAbsolutePath() + File.separator + "QNRTPlayerLog";
            }

            this.dumpThread = new DumpThread();
            this.dumpThread.start();
            LogWriter.info("Log file directory: " + this.logDir);
        }

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this.lock) {
            this.lock.notify();
        }
        LogWriter.info("Log file is " + (this.enabled ? "enabled" : "disabled"));
    }

    public class DumpThread extends Thread {
        private DumpThread() {
        }

        public void run() {
            // Each pass waits up to 1000 ms or until notified, then dumps only if enabled. dumpLog
            // blocks until its own loop ends, so this loop resumes only after logging is disabled
            // or stopped, or the logcat stream ends.
            while (!LogDumper.this.stopped) {
                synchronized (LogDumper.this.lock) {
                    try {
                        LogDumper.this.lock.wait(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (LogDumper.this.enabled) {
                    this.dumpLog();
                }
            }
            LogWriter.info("release");
        }

        public void dumpLog() {
            Process logcatProcess = null;
            java.io.BufferedReader reader = null;
            FileOutputStream dumpStream = null;

            try {
                logcatProcess = Runtime.getRuntime().exec("logcat -v time thread | grep \\\"(\" + mPID + \")\\\"\"");
                reader = new java.io.BufferedReader(new java.io.InputStreamReader(logcatProcess.getInputStream()));
                File logDir = new File(LogDumper.this.logDir);
                if (!logDir.exists()) {
                    logDir.mkdir();
                }

                String line;
                File dumpFile = null;
                // readLine blocks, so a change to enabled or stopped is seen only when the next
                // line arrives or the stream closes.
                while ((line = reader.readLine()) != null && LogDumper.this.enabled && !LogDumper.this.stopped) {
                    if (line.length() != 0) {
                        // Open a new file when none is open yet or the current one reached 3 MB, keeping only the newest maxFiles files
                        if (dumpFile == null || dumpFile.length() >= 3145728L) {
                            dumpFile = new File(logDir, DATE_FORMAT.format(new Date()) + ".log");
                            LogWriter.info("init, log file path: " + dumpFile.getAbsolutePath());
                            dumpStream = new FileOutputStream(dumpFile);
                            // The new file already exists at this point, so it is counted. With
                            // maxFiles 3 and four files listed, count is 1 and the single oldest
                            // file is deleted.
                            File[] files = logDir.listFiles();
                            List<File> currentFiles = Arrays.asList(files);
                            Collections.sort(currentFiles, new LogDumper.FileAgeComparator());
                            if (files.length > LogDumper.this.maxFiles) {
                                int count = files.length - LogDumper.this.maxFiles;

                                for (int i = 0; i < count; ++i) {
                                    currentFiles.get(i).delete();
                                }
                            }
                        }
                        // Keeps only lines whose text contains this process's pid as a decimal
                        // string.
                        if (line.contains(Integer.toString(LogDumper.this.pid))) {
                            dumpStream.write((line + "\n").getBytes());
                        }
                    }
                }
            } catch (IOException e) {
                LogWriter.error("Error on dumping log: " + e.getMessage());
            } finally {
                // Destroying the logcat process ends the child, so it does not keep running after
                // the pass.
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                }

                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        LogWriter.error("error: " + e.getMessage());
                    }
                }

                if (dumpStream != null) {
                    try {
                        dumpStream.close();
                    } catch (IOException e) {
                        LogWriter.error("error: " + e.getMessage());
                    }
                }

                LogWriter.info("stop.");
            }

        }
    }

    public class FileAgeComparator implements Comparator<File> {
        private FileAgeComparator() {
        }

        public int compare(File f1, File f2) {
            // Orders files by ascending modification time, so the oldest come first and are the
            // ones deleted.
            return f1.lastModified() < f2.lastModified() ? -1 : 1;
        }
    }
}
