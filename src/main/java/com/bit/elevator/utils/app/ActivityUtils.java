/*
 * Tracks the app's activities and its foreground state with static state fed by one registered
 * lifecycle listener. initWithContext or initWithApplication must run first, since getApp throws
 * until app is set. The activities list keeps each tracked activity once, with the one most
 * recently created, started or resumed at the tail, and removes it on destroy. activityCount is
 * the number of started minus stopped activities; callBack gets onForeground when it goes from 0
 * to 1 and onBackground when it drops back to 0. getTopActivity reads the list tail and falls back
 * to reflection on ActivityThread, and getTopActivityOrApp uses it only while the process is
 * foreground.
 */
package com.bit.elevator.utils.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * activity 工具类
 */
public final class ActivityUtils {

    public static final String TAG = "ActivityUtils";
    /**
     * Set by the init methods and returned by getApp; it stays null until one of them runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Application app;

    /**
     * 通过上下文初始化
     *
     * @param context context
     */
    public static void initWithContext(@NonNull final Context context) {
        // The context's getApplicationContext() must return an Application, because the result is
        // cast to one.
        initWithApplication((Application) context.getApplicationContext());
    }

    /**
     * 初始化应用程序
     *
     * @param app app
     */
    public static void initWithApplication(@NonNull final Application app) {
        ActivityUtils.app = app;
        // The counter is reset before the listener is registered, so start and stop events are
        // counted from zero.
        ActivityUtils.activityCount = 0;
        ActivityUtils.app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * 获取应用程序
     *
     * @return Application
     */
    public static Application getApp() {
        if (app != null) {
            return app;
        }
        // Fails fast when neither init method has run, rather than returning null to callers such
        // as isAppForeground.
        throw new NullPointerException("u should init first");
    }

    /**
     * 活动的监听类
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Creating an activity already makes it the tail of the list, before it is started.
            updateTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: A starts (1, onForeground), B starts (2), A stops (1); only the step from 0
            // to 1 calls onForeground.
            activityCount++;
            if (activityCount == 1 && null != callBack) {
                callBack.onForeground();
            }
            updateTopActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            updateTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Reaching 0 means no started activity is left, so onBackground fires; a stop that
            // leaves 1 or more does nothing.
            activityCount--;
            if (activityCount == 0 && null != callBack) {
                callBack.onBackground();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only destruction removes an activity; stopped activities stay in the list and can
            // still be its tail.
            activities.remove(activity);
        }
    };

    /**
     * app 前后台切换的变量
     */
    public static int activityCount;
    /**
     * 在活动首次运行及其结束时触发的接口
     */
    public static ActivityUtilsCallBace callBack;
    /**
     * 包含活动队列的链表
     */
    public static final LinkedList<Activity> activities = new LinkedList<>();

    /**
     * Throws so that the class is used only through its static members.
     */
    public ActivityUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static int getActivityCount() {
        return activityCount;
    }

    public static ActivityUtilsCallBace getCallBack() {
        return callBack;
    }

    /**
     * Returns the live list itself, so changes made by the caller affect top-activity tracking.
     */
    public static LinkedList getActivities() {
        return activities;
    }

    /**
     * Overwrites the counter, which changes when the next 0-to-1 or 1-to-0 step fires callBack.
     */
    public static void setActivityCount(int activityCount) {
        ActivityUtils.activityCount = activityCount;
    }

    public static void updateTopActivity(Activity activity) {
        // setTopActivity appends the activity when it is absent. It moves the activity to the end
        // when it is present but not last, so the same activity appears only once.
        setTopActivity(activity);
    }

    /**
     * 获取 activity 链表
     *
     * @return activity 链表
     */
    public static LinkedList<Activity> getListActivity() {
        // Same live list that getActivities returns.
        return activities;
    }

    /**
     * 获取栈顶 activity
     *
     * @return TopActivity
     */
    public static Activity getTopActivity() {

        // 如果队列不为空
        if (activities.isEmpty() == false) {
            // 获取队列的尾部
            Activity getLast = activities.getLast();
            // 如果顶部 activity不为空
            if (null != getLast) {
                // 返回栈顶 activity
                return getLast;
            }
        }
        // 尝试访问 ActivityThread
        try {

            // 通过反射获取ActivityThread的类
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // Activity 线程
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            // 获取mActivities字段
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            // setAccessible lets reflection read the field whatever its access modifier.
            activitiesField.setAccessible(true);
            // 通过 线程 调用mActivities的Map对象
            Map activities = (Map) activitiesField.get(activityThread);

            // With no activity map to scan, there is no top activity to report.
            if (activities == null) {
                return null;
            }

            // 遍历 map 对象的值
            for (Object activityRecord : activities.values()) {
                // 获取值的类
                Class<?> activityRecordClass = activityRecord.getClass();
                // 获取他的pause
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                // 设置可访问
                pausedField.setAccessible(true);
                //  如果它没有被暂停
                if (!pausedField.getBoolean(activityRecord)) {
                    // 获取活动属性
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    // 设置可访问
                    activityField.setAccessible(true);
                    // 获取活动对象
                    Activity activity = (Activity) activityField.get(activityRecord);
                    // 设为栈顶活动
                    setTopActivity(activity);
                    // The first record in map iteration order whose paused flag is false is taken;
                    // setTopActivity adds it to the list, so the next call is answered from the
                    // list tail.
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Reached after any of the caught reflection failures, which are only printed, or when
        // every record is paused.
        return null;
    }

    /**
     * 返回栈顶 Activity或者应用程序
     */
    public static Context getTopActivityOrApp() {
        // A top activity is used only while the process is foreground; otherwise the Application
        // context is returned.
        if (isAppForeground()) {
            // Activity extends ContextWrapper, so the result can be held as one and returned as a
            // Context.
            ContextWrapper activity = ActivityUtils.getTopActivity();
            // Falls back to the Application when neither the list nor reflection gives an
            // activity.
            return activity == null ? ActivityUtils.getApp() : activity;
        } else {
            return ActivityUtils.getApp();
        }
    }

    /**
     * 判断app是否处于前台状态
     *
     * @return 是否在前台
     */
    public static boolean isAppForeground() {
        // 获取活动管理器的系统服务
        ActivityManager am = (ActivityManager) getApp().getSystemService(Context.ACTIVITY_SERVICE);
        // 如果为空
        if (am == null) {
            // Without an ActivityManager, the app is treated as not in the foreground.
            return false;
        }
        // 获取所有在运行的进程
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null || runningProcesses.isEmpty()) {
            // A null or empty process list also counts as background.
            return false;
        }
        // 遍历运行的进程
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            // 如果当前进程重要性为100，则为前台运行的程序
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // 获取包名，判断是否和返回包名相同
                return processInfo.processName.equals(getApp().getPackageName());
            }
        }
        // Also reached when no process has IMPORTANCE_FOREGROUND; only the first such process is
        // compared with the package name, and later entries are not checked.
        return false;
    }

    /**
     * Only one callback is kept; setting a new one replaces the old, and null turns notifications
     * off.
     */
    public static void setActivityUtilsCallBace(ActivityUtilsCallBace activityUtilsCallBace) {
        ActivityUtils.callBack = activityUtilsCallBace;
    }

    /**
     * 前后台切换回调
     */
    public interface ActivityUtilsCallBace {
        // 在前台
        void onForeground();

        // 在后台
        void onBackground();
    }

    /**
     * 设置顶部Activity
     *
     * @param activity activity
     */
    private static void setTopActivity(final Activity activity) {

        // 链表中 包含当前活动
        if (activities.contains(activity)) {

            // 当前栈顶活动与该活动不一致
            if (!activities.getLast().equals(activity)) {
                // 将指定的元素插入此链表的尾部。
                activities.remove(activity);
                // Moves an existing activity to the tail, e.g. [A, B, C] with A resumed gives [B,
                // C, A], so the list never holds the same activity twice.
                activities.addLast(activity);
            }
        } else { // 不包含
            // 将指定的元素插入此链表的尾部。
            activities.addLast(activity);
        }
    }
}
