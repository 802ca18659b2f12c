/*
 * Uploads local files to object storage through the SDK's asyncPutObject and reports each outcome
 * to a caller's Handler: what = 1 on success, and what = 0 with an error text in obj on failure.
 * uploadImages and uploadFiles run a chain where each success callback starts the next index, so
 * files go up one at a time; only the last success posts what = 1, and a failure ends the chain.
 * uploadWithDialog shows a progress dialog whose views live in fields of the shared singleton and
 * are updated on the main thread. uploadSilently does one upload with no UI.
 */
package com.bit.elevator.aliyun;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bit.elevator.R;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.utils.TextUtils;
import com.blankj.utilcode.util.LogUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.io.File;
import java.util.List;

public class UploadPicturesUtils {

    /**
     * Holder idiom: the instance is created when getInstance first touches InstanceHolder, and
     * class initialisation makes it exactly once.
     */
    private static final class InstanceHolder { private static final UploadPicturesUtils instance = new UploadPicturesUtils(); }

    public static UploadPicturesUtils getInstance() { return InstanceHolder.instance; }

    private UploadPicturesUtils() { }

    /**
     * These fields are shared by every uploadWithDialog call on the singleton, so a later call
     * replaces the dialog and views, and an earlier upload's progress is no longer shown.
     */
    private DialogCreate dialog;

    /**
     * Views of the current dialog, set by initDialogView when the layout is bound and read by
     * updateProgress; they stay null until a dialog has been built.
     */
    private ImageView deleteIcon;
    private TextView percentText;

    private ProgressBar progressBar;

    private TextView hintText;
    /**
     * Progress callbacks for the chained uploads only log byte counts; the request argument is not
     * used.
     */
    private static void logFileProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    private static void logPutProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    /**
     * No-op progress sink used by uploadSilently.
     */
    private static void ignoreProgress(PutObjectRequest request, long currentSize, long totalSize) {

    }

    /**
     * Uploads imageBeanList[position] and, from the success callback, calls itself with position +
     * 1, so the next upload starts only after the previous one has finished and never in parallel.
     */
    private void uploadImageAt(String pathOss, String pathLocal, List<UploadImageBean> imageBeanList, Handler mHandler, int position) {
        long startTime = System.currentTimeMillis();
        int newPosition = position + 1;
        // position at or past the end stops quietly; for a list of 3, position 3 gives newPosition
        // 4 > 3, so it returns and sends no message.
        if (newPosition > imageBeanList.size()) {
            return;
        }

        // OssController picks the bucket from the object key, so keys in one list may go to
        // different buckets.
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByObjectKey(pathOss), pathOss, pathLocal);

