/*
 * Keeps two local caches for each order: a server maintenance detail and an editable checking
 * draft. Each is stored as Gson JSON through CacheUtils in its own directory under the app cache,
 * keyed by the MD5 hex of a configured prefix plus the order id. convertDetailToChecking builds a
 * draft from a detail, groups check items into sorted modules, carries over signatures and
 * attachments, and saves it. For submission, prepareForUpload first gives each local media path a
 * remote storage name. collectUploadImages then pairs local paths with those names for uploading,
 * and buildSubmitParams builds the request map from the remote names plus location.
 */
package com.bit.elevator.modle.work.maintain.utils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bit.elevator.aliyun.OssController;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.UploadImageBean;
import com.bit.elevator.bean.maintain.MaintainAttendanceLogBean;
import com.bit.elevator.bean.maintain.MaintainDetailBean;
import com.bit.elevator.bean.maintain.MaintainOrderCheckingBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.oss.OssMediaBean;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.upload.GalleryUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

/**
 * Holds no instance state of its own; the singleton just gives callers one shared object to call.
 */
public class MaintainOrderDetailUtil {

    /**
     * Read once when the class initialises, so AppConfig must already be set up before any member
     * of this class is touched; the two directory names below are subfolders of it.
     */
    public final static String cacheDir = AppConfig.get().cacheDir;
    public final static String detailsCacheDir = "MaintainDetailsCache"; // 缓存详情目录
    public final static String checkingCacheDir = "MaintainCheckingCache"; // 缓存编辑目录

    /**
     * Shared Gson used only by collectUploadImages; the cache methods build their own instance on
     * each call.
     */
    public static final Gson gson = new Gson();

