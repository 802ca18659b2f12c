/*
 * Keeps in-progress repair data in disk caches under the app cache directory. It holds an
 * assisted-repair record and repair details per camera id, plus one fault-type object and
 * fault-detail lists per fault id. Each kind lives in its own subdirectory named by a constant.
 * Values are stored as fastjson strings and parsed back on read. Per-camera keys are the MD5 hex
 * of a ConfigCache prefix joined with the camera id, so put, get and remove for one kind must
 * build the key the same way to reach the same entry. Access goes through a lazily created
 * singleton.
 */
package com.bit.elevator.modle.work.repair.utils;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.FaultDetailsBean;
import com.bit.elevator.modle.work.bean.FaultTypeBean;
import com.bit.elevator.modle.work.bean.RepairCacheBean;
import com.bit.elevator.modle.work.bean.RepairDetailsBean;
import com.bit.elevator.utils.PermissionsUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.util.List;

public class RepairUtils {

    /**
     * Base directory for all four cache subdirectories, read once when the class loads.
     */
    private static final String REPAIR_CACHE_PATH = AppConfig.get().PATH_APP_CACHE;


    /**
     * Created on the first getInstance call; later calls ignore their activity argument.
     */
    private static RepairUtils instance;

    /**
     * Storage permissions are requested only on first construction, and no method below waits for
     * the result.
     */
    private RepairUtils(Activity activity) {
        // 获取SD卡读写权限
        PermissionsUtils.getInstance().requestPermissions(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The outer null test avoids locking on later calls; the inner test stops two threads that
     * both saw null from each building an instance.
     */
    public static RepairUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (RepairUtils.class) {
                if (instance == null) {
                    instance = new RepairUtils(activity);
                }
            }
        }
        return instance;
    }

    /**
     * Subdirectory names. FAULT_TYPE_NAME is also the single key inside its directory, and
     * FAULT_TYPE_DETAIL_NAME is the prefix of each per-fault key.
     */
    private static final String REPAIR_NAME = "RepairingCache";
    private static final String REPAIR_DETAILS_NAME = "RepairDetailsCache";
    private static final String FAULT_TYPE_NAME = "FaultTypeName";
    private static final String FAULT_TYPE_DETAIL_NAME = "FaultTypeDetailName";

