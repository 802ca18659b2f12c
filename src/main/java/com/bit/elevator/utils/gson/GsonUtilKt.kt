@file:JvmName("GsonUtilKt")

package com.bit.elevator.utils.gson

import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * 使用 reified TypeToken 解析泛型类型
 * Kotlin 特有的高级用法，允许在运行时保持泛型信息
 * 调用示例："[...]".fromJsonInferred<List<User>>()
 */
inline fun <reified T> String.fromJsonInferred(): T? =
    GsonUtil.fromJsonType(this, object : TypeToken<T>() {}.type)

/**
 * 便捷的反序列化方式，直接接受 Type 参数
 */
fun <T> String.fromJsonWithType(type: Type): T? =
    GsonUtil.fromJsonType(this, type)

/**
 * 使用 reified TypeToken 解析 JSON 数组为列表
 * Kotlin 特有的高级用法
 */
inline fun <reified T> String.fromJsonListInferred(): List<T>? =
    GsonUtil.fromJsonList(this, object : TypeToken<List<T>>() {}.type)

/**
 * 将对象序列化为 JSON 字符串
 */
fun Any?.toJsonString(): String = GsonUtil.toJson(this)