    /**
     * Double-checked locking: volatile makes the fully built instance visible to other threads,
     * and the second null check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static volatile MaintainOrderDetailUtil instance;
    public static MaintainOrderDetailUtil getInstance() {
        if (instance == null) {
            synchronized (MaintainOrderDetailUtil.class) {
                if (instance == null) {
                    instance = new MaintainOrderDetailUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh draft from a server detail and overwrites any cached draft for orderId. The
     * draft takes its own order id from the detail's id, while orderId is used only as the cache
     * key. A null detail leaves the cache untouched.
     */
    public void convertDetailToChecking(String orderId, MaintainDetailBean maintainDetailBean) {
        if (maintainDetailBean == null) {
            return;
        }
        MaintainOrderCheckingBean checkingBean = new MaintainOrderCheckingBean();
        checkingBean.setOrderId(maintainDetailBean.getId());
        checkingBean.setStatus(maintainDetailBean.getMaintenanceOrderStatus());
        // 用以给检查项分组
        Map<String, List<MaintainDetailBean.CheckItem>> moduleMap = new HashMap<>();
        // 转换编辑实体
        List<MaintainDetailBean.CheckItem> checkItems = maintainDetailBean.getMaintenanceOrderCheckItems();
        if (checkItems != null && !checkItems.isEmpty()) {
            for (MaintainDetailBean.CheckItem checkItem : checkItems) {
                // Items are bucketed by module name, keeping encounter order inside each bucket;
                // the HashMap keeps no order between buckets, which is why modules are sorted
                // afterwards.
                if (moduleMap.containsKey(checkItem.getModuleName())) {
                    moduleMap.get(checkItem.getModuleName()).add(checkItem);
                } else  {
                    List<MaintainDetailBean.CheckItem> mList = new ArrayList<>();
                    mList.add(checkItem);
                    moduleMap.put(checkItem.getModuleName(), mList);
                }
                // 适配必须图片或视频
                if (checkItem.getCheckStatus() >= 0) {
                    boolean finishBefore, finishAfter;

                    if (checkItem.isSavePicture()) { // 保养必须要有图片
                        finishBefore = !checkItem.isBeforePicture() || !checkItem.getBeforeCheckImages().isEmpty();
                    } else {
                        finishBefore = !checkItem.isVideoFlag() || !checkItem.isBeforeVideo() || !checkItem.getBeforeCheckVideos().isEmpty();
                    }

                    if (checkItem.isSavePicture()) { // 保养必须要有图片
                        finishAfter = !checkItem.isAfterPicture() || !checkItem.getAfterCheckImages().isEmpty();
                    } else {
                        finishAfter = !checkItem.isVideoFlag() || !checkItem.isAfterVideo() || !checkItem.getAfterCheckVideos().isEmpty();
                    }

                    checkItem.setFinish(finishBefore && finishAfter);
                }
            }
        }

        for (Map.Entry<String, List<MaintainDetailBean.CheckItem>> entry : moduleMap.entrySet()) {
            MaintainOrderCheckingBean.Module module = new MaintainOrderCheckingBean.Module();
            module.setName(entry.getKey());
            module.setCheckItemList(entry.getValue());
            checkingBean.getModuleList().add(module);
        }
        // 按模块名称正序
        List<MaintainOrderCheckingBean.Module> oldModuleList = checkingBean.getModuleList();
        // Locale-aware comparison, so module names sort by Chinese collation rules rather than by
        // raw char codes.
        java.text.Collator collator = java.text.Collator.getInstance(Locale.CHINA);
        oldModuleList.sort((module1, module2) -> collator.compare(module1.getName(), module2.getName()));
        checkingBean.setModuleList(oldModuleList);

        // 签名
        List<MaintainOrderCheckingBean.WorkerSignature> workerSignatures = new ArrayList<>();
        List<MaintainDetailBean.DealUserNameBean> dealUserNameBeans = maintainDetailBean.getDealUserName();
        List<MaintainDetailBean.MaintenanceOrderWorkerSignaturePictureBean> signPicList = maintainDetailBean.getMaintenanceOrderWorkerSignaturePicture();
        // Maps user id to signature picture URL; if one user has several pictures, the last one
        // wins.
        Map<String, String> signMap = new HashMap<>(); // 用以存储 是否有签名
        if (signPicList != null && !signPicList.isEmpty()) {
            for (MaintainDetailBean.MaintenanceOrderWorkerSignaturePictureBean picBean : signPicList) {
                signMap.put(picBean.getUserId(), picBean.getPictureUrl());
            }
        }

        // One signature slot is made per handling user, with or without a picture; pictures of
        // users not in this list are dropped.
        if (dealUserNameBeans != null && !dealUserNameBeans.isEmpty()) {
            for (MaintainDetailBean.DealUserNameBean dealUserNameBean : dealUserNameBeans) {
                MaintainOrderCheckingBean.WorkerSignature workerSignature = new MaintainOrderCheckingBean.WorkerSignature();
                workerSignature.setUserId(dealUserNameBean.getUserId());
                workerSignature.setUserName(dealUserNameBean.getUserName());
                workerSignature.setPositionName(dealUserNameBean.getPositionName());
                workerSignature.setPrimaryFlag(dealUserNameBean.isPrimaryFlag());

                if (signMap.containsKey(workerSignature.getUserId())) {
                    workerSignature.setPictureUrl(signMap.get(workerSignature.getUserId()));
                }

                workerSignatures.add(workerSignature);
            }
        }
        // With no handling users the draft keeps its default signature list instead of being given
        // an empty one.
        if (!workerSignatures.isEmpty()) {
            checkingBean.setMaintenanceOrderWorkerSignaturePicture(workerSignatures);
        }

        // 备注附件
        if (!maintainDetailBean.getProblemPictureUrl().isEmpty() || !maintainDetailBean.getVideos().isEmpty()) {
            List<OssMediaBean> problemMediaList = new ArrayList<>();

            for (String video : maintainDetailBean.getVideos()) {
                problemMediaList.add(new OssMediaBean(video, ""));
            }

            for (String picture : maintainDetailBean.getProblemPictureUrl()) {
                problemMediaList.add(new OssMediaBean(picture, ""));
            }

            checkingBean.setProblemMediaList(problemMediaList);
        }
        // 问题描述
        if (!TextUtils.isEmpty(maintainDetailBean.getProblemRemark())) {
            checkingBean.setProblemRemark(maintainDetailBean.getProblemRemark());
        }
        // 保养单图片
        if (!maintainDetailBean.getMaintenanceOrderPictureUrl().isEmpty()) {
            checkingBean.setMaintenanceOrderPictureUrl(maintainDetailBean.getMaintenanceOrderPictureUrl());
        }

        // 保存编辑
        saveChecking(orderId, checkingBean);
    }

