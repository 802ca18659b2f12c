/*
 * Keeps the shop's search keyword history as one JSON string array in ACache under
 * HISTORY_CACHE_KEY, read through getKeyHistory and rewritten in full by saveKeyHistory. The other
 * helpers turn brand and category beans into id lists, search key chips or flat category lists for
 * the search pages. Two endpoint path constants for category and brand data are kept here too.
 */
package com.bit.elevator.modle.shop.util

import android.content.Context

import com.bit.elevator.bean.shop.ShopBrandBean
import com.bit.elevator.bean.shop.ShopCategoryBean
import com.bit.elevator.bean.shop.ShopCategoryChildrenBean
import com.bit.elevator.bean.shop.ShopSearchKeyBean
import com.bit.elevator.modle.work.cache.ACache
import com.bit.elevator.utils.TextUtils
import com.bit.elevator.utils.gson.GsonUtil
import com.bit.elevator.utils.gson.toJsonString
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

object ShopDataUtil {
    const val HISTORY_CACHE_KEY = "shop_history"

    /**
     * 获取分类数据
     */
    const val CLASSIFICATION_TREE_URL = "/v1/shop/classification/tree"

    /**
     * 获取品牌数据
     */
    const val BRAND_LIST_URL = "/v1/shop/brand/listAll"

    /**
     * 更新历史
     */
    fun saveKeyHistory(context: Context, key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val cache: ACache = ACache.get(context)
        // json已存在的历史记录
        val historyList = getKeyHistory(context).toMutableList()
        // A keyword already present is neither moved nor rewritten, so the list keeps first-use
        // order.
        if (!historyList.contains(key)) {
            historyList.add(key!!)
            // The list holds at most 50 entries; adding a 51st drops the oldest one at index 0.
            if (historyList.size > 50) {
                historyList.removeAt(0)
            }
            cache.put(HISTORY_CACHE_KEY, historyList.toJsonString())
        }
    }

    /**
     * 清空历史
     */
    fun clearKeyHistory(context: Context) {
        val cache: ACache = ACache.get(context)
        cache.remove(HISTORY_CACHE_KEY)
    }

    /**
     * 将品牌实例封装为id的集合
     */
    fun brandToIdList(childBean: ShopBrandBean?): List<String> {
        // The result has zero or one id, depending on whether a brand is given.
        val brandIds: MutableList<String> = ArrayList()
        if (childBean != null) {
            brandIds.add(childBean.id)
        }
        return brandIds
    }

    /**
     * 将分类列表封装为id的集合
     */
    fun categoryIds(categories: List<ShopCategoryChildrenBean>?): List<String> {
        val categoryIds: MutableList<String> = ArrayList()
        if (!categories.isNullOrEmpty()) {
            for (child in categories) {
                // Ids keep the input order; a null or empty input gives an empty list.
                categoryIds.add(child.id)
            }
        }
        return categoryIds
    }

    /**
     * 获取历史记录
     *
     * @return list
     */
    fun getKeyHistory(context: Context?): List<String> {
        if (context == null) {
            return listOf()
        }
        // A null context, an empty cache value and JSON that fails to parse all give an empty list
        // rather than an error.
        val output = ACache.get(context).getAsString(HISTORY_CACHE_KEY)
        if (TextUtils.isEmpty(output)) {
            return listOf()
        }
        try {
            // 构造 Type
            val type = object : TypeToken<List<String>>() {}.type
            return GsonUtil.fromJsonList(output!!, type) ?: listOf()
        } catch (e: JsonSyntaxException) {
            return listOf()
        }
    }

    /**
     * 构造搜索数据
     */
    fun buildSearchKeys(categories: List<ShopCategoryChildrenBean>?, brand: ShopBrandBean?, searchKey: String?): List<ShopSearchKeyBean> {
        val keyList = ArrayList<ShopSearchKeyBean>()
        if (categories != null) {
            // Only the first category is turned into a chip, with tag 1; an empty list adds
            // nothing.
            val child = categories.firstOrNull()
            val categoryKey = child?.let { ShopSearchKeyBean(it.categoryName, 1) }
            if (categoryKey != null) {
                keyList.add(categoryKey)
            }
        }
        if (brand != null) {
            // Chips are added in the order category (1), brand (2), then free text (0); for
            // example, categories [A, B], brand X and key "k" give A/1, X/2, k/0.
            val brandKey = ShopSearchKeyBean(brand.brandName, 2)
            keyList.add(brandKey)
        }
        if (!TextUtils.isEmpty(searchKey)) {
            val textKey = ShopSearchKeyBean(searchKey, 0)
            keyList.add(textKey)
        }
        return keyList
    }

    /**
     * 展开一级分类及其下面的二级标签(用于分类搜索页)
     *
     * @param bean [ShopCategoryBean]
     * @return [ShopCategoryChildrenBean]
     */
    fun flattenCategory(bean: ShopCategoryBean): List<ShopCategoryChildrenBean> {
        val data = ArrayList<ShopCategoryChildrenBean>()
        // The parent category is re-wrapped as a child bean and placed first, so its own entry
        // comes before its sub-categories.
        data.add(ShopCategoryChildrenBean(bean.categoryName, bean.desc, bean.id))
        if (bean.children != null) {
            data.addAll(bean.children!!)
        }
        return data
    }

    /**
     * 包装二级标签(用于热点分类搜索栏)
     *
     * @param bean [ShopCategoryChildrenBean]
     * @return [ShopCategoryChildrenBean]
     */
    fun wrapCategoryChild(bean: ShopCategoryChildrenBean): List<ShopCategoryChildrenBean> {
        return listOf(bean)
    }
}
