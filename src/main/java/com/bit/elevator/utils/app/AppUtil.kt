/*
 * Gathers helpers used across the app: notification setup, version-checked Parcelable reads, app
 * version and device lookups, phone number checks, a click debounce and logout. Only the debounce
 * keeps state: one shared timestamp that isDebounce reads and updates and resetDebounce clears.
 * Logout works through several singletons in a fixed order. It sends the sign-out request,
 * captures the mobile number, removes the push alias and clears user data and the login flag. It
 * then opens the login screen with that number and calls ActivityManager.finishAllActivities.
 */
package com.bit.elevator.utils.app

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.bit.elevator.R
import com.bit.elevator.activity.LoginActivity
import com.bit.elevator.contant.ConfigApi
import com.bit.elevator.jpush.helper.JpushHelper
import com.bit.elevator.manager.ActivityManager
import com.bit.elevator.manager.UserManager
import com.bit.elevator.network.core.HttpRequest
import com.bit.elevator.network.core.HttpResponse
import com.bit.elevator.utils.PreferenceUtils
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicLong
import kotlin.text.Regex

/**
 * 应用工具类
 */
object AppUtil {

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more; 13812345678 matches, 12812345678 does not.
     */
    private const val PHONE_PATTERN = "^1[3-9]\\d{9}$"

    /**
     * A 0 with 2 or 3 more digits, a hyphen, 7 or 8 digits, and an optional hyphenated 1 to 4
     * digit extension; 010-12345678-123 matches.
     */
    private const val TELEPHONE_PATTERN = "^0\\d{2,3}-\\d{7,8}(-\\d{1,4})?$"

    /**
     * Time in milliseconds of the last accepted click; 0 means none recorded, so the first
     * isDebounce call passes.
     */
    private val lastClickTime = AtomicLong(0)

    // 手机号码正则表达式
    private val phoneRegex: Regex = Regex(PHONE_PATTERN)

    // 座机号码正则表达式
    private val telephoneRegex: Regex = Regex(TELEPHONE_PATTERN)

    //延迟时间，500 毫秒
    private const val DEBOUNCE_INTERVAL_MS = 500L

