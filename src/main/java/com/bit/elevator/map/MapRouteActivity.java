/*
 * Shows a route from the device's current position to an elevator location and hands the selected
 * travel mode to turn-by-turn navigation. The elevator coordinates and house name come from the
 * launching intent. When the network is up, setupMap creates the map and route search, the
 * elevator address is reverse-geocoded, and continuous location starts. Each successful fix
 * becomes the start point and calls searchRoute for the selected mode; the asynchronous result
 * callback then clears the map and draws the first path. The mode buttons switch routeType and
 * search again, and the navigate button uses the same routeType.
 */
package com.bit.elevator.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bit.elevator.R;
import com.bit.elevator.app.ElevatorApplication;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.databinding.ActivityMapRouteBinding;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.MapUtil;
import com.bit.elevator.utils.PermissionsUtils;
import com.bit.elevator.utils.ToastUtil;

import java.util.List;

/**
 * Implements the drive, walk and ride result callbacks of the route search; the bus and geofence
 * callbacks are left empty.
 */
public class MapRouteActivity extends BaseBindingActivity<ActivityMapRouteBinding> implements
        RouteSearch.OnRouteSearchListener, GeoFenceListener {

    // 地图相关参数
    public LatLonPoint startPoint;
    /**
     * Destination of every route search and of navigation. Only handleIntent sets it, from the
     * intent extra, and it is null when that extra is absent, which makes searchRoute and navigate
     * stop with a toast.
     */
    public LatLonPoint elevatorPoint;
    /**
     * Created on the first location callback and then updated in place on every fix, recording
     * success or the error code and message; within this class it is only written.
     */
    public LocationBean location;
    /**
     * Formatted address of elevatorPoint, filled asynchronously by fetchElevatorAddress; navigate
     * uses it as the POI name and passes null if the lookup has not finished or has failed.
     */
    public String elevatorAddress;
    public String houseName;
    /**
     * Created by startLocation and released in onDestroy; stays null when the network check in
     * initView fails.
     */
    public AMapLocationClient locationClient = null;

    // 高德地图API
    public AMap map; // 地图实例
    public RouteSearch routeSearch; // 路线搜索
    /**
     * Each of the three result fields keeps the last successful result of its mode; a failed or
     * empty search leaves the previous value in place.
     */
    public DriveRouteResult driveRouteResult; // 驾车路线
    public WalkRouteResult walkRouteResult; // 步行路线
    public RideRouteResult rideRouteResult; // 骑行路线

    // 路线类型
    public static final int ROUTE_RIDE = 1;
    public static final int ROUTE_WALK = 2;
    public static final int ROUTE_DRIVE = 3;
    /**
     * The selected mode, one of the three constants above. It decides the query in searchRoute,
     * the highlighted button and the navigation type, and starts as riding.
     */
    public int routeType = ROUTE_RIDE;

    @Override
    public void initView() {
        
        // 初始化标题栏
        mBinding.titleBar.setTvTitleText("导航路线");
        mBinding.titleBar.setLeftOnClickListener(this::onBackClick);

        // Online: the map, route search and location are set up, and routes appear once the first
        // fix arrives. Offline: no route can be searched, so the map is only centred on the
        // elevator with a marker, and nothing happens at all if elevatorPoint is null.
        if (NetworkUtil.getInstance().isNetworkConnected(getContext())) {
            // 初始化地图
            setupMap();

            // 获取电梯位置的地址信息
            fetchElevatorAddress();

            // 启动定位
            startLocation();
        } else if (elevatorPoint != null) {
            // setupMap is skipped on this path, so the map object may not exist yet.
            if (map == null) {
                map = mBinding.mapView.getMap();
            }
            // 将地图缩放至电梯位置
            map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(elevatorPoint.getLatitude(), elevatorPoint.getLongitude())));
            // Zoom level 15 after centring; both camera moves are immediate, with no animation.
            map.moveCamera(CameraUpdateFactory.zoomTo(15));

            LatLng elevatorLatLng = new LatLng(elevatorPoint.getLatitude(), elevatorPoint.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(elevatorLatLng);
            markerOption.title(houseName);
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                    getResources(), R.drawable.ic_map_end)));
            markerOption.setFlat(true);

            Marker elevatorMarker = map.addMarker(markerOption);
            // Opens the marker's info window so houseName is visible without a tap.
            elevatorMarker.showInfoWindow();
        }

        // 设置路线方式切换按钮监听
        mBinding.rideButton.setOnClickListener(this::onRideTabClick);
        mBinding.walkButton.setOnClickListener(this::onWalkTabClick);
        mBinding.driveButton.setOnClickListener(this::onDriveTabClick);
        mBinding.goNaviButton.setOnClickListener(this::onNavigateClick);

        // 初始化路线方式切换按钮
        highlightTab(routeType);
    }

    /**
     * 获取电梯位置的地址信息
     */
    public final void fetchElevatorAddress() {
        // 获取电梯位置信息
        LatLonPoint elevatorPoint = this.elevatorPoint;
        // Without a destination there is nothing to look up, and elevatorAddress stays null.
        if(elevatorPoint == null) {
            return;
        }

        // 获取电梯位置的地址信息
        MapUtils.reverseGeocode(this, elevatorPoint,
                new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // The result is null when MapUtils.reverseGeocode could not start the
                        // search; elevatorAddress then keeps its previous value.
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                            elevatorAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                    }
                });
    }

    /**
     * 初始化地图
     */
    private void setupMap() {
        // 设置终点位置
        mBinding.endLocationText.setText(houseName);

        // Runs from initView and again after every successful fix. The null check means the map,
        // gesture and my-location settings are applied once, while the RouteSearch is rebuilt and
        // its listener registered again on each call.
        try {
            // 初始化地图控制器对象
            if (map == null) {
                map = mBinding.mapView.getMap();
                // 禁用旋转手势
                map.getUiSettings().setRotateGesturesEnabled(false);
                // zoomBy changes the zoom relative to the current level, here by 6.
                map.moveCamera(CameraUpdateFactory.zoomBy(6));
                // 显示默认定位按钮
                enableMyLocation();
            }
            // 初始化路线搜索对象
            routeSearch = new RouteSearch(this);
            // This activity receives all route results, so the on...RouteSearched methods below
            // handle every search started by searchRoute.
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 定位
     */
    public final void startLocation() {
        try {
            // MapUtils starts this client through the location permission request, and each fix
            // passes through fillAddressAndNotify before it reaches locationListener.
            locationClient = new AMapLocationClient(this.getApplicationContext());
            MapUtils.startContinuousLocationWithPermission(this, locationClient, locationListener);
        } catch (Exception e) {
            // Any failure while creating or starting the client is only logged, which leaves the
            // screen without a start point.
            e.printStackTrace();
        }
    }

    /**
     * 定位改变监听
     */
    public final MyMapLocationListener locationListener = new MyMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation place) {
            // The bean is created on the first callback, whether that fix succeeded or not, so the
            // error branches below can always write to it.
            if (location == null) {
                location = new LocationBean();
            }
            if (place != null) {
                if (place.getErrorCode() == 0) {
                    // 高德地图定位成功
                    location.setProvince(place.getProvince());
                    location.setCity(place.getCity());
                    location.setDistrict(place.getDistrict());
                    location.setAddress(place.getAddress());
                    location.setLongitude(place.getLongitude());
                    location.setLatitude(place.getLatitude());
                    location.setSuccess(true);

                    // 设置当前位置
                    startPoint = new LatLonPoint(place.getLatitude(), place.getLongitude());
                    searchRoute(routeType);
                    // Called after searchRoute: the RouteSearch used there already exists from
                    // initView, and this call replaces it for later searches while skipping the
                    // map setup.
                    setupMap();
                } else {
                    //定位失败，错误信息中包含错误码和错误原因
                    location.setSuccess(false);
                    // For example, error code 12 with info text X gives the message "12-X".
                    location.setErrorMsg(place.getErrorCode() + "-" + place.getErrorInfo());
                }
            } else {
                //定位失败
                location.setSuccess(false);
                location.setErrorMsg("获取位置信息失败");
            }
        }
    };

    /**
     * 按钮点击监听
     */
    private void onBackClick(View view) {
        finish();
    }

    private void onRideTabClick(View view) {
        // Tapping the active mode does nothing, so no duplicate search or map clear happens; the
        // walk and drive handlers follow the same pattern.
        if (routeType == ROUTE_RIDE) {
            return;
        }
        routeType = ROUTE_RIDE;
        // The search runs before the highlight. Without a start point it only shows a toast, but
        // the mode and highlight still change, so the next fix searches in the new mode.
        searchRoute(ROUTE_RIDE);
        highlightTab(routeType);
    }

    private void onWalkTabClick(View view) {
        if (routeType == ROUTE_WALK) {
            return;
        }
        routeType = ROUTE_WALK;
        searchRoute(ROUTE_WALK);
        highlightTab(routeType);
    }

    private void onDriveTabClick(View view) {
        if (routeType == ROUTE_DRIVE) {
            return;
        }
        routeType = ROUTE_DRIVE;
        searchRoute(ROUTE_DRIVE);
        highlightTab(routeType);
    }

    public final void onNavigateClick(View view) {
        // Navigation is started only from the callback passed here, and the mode is read when
        // navigate runs, not when the button is tapped.
        PermissionsUtils.getInstance().requestNaviPermission(getContext(), this::navigate);
    }

    /**
     * 初始化路线方式切换按钮
     *
     * @param type 路线方式
     */
    public final void highlightTab(int type) {
        // All three buttons are first reset to the plain colours, then only the one matching type
        // is highlighted; a value other than the three constants leaves all three plain.
        mBinding.rideButton.setTextColor(ContextCompat.getColor(this, R.color.black_33));
        mBinding.rideButton.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.walkButton.setTextColor(ContextCompat.getColor(this, R.color.black_33));
        mBinding.walkButton.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        mBinding.driveButton.setTextColor(ContextCompat.getColor(this, R.color.black_33));
        mBinding.driveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

        if (type == ROUTE_RIDE) {
            mBinding.rideButton.setTextColor(ContextCompat.getColor(this, R.color.theme));
            mBinding.rideButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_onclick));
        } else if (type == ROUTE_WALK) {
            mBinding.walkButton.setTextColor(ContextCompat.getColor(this, R.color.theme));
            mBinding.walkButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_onclick));
        } else if (type == ROUTE_DRIVE) {
            mBinding.driveButton.setTextColor(ContextCompat.getColor(this, R.color.theme));
            mBinding.driveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_onclick));
        }
    }

    /**
     * 搜索路线
     *
     * @param routeType 路线方式
     */
    public void searchRoute(int routeType) {
        // The start point exists only after a successful fix, so tapping a mode button before then
        // gives this toast and sends no query.
        if (startPoint == null) {
            ToastUtil.Companion.getInstance().showToast("起点未设置");
            return;
        }
        if (elevatorPoint == null) {
            ToastUtil.Companion.getInstance().showToast("终点未设置");
            return;
        }

        // 创建路径规划请求
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, elevatorPoint);
        if (routeType == ROUTE_DRIVE) {
            // 创建驾车路线规划请求
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            // All three calculate methods are asynchronous; results come back through the
            // callbacks below, each of which clears the map first.
            routeSearch.calculateDriveRouteAsyn(query);
        } else if (routeType == ROUTE_RIDE) {
            // 创建骑行路线规划请求
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        } else if (routeType == ROUTE_WALK) {
            // 创建步行路线规划请求
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            routeSearch.calculateWalkRouteAsyn(query);
        }
    }

    public final void enableMyLocation() {
        // Enables the built-in locate button and draws the device position with the custom icon
        // and a fully transparent accuracy circle.
        map.getUiSettings().setMyLocationButtonEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
        // 设置精度圆的边框颜色（透明）
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 设置精度圆的边框宽度
        myLocationStyle.strokeWidth(0f);
        // 设置精度圆的填充颜色（透明）
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        map.setMyLocationStyle(myLocationStyle);
        // 启用定位图层
        map.setMyLocationEnabled(true);
        // 设置地图定位类型
        map.setMyLocationType(1);
    }

    /**
     * 导航到指定位置
     */
    public final void navigate() {
        // Only the destination is checked; no start point is passed to navigation.
        if (elevatorPoint == null) {
            ToastUtil.Companion.getInstance().showToast("终点未设置");
            return;
        }
        // The POI name is the reverse-geocoded address and is null when that lookup has not
        // finished or has failed.
        Poi poi = new Poi(elevatorAddress,
                new LatLng(elevatorPoint.getLatitude(), elevatorPoint.getLongitude()), null);
        // routeType picks the navigation type, so navigation uses whichever mode was last
        // selected, even if that mode's route search failed.
        if (routeType == ROUTE_RIDE) {
            MapUtil.startRouteNavi(ElevatorApplication.getInstance(), poi, AmapNaviType.RIDE);
        } else if (routeType == ROUTE_WALK) {
            MapUtil.startRouteNavi(ElevatorApplication.getInstance(), poi, AmapNaviType.WALK);
        } else if (routeType == ROUTE_DRIVE) {
            MapUtil.startRouteNavi(ElevatorApplication.getInstance(), poi, AmapNaviType.DRIVER);
        }
    }

    /**
     * 路径规划结果回调
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // The map is cleared before the error code is checked, so a failed search also removes the
        // previously drawn route.
        map.clear();

        // Only a success code with at least one path draws anything; a null or empty path list
        // shows the no-result string, and any other code shows the raw error code.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // The overlay gets the result's own start and target positions plus houseName;
                    // the two nulls are passed through as they stand.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(this, map, drivePath, driveRouteResult.getStartPos(), driveRouteResult.getTargetPos(), null, null, houseName);
                    drivingRouteOverlay.setNodeIconVisibility(true);
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.drawRoute();
                    // Frames the camera on startPoint and elevatorPoint rather than on the points
                    // of the path.
                    drivingRouteOverlay.zoomToSpan(startPoint, elevatorPoint);
                } else {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
                }
            } else {
                ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
            }
        } else {
            ToastUtil.Companion.getInstance().showToast(
                    "错误:" + errorCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        map.clear();

        // Same flow as the drive callback, except that code 3003 gets its own toast instead of the
        // generic error text.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    // Assigns the field from the parameter of the same name; the lines below read
                    // the field.
                    this.walkRouteResult = walkRouteResult;
                    final WalkPath walkPath = this.walkRouteResult.getPaths().get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this, map,
                            walkPath,
                            this.walkRouteResult.getStartPos(),
                            this.walkRouteResult.getTargetPos(),
                            null, houseName);
                    walkRouteOverlay.setNodeIconVisibility(true);
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.drawWalkRoute();
                    walkRouteOverlay.zoomToSpan(startPoint, elevatorPoint);
                } else {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
                }
            } else {
                ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
            }
        } else if (errorCode == 3003) {
            ToastUtil.Companion.getInstance().showToast("距离过长，建议使用其他方式");
        } else {
            ToastUtil.Companion.getInstance().showToast("错误:" + errorCode);
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        map.clear();

        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {

                if (rideRouteResult.getPaths().size() > 0) {
                    this.rideRouteResult = rideRouteResult;
                    // Unlike the walk callback, the path is taken from the parameter, which is the
                    // same object just stored in the field.
                    final RidePath ridePath = rideRouteResult.getPaths().get(0);

                    RideRouteOverlay rideRouteOverlay = new RideRouteOverlay(this, map, ridePath, this.rideRouteResult.getStartPos(), this.rideRouteResult.getTargetPos(), null, houseName);
                    rideRouteOverlay.setNodeIconVisibility(true);
                    rideRouteOverlay.addToMap();
                    rideRouteOverlay.drawRoute();
                    rideRouteOverlay.zoomToSpan(startPoint, elevatorPoint);
                } else {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
                }
            } else {
                ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
            }
        } else {
            ToastUtil.Companion.getInstance().showToast("错误:" + errorCode);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView needs the activity's lifecycle forwarded, here in onCreate, onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mBinding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The location client is stopped and destroyed before the map view and then nulled;
        // super.onDestroy runs last, after both are released.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        super.handleIntent(intent);
        if (intent != null) {
            // 拿到电梯位置的经纬度
            elevatorPoint = intent.getParcelableExtra("work_maintain_elevator_location");
            houseName = intent.getStringExtra("work_maintain_house_name");
        }
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int i, String s) {

    }

    @NonNull
    @Override
    public ActivityMapRouteBinding getViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityMapRouteBinding.inflate(layoutInflater);
    }
}
