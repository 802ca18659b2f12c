/*
 * Stores, reads and deletes a maintenance list as JSON in a MaintainListCache folder under the app
 * cache root, keyed by the MD5 hex of a ConfigCache list prefix plus a caller-given key, in the
 * same way as the detail cache. It can also overwrite each listed record's status with the
 * attendance status held in MaintainDetailsCacheUtil's detail cache.
 */
package com.bit.elevator.modle.work.maintain.utils;

import android.app.Activity;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.MaintainListBean;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

/**
 * 保存维保列表缓存
 */
public class MaintainListCacheUtil {

    public final static String cacheRootDir = AppConfig.get().cacheDir;
    public final static String listCacheDir = "MaintainListCache"; //缓存保存文件夹的名称

    /**
     * Shared object built by getInstance under the class lock; later calls return it whatever
     * activity they pass.
     */
    public static volatile MaintainListCacheUtil instance;

    public static MaintainListCacheUtil getInstance(Activity activity) {
        if (instance == null) {
            synchronized (MaintainListCacheUtil.class) {
                if (instance == null) {
                    instance = new MaintainListCacheUtil(activity);
                }
            }
        }
        return instance;
    }


    public MaintainListCacheUtil(Activity activity) {
    }

    //获取缓存列表
    public MaintainListBean getListByParKey(String parKey) {
        //缓存文件
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, listCacheDir));
        // The same parKey must be passed to saveList and removeList to reach this entry.
        String listKey = ConfigCache.getInstance().getMaintenanceMyListKey() + parKey;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(listKey);
        String listJson = cacheUtils.getString(encryptKeyMD5);
        return GsonUtil.fromJson(listJson, MaintainListBean.class);
    }

    //保存缓存列表
    public void saveList(String parKey, MaintainListBean maintainListBean) {
        //存缓存文件
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, listCacheDir));
        //缓存本身
        String listKey = ConfigCache.getInstance().getMaintenanceMyListKey() + parKey;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(listKey);
        // Overwrites any list already stored under this key.
        cacheUtils.put(encryptKeyMD5, GsonUtil.toJson(maintainListBean));
    }

    /**
     * 移除缓存
     */
    public void removeList(String parKey) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, listCacheDir));
        String listKey = ConfigCache.getInstance().getMaintenanceMyListKey() + parKey;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(listKey);
        cacheUtils.remove(encryptKeyMD5);
    }

    /**
     * 替换状态: each order whose detail is kept on the phone (signed in or worked on there) shows
     * the status kept with that detail; null stays null.
     */
    public MaintainListBean replaceMaintainListStatus(MaintainListBean maintainListBean) {
        if (maintainListBean != null && maintainListBean.getRecords() != null) {
            for (MaintainListBean.Records records : maintainListBean.getRecords()) {
                // Each record id is used as the work id for the detail cache, and records with no
                // cached detail keep the status they came with. The records are changed in place
                // and the same object is returned.
                MaintainDetailsBean detailsBean = MaintainDetailsCacheUtil.getDetailById(records.getId());
                if (detailsBean != null) records.setStatus(detailsBean.getAttendanceStatus());
            }
        }
        return maintainListBean;
    }

}
