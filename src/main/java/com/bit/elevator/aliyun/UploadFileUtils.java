/*
 * Uploads files to Aliyun OSS and deletes objects from it. Each outcome goes to the caller's
 * Handler as what=1 for success, or what=0 with a short message string in obj for failure. Every
 * operation gets a new OSS client from OssController and starts an asynchronous SDK call.
 * uploadWithDialog also shows a progress dialog: bindViews wires its views when the builder
 * creates the layout, and progress updates posted to the main Looper drive updateProgress. Delete
 * callbacks close whichever dialog the shared field holds, while uploadWithDialog's callbacks
 * close their own captured dialog.
 */
package com.bit.elevator.aliyun;

import android.content.Context;
import android.os.Environment;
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
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bit.elevator.R;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.io.File;

/**
 * Process-wide singleton. The dialog and view fields are shared by every call, so a new
 * uploadWithDialog replaces the dialog and views, and an earlier upload's progress is no longer
 * shown.
 */
public class UploadFileUtils {

    /**
     * Latest dialog built by uploadWithDialog; deleteObject and the close icon dismiss whichever
     * dialog this holds at that moment.
     */
    public DialogCreate dialog;

    /**
     * Views inside the dialog layout, assigned by bindViews; updateProgress writes to them, so
     * they must be bound first.
     */
    public ImageView deleteButton;
    public TextView percentText;
    public ProgressBar progressBar;
    public TextView hintText;


    public UploadFileUtils() {
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialised on the first getInstance call, and JVM class
         * initialisation creates this instance once, without explicit locking.
         */
        public static final UploadFileUtils instance = new UploadFileUtils();
    }

    public static UploadFileUtils getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 删除OSS上的对象
     */
    public void deleteObject(String bucketName, String objectName, Handler handler) {

        // bucketName is used as given, unlike the uploads, which look the bucket up through
        // OssController.
        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, objectName);
        OSS oss = OssController.getInstance().createOssClient();

        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Message message = handler.obtainMessage();
                // what=1 signals success; the failure branch uses what=0 with a message in obj.
                message.what = 1;
                handler.sendMessage(message);
                // The null check covers deletes made when no upload dialog has been shown.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = "删除失败";
                handler.sendMessage(message);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
    }

    public final void dismissDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Called by the dialog builder with the inflated layout; it must run before any updateProgress
     * call.
     */
    public final void bindViews(View view) {
        deleteButton = view.findViewById(R.id.iv_delete);
        percentText = view.findViewById(R.id.tv_percent);
        progressBar = view.findViewById(R.id.progressbar);
        hintText = view.findViewById(R.id.tv_hint_text);
        hintText.setText("正在为您上传,请耐心等待");
        // The close icon dismisses the dialog currently held in the field.
        deleteButton.setOnClickListener(v -> dismissDialog(v));
    }

    /**
     * 更新上传进度，上传完成后关闭对话框
     */
    public final void updateProgress(PutObjectRequest request, long currentSize, long totalSize) {
        progressBar.setMax(100);
        // Multiplying in long before dividing avoids int overflow on large sizes: 1,536 of 2,048
        // bytes gives 153,600 / 2,048 = 75. A totalSize of 0 throws ArithmeticException.
        int percent = (int) (currentSize * 100 / totalSize);
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);

        // Dismisses only when the final byte is reported, for example 2,048 of 2,048, which also
        // shows 100%.
        if (currentSize == totalSize) {
            dialog.dismiss();
        }

    }

    /**
     * 显示进度对话框并上传文件
     */
    public void uploadWithDialog(Context context, String srcPath, String des, Handler handler) {
        // Replaces the shared dialog field; bindViews runs when the builder creates the layout and
        // points the view fields at this dialog.
        dialog = new DialogCreate.Builder(context)
                .setLayoutId(R.layout.dialog_download)
                .setShowClose(false)
                .setDateInterface(view -> bindViews(view))
                .build();
        dialog.showSingle();
        // Captured so this upload's callbacks dismiss its own dialog even after a later call
        // replaces the field.
        DialogCreate shownDialog = dialog;
        // Progress is posted to the main Looper so view updates run on the UI thread, whatever
        // thread the SDK reports from.
        Handler mainHandler = new Handler(Looper.getMainLooper());

        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String recordDir = rootDir + "/oss_record/";
        File recordDirFile = new File(recordDir);
        // 如果目录不存在，则创建目录
        if (!recordDirFile.exists()) {
            recordDirFile.mkdirs();
        }
        String recordPath = srcPath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByFileType("bit-ev-file"), des, recordPath);

        put.setCRC64(OSSRequest.CRC64Config.YES);

        // 上传进度
        put.setProgressCallback((request, currentSize, totalSize) -> mainHandler.post(() -> {
            // Ignores progress from an upload whose dialog has since been replaced, so it cannot
            // move the newer dialog's bar or dismiss it.
            if (dialog == shownDialog) {
                updateProgress(request, currentSize, totalSize);
            }
        }));

        OSS oss = OssController.getInstance().createOssClient();
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
                shownDialog.dismiss();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = "上传失败";
                handler.sendMessage(message);
                shownDialog.dismiss();

            }
        });

    }


    /**
     * 上传文件
     *
     * @param srcPath   源路径
     * @param des       目的地址
     * @param fileType  文件类型
     * @param handler   接收上传结果
     */
    public void uploadFile(String srcPath, String des, String fileType, Handler handler) {

        String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String recordDir = rootDir + "/oss_record/";
        File recordDirFile = new File(recordDir);
        // 如果目录不存在，则创建目录
        if (!recordDirFile.exists()) {
            recordDirFile.mkdirs();
        }
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByFileType(fileType), des, srcPath);
        put.setCRC64(OSSRequest.CRC64Config.YES);

        OSS oss = OssController.getInstance().createOssClient();
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message message = handler.obtainMessage();
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    clientException.getMessage();
                }
                if (serviceException != null) {
                    // 服务异常。
                    serviceException.getMessage();
                }
                Message message2 = handler.obtainMessage();
                message2.what = 0;
                message2.obj = "上传失败";
                // Client and service failures both produce the same what=0 message, without
                // exception details.
                handler.sendMessage(message2);

            }
        });
    }


}
