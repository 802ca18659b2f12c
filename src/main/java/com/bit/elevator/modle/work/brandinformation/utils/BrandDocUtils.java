/*
 * Stores lists of BrandDocBean as JSON strings in a disk cache folder named by CACHE_NAME under
 * the app cache directory, with each caller key replaced by its MD5 hex digest. getDocs and
 * putDocs are the read and write pair, and appendDocs reads the stored list, adds new items and
 * writes it back. deleteFile removes a single file and reports the outcome with a toast.
 */
package com.bit.elevator.modle.work.brandinformation.utils;

import android.content.Context;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.modle.work.bean.BrandDocBean;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.gson.GsonUtil;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BrandDocUtils {
    public static BrandDocUtils instance;
    public static final String CACHE_NAME = "BrandDocCache";

    public Context context;

    public BrandDocUtils(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking creates one shared instance, and later calls return it and ignore
     * their context argument.
     */
    public static BrandDocUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (BrandDocUtils.class) {
                if (instance == null) {
                    instance = new BrandDocUtils(context);
                }
            }
        }
        return instance;
    }

    public void appendDocs(String key, List<BrandDocBean> docs) {
        // getDocs returns an empty list rather than null, so addAll works even when nothing is
        // stored under the key.
        List<BrandDocBean> temp = getDocs(key);

        if (docs != null && !docs.isEmpty()) {
            temp.addAll(docs);
            putDocs(key, temp);
        } else {
            putDocs(key, docs);
        }

    }

    public boolean deleteFile(File file) {
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                ToastUtil.Companion.getInstance().showToast("删除成功");
                return true;
            } else {
                ToastUtil.Companion.getInstance().showToast("删除失败！");
                return false;
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("删除的文档不存在！");
            // A path that is absent or is a directory also returns true, after its toast.
            return true;
        }
    }

    public List<BrandDocBean> getDocs(String key) {
        CacheUtils cc = CacheUtils.getInstance(new File(AppConfig.get().cacheDir, CACHE_NAME));
        String docStr = cc.getString(EncryptUtils.encryptMD5ToString(key));
        List<BrandDocBean> docBeans = GsonUtil.fromJsonList(docStr,
                GsonUtil.getListType(BrandDocBean.class));
        return docBeans == null ? new ArrayList<>() : docBeans;
    }

    public void putDocs(String key, List<BrandDocBean> docs) {
        CacheUtils cc = CacheUtils.getInstance(new File(AppConfig.get().cacheDir, CACHE_NAME));
        cc.put(EncryptUtils.encryptMD5ToString(key), GsonUtil.toJson(docs));
    }

}
