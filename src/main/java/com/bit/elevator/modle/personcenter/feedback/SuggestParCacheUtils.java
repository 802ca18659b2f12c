/*
 * Stores one feedback draft as JSON in a disk cache folder named SuggestParCache under the app
 * cache path. The key is the MD5 hex string of the suggest key from ConfigCache. Save, clear and
 * read each derive the key the same way, so all three reach the same single entry.
 */
package com.bit.elevator.modle.personcenter.feedback;

import android.app.Activity;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.beanpar.SuggestParCache;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class SuggestParCacheUtils {

    public static SuggestParCacheUtils instance;
    public static final String CACHE_NAME = "SuggestParCache";
    //文件保存路径
    public static final String cacheDir = AppConfig.get().cachePath;

    public SuggestParCacheUtils(Activity activity) {

    }

    /**
     * Double-checked lazy singleton; the constructor does not keep the activity, so every caller
     * gets the same instance.
     */
    public static SuggestParCacheUtils getInstance(Activity activity) {
        if (instance == null) {
            synchronized (SuggestParCacheUtils.class) {
                if (instance == null)
                    instance = new SuggestParCacheUtils(activity);
            }
        }
        return instance;
    }

    /**
     * 保存反馈草稿到本地缓存中
     * 使用 suggestKey 的MD5值作为key存储草稿的JSON字符串
     */
    public void saveSuggestPar(SuggestParCache par) {
        // A null draft is ignored and leaves any stored draft in place.
        if (par != null) {
            // 获取缓存实例CACHE_NAME
            CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, CACHE_NAME));
            // 将SuggestParCache对象转换为JSON字符串
            String json = GsonUtil.toJson(par);
            // 使用 suggestKey 的MD5值作为key存储数据
            cacheUtils.put(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSuggestKey()), json);
        }
    }

    /**
     * 清除反馈草稿
     */
    public void clearSuggestPar() {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheDir, CACHE_NAME));
        cacheUtils.remove(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSuggestKey()));
    }

    /**
     * 获取缓存的反馈草稿
     *
     * @return 返回草稿对象，如果未获取到数据则返回空对象
     */
    public SuggestParCache getSuggestPar() {
        String json = CacheUtils.getInstance(new File(cacheDir, CACHE_NAME))
                .getString(EncryptUtils.encryptMD5ToString(ConfigCache.getInstance().getSuggestKey()));
        SuggestParCache par = GsonUtil.fromJson(json, SuggestParCache.class);
        // When parsing yields null, an empty draft is returned instead, so callers never receive
        // null.
        return par != null ? par : new SuggestParCache();
    }

}
