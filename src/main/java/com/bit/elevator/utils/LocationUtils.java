package com.bit.elevator.utils;

import com.bit.elevator.bean.LocationBean;

/**
 * The last location the app obtained, kept so that a later photo or sign-in can use it.
 */
public class LocationUtils {

    private static final String LOCATION_KEY = "location_info_key";

    private LocationUtils() {
    }

    public static void saveLocationInfo(LocationBean locationBean) {
        PreferenceUtils.get().putObject(LOCATION_KEY, locationBean);
    }

    /** The last saved location, or null when none was saved. */
    public static LocationBean getLocationInfo() {
        Object location = PreferenceUtils.get().getObject(LOCATION_KEY);
        return location instanceof LocationBean ? (LocationBean) location : null;
    }
}
