/*
 * Uploads local files to Aliyun OSS and creates signed URLs that expire, reporting every outcome
 * through a UIDisplay, which passes it to the main thread. uploadFile checks its inputs, then
 * starts an asynchronous put. The SDK callback logs details, records the request and result in the
 * UIDisplay, and then sends a success or failure message. signUrl and signUrls sign synchronously
 * and hand the URL or list to the UIDisplay; the Async variants run them on a new thread. Every
 * request takes its bucket from OssController, not from the bucket field.
 */
package com.bit.elevator.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bit.elevator.utils.TextUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssService {
    public OSS oss;
    /**
     * Receives every result. Only the two- and three-argument constructors set it, so an instance
     * built with the one-argument constructor needs uiDisplay assigned before uploadFile or any
     * signing call.
     */
    public UIDisplay uiDisplay;
    /**
     * Used only in the upload success log; requests look up their bucket through OssController
     * instead.
     */
    public String bucket;
    /**
     * Holds the most recent URL produced by signUrl or signUrls, written from whichever thread ran
     * them.
     */
    public String signedUrl;

    public OssService(OSS oss) {
        this.oss = oss;
        this.bucket = "bit-test";
    }

    public OssService(OSS oss, String bucket, UIDisplay uiDisplay) {
        this.oss = oss;
        this.bucket = bucket;
        this.uiDisplay = uiDisplay;
    }

    public OssService(OSS oss, UIDisplay uiDisplay) {
        this(oss, "bit-test", uiDisplay);
    }

    /**
     * 异步上传本地图片
     * @param object 要上传到oss的对象名
     * @param localPath 本地文件路径
     */
    public void uploadFile(final String object, final String localPath) {

        // Captured before validation and used for the elapsed seconds logged on success; for
        // example 2350 ms is logged as "upload cost: 2.35".
        final long upload_start = System.currentTimeMillis();

        // An empty object name or a missing file logs, reports failure through uiDisplay and
        // returns.
        if (object.equals("")) {
            LogUtils.e("上传的对象名字为空");
            uiDisplay.sendFailure("上传的对象名字为空");
            return;
        }

        File file = new File(localPath);
        if (!file.exists()) {
            LogUtils.e("本地路径不存在：" + localPath);
            uiDisplay.sendFailure("本地路径不存在：" + localPath);
            return;
        }

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByFileType("oss_image"), object, localPath);

        // Turns on the SDK's CRC64 check of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");
                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());
                String upload_cost = "upload cost: " + (float)(System.currentTimeMillis() - upload_start) / 1000;
                OSSLog.logDebug(upload_cost);
                LogUtils.e(upload_cost);
                LogUtils.e("Bucket: " + OssService.this.bucket +
                        "\nObject: " + request.getObjectKey() +
                        "\nETag: " + result.getETag() +
                        "\nRequestId: " + result.getRequestId() +
                        "\nCallback: " + result.getServerCallbackReturnBody());
                // Recording has to come before sendSuccess, because sendSuccess packs the stored
                // request and result into its message.
                uiDisplay.recordSuccess(request, result);
                uiDisplay.sendSuccess();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String info = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    // When both exceptions are present, the service exception's text overwrites
                    // the client one, so info reports the service error; with neither, info stays
                    // empty.
                    info = serviceException.toString();
                }
                LogUtils.e(info);
                uiDisplay.recordFailure(request, clientException, serviceException);
                uiDisplay.sendFailure(info);
            }
        });
    }

    /**
     * 生成一个签名URL，并通过uiDisplay回调
     * @param objectKey 对象名
     */
    public final void signUrl(String objectKey) {
        // On ClientException only the log is written and setSignUrl is not called, so the sign
        // callback never fires.
        try {
            // Each key is mapped to its own bucket, so keys stored in different buckets can be
            // signed by the same service.
            String bucket = OssController.getInstance().getBucketByObjectKey(objectKey);
            // url有效期为300秒
            String url = oss.presignConstrainedObjectURL(bucket, objectKey, 300);
            signedUrl = url;
            OSSLog.logDebug("oss_service", "get url: " + url);
            LogUtils.e("oss_service", "get url: " + url);
            uiDisplay.setSignUrl(url);
        } catch (ClientException e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
        }
    }

    /**
     * 为列表中的对象名生成签名URL，空项跳过，已是http地址的原样保留
     */
    public final void signUrls(List<String> urlList, List<String> signList) {
        // Any exception ends the loop early; the URLs signed so far are still delivered.
        try {
            for (int i = 0; i < urlList.size(); i++) {
                if (TextUtils.isEmpty(urlList.get(i))) {
                    continue;
                }
                // Entries already starting with http: or https: pass through unsigned and keep
                // their order among the signed ones, while empty entries are dropped; for example
                // [a.jpg, empty, an https: address] gives [signed a.jpg, the https: address].
                if (urlList.get(i).startsWith("http:") || urlList.get(i).startsWith("https:")) {
                    signList.add(urlList.get(i));
                    continue;
                }
                String bucket = OssController.getInstance().getBucketByObjectKey(urlList.get(i));
                // Same 300-second validity as signUrl.
                String url = oss.presignConstrainedObjectURL(bucket, urlList.get(i), 300);
                signedUrl = url;
                signList.add(url);
            }
            // Delivers the same list object this loop filled.
            uiDisplay.setSignListUrl(signList);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.toString());
            uiDisplay.setSignListUrl(signList);
        }
    }

    public void signUrlsAsync(final List<String> urlList) {
        final List<String> signList  = new ArrayList<>();
        // Each call gets a fresh list, so two async calls never write to the same output; signing
        // runs off the calling thread and the list arrives on the main thread through the
        // UIDisplay handler.
        new Thread(() -> signUrls(urlList, signList)).start();
    }

    public void signUrlAsync(final String objectKey) {
        new Thread(() -> signUrl(objectKey)).start();
    }

    public void setOss(OSS oss) {
        this.oss = oss;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }
}
