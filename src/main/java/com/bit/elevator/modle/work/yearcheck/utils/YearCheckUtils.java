/*
 * Keeps the working state of each inspection task (a YearCheckDetailsBean) on disk so it survives
 * between screens and sessions. Each entry is a fastjson string in a CacheUtils cache inside the
 * YearCheckCache folder under the app cache path. The key is the MD5 hex of the task id, and every
 * method rebuilds the cache handle and key the same way, so a save from one method is found by get
 * and remove in another. Save methods set submission flags on the bean before writing it, getters
 * reload it through get and read one field, and the remove methods delete the image files the bean
 * points to before dropping the entry. Static helpers judge whether the items are complete and
 * merge a cached bean's UI fields onto a freshly loaded one.
 */
package com.bit.elevator.modle.work.yearcheck.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.R;
import com.bit.elevator.app.AppConfig;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.beanpar.YearCheckDetailListPar;
import com.bit.elevator.utils.CleanMessageUtils;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holder whose only state is the cache folder name; every cache read and write goes
 * through AppConfig and CacheUtils on each call.
 */
public class YearCheckUtils {

    /**
     * The context argument is not stored, so the instance keeps no reference to it.
     */
    private YearCheckUtils(Context context) {

    }

    private static YearCheckUtils instance;

    /**
     * Creates the instance on the first call only; the argument is ignored on every later call.
     */
    public static YearCheckUtils getInstance(Context application) {
        if (instance == null) {
            synchronized (YearCheckUtils.class) {//保持线程安全
                if (instance == null) {
                    instance = new YearCheckUtils(application);
                }
            }
        }
        return instance;
    }




    /**
     * Name of the folder under AppConfig's PATH_APP_CACHE that holds every entry written by this
     * class.
     */
    private static final String YEAR_CACHE_NAME = "YearCheckCache";

    /**
     * Plain save that leaves UI_is_submit_first untouched, because isSubmit is false.
     */
    public void put(String taskId, YearCheckDetailsBean yearCheckDetailsBean) {
        putAndSaveStatic(taskId, yearCheckDetailsBean, false);
    }



