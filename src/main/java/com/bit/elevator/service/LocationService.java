package com.bit.elevator.service;

import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.utils.LocationUtils;

/**
 * Foreground service started by MainActivity once location is allowed: it follows the worker's
 * position (a fix every 10 s) and keeps the latest one in {@link LocationUtils}, where sign-ins,
 * photos and order screens read it. MainActivity stops it when it is destroyed.
 */
public class LocationService extends ForegroundService {

    private static final int NOTIFICATION_ID = 122929;

    private AMapLocationClient locationClient;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startInForeground(NOTIFICATION_ID, "定位服务运行中", ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(getApplicationContext());
                MapUtils.startContinuousLocation(locationClient, this, this::saveLocation);
            } catch (Exception e) {
                MapUtils.logMessage(e.getMessage());
                locationClient = null;
            }
        }
        return START_STICKY;
    }

    /** Keeps only good fixes; a failed fix (error code other than 0) leaves the last one. */
    private void saveLocation(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        LocationBean bean = new LocationBean();
        bean.setProvince(location.getProvince());
        bean.setCity(location.getCity());
        bean.setDistrict(location.getDistrict());
        bean.setAddress(location.getAddress());
        bean.setLatitude(location.getLatitude());
        bean.setLongitude(location.getLongitude());
        bean.setSuccess(true);
        LocationUtils.saveLocationInfo(bean);
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            MapUtils.stopLocation(locationClient);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }
}
