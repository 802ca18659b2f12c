/*
 * Keeps maintenance work data on disk as Gson JSON through CacheUtils, in two folders under the
 * app cache root: one for task details and one for check progress. Every entry's key is a prefix
 * from ConfigCache plus a caller-given id, turned into an MD5 hex string, so readers and writers
 * must build the same prefix and id to reach the same entry. The detail methods are static and
 * each reads or rewrites one JSON entry. The check methods are reached through the singleton and
 * keep a separate status entry beside each progress entry; saveChecking writes it and
 * isCheckingComplete reads it. createCheckingFromDetail builds the first progress entry from a
 * cached detail.
 */
package com.bit.elevator.modle.work.maintain.utils;

import android.app.Activity;

import com.bit.elevator.app.AppConfig;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.MaintainCheckingBean;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MaintainDetailsCacheUtil {

    /**
     * Read once when the class loads; every method below joins one of the two folder names to this
     * root.
     */
    public final static String cacheRootDir = AppConfig.get().cacheDir;
    public final static String detailsCacheDir = "MaintainDetailsCache"; //缓存保存文件夹的名称
    public final static String checkingCacheDir = "MaintainCheckingCache"; //缓存保存文件夹的名称

    /**
     * Holds the object shared through getInstance; the check methods are instance methods, so
     * callers reach them through it.
     */
    public static MaintainDetailsCacheUtil instance;

    /**
     * Double-checked creation: the first call builds the object under the class lock, and later
     * calls return that same object whatever activity they pass.
     */
    public static MaintainDetailsCacheUtil getInstance(Activity activity) {
        if (instance == null) {
            synchronized (MaintainDetailsCacheUtil.class) {
                if (instance == null) {
                    instance = new MaintainDetailsCacheUtil(activity);
                }
            }
        }
        return instance;
    }

    /**
     * 得到维保任务详情缓存
     */
    public static MaintainDetailsBean getDetailById(String workId) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
        // For workId 7 the key is the detail prefix followed by 7, which is then MD5-hashed;
        // saveDetail and both update methods build exactly this key.
        String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailKey() + workId;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
        String detailsJson = cacheUtils.getString(encryptKeyMD5);
        Gson gson = new Gson();
        // Returns null when nothing is stored under the key, because CacheUtils gives null for a
        // missing string and Gson's fromJson returns null for null input.
        return gson.fromJson(detailsJson, MaintainDetailsBean.class);
    }

    /**
     * 得到完成后的维保任务详情缓存
     */
    public static MaintainDetailsBean getLastFinishMaintainDetailCache() {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
        // The finish entry uses the bare prefix with no work id, so only one finished detail is
        // kept and each saveFinishDetail replaces the previous one.
        String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailFinishKey();
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
        String detailsJson = cacheUtils.getString(encryptKeyMD5);
        Gson gson = new Gson();
        return gson.fromJson(detailsJson, MaintainDetailsBean.class);
    }
    /**
     * 缓存完成后的详情
     */
    public static void saveFinishDetail(MaintainDetailsBean detailsBean) {
        //创建缓存文件
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
        // Same single key that getLastFinishMaintainDetailCache reads.
        String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailFinishKey();
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
        //需要缓存的东西
        Gson gson = new Gson();
        String detailsJson = gson.toJson(detailsBean);
        //存入缓存
        cacheUtils.put(encryptKeyMD5, detailsJson);
    }

    /**
     * 保存维保任务详情缓存
     */
    public static void saveDetail(String workId, MaintainDetailsBean detailsBean) {
        //不能保存之前该任务已经标准不能替换的详情
        MaintainDetailsBean maintainDetailsBean = getDetailById(workId);
        boolean unableReplace = false;
        if (maintainDetailsBean != null) {
            unableReplace = maintainDetailsBean.getUnableReplace();
        }
        // A flag set through updateUnableReplace locks the entry: the new detail is dropped
        // without notice and the cached one stays. With no cached detail the flag is false and the
        // save goes ahead.
        if (!unableReplace){
            //创建缓存文件
            CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
            String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailKey() + workId;
            String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
            //需要缓存的东西
            Gson gson = new Gson();
            String detailsJson = gson.toJson(detailsBean);
            //存入缓存
            cacheUtils.put(encryptKeyMD5, detailsJson);
        }
    }

    /**
     * 更新签到状态
     */
    public static void updateAttendanceStatus(String workId, int status) {
        // Read-modify-write on the cached detail: when no detail is cached for this id nothing is
        // stored, so saveDetail must come first. The whole entry is written back under the same
        // key that getDetailById reads.
        MaintainDetailsBean maintainDetailsBean = getDetailById(workId);
        if (maintainDetailsBean != null) {
            maintainDetailsBean.setAttendanceStatus(status);
            //存入缓存
            CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
            String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailKey() + workId;
            String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
            //需要缓存的东西
            Gson gson = new Gson();
            String detailsJson = gson.toJson(maintainDetailsBean);

            cacheUtils.put(encryptKeyMD5, detailsJson);
        }
    }

    /**
     * 保存是否标准不能替换
     */
    public static void updateUnableReplace(String workId, boolean unableReplace) {
        // Same read-modify-write as updateAttendanceStatus; it calls put directly rather than
        // saveDetail, so it can also clear a flag that saveDetail would refuse to overwrite.
        MaintainDetailsBean maintainDetailsBean = getDetailById(workId);
        if (maintainDetailsBean != null) {
            maintainDetailsBean.setUnableReplace(unableReplace);
            //存入缓存
            CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
            String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailKey() + workId;
            String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
            //需要缓存的东西
            Gson gson = new Gson();
            String detailsJson = gson.toJson(maintainDetailsBean);

            cacheUtils.put(encryptKeyMD5, detailsJson);
        }
    }


    public MaintainDetailsCacheUtil(Activity activity) {
    }

    //获取维保缓存
    public MaintainCheckingBean getCheckingByKey(String key) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, checkingCacheDir));
        // Same key scheme as saveChecking; returns null when no progress entry exists for the key.
        String checkingKey = ConfigCache.getInstance().getMaintenanceCheckingKey() + key;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(checkingKey);
        String checkingJson = cacheUtils.getString(encryptKeyMD5);
        Gson gson = new Gson();
        return gson.fromJson(checkingJson, MaintainCheckingBean.class);
    }

    //判断是否完成
    public boolean isCheckingComplete(String key) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, checkingCacheDir));
        // Reads the status entry written by saveChecking rather than the progress JSON; a missing
        // entry counts as not complete.
        String statusKey = ConfigCache.getInstance().getMaintenanceCheckingStatusKey() + key;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(statusKey);
        String isComplete = cacheUtils.getString(encryptKeyMD5);
        //只有状态为 1 时才算完成
        if ("1".equals(isComplete)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过detailBean组装一份新的checkingBean并保存
     */
    public void createCheckingFromDetail(String key, MaintainDetailsBean detailsData) {
        // Nothing is saved for a null detail, so any earlier progress entry under the key stays.
        if (detailsData == null) return;
        MaintainCheckingBean checkingBean = new MaintainCheckingBean();
        checkingBean.setGroupMembers(detailsData.getGroupMembers());
        checkingBean.setMaintenanceId(detailsData.getId());
        checkingBean.setMaintenanceLevel(detailsData.getMaintenanceLevel());

        List<String> moduleList = detailsData.getModuleList();
        List<MaintainDetailsBean.CheckItem> checkItems = detailsData.getCheckItems();
        // With no module list or no check items the modules stay unset, but the bean with members,
        // id and level is still saved below.
        if (moduleList != null && checkItems != null && checkItems.size() > 0) {
            List<MaintainCheckingBean.Module> modules = new ArrayList<>();
            // Items are grouped by exact module-name match, in list order: modules A, B with items
            // x(A), y(B), z(A) give A = [x, z] and B = [y]. An item whose module is not in the
            // list is left out, and a module with no items gets an empty list.
            for (int i = 0, count1 = moduleList.size(); i < count1; i++) {
                MaintainCheckingBean.Module moduleItem = new MaintainCheckingBean.Module();
                moduleItem.setModuleName(moduleList.get(i));
                moduleItem.setCompleted(false);
                List<MaintainCheckingBean.Module.CheckItem> checkItem = new ArrayList<>();
                for (int j = 0, count2 = checkItems.size(); j < count2; j++) {//判断checkItems的属于这个module的再去遍历
                    MaintainDetailsBean.CheckItem checkItemInfo = checkItems.get(j);
                    if (moduleList.get(i).equals(checkItemInfo.getModuleName())) {
                        MaintainCheckingBean.Module.CheckItem checkItemBean = new MaintainCheckingBean.Module.CheckItem();
                        checkItemBean.setCheckItemId(checkItemInfo.getId());
                        checkItemBean.setOperated(false);
                        checkItemBean.setCheckTitle(checkItemInfo.getItemName());
                        checkItemBean.setCheckContent(checkItemInfo.getItemDesc());
                        // Only check types 0 and 1 set the important flag and type; any other
                        // value sets neither.
                        switch (checkItemInfo.getCheckType()) {
                            case 0:
                                //一般检查项
                                checkItemBean.setImportant(false);
                                checkItemBean.setType(0);
                                break;
                            case 1:
                                //重要检查项
                                checkItemBean.setImportant(true);
                                checkItemBean.setType(1);
                                break;
                        }
                        //对应的值检查设置
                        List<MaintainDetailsBean.CheckItem.ItemValueSet> itemValueSet = checkItemInfo.getItemValueSet();
                        if (itemValueSet != null && itemValueSet.size() > 0) {
                            List<MaintainCheckingBean.Module.CheckItem.Operation> operations = new ArrayList<>();
                            MaintainCheckingBean.Module.CheckItem.Operation operation;
                            // Each value setting becomes one operation, with its text as the name
                            // and its value type as the status, in the same order.
                            for (MaintainDetailsBean.CheckItem.ItemValueSet valueSet : itemValueSet) {
                                operation = new MaintainCheckingBean.Module.CheckItem.Operation();
                                operation.setOperationName(valueSet.getItemText());
                                operation.setOperationStatus(valueSet.getValueType());
                                operations.add(operation);
                            }
                            checkItemBean.setOperations(operations);
                        }
                        checkItem.add(checkItemBean);
                    }
                }
                //每个模块生成好过检查设置，加上默认选项
                moduleItem.setCheckItems(checkItem);
                modules.add(moduleItem);
            }
            //默认选项
            MaintainCheckingBean.Module opt = new MaintainCheckingBean.Module();
            opt.setModuleName("维保建议");
            MaintainCheckingBean.Module ref = new MaintainCheckingBean.Module();
            ref.setModuleName("签名");
            modules.add(opt);
            modules.add(ref);
            //插入所有设置进入bean
            checkingBean.setModules(modules);
        }
        //保存进缓存
        saveChecking(key, checkingBean);
    }

    //保存缓存
    public void saveChecking(String key, MaintainCheckingBean maintainCheckingBean) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, checkingCacheDir));
        //缓存本身
        Gson gson = new Gson();
        String checkingKey = ConfigCache.getInstance().getMaintenanceCheckingKey() + key;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(checkingKey);
        // The JSON is written before the status is worked out, so the UIIsComplete value set below
        // is only on the caller's object and not in this stored copy until the next save.
        cacheUtils.put(encryptKeyMD5, gson.toJson(maintainCheckingBean));

        //当前状态
        if (maintainCheckingBean != null && !maintainCheckingBean.isUIIsComplete()) {
            List<MaintainCheckingBean.Module> modules = maintainCheckingBean.getModules();
            boolean isComplete = true;
            if (modules != null) {
                for (int i = 0; i < modules.size(); i++) {
                    if (!modules.get(i).isCompleted()) {
                        isComplete = false;
                        break;
                    }
                }
            }
            if (!isComplete) {
                maintainCheckingBean.setUIIsComplete(isComplete);
                String statusKey = ConfigCache.getInstance().getMaintenanceCheckingStatusKey() + key;
                String encryptStatusKeyMD5 = EncryptUtils.encryptMD5ToString(statusKey);
                cacheUtils.put(encryptStatusKeyMD5, "0");
            } else {
                maintainCheckingBean.setUIIsComplete(isComplete);
                String statusKey = ConfigCache.getInstance().getMaintenanceCheckingStatusKey() + key;
                String encryptStatusKeyMD5 = EncryptUtils.encryptMD5ToString(statusKey);
                cacheUtils.put(encryptStatusKeyMD5, "1");
            }
        }

    }

    //删除缓存维保
    public void removeChecking(String key) {
        // Removes both the progress JSON and its status entry, so isCheckingComplete returns false
        // afterwards.
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, checkingCacheDir));
        String checkingKey = ConfigCache.getInstance().getMaintenanceCheckingKey() + key;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(checkingKey);
        cacheUtils.remove(encryptKeyMD5);

        String checkingStatusKey = ConfigCache.getInstance().getMaintenanceCheckingStatusKey() + key;
        String encryptStatusKeyMD5 = EncryptUtils.encryptMD5ToString(checkingStatusKey);
        cacheUtils.remove(encryptStatusKeyMD5);
    }

    //删除详情
    public void removeDetail(String key) {
        // Only the per-id detail is removed; the single finished-detail entry is left in place.
        CacheUtils cacheUtils = CacheUtils.getInstance(new File(cacheRootDir, detailsCacheDir));
        String detailsKey = ConfigCache.getInstance().getMaintenanceMyDetailKey() + key;
        String encryptKeyMD5 = EncryptUtils.encryptMD5ToString(detailsKey);
        cacheUtils.remove(encryptKeyMD5);
    }
    public void updateCheckStartTime(String key, Long startTime) {
        // Goes through saveChecking, so the status entry is recomputed as well; without a cached
        // progress entry nothing happens.
        MaintainCheckingBean checkingBean = getCheckingByKey(key);
        if (checkingBean != null) {
            checkingBean.setCheckStartTime(startTime);
            saveChecking(key, checkingBean);
        }
    }



}
