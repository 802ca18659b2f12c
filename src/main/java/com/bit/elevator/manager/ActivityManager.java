package com.bit.elevator.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens: every base screen registers itself on create and leaves on destroy.
 * One extra group, Tmp, holds the screens of one running order, so that finishAllTmp can close them
 * together when the order is done or has changed; the Cart group (ShoppingCartActivity) is only
 * registered and unregistered, never closed.
 */
public class ActivityManager {

    private static final List<Activity> activities = new ArrayList<>();
    private static final List<Activity> tmpActivities = new ArrayList<>();
    private static final List<Activity> cartActivities = new ArrayList<>();

    private ActivityManager() {
    }

    public static void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void addActivityTmp(Activity activity) {
        if (activity != null && !tmpActivities.contains(activity)) {
            tmpActivities.add(activity);
        }
    }

    public static void removeActivityTmp(Activity activity) {
        tmpActivities.remove(activity);
    }

    public static void addCartActivity(Activity activity) {
        if (activity != null && !cartActivities.contains(activity)) {
            cartActivities.add(activity);
        }
    }

    public static void removeCartActivity(Activity activity) {
        cartActivities.remove(activity);
    }

    /**
     * The screen opened last that is still open, or null.
     */
    public static Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static void finishCurrentActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Closes every open screen whose class has the given simple name.
     */
    public static void finishUpActivity(String simpleName) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }

    public static void removeAllSameActivity(String simpleName) {
        finishUpActivity(simpleName);
    }

    public static void finishAllTmp() {
        finishList(tmpActivities);
    }

    public static void finishAll() {
        finishList(activities);
    }

    public static void finishAllActivities() {
        finishAll();
    }

    public static void finishAllActivity() {
        finishAll();
    }

    private static void finishList(List<Activity> list) {
        List<Activity> copy = new ArrayList<>(list);
        list.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