    /**保存还有修改一些标志位*/
    public void putAndSaveStatic(String taskId, YearCheckDetailsBean yearCheckDetailsBean, boolean isSubmit) {
        // temp is the same object the caller passed in, so the flag set below also changes the
        // caller's bean, not just the stored copy.
        YearCheckDetailsBean temp  = yearCheckDetailsBean;
        CacheUtils cacheUtils = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        // On submit, UI_is_submit_first becomes true only if every top-level item is operated; for
        // example, with three items where the second is not operated, the loop stops at the second
        // and stores false. A null or empty item list leaves it true.
        if(isSubmit){
            List<YearCheckDetailsBean.CheckItemsBean> data = yearCheckDetailsBean.getCheckItems();
            boolean isFirstSubmit = true;
            if(data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).isUI_isOperated()) {
                        isFirstSubmit = false;
                        break;
                    }
                }
            }
            temp.setUI_is_submit_first(isFirstSubmit);
        }
        // The bean is serialized after the flag is set, so the stored JSON includes the new flag
        // value.
        cacheUtils.put(EncryptUtils.encryptMD5ToString(taskId), JSON.toJSONString(temp));
    }


    /**判断是否整改完成*/
    public static boolean checkRectification(YearCheckDetailsBean yearCheckDetailsBean){
        // Starts as true and can only turn false; the first failing item stops the loop.
        boolean isAllRectification = true;
        // getCheckItems must not be null here, because size is called on it without a check.
        List<YearCheckDetailsBean.CheckItemsBean> itemData = yearCheckDetailsBean.getCheckItems();
        for(int i=0;i<itemData.size();i++) {
            YearCheckDetailsBean.CheckItemsBean itemsBean = itemData.get(i);
            // An item not yet operated fails the check at once, whatever its type.
            if(itemsBean.isUI_isOperated()) {
                //自身没整改
                if(itemsBean.getItemType() == 3){
                    // For an operated item of type 3, a value set whose valueType is 1 fails the
                    // check; a missing value set passes. Example: items [operated, type 3,
                    // valueType 0] then [not operated] give false at the second item.
                    YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = itemsBean.getUI_checkItemValueSet();
                    if(itemValueSet != null) {
                        if (itemValueSet.getValueType() == 1) {
                            isAllRectification = false;
                            break;
                        }
                    }
                }else {
                    if(itemsBean.getItemType()==3) {

                    }
                }
            }else {
                isAllRectification = false;
                break;
            }
        }
        // The speed limiter is checked after the loop and can only turn the result false, when its
        // check conclusion is 2; a null limiter changes nothing.
        YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterCheckBean = yearCheckDetailsBean.getUI_speedLimiter();
        if(overspeedLimiterCheckBean != null && overspeedLimiterCheckBean.getCheckConclusion() == 2) {
            isAllRectification = false;
        }
        return isAllRectification;
    }
    public static boolean checkChildRectification(YearCheckDetailsBean yearCheckDetailsBean){
        // Only the children of top-level items of type 3 are inspected; top-level items of other
        // types never affect the result.
        boolean isAllRectification = true;
        List<YearCheckDetailsBean.CheckItemsBean> itemData = yearCheckDetailsBean.getCheckItems();
        for(int i=0;i<itemData.size();i++) {
            YearCheckDetailsBean.CheckItemsBean itemsBean = itemData.get(i);
            if(itemsBean.getItemType() == 3) {
                // For type-3 parents the child list must not be null, since size is called on it
                // directly.
                List<YearCheckDetailsBean.CheckItemsBean> childList = itemsBean.getChildItems();
                for(int j=0;j<childList.size();j++) {
                    YearCheckDetailsBean.CheckItemsBean childItemsBean = childList.get(j);
                    // A type-3 child fails when its value set has valueType 1, and any other child
                    // fails when its text result is null or empty.
                    if(childItemsBean.getItemType() == 3) {
                        YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = childItemsBean.getUI_checkItemValueSet();
                        if(itemValueSet != null){
                            if(itemValueSet.getValueType() == 1){
                                isAllRectification = false;
                                // This break leaves only the child loop; the outer loop goes on,
                                // but the result is already false and stays false.
                                break;
                            }
                        }
                    }else {
                        String val = childItemsBean.getUI_TextResult();
                        if(TextUtils.isEmpty(val)){
                            isAllRectification = false;
                            break;
                        }
                    }
                }
            }
        }
        YearCheckDetailsBean.OverspeedLimiterCheckBean overspeedLimiterCheckBean = yearCheckDetailsBean.getUI_speedLimiter();
        // When a speed limiter bean exists, all four speed strings must be non-empty, or the
        // result is false.
        if(overspeedLimiterCheckBean != null){
            String upstreamElectricalSpeed = overspeedLimiterCheckBean.getUpstreamElectricalSpeed();
            String upstreamMechanicalSpeed = overspeedLimiterCheckBean.getUpstreamMechanicalSpeed();
            String downtreamElectricalSpeed = overspeedLimiterCheckBean.getDowntreamElectricalSpeed();
            String downtreamMechanicalSpeed = overspeedLimiterCheckBean.getDowntreamMechanicalSpeed();
            if(TextUtils.isEmpty(upstreamElectricalSpeed) ||
                    TextUtils.isEmpty(upstreamMechanicalSpeed) ||
                    TextUtils.isEmpty(downtreamElectricalSpeed) ||
                    TextUtils.isEmpty(downtreamMechanicalSpeed)){
                isAllRectification = false;
            }
        }
        return isAllRectification;
    }
    /**保存还有修改一些标志位*/
    public void putAndSaveStaticRectification(String taskId, YearCheckDetailsBean yearCheckDetailsBean, boolean isRectification) {
        // As in putAndSaveStatic, temp is the caller's own bean, so the flag change is visible to
        // the caller too.
        YearCheckDetailsBean temp  = yearCheckDetailsBean;
        CacheUtils cacheUtils = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        // With isRectification true, UI_is_submit_again is set to true only when
        // checkRectification passes; if it fails, the flag keeps whatever value the bean already
        // had. With false, the flag is always reset to false.
        if(isRectification == true) {
            if(checkRectification(yearCheckDetailsBean)) {
                //判断是否已经整改完成
                temp.setUI_is_submit_again(true);
            }
        }else {
            temp.setUI_is_submit_again(false);
        }
        // Written under the same MD5 key as put, so this replaces the whole stored bean for the
        // task.
        cacheUtils.put(EncryptUtils.encryptMD5ToString(taskId), JSON.toJSONString(temp));
    }




    /**保存列表版本号*/
    public void saveListVersion(String taskId,List<YearCheckDetailListPar.ExamineVersionPar> list) {
        // Stores the list as a JSON array in the same folder and under the same MD5-of-id key
        // scheme that the bean entries use.
        CacheUtils cacheUtils = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        cacheUtils.put(EncryptUtils.encryptMD5ToString(taskId), JSON.toJSONString(list));
    }


    /**获取列表版本号*/
    public List<YearCheckDetailListPar.ExamineVersionPar> getListVersion(String taskId) {
        CacheUtils cacheUtils = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        String data = cacheUtils.getString(EncryptUtils.encryptMD5ToString(taskId));
        // fastjson gives null when no entry exists; that is turned into an empty list, so callers
        // always receive a list.
        List<YearCheckDetailListPar.ExamineVersionPar> temp = JSON.parseArray(data, YearCheckDetailListPar.ExamineVersionPar.class);
        if(temp == null) {
            temp = new ArrayList<>();
        }
        return temp;
    }

    /**不要接入公共消息，自己获取本地缓存*/
    public boolean getYearCheckRectificationStatic(String taskId) {
        // Returns the stored UI_is_submit_again flag, or false when get finds no bean.
        boolean isOptionAdd = false;
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            isOptionAdd = bean.isUI_is_submit_again();
        }
        return isOptionAdd;
    }



    public int getYearCheckLocationStatic(String taskId, boolean isOperate){
        // -1 is returned when no bean is cached; otherwise isOperate picks status and false picks
        // attendanceStatus.
        int isLocationOption = -1;
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            if(isOperate){
                isLocationOption = bean.getStatus();
            }else {
                isLocationOption = bean.getAttendanceStatus();
            }
        }
        return isLocationOption;
    }

    public void setYearCheckLocationStatic(String taskId,int locationFlag) {
        // Changes only attendanceStatus and saves through put, so the submit flags stay as they
        // were; without a cached bean nothing is written.
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            bean.setAttendanceStatus(locationFlag);
            put(taskId,bean);
        }
    }


    public int getYearCheckLocationOptionStatic(String taskId, boolean isOperate) {
        // Gives UI_Logic_state only when the logic flag is set and the chosen status is 0, 1 or 2;
        // otherwise -1. Example: isOperate false with attendanceStatus 3 returns -1 even if the
        // flag is set.
        int isLocationOption = -1;
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            if(bean.isUI_isLogic_state()){
                int status = -1;
                if(isOperate){
                    status = bean.getStatus();
                }else {
                    status = bean.getAttendanceStatus();
                }
                if(status == 0 || status == 1 || status == 2){
                    isLocationOption = bean.getUI_Logic_state();
                }
            }
        }
        return isLocationOption;
    }

    public YearCheckDetailsBean get(String taskId) {
        // Stays null when the entry is missing or when any exception is thrown while reading or
        // parsing, because the catch swallows it.
        YearCheckDetailsBean cheDetailsBean = null;
        try {
            CacheUtils cacheUtils = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
            String taskDetailsJson = cacheUtils.getString(EncryptUtils.encryptMD5ToString(taskId));
            cheDetailsBean = JSON.parseObject(taskDetailsJson, YearCheckDetailsBean.class);

        }catch (Exception exception) {
        }
        return cheDetailsBean;
    }





    public boolean getYearCheckStatic(String taskId) {
        // Returns the stored UI_is_submit_first flag, or false when no bean is cached.
        boolean isMortgage = false;
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            isMortgage = bean.isUI_is_submit_first();
        }
        return isMortgage;
    }

    /**清除年检信息*/
    public void remove(String taskId) {
        // Files are deleted only when the stored bean can be loaded; when get returns null, the
        // cache entry is left in place too.
        CacheUtils cacheUtils  = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            try {
                YearCheckDetailsBean yearCheckDetailsBean = bean;
                // Deletes the before-check images of every child item, then the signature images,
                // then the inspector images, each by the path held in getName.
                List<YearCheckDetailsBean.CheckItemsBean> musterList = yearCheckDetailsBean.getCheckItems();
                // Items without a child list are skipped.
                for (int i = 0; i < musterList.size(); i++) {
                    YearCheckDetailsBean.CheckItemsBean bigItemsBean = musterList.get(i);
                    List<YearCheckDetailsBean.CheckItemsBean> smallItem = bigItemsBean.getChildItems();
                    if (smallItem == null) {
                        continue;
                    }
                    for (int j = 0; j < smallItem.size(); j++) {
                        YearCheckDetailsBean.CheckItemsBean smallItemsBean = smallItem.get(j);
                        if(smallItemsBean != null) {
                            // Children that are null or have no image list are passed over without
                            // error.
                            if(smallItemsBean.getUI_beforeCheckImages()!= null && smallItemsBean.getUI_beforeCheckImages().size() > 0) {
                                for(int a=0;a<smallItemsBean.getUI_beforeCheckImages().size();a++) {
                                    String path = smallItemsBean.getUI_beforeCheckImages().get(a).getName();
                                    CleanMessageUtils.deleteFileAndNotify(path);
                                }
                            }
                        }
                    }
                }
                List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> signList = yearCheckDetailsBean.getUI_Signatures();
                if(signList != null && signList.size() > 0) {
                    for(int k = 0;k<signList.size();k++) {
                        CleanMessageUtils.deleteFileAndNotify(signList.get(k).getName());
                    }
                }
                List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> witnessResisters = yearCheckDetailsBean.getUI_inspectors();
                if(witnessResisters != null  && witnessResisters.size() > 0) {
                    for(int f=0;f<witnessResisters.size();f++) {
                        CleanMessageUtils.deleteFileAndNotify(witnessResisters.get(f).getName());
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            cacheUtils.remove(EncryptUtils.encryptMD5ToString(taskId));
        }
    }
    /**清除年检信息*/
    public void removeRectification(String taskId) {
        // Unlike remove, this deletes only the RenovateFlag signature and inspector images; item
        // images stay on disk while the cache entry is dropped.
        CacheUtils cacheUtils  = CacheUtils.getInstance(new java.io.File(AppConfig.get().PATH_APP_CACHE, YEAR_CACHE_NAME));
        YearCheckDetailsBean bean = get(taskId);
        if(bean != null) {
            try {
                YearCheckDetailsBean yearCheckDetailsBean = bean;
                List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> signList = yearCheckDetailsBean.getUI_Signatures_RenovateFlag();
                if(signList != null && signList.size() > 0) {
                    for(int k = 0;k<signList.size();k++) {
                        CleanMessageUtils.deleteFileAndNotify(signList.get(k).getName());
                    }
                }
                List<YearCheckDetailsBean.CheckItemsBean.UILocalImage> witnessResisters = yearCheckDetailsBean.getUI_inspectors_RenovateFlag();
                if(witnessResisters != null  && witnessResisters.size() > 0) {
                    for(int f=0;f<witnessResisters.size();f++) {
                        CleanMessageUtils.deleteFileAndNotify(witnessResisters.get(f).getName());
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            cacheUtils.remove(EncryptUtils.encryptMD5ToString(taskId));
        }
    }

    public int getResourdIdWithCode(String code) {
        // Codes are compared with the literal first, so a null code reaches the default branch
        // instead of throwing.
        int resId = 0;
        if("NJ-MK0001".equals(code)){
            resId = R.drawable.yearcheckroutine_data;
        }else if("NJ-MK0002".equals(code)){
            resId = R.drawable.yearcheckroutine_computer_room;
        }else if("NJ-MK0003".equals(code)){
            resId = R.drawable.yearcheckroutine_shaft;
        }else if("NJ-MK0004".equals(code)){
            resId = R.drawable.yearcheckroutine_capsules;
        }else if("NJ-MK0005".equals(code)){
            resId = R.drawable.yearcheckroutine_suspension;
        }else if("NJ-MK0006".equals(code)){
            resId = R.drawable.yearcheckroutine_door;
        }else if("NJ-MK0007".equals(code)){
            resId = R.drawable.yearcheckroutine_radio;
        }else if("NJ-MK0008".equals(code)){
            resId = R.drawable.yearcheckroutine_experiment;
        }else if("Local_0000".equals(code)) {
            resId = R.drawable.yearcheckroutine_speedlimiter;
        }else if("Local_0001".equals(code)){
            resId =  R.drawable.yearcheckroutine_comments;
        }else if("Local_0002".equals(code)){
            resId =  R.drawable.yearcheckroutine_signature;
        }else if("NJ-OVERSPEED".equals(code)) {
            resId = R.drawable.yearcheckroutine_speed;
        }else {
            //默认图标
            resId = R.drawable.yearcheckroutine_capsules;
        }
        return resId;
    }


    /**还原缓存*/
    public static YearCheckDetailsBean getCacheFromLocation(YearCheckDetailsBean origin,YearCheckDetailsBean cancle) {
        // Copies the task-level UI fields from cancle onto origin, then matches modules by code
        // and items by name and copies their UI state. The returned origin is the mutated argument
        // itself.
        origin.setUI_Proposal(cancle.getUI_Proposal());

        origin.setUI_IsSignature(cancle.isUI_IsSignature());
        origin.setUI_Signatures(cancle.getUI_Signatures());

        origin.setUI_IsInspector(cancle.isUI_IsInspector());
        origin.setUI_inspectors(cancle.getUI_inspectors());


        origin.setUI_IsRenovateFlag(cancle.isUI_IsRenovateFlag());
        origin.setUI_IsChangeRenovateFlag(cancle.isUI_IsChangeRenovateFlag());
        origin.setUI_Proposal_RenovateFlag(cancle.getUI_Proposal_RenovateFlag());
        origin.setUI_IsSignature_RenovateFlag(cancle.isUI_IsSignature_RenovateFlag());
        origin.setUI_Signatures_RenovateFlag(cancle.getUI_Signatures_RenovateFlag());
        origin.setUI_IsInspector_RenovateFlag(cancle.isUI_IsInspector_RenovateFlag());
        origin.setUI_inspectors_RenovateFlag(cancle.getUI_inspectors_RenovateFlag());

        origin.setUI_speedLimiter(cancle.getUI_speedLimiter());
        origin.setUI_IsSpeedLimiterCheck(cancle.isUI_IsSpeedLimiterCheck());

        origin.setUI_is_submit_again(cancle.isUI_is_submit_again());
        origin.setUI_is_submit_first(cancle.isUI_is_submit_first());

        origin.setUI_isLogic_state(cancle.isUI_isLogic_state());
        origin.setUI_Logic_state(cancle.getUI_Logic_state());
        origin.setUI_SignPar(cancle.getUI_SignPar());

        origin.setUI_isSingUploadSuccess(cancle.isUI_isSingUploadSuccess());
        origin.setUI_IsCacheWithRenovate(cancle.isUI_IsCacheWithRenovate());
        try {
            // Every cancle module with an equal code is applied with no break, so with duplicate
            // codes the last match wins.
            for(int  k = 0;k<origin.getModuleObjList().size();k++) {
                YearCheckDetailsBean.ModuleObjListBean moduleOrign = origin.getModuleObjList().get(k);
                for (int j = 0; j < cancle.getModuleObjList().size(); j++) {
                    YearCheckDetailsBean.ModuleObjListBean cancleModile = cancle.getModuleObjList().get(j);
                    if (moduleOrign.getModuleCode().equals(cancleModile.getModuleCode())) {
                        moduleOrign.setUI_isFinish(cancleModile.isUI_isFinish());
                    }
                }
            }
            // Top-level items are paired by item name and the first match is used; their children
            // are then paired by name in the same way.
            for(int m=0;m < origin.getCheckItems().size();m++) {
                YearCheckDetailsBean.CheckItemsBean bigBeanOrigin = origin.getCheckItems().get(m);
                for (int n = 0; n < cancle.getCheckItems().size(); n++) {
                    YearCheckDetailsBean.CheckItemsBean bigBeanCancel = cancle.getCheckItems().get(n);
                    if (bigBeanOrigin.getItemName().equals(bigBeanCancel.getItemName())) {
                        copyItem(bigBeanOrigin,bigBeanCancel);
                        // Items or children that exist only in origin keep their own values, and
                        // those only in cancle are dropped.
                        for(int p = 0;p<bigBeanOrigin.getChildItems().size();p++) {
                            YearCheckDetailsBean.CheckItemsBean smallBeanOrigin = bigBeanOrigin.getChildItems().get(p);
                            for(int q = 0;q<bigBeanCancel.getChildItems().size();q++){
                                YearCheckDetailsBean.CheckItemsBean smallBeanCanel = bigBeanCancel.getChildItems().get(q);
                                if(smallBeanOrigin.getItemName().equals(smallBeanCanel.getItemName())) {
                                   copyItem(smallBeanOrigin,smallBeanCanel);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }catch (Exception exception) {
            // Any exception, such as a null list or name, returns cancle instead; origin may by
            // then be partly updated by the copies above.
            return cancle;
        }
        return origin;
    }


    /**
     * Copies only the UI fields of one item. Lists and value objects are assigned as references,
     * so both beans share them afterward.
     */
    private static void copyItem(YearCheckDetailsBean.CheckItemsBean origin,YearCheckDetailsBean.CheckItemsBean canncel) {
        origin.setUI_TEXT_ISHave(canncel.isUI_TEXT_ISHave());
        origin.setUI_isAllowOperation(canncel.isUI_isAllowOperation());
        origin.setUI_isFather(canncel.isUI_isFather());
        origin.setUI_FatherName(canncel.getUI_FatherName());
        origin.setUI_TextResult(canncel.getUI_TextResult());
        origin.setUI_type(canncel.getUI_type());
        origin.setUI_beforeCheckImages(canncel.getUI_beforeCheckImages());
        origin.setUI_checkItemValueSet(canncel.getUI_checkItemValueSet());
        origin.setUI_isOperated(canncel.isUI_isOperated());
        origin.setUI_BigOrder(canncel.getUI_BigOrder());
        origin.setUI_YearCheckTimeBean(canncel.getUI_YearCheckTimeBean());
    }
}
