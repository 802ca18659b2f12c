/*
 * Stores one cached network response per URL and request parameters as a LitePal row, keyed by
 * urlName plus the Gson JSON of the parameter map. The constructor stamps the creation time and
 * turns two millisecond offsets into absolute refresh and expiry times. getCacheFromDB reads the
 * row back, deletes it once expired and flags it through isNeedRefresh once stale. deleteCache
 * removes the rows for one key and cleateCacheInfn empties the table. No method here saves a row,
 * so a new bean must be saved through its DataSupport methods before a lookup can find it.
 */
package com.bit.elevator.bean;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

/**
 * description:网络请求缓存类
 */
public class NetworkDataCacheBean extends DataSupport {
    private static final String TAG = "NetworkDataCacheBean";
    private String urlName;

    /**
     * Gson JSON of the request map. Lookups compare this text exactly, so the same map must
     * serialize to the same string to hit the cache; a null map is also turned into JSON text and
     * matched that way.
     */
    private String reqParams;

    private String jsonData;
    //更新时间
    private long refreshTime;
    //失效时间
    private long failureTime;
    private long createTime;
    /**
     * The constructor does not set this. Only getCacheFromDB or setNeedRefresh turn it on, and
     * only on the returned object; the row is not saved again.
     */
    private boolean isNeedRefresh;

    public NetworkDataCacheBean() {

    }

    /**
     * Both offsets are milliseconds added to the creation time. For example, created at 1000 with
     * refreshTimeS 500 and failureTimes 2000, the bean gets refreshTime 1500 and failureTime 3000.
     */
    public NetworkDataCacheBean(String urlName, Map params, String jsonData, long refreshTimeS, long failureTimes) {
        this.urlName = urlName;
        reqParams = new Gson().toJson(params);
        this.jsonData = jsonData;
        createTime = System.currentTimeMillis();
        refreshTime = createTime + refreshTimeS;
        failureTime = createTime + failureTimes;
    }

    /**
     * Deletes every cached row of this class, whatever its key.
     */
    public static void cleateCacheInfn() {
        DataSupport.deleteAll(NetworkDataCacheBean.class);
    }

    /**
     * Removes every row stored for this URL and parameter map. The loop deletes all rows except
     * the last, then the last one is deleted; with no match nothing happens.
     */
    public static void deleteCache(String urlName, Map params) {
        List<NetworkDataCacheBean> cacheBeans = DataSupport.where("urlName = ? and reqParams = ?",
                urlName, new Gson().toJson(params)).find(NetworkDataCacheBean.class);
        NetworkDataCacheBean cacheBean = null;
        if (cacheBeans != null && cacheBeans.size() > 0) {
            cacheBean = cacheBeans.get(cacheBeans.size() - 1);
            if (cacheBeans.size() > 1) {
                for (int i = 0; i < cacheBeans.size() - 1; i++) {
                    DataSupport.delete(NetworkDataCacheBean.class, cacheBeans.get(i).getBaseObjId());
                }
            }
        }
        if (cacheBean != null) {
            DataSupport.delete(NetworkDataCacheBean.class, cacheBean.getBaseObjId());
        }
    }

    /**
     * 获取缓存
     */
    public static NetworkDataCacheBean getCacheFromDB(String urlName, Map params) {
        // The last matching row is taken as the current one and any earlier duplicates are
        // deleted, so a read also prunes the table down to one row per key.
        List<NetworkDataCacheBean> cacheBeans = DataSupport.where("urlName = ? and reqParams = ?",
                urlName, new Gson().toJson(params)).find(NetworkDataCacheBean.class);
        NetworkDataCacheBean cacheBean = null;
        if (cacheBeans != null && !cacheBeans.isEmpty()) {
            cacheBean = cacheBeans.get(cacheBeans.size() - 1);
            if (cacheBeans.size() > 1) {
                for (int i = 0; i < cacheBeans.size() - 1; i++) {
                    DataSupport.delete(NetworkDataCacheBean.class, cacheBeans.get(i).getBaseObjId());
                }
            }
        }
        if (cacheBean != null) {
            //判断缓存是否过期
            long nowTime = System.currentTimeMillis();
            // Tracing the constructor example: at 1200 the bean comes back unflagged, at 2000 it
            // comes back with isNeedRefresh true, and at 3500 the row is deleted and null is
            // returned.
            if (nowTime > cacheBean.failureTime) {
                //缓存已过期
                DataSupport.delete(NetworkDataCacheBean.class, cacheBean.getBaseObjId());
                return null;
            }
            if (nowTime > cacheBean.refreshTime) {
                //缓存需要刷新
                cacheBean.isNeedRefresh = true;
            }

        }
        return cacheBean;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFailureTime() {
        return failureTime;
    }

    public String getJsonData() {
        return jsonData;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public String getReqParams() {
        return reqParams;
    }

    public String getUrlName() {
        return urlName;
    }

    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFailureTime(long failureTime) {
        this.failureTime = failureTime;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setReqParams(String reqParams) {
        this.reqParams = reqParams;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    @Override
    public String toString() {
        return "url=" + urlName + "\n" +
                "jsonData='" + jsonData;
    }
}
