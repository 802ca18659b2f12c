/*
 * Static helpers around the AMap location and search SDK: reverse geocoding a point, starting a
 * location client in continuous or single mode, and tidying each fix before a listener sees it.
 * startContinuousLocation routes every fix through fillAddressAndNotify, which fills an empty
 * province or city from the other and, when a field is still empty, reverse-geocodes the fix's
 * coordinates before notifying. startSingleLocation uses only notifyLocation, which does the
 * mutual fill without a lookup. The WithPermission variants and startLocation start the client
 * only from the callback of a location permission request.
 */
package com.bit.elevator.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bit.elevator.utils.PermissionsUtils;

public class MapUtils {
    public static final String LOG_TAG = "map_log";

    // 将经纬度转换为地址
    public static void reverseGeocode(Context context, LatLonPoint point, GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener) {
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(context);
            geocoderSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);

            RegeocodeQuery query = new RegeocodeQuery(point, 200F, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
            if (onGeocodeSearchListener != null) {
                onGeocodeSearchListener.onRegeocodeSearched(null, e.getErrorCode());
            }
        }
    }

    // 填充地址并通知回调
    public static void fillAddressAndNotify(final Context context, final MyMapLocationListener listener, final AMapLocation location) {
        // 如果定位成功，但是没有地址信息，通过地址编码获取
        if (TextUtils.isEmpty(location.getProvince())) {
            // Province and city fill from each other: a fix with an empty province and city X ends
            // with province X and city X. Both stay empty if both were empty.
            location.setProvince(location.getCity());
        }
        if (TextUtils.isEmpty(location.getCity())) {
            location.setCity(location.getProvince());
        }
        // District has no fallback, so an empty district always triggers the lookup below even
        // when province and city are set.
        if (!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity()) && !TextUtils.isEmpty(location.getDistrict())) {
            listener.onLocationChanged(location);
        } else {
            try {
                GeocodeSearch geoCoderSearch = new GeocodeSearch(context);
                geoCoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int errorCode) {
                        // On any lookup failure the listener still gets the fix, with the fields
                        // as filled above, so each fix whose lookup starts reaches the listener
                        // exactly once.
                        if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                            listener.onLocationChanged(location);
                            return;
                        }
                        location.setProvince(result.getRegeocodeAddress().getProvince());
                        location.setCity(result.getRegeocodeAddress().getCity());
                        location.setDistrict(result.getRegeocodeAddress().getDistrict());
                        location.setAddress(result.getRegeocodeAddress().getFormatAddress());
                        listener.onLocationChanged(location);
                        new StringBuilder().append("查询地址:").append(result.getRegeocodeAddress().getProvince());
                        new StringBuilder().append("查询地址:").append(result.getRegeocodeAddress().getCity());
                        new StringBuilder().append("查询地址:").append(result.getRegeocodeAddress().getDistrict());
                        new StringBuilder().append("查询地址:").append(result.getRegeocodeAddress().getFormatAddress());
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
                LatLonPoint geoLatLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                // The fix's own coordinates are queried as AMap type within 50 m. The result
                // overwrites province, city, district and address.
                RegeocodeQuery query = new RegeocodeQuery(geoLatLonPoint, 50F, GeocodeSearch.AMAP);
                geoCoderSearch.getFromLocationAsyn(query);
            } catch (AMapException e) {
                // If the search cannot be created, the exception is rethrown unchecked and the
                // listener never receives this fix.
                throw new RuntimeException(e);
            }
        }
    }

    // 开始连续定位
    public static void startContinuousLocation(AMapLocationClient mLocationClient, Context context, MyMapLocationListener listener) {
        // 设置定位回调监听
        mLocationClient.setLocationListener((AMapLocation location) -> {
            // Each fix goes through fillAddressAndNotify, so the listener may be called later,
            // after a reverse-geocode round trip, rather than inside this callback.
            fillAddressAndNotify(context, listener, location);
        });

        // 声明AMapLocationClientOption对象，用于设置参数
        AMapLocationClientOption option = new AMapLocationClientOption();

        // 设置定位模式，选择为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置返回地址信息
        option.setNeedAddress(true);

        // 设置是否只定位一次
        option.setOnceLocation(false);

        // 不允许模拟位置
        option.setMockEnable(false);

        // 设置定位间隔,单位毫秒
        option.setInterval(10000);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);

        // 启动定位
        mLocationClient.startLocation();
    }

    /**
     * 补全省市并通知回调
     */
    public static void notifyLocation(final MyMapLocationListener listener, final AMapLocation location) {
        // 省或市为空时互相补全
        if (TextUtils.isEmpty(location.getProvince())) {
            location.setProvince(location.getCity());
        }
        if (TextUtils.isEmpty(location.getCity())) {
            location.setCity(location.getProvince());
        }
        // Unlike fillAddressAndNotify there is no lookup, so the listener is called synchronously,
        // possibly with an empty district and address.
        listener.onLocationChanged(location);
    }

    /**
     * 开始定位一次
     *
     * @param mLocationClient 定位客户端
     */
    public static void startSingleLocation(AMapLocationClient mLocationClient, MyMapLocationListener listener) {
        // 定义一个位置更新监听器
        mLocationClient.setLocationListener((AMapLocation location) -> {
            // One fix only, delivered through notifyLocation; unlike the continuous start, active
            // WiFi scanning is on and no interval is set.
            notifyLocation(listener, location);
        });

        // 声明AMapLocationClientOption对象，用于设置参数
        AMapLocationClientOption option = new AMapLocationClientOption();

        // 设置定位模式，选择为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // 设置返回地址信息
        option.setNeedAddress(true);

        // 设置是否只定位一次
        option.setOnceLocation(true);

        // 设置主动扫描WiFi
        option.setWifiActiveScan(true);

        // 不允许模拟位置
        option.setMockEnable(false);

        // 给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option);

        // 启动定位
        mLocationClient.startLocation();
    }

    // 停止定位
    public static void stopLocation(AMapLocationClient mLocationClient) {
        // 停止定位
        mLocationClient.stopLocation();
    }

    public static void logMessage(String msg) {
    }

    @SuppressLint("CheckResult")
    public static void startContinuousLocationWithPermission(
            Context context,
            AMapLocationClient mLocationClient,
            MyMapLocationListener listener
    ) {
        // The client is started only from the callback given to the permission request; if that
        // callback never runs, no location starts.
        PermissionsUtils.getInstance().requestLocationPermission(context,
                () -> startContinuousLocation(mLocationClient, context, listener)
        );
    }

    @SuppressLint("CheckResult")
    public static void startSingleLocationWithPermission(
            Context context,
            AMapLocationClient mLocationClient,
            MyMapLocationListener listener
    ) {
        // Same gating as above, for the one-shot start.
        PermissionsUtils.getInstance().requestLocationPermission(context,
                () -> startSingleLocation(mLocationClient, listener)
        );
    }

    /** Receives every fix of startLocation as it comes, failed ones included. */
    public interface OnMapListener {
        void onLocation(AMapLocation location);
    }

    /**
     * Once the location permission is granted, starts continuous location (high accuracy, every
     * 10 s, with address) and hands each fix to the listener unchanged.
     */
    public static void startLocation(Context context, AMapLocationClient mLocationClient, OnMapListener listener) {
        PermissionsUtils.getInstance().requestLocationPermission(context, () -> {
            // Unlike startContinuousLocation, no province or city fill and no reverse geocoding
            // happen here.
            mLocationClient.setLocationListener(listener::onLocation);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            option.setOnceLocation(false);
            option.setMockEnable(false);
            option.setInterval(10000);
            mLocationClient.setLocationOption(option);
            mLocationClient.startLocation();
        });
    }
}
