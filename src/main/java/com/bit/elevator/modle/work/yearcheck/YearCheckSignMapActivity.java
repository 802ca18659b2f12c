/*
 * A map screen for signing in to one year-check order at a destination passed in the intent. When
 * the network is up, it starts continuous location; each successful fix sets the route start,
 * requests a driving route to the destination, and re-creates a single 200 m circular geofence
 * around it, whose result is drawn on the map after a one-second delay. Geofence broadcasts switch
 * the status text. A sign-in tap compares the last fix with the destination: within 200 m it signs
 * in directly, otherwise a confirm dialog asks first. When the network is down, it only marks the
 * destination, and sign-in is saved locally with state 3 instead of being sent.
 */
package com.bit.elevator.modle.work.yearcheck;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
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
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.contant.Config;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.DrivingRouteOverlay;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.map.MyMapLocationListener;
import com.bit.elevator.modle.work.activity.AMapNavigationActivity;
import com.bit.elevator.modle.work.bean.NavBean;
import com.bit.elevator.modle.work.bean.YearCheckDetailsBean;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.modle.work.yearcheck.event.EventbusYearCheck;
import com.bit.elevator.modle.work.yearcheck.utils.YearCheckUtils;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.ToastUtils;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives its own route-search and geofence callbacks; the marker-click listener is also attached
 * to the map in registerListener.
 */
