/*
 * Stores lists of GoodsBean as JSON and reads them back, using two stores. The shopping cart, the
 * orders and the cart orders each live in a NetworkDataCacheBean row. That row is found by a key
 * from ConfigCache plus a params map holding only the company id. Each of the three has a save, a
 * get and a delete method, and all three methods must build the same key and map to reach the same
 * row. A separate cache named cacheName stores lists under the MD5 of a key the caller gives. The
 * readers return an empty list when nothing is stored or when parsing throws, and they log the
 * error.
 */
package com.bit.elevator.modle.work.utils;

import com.bit.elevator.bean.NetworkDataCacheBean;
import com.bit.elevator.contant.ConfigCache;
import com.bit.elevator.modle.work.bean.GoodsBean;
import com.bit.elevator.utils.gson.GsonUtil;
import com.bit.elevator.utils.gson.GsonUtilKt;
import com.blankj.utilcode.util.CacheUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsUtils {

    /**
     * @description 保存商品
     */
    public static void saveShoppingCart(List<GoodsBean> goodsBeanList, String companyId) {
        // The key and params match getShoppingCart and deleteShoppingCart. A different company id
        // reaches a different row.
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        // A null list writes nothing and leaves any earlier row as it was. An empty list is saved
        // as an empty JSON array.
        if (goodsBeanList != null) {
            Gson gson = new Gson();
            String json = gson.toJson(goodsBeanList);
            // The last argument is 2,592,000,000, which is above Integer.MAX_VALUE
            // (2,147,483,647). The L suffix makes the product a long; plain int arithmetic would
            // wrap to -1,702,967,296.
            NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(cacheKey, params, json, 5 * 1000, 30 * 24 * 60 * 60 * 1000L);
            cacheBean.save();
        }
    }

    /**
     * @description 保存商品
     */
    public static void saveOrders(List<GoodsBean> goodsBeanList, String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheOrderKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        if (goodsBeanList != null) {
            // Unlike saveShoppingCart, this builds the JSON with GsonUtilKt.toJsonString.
            // getOrders parses it back with GsonUtil.fromJsonList.
            String json = GsonUtilKt.toJsonString(goodsBeanList);
            NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(cacheKey, params, json, 5 * 1000, 30 * 24 * 60 * 60 * 1000L);
            cacheBean.save();
        }
    }

    //保存购物车订单列表
    public static void saveShoppingCartOrders(List<GoodsBean> goodsBeanList, String companyId) {
        // The key and params match getShoppingCartOrders and deleteShoppingCartOrder.
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartOrderKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        if (goodsBeanList != null) {
            String json = GsonUtilKt.toJsonString(goodsBeanList);
            NetworkDataCacheBean cacheBean = new NetworkDataCacheBean(cacheKey, params, json, 5 * 1000, 30 * 24 * 60 * 60 * 1000L);
            cacheBean.save();
        }
    }

    /**
     * @return 商品列表
     * @description 获取购物车
     */
    public static List<GoodsBean> getShoppingCart(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartKey();
        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        NetworkDataCacheBean dataCacheBean = NetworkDataCacheBean.getCacheFromDB(cacheKey, params);
        // The list starts empty, so a missing row gives an empty list rather than null.
        List<GoodsBean> goodsBeanList = new ArrayList<>();

        if (dataCacheBean != null) {
            String json = dataCacheBean.getJsonData();
            try {
                // If parsing throws, the error is caught and logged, and the empty list created
                // above is returned.
                goodsBeanList = GsonUtil.fromJsonList(json, GsonUtil.getListType(GoodsBean.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        return goodsBeanList;
    }

    /**
     * @return 订单列表
     * @description 获取订单
     */
    public static List<GoodsBean> getOrders(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheOrderKey();
        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        // The same lookup as getShoppingCart, but under the order key that saveOrders writes.
        NetworkDataCacheBean dataCacheBean = NetworkDataCacheBean.getCacheFromDB(cacheKey, params);
        List<GoodsBean> goodsBeanList = new ArrayList<>();

        if (dataCacheBean != null) {
            String json = dataCacheBean.getJsonData();
            try {
                goodsBeanList = GsonUtil.fromJsonList(json, GsonUtil.getListType(GoodsBean.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        return goodsBeanList;
    }

    /**
     * @return 购物车订单列表
     * @description 获取购物车订单列表
     */
    public static List<GoodsBean> getShoppingCartOrders(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartOrderKey();
        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        // The same lookup again, under the cart-order key that saveShoppingCartOrders writes.
        NetworkDataCacheBean dataCacheBean = NetworkDataCacheBean.getCacheFromDB(cacheKey, params);
        List<GoodsBean> goodsBeanList = new ArrayList<>();

        if (dataCacheBean != null) {
            String json = dataCacheBean.getJsonData();
            try {
                goodsBeanList = GsonUtil.fromJsonList(json, GsonUtil.getListType(GoodsBean.class));
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        return goodsBeanList;
    }

    /**
     * @return 商品列表
     * @description 获取缓存的商品
     */
    public static List<GoodsBean> getCachedGoods(String cacheKey) {
        // The key is hashed with MD5 here, just as in putCachedGoods and removeCachedGoods. All
        // three must receive the same raw key to reach one entry.
        CacheUtils cacheUtils = CacheUtils.getInstance("cacheName");
        String json = cacheUtils.getString(EncryptUtils.encryptMD5ToString(cacheKey));
        List<GoodsBean> goodsBeanList;

        try {
            goodsBeanList = GsonUtil.fromJsonList(json, GsonUtil.getListType(GoodsBean.class));
            // A null parse result is replaced by an empty list. Together with the catch below,
            // this means the method returns a list on every path.
            if (goodsBeanList == null) {
                goodsBeanList = new ArrayList<>();
            }
        } catch (Exception e) {
            LogUtils.e(e);
            goodsBeanList = new ArrayList<>();
        }

        return goodsBeanList;
    }

    /**
     * @description 保存商品
     */
    public static void putCachedGoods(String cacheKey, List<GoodsBean> goodsBeanList) {
        // A null list is ignored, and any stored entry stays.
        if (goodsBeanList != null) {
            CacheUtils cacheUtils = CacheUtils.getInstance("cacheName");
            String json = GsonUtilKt.toJsonString(goodsBeanList);
            cacheUtils.put(EncryptUtils.encryptMD5ToString(cacheKey), json);
        }
    }

    /**
     * @description 删除商品
     */
    public static void deleteShoppingCart(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        // Removes the row that saveShoppingCart wrote for this company. The key and params must
        // match the ones used when saving.
        NetworkDataCacheBean.deleteCache(cacheKey, params);
    }

    /**
     * @description 删除商品
     */
    public static void deleteOrder(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheOrderKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        NetworkDataCacheBean.deleteCache(cacheKey, params);
    }

    /**
     * @description 删除商品
     */
    public static void deleteShoppingCartOrder(String companyId) {
        final String cacheKey = ConfigCache.getInstance().getCacheShoppingCartOrderKey();

        Map<String, String> params = new HashMap<>();
        params.put("id", companyId);

        NetworkDataCacheBean.deleteCache(cacheKey, params);
    }

    /**
     * @description 删除缓存的商品
     */
    public static void removeCachedGoods(String cacheKey) {
        CacheUtils cacheUtils = CacheUtils.getInstance("cacheName");
        // Only the entry under this hashed key is removed from the cacheName cache.
        cacheUtils.remove(EncryptUtils.encryptMD5ToString(cacheKey));
    }
}