        // Asks the SDK to check the uploaded data with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            logPutProgress(request, currentSize, totalSize);
        });

        // Each upload in the chain builds its own client.
        OSS oss = OssController.getInstance().createOssClient();

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());
                long endTime = System.currentTimeMillis();
                OSSLog.logDebug("upload cost: " + (endTime - startTime) / 1000f);
                LogUtils.e("upload cost: " + (endTime - startTime) / 1000f);
                LogUtils.e("\nObject: " + request.getObjectKey()
                        + "\nETag: " + result.getETag()
                        + "\nRequestId: " + result.getRequestId()
                        + "\nCallback: " + result.getServerCallbackReturnBody());

                LogUtils.e("callBack before" + Thread.currentThread().getName());
                LogUtils.e("callBack later" + Thread.currentThread().getName());
                // 上传下一张，全部完成后通知
                if (newPosition <= imageBeanList.size() - 1) {
                    uploadImageAt(imageBeanList.get(newPosition).getOssPath(), imageBeanList.get(newPosition).getLocalPath(), imageBeanList, mHandler, newPosition);
                } else {
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // If both exceptions are present the service message wins; if neither is, errorMsg
                // keeps its initial value and is still sent as obj.
                String errorMsg = "";
                if (clientException != null) {
                    errorMsg = clientException.getMessage();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    errorMsg = serviceException.getMessage();
                }
                LogUtils.e(errorMsg);
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = errorMsg;
                mHandler.sendMessage(message);
            }
        });
    }

    public void uploadImages(List<UploadImageBean> imageBeanList, Handler mHandler) {
        // A null or empty list or a null handler ends here; the failure message is only posted
        // when there is a handler to receive it.
        if (imageBeanList == null || imageBeanList.isEmpty() || mHandler == null) {
            if (mHandler != null) {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = "图片上传异常";
                mHandler.sendMessage(message);
            }
            return;
        }

        // Filters the caller's list in place, dropping entries with no local file or no object
        // key; i-- rechecks slot i after removal, e.g. with [missing, ok], removing at i = 0 sets
        // i to -1 and the loop increment returns to 0 to test the shifted entry.
        for (int i = 0; i < imageBeanList.size(); i ++) {
            File file = new File(imageBeanList.get(i).getLocalPath());
            String pathOss = imageBeanList.get(i).getOssPath();
            if (!file.exists() || TextUtils.isEmpty(pathOss)) {
                imageBeanList.remove(i);
                i--;
            }
        }

        // Every remaining entry had an existing file and a non-empty key at filter time, so the
        // chain starts at index 0.
        if (!imageBeanList.isEmpty()) {
            uploadImageAt(imageBeanList.get(0).getOssPath(), imageBeanList.get(0).getLocalPath(), imageBeanList, mHandler, 0);
        } else {
            Message message = mHandler.obtainMessage();
            message.what = 0;
            message.obj = "图片路径已经不存在!";
            mHandler.sendMessage(message);
        }
    }

    /**
     * The lists are paired by index and both must hold an entry at index 0; the chain length
     * follows pathListLocal.size().
     */
    public void uploadFiles(List<String> pathListLocal, List<String> pathListOSS, Handler mHandler) {

        uploadFileAt(pathListOSS.get(0), pathListOSS, pathListLocal.get(0), pathListLocal, mHandler, 0);
    }

    /**
     * Unlike uploadImageAt, the key and file checks run per step, so a bad entry mid-list stops
     * the chain after the earlier files are already uploaded.
     */
    private void uploadFileAt(String pathOSSOrigin, List<String> pathListOSS, String pathLocal, List<String> pathListLocal, Handler mHandler, int position) {
        long startTime = System.currentTimeMillis();

        // An empty object key or a missing local file ends the chain here and sends what = 0
        // to mHandler.
        if (TextUtils.isEmpty(pathOSSOrigin)) {
            LogUtils.e("上传的对象名字为空");
            mHandler.obtainMessage(0, "上传的对象名字为空").sendToTarget();
            return;
        }
        File file = new File(pathLocal);
        if (!file.exists()) {
            LogUtils.e("本地路径不存在：" + pathLocal);
            mHandler.obtainMessage(0, "本地路径不存在：" + pathLocal).sendToTarget();
            return;
        }

        // Same end-of-list guard as in uploadImageAt.
        int newPosition = position + 1;
        if (newPosition > pathListLocal.size()) {
            return;
        }

        // Bucket is chosen from this step's object key.
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByObjectKey(pathOSSOrigin), pathOSSOrigin, pathLocal);

        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            logFileProgress(request, currentSize, totalSize);
        });

        OSS oss = OssController.getInstance().createOssClient();

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());
                long endTime = System.currentTimeMillis();
                OSSLog.logDebug("upload cost: " + (endTime - startTime) / 1000f);
                LogUtils.e("upload cost: " + (endTime - startTime) / 1000f);
                LogUtils.e("\nObject: " + request.getObjectKey()
                        + "\nETag: " + result.getETag()
                        + "\nRequestId: " + result.getRequestId()
                        + "\nCallback: " + result.getServerCallbackReturnBody());

                LogUtils.e("callBack before" + Thread.currentThread().getName());
                LogUtils.e("callBack later" + Thread.currentThread().getName());
                // 上传下一个文件，全部完成后通知
                if (newPosition <= pathListLocal.size() - 1) {
                    uploadFileAt(pathListOSS.get(newPosition), pathListOSS, pathListLocal.get(newPosition), pathListLocal, mHandler, newPosition);
                } else {
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = "";
                if (clientException != null) {
                    errorMsg = clientException.getMessage();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    errorMsg = serviceException.getMessage();
                }
                LogUtils.e(errorMsg);
                // Any failure ends the chain and reports what = 0 with the chosen error text.
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = errorMsg;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Deletes one object with a blocking call on the calling thread; SDK client and service
     * exceptions are rethrown wrapped in an unchecked RuntimeException.
     */
    public void deleteObject(String bucketName, String objectName) {
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectName);
        OSS oss = OssController.getInstance().createOssClient();
        try {
            oss.deleteObject(delete);
        } catch (ClientException | ServiceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Close-icon handler; dismisses whatever dialog the field holds when clicked.
     */
    private void dismissDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Passed to DialogCreate through setDateInterface, which hands it the layout view; it stores
     * the views in the shared fields and wires the delete icon to close the dialog.
     */
    private void initDialogView(View view) {
        deleteIcon = view.findViewById(R.id.iv_delete);

        percentText = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.progressbar);
        hintText = view.findViewById(R.id.tv_hint_text);
        hintText.setText("正在为您上传,请耐心等待");
        deleteIcon.setOnClickListener(this::dismissDialog);
    }

    /**
     * Float division keeps the fraction: currentSize 512 of totalSize 2048 gives 0.25 * 100 = 25,
     * while integer division would give 0 until the end; when the sizes match the dialog closes
     * itself.
     */
    private void updateProgress(PutObjectRequest request, long currentSize, long totalSize) {
        progressBar.setMax(100);
        int percent = (int) ((float) currentSize / totalSize * 100);
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
        if (currentSize == totalSize) {
            dialog.dismiss();
        }
    }

    /**
     * Shows the dialog first, then starts one upload whose progress drives that dialog and whose
     * result goes to mHandler.
     */
    public void uploadWithDialog(Context mContext, String localPath, String OSSPath, Handler mHandler) {
        //弹出一个dialog
        dialog = new DialogCreate.Builder(mContext)
                .setLayoutId(R.layout.dialog_download)
                .setShowClose(false)
                .setDateInterface(this::initDialogView).build();
        dialog.showSingle();
        // shownDialog pins this call's dialog, because a later call replaces the dialog field;
        // callbacks dismiss shownDialog so they never close another call's dialog.
        DialogCreate shownDialog = dialog;
        // Progress updates are posted to the main looper so the view changes run on the UI thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByObjectKey(OSSPath), OSSPath, localPath);

        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            mainHandler.post(() -> {
                // Skips updates once a newer call owns the fields, since the views then belong to
                // the newer dialog.
                if (dialog == shownDialog) {
                    updateProgress(request, currentSize, totalSize);
                }
            });
        });

        OSS oss = OssController.getInstance().createOssClient();

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success posts what = 1 and then closes this call's dialog.
                Message message = mHandler.obtainMessage();
                message.what = 1;
                mHandler.sendMessage(message);
                shownDialog.dismiss();
                LogUtils.e("PutObject", "图片上传成功!");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = "";
                if (clientException != null) {
                    errorMsg = clientException.getMessage();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    errorMsg = serviceException.getMessage();
                }
                // The dialog is closed before the failure is reported.
                shownDialog.dismiss();
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = errorMsg;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Single upload with no dialog and no progress output; only the handler messages report the
     * result.
     */
    public void uploadSilently(String localPath, String OSSPath, Handler mHandler) {
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByObjectKey(OSSPath), OSSPath, localPath);

        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            ignoreProgress(request, currentSize, totalSize);
        });

        OSS oss = OssController.getInstance().createOssClient();

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message message = mHandler.obtainMessage();
                message.what = 1;
                mHandler.sendMessage(message);
                LogUtils.e("PutObject", "图片上传成功!");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String errorMsg = "";
                if (clientException != null) {
                    // Here the client error text comes from getLocalizedMessage, and a service
                    // error's message still overrides it.
                    errorMsg = clientException.getLocalizedMessage();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getMessage());
                    errorMsg = serviceException.getMessage();
                }
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = errorMsg;
                mHandler.sendMessage(message);
            }
        });
    }
}
