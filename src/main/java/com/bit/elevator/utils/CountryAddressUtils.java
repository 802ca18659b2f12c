/*
 * Keeps China province/city/district data in one shared instance so it is downloaded and parsed
 * once. requestRegions posts to an API and passes the region tree to a callback, storing it in
 * ACache under "ChinaRegionBean" and falling back to that copy when the request fails or returns
 * nothing. refreshCountryAddress and getCountryAddress instead use a database-backed
 * NetworkDataCacheBean keyed by the address-country key plus an empty id parameter.
 * buildRegionLists and getCountryAddress flatten the tree into the public lists, which are changed
 * in place with no locking.
 */
package com.bit.elevator.utils;

import androidx.lifecycle.LifecycleOwner;

import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.bean.ChinaRegionBean;
import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.BackgroundCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.modle.work.cache.ACache;
import com.bit.elevator.network.bean.ApiListRes;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.google.gson.Gson;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 描述:
 * 中国区域数据同一使用这里，避免多次下载或重复创建
 */
public class CountryAddressUtils {
    /**
     * The three lists line up by index: cities.get(i) names the cities of provinces.get(i), and
     * districts.get(i).get(j) names the districts of city j in that province.
     */
    public List<ChinaRegionBean> provinces = new ArrayList<>();
    public List<List<String>> cities = new ArrayList<>();
    public List<List<List<String>>> districts = new ArrayList<>();
    //原始
    public List<ChinaRegionBean> regionList = new ArrayList<>();

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates INSTANCE exactly once.
     */
    public static final class InstanceHolder {
        public static final CountryAddressUtils INSTANCE = new CountryAddressUtils();
    }

