/*
 * Shows an elevator's location on an AMap map, tracks the worker's position, and lets them sign in
 * on site or close the order with a reason. The outcome goes back to the calling screen through
 * the activity result. setupViews picks which buttons show from the work type and order status.
 * With a network it prepares the map, route search and geofence client, then starts continuous
 * location; without one it only marks the elevator on the map. Each location fix plans a driving
 * route to the elevator and adds a round geofence around it; the route callback clears the map and
 * fenceHandler then redraws every fence not yet in fenceMap.
 */
package com.bit.elevator.map;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.bean.maintain.event.MaintainEvent;
import com.bit.elevator.contant.Config;
import com.bit.elevator.databinding.ActivitySignMapBinding;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.network.constant.NetworkConstant;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.ToastUtil;
import com.bit.elevator.utils.dialog.DialogUtil;
import com.meltatro.dialoglibraries.dialog.DialogCreate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 电梯维保签到地图
 */
public class SignMapActivity extends BaseBindingActivity<ActivitySignMapBinding>
        implements AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, GeoFenceListener {
    /**
     * Shared by the pending intent created in initMapAndFences and the receiver's filter, so both
     * must use the same string for fence broadcasts to reach fenceReceiver.
     */
    private static final String GEOFENCE_ACTION = "com.example.geofence.round";
    private AMap aMap;
    private String elevatorId;// 电梯ID
    private RouteSearch routeSearch;
    private DriveRouteResult driveRouteResult;
    /**
     * Set from each successful fix; planRoute refuses to run while it is null, and the sign button
     * falls back to LocationUtils then.
     */
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;// 电梯位置
    private int workType;// 工单类型
    private String address;// 电梯地址
    private String houseName;
    private LocationBean mLocationBean;
    private DialogCreate closeDialog;// 关闭工单弹窗
    /**
     * Route type codes that planRoute compares against; the location listener only ever passes
     * driveRouteType.
     */
    private final int driveRouteType = 2;

    private final int rideRouteType = 4;//骑行导航。
    private AMapLocationClient locationClient = null;// 声明AMapLocationClient类对象
    private GeoFenceClient mGeoFenceClient = null;
    /**
     * Replaced with the list from each successful fence creation and read by fenceHandler under
     * fenceLock.
     */
    private List<GeoFence> fenceList = new ArrayList<>(); // 所有围栏
    private final Object fenceLock = new Object(); // 保证所有围栏绘制完成
    /**
     * Fence ids already drawn since the last aMap.clear(); onDriveRouteSearched empties it so the
     * next redraw puts every fence back.
     */
    final HashMap<String, GeoFence> fenceMap = new HashMap<>();
    /**
     * Collects every fence centre and polygon vertex as fences are drawn.
     */
    final LatLngBounds.Builder builder = new LatLngBounds.Builder();
    /**
     * -1 means the intent carried no order status; setupViews treats that as allowing sign-in on
     * repair orders.
     */
    private int orderStatus = -1;

    /**
     * 定位监听
     */
    final MyMapLocationListener locationListener = new MyMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // The bean is created lazily so the error branches below always have an object to
            // record the failure in; a failed fix keeps the earlier coordinates but marks the bean
            // unsuccessful.
            if (mLocationBean == null) {
                mLocationBean = new LocationBean();
            }
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    mLocationBean.setProvince(location.getProvince());
                    mLocationBean.setCity(location.getCity());
                    mLocationBean.setDistrict(location.getDistrict());
                    mLocationBean.setAddress(location.getAddress());
                    mLocationBean.setLongitude(location.getLongitude());
                    mLocationBean.setLatitude(location.getLatitude());
                    mLocationBean.setSuccess(true);
                    startPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    // planRoute needs the startPoint set just above, and the routeSearch and
                    // mGeoFenceClient built by the initMapAndFences call in setupViews, which runs
                    // before location starts.
                    planRoute(driveRouteType, 0);
                    LatLng endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
                    LatLng startLatLng = new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude());
                    // Same distance test that clickButtonSign applies, so the label shows 已到达 when
                    // a sign-in with this fix would pass the range check.
                    boolean sign = MaintainOrderDetailUtil.getInstance().isWithinSignDistance(endLatLng, startLatLng);
                    if (sign) {
                        binding.tvStatus.setText("已到达");
                    } else {
                        binding.tvStatus.setText("正在去往");
                    }
                    // This runs on every successful fix, so each fix creates a new route search and
                    // registers the fence receiver again. The geofence client is created only once.
                    initMapAndFences();
                } else {
                    mLocationBean.setSuccess(false);
                    mLocationBean.setErrorMsg(location.getErrorCode() + "-" + location.getErrorInfo());
                }
            } else {
                mLocationBean.setSuccess(false);
                mLocationBean.setErrorMsg("获取位置信息失败");
            }
        }
    };
    private boolean signEnabled = true;//是否允许签到

    /**
     * 初始化定位样式
     */
    private void initMyLocationStyle() {
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 设置自定义小蓝点，
        // A transparent stroke and fill with zero width hide the accuracy circle, so only the
        // custom gps_point icon marks the user.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置定位蓝点精度圆圈的边框颜色的方法。
        myLocationStyle.strokeWidth(0);// 设置定位蓝点精度圆圈的边框宽度的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 显示定位蓝点
        // LOCATION_TYPE_LOCATE locates once for the blue dot; the continuous fixes used for
        // routing come from locationClient, not from this layer.
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    private void startLocation() {
        try {
            // The client constructor can throw, so a failure is only printed; then no fix arrives
            // and no route or fence is planned.
            locationClient = new AMapLocationClient(getApplicationContext());
            MapUtils.startContinuousLocationWithPermission(this, locationClient, locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readIntentExtras(Intent intent) {
        // A null intent leaves every field at its default: workType 0, orderStatus -1 and a null
        // endPoint.
        if (intent == null) {
            return;
        }
        workType = intent.getIntExtra("com.bit.elevator.work_type", 0);
        elevatorId = intent.getStringExtra("elevatorId");
        // endPoint is the elevator position; the distance checks, the fence, the route and the
        // offline marker all dereference it.
        endPoint = intent.getParcelableExtra("endPoint");
        address = intent.getStringExtra("work_maintain_elevator_address_str");
        houseName = intent.getStringExtra("work_maintain_house_name");
        orderStatus = intent.getIntExtra("order_status", -1);
    }

    /**
     * 关闭签到地图并通知结果
     * sign: 2关闭, 1签到
     * reason: 关闭原因
     */
    private void finishWithReason(String reason) {
        // sign 2 tells the caller the order was closed and carries the reason; clickButtonSign
        // returns sign 1 instead.
        Intent intent = new Intent();
        intent.putExtra("sign", 2);
        intent.putExtra("reason", reason);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 关闭
     */
    public void clickButtonClose(View view) {
        showCloseDialog();
    }

    /**
     * 签到
     */
    public void clickButtonSign(View view) {
        // Falls back to LocationUtils.getLocationInfo() when no successful fix has set startPoint
        // yet; if that also returns null, the tap is ignored.
        if (mLocationBean == null || startPoint == null) {
            mLocationBean = LocationUtils.getLocationInfo();
            if (mLocationBean == null) {
                return;
            }
        }
        LatLng endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
        LatLng startLatLng = new LatLng(mLocationBean.getLatitude(), mLocationBean.getLongitude());
        boolean sign = MaintainOrderDetailUtil.getInstance().isWithinSignDistance(endLatLng, startLatLng);

        // In range but blocked by a running countdown (signEnabled false), the tap returns
        // silently; out of range, it shows the dialog that offers location correction.
        if (sign) {
            if (!signEnabled) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("sign", 1);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showOutOfRangeDialog();
        }
    }

    public void clickNavigationGo(View view) {
        // Opens the route screen only when both the elevator position and the house name are
        // known; otherwise the tap is ignored.
        if (endPoint != null && !TextUtils.isEmpty(houseName)) {
            Intent intent = new Intent(getContext(), MapRouteActivity.class);
            intent.putExtra("work_maintain_elevator_location", endPoint);
            intent.putExtra("work_maintain_house_name", houseName);
            startActivity(intent);
        }
    }

    public void clickSignMapBack(View view) {
        finish();
    }

    //销毁定位
    private void stopLocation() {
        // 销毁定位客户端
        if (locationClient != null) {
            // Clearing the reference after onDestroy makes a second stopLocation call do nothing.
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 画圆形围栏
     */
    private void drawCircleFence(GeoFence fence) {
        // Converts the fence's DPoint centre into a map LatLng and draws the circle at the fence's
        // own radius; the fence added by planRoute is round, so it is drawn here.
        DPoint centerPoint = fence.getCenter();
        LatLng centerLatLng = new LatLng(centerPoint.getLatitude(),
                centerPoint.getLongitude());
        aMap.addCircle(new CircleOptions().center(centerLatLng)
                .radius(fence.getRadius()).strokeColor(Config.semiTransparentBlue)
                .fillColor(Config.paleBlue).strokeWidth(5f));
        // Only the centre, not the rim, goes into the bounds builder.
        builder.include(centerLatLng);
    }

    /**
     * 画围栏
     */
    private void drawFence(GeoFence fence) {
        // Polygon and district fences carry point lists, while round and POI fences carry a centre
        // and radius; any other type draws nothing.
        switch (fence.getType()) {
            case GeoFence.TYPE_POLYGON:
            case GeoFence.TYPE_DISTRICT:// 画多边形围栏或行政区划围栏
                drawPolygonFence(fence);
                break;
            case GeoFence.TYPE_ROUND:// 画圆形围栏
            case GeoFence.TYPE_AMAPPOI:// 画AMapPoi围栏
                drawCircleFence(fence);
                break;
        }
    }

    /**
     * 画多边形围栏、折线
     */
    private void drawPolygonFence(GeoFence fence) {
        List<List<DPoint>> allPointsList = fence.getPointList();
        // A null or empty point list draws nothing; otherwise each inner list becomes its own
        // separate polygon.
        if (allPointsList == null || allPointsList.isEmpty()) {
            return;
        }
        for (List<DPoint> pointList : allPointsList) {
            List<LatLng> latLngPointList = new ArrayList<>();
            PolygonOptions polygonOption = new PolygonOptions();
            for (DPoint point : pointList) {
                latLngPointList.add(new LatLng(point.getLatitude(), point.getLongitude()));
                builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            polygonOption.addAll(latLngPointList);
            polygonOption.strokeColor(Config.semiTransparentBlue)
                    .fillColor(Config.paleBlue).strokeWidth(5f);
            aMap.addPolygon(polygonOption);
        }
    }

    @Override
    @NonNull
    public ActivitySignMapBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivitySignMapBinding.inflate(inflater);
    }

    /**
     * 初始化地图及围栏
     */
    void initMapAndFences() {
        try {
            // The geofence client and the map setup are built only on the first call; later calls
            // from the location listener skip them.
            if (mGeoFenceClient == null) {
                mGeoFenceClient = new GeoFenceClient(getApplicationContext());
            }
            if (aMap == null) {
                aMap = binding.routeMap.getMap();
                aMap.getUiSettings().setRotateGesturesEnabled(false);
                // zoomBy(6) is relative to the current zoom and is applied once, when the map is
                // first taken.
                aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
                this.initMyLocationStyle();
            }
            setMarkerListener();
            // Every call replaces routeSearch and registers the receiver again; planRoute uses
            // whichever routeSearch is current, and its listener is this activity.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction(GEOFENCE_ACTION);
            registerReceiver(fenceReceiver, filter);
            // The pending intent action matches the receiver filter registered just above, so
            // fence broadcasts come back to fenceReceiver.
            mGeoFenceClient.createPendingIntent(GEOFENCE_ACTION);
            mGeoFenceClient.setGeoFenceListener(this);
            //设置地理围栏的触发行为为进入
            mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);
            mGeoFenceClient.setGeoFenceListener(SignMapActivity.this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 围栏创建完成后绘制尚未绘制的围栏
     */
    @SuppressLint("HandlerLeak")
    private final Handler fenceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is posted one second after a successful fence creation, and again right
            // after each route result clears the map.
            switch (msg.what) {
                case 0:
                    synchronized (fenceLock) {// 保证所有围栏绘制完成
                        if (fenceList == null || fenceList.isEmpty()) {
                            return;
                        }
                        // Fences whose id is already in fenceMap are skipped, so the two 0
                        // messages per fix do not draw a fence twice. After a route result empties
                        // fenceMap, the next message redraws every fence in fenceList.
                        for (GeoFence fence : fenceList) {
                            if (fenceMap.containsKey(fence.getFenceId())) {
                                continue;
                            }
                            drawFence(fence);
                            fenceMap.put(fence.getFenceId(), fence);
                        }
                    }

                    break;
            }
        }
    };

    /**
     * 围栏广播接收
     */
    private final BroadcastReceiver fenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only fence broadcasts that carry extras are passed on, as message 2 delayed by one
            // second.
            if (GEOFENCE_ACTION.equals(action) && intent.getExtras() != null) {
                Message msg = Message.obtain();
                msg.what = 2;
                fenceHandler.sendMessageDelayed(msg, 1000);
            }
        }
    };

    /**
     * 确认关闭
     */
    private void onConfirmClose(TextView et_reason, View view) {
        // A blank reason keeps the dialog open with a toast; bindCloseDialog already caps the
        // input at 50 characters.
        if (!TextUtils.isEmpty(et_reason.getText().toString())) {
            finishWithReason(et_reason.getText().toString());
            closeDialog.dismiss();
        } else {
            ToastUtil.Companion.getInstance().showToast("请填写关闭原因");
        }
    }

    /**
     * 取消关闭
     */
    private void onCancelClose(View view) {
        closeDialog.dismiss();
    }

    private void bindCloseDialog(View view) {
        // DialogCreate calls this with the inflated dialog_write_content view, and the message
        // view is reused as the reason input.
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView etReason = view.findViewById(R.id.tv_dialog_msg);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnConfirm = view.findViewById(R.id.btn_submit);
        tvTitle.setText("确定关闭维修单？");
        etReason.setHint("关闭原因50字以内（必填）");
        etReason.setTextSize(13);
        // LengthFilter caps the reason at 50 characters, matching the hint.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(50);
        etReason.setFilters(filters);
        btnConfirm.setOnClickListener(v -> onConfirmClose(etReason, v));
        btnCancel.setOnClickListener(this::onCancelClose);
    }

    private void openLocationCorrection() {
        // Sends the elevator's stored coordinates, address and id to the correction screen, then
        // finishes without setting a result, so the caller receives no sign extra from this
        // screen.
        Intent intent = new Intent(this, LocationCorrectionActivity.class);
        intent.putExtra("latitude", endPoint.getLatitude());
        intent.putExtra("longitude", endPoint.getLongitude());
        intent.putExtra("address", address);
        intent.putExtra("id", elevatorId);
        startActivity(intent);
        finish();
    }

    /**
     * Used as the callback for the out-of-range dialog's second button, so that button triggers no
     * action of its own.
     */
    private static void doNothing() {
    }

    /**
     * 设置marker监听
     */
    private void setMarkerListener() {
        aMap.setOnMarkerClickListener(this);
    }

    /**
     * marker点击的监听方法
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false leaves marker clicks to the map's default handling.
        return false;
    }

    /**
     * 告知地图，刷新状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView must receive onCreate with the saved state before its map is used; the other
        // lifecycle overrides forward the rest.
        binding.routeMap.onCreate(savedInstanceState);
    }

    /**
     * 告知地图，刷新状态
     */
    @Override
    public void onDestroy() {
        try {
            // The try stops a failing step, such as unregistering a receiver never registered on
            // the offline path, from skipping the dialog dismissal, super.onDestroy and the
            // EventBus unregister below.
            binding.routeMap.onDestroy();
            // 销毁定位
            stopLocation();
            unregisterReceiver(fenceReceiver);
            // 清除所有由该地理围栏客户端添加的地理围栏
            if (mGeoFenceClient != null) {
                // Removes every fence this client added; planRoute adds one per location fix.
                mGeoFenceClient.removeGeoFence();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (closeDialog != null) {
            closeDialog.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 告知地图，刷新状态
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.routeMap.onPause();
    }

    /**
     * 告知地图，刷新状态
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.routeMap.onResume();
    }

    /**
     * bundle存储地图可用状态；
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.routeMap.onSaveInstanceState(outState);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    /*-------   路径规划方法     ------*/

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        dismissLoading();
        // Clearing removes fences as well as the old route, so fenceMap is emptied and message 0
        // asks fenceHandler to draw every fence from fenceList on the fresh map.
        aMap.clear();// 清理地图上的所有覆盖物
        synchronized (fenceLock) {
            fenceMap.clear();
        }
        fenceHandler.sendEmptyMessage(0);
        // 1000 is the AMap search success code; any other code is shown raw in a toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first returned path is drawn. The overlay zooms to fit it and marks
                    // the current fix and the elevator.
                    final DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getContext(), aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null, null,
                            houseName);
                    drivingRouteOverlay.setNodeIconVisibility(true);//设置节点marker可见
                    drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.addToMap();// 添加驾车路线到地图中
                    drivingRouteOverlay.zoomToSpan();
                    drivingRouteOverlay.showStartAndEndPoints(startPoint, endPoint);
                } else {
                    ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string
                            .no_result));
                }
            } else {
                ToastUtil.Companion.getInstance().showToast(getResources().getString(R.string.no_result));
            }
        } else {
            ToastUtil.Companion.getInstance().showToast(errorCode + "");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
    }

    /**
     * 开始算路，并在终点添加签到围栏
     */
    public void planRoute(int routeType, int source) {

        // Without a start point, nothing is queried and no fence is added.
        if (startPoint == null) {
            ToastUtil.Companion.getInstance().showToast("起点未设置");
            return;
        }
        if (endPoint == null) {
            ToastUtil.Companion.getInstance().showToast("终点未设置");
        }
        // This only starts an asynchronous query; results arrive in onDriveRouteSearched, or in
        // onRideRouteSearched for the ride type.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        if (routeType == driveRouteType) {// 驾车路径规划
            // source is passed as the route mode; the location listener always passes 0.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, source,
                    null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (routeType == rideRouteType) {// 骑行路径规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, source);
            routeSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        }
        // Each call adds another round fence of radius MAX_SIGN_IN_DISTANCE around the elevator
        // under custom id "Id", and creation is reported to onGeoFenceCreateFinished.
        DPoint centerPoint = new DPoint(endPoint.getLatitude(), endPoint.getLongitude());
        mGeoFenceClient.addGeoFence(centerPoint, NetworkConstant.MAX_SIGN_IN_DISTANCE, "Id");
    }

    /**
     * 构建关闭dialog
     */
    private void showCloseDialog() {
        // A new dialog is built on every tap and kept in closeDialog, so the confirm, cancel and
        // onDestroy paths can dismiss it.
        closeDialog = new DialogCreate.Builder(this)
                .setLayoutId(R.layout.dialog_write_content)
                .setShowClose(false)
                .setDateInterface(this::bindCloseDialog)
                .build();
        closeDialog.showSingle();
    }

    /**
     * 不在签到范围
     */
    private void showOutOfRangeDialog() {
        // The 定位核验 button leads to openLocationCorrection; the other button runs doNothing.
        DialogUtil.Companion.getInstance()
                .showConfirmPopupWithCancel(this,
                        "您已超出签到范围，无法签到",
                        "如果定位出现问题，可点击定位核验进行修正",
                        "定位核验",
                        "确定",
                        this::openLocationCorrection,
                        SignMapActivity::doNothing);
    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String
            customId) {
        // Success stores the fence list for fenceHandler and posts message 0; failure posts
        // message 1 with the error code in arg1. Both messages are delayed by one second.
        Message msg = Message.obtain();
        if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {//判断围栏是否创建成功
            fenceList = geoFenceList;
            msg.obj = customId;
            msg.what = 0;
        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }
        fenceHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * @Description: 签到地图
     */
    @Override
    public void setupViews() {
        // Pairs with the unregister at the end of onDestroy; once registered, updateEvent receives
        // the sign countdown events.
        EventBus.getDefault().register(this);
        binding.tvHousesName.setText(houseName);
        binding.tvStatus.setText("正在去往");
        // Repair orders show sign-in when no status was passed (-1) or when the status is 1.
        // Maintenance orders show sign-in and close only at status 2. Other work types keep the
        // layout's defaults.
        if (workType == 1) {//维修
            if (orderStatus < 0 || orderStatus == 1) {
                binding.tvSign.setVisibility(View.VISIBLE);
            } else {
                binding.tvSign.setVisibility(View.GONE);
            }
        } else if (workType == 2) {//维保
            if (orderStatus == 2) {
                binding.tvClose.setVisibility(View.VISIBLE);
                binding.tvSign.setVisibility(View.VISIBLE);
            } else {
                binding.tvClose.setVisibility(View.GONE);
                binding.tvSign.setVisibility(View.GONE);
            }
        }
        // Online: the map and fence client are prepared before location starts, so the first fix
        // can plan a route at once. The loading indicator is dismissed by the first route result.
        if (NetworkUtil.getInstance().isNetworkConnected(this)) {
            initMapAndFences();
            showLoading();
            startLocation();
        } else {
            // Offline there is no location or route, only the elevator centred at zoom 15 with a
            // titled marker whose info window is opened.
            if (aMap == null) {
                aMap = binding.routeMap.getMap();
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(endPoint.getLatitude(), endPoint.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            LatLng latLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.title(houseName);
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_end)));
            markerOption.setFlat(true);
            aMap.addMarker(markerOption).showInfoWindow();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(MaintainEvent event) {
        // A signRefresh event with a positive count disables sign-in and shows the count; for
        // example, count 5 gives 签到（5） on the unclickable style. Zero or less restores the confirm
        // style and enables sign-in again.
        if (event == null || event.getAction() == null) {
            return;
        }
        if (event.getAction().equals("signRefresh")) {
            if (event.getSignCounting() > 0) {
                signEnabled = false;
                binding.tvSign.setBackgroundResource(R.drawable.horn_theme_unclick_5dp);
                binding.tvSign.setTextColor(Color.BLACK);
                binding.tvSign.setText("签到（" + event.getSignCounting() + "）");
            } else {
                signEnabled = true;
                binding.tvSign.setBackgroundResource(R.drawable.button_confirm_bg);
                binding.tvSign.setTextColor(Color.WHITE);
                binding.tvSign.setText("签到");
            }
        }
    }
}
