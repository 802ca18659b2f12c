package com.bit.elevator.utils.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Gson 工具类 - 提供 JSON 序列化与反序列化功能
 *
 * 特性：
 * - 禁用 HTML 转义
 * - 序列化时保留 null 字段
 */
object GsonUtil {
    /** 日志标签 */
    const val TAG = "GsonUtil"

    /** Gson 实例（懒加载，同步保护） */
    private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // One instance is built on first use and shared. serializeNulls writes null fields as
        // "name": null.
        createGson()
    }

    /** 创建 Gson 实例，配置是否转义 HTML、是否序列化空值 */
    private fun createGson(): Gson = GsonBuilder()
        .disableHtmlEscaping()  // 防止 HTML 字符被转义
        .serializeNulls()       // 序列化 null 字段
        .create()

    /**
     * 获取 List<T> 的泛型类型信息
     */
    @JvmStatic
    fun <T> getListType(clazz: Class<T>): Type = TypeToken.getParameterized(List::class.java, clazz).type

    /**
     * 将 JSON 字符串反序列化为对象
     */
    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        // Null, empty or whitespace-only input returns null before parsing, and any parse or type
        // error also returns null, so a null result does not tell the two cases apart.
        if (json.isNullOrBlank()) return null
        return try { gson.fromJson(json, clazz) } catch (e: Exception) { null }
    }

    /**
     * 将 JSON 字符串反序列化为对象（使用泛型类型信息）
     * 主要用于 Kotlin reified 方式调用
     */
    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? {
        if (json.isNullOrBlank()) return null
        return try { gson.fromJson(json, type) } catch (e: Exception) { null }
    }

    /**
     * 将 JSON 数组字符串反序列化为列表
     * @param json JSON 数组字符串
     * @param type 列表的类型信息
     * @return 元素列表，若解析失败返回 null
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Type): List<T>? {
        // type must describe a List, for example one from getListType, because the result is an
        // unchecked cast to List<T>.
        if (json.isNullOrBlank()) return null
        return try { gson.fromJson(json, type) } catch (e: Exception) { null }
    }

    /**
     * 将对象序列化为 JSON 字符串
     */
    @JvmStatic
    fun toJson(obj: Any?): String = try { gson.toJson(obj) } catch (e: Exception) { "" }
}
