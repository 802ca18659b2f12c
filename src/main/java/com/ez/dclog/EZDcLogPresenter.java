package com.ez.dclog;

import android.content.Context;
import android.os.Process;

import com.ez.baselib.utils.GsonUtils;
import com.ez.baselib.utils.LogUtil;
import com.ez.dclog.params.ERTCBaseParams;
import com.ez.network.BaseRTC;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Singleton that batches statistic records and uploads them on a single-thread executor, so
 * uploads never overlap and run in submit order.
 */
public class EZDcLogPresenter {
    private static final String TAG = "EZDcLog";
    private static final int UPLOAD_TIME_INTERVAL = 20 * 1000;//上传间隔
    private static EZDcLogPresenter dcLogPresenter;
    private EZDcLogHttpHelper mHttpHelper;
    private boolean isNeedUpLoadLog = false;
    private final List<ERTCBaseParams> mLogCaches = new ArrayList<>();
    /**
     * 正在上传的缓存日志集合
     */
    private final List<ERTCBaseParams> mUploadingLogCaches = new ArrayList<>();
    private long lastUpLoadTime = -1L; // 上次上传时间，单位毫秒
    private volatile boolean isOnUploading = false;
    private ExecutorService cachedThreadPool;

    private EZDcLogPresenter() {
        cachedThreadPool = Executors.newSingleThreadExecutor();
    }

    public static EZDcLogPresenter getInstance() {
        if (dcLogPresenter == null) {
            dcLogPresenter = new EZDcLogPresenter();
        }
        return dcLogPresenter;
    }

    public synchronized void baseSubmit(Context context, ERTCBaseParams ertcBaseParams) {
        LogUtil.d(TAG, "submit = " + GsonUtils.toJson(ertcBaseParams));
        if (mHttpHelper == null) {
            return;
        }
        //非空判断
        if (ertcBaseParams == null) {
            LogUtil.d(TAG, "submit ertc_params = null");
            return;
        }

        String appId = BaseRTC.getInstance().getAppId();
        String hardwareCode = BaseRTC.getInstance().getHardwareCode(context);
        String sdkVer = BaseRTC.getInstance().getVersion();

        ertcBaseParams.appId = appId;
        ertcBaseParams.hc = hardwareCode;
        ertcBaseParams.clnVer = sdkVer;
        ertcBaseParams.clnType = 204;
        String submit = GsonUtils.toJson(ertcBaseParams);
        if (submit == null) {
            return;
        }
        // Log copy with the identifying values stripped out; the record that gets uploaded keeps
        // them.
        String log = submit.replace(appId, "").replace(hardwareCode, "").replace(sdkVer, "").replace(EZDcLogManager.roomUuid, "").replace(EZDcLogManager.userId, "").replace(EZDcLogManager.sessionId, "");
        // Until init is called with upload enabled, records are dropped here, after their fields
        // have been filled.
        if (!isNeedUpLoadLog) {
            return;
        }
        LogUtil.i(TAG, "submit=" + log);

        // While an upload is queued or runs, records go to the side list instead. When it holds
        // more than 30, the oldest is dropped first, so it never exceeds 31 entries.
        if (isOnUploading) {
            if (mUploadingLogCaches.size() > 30) {
                mUploadingLogCaches.remove(0);
            }
            mUploadingLogCaches.add(ertcBaseParams);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            boolean canUpload = false;
            // The first record backdates the last upload by half an interval. At now=100000 it is
            // set to 90000, so an upload becomes possible after 110000, which is 10 s rather than
            // 20 s.
            if (lastUpLoadTime < 0) {
                this.lastUpLoadTime = currentTimeMillis - UPLOAD_TIME_INTERVAL / 2;
            } else if (currentTimeMillis - this.lastUpLoadTime > UPLOAD_TIME_INTERVAL) {
                canUpload = true;
            }

            // Records are cached while fewer than 50 are held and less than 20 s has passed.
            // Otherwise the record is cached too and an upload is queued; until it has run, new
            // records go to the side list.
            if (mLogCaches.size() < 50 && !canUpload) {
                mLogCaches.add(ertcBaseParams);
            } else {
                // Past 150 cached records the whole cache is discarded without uploading.
                if (mLogCaches.size() > 150) {
                    mLogCaches.clear();
                    return;
                }

                mLogCaches.add(ertcBaseParams);
                this.lastUpLoadTime = currentTimeMillis;
                isOnUploading = true;
                cachedThreadPool.submit(this::doUpload);
            }
        }
    }

    /**
     * Only enables uploading when upLoadLog is true. The HTTP helper is created once, so a later
     * URL is ignored; both caches are cleared on every enabling call.
     */
    public void init(Context context, boolean upLoadLog, String dcLogUrl) {
        if (upLoadLog) {
            LogUtil.i("EZDcLog", "初始化成功，服务地址：" + dcLogUrl);
            if (mHttpHelper == null) {
                mHttpHelper = new EZDcLogHttpHelper();
                mHttpHelper.init(context, dcLogUrl);
            }
            mLogCaches.clear();
            mUploadingLogCaches.clear();
            isNeedUpLoadLog = true;
        }
    }

    /**
     * Runs on the executor thread. isOnUploading diverts new records to the side list meanwhile.
     * If submit throws, the main cache is kept for the next attempt. Either way, the side list is
     * merged back into it. The flag is set and the side list merged under the lock that submits
     * hold, but not the upload itself, so submits never wait for it.
     */
    private void doUpload() {
        synchronized (this) {
            isOnUploading = true;
        }
        if (!mLogCaches.isEmpty()) {
            // The executor's single thread is reused, so this priority persists for later uploads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
            try {
                int size = mLogCaches.size();
                LogUtil.i(TAG, "开始上传日志 size:" + size);
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    //一次性可能上传性能消耗较大
                    strings.add(GsonUtils.toJson(mLogCaches.get(i)));
                }
                mHttpHelper.submit(strings);
                mLogCaches.clear();
            } catch (Exception exception) {
                LogUtil.printErrStackTrace(TAG, exception.fillInStackTrace());
            } finally {
                //处理错误的情况
                synchronized (this) {
                    mLogCaches.addAll(mUploadingLogCaches);
                    mUploadingLogCaches.clear();
                }
            }
        }
        isOnUploading = false;
    }

    public void submit(Context context, ERTCBaseParams ertcBaseParams) {
        try {
            baseSubmit(context.getApplicationContext(), ertcBaseParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges the side list, unless an upload is queued or runs (that upload merges it when done),
     * and queues a final upload behind any pending one.
     */
    public synchronized void upLoadLastAndClose() {
        //上传
        if (!isOnUploading) {
            mLogCaches.addAll(mUploadingLogCaches);
            mUploadingLogCaches.clear();
        }
        cachedThreadPool.submit(this::doUpload);
    }
}