    /**
     * 更新辅助维修信息
     *
     * @param cameraId   缓存键
     * @param repairBean 维修信息
     */
    public void putRepairing(String cameraId, RepairCacheBean repairBean) {
        // An empty camera id or a null bean skips the write without any signal.
        if (!TextUtils.isEmpty(cameraId) && repairBean != null) {
            // The completeness flag is recomputed before every save, so the stored flag matches
            // the saved fields and isRepairingComplete can read it without rechecking.
            repairBean.setCompleteUI(checkUpIsComplete(repairBean));
            File file = new File(REPAIR_CACHE_PATH, REPAIR_NAME);
            // The key is the MD5 hex of the repairing prefix followed by cameraId, so the same
            // camera id under a different prefix maps to a different entry.
            CacheUtils.getInstance(file).put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + cameraId), JSON.toJSONString(repairBean));
        }
    }

    /**
     * 获取辅助维修信息
     */
    public RepairCacheBean getRepairing(String cameraId) {
        File file = new File(REPAIR_CACHE_PATH, REPAIR_NAME);
        // Unlike putRepairing, this does no empty check. When nothing is stored, the cached string
        // is null and fastjson parses it to null.
        String repairJson = CacheUtils.getInstance(file).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + cameraId));
        return JSON.parseObject(repairJson, RepairCacheBean.class);
    }


    /**
     * 删除辅助维修信息
     */
    public void removeRepair(String cameraId) {
        File file = new File(REPAIR_CACHE_PATH, REPAIR_NAME);
        CacheUtils.getInstance(file).remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairingKey() + cameraId));
    }

    /**
     * A record counts as complete only when case, cause and result are all non-empty and signing
     * is done. A null bean counts as incomplete.
     */
    public boolean checkUpIsComplete(RepairCacheBean bean) {
        return bean != null && !TextUtils.isEmpty(bean.getActualCase()) &&
                !TextUtils.isEmpty(bean.getActualCause()) &&
                !TextUtils.isEmpty(bean.getActualResult()) &&
                bean.isSignComplete();
    }

    /**
     * Trusts the flag written by putRepairing instead of checking the fields again; no cached
     * record means not complete.
     */
    public boolean isRepairingComplete(String cameraId) {
        RepairCacheBean repairing = getRepairing(cameraId);
        return repairing != null && repairing.isCompleteUI();
    }


    /**
     * 更新维修详情缓存
     */
    public void putRepairDetails(String cameraId, RepairDetailsBean bean) {
        File file = new File(REPAIR_CACHE_PATH, REPAIR_DETAILS_NAME);
        // Uses the details prefix and its own subdirectory, so a camera's details never collide
        // with its repair record.
        CacheUtils.getInstance(file).put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + cameraId), JSON.toJSONString(bean));
    }

    /**
     * 获取维修详情缓存
     */
    public RepairDetailsBean getRepairDetailsCache(String cameraId) {
        File file = new File(REPAIR_CACHE_PATH, REPAIR_DETAILS_NAME);
        String repairDetailsJson = CacheUtils.getInstance(file).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + cameraId));
        return JSON.parseObject(repairDetailsJson, RepairDetailsBean.class);

    }

    /**
     * 更新故障类型缓存
     */
    public void putFaultTypeBean(FaultTypeBean bean) {
        File file = new File(REPAIR_CACHE_PATH, FAULT_TYPE_NAME);
        // Only one fault-type object is kept; each put replaces the previous one.
        CacheUtils.getInstance(file).put(FAULT_TYPE_NAME, JSON.toJSONString(bean));
    }

    /**
     * 获取故障类型缓存
     */
    public FaultTypeBean getFaultTypeBean() {
        File file = new File(REPAIR_CACHE_PATH, FAULT_TYPE_NAME);
        String faultTypeJson = CacheUtils.getInstance(file).getString(FAULT_TYPE_NAME);
        FaultTypeBean bean = JSON.parseObject(faultTypeJson, FaultTypeBean.class);

        return bean;

    }

    /**
     * 更新故障类型详情缓存
     */
    public void putFaultTypeDetailBean(String faultId, List<FaultDetailsBean> beans) {
        File file = new File(REPAIR_CACHE_PATH, FAULT_TYPE_DETAIL_NAME);
        // The key is the constant followed by faultId without hashing; for example, faultId "12"
        // gives "FaultTypeDetailName12".
        CacheUtils.getInstance(file).put(FAULT_TYPE_DETAIL_NAME + faultId, JSON.toJSONString(beans));
    }

    /**
     * 获取故障类型详情缓存
     */
    public List<FaultDetailsBean> getFaultTypeDetailBean(String faultId) {
        File file = new File(REPAIR_CACHE_PATH, FAULT_TYPE_DETAIL_NAME);
        String faultListJson = CacheUtils.getInstance(file).getString(FAULT_TYPE_DETAIL_NAME + faultId);
        // A missing entry parses to null rather than an empty list.
        return JSON.parseArray(faultListJson, FaultDetailsBean.class);
    }


    /**
     * 更新维修详情的考勤状态
     *
     * @param cameraId 缓存键
     * @param type     考勤状态
     */
    public void updateStatus(String cameraId, int type) {
        // Read-modify-write: loads the cached details, changes only the attendance status and
        // saves the result. If nothing is cached for cameraId, nothing is created.
        RepairDetailsBean bean = getRepairDetailsCache(cameraId);
        if (bean != null) {
            bean.setAttendanceStatus(type);
            putRepairDetails(cameraId, bean);
        }
    }

    /**
     * 删除维修详情的缓存
     */
    public void removeRepairDetails(String cameraId) {
        File file = new File(REPAIR_CACHE_PATH, REPAIR_DETAILS_NAME);
        // Must build the same key as putRepairDetails to delete that entry.
        CacheUtils.getInstance(file).remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getRepairDetailsKey() + cameraId));
    }


}