    public static CountryAddressUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void requestRegions(LifecycleOwner provider, final ChinaRegionCallback callback) {
        String api = ConfigApi.getInstance().deliveryAddressStateList;
        HttpRequest.getInstance().post(provider, api, null, new HttpResponse<ApiListRes<ChinaRegionBean>>() {
            @Override
            public void onSuccess(ApiListRes<ChinaRegionBean> data) {
                // A response counts as usable only if it succeeded with a non-empty list. An empty
                // list is handled like a failure and falls back to the cached copy.
                if (data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                    //刷新缓存区域
                    Gson gson = new Gson();
                    String json = gson.toJson(data.getData());
                    // This key must match the one read in the fallback branches below, or the
                    // fallback finds nothing.
                    ACache.get(ElevatorApplication.getInstance()).put("ChinaRegionBean", json);

                    if (callback != null) {
                        callback.onRegionsLoaded(data.getData());
                    }
                } else {
                    // If no cached copy exists, the callback is never called, so callers get no
                    // signal in that case.
                    String cacheJson = ACache.get(ElevatorApplication.getInstance()).getAsString("ChinaRegionBean");
                    if (cacheJson != null && !cacheJson.isEmpty()) {
                        // Arrays.asList gives a fixed-size list, so the callback cannot add or
                        // remove regions from it.
                        List<ChinaRegionBean> cachedData = Arrays.asList(new Gson().fromJson(cacheJson, ChinaRegionBean[].class));
                        if (callback != null) {
                            callback.onRegionsLoaded(cachedData);
                        }
                    }
                }
            }

            @Override
            public void onError(String e) {
                //如果数据异常，尝试使用缓存数据
                String cacheJson = ACache.get(ElevatorApplication.getInstance()).getAsString("ChinaRegionBean");
                if (cacheJson != null && !cacheJson.isEmpty()) {
                    List<ChinaRegionBean> cachedData = Arrays.asList(new Gson().fromJson(cacheJson, ChinaRegionBean[].class));
                    if (callback != null) {
                        callback.onRegionsLoaded(cachedData);
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 构建省市区
     *
     * @param data 树数据
     */
    public void buildRegionLists(List<ChinaRegionBean> data) {
        // All three lists are emptied first, so a call with an empty list leaves them empty.
        provinces.clear();
        cities.clear();
        districts.clear();

        // regionList now refers to the caller's list itself rather than a copy. Changes made
        // through either reference are seen by both.
        regionList = data;
        if (!regionList.isEmpty()) {
            provinces.addAll(regionList);
            // 构建省份对应的城市列表
            for (int i = 0; i < regionList.size(); i++) {
                List<String> cityList = new ArrayList<>();
                List<List<String>> districtListForCity = new ArrayList<>();
                List<ChinaRegionBean.ChildrenBeanX> cityData = regionList.get(i).getChildren();
                // A province with no cities still gets an empty city list and an empty district
                // list. This keeps the index of every later province aligned.
                if (cityData != null && !cityData.isEmpty()) {
                    for (int j = 0; j < cityData.size(); j++) {
                        cityList.add(cityData.get(j).getName());
                        // 构建城市对应的区县列表
                        List<String> districtList = new ArrayList<>();
                        List<ChinaRegionBean.ChildrenBeanX.ChildrenBean> districtData = cityData.get(j).getChildren();
                        if (districtData != null && !districtData.isEmpty()) {
                            for (int k = 0; k < districtData.size(); k++) {
                                districtList.add(districtData.get(k).getName());
                            }
                        } else {
                            // A city without districts gets a single "" entry, so its district
                            // list is never empty. For example, a city with null children yields
                            // [""].
                            districtList.add("");
                        }
                        districtListForCity.add(districtList);
                    }
                }
                cities.add(cityList);
                districts.add(districtListForCity);
            }
        }

    }


    /**
     * 刷新国家地区数据
     */
    public void refreshCountryAddress() {
        Map<String, String> mApiParam = new HashMap<>();
        // The empty id is part of the cache lookup and must match the map used when saving below,
        // or the lookup misses.
        mApiParam.put("id", "");
        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getAddressCountryKey(), mApiParam);
        if (networkDataCacheBean != null) {
            try {
                // A cache that does not need refreshing stops the method before any request. If
                // the check throws, the code falls through and fetches anyway.
                if (!networkDataCacheBean.isNeedRefresh()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //以上数据都不满足则表示网络中的数据可能需要更新
        // 调用网络请求逻辑，然后解析数据
        ApiRequest.getInstance().getCountryAddress(new BackgroundCallback<List<ChinaRegionBean>>() {
            @Override
            public void onMyResponse(SimpleResponse<List<ChinaRegionBean>, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    // This replaces regionList only. provinces, cities and districts are not
                    // rebuilt here, so they change only on the next getCountryAddress or
                    // buildRegionLists.
                    regionList = response.succeed();
                    if (regionList != null && !regionList.isEmpty()) {
                        //更新缓存
                        Gson gson = new Gson();
                        String json = gson.toJson(response.succeed());
                        if (null != json) {
                            // The long literal keeps the product out of int range:
                            // 30*24*60*60*1000 is 2,592,000,000 ms, above Integer.MAX_VALUE. The
                            // second duration is twelve times that, 31,104,000,000 ms.
                            NetworkDataCacheBean networkDataCacheBean = new NetworkDataCacheBean(ConfigCache.getInstance().getAddressCountryKey(), mApiParam,
                                    json, 30L * 24 * 60 * 60 * 1000,
                                    30L * 24 * 60 * 60 * 1000 * 12);
                            networkDataCacheBean.save();
                        }
                    }
                } else if (!response.isSucceed()) {
                    // Only an unsuccessful response shows a toast. A successful one with a null
                    // body does nothing.
                    ToastUtil.Companion.getInstance().showToast(response.failed().getErrorMsg());
                }

            }
        });
    }


    /**
     * 读取国家地区省市区/街区数据
     */
    public void getCountryAddress() {// 省级数据
        // Everything is cleared before the cache is read, so a missing or unreadable cache leaves
        // every list empty.
        provinces.clear();
        cities.clear();
        districts.clear();
        regionList.clear();
        Map<String, String> mApiParam = new HashMap<>();
        mApiParam.put("id", "");
        //读取地址目录缓存
        NetworkDataCacheBean networkDataCacheBean = NetworkDataCacheBean.getCacheFromDB(ConfigCache.getInstance().getAddressCountryKey(), mApiParam);
        if (networkDataCacheBean != null) {
            try {
                Gson gson = new Gson();
                String jsonData = networkDataCacheBean.getJsonData();
                // Each array element is parsed separately with Gson. A JSONException stops the
                // loop and keeps the regions parsed up to that point.
                JSONArray jsonArray = new JSONArray(jsonData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object item = jsonArray.get(i);
                    ChinaRegionBean exampleBean3 = gson.fromJson(String.valueOf(item), ChinaRegionBean.class);
                    regionList.add(exampleBean3);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // 处理数据
        if (!regionList.isEmpty()) {
            // The flattening is the same as in buildRegionLists, with the same empty-city and
            // empty-district rules.
            provinces.addAll(regionList);
            // 构建省份对应的城市列表
            for (int i = 0; i < regionList.size(); i++) {
                List<String> cityList = new ArrayList<>();
                List<List<String>> districtListForCity = new ArrayList<>();
                List<ChinaRegionBean.ChildrenBeanX> cityData = regionList.get(i).getChildren();
                if (cityData != null && !cityData.isEmpty()) {
                    for (int j = 0; j < cityData.size(); j++) {
                        cityList.add(cityData.get(j).getName());
                        // 构建城市对应的区县列表
                        List<String> districtList = new ArrayList<>();
                        List<ChinaRegionBean.ChildrenBeanX.ChildrenBean> districtData = cityData.get(j).getChildren();
                        if (districtData != null && !districtData.isEmpty()) {
                            for (int k = 0; k < districtData.size(); k++) {
                                districtList.add(districtData.get(k).getName());
                            }
                        } else {
                            districtList.add("");
                        }
                        districtListForCity.add(districtList);
                    }
                }
                cities.add(cityList);
                districts.add(districtListForCity);
            }
        }

    }

    /**
     * 回调接口，用于在获取区域数据后的回调处理
     */
    public interface ChinaRegionCallback {
        /**
         * Called from the network callbacks with either fresh or cached regions. It is not called
         * when neither is available.
         */
        void onRegionsLoaded(List<ChinaRegionBean> regionList);
    }

}
