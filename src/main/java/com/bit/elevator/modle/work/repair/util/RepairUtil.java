/*
 * Stores repair data as Gson JSON through CacheUtils, with each kind in its own cache directory
 * under the app cache path, and reads it back. Fault types sit under one fixed key, and fault
 * details under that cache name plus an id. Repair details and in-progress repair state sit under
 * the MD5 of a ConfigCache prefix plus the order id, so save, load and remove for one kind must
 * derive the same key. Loaders return null, or an empty list, when nothing is stored. Saving
 * in-progress state recomputes its completeUI flag, which isRepairCompleteUi later reads.
 */
package com.bit.elevator.modle.work.repair.util;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.FaultDetailsBean;
import com.bit.elevator.modle.work.bean.FaultTypeBean;
import com.bit.elevator.modle.work.bean.repair.RepairCacheBean;
import com.bit.elevator.modle.work.bean.repair.RepairDetailBean;
import com.bit.elevator.utils.TextUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class RepairUtil {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile RepairUtil instance;

    public static final String repairingCacheName = "RepairingCache";
    public static final String repairDetailsCacheName = "RepairDetailsCache";
    public static final String faultTypeCacheName = "FaultTypeName";
    public static final String faultTypeDetailCacheName = "FaultTypeDetailName";
    /**
     * Read once when the class loads, so AppConfig must be ready before RepairUtil is first used.
     */
    public static final String cacheDir = AppConfig.get().cachePath;

    public static RepairUtil getInstance() {
        if (instance == null) {
            synchronized (RepairUtil.class) {
                if (instance == null) {
                    instance = new RepairUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the cached detail, changes its status and writes it back; nothing is written if no
     * detail is cached for id.
     */
    public void updateRepairStatus(String id, int status) {
       RepairDetailBean detailBean = loadRepairDetail(id);
        if (detailBean != null) {
            detailBean.setStatus(status);
            saveRepairDetail(id, detailBean);
        }
    }

    /**
     * 判断是否达到可完成状态（条件满足）
     */
    public boolean isReadyToComplete(RepairCacheBean cacheBean) {
        // All three text fields must be non-empty and the signature complete; a null bean is never
        // ready.
        return cacheBean != null
                && !TextUtils.isEmpty(cacheBean.getActualCase())
                && !TextUtils.isEmpty(cacheBean.getActualCause())
                && !TextUtils.isEmpty(cacheBean.getActualResult())
                && cacheBean.isSignComplete();
    }

    /**
     * 获取完成UI显示标志
     */
    public boolean isRepairCompleteUi(String id) {
        RepairCacheBean repairCacheBean = loadRepairing(id);
        return repairCacheBean != null && repairCacheBean.isCompleteUI();
    }

    /**
     * 保存故障类型
     */
    public void saveFaultType(FaultTypeBean faultType) {
        CacheUtils.getInstance(new File(cacheDir, faultTypeCacheName))
                .put(faultTypeCacheName, new Gson().toJson(faultType));
    }

    /**
     * 加载故障类型
     */
    public FaultTypeBean getFaultTypeBean() {
        // A missing or empty entry gives null.
        String data = CacheUtils.getInstance(new File(cacheDir, faultTypeCacheName)).getString(faultTypeCacheName);
        if (TextUtils.isEmpty(data)) return null;
        return new Gson().fromJson(data, FaultTypeBean.class);
    }

    /**
     * 保存故障类型详情
     */
    public void saveFaultTypeDetails(String id, List<FaultDetailsBean> fault) {
        // The key is the cache name with id appended directly, so id 12 gives
        // FaultTypeDetailName12.
        CacheUtils.getInstance(new File(cacheDir, faultTypeDetailCacheName))
                .put(faultTypeDetailCacheName + id, new Gson().toJson(fault));
    }

    /**
     * 加载故障类型详情
     */
    public List<FaultDetailsBean> loadFaultTypeDetails(String id) {
        String data = CacheUtils.getInstance(new File(cacheDir, faultTypeDetailCacheName)).getString(faultTypeDetailCacheName + id);
        // Collections.emptyList is immutable, so callers must not add to the result when nothing
        // was stored.
        if (TextUtils.isEmpty(data)) return Collections.emptyList();
        return new Gson().fromJson(data, new TypeToken<List<FaultDetailsBean>>() {
        }.getType());
    }

    /**
     * 保存维修详情
     */
    public void saveRepairDetail(String id, RepairDetailBean repairDetailBean) {
        // The key is the MD5 hex string of the configured prefix followed by id, so the same id
        // always maps to the same entry. loadRepairDetail and removeRepairDetail derive the key in
        // the same way.
        CacheUtils.getInstance(new File(cacheDir, repairDetailsCacheName))
                .put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + id), new Gson().toJson(repairDetailBean));
    }

    /**
     * 加载维修详情
     */
    public RepairDetailBean loadRepairDetail(String id) {
        String data = CacheUtils.getInstance(new File(cacheDir, repairDetailsCacheName)).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + id));
        if (TextUtils.isEmpty(data)) return null;
        return new Gson().fromJson(data, RepairDetailBean.class);
    }

    /**
     * 保存维修中缓存
     */
    public void saveRepairing(String id, RepairCacheBean repairCacheBean) {
        // An empty id or a null bean is ignored without any error.
        if (TextUtils.isEmpty(id) || repairCacheBean == null) return;
        // Stores whether the completion conditions hold, so isRepairCompleteUi can answer from the
        // cache without checking the fields again.
        repairCacheBean.setCompleteUI(isReadyToComplete(repairCacheBean));
        CacheUtils.getInstance(new File(cacheDir, repairingCacheName))
                .put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + id), new Gson().toJson(repairCacheBean));
    }

    /**
     * 加载维修中缓存
     */
    public RepairCacheBean loadRepairing(String id) {
        String data = CacheUtils.getInstance(new File(cacheDir, repairingCacheName)).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + id));
        if (TextUtils.isEmpty(data)) return null;
        return new Gson().fromJson(data, RepairCacheBean.class);
    }

    /**
     * 移除指定ID的维修中缓存
     */
    public void removeRepairing(String id) {
        // Uses the repairing prefix and directory, not the details ones, so removing this entry
        // leaves the detail entry for the same id in place.
        CacheUtils.getInstance(new File(cacheDir, repairingCacheName))
                .remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + id));
    }

    /**
     * 移除指定ID的维修详情
     */
    public void removeRepairDetail(String id) {
        CacheUtils.getInstance(new File(cacheDir, repairDetailsCacheName))
                .remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + id));
    }


}
