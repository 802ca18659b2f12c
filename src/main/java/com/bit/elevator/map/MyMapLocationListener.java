/*
 * Callback receiving one location fix, possibly address-completed by MapUtils.
 */
package com.bit.elevator.map;

import com.amap.api.location.AMapLocation;

public interface MyMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
