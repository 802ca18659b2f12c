/*
 * Uploads a list of local images to OSS one at a time, and remembers per order which object keys
 * already went up so that a retry can skip them. upload builds a cache key from the order and
 * stores the callback. prepareUpload turns the beans into OssFileBean entries and drops those
 * whose ossUrl is in the cached list. uploadNextFile then chains asynchronous puts, and each
 * completion starts the next one. finishUpload writes or clears the cache, reports one result to
 * the callback and resets the run state, which lives in fields of the single shared instance.
 */
package com.bit.elevator.utils.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.utils.TextUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class UploadUtil {

    /**
     * Appended to the order key, so for order id 12 and number A7 the cache entry is
     * maintain_12_A7_upload_cache.
     */
    private static final String CACHE_SUFFIX = "_upload_cache";
    private String cacheKey;
    private List<OssFileBean> pendingFiles;  // 待上传的文件列表
    private List<OssFileBean> uploadedFiles; // 成功上传的文件列表
    private List<OssFileBean> failedFiles;   // 上传失败的文件列表
    private UploadCallback callback;  // 上传结果回调
    private String errorMessage;
    // 上传结果回调接口
    public interface UploadCallback {
        /**
         * resultCode is 0 when every file went up, 1 when at least one failed, and 2 when there
         * was nothing to upload; failedFiles is empty for codes 0 and 2.
         */
        void onResult(int resultCode, String message, List<OssFileBean> failedFiles);
    }

    public static class OssFileBean {
        private String filePath;  // 文件路径
        private String itemId;    //索引id
        private String ossUrl;    // OSS存储URL
        /**
         * Set only when a put fails because the local file is missing, so whoever receives
         * failedFiles can tell those failures apart from the others.
         */
        private boolean needDelete;// 是否需要删除

        public String getFilePath() {
            return filePath;
        }

        public String getItemId() {
            return itemId;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public boolean isNeedDelete() {
            return needDelete;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setNeedDelete(boolean needDelete) {
            this.needDelete = needDelete;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }
    }

    /**
     * Holder idiom: the JVM creates the instance the first time getInstance touches this class.
     */
    public static final class InstanceHolder {
        static final UploadUtil instance = new UploadUtil();
    }

    public static UploadUtil getInstance() {
        return UploadUtil.InstanceHolder.instance;
    }
    private UploadUtil() {}

    /**
     * 完成上传流程
     */
    private void finishUpload() {
        // With no successes the cache is left as it was. With partial success this run's successes
        // are stored so prepareUpload skips them next time. With full success the entry is
        // removed.
        if (!uploadedFiles.isEmpty()) {
            if (!failedFiles.isEmpty()) {
                // 部分成功，缓存已成功上传的文件列表
                String json = new Gson().toJson(uploadedFiles);
                // Gson writes every OssFileBean field, but prepareUpload reads only ossUrl back.
                ACache.get(ElevatorApplication.getInstance()).put(cacheKey + CACHE_SUFFIX, json);
            } else {
                // 所有成功，删除缓存
                ACache.get(ElevatorApplication.getInstance()).remove(cacheKey + CACHE_SUFFIX);
            }
        }
        // 触发回调
        int resultCode = failedFiles.isEmpty() ? 0 : 1;
        // For 2 successes and 1 failure this gives 2个成功，1个失败。 followed by the last recorded
        // errorMessage, which stays empty if no failure supplied a message.
        String message = failedFiles.isEmpty() ? "上传成功" : uploadedFiles.size()+"个成功，"+failedFiles.size() + "个失败。"+errorMessage;


        if (callback != null) {
            // The callback receives the failedFiles list object itself; the field is afterwards
            // set to null rather than cleared, so the list the callback holds keeps its entries.
            callback.onResult(resultCode, message, failedFiles);
        }

        // 清理状态
        pendingFiles = null;
        // These fields are rebuilt by prepareUpload on the next upload call. errorMessage is not
        // reset here, but prepareUpload sets it back to empty.
        uploadedFiles = null;
        failedFiles = null;
        cacheKey = null;
        callback = null;
    }

    /**
     * 准备上传列表，过滤已缓存的文件
     */
    private void prepareUpload(List<UploadImageBean> fileList) {
        pendingFiles = new ArrayList<>();
        uploadedFiles = new ArrayList<>();
        failedFiles = new ArrayList<>();
        errorMessage = "";
        // 读取缓存
        String cachedJson = ACache.get(ElevatorApplication.getInstance()).getAsString(cacheKey + CACHE_SUFFIX);
        List<OssFileBean> list = new ArrayList<>();
        for (UploadImageBean bean:fileList) {
            OssFileBean ossFileBean = new OssFileBean();
            ossFileBean.setFilePath(bean.getLocalPath());
            ossFileBean.setOssUrl(bean.getOssPath());
            ossFileBean.setItemId(bean.getItemId());
            list.add(ossFileBean);
        }

        if (!TextUtils.isEmpty(cachedJson)) {
            // 反序列化缓存的文件信息
            OssFileBean[] cachedArray = new Gson().fromJson(cachedJson, OssFileBean[].class);
            // Files match cached entries by ossUrl only, so a different local path under the same
            // object key still counts as uploaded. For a cache holding a.jpg and b.jpg and input
            // a, b and c, only c becomes pending.
            List<String> cachedOssUrls = Arrays.asList(cachedArray).stream()
                    .map(OssFileBean::getOssUrl) // 提取OSS URL列表
                    .collect(Collectors.toList());
            List<OssFileBean> filtered = list.stream()
                    .filter(file -> isNotUploaded(cachedOssUrls, file))
                    .collect(Collectors.toList());
            pendingFiles.addAll(filtered);
        } else {
            // 没有缓存，全量上传
            pendingFiles.addAll(list);
        }
        // 开始上传第一个文件
        uploadNextFile();

    }

    public void upload(String orderId, String orderNum, List<UploadImageBean> fileList, UploadCallback callback) {

        // Returns before any run state is touched, so fields from an earlier run are left as they
        // are.
        if (fileList == null || fileList.isEmpty()) {
            if (callback != null) callback.onResult(2, "没有需要上传的内容", Collections.emptyList());
            return;
        }


        // String concatenation turns a null orderId or orderNum into the text null inside the key.
        this.cacheKey = "maintain_" + orderId + "_" + orderNum;
        this.callback = callback;
        prepareUpload(fileList);
    }


    private static boolean isNotUploaded(List<String> cachedOssUrls, OssFileBean file) {
        return !cachedOssUrls.contains(file.getOssUrl());
    }



    /**
     * 上传下一个文件，依次调用直到所有文件上传完成
     */
    private void uploadNextFile() {
        // Reached with an empty list only from prepareUpload, when the cache covered every file;
        // the completion handlers check for emptiness before calling back in. That case reports
        // code 2 and returns without finishUpload.
        if (pendingFiles == null || pendingFiles.isEmpty()) {
            if (callback != null) callback.onResult(2, "没有需要上传的内容", Collections.emptyList());
            return;
        }
        // The head stays in pendingFiles until its put completes, and each handler then removes
        // index 0. The list therefore shrinks by one per completion, and the puts never run at the
        // same time.
        final OssFileBean current = pendingFiles.get(0);
        final String ossUrl = current.getOssUrl();
        final String filePath = current.getFilePath();
        final String itemId = current.getItemId();

        // 执行上传操作
        PutObjectRequest put = new PutObjectRequest(OssController.getInstance().getBucketByObjectKey(ossUrl), ossUrl, filePath);
        // Asks the SDK to check the upload with a CRC64 checksum.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            onProgress(request,currentSize,totalSize);
        });
        OssController.getInstance().createOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                UploadLogCache.Companion.getInstance().logUploadInfo(cacheKey+"\n>>"+itemId+">上传成功",put.getUploadFilePath(),put.getObjectKey(),put.getBucketName());
                uploadedFiles.add(current);
                pendingFiles.remove(0);
                if (!pendingFiles.isEmpty()) {
                    uploadNextFile();
                } else {
                    finishUpload();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                UploadLogCache.Companion.getInstance().logUploadFailure(cacheKey+"\n>>"+itemId+">上传失败",request,clientException,serviceException);
                // A missing local file is recognised by the suffix of the client exception's
                // message. Such failures get a fixed message and needDelete instead of the raw
                // exception text.
                if (clientException != null && clientException.getMessage() != null &&clientException.getMessage().endsWith("(No such file or directory)")) {
                    errorMessage = "部分图片已不存在，请检查后再试";
                    current.setNeedDelete(true);//文件不存在，标记为需删除
                } else {
                    if (clientException != null && clientException.getMessage() != null) {
                        errorMessage = clientException.getMessage();
                    }
                    // When both exceptions carry messages the service one wins, and each later
                    // failure overwrites the message of an earlier one.
                    if (serviceException != null && serviceException.getMessage() != null) {
                        errorMessage = serviceException.getMessage();
                    }
                }
                // A failure does not stop the run; the remaining files are still tried in order.
                failedFiles.add(current);
                pendingFiles.remove(0);
                if (!pendingFiles.isEmpty()) {
                    //开始下一个文件
                    uploadNextFile();
                } else {
                    // 全部完成，输出结果
                    finishUpload();
                }
            }
        });
    }

    private static void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
    }
}
