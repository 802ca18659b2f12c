package com.bit.elevator.utils;

import android.content.Context;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;

/**
 * Navigation through AMap's own route-and-navigation screen.
 */
public class MapUtil {

    private MapUtil() {
    }

    /** Opens AMap's route screen from the current position to end, for driving, walking or riding. */
    public static void startRouteNavi(Context context, Poi end, AmapNaviType naviType) {
        AmapNaviParams params = new AmapNaviParams(null, null, end, naviType);
        AmapNaviPage.getInstance().showRouteActivity(context, params, null);
    }
}
