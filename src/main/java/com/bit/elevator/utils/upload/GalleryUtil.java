/*
 * Keeps a stored list of pending image uploads in a disk cache and uploads image files to OSS one
 * at a time. Pending images are stored as a JSON list of GalleryBean entries, each an id plus its
 * UploadImageBean list, under the MD5 of the configured upload-list key in the
 * UploadImageListCache folder. The save, read, remove and clear methods all read and rewrite that
 * one value. The upload entry points first drop images whose local file is gone or whose OSS path
 * is empty, then start a chain in which each finished or skipped put starts the next, so each
 * chain has one put in flight. Results reach the caller as Handler messages: what 1 for success,
 * what 0 with a String error in obj.
 */
package com.bit.elevator.utils.upload;

import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.bean.GalleryBean;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePalApplication;

public class GalleryUtil {

    /**
     * Name of the cache folder under cacheDir; with the MD5 key it locates the stored gallery
     * list.
     */
    public static final String UPLOAD_IMAGE_LIST_CACHE = "UploadImageListCache";

    /**
     * Read once when the class is initialised, so a later change to AppConfig's path is not seen
     * here.
     */
    public static final String cacheDir = AppConfig.get().cacheDirPath;

    /**
     * 保存图片
     */
    public void saveGalleryEntry(String id, List<UploadImageBean> uploadImageBeanList) {
        // Adds a new entry only: if a stored entry already has this id, the method returns and the
        // new image list is dropped, not merged. A null list or an empty id also does nothing.
        // Each getGalleryCache call re-reads and re-parses the cache, so the loop parses the
        // stored JSON again on every pass.
        if (uploadImageBeanList != null && !TextUtils.isEmpty(id)) {
            // Filled with the stored entries plus the new one, then written back whole, replacing
            // the previous JSON.
            List<GalleryBean> uploadImageBeanList2 = new ArrayList<>();
            if (getGalleryCache() != null) {
                for (int i = 0; i < getGalleryCache().size(); i++) {
                    if (id.equals(getGalleryCache().get(i).getId())) {
                        return;
                    }
                }
                uploadImageBeanList2.addAll(getGalleryCache());
            }
            GalleryBean galleryBean = new GalleryBean();
            galleryBean.setId(id);
            galleryBean.setUploadImageBeanList(uploadImageBeanList);
            uploadImageBeanList2.add(galleryBean);
            // The cache key is the MD5 of the configured key; every reader and writer here derives
            // it the same way, so a different ConfigCache key points them all at a different
            // stored list.
            CacheUtils.getInstance(new File(cacheDir, UPLOAD_IMAGE_LIST_CACHE))
                    .put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getUploadImageListKey()),
                            GsonUtil.toJson(uploadImageBeanList2));
        }
    }

    /**
     * No fields are kept per instance; the stored lists live in the disk cache, so separate
     * instances share them.
     */
    public GalleryUtil() {
    }


    /**
     * Holder idiom: INSTANCE is created when the holder class is first used, and class
     * initialisation makes that thread-safe.
     */
    public static final class InstanceHolder {
        public static final GalleryUtil INSTANCE = new GalleryUtil();
    }

    /**
     * 单例
     */
    public static GalleryUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Uploads the head of uploadImageBeanList and, from the callback, the rest in order. objectKey
     * and uploadFilePath must be the OSS path and local path of element 0, because both callbacks
     * remove index 0 as the finished item. The list is changed in place, so the caller must leave
     * it alone until a message arrives.
     */
    public void uploadImageList(final String objectKey, String uploadFilePath,
                                final List<UploadImageBean> uploadImageBeanList, Handler mHandler) {

        // An empty list returns with no message, so the Handler hears nothing.
        if (uploadImageBeanList.isEmpty()) {
            return;
        }
        // The bucket is chosen by OssController from the object key.
        String bucketNameKey = OssController.getInstance().getBucketByObjectKey(objectKey);


        PutObjectRequest put = new PutObjectRequest(bucketNameKey, objectKey, uploadFilePath);
        // Asks the SDK to verify a CRC64 checksum of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        put.setProgressCallback(GalleryUtil::logSingleProgress);
        // Asynchronous: this method returns at once, and the callbacks below drive the rest of the
        // chain, each starting the next put.
        OssController.getInstance().createOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Drops the finished item and starts the next one. For [A, B, C] the puts run A,
                // then B, then C, and what 1 is sent once the list is empty.
                uploadImageBeanList.remove(0);

                if (!uploadImageBeanList.isEmpty()) {
                    uploadImageList(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, mHandler);
                } else {
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                // Stays empty when a missing file is skipped and more items remain, so no error is
                // sent then and the chain goes on.
                String errorMsg = "";
                if (clientException != null) {
                    String message = clientException.getMessage();
                    // A client error whose message ends with this file-not-found text means the
                    // local image is gone; that item is skipped rather than failing the whole
                    // chain.
                    if (message != null && message.endsWith("(No such file or directory)")) {

                        uploadImageBeanList.remove(0);
                        if (!uploadImageBeanList.isEmpty()) {
                            uploadImageList(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, mHandler);
                        } else {
                            // An error is reported only when the skipped item was the last one.
                            // For [A, B] with B missing: A uploads, B is skipped, and what 0 is
                            // sent even though A succeeded.
                            errorMsg = "部分图片路径已不存在";
                        }
                    } else {
                        // Any other client error stops the chain, and the failed item stays at the
                        // head of the list.
                        errorMsg = "网络异常!";
                    }

                    clientException.printStackTrace();
                    LogUtils.e(clientException.toString());

                } else if (serviceException != null) {
                    // Server-side error: its details are logged and the chain stops with the
                    // failed item still at the head.
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    LogUtils.e(serviceException.toString());
                    errorMsg = "服务异常!";
                }

                LogUtils.e(errorMsg);
                // If neither exception is set, errorMsg stays empty and no message is sent.
                if (!TextUtils.isEmpty(errorMsg)) {
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    message.obj = errorMsg;
                    mHandler.sendMessage(message);
                }
            }
        });

    }


    /**
     * Same chain as uploadImageList with two differences. On a missing file the local image and
     * its media-store row are deleted before skipping. When the list runs out, the whole stored
     * gallery list is cleared if isClean is true.
     */
    public void uploadImagesThenClean(final String objectKey, String uploadFilePath,
                                      final List<UploadImageBean> uploadImageBeanList, boolean isClean, Handler mHandler) {
        // Taken on each recursive call, so the logged cost covers one file, not the batch.
        long startTime = System.currentTimeMillis();
        if (uploadImageBeanList.isEmpty()) {
            return;
        }
        String bucketNameKey = OssController.getInstance().getBucketByObjectKey(objectKey);


        PutObjectRequest put = new PutObjectRequest(bucketNameKey, objectKey, uploadFilePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);

        put.setProgressCallback(GalleryUtil::logBatchProgress);
        OssController.getInstance().createOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("PutObject", "UploadSuccess");

                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());

                long endTime = System.currentTimeMillis();
                // Elapsed milliseconds divided by 1000 as floats; for example 2500 ms logs 2.5.
                OSSLog.logDebug("upload cost: " + (float) (endTime - startTime) / (float) 1000);
                LogUtils.e("upload cost: " + (float) (endTime - startTime) / (float) 1000);

                String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                LogUtils.e("\nObject: " + request.getObjectKey() + "\nETag: " + result.getETag() + "\nRequestId: " + result.getRequestId()
                        + "\nCallback: " + serverCallbackReturnBody);
                LogUtils.e("callBack before" + Thread.currentThread().getName());

                LogUtils.e("callBack later" + Thread.currentThread().getName());
                uploadImageBeanList.remove(0);

                if (!uploadImageBeanList.isEmpty()) {
                    uploadImagesThenClean(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, isClean, mHandler);
                } else {

                    if (isClean) {
                        // Removes the whole cache key, not only the entries that fed this batch.
                        GalleryUtil.getInstance().clearGalleryCache();
                    }
                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                String errorMsg = "";
                if (clientException != null) {

                    String message = clientException.getMessage();
                    if (message != null && message.endsWith("(No such file or directory)")) {
                        // Uses the head's local path, which is the item whose put just failed.
                        deleteLocalImage(GalleryUtil.this, uploadImageBeanList.get(0).getLocalPath());
                        uploadImageBeanList.remove(0);
                        if (!uploadImageBeanList.isEmpty()) {
                            uploadImagesThenClean(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, isClean, mHandler);
                        } else {
                            //传完了就清理
                            if (isClean) {
                                // Clears even though the last item was missing, then still reports
                                // what 0.
                                GalleryUtil.getInstance().clearGalleryCache();
                            }

                            errorMsg = "部分图片路径已不存在";
                        }
                    } else {
                        errorMsg = "网络异常!";
                    }

                    clientException.printStackTrace();
                    LogUtils.e(clientException.toString());

                } else if (serviceException != null) {
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    LogUtils.e(serviceException.toString());
                    errorMsg = "服务异常!";
                }

                LogUtils.e(errorMsg);
                if (!TextUtils.isEmpty(errorMsg)) {
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    message.obj = errorMsg;
                    mHandler.sendMessage(message);
                }
            }
        });
    }


    /**
     * Progress callback that logs bytes sent so far against the total.
     */
    public static void logBatchProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    /**
     * Same logging as logBatchProgress; used by uploadImageList.
     */
    public static void logSingleProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }

    /**
     * 取得所有待传图片
     *
     * @return 图片集合
     */
    public List<UploadImageBean> getAllImage() {
        // Flattens all stored entries into one list of images still worth uploading. Invalid
        // images are pruned from each entry's list in the copy that was read. Entries left with no
        // images are removed from the cache, but pruned images in other entries are not written
        // back.
        List<UploadImageBean> allImages = new ArrayList<>();
        List<GalleryBean> galleryBeanList = getGalleryCache();
        if (galleryBeanList != null) {
            try {
                for (int i = 0; i < galleryBeanList.size(); i++) {
                    List<UploadImageBean> uploadImageBeans = galleryBeanList.get(i).getUploadImageBeanList();
                    // Walks backwards so removing index j does not shift the items still to be
                    // checked.
                    for (int j = uploadImageBeans.size() - 1; j >= 0; j--) {
                        File file = new File(uploadImageBeans.get(j).getLocalPath());
                        String objectKey = uploadImageBeans.get(j).getOssPath();
                        if (!file.exists() || TextUtils.isEmpty(objectKey)) {
                            uploadImageBeans.remove(j);
                        }
                    }
                    if (!uploadImageBeans.isEmpty()) {
                        allImages.addAll(uploadImageBeans);
                    } else {
                        // removeGalleryEntry re-reads and rewrites the cache and leaves
                        // galleryBeanList here unchanged, so the loop index stays valid.
                        removeGalleryEntry(galleryBeanList.get(i).getId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any error while reading, such as a null image list in an entry, makes the result
                // empty rather than partial.
                allImages = new ArrayList<>();
            }
        }

        return allImages;
    }

    /**
     * Returns a new empty list when nothing is stored; otherwise a freshly parsed list on each
     * call, so changes to it are kept only after saveGalleryCache.
     */
    public List<GalleryBean> getGalleryCache() {
        String json = CacheUtils.getInstance(new File(cacheDir, UPLOAD_IMAGE_LIST_CACHE))
                .getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getUploadImageListKey()));
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            return GsonUtil.fromJsonList(json, GsonUtil.getListType(GalleryBean.class));
        }
    }


    /**
     * Same chain as uploadImagesThenClean, plus two steps. Each successful OSS path is appended to
     * the image list stored for id in the maintain details cache. Both outcomes are written to
     * UploadLogCache. On a missing file the image is deleted locally and skipped, and its path is
     * not appended.
     */
    public void uploadMaintainImageFiles(String id, final String objectKey,
                                         String uploadFilePath,
                                         final List<UploadImageBean> uploadImageBeanList,
                                         boolean isClean,
                                         Handler mHandler) {

        long startTime = System.currentTimeMillis();
        if (uploadImageBeanList.isEmpty()) {
            return;
        }
        String bucketNameKey = OssController.getInstance().getBucketByObjectKey(objectKey);


        PutObjectRequest put = new PutObjectRequest(bucketNameKey, objectKey, uploadFilePath);
        put.setCRC64(OSSRequest.CRC64Config.YES);

        put.setProgressCallback(GalleryUtil::logPutProgress);
        OssController.getInstance().createOssClient().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // put is the request built above, so its path, key and bucket are those of the
                // item just uploaded.
                UploadLogCache.Companion.getInstance().logUploadInfo(
                        "保养上传成功",
                        put.getUploadFilePath(),
                        put.getObjectKey(),
                        put.getBucketName());
                LogUtils.e("PutObject", "UploadSuccess");

                LogUtils.e("ETag", result.getETag());
                LogUtils.e("RequestId", result.getRequestId());

                long endTime = System.currentTimeMillis();
                OSSLog.logDebug("upload cost: " + (float) (endTime - startTime) / (float) 1000);
                LogUtils.e("upload cost: " + (float) (endTime - startTime) / (float) 1000);

                String serverCallbackReturnBody = result.getServerCallbackReturnBody();

                LogUtils.e("\nObject: " + request.getObjectKey()
                        + "\nETag: " + result.getETag()
                        + "\nRequestId: " + result.getRequestId()
                        + "\nCallback: " + serverCallbackReturnBody);
                LogUtils.e("callBack before" + Thread.currentThread().getName());

                LogUtils.e("callBack later" + Thread.currentThread().getName());

                // Appended before the removal, while element 0 is still the item just uploaded.
                appendMaintainImageUrl(id, uploadImageBeanList.get(0).getOssPath());
                uploadImageBeanList.remove(0);

                if (!uploadImageBeanList.isEmpty()) {
                    uploadMaintainImageFiles(id, uploadImageBeanList.get(0).getOssPath(),
                            uploadImageBeanList.get(0).getLocalPath(),
                            uploadImageBeanList, isClean, mHandler);

                } else {

                    // With isClean true the stored gallery list is cleared only here, after every
                    // item has been uploaded or skipped.
                    if (isClean) {
                        GalleryUtil.getInstance().clearGalleryCache();
                    }

                    Message message = mHandler.obtainMessage();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Logged before the error is classified, so skipped missing files are recorded as
                // failures too.
                UploadLogCache.Companion.getInstance().logUploadFailure(
                        "保养上传失败",
                        request,
                        clientException,
                        serviceException);
                String errorMsg = "";
                if (clientException != null) {
                    String message = clientException.getMessage();
                    if (message != null && message.endsWith("(No such file or directory)")) {
                        deleteLocalImage(GalleryUtil.this, uploadImageBeanList.get(0).getLocalPath());
                        uploadImageBeanList.remove(0);
                        if (!uploadImageBeanList.isEmpty()) {
                            uploadMaintainImageFiles(id, uploadImageBeanList.get(0).getOssPath(),
                                    uploadImageBeanList.get(0).getLocalPath(),
                                    uploadImageBeanList, isClean, mHandler);
                        } else {
                            //传完了就清理
                            if (isClean) {
                                GalleryUtil.getInstance().clearGalleryCache();
                            }
                            errorMsg = "部分图片路径已不存在";
                        }
                    } else {
                        errorMsg = "网络异常!";
                    }

                } else if (serviceException != null) {
                    LogUtils.e("ErrorCode", serviceException.getErrorCode());
                    LogUtils.e("RequestId", serviceException.getRequestId());
                    LogUtils.e("HostId", serviceException.getHostId());
                    LogUtils.e("RawMessage", serviceException.getRawMessage());
                    LogUtils.e(serviceException.toString());
                    errorMsg = "服务异常!";
                }

                LogUtils.e(errorMsg);
                if (!TextUtils.isEmpty(errorMsg)) {
                    Message message = mHandler.obtainMessage();
                    message.what = 0;
                    message.obj = errorMsg;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Progress logger for the maintain upload chain.
     */
    public static void logPutProgress(PutObjectRequest request, long currentSize, long totalSize) {
        LogUtils.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
    }


    /**
     * 删除本地图片
     *
     * @param localPath 路径
     */
    public static void deleteLocalImage(GalleryUtil galleryUtil, String localPath) {
        // Static wrapper that forwards to the given instance's deleteImageFile.
        galleryUtil.deleteImageFile(localPath);
    }

    /**
     * 删除本地图片
     *
     * @param path 路径
     */
    public final void deleteImageFile(String path) {
        // An empty path does nothing. The media-store row whose _data column equals the path is
        // removed first, then the file itself. The result of delete is not checked, so a file that
        // is already gone raises no error.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            /*从媒体库中删除记录*/
            LitePalApplication.getContext().getContentResolver().delete(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{path});
            file.delete();
        }
    }


    public void deleteImageEverywhere(String localPath) {
        // Deletes the file first, then its first matching record in the stored gallery list.
        deleteImageFile(localPath);
        removeImageFromCache(localPath);

    }

    public void saveGalleryCache(List<GalleryBean> galleryBeanList) {
        // Replaces the stored value with the whole list; a null list leaves the cache unchanged.
        if (galleryBeanList != null) {
            CacheUtils.getInstance(new File(cacheDir, UPLOAD_IMAGE_LIST_CACHE))
                    .put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getUploadImageListKey()),
                            GsonUtil.toJson(galleryBeanList));
        }
    }

    public void appendMaintainImageUrl(String id, String url) {
        // Reads the JSON string list stored under id plus "_image" in the maintain details cache,
        // adds url at the end and writes it back. Duplicates are kept, and an empty value or a
        // null parse starts a new list.
        List<String> list = new ArrayList<>();
        CacheUtils cache = CacheUtils.getInstance(new File(MaintainOrderDetailUtil.cacheDir, "MaintainDetailsCache"));
        String json = cache.getString(id + "_image", "");
        if (!TextUtils.isEmpty(json)) {
            list = GsonUtil.fromJsonList(json, GsonUtil.getListType(String.class));
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        list.add(url);
        cache.put(id + "_image", GsonUtil.toJson(list));
    }

    public void clearGalleryCache() {
        // Removes the key, dropping every stored entry at once.
        CacheUtils.getInstance(new File(cacheDir, UPLOAD_IMAGE_LIST_CACHE))
                .remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getUploadImageListKey()));
    }

    public void removeGalleryEntry(String id) {
        // Removes only the first entry with this id. If no entries remain, the key is removed
        // instead of storing an empty list; if the id is not found, the list is written back
        // unchanged.
        List<GalleryBean> galleryBeanList = getGalleryCache();
        if (galleryBeanList != null) {
            for (int i = 0; i < galleryBeanList.size(); i++) {
                if (id.equals(galleryBeanList.get(i).getId())) {
                    galleryBeanList.remove(i);
                    break;
                }
            }
            if (!galleryBeanList.isEmpty()) {
                saveGalleryCache(galleryBeanList);
            } else {
                clearGalleryCache();
            }
        }
    }

    /**
     * 从缓存中移除指定本地路径的图片
     */
    public void removeImageFromCache(String localPath) {
        // Removes only the first image, across all entries, whose local path equals localPath; b
        // ends both loops once it is found. An entry left with no images stays stored, because the
        // emptiness check counts entries, not images.
        List<GalleryBean> galleryBeanList = getGalleryCache();
        if (galleryBeanList != null) {
            boolean b = false;
            for (int i = 0; i < galleryBeanList.size() && !b; i++) {
                List<UploadImageBean> uploadImageBeans = galleryBeanList.get(i).getUploadImageBeanList();
                if (uploadImageBeans != null && !uploadImageBeans.isEmpty()) {
                    for (int j = 0; j < uploadImageBeans.size() && !b; j++) {
                        if (localPath.equals(galleryBeanList.get(i).getUploadImageBeanList().get(j).getLocalPath())) {
                            uploadImageBeans.remove(j);
                            b = true;
                        }
                    }
                }
            }
            if (!galleryBeanList.isEmpty()) {
                saveGalleryCache(galleryBeanList);
            } else {
                clearGalleryCache();
            }
        }
    }

    public void clearMaintainImages(String id) {
        // Drops the list of uploaded maintain image paths that appendMaintainImageUrl built for
        // id.
        CacheUtils cache = CacheUtils.getInstance(new File(MaintainOrderDetailUtil.cacheDir, "MaintainDetailsCache"));
        cache.remove(id + "_image");
    }

    /**
     * 上传图片
     */
    public void uploadImageBeans(List<UploadImageBean> uploadImageBeanList, Handler mHandler) {
        // A null or empty list or a null Handler returns with no message. Otherwise images whose
        // file is missing or whose OSS path is empty are removed from the caller's list, walking
        // backwards so indices stay valid.
        if (uploadImageBeanList != null && !uploadImageBeanList.isEmpty() && mHandler != null) {
            for (int i = uploadImageBeanList.size() - 1; i >= 0; i--) {
                File file = new File(uploadImageBeanList.get(i).getLocalPath());
                String objectKey = uploadImageBeanList.get(i).getOssPath();
                if (!file.exists() || TextUtils.isEmpty(objectKey)) {
                    uploadImageBeanList.remove(i);
                }
            }
            if (!uploadImageBeanList.isEmpty()) {
                // Starts the chain with element 0, matching what the callbacks expect.
                uploadImageList(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, mHandler);
            } else {
                // Nothing left to upload is reported as a failure, what 0.
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = "图片路径已经不存在!";
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 上传图片,完成后按需清除缓存记录
     */
    public void uploadImageBeansAndClean(List<UploadImageBean> uploadImageBeanList, boolean isClean, Handler mHandler) {
        // Same filtering as uploadImageBeans, then the chain that can clear the stored list.
        if (uploadImageBeanList != null && !uploadImageBeanList.isEmpty() && mHandler != null) {
            for (int i = uploadImageBeanList.size() - 1; i >= 0; i--) {
                File file = new File(uploadImageBeanList.get(i).getLocalPath());
                String objectKey = uploadImageBeanList.get(i).getOssPath();
                if (!file.exists() || TextUtils.isEmpty(objectKey)) {
                    uploadImageBeanList.remove(i);
                }
            }
            if (!uploadImageBeanList.isEmpty()) {
                uploadImagesThenClean(uploadImageBeanList.get(0).getOssPath(), uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, isClean, mHandler);
            } else {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = "图片路径已经不存在!";
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 上传所有缓存图片,完成后按需清除缓存记录
     */

    public void uploadAllCachedImages(boolean isClean, Handler mHandler) {

        // getAllImage has already pruned these, so this second pass only catches files that
        // vanished in between.
        List<UploadImageBean> uploadImageBeans = getAllImage();
        if (uploadImageBeans != null && !uploadImageBeans.isEmpty() && mHandler != null) {
            for (int i = uploadImageBeans.size() - 1; i >= 0; i--) {
                File file = new File(uploadImageBeans.get(i).getLocalPath());
                String objectKey = uploadImageBeans.get(i).getOssPath();
                if (!file.exists() || TextUtils.isEmpty(objectKey)) {
                    uploadImageBeans.remove(i);
                }
            }
            if (!uploadImageBeans.isEmpty()) {
                // The stored entries are untouched while the chain runs. A network or service
                // error leaves them all stored, including images already uploaded; with isClean
                // they are cleared only when the chain reaches its end.
                uploadImagesThenClean(uploadImageBeans.get(0).getOssPath(), uploadImageBeans.get(0).getLocalPath(), uploadImageBeans, isClean, mHandler);
            } else {
                Message message = mHandler.obtainMessage();
                message.what = 0;
                message.obj = "图片路径已经不存在!";
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 上传保养图片
     */
    public void uploadMaintainImageBeans(String id, List<UploadImageBean> uploadImageBeanList, boolean isClean, Handler mHandler) {
        if (uploadImageBeanList != null && !uploadImageBeanList.isEmpty() && mHandler != null) {
            // Filters with an iterator instead of a backwards index loop; the effect is the same.
            for (Iterator<UploadImageBean> iterator = uploadImageBeanList.iterator(); iterator.hasNext(); ) {
                UploadImageBean uploadImageBean = iterator.next();
                File file = new File(uploadImageBean.getLocalPath());
                String objectKey = uploadImageBean.getOssPath();

                if (!file.exists() || TextUtils.isEmpty(objectKey)) {
                    iterator.remove();
                }
            }
            if (!uploadImageBeanList.isEmpty()) {
                uploadMaintainImageFiles(id, uploadImageBeanList.get(0).getOssPath(),
                        uploadImageBeanList.get(0).getLocalPath(), uploadImageBeanList, isClean, mHandler);
            } else {
                // Unlike the other entry points, an empty filtered list is reported as success,
                // what 1.
                Message message = mHandler.obtainMessage();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        }
    }

}
