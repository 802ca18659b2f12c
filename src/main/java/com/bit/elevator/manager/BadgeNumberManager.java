/*
 * Sets the number shown on the app icon's badge through a vendor-specific strategy. The strategy
 * is picked once, when the class loads, by matching the device manufacturer string. Each instance
 * only holds a Context and forwards setBadgeNumber to that one shared strategy.
 */
package com.bit.elevator.manager;

import android.content.Context;

import com.bit.elevator.manager.badge.BadgeNumberPhone;

public class BadgeNumberManager {

    /**
     * Context passed to every applyBadgeNumber call; it is public and not final, so callers can
     * replace it after construction.
     */
    public Context appContext;

    /**
     * Strategy contract; each implementation below forwards the context and number unchanged to
     * one static BadgeNumberPhone method.
     */
    public interface Impl {
        void applyBadgeNumber(Context context, int number);
    }

    public static class ImplXiaomi implements Impl {

        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.setXiaomiBadge(context, number);
        }
    }

    public static class ImplHuaWei implements Impl {

        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.setHuaweiBadge(context, number);
        }
    }

    public static class ImplOPPO implements Impl {

        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.setOppoBadge(context, number);
        }
    }

    public static class ImplVIVO implements Impl {

        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.setVivoBadge(context, number);
        }
    }

    public static class ImplSamsung implements Impl {

        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.setSamsungBadge(context, number);
        }
    }

    /**
     * Fallback for any manufacturer not matched in the static block; it uses the generic badge
     * broadcast instead of a vendor-specific call.
     */
    public static class ImplBase implements Impl {
        @Override
        public void applyBadgeNumber(Context context, int number) {
            BadgeNumberPhone.sendBadgeCountBroadcast(context, number);
        }
    }

    /**
     * Shared by all instances and assigned exactly once, in the static block, before any instance
     * exists.
     */
    public static Impl impl;

    static {
        // Comparisons ignore case and the first match wins, so "HUAWEI" or "Xiaomi" both match;
        // "lg" is routed to the Samsung implementation, and anything unmatched gets ImplBase.
        String manufacturer = android.os.Build.MANUFACTURER;
        if  (manufacturer.equalsIgnoreCase("Huawei")) {//华为
            impl = new ImplHuaWei();
        } else if  (manufacturer.equalsIgnoreCase("vivo")) {// VIVO
            impl = new ImplVIVO();
        } else if  (manufacturer.equalsIgnoreCase("OPPO")) {// OPPO
            impl = new ImplOPPO();
        } else if  (manufacturer.equalsIgnoreCase("xiaomi")) {// 小米
            impl = new ImplXiaomi();
        } else if  (manufacturer.equalsIgnoreCase("samsung") || manufacturer.equalsIgnoreCase("lg")) {// 三星
            impl = new ImplSamsung();
        } else {
            impl = new ImplBase();
        }
    }

    public BadgeNumberManager(Context appContext) {
        this.appContext = appContext;
    }

    public static BadgeNumberManager create(Context appContext) {
        return new BadgeNumberManager(appContext);
    }

    /**
     * The number is passed on without range checks; what zero or negative values do is left to
     * BadgeNumberPhone.
     */
    public void setBadgeNumber(int number) {
        impl.applyBadgeNumber(appContext, number);
    }
}