    // 创建Notification的辅助函数
    @JvmStatic
    fun createNotification(
        context: Context,
        title: String, channelId: String
    ): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created only when absent, so an existing channel keeps its earlier name
        // and importance even if a different title is passed.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val channel = NotificationChannel(
                channelId,
                title,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The launcher icon serves as both the small icon and the decoded large icon.
        return NotificationCompat.Builder(context, channelId)
            .setChannelId(channelId)
            .setContentTitle(title)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )
            ).build()
    }

    /**
     * 从 Intent 中获取 ArrayList<T> 数据
     * @param intent 目标 Intent
     * @param key Intent 中的键
     * @return ArrayList<T> 或者 null（如果不存在）
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableListFromIntent(
        intent: Intent?,
        key: String?, clazz: Class<T>
    ): ArrayList<T>? {
        // A null intent or key gives null without reading the intent; API 33 and later use the
        // typed overload that checks the class, older versions use the untyped call.
        return if (intent != null && key != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra(key, clazz)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra(key)
            }
        } else {
            null
        }
    }

    /**
     * 从 Bundle 中获取 ArrayList<T> 数据
     * @param bundle 目标 Bundle
     * @param key Bundle 中的键
     * @param classType T 的 Class 类型
     * @return ArrayList<T> 或者 null（如果不存在）
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableListFromBundle(
        bundle: Bundle?,
        key: String?,
        classType: Class<T>
    ): ArrayList<T>? {
        // Same null and version handling as the Intent list reader, applied to a Bundle.
        return if (bundle != null && key != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(key, classType)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList(key)
            }
        } else {
            null
        }
    }

    /**
     * 从 Intent 中获取 Parcelable 数据
     * @param intent 目标 Intent
     * @param key Intent 中的键
     * @return Parcelable 或者 null（如果不存在）
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableFromIntent(
        intent: Intent?,
        key: String?, clazz: Class<T>
    ): T? {
        // Null intent or key returns null; the version split matches the list readers.
        return if (intent != null && key != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(key, clazz)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(key)
            }
        } else {
            null
        }
    }

    /**
     * 从 Bundle 中获取 Parcelable 数据
     * @param bundle 目标 Bundle
     * @param key Bundle 中的键
     * @return Parcelable 或者 null（如果不存在）
     */
    @JvmStatic
    fun <T : Parcelable> getParcelableFromBundle(
        bundle: Bundle?,
        key: String?, clazz: Class<T>
    ): T? {
        // Null bundle or key returns null; API 33 and later pass the class for a typed read.
        return if (bundle != null && key != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, clazz)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable(key)
            }
        } else {
            null
        }
    }

    /**
     * 获取版本号的方法
     */
    @JvmStatic
    fun getVersionName(context: Context): String? {
        // Returns the versionName of this package; if the lookup fails, the result is the
        // localized error message text, not a version.
        return try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            context.getString(R.string.main_check_update_app_err)
        }
    }

    /**
     * 检查上下文环境是否仍然可用
     */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        // An Activity counts as alive until it is finishing, an Application always does, and any
        // other Context type counts as not alive.
        return when (context) {
            null -> false
            is Activity -> !context.isFinishing
            is Application -> true
            else -> false
        }
    }

    @JvmStatic
    val deviceBrand: String
        get() = Build.BRAND

    // 设备型号，去掉开头的品牌名
    @JvmStatic
    val deviceType: String
        get() {
            var model = Build.MODEL
            // Brand "abc" with model "abc x1" gives "x1", skipping the separator after the brand;
            // a model equal to the brand is returned unchanged.
            if (model.startsWith(Build.BRAND) && model.length > Build.BRAND.length) {
                model = model.substring(Build.BRAND.length + 1)
            }
            return model
        }

    /**
     * 验证字符串是否为座机号码
     */
    @JvmStatic
    fun isTelephoneNumber(s: String?): Boolean {
        // Null, empty and whitespace-only input return false before the regex runs.
        if (s.isNullOrBlank()) {
            return false
        }
        return telephoneRegex.matches(s)
    }

    /**
     * 验证字符串是否为手机号码
     */
    @JvmStatic
    fun isPhoneNumber(s: String?): Boolean {
        // Same blank guard as the landline check, so null never reaches the regex.
        if (s.isNullOrBlank()) {
            return false
        }
        return phoneRegex.matches(s)
    }

    /**
     * 距上次操作不足 500 毫秒时返回 true
     */
    @JvmStatic
    fun isDebounce(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With the last click at 1000 and now 1400, 400 < 500 returns true and leaves the
        // timestamp alone, so the window counts from the last accepted click; at 1600 the gap is
        // 600, so it returns false and records 1600.
        if (currentTime - lastClickTime.get() < DEBOUNCE_INTERVAL_MS) {
            return true
        }
        lastClickTime.set(currentTime)
        return false
    }

    /**
     * 验证字符串是否为手机号码或者座机号码
     */
    @JvmStatic
    fun isValidContact(s: String?): Boolean = isPhoneNumber(s) || isTelephoneNumber(s)

    /**
     * 重置防抖时间
     */
    @JvmStatic
    fun resetDebounce() {
        // Setting 0 makes the next isDebounce call return false whenever it comes.
        lastClickTime.set(0)
    }


    // 登出
    @JvmStatic
    fun logout(context: Context) {
        // 调用接口
        HttpRequest.instance.post(
            ProcessLifecycleOwner.get(),
            ConfigApi.getInstance().userSignOut, null,
            object : HttpResponse<JsonObject>() {
                // The callbacks do nothing with the result, so the local logout below does not
                // depend on the server's reply.
                override fun onSuccess(data: JsonObject) {}
                override fun onError(message: String) {
                    "登出请求失败：$message"
                }

                override fun onFinished() {}
            })
        // Read before clearUserData so the number survives the clear; it falls back to an empty
        // string when there is no app info.
        val mobile = UserManager.getInstance().appInfo?.mobile ?: ""
        // 退出登录，删除用户别名
        JpushHelper.getInstance().deleteAlias(context)
        // Runs after the alias removal, which takes only the context.
        UserManager.getInstance().clearUserData()
        // Clearing this flag marks the user as logged out in stored preferences.
        PreferenceUtils.get().putBoolean("user_is_login_key", false)
        // 跳转到登录页面
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("mobile", mobile)
        // A non-Activity context has no task to join, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // 移除登陆页面跳转之前所有的页面
        ActivityManager.finishAllActivities()
    }

}
