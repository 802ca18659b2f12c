/*
 * Lets the user correct an elevator's stored map position. The starting coordinates, address and
 * id arrive through the intent, and the map opens centered on those coordinates. The camera center
 * is shown as "longitude,latitude" whenever panning stops. After a confirmation dialog, the
 * current camera center is rounded to six decimals and posted with the id. On a successful
 * response a refresh event is broadcast and the screen closes. The user's own position from the
 * location layer is kept only so the locate button can recenter on it.
 */
package com.bit.elevator.map;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.maintain.event.MaintainEvent;
import com.bit.elevator.contant.ConfigApi;
import com.bit.elevator.databinding.ActivityLocationCorrectionBinding;
import com.bit.elevator.network.core.HttpRequest;
import com.bit.elevator.network.core.HttpResponse;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图纠错
 */
public class LocationCorrectionActivity extends BaseBindingActivity<ActivityLocationCorrectionBinding> {
    /**
     * Both default to 0 when the intent lacks the extra, so the map then centers on 0,0.
     */
    public double latitude;
    public double longitude;
    /**
     * locationId is sent as "id" in the update request; address only feeds the info text.
     */
    public String address, locationId;

    @Override
    public void parseIntent(@Nullable Intent intent) {
        super.parseIntent(intent);
        if(intent != null){
            latitude = intent.getDoubleExtra("latitude", 0);
            longitude = intent.getDoubleExtra("longitude", 0);
            address = intent.getStringExtra("address");
            locationId = intent.getStringExtra("id");
        }
    }


    //地图对象
    public AMap aMap;

    /**
     * Holds the last fix reported by the location layer; it stays null until the first callback,
     * so moveToCurrentLocation does nothing until then.
     */
    public Location currentLocation;

    public final void setupLocationStyle() {
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.icon_my_location));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        // Location updates come every 2000 ms, and each one replaces currentLocation through the
        // listener set below.
        myLocationStyle.interval(2000);
        // 定位后地图模式
        myLocationStyle.myLocationType(6);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 显示定位层并触发定位

        aMap.setOnMyLocationChangeListener(this::setCurrentLocation);
        aMap.addOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                LatLng latLng = cameraPosition.target;
                // This runs only when a camera move finishes, so the label follows the center
                // without updating on every frame. Longitude comes first, e.g.
                // "116.397428,39.909230".
                String latlon = String.format("%.6f", latLng.longitude)+","+String.format("%.6f", latLng.latitude);
                binding.tvLatLon.setText(latlon);
            }
        });
    }

    @NonNull
    @Override
    public ActivityLocationCorrectionBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityLocationCorrectionBinding.inflate(inflater);
    }

    /**
     * 初始化高德地图
     */
    public final void initMap() {
        // Any exception while setting up the map is only logged, and the locate button listener
        // below is still attached.
        try {
            // An existing map object is reused instead of being fetched again on a repeated call.
            if (aMap == null) {
                aMap = binding.mapView.getMap();
            }
            setupLocationStyle();
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // 设置缩放级别
            aMap.moveCamera(CameraUpdateFactory.zoomBy(8));
            // 移动到传入的位置

            LatLng latLng = new LatLng(latitude, longitude);
            // Centering after the zoom keeps the passed-in point in the middle; with no extras
            // this is 0,0.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));

        } catch (Exception e) {
            MapUtils.logMessage(e.getMessage());
        }
        binding.ivGoMyLocation.setOnClickListener(this::moveToCurrentLocation);
    }


    public final void setCurrentLocation(Location location) {
        currentLocation = location;
    }



    public final void moveToCurrentLocation(View view) {
        // Ignores taps that come before the first location fix or before the map is ready.
        if(currentLocation != null && aMap != null){
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(currentLocation.getLatitude(),currentLocation.getLongitude())));
        }
    }

    /**
     * 取地图中心位置并提交
     */
    public final void confirmCenterLocation() {
        // Reads the center at the moment of confirmation, not the text last shown in tvLatLon.
        LatLng latLng = aMap.getCameraPosition().target;
        // Locale.US keeps a dot as the decimal separator so parseDouble succeeds. Rounding goes
        // through the string, e.g. 116.3974281 becomes 116.397428. The array is sent as longitude
        // then latitude, the same order as the on-screen label.
        String latStr = String.format(Locale.US, "%.6f", latLng.longitude);
        String lngStr = String.format(Locale.US, "%.6f", latLng.latitude);
        updateLocation(new double[]{Double.parseDouble(latStr),Double.parseDouble(lngStr)});
    }

    /**
     * Posts the id and the two-element location array to the elevator location update endpoint,
     * with a loading indicator shown until the request finishes.
     */
    public final void updateLocation(double[] location){
        Map<String, Object> params = new HashMap<>();
        params.put("id", locationId);
        params.put("location", location);
        String url = ConfigApi.getInstance().elevatorUpdateLocation;
        showLoading();
        HttpRequest.getInstance().postString(this, url, params, new HttpResponse<String>() {
            @Override
            public void onSuccess(String result) {
                // A response that arrives but is not judged successful shows no message and leaves
                // the screen open.
                if(NetworkUtil.getInstance().isSuccess(result)){
                    ToastUtil.Companion.getInstance().showToast("修改成功");
                    // Broadcasts "locationRefresh" so listeners can reload the location before
                    // this screen closes.
                    EventBus.getDefault().post(new MaintainEvent("locationRefresh"));
                    finish();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.Companion.getInstance().showToast(errorMsg);
            }

            @Override
            public void onFinished() {
                // Runs for both outcomes, so the loading indicator is cleared either way.
                hideLoading();
            }
        });
    }


    public void onBack(View view) {
        finish();
    }


    /********************************* Map Lifecycle Methods ********************************************/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive onCreate before initMap asks it for the map object.
        binding.mapView.onCreate(savedInstanceState);
        initMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can keep its own state when the activity is recreated.
        binding.mapView.onSaveInstanceState(outState);
    }
    /********************************* Map Lifecycle Methods ********************************************/

    public void saveLocation(View view) {

        // Nothing is sent unless the user confirms, and the position saved is the camera center at
        // confirm time.
        DialogUtil.Companion.getInstance().showConfirmPopup(this, "请确认", "确定要进行电梯定位变更吗？", new DialogUtil.ConfirmListener() {
            @Override
            public void onclick() {
                confirmCenterLocation();
            }
        });
    }

    @Override
    public void initViews() {
        if(address != null){
            binding.tvLocationInfo.setText(address);
        }
        // Shows the raw passed-in values without formatting, in the same longitude-first order as
        // the camera label; with no extras this reads "0.0,0.0".
        String latlon = longitude+","+latitude;
        binding.tvLatLon.setText(latlon);
    }
}
