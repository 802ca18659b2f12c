/*
 * Keeps ExamineParCache objects as JSON strings in a disk cache stored in an "ExaminParCache"
 * folder under the app cache path, with one entry per caller id. Put, get and remove all build the
 * same key: the MD5 hex string of the configured examine-par key prefix joined with the id.
 * Because of this, an entry written for an id is found again only while that prefix stays the
 * same. The single instance asks for storage permissions once, when it is first created.
 */
package com.bit.elevator.modle.work.renewalpart.utils;

import android.Manifest;
import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.beanpar.ExamineParCache;
import com.bit.elevator.utils.PermissionsUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class ExaminPartCacheUtils {

    private static ExaminPartCacheUtils instance;
    private static final String REPAIR_CACHE_PATH = AppConfig.get().PATH_APP_CACHE;
    private final static String EXAMIN_PAR_NAME = "ExaminParCache";

    /**
     * Runs only once, because the instance is kept afterwards, so only the first Activity passed
     * to getInstance is used to ask for read and write storage permission.
     */
    private ExaminPartCacheUtils(Activity activity) {
        PermissionsUtils.getInstance().requestPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The activity argument matters only on the first call. Later calls return the existing
     * instance and ignore the argument.
     */
    public static ExaminPartCacheUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (ExaminPartCacheUtils.class) {
                if (instance == null) {
                    instance = new ExaminPartCacheUtils(activity);
                }
            }
        }
        return instance;
    }

    /**
     * 添加缓存信息
     */
    public void putSuggestPar(String id, ExamineParCache examineParCache) {
        // A null object is dropped without touching the cache, so writing null never clears an
        // entry. Use removeExamineParCache to clear one.
        if (examineParCache == null) {
            return;
        }
        CacheUtils aCache = CacheUtils.getInstance(new File(REPAIR_CACHE_PATH, EXAMIN_PAR_NAME));
        // The key hashes prefix plus id, so for id "12" the entry is stored under the MD5 of the
        // prefix followed by "12". The same id under a different prefix gives a different entry.
        aCache.put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey() + id), JSON.toJSONString(examineParCache));
    }

    /**
     * 获取缓存信息，没有时返回空对象
     */
    public ExamineParCache getExamineParCache(String id) {
        CacheUtils aCache = CacheUtils.getInstance(new File(REPAIR_CACHE_PATH, EXAMIN_PAR_NAME));
        String examineParCache = aCache.getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey() + id));
        ExamineParCache cache = JSON.parseObject(examineParCache, ExamineParCache.class);
        // When nothing usable is stored for the id, a new empty ExamineParCache is returned, so
        // callers get an object rather than null.
        return cache != null ? cache : new ExamineParCache();
    }

    public void removeExamineParCache(String id) {
        CacheUtils aCache = CacheUtils.getInstance(new File(REPAIR_CACHE_PATH, EXAMIN_PAR_NAME));
        // Uses the same prefix-plus-id hash as put and get. It has to stay in step with them or
        // the entry will not be found.
        aCache.remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getExamineParKey() + id));
    }
}
