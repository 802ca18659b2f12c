/*
 * Persists one ExamineParCache per order as JSON in a disk cache directory under the app's apk
 * path, so examination part data entered for an order can be read back, overwritten or dropped.
 * All three methods open the same directory and build the same hashed key from the configured
 * examine-par key plus the order id, so a save and a later read for one order id match only while
 * that configured key stays the same.
 */
package com.bit.elevator.modle.work.renewalpart.util;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.beanpar.ExamineParCache;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class ExaminPartCacheUtils {
    public static final String cacheDirName = "ExaminParCache";
    /**
     * Evaluated once when the class is initialised, so the directory is fixed by whatever apkPath
     * held at that moment.
     */
    public static final String baseDir = AppConfig.get().apkPath;
    //单个实例
    public static ExaminPartCacheUtils getInstance() {
        return ExaminPartCacheUtils.InstanceHolder.instance;
    }
    //内部类
    public static final class InstanceHolder {
        public static final ExaminPartCacheUtils instance = new ExaminPartCacheUtils();
    }

    public ExaminPartCacheUtils() {
    }


    // 缓存键为 MD5(examineParKey + orderId)
    public ExamineParCache getExamineParCache(String orderId) {
        // Returns a new empty ExamineParCache when fromJson yields null, so callers never receive
        // null.
        String cache = CacheUtils.getInstance(new File(baseDir,cacheDirName)).getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey()+orderId));
        ExamineParCache parsed = GsonUtil.fromJson(cache, ExamineParCache.class);
        if (parsed != null){
            return parsed;
        }else {
            return new ExamineParCache();
        }
    }

    public void saveExamineParCache(String orderId,ExamineParCache examineParCache) {
        // A null object is skipped rather than stored, so any existing entry for the order stays
        // as it was.
        if (examineParCache != null){
            CacheUtils.getInstance(new File(baseDir,cacheDirName)).put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey()+orderId), GsonUtil.toJson(examineParCache));
        }

    }

    public void removeExamineParCache(String orderId){
        CacheUtils.getInstance(new File(baseDir,cacheDirName)).remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey()+orderId));
    }
}
