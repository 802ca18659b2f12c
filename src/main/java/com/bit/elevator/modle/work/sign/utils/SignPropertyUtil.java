/*
 * Saves, reads and removes a SignPropertyCacheBean as JSON in a disk cache under the app's cache
 * path. Each entry is keyed by the MD5 hex string of the configured signature-property URL joined
 * with a feedback id. All three methods build that key the same way, so an entry is found only
 * while that URL stays unchanged.
 */
package com.bit.elevator.modle.work.sign.utils;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.SignPropertyCacheBean;
import com.bit.elevator.utils.TextUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import java.io.File;

public class SignPropertyUtil {

    public final static String CACHE_NAME = "SignPropertyCache";
    /**
     * This is read once, when the class is first initialized.
     */
    public final static String cacheDir = AppConfig.get().cachePath;

    /**
     * Holds the shared instance, which is created on the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final SignPropertyUtil INSTANCE = new SignPropertyUtil();
    }

    public static SignPropertyUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public SignPropertyUtil() {

    }

    /*访问签名属性缓存*/
    private CacheUtils getCacheUtilsInstance() {
        // Each call gets the cache for the same directory, so all methods see the same entries.
        return CacheUtils.getInstance(new File(cacheDir, CACHE_NAME));
    }


    /*根据id 获取签名属性缓存*/
    public SignPropertyCacheBean getPropertyCache(String feedbackId) {
        String key = ConfigCache.getInstance().getSingPropertyUrl() + feedbackId;
        String cache = getCacheUtilsInstance().getString(EncryptUtils.encryptMD5ToString(key));
        // A missing or empty entry returns null instead of being parsed.
        if (TextUtils.isEmpty(cache)) return null;
        return new Gson().fromJson(cache, SignPropertyCacheBean.class);
    }

    /*存储签名属性缓存*/
    public void putPropertyCache(String feedbackId, SignPropertyCacheBean signPropertyCacheBean) {
        String key = ConfigCache.getInstance().getSingPropertyUrl() + feedbackId;
        String data = new Gson().toJson(signPropertyCacheBean);
        getCacheUtilsInstance().put(EncryptUtils.encryptMD5ToString(key), data);
    }

    /*移除属性*/
    public void removePropertyCache(String feedbackId) {
        String key = ConfigCache.getInstance().getSingPropertyUrl() + feedbackId;
        getCacheUtilsInstance().remove(EncryptUtils.encryptMD5ToString(key));
    }
}