public class YearCheckSignMapActivity extends BaseActivity implements AMap.OnMarkerClickListener, RouteSearch.OnRouteSearchListener, GeoFenceListener {
    /**
     * Action the fence client's pending intent is created with, and the only action the receiver
     * reacts to.
     */
    private static final String GEOFENCE_BROADCAST_ACTION = "com.example.geofence.round";
    /**
     * Only these two values are compared in searchRouteResult; any other route type requests no
     * route but still rebuilds the fence.
     */
    private final int ROUTE_TYPE_DRIVE = 2;
    private final int ROUTE_TYPE_RIDE = 4;
    @BindView(R.id.tv_houses_name)
    TextView tvHousesName;
    @BindView(R.id.tv_navigation_go)
    TextView tvNavigationGo;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.route_map)
    MapView mapView;
    private AMap aMap;
    private Context mContext;
    private String recordsBeanId;
    private YearCheckDetailsBean recordsBean;

    private String houseName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Stays null until the first location callback or a fallback read from LocationUtils;
     * getSignInPar reads it without a null check.
     */
    private LocationBean locationInfo;
    private String addressStr;
    private LatLonPoint mLocationPoint;
    private AMapLocationClient locationClient = null;
    private boolean isOne = true;


    @Override
    protected void handleIntent(Intent intent) {
        // onCreate reads these fields right after super.onCreate, so they must already be filled
        // by then.
        recordsBeanId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        mEndPoint = intent.getParcelableExtra("work_maintain_elevator_location");
        addressStr = intent.getStringExtra("work_maintain_elevator_address_str");
        houseName = intent.getStringExtra("work_maintain_house_name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivityTmp(this);
        mContext = getApplicationContext();
        mapView.onCreate(savedInstanceState);
        // The locally cached order is needed only by the offline sign-in path, which returns early
        // when it is null.
        if (!TextUtils.isEmpty(recordsBeanId)) {
            recordsBean = YearCheckUtils.getInstance(mActivity).get(recordsBeanId);
        }
        // The offline branch never calls initView, so there is no route search, location client,
        // fence or registered receiver, and the map only shows the destination marker.
        if (NetworkUtil.getInstance().isNetworkConnected(mContext)) {
            initView();
            showProgressDialog();
            startLocation();
        } else {
            // The map is fetched here directly because initView, which normally does it, is
            // skipped offline.
            if (aMap == null) {
                aMap = mapView.getMap();
            }
            if (mEndPoint != null) {
                //设置中心点和缩放比例
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                LatLng latLng = new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude());
                final Marker marker = aMap.addMarker(new MarkerOptions()
                        .position(latLng).title(addressStr).draggable(false)
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_end)))
                        .setFlat(true));
                marker.showInfoWindow();
            }
        }
    }

    /**
     * Starts with the "go" status text until a geofence broadcast reports otherwise.
     */
    @Override
    protected void init() {
        tvHousesName.setText(houseName);
        tvStatus.setText(getResources().getText(R.string.map_sign_go));
    }

    /**
     * Runs from onCreate and again after every successful location fix. The map setup is guarded
     * by the aMap null check so it happens once, and the fence client is created once, but the
     * route search and receiver are set up on every call.
     */
    protected void initView() {
        // The fence client and the map settings are created only on the first call; later calls
        // from the location listener reuse them.
        if (fenceClient == null) {
            fenceClient = new GeoFenceClient(getApplicationContext());
        }
        if (aMap == null) {
            aMap = mapView.getMap();
            UiSettings mUiSettings = aMap.getUiSettings();
            mUiSettings.setRotateGesturesEnabled(false);
            aMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        // Re-attaching the same listener each call just replaces it.
        registerListener();

        // A new RouteSearch replaces the previous one on each call; if the constructor throws,
        // mRouteSearch keeps its old value, which is still null on the first call.
        try {
            mRouteSearch = new RouteSearch(this);
            mRouteSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // 注册广播，否则定时触发的围栏行为接收不到
        IntentFilter fi = new IntentFilter();
        fi.addAction(GEOFENCE_BROADCAST_ACTION);
        registerReceiver(mGeoFenceReceiver, fi);

        // Geofence events are delivered as broadcasts with this action, which is why
        // mGeoFenceReceiver must be registered above.
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        fenceClient.setGeoFenceListener(this);
        //设置希望侦测的围栏触发行为：进入围栏
        fenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN);
        fenceClient.setGeoFenceListener(this);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Turns on the built-in my-location layer, so the blue dot is drawn by the map itself and
        // not by the separate location client.
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 设置小蓝点的图标
        // Fully transparent stroke and fill hide the accuracy circle around the location dot.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }


    private void registerListener() {
        aMap.setOnMarkerClickListener(this);
    }


    /**
     * mStartPoint comes from the latest location fix and mEndPoint from the intent; a route needs
     * both.
     */
    private RouteSearch mRouteSearch;
    private DriveRouteResult mDriveRouteResult;
    private RideRouteResult mRideRouteResult;
    private LatLonPoint mStartPoint;
    private LatLonPoint mEndPoint;//终点

    /**
     * Both end points are required, and a toast explains which one is missing. The route request
     * is asynchronous and its result comes back in onDriveRouteSearched. removeGeoFence runs
     * before addGeoFence so that each fix replaces, rather than adds, the one 200 m fence, whose
     * creation result arrives in onGeoFenceCreateFinished.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (mStartPoint == null) {
            ToastUtils.showToast("起点未设置");
            return;
        }
        if (mEndPoint == null) {
            ToastUtils.showToast("终点未设置");
            return;
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        if (routeType == ROUTE_TYPE_DRIVE) {// 驾车路径规划
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, mode,
                    null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } else if (routeType == ROUTE_TYPE_RIDE) {// 骑行路径规划
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
        }

        DPoint centerPoint = new DPoint();
        //定义一个中心点坐标
        centerPoint.setLatitude(mEndPoint.getLatitude());
        centerPoint.setLongitude(mEndPoint.getLongitude());
        //定义一个圆形围栏
        fenceClient.removeGeoFence();
        fenceClient.addGeoFence(centerPoint, 200f, "Id");
    }

    private ProgressDialog progDialog = null;// 搜索时进度条

    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    /**
     * Ends the spinner shown in onCreate. Each successful result clears every overlay, fence
     * circles included, and draws only the first returned path, zoomed to fit both end points.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
        dissmissProgressDialog();
        aMap.clear();// 清理地图上的所有覆盖物
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                mDriveRouteResult = result;
                DrivePath drivePath = mDriveRouteResult.getPaths()
                        .get(0);
                DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                        mContext, aMap, drivePath,
                        mDriveRouteResult.getStartPos(),
                        mDriveRouteResult.getTargetPos(), null, null, addressStr);
                drivingRouteOverlay.setNodeIconVisibility(true);//设置节点marker是否显示
                drivingRouteOverlay.setIsColorfulline(false);//是否用颜色展示交通拥堵情况，默认true
                drivingRouteOverlay.removeFromMap();
                drivingRouteOverlay.addToMap();
                drivingRouteOverlay.zoomToSpan(mStartPoint, mEndPoint);

            } else {
                ToastUtils.showToast(getResources().getString(R.string.no_result));
            }

        } else {
            // Any non-success code is shown to the user as the raw number.
            ToastUtils.showToast(rCode + "");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }


    /**
     * Returning false leaves the click to the map's default marker handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Starts continuous updates through MapUtils, which also handles the permission, with
     * locationListener receiving every fix.
     */
    private void startLocation() {
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            dissmissProgressDialog();
            return;
        }
        MapUtils.startContinuousLocationWithPermission(mActivity, locationClient, locationListener);

    }

    /**
     * Nulls the client after destroying it, so a second call does nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * One dialog instance is created lazily and reused; it is cancelable, so the user can dismiss
     * it before any route arrives.
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = new ProgressDialog(this);
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            // 隐藏
            progDialog.dismiss();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_sign_map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws when the receiver was never registered, as on the offline
        // path, so the cleanup steps are wrapped together; a throw there also skips the fence
        // removal.
        try {
            if (null != mapView) {
                mapView.onDestroy();
            }
            destroyLocation();
            unregisterReceiver(mGeoFenceReceiver);
            if (fenceClient != null) {
                fenceClient.removeGeoFence();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mDialogCreate != null) {
            mDialogCreate.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Called for each continuous fix. locationInfo is created on the first call, so after any
     * callback it is non-null, though it may be marked unsuccessful.
     */
    MyMapLocationListener locationListener = new MyMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (locationInfo == null) {
                locationInfo = new LocationBean();
            }
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。

                    locationInfo.setProvince(amapLocation.getProvince());
                    locationInfo.setCity(amapLocation.getCity());
                    locationInfo.setDistrict(amapLocation.getDistrict());
                    locationInfo.setAddress(amapLocation.getAddress());
                    locationInfo.setLongitude(amapLocation.getLongitude());
                    locationInfo.setLatitude(amapLocation.getLatitude());
                    locationInfo.setSuccess(true);

                    // LatLonPoint takes latitude first; the same order is used for every point on
                    // this screen.
                    mStartPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                    searchRouteResult(ROUTE_TYPE_DRIVE, RouteSearch.DRIVING_SINGLE_DEFAULT);

                    // Runs initView again on every successful fix, after the route request is
                    // already queued.
                    initView();
                } else {
                    locationInfo.setSuccess(false);
                    dissmissProgressDialog();
                }
            } else {
                locationInfo.setSuccess(false);
                dissmissProgressDialog();
            }


        }
    };


    /**
     * Straight-line distance in metres, with a strict bound: for example, 150 m returns true and
     * exactly 200 m returns false. The argument order does not matter to the result.
     */
    private boolean isCanSign(LatLng latLng, LatLng markerLatLng) {
        float distance = AMapUtils.calculateLineDistance(latLng, markerLatLng);
        if (distance < 200f) {
            return true;
        }
        return false;

    }

    private void requestSignIn() {
        // Offline sign-in sets the cached order to logic state 3, stores it, notifies listeners
        // through EventBus, and opens the checking screen with status 3, all without any server
        // call.
        if (!NetworkUtil.getInstance().isNetworkConnected(mActivity)) {
            if (recordsBean == null) {
                return;
            }
            recordsBean.setUI_isLogic_state(true);
            recordsBean.setUI_Logic_state(3);
            // Uses the location from LocationUtils instead of the last fix from this screen's
            // listener.
            locationInfo = LocationUtils.getLocationInfo();
            recordsBean.setUI_SignPar(getSignInPar());
            YearCheckUtils.getInstance(mActivity).put(recordsBeanId, recordsBean);
            EventBus.getDefault().post(new EventbusYearCheck(true, recordsBeanId, 3));
            Intent intent = new Intent(getBaseContext(), YearCheckingActivity.class);
            intent.putExtra("recordsBeanId", recordsBeanId);
            intent.putExtra("year_check_last_status", 3);
            ActivityManager.removeAllSameActivity("YearCheckDetailsActivity");
            startActivity(intent);
            finish();
            return;
        }
        // Online sign-in needs a successful fix; otherwise the user is only asked to enable GPS.
        if (locationInfo != null && locationInfo.isSuccess()) {
            String par = JSON.toJSONString(getSignInPar());
            ApiRequest.getInstance().singinYearOrder(par, new DefineCallback<YearCheckDetailsBean>(mActivity) {
                @Override
                public void onMyResponse(SimpleResponse<YearCheckDetailsBean, HttpEntity> response) {
                    // The success event is posted even when the returned module list is empty, but
                    // only a non-empty list is cached and moves on to the checking screen.
                    if (response.isSucceed() && response.succeed() != null) {
                        EventBus.getDefault().post(new EventbusYearCheck(true, recordsBeanId, 3));
                        YearCheckDetailsBean resultData = response.succeed();
                        List<YearCheckDetailsBean.ModuleObjListBean> moduleObjList = resultData.getModuleObjList();
                        if (moduleObjList != null && moduleObjList.size() > 0) {
                            //数据处理
                            YearCheckUtils.getInstance(mActivity).put(recordsBeanId, resultData);
                            Intent intent = new Intent(mContext, YearCheckingActivity.class);
                            intent.putExtra("recordsBeanId", recordsBeanId);
                            intent.putExtra("year_check_last_status", 3);
                            ActivityManager.removeAllSameActivity("YearCheckDetailsActivity");
                            startActivity(intent);
                            finish();
                        }

                    } else if (response.failed() != null && response.failed().getErrorCode() == 6030004) {
                        // For error code 6030004, listeners are told with status -1, and a second
                        // later every activity tracked by addActivityTmp is finished, this one
                        // included.
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        //通知列表改变状态
                        EventBus.getDefault().post(new EventbusYearCheck(true, recordsBeanId, -1));
                        new Handler().postDelayed(() -> {
                            ActivityManager.finishAllTmp();
                        }, 1000);
                    } else if (response.failed() != null) {
                        ToastUtils.showToast(response.failed().getErrorMsg());
                    }


                }
            });
        } else {
            // Reached when no fix has been received yet or the latest one failed.
            ToastUtils.showToast("请开启GPS");
        }
    }

    /**
     * 生成获取sigin的请求实体类
     */
    private SignInPar getSignInPar() {
        // Builds the sign-in body from locationInfo. The location array is ordered longitude then
        // latitude, the time is the current epoch milliseconds, and the order id is the intent's
        // id.
        SignInPar signInPar = new SignInPar();
        signInPar.setProvince(locationInfo.getProvince());
        signInPar.setCity(locationInfo.getCity());
        signInPar.setDistrict(locationInfo.getDistrict());
        signInPar.setAddress(locationInfo.getAddress());

        //设置定位
        signInPar.setLocation(new Double[]{locationInfo.getLongitude(), locationInfo.getLatitude()});
        signInPar.setOrderId(recordsBeanId);

        //设置签到的时间
        signInPar.setTime(System.currentTimeMillis());
        return signInPar;
    }


    /**
     * Navigation needs both the destination point and a non-empty address; without them the tap
     * does nothing.
     */
    @OnClick({R.id.iv_sign_map_back, R.id.tv_navigation_go, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign_map_back:
                finish();
                break;
            case R.id.tv_navigation_go:
                if (mEndPoint != null && !TextUtils.isEmpty(addressStr)) {
                    //自驾导航
                    Intent intent = new Intent(mContext, AMapNavigationActivity.class);
                    NavBean navBean = new NavBean();
                    navBean.setLongitude(mEndPoint.getLongitude());
                    navBean.setLatitude(mEndPoint.getLatitude());
                    navBean.setAddress(addressStr);
                    intent.putExtra("com.bit.elevator.nav_info", navBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_sign:
                //进行签到操作
                if (locationInfo == null) {
                    // Before any fix arrives, falls back to the LocationUtils location; with
                    // neither, or with no destination, the tap is ignored silently.
                    locationInfo = LocationUtils.getLocationInfo();
                    if (locationInfo == null) {
                        return;
                    }
                }
                if (mEndPoint == null) {
                    return;
                }
                //范围内开始签到
                boolean canSign = isCanSign(new LatLng(mEndPoint.getLatitude(), mEndPoint.getLongitude()), new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()));
                // The 200 m bound matches the geofence radius set in searchRouteResult.
                if (canSign) {
                    requestSignIn();
                } else {
                    showNoCanSignDialog();
                }
                break;
        }
    }

    private DialogCreate mDialogCreate;

    /**
     * 显示提醒框让用户进行操作
     */
    private void showNoCanSignDialog() {

        // Kept in a field so the cancel button and onDestroy can dismiss it.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(dialogView -> {

                    TextView tvContent = dialogView.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);

                    tvContent.setText("您不在目的地附近，确定要签到吗？");

                    // Confirming signs in anyway, through the same path as an in-range tap.
                    tv_confirm.setOnClickListener(v -> {
                        requestSignIn();

                    });

                    tv_cancel.setOnClickListener(v -> mDialogCreate.dismiss());

                }).build();
        mDialogCreate.showSingle();

    }

    /**
     * fenceList holds the latest creation result; fenceMap records fence ids already drawn so they
     * are not drawn again; boundsBuilder gathers every drawn point.
     */
    private GeoFenceClient fenceClient = null;
    List<GeoFence> fenceList = new ArrayList<GeoFence>();// 地理围栏的集合
    private HashMap<String, GeoFence> fenceMap = new HashMap<String, GeoFence>();// KV形式存储地理围栏的集合
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();// 收集所有地理围栏的坐标范围


    /**
     * Runs on a fence-client callback; posting to the handler moves the work to the handler's
     * thread after one second.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode,
                                         String customId) {
        // what 0 carries the custom id for success, and what 1 carries the error code in arg1.
        Message msg = Message.obtain();
        if (errorCode == 0) {
            fenceList = geoFenceList;
            msg.obj = customId;
            msg.what = 0;
        } else {
            msg.arg1 = errorCode;
            msg.what = 1;
        }
        handler.sendMessageDelayed(msg, 1000);
    }

    /*
     * 围栏创建成功后将其绘制到地图上
     */
    private Handler handler = new Handler(msg -> {
        // Only what 0 triggers drawing; messages with other values are consumed here without any
        // effect.
        if (msg.what == 0) {
            drawFence2Map();
        }
        return false;
    });


    /**
     * Registered in initView for GEOFENCE_BROADCAST_ACTION, and reads the fence event from the
     * "event" extra.
     */
    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (GEOFENCE_BROADCAST_ACTION.equals(action)) {
                //获取传递参数
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    //获取围栏行为：
                    int status = bundle.getInt("event", -1);
                    // Statuses 1 and 3 show the arrive text, 2 and 4 show the go text, and any
                    // other value, including the -1 default, leaves the text unchanged.
                    switch (status) {
                        //进入围栏
                        case 1:
                            tvStatus.setText(getResources().getText(R.string.map_sign_arrive));
                            break;
                        case 2:
                            tvStatus.setText(getResources().getText(R.string.map_sign_go));
                            break;
                        case 3:
                            tvStatus.setText(getResources().getText(R.string.map_sign_arrive));
                            break;
                        case 4:
                            tvStatus.setText(getResources().getText(R.string.map_sign_go));
                            break;
                    }
                    // Sends what 2, which the handler callback does not act on.
                    Message msg = Message.obtain();
                    msg.what = 2;
                    handler.sendMessageDelayed(msg, 1000);
                }
            }
        }
    };

    /**
     * Draws on a new thread while holding the class lock, so overlapping calls go through the list
     * one at a time.
     */
    void drawFence2Map() {
        new Thread() {
            public void run() {
                synchronized (YearCheckSignMapActivity.class) {
                    if (fenceList == null || fenceList.isEmpty()) {
                        return;
                    }
                    for (GeoFence fence : fenceList) {
                        // A fence id that has already been drawn is skipped, so the same result
                        // delivered twice adds no duplicate shapes.
                        if (fenceMap.containsKey(fence.getFenceId())) {
                            continue;
                        }
                        drawFence(fence);
                        fenceMap.put(fence.getFenceId(), fence);
                    }
                }
            }
        }.start();
    }

    /**
     * 绘制一个多边形的围栏物
     */
    private void drawPolygon(GeoFence fence) {
        // A fence with no point lists draws nothing.
        List<List<DPoint>> pointLists = fence.getPointList();
        if (pointLists == null || pointLists.isEmpty()) {
            return;
        }
        PolygonOptions polygonOption;

        // Each point list becomes its own polygon, and every one of its points is also added to
        // boundsBuilder.
        for (List<DPoint> points : pointLists) {
            List<LatLng> lst = new ArrayList<>();
            polygonOption = new PolygonOptions();
            for (DPoint point : points) {
                lst.add(new LatLng(point.getLatitude(), point.getLongitude()));
                boundsBuilder.include(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            polygonOption.addAll(lst);
            polygonOption.strokeColor(Config.semiTransparentBlue).fillColor(Config.paleBlue).strokeWidth(5);
            aMap.addPolygon(polygonOption);
        }

    }

    /**
     * 根据不同的fence绘制不同的形状
     */
    private void drawFence(GeoFence fence) {
        // Round and POI fences are drawn as circles, and polygon and district fences as polygons;
        // any other type draws nothing.
        switch (fence.getType()) {
            case GeoFence.TYPE_ROUND:// 绘制围栏圆
                drawCircle(fence);
                break;
            case GeoFence.TYPE_POLYGON:// 绘制围栏多边形
                drawPolygon(fence);
                break;
            case GeoFence.TYPE_AMAPPOI:// 绘制AMapPOI围栏（圆形）
                drawCircle(fence);
                break;
            case GeoFence.TYPE_DISTRICT:// 绘制行政区域围栏（边界形状）
                drawPolygon(fence);
                break;
        }
    }

    /**
     * 绘制一个圆形,并使中心点显示在可视区域内
     */
    private void drawCircle(GeoFence fence) {
        // Circle radius comes from the fence, which is 200 m for the fence that searchRouteResult
        // creates; only the centre is added to boundsBuilder.
        LatLng center = new LatLng(fence.getCenter().getLatitude(),
                fence.getCenter().getLongitude());
        aMap.addCircle(new CircleOptions().center(center).radius(fence.getRadius())
                .strokeColor(Config.semiTransparentBlue)
                .fillColor(Config.paleBlue).strokeWidth(5));
        boundsBuilder.include(center);
    }
}