    // 保存编辑
    public void saveChecking(String orderId, MaintainOrderCheckingBean maintainOrderCheckingBean) {
        // The key is the MD5 hex of the checking prefix plus order id, so one order always maps to
        // the same entry and each save replaces the last.
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, checkingCacheDir));
        Gson gson = new Gson();
        cacheUtils.put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceCheckingKey() + orderId),
                gson.toJson(maintainOrderCheckingBean));
    }

    // 对编辑中的本地图片逐个交给 GalleryUtil 处理
    public void preloadImages (MaintainOrderCheckingBean maintainOrderCheckingBean) {
        // Gathers order pictures, problem media paths, and each check item's before and after
        // images; check item videos are not included. A null draft yields an empty list and
        // nothing is passed on.
        List<String> images = new ArrayList<>();

        if (maintainOrderCheckingBean != null) {
            images.addAll(maintainOrderCheckingBean.getMaintenanceOrderPictureUrl());

            List<String> videoList = new ArrayList<>();
            for (OssMediaBean pictureBean : maintainOrderCheckingBean.getProblemMediaList()) {
                videoList.add(pictureBean.getPath());
            }
            images.addAll(videoList);

            List<MaintainOrderCheckingBean.Module> modules = maintainOrderCheckingBean.getModuleList();
            for (int i = 0; i < modules.size(); i++) {
                List<MaintainDetailBean.CheckItem> checkItems = modules.get(i).getCheckItemList();
                for (int j = 0; j < checkItems.size(); j++) {
                    if (checkItems.get(j) != null && checkItems.get(j).getBeforeCheckImages() != null) {
                        images.addAll(checkItems.get(j).getBeforeCheckImages());
                    }
                    if (checkItems.get(j) != null && checkItems.get(j).getAfterCheckImages() != null) {
                        images.addAll(checkItems.get(j).getAfterCheckImages());
                    }
                }
            }
        }

        if (!images.isEmpty()) {
            for (int i = 0; i < images.size(); i++) {
                GalleryUtil.getInstance().deleteImageEverywhere(images.get(i));
            }
        }
    }

    // 获取编辑
    public MaintainOrderCheckingBean loadChecking(String orderId) {
        // Same directory and key as saveChecking; when nothing is cached the lookup yields null
        // and so does the result, so callers must handle null.
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, checkingCacheDir));
        String json = cacheUtils.getString(
                EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceCheckingKey() + orderId));

        Gson gson = new Gson();
        return gson.fromJson(json, MaintainOrderCheckingBean.class);
    }

    // 获取待办详情
    public MaintainDetailBean loadDetail(String orderId) {
        // Details live in a separate directory under a separate key prefix, so the detail and
        // draft of one order are stored and removed independently.
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, detailsCacheDir));
        String json = cacheUtils.getString(
                EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceMyDetailKey() + orderId));

        Gson gson = new Gson();
        return gson.fromJson(json, MaintainDetailBean.class);
    }
    
    // 保存待办详情
    public void saveDetail(String orderId, MaintainDetailBean maintainDetailBean) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, detailsCacheDir));
        Gson gson = new Gson();
        cacheUtils.put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceMyDetailKey() + orderId),
                gson.toJson(maintainDetailBean));
    }

    /**
     * Removes only the draft; the cached detail for the same order stays.
     */
    public void removeChecking(String orderId) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, checkingCacheDir));
        cacheUtils.remove(EncryptUtils.encryptMD5ToString(
                ConfigCache.getInstance().getMaintenanceCheckingKey() + orderId));
    }

    /**
     * Removes only the detail; the draft for the same order stays.
     */
    public void removeDetail(String orderId) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, detailsCacheDir));
        cacheUtils.remove(EncryptUtils.encryptMD5ToString(
                ConfigCache.getInstance().getMaintenanceMyDetailKey() + orderId));
    }

    // 使用第三方存储
    public boolean isOssPath(String path) {
        // Substring test: any path containing one of these markers counts as already remote, so
        // toOssUrl never renames it and no upload record is made for it.
        return path.contains("acme-ev-img")
                || path.contains("acme-test")
                || path.contains("acmestore");
    }

    // 上传记录
    public List<UploadImageBean> collectUploadImages(MaintainOrderCheckingBean checkingBean) {
        // 本地地址和第三方url的地址一一对应
        List<UploadImageBean> beans = new ArrayList<>();
        if (checkingBean == null) {
            return beans;
        }
        // Remote names found here are treated as already uploaded and skipped.
        Set<String> cacheOssPath = new HashSet<>();
        // This history entry is keyed by the plain order id plus "_image", not by the MD5 scheme,
        // defaults to an empty string when absent, and holds a JSON array of remote names.
        String ossPathCacheStr = CacheUtils.getInstance(new File(cacheDir, detailsCacheDir))
                .getString(checkingBean.getOrderId() + "_image", "");

        // 加载历史缓存
        if (!TextUtils.isEmpty(ossPathCacheStr)) {
            // A stored value that parses to null adds nothing.
            String[] historyPaths = gson.fromJson(ossPathCacheStr, String[].class);
            if (historyPaths != null) {
                cacheOssPath.addAll(Arrays.asList(historyPaths));
            }
        }

        // 签名
        if (!isNullOrEmpty(checkingBean.getMaintenanceOrderWorkerSignaturePicture())) {
            for (MaintainOrderCheckingBean.WorkerSignature workerSignature : checkingBean.getMaintenanceOrderWorkerSignaturePicture()) {
                if (workerSignature == null || TextUtils.isEmpty(workerSignature.getPictureUrl())) {
                    continue;
                }

                // A signature that is already remote needs no upload; the local path is paired
                // with the name set by fillSignatureOssUrls.
                if (isOssPath(workerSignature.getPictureUrl())) {
                    continue;
                }

                addUploadImage(beans, workerSignature.getPictureUrl(), workerSignature.getOssPicUrl(), "signature", cacheOssPath);
            }
        }

        // 保养单图片，按下标与第三方地址对应
        if (!isNullOrEmpty(checkingBean.getMaintenanceOrderPictureUrl())) {
            List<String> orderPictures = checkingBean.getMaintenanceOrderPictureUrl();
            List<String> orderPics = checkingBean.getOssOrderPicList();
            // Local pictures and remote names are matched by index, only up to the shorter length:
            // with 3 local pictures and 2 remote names, the third picture gets no record.
            int len = Math.min(orderPictures.size(), orderPics != null ? orderPics.size() : 0);

            for (int i = 0; i < len; ++i) {
                if (!isOssPath(orderPictures.get(i))) {
                    addUploadImage(beans, orderPictures.get(i), orderPics.get(i), "orderPic", cacheOssPath);
                }
            }
        }

        // 问题附件
        if (!isNullOrEmpty(checkingBean.getProblemMediaList())) {
            for (OssMediaBean mediaBean : checkingBean.getProblemMediaList()) {
                if (mediaBean == null || isOssPath(mediaBean.getPath())) {
                    continue;
                }

                addUploadImage(beans, mediaBean.getPath(), mediaBean.getOss(), "problemPic", cacheOssPath);
            }
        }

        // 检查项
        if (!isNullOrEmpty(checkingBean.getModuleList())) {
            for (MaintainOrderCheckingBean.Module module : checkingBean.getModuleList()) {
                if (module == null || isNullOrEmpty(module.getCheckItemList())) {
                    continue;
                }

                for (MaintainDetailBean.CheckItem checkItem : module.getCheckItemList()) {
                    if (checkItem == null) {
                        continue;
                    }

                    // Labels join id, item name and the before or after side, so the images and
                    // videos of one side share a label.
                    String checkItemId = checkItem.getId() + "_" + checkItem.getItemName();
                    // 检查项的图片和视频分别对应
                    addUploadImages(beans, checkItem.getBeforeCheckImages(), checkItem.getOssCheckImagesBefore(), checkItemId + "_保养前", cacheOssPath);
                    addUploadImages(beans, checkItem.getBeforeCheckVideos(), checkItem.getOssCheckVideosBefore(), checkItemId + "_保养前", cacheOssPath);

                    addUploadImages(beans, checkItem.getAfterCheckImages(), checkItem.getOssCheckImagesAfter(), checkItemId + "_保养后", cacheOssPath);
                    addUploadImages(beans, checkItem.getAfterCheckVideos(), checkItem.getOssCheckVideosAfter(), checkItemId + "_保养后", cacheOssPath);
                }
            }
        }

        // Records come in the order signatures, order pictures, problem media, then check items,
        // and none is made without a non-empty remote name.
        return beans;
    }

    public void setSignaturePicture(MaintainOrderCheckingBean maintainCheckingBean,
                                            MaintainOrderCheckingBean.WorkerSignature signature, String signOss) {
        updateSignature(maintainCheckingBean, signature, signOss,
                MaintainOrderCheckingBean.WorkerSignature::setPictureUrl);
    }

    public void setSignatureFacePicture(MaintainOrderCheckingBean maintainCheckingBean,
                                        MaintainOrderCheckingBean.WorkerSignature signature, String signScanOss) {
        updateSignature(maintainCheckingBean, signature, signScanOss,
                MaintainOrderCheckingBean.WorkerSignature::setFacePicUrl);
    }

    /**
     * Finds the first slot whose user id equals signature's, applies the given setter with ossUrl,
     * and stops. A null draft or signature, or an empty ossUrl, does nothing. Otherwise a missing
     * list is first replaced by an empty one, and the draft is saved even when no slot matched.
     */
    public final void updateSignature(MaintainOrderCheckingBean maintainCheckingBean,
                                 MaintainOrderCheckingBean.WorkerSignature signature, String ossUrl,
                                 BiConsumer<MaintainOrderCheckingBean.WorkerSignature, String> consumer) {
        if (maintainCheckingBean == null || signature == null || TextUtils.isEmpty(ossUrl)) {
            return;
        }
        List<MaintainOrderCheckingBean.WorkerSignature> signaturePictures = maintainCheckingBean.getMaintenanceOrderWorkerSignaturePicture();
        if (signaturePictures == null) {
            signaturePictures = new ArrayList<>();
            maintainCheckingBean.setMaintenanceOrderWorkerSignaturePicture(signaturePictures);
        }
        for (MaintainOrderCheckingBean.WorkerSignature workerSignature : signaturePictures) {
            // signature's user id is dereferenced here, so it must not be null.
            if (!signature.getUserId().equals(workerSignature.getUserId())) {
                continue;
            }
            consumer.accept(workerSignature, ossUrl);
            break;
        }
        // Saved under the draft's own order id, the one convertDetailToChecking copied from the
        // detail.
        MaintainOrderDetailUtil.getInstance().saveChecking(maintainCheckingBean.getOrderId(),
                maintainCheckingBean);
    }



    // 签到人员必须全部签到，否则不能签名
    public boolean allAttendeesSigned(List<MaintainAttendanceLogBean> maintainAttendanceLogs, List<MaintainOrderCheckingBean.WorkerSignature> signaturePictures) {
        // No signatures at all counts as not signed, even when nobody attended.
        if (signaturePictures.isEmpty()) {
            return false;
        }

        List<MaintainAttendanceLogBean> filterList = new ArrayList<>();
        for (MaintainAttendanceLogBean attendanceLog : maintainAttendanceLogs) {
            // 过滤系统生成的
            if (!attendanceLog.getUserName().equals("系统") && !attendanceLog.getAttendanceStatusName().equals("创建")) {
                filterList.add(attendanceLog);
            }
        }

        // 过滤出 userId 列表
        Set<String> attendees = filterList.stream()
                .map(MaintainAttendanceLogBean::getUserId)
                .collect(Collectors.toSet());

        // 提取已签名人员 userId
        Set<String> signedUserIds = signaturePictures.stream()
                .map(MaintainOrderCheckingBean.WorkerSignature::getUserId)
                .collect(Collectors.toSet());

        // Only membership by user id is checked, so a slot without a picture still counts and
        // extra signers do not matter. Example: attendees {a, b} with signers {a, b, c} gives
        // true; signers {a} gives false.
        return signedUserIds.containsAll(attendees);
    }

    /**
     * Null or empty gives a new empty list; otherwise each path is mapped in order, so the result
     * has the same size.
     */
    public final List<String> toOssUrls(List<String> pictures) {
        return pictures == null || pictures.isEmpty() ? new ArrayList<>()
                : pictures.stream().map(this::toOssUrl).collect(Collectors.toList());
    }

    public final String toOssUrl(String path) {
        // Empty and remote paths come back unchanged; a local path gets a newly generated remote
        // name.
        return TextUtils.isEmpty(path) || isOssPath(path) ? path : ossUrlFor(path);
    }
    // 超期时间以天为单位，已经超过的需要提示，没有超过的直接不用提示
    public String overdueText(long expectFinishTime, long realFinishTime) {
        long currentTime = System.currentTimeMillis();
        // A non-positive finish time means not yet finished, so lateness is measured up to now.
        realFinishTime = realFinishTime > 0 ? realFinishTime : currentTime;

        String message = "";
        if (realFinishTime > expectFinishTime) {
            // Whole days by integer division, rounding down: 36 hours late gives 1 and 10 hours
            // late gives 0, which yields "已超期0天". Not late returns the empty string.
            long day = (realFinishTime - expectFinishTime) / (1000 * 60 * 60 * 24);

            message = "已超期" + (int) day + "天";
        }
        return message;
    }

    // 提交参数处理
    public Map<String, Object> buildSubmitParams(MaintainOrderCheckingBean maintainCheckingBean, LocationBean locationInfo) {
        // Either argument null gives an empty map rather than partial params.
        if (maintainCheckingBean == null || locationInfo == null) {
            return new HashMap<>();
        }

        Map<String, Object> params = new HashMap<>();
        // 基本信息
        params.put("orderId", maintainCheckingBean.getOrderId());
        // The conclusion key is present only when the draft has one.
        Optional.ofNullable(maintainCheckingBean.getConclusion()).ifPresent(conclusion -> putConclusion(params, conclusion));
        params.put("problemRemark", maintainCheckingBean.getProblemRemark());
        // 优先上传第三方地址
        params.put("problemPictureUrl", maintainCheckingBean.getProblemOssList(0));
        params.put("videos", maintainCheckingBean.getProblemOssList(1));
        // These values are remote names, so prepareForUpload must run first or they will be
        // missing.
        params.put("maintenanceOrderPictureUrl", maintainCheckingBean.getOssOrderPicList());

        // 列表相关
        List<Map<String, Object>> signatureList = buildSignatureRequests(maintainCheckingBean);
        List<Map<String, Object>> checkItemList = buildCheckItemRequests(maintainCheckingBean);

        params.put("maintenanceOrderWorkerSignaturePicture", signatureList);
        params.put("checkItemRequestList", checkItemList);

        // 定位信息
        params.put("location", new Double[]{locationInfo.getLongitude(), locationInfo.getLatitude()});
        params.put("province", locationInfo.getProvince());
        params.put("city", locationInfo.getCity());
        params.put("district", locationInfo.getDistrict());

        return params;
    }

    public final List<Map<String, Object>> buildSignatureRequests(MaintainOrderCheckingBean maintainCheckingBean) {
        List<Map<String, Object>> signatureRequests = new ArrayList<>();
        List<MaintainOrderCheckingBean.WorkerSignature> signatures = maintainCheckingBean.getMaintenanceOrderWorkerSignaturePicture();
        if (signatures == null) {
            return signatureRequests;
        }

        for (MaintainOrderCheckingBean.WorkerSignature signature : signatures) {
            // Slots without a local picture are left out; the request sends the remote name as
            // pictureUrl, so fillSignatureOssUrls must have run first.
            if (TextUtils.isEmpty(signature.getPictureUrl())) {
                continue;
            }

            Map<String, Object> item = new HashMap<>();
            item.put("userId", signature.getUserId());
            item.put("userName", signature.getUserName());
            item.put("pictureUrl", signature.getOssPicUrl());
            // The face picture key is present only when one is set.
            if (!TextUtils.isEmpty(signature.getFacePicUrl()))
                item.put("facePicUrl", signature.getFacePicUrl());
            signatureRequests.add(item);
        }

        return signatureRequests;
    }

    public final List<Map<String, Object>> buildCheckItemRequests(MaintainOrderCheckingBean maintainCheckingBean) {
        List<Map<String, Object>> checkItemRequests = new ArrayList<>();
        List<MaintainOrderCheckingBean.Module> modules = maintainCheckingBean.getModuleList();
        if (modules == null) {
            return checkItemRequests;
        }

        for (MaintainOrderCheckingBean.Module module : modules) {
            List<MaintainDetailBean.CheckItem> checkItems = module.getCheckItemList();
            if (checkItems == null) {
                continue;
            }

            // Every check item is sent, whatever its status or finish flag; null remote lists
            // become empty lists, so each key is always present.
            for (MaintainDetailBean.CheckItem checkItem : checkItems) {
                Map<String, Object> item = new HashMap<>();
                item.put("id", checkItem.getId());
                item.put("checkStatus", checkItem.getCheckStatus());
                item.put("remark", checkItem.getRemark());
                // 优先上传第三方地址
                item.put("beforeCheckImages", Optional.ofNullable(checkItem.getOssCheckImagesBefore()).orElse(new ArrayList<>()));
                item.put("afterCheckImages", Optional.ofNullable(checkItem.getOssCheckImagesAfter()).orElse(new ArrayList<>()));
                item.put("beforeCheckVideos", Optional.ofNullable(checkItem.getOssCheckVideosBefore()).orElse(new ArrayList<>()));
                item.put("afterCheckVideos", Optional.ofNullable(checkItem.getOssCheckVideosAfter()).orElse(new ArrayList<>()));

                checkItemRequests.add(item);
            }
        }

        return checkItemRequests;
    }


    public String ossUrlFor(String path) {
        // Case-sensitive suffix test: only ".mp4" counts as video, so ".MP4" or any other file
        // gets a png name.
        boolean isVideo = path.endsWith(".mp4");

        // Generate OSS path based on file type
        String ossPath;
        // The bucket is fixed here; OssController.generateFileName supplies the name for the
        // chosen extension.
        String bucketName = "acmestore";
        if (isVideo) {
            ossPath = OssController.getInstance().generateFileName("mp4", bucketName);
        } else {
            ossPath = OssController.getInstance().generateFileName("png", bucketName);
        }
        return ossPath;
    }

    public boolean isWithinSignDistance(LatLng curLocation, LatLng destination) {
        // AMapUtils gives the straight-line distance in metres between the two points; the limit
        // is inclusive.
        return AMapUtils.calculateLineDistance(curLocation, destination) <= NetworkConstant.MAX_SIGN_IN_DISTANCE;
    }

    public final void fillSignatureOssUrls(MaintainOrderCheckingBean checkingBean) {
        if (checkingBean.getMaintenanceOrderWorkerSignaturePicture() == null)
            return;
        for (MaintainOrderCheckingBean.WorkerSignature workerSignature : checkingBean.getMaintenanceOrderWorkerSignaturePicture()) {
            if (workerSignature == null || TextUtils.isEmpty(workerSignature.getPictureUrl())) {
                continue;
            }
            // An existing remote name is kept, so preparing the same draft twice keeps a
            // signature's first name.
            if (TextUtils.isEmpty(workerSignature.getOssPicUrl())) {
                workerSignature
                        .setOssPicUrl(isOssPath(workerSignature.getPictureUrl()) ? workerSignature.getPictureUrl()
                                : ossUrlFor(workerSignature.getPictureUrl()));
            }
        }
    }

    public final void fillOrderPicOssList(MaintainOrderCheckingBean checkingBean) {
        if (checkingBean.getMaintenanceOrderPictureUrl() == null || checkingBean.getMaintenanceOrderPictureUrl().isEmpty()) {
            return;
        }
        // The remote list is filled only when empty; pictures added later get no names, and
        // collectUploadImages pairs by index only up to the shorter list.
        if (checkingBean.getOssOrderPicList().isEmpty()) {
            checkingBean.setOssOrderPicList(toOssUrls(checkingBean.getMaintenanceOrderPictureUrl()));
        }
    }

    public final void fillProblemMediaOss(MaintainOrderCheckingBean checkingBean) {
        if (checkingBean.getProblemMediaList() == null) {
            return;
        }
        for (OssMediaBean mediaBean : checkingBean.getProblemMediaList()) {
            // Media that already has a remote name is skipped, which keeps names stable across
            // repeated preparation.
            if (mediaBean == null || !TextUtils.isEmpty(mediaBean.getOss())) {
                continue;
            }
            mediaBean.setOss(isOssPath(mediaBean.getPath()) ? mediaBean.getPath() : ossUrlFor(mediaBean.getPath()));
        }
    }

    public final void fillCheckItemOssUrls(MaintainOrderCheckingBean checkingBean) {
        if (checkingBean.getModuleList() == null) {
            return;
        }
        for (MaintainOrderCheckingBean.Module module : checkingBean.getModuleList()) {
            if (module == null || module.getCheckItemList() == null) {
                continue;
            }
            for (MaintainDetailBean.CheckItem checkItem : module.getCheckItemList()) {
                if (checkItem == null) {
                    continue;
                }
                // Unlike the other fill methods, these lists are recomputed on every call rather
                // than kept, so a local path may get a new name each time. Build upload records
                // after the last preparation so they match what is submitted.
                checkItem.setOssCheckImagesBefore(toOssUrls(checkItem.getBeforeCheckImages()));
                checkItem.setOssCheckVideosBefore(toOssUrls(checkItem.getBeforeCheckVideos()));
                checkItem.setOssCheckImagesAfter(toOssUrls(checkItem.getAfterCheckImages()));
                checkItem.setOssCheckVideosAfter(toOssUrls(checkItem.getAfterCheckVideos()));
            }
        }
    }

    /**
     * Fills remote names on the same draft in place and returns that instance, or null for null
     * input; the four steps write separate fields, so their order does not matter.
     */
    public MaintainOrderCheckingBean prepareForUpload(MaintainOrderCheckingBean checkingBean) {
        if (checkingBean == null) {
            return null;
        }
        fillSignatureOssUrls(checkingBean);
        fillOrderPicOssList(checkingBean);
        fillProblemMediaOss(checkingBean);
        fillCheckItemOssUrls(checkingBean);
        return checkingBean;
    }

    public final boolean isNullOrEmpty(List<?> l) {
        return l == null || l.isEmpty();
    }

    /**
     * Pairs by index up to the shorter list and skips sources that are already remote; a null or
     * empty list on either side adds nothing.
     */
    public final void addUploadImages(List<UploadImageBean> beans, List<String> sources, List<String> ossPaths,
                                 String id, Set<String> cache) {
        if (isNullOrEmpty(sources) || isNullOrEmpty(ossPaths)) {
            return;
        }

        int len = Math.min(sources.size(), ossPaths.size());
        for (int i = 0; i < len; ++i) {
            // Index i must refer to the same file in both lists, which holds when the remote list
            // was built by toOssUrls from this source list.
            if (!isOssPath(sources.get(i))) {
                addUploadImage(beans, sources.get(i), ossPaths.get(i), id, cache);
            }
        }
    }

    /**
     * Blank paths and remote names already in the history set are skipped; names are not added to
     * the set here, so one pair can appear twice in a single run.
     */
    public final void addUploadImage(List<UploadImageBean> beans, String source, String ossPath, String id, Set<String> cache) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(ossPath)) {
            return;
        }
        if (cache.contains(ossPath)) {
            return;
        }

        UploadImageBean imageBean = new UploadImageBean();
        imageBean.setLocalPath(source);
        imageBean.setOssPath(ossPath);
        imageBean.setItemId(id);

        beans.add(imageBean);
    }

    public static void putConclusion(Map<String, Object> map, Integer conclusion) {
        map.put("conclusion", conclusion);
    }

    /**
     * The same comparison as the module sort in convertDetailToChecking, as a reusable method.
     */
    public static int compareModuleNames(Collator collator, MaintainOrderCheckingBean.Module first,
                                          MaintainOrderCheckingBean.Module second) {
        return collator.compare(first.getName(), second.getName());
    }
}
