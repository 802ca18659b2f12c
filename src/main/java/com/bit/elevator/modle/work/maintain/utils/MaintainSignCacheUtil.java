/*
 * Saves, reads and removes a SignInPar per caller key in a disk cache at the "MaintainSignCache"
 * folder under the app cache path, stored as a fastjson string. The stored key is the MD5 hex of
 * the configured maintenance sign key followed by the caller's key, so lookups depend on both. A
 * single lazily built instance is shared, and building it asks for external-storage read and write
 * permissions.
 */
package com.bit.elevator.modle.work.maintain.utils;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.utils.PermissionsUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * 名称：保养签到缓存工具类
 */
public class MaintainSignCacheUtil {
    private static MaintainSignCacheUtil instance;
    private static final String MAINTENANCE_CACHE_PATH = AppConfig.get().PATH_APP_CACHE;
    private static final String MAINTTAIN_CACHEING_NAME = "MaintainSignCache";

    private MaintainSignCacheUtil(Activity activity) {
        PermissionsUtils.getInstance().requestPermissions(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Only the first call's activity is used for the permission request; later calls return the
     * same instance and ignore their argument.
     */
    public static MaintainSignCacheUtil getInstance(Activity activity) {
        if (instance == null) {
            synchronized (MaintainSignCacheUtil.class) {
                if (instance == null) {
                    instance = new MaintainSignCacheUtil(activity);
                }
            }
        }
        return instance;
    }

    public void putMaintainSignPar(String key, SignInPar par) {
        // Put, get and remove must build the cache key the same way, or a lookup misses the stored
        // entry.
        CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, MAINTTAIN_CACHEING_NAME)).put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceSignKey() + key), JSON.toJSONString(par));
    }

    public SignInPar getMaintainSignPar(String key) {
        return JSON.parseObject(CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, MAINTTAIN_CACHEING_NAME)).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceSignKey() + key)), SignInPar.class);
    }

    public void removeMaintainSignPar(String key) {
        CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, MAINTTAIN_CACHEING_NAME)).remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getMaintenanceSignKey() + key));
    }
}
