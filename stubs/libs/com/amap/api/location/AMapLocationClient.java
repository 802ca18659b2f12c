package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (the device's position and AMap's location service are a host that is not
 * rebuilt here; it takes the place of the served SDK's class, whose fixes need AMap's servers). The position is
 * this machine's setting, read at each fix: the system property app.location,
 * "latitude,longitude[,province,city,district,address]" (default: 阳光路1号 in Beijing, beside the seed's
 * elevators). A started client hands a fix to its listener on the main thread at once, then every interval of
 * its option unless it locates once; without the location permission the fix carries error 12.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "app.location";
    private static final String[] DEFAULT = {"39.9101", "116.4603", "北京市", "北京市", "朝阳区", "北京市朝阳区阳光路1号"};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliver;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocation last;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) return;
        last = locate();
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(fix, Math.max(1000, option.getInterval()));
        if (listener != null) listener.onLocationChanged(last);
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("缺少定位权限");
            return location;
        }
        String[] given = System.getProperty(LOCATION_PROPERTY, "").split(",");
        String[] parts = DEFAULT.clone();
        for (int i = 0; i < given.length && i < parts.length; i++) if (!given[i].trim().isEmpty()) parts[i] = given[i].trim();
        location.setLatitude(Double.parseDouble(parts[0]));
        location.setLongitude(Double.parseDouble(parts[1]));
        location.setProvince(parts[2]);
        location.setCity(parts[3]);
        location.setDistrict(parts[4]);
        location.setAddress(parts[5]);
        location.setTime(System.currentTimeMillis());
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return location;
    }
}
