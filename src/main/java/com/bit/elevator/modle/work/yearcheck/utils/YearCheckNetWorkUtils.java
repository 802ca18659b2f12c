/*
 * Loads annual-inspection data from the server and reconciles it with two local stores: a database
 * response cache for the monthly list, and a per-record detail cache reached through
 * YearCheckUtils. Each public method builds a request from a Calendar date or a record id, and its
 * callback reports through YearCheckInterface.option or error. Detail responses first pass through
 * dealYearCheckOrder or dealYearCheckOrderRectification, which merge them with the cached record
 * and write the result back under the record id. When the network fails or returns nothing usable,
 * the cached copy is delivered instead where one exists.
 */
package com.bit.elevator.modle.work.yearcheck.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.bean.YearCheckListBean;
import com.bit.elevator.modle.work.beanpar.YearCheckDetailListPar;
import com.bit.elevator.utils.TextUtils;
import com.bit.elevator.utils.TimeUtils;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YearCheckNetWorkUtils {

    /**
     * Requests one page of records planned within currentDate's month, optionally filtered by
     * status, and hands the record list to option. A cached response for the same URL key and
     * parameters that needs no refresh is served without a network call. A stale one is kept as a
     * fallback in case the request yields no records. If the request succeeds with an empty list
     * and nothing is cached, neither option nor error is called.
     */
    public static void getYearCheckList(Context context, Calendar currentDate, Integer status,int page,int size, YearCheckInterface yearCheckInterface) {
        Map<String, Object> params = new HashMap<>();
        Long startTime = TimeUtils.getMonthFisrtTime(currentDate.getYear(), currentDate.getMonth());
        Long endTime = TimeUtils.getMonthLastTime(currentDate.getYear(), currentDate.getMonth());
        params.put("startPlanTime", startTime);
        params.put("endPlanTime", endTime);
        params.put("page",page);
        params.put("size",size);
        // A null status leaves the key out of both the request body and the cache lookup, so
        // filtered and unfiltered pages are cached separately.
        if (status != null) {
            params.put("status", status);
        }
        String urlName=ConfigCache.getInstance().getYearCheckListKey();
        NetworkDataCacheBean networkDataCacheBean=NetworkDataCacheBean.getCacheFromDB(urlName,params);
        if(networkDataCacheBean!=null&&!networkDataCacheBean.isNeedRefresh()){
            try {
                YearCheckListBean yearCheckListBean=new Gson().fromJson(networkDataCacheBean.getJsonData(),YearCheckListBean.class);
                // Delivery is posted through a Handler on the calling thread's looper, so option
                // runs after this method has returned rather than inside it. A parse failure is
                // only printed, and the code falls through to the network request.
                new Handler().postDelayed(() -> {
                    yearCheckInterface.option(yearCheckListBean.getRecords());
                }, 100);
                return;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        ApiRequest.getInstance().getYearCheckList(JSON.toJSONString(params), new DefineCallback<YearCheckListBean>(context) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckListBean, HttpEntity> response) {
                // Only a successful response with at least one record counts here. It is delivered
                // first, then serialized with Gson and saved as the cache entry for urlName and
                // params.
                if (response.isSucceed() && response.succeed() != null && response.succeed().getRecords() != null && response.succeed().getRecords().size() > 0) {
                    yearCheckInterface.option(response.succeed().getRecords());
                    String json=new Gson().toJson(response.succeed());
                    if (json != null) {
                        NetworkDataCacheBean newNetworkDataCacheBean = new NetworkDataCacheBean(urlName, params,json, 5000L, 2592000000L);
                        newNetworkDataCacheBean.save();
                    }
                } else {
                    // Any cached entry is used here even if it needed refresh, because the network
                    // produced no records. The return skips the error report.
                    if(networkDataCacheBean!=null){
                        try {
                            YearCheckListBean yearCheckListBean=new Gson().fromJson(networkDataCacheBean.getJsonData(),YearCheckListBean.class);
                            yearCheckInterface.option(yearCheckListBean.getRecords());
                            return;
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    // A successful but empty response reaches this point with nothing to report,
                    // so only a failed response that carries a failure body raises error.
                    if (!response.isSucceed() && response.failed() != null) {
                        yearCheckInterface.error(response.failed().getErrorMsg());
                    }
                }

            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        });
    }

    /**
     * 根据日期查询年检详情，并更新本地缓存与版本列表
     */
    public static void getYearCheckDetailsWitHDay(Activity mActivity, String recordsBeanId, Calendar currentDate, YearCheckInterface yearCheckInterface) {
        // Requests every detail record planned on currentDate's day. Each returned record updates
        // the stored version list for that date and is merged into the detail cache. The record
        // whose id matches recordsBeanId is then delivered, with the cached copy or an error
        // message as fallback. With a null recordsBeanId the cache is still refreshed, but no
        // callback fires.
        YearCheckDetailListPar par = new YearCheckDetailListPar();
        Long startTime = TimeUtils.getDayFisrtTime(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
        Long endTime = TimeUtils.getDayLastTime(currentDate.getYear(), currentDate.getMonth(), currentDate.getDay());
        par.setStartPlanTime(startTime);
        par.setEndPlanTime(endTime);
        // The version list is stored under currentDate.toString(), so one day reads and writes one
        // list. Its entries are edited in place below.
        final List<YearCheckDetailListPar.ExamineVersionPar> getlist=YearCheckUtils.getInstance(mActivity).getListVersion(currentDate.toString());
        ApiRequest.getInstance().getYearCheckDetailsWithDay(par, new DefineCallback<ArrayList<YearCheckDetailsBean>>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<ArrayList<YearCheckDetailsBean>, HttpEntity> response) {
                YearCheckDetailsBean yearCheckDetailsBean = null;
                boolean isFind = false;
                if (response.isSucceed()) {
                    ArrayList<YearCheckDetailsBean> newList = response.succeed();
                    if (newList != null) {
                        YearCheckDetailListPar.ExamineVersionPar entity;
                        for(int i=0;i<newList.size();i++){
                            YearCheckDetailsBean entityN=newList.get(i);
                            boolean isCover=false;
                            // Linear search by id: a match takes the server's version, otherwise a
                            // new id/version entry is appended. For example, stored [A v1] and
                            // response [A v2, B v1] leave [A v2, B v1].
                            for(int j=0;j<getlist.size();j++){
                                if(getlist.get(j).getId()!=null&&getlist.get(j).getId().equals(entityN.getId())){
                                    entity=getlist.get(j);
                                    entity.setVersion(entityN.getVersion());
                                    isCover=true;
                                    break;
                                }
                            }
                            if(!isCover){
                                entity=new YearCheckDetailListPar.ExamineVersionPar();
                                entity.setId(entityN.getId());
                                entity.setVersion(entityN.getVersion());
                                getlist.add(entity);
                            }
                            YearCheckDetailsBean entityNew = entityN;
                            // Status 5 records go through the rectification merge, which keeps
                            // local rectification edits. All others use the regular merge, keyed
                            // by the record's own id.
                            if (entityNew.getAttendanceStatus() == 5) {
                                dealYearCheckOrderRectification(mActivity, entityN, entityN.getId());
                            } else {
                                dealYearCheckOrder(mActivity, entityN, entityN.getId());

                            }
                            // The delivered object is this server instance, so a result merged by
                            // getCacheFromLocation reaches only the cache. The first-entry
                            // rectification marking, done in place, is visible to the caller.
                            if (recordsBeanId != null && recordsBeanId.equals(entityNew.getId())) {
                                yearCheckDetailsBean = entityNew;
                                isFind = true;
                            }
                        }
                        // An empty response leaves the stored version list untouched.
                        if(newList.size()>0){
                            YearCheckUtils.getInstance(mActivity).saveListVersion(currentDate.toString(),getlist);
                        }
                    }
                }
                if (recordsBeanId == null) {
                    return;
                }
                if (isFind) {

                    yearCheckInterface.option(yearCheckDetailsBean);
                } else {
                    // This branch is reached when the id was absent from the response or the
                    // request failed. A cached detail takes priority over any error text, and
                    // "请求异常" is used when no failure message exists.
                    YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
                    if (entityChache != null) {
                        yearCheckInterface.option(entityChache);
                    } else if (response.failed() != null && response.failed().getErrorMsg() != null) {
                        yearCheckInterface.error(response.failed().getErrorMsg());
                    } else {
                        yearCheckInterface.error("请求异常");
                    }

                }
            }
        });
    }


    /**
     * Fetches a single record by id and always applies the regular merge, whatever its status,
     * before delivering the server instance. A successful empty body falls back to the cache, then
     * to "数据异常". A failed request falls back to the cache, then to the server's message or the
     * generic one.
     */
    public static void getYearCheckDetails(Context mActivity, String recordsBeanId, YearCheckInterface yearCheckInterface) {
        ApiRequest.getInstance().getYearCheckDetails(recordsBeanId, new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    YearCheckDetailsBean yearCheckDetailsBean = response.succeed();
                    if (yearCheckDetailsBean == null) {
                        YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
                        if (entityChache != null) {
                            yearCheckInterface.option(entityChache);
                        } else {
                            yearCheckInterface.error("数据异常");
                        }
                        return;
                    }
                    YearCheckDetailsBean entityNew = yearCheckDetailsBean;
                    // The cache is written before option, so a read from YearCheckUtils inside the
                    // callback sees the merged record.
                    dealYearCheckOrder(mActivity, entityNew, recordsBeanId);
                    yearCheckInterface.option(yearCheckDetailsBean);
                } else {
                    YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
                    if (entityChache != null) {
                        yearCheckInterface.option(entityChache);
                    } else if (response.failed() != null && response.failed().getErrorMsg() != null) {
                        yearCheckInterface.error(response.failed().getErrorMsg());
                    } else {
                        yearCheckInterface.error("请求异常");
                    }
                }


            }
        });
    }

    //年检整改
    public static void getYearCheckDetailsRectification(Activity mActivity, String recordsBeanId, YearCheckInterface yearCheckInterface) {
        // Follows the same flow as getYearCheckDetails, but the response passes through the
        // rectification merge, so local progress on a status 5 record is kept.
        ApiRequest.getInstance().getYearCheckDetailsRectification(recordsBeanId, new DefineCallback<YearCheckDetailsBean>(mActivity) {
            @Override
            public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    YearCheckDetailsBean yearCheckDetailsBean = response.succeed();
                    if (yearCheckDetailsBean == null) {
                        YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
                        if (entityChache != null) {
                            yearCheckInterface.option(entityChache);
                        } else {
                            yearCheckInterface.error("数据异常");
                        }
                        return;
                    }
                    dealYearCheckOrderRectification(mActivity, yearCheckDetailsBean, recordsBeanId);
                    yearCheckInterface.option(yearCheckDetailsBean);
                } else {
                    YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
                    if (entityChache != null) {
                        yearCheckInterface.option(entityChache);
                    } else if (response.failed() != null && response.failed().getErrorMsg() != null) {
                        yearCheckInterface.error(response.failed().getErrorMsg());
                    } else {
                        yearCheckInterface.error("请求异常");
                    }

                }


            }
        });
    }

    /**
     * Regular merge: with no cached record, the server bean is stored as is. If a cached record
     * exists and the server's template id is non-empty and differs from it, the cached record is
     * discarded and the server bean is stored unmerged. Otherwise, including when the template id
     * is empty, getCacheFromLocation combines the two.
     */
    private static void dealYearCheckOrder(Context context, YearCheckDetailsBean bean, String recordsBeanId) {
        //常规处理
        YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(context).get(recordsBeanId);
        if (entityChache != null) {
            if (!TextUtils.empty(bean.getTemplateId())&&!bean.getTemplateId().equals(entityChache.getTemplateId())) {
                YearCheckUtils.getInstance(context).remove(recordsBeanId);//模板有更新，进行数据清除处理
            } else {
                YearCheckDetailsBean entityNew = YearCheckUtils.getCacheFromLocation(bean, entityChache);
                bean = entityNew;
            }
        }

        // Every path ends here, overwriting the entry under recordsBeanId.
        YearCheckUtils.getInstance(context).put(recordsBeanId, bean);
    }

    /**
     * Rectification merge: only records with attendance status 5 are reshaped. Any other status is
     * stored unchanged, overwriting the cached entry.
     */
    private static void dealYearCheckOrderRectification(Activity activity, YearCheckDetailsBean bean, String recordsBeanId) {
        //整改的处理方式（需要非常正确，不要覆盖之前所做修改的结果）
        if (bean.getAttendanceStatus() == 5) {//进行中
            YearCheckDetailsBean entityChache = YearCheckUtils.getInstance(activity).get(recordsBeanId);
            if (entityChache != null && entityChache.isUI_IsCacheWithRenovate()) {//已有整改缓存，合并本地结果
                YearCheckDetailsBean entityNew = YearCheckUtils.getCacheFromLocation(bean, entityChache);
                bean = entityNew;
            } else {//刚进入
                // This flag sends later calls for the same record into the merge branch above, so
                // the items are not marked again and local edits are not overwritten.
                bean.setUI_IsCacheWithRenovate(true);//标识已缓存整改数据
                // The speed-limiter check is copied into its UI field only when its conclusion
                // equals 2.
                if (bean.getOverspeedLimiterCheck() != null && bean.getOverspeedLimiterCheck().getCheckConclusion() == 2) {
                    bean.setUI_speedLimiter(bean.getOverspeedLimiterCheck());
                }
                List<YearCheckDetailsBean.CheckItemsBean> datas = bean.getCheckItems();
                for (int i = 0; i < datas.size(); i++) {
                    YearCheckDetailsBean.CheckItemsBean entity = datas.get(i);
                    entity.setUI_isFather(true);//父
                    // Top-level items of type 3 get an ItemValueSet built from their result and
                    // status, and are marked operated, allowed and UI type 9. Type 1 items only
                    // copy the result into the text field. Items of other types receive just the
                    // father flag and name.
                    if (entity.getItemType() == 3) {
                        YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = new YearCheckDetailsBean.CheckItemsBean.ItemValueSet();
                        itemValueSet.setItemText(entity.getCheckResult());
                        itemValueSet.setValueType(entity.getCheckStatus());
                        entity.setUI_isOperated(true);//已经操作过
                        entity.setUI_isAllowOperation(true);//允许整改
                        entity.setUI_type(9);//待整改
                        entity.setUI_checkItemValueSet(itemValueSet);
                    } else if (entity.getItemType() == 1) {
                        entity.setUI_TextResult(entity.getCheckResult());
                    }
                    entity.setUI_FatherName(entity.getModuleCode());
                    //子
                    List<YearCheckDetailsBean.CheckItemsBean> childList = entity.getChildItems();
                    // Children get the same per-type copying, but every child is marked operated,
                    // allowed and UI type 9 regardless of its type. Each child also takes the
                    // parent's module code as its father name.
                    if (childList != null && childList.size() > 0) {
                        for (int j = 0; j < childList.size(); j++) {
                            YearCheckDetailsBean.CheckItemsBean childEntity = childList.get(j);
                            if (childEntity.getItemType() == 3) {
                                YearCheckDetailsBean.CheckItemsBean.ItemValueSet itemValueSet = new YearCheckDetailsBean.CheckItemsBean.ItemValueSet();
                                itemValueSet.setItemText(childEntity.getCheckResult());
                                itemValueSet.setValueType(childEntity.getCheckStatus());
                                childEntity.setUI_checkItemValueSet(itemValueSet);
                            } else if (childEntity.getItemType() == 1) {
                                childEntity.setUI_TextResult(childEntity.getCheckResult());
                            }
                            childEntity.setUI_isOperated(true);//已经操作过
                            childEntity.setUI_isAllowOperation(true);//允许整改
                            childEntity.setUI_type(9);//待整改
                            childEntity.setUI_isFather(false);
                            childEntity.setUI_FatherName(entity.getModuleCode());
                        }
                    }
                }
            }
        }
        // Both status 5 branches and all other statuses end here, so the cache holds the last
        // processed bean for recordsBeanId.
        YearCheckUtils.getInstance(activity).put(recordsBeanId, bean);
    }
}
