/*
 * Stores, reads and deletes SignPropertyCacheBean records as JSON strings in a file cache folder
 * named by SIGN_PROPERTY_CACHE_NAME under the app cache path. Each entry's key is the MD5 hex
 * digest of the sign-property URL from ConfigCache followed by the caller's key, so all three
 * methods must build it the same way to reach the same entry. Getting the single instance for the
 * first time also asks the given Activity for storage read and write permissions.
 */
package com.bit.elevator.modle.work.sign.utils;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.SignPropertyCacheBean;
import com.bit.elevator.utils.PermissionsUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * describe：缓存保养 签到的网络数据
 */
public class SignPropertyCacheUtils {

    private static SignPropertyCacheUtils instance;
    private static final String MAINTENANCE_CACHE_PATH = AppConfig.get().PATH_APP_CACHE;
    private static final String SIGN_PROPERTY_CACHE_NAME = "SignPropertyCache";

    /**
     * The permission request runs only when the first instance is built; later getInstance calls
     * reuse that instance and ask for nothing.
     */
    private SignPropertyCacheUtils(Activity context) {
        PermissionsUtils.getInstance().requestPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static SignPropertyCacheUtils getInstance(Activity context) {
        if (instance == null) {
            synchronized (SignPropertyCacheUtils.class) {
                if (instance == null) {
                    instance = new SignPropertyCacheUtils(context);
                }
            }
        }
        return instance;
    }

    public void putSignPropertyPar(String key, SignPropertyCacheBean value) {
        // With URL "u" and key "7" the stored key is MD5("u7"), and the value is the bean's
        // fastjson string, replacing any earlier value under that key.
        CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, SIGN_PROPERTY_CACHE_NAME)).put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSingPropertyUrl() + key), JSON.toJSONString(value));
    }

    public SignPropertyCacheBean getSignPropertyPar(String key) {
        // Derives the key exactly as putSignPropertyPar does and parses the stored JSON back into
        // a SignPropertyCacheBean.
        return JSON.parseObject(CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, SIGN_PROPERTY_CACHE_NAME)).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSingPropertyUrl() + key)), SignPropertyCacheBean.class);
    }

    public void removeSignPropertyPar(String key) {
        // Uses the same key derivation, so only the entry written for this URL and key is removed.
        CacheUtils.getInstance(new File(MAINTENANCE_CACHE_PATH, SIGN_PROPERTY_CACHE_NAME)).remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSingPropertyUrl() + key));
    }

}
