/*
 * Shows one maintenance order's elevator details and drives its attendance steps: depart, sign in,
 * or resume after a pause. onResume fetches the order from the server, falls back to a locally
 * cached copy when the request fails, and binds it to the views and to the button set chosen by
 * attendance status. A continuously updated AMap fix is kept in locationInfo and, for a networked
 * sign-in, checked against the elevator's coordinates; without a network the sign-in parameters
 * are cached and the flow moves on locally. Each step writes the new status into
 * MaintainDetailsCacheUtil and rebuilds the stamp body stored under the order id in
 * StampBodyUtils. lastStatus holds the status the caller expected, and a server status that
 * differs closes the temporary activity group.
 */
package com.bit.elevator.modle.work.maintain;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseActivity;
import com.bit.elevator.bean.LocationBean;
import com.bit.elevator.http.ApiRequest;
import com.bit.elevator.http.DefineCallback;
import com.bit.elevator.http.HttpEntity;
import com.bit.elevator.network.util.NetworkUtil;
import com.bit.elevator.manager.ActivityManager;
import com.bit.elevator.map.MapLocationPositionActivity;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.map.MyMapLocationListener;
import com.bit.elevator.map.SignMapActivity;
import com.bit.elevator.modle.work.bean.MaintainDetailsBean;
import com.bit.elevator.modle.work.bean.MaintainRestartBean;
import com.bit.elevator.modle.work.bean.MaintainSetOutBean;
import com.bit.elevator.modle.work.bean.MaintainSignInBean;
import com.bit.elevator.modle.work.bean.MaintainStampBean;
import com.bit.elevator.modle.work.bean.NavBean;
import com.bit.elevator.modle.work.beanpar.SignInPar;
import com.bit.elevator.modle.work.maintain.enums.MaintenanceEnums;
import com.bit.elevator.modle.work.maintain.utils.MaintainDetailsCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainSignCacheUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainOrderDetailUtil;
import com.bit.elevator.modle.work.maintain.utils.MaintainStrUtil;
import com.bit.elevator.modle.work.utils.StampBodyUtils;
import com.bit.elevator.utils.EmptyViewUtils;
import com.bit.elevator.utils.LocationUtils;
import com.bit.elevator.utils.TimeUtils;
import com.bit.elevator.utils.ToastUtils;
import com.bit.elevator.view.TitleBarView;
import com.meltatro.dialoglibraries.dialog.DialogCreate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 电梯签到
 */
public class MaintainSignDetailsActivity extends BaseActivity {

    /**
     * Static, so it is shared by every instance of this activity; it starts at 0 and is set to 1
     * only after a successful detail load, then handed to EmptyViewUtils together with isCache.
     */
    private static int TOTAL_COUNTER;


    @BindView(R.id.titlebarview)
    TitleBarView titlebarview;
    @BindView(R.id.tv_maintain_date)
    TextView tvMaintainDate;
    @BindView(R.id.tv_maintain_type)
    TextView tvMaintainType;
    @BindView(R.id.tv_maintain_order_num)
    TextView tvMaintainOrderNum;

    @BindView(R.id.tv_elevator_type)
    TextView tvElevatorType;
    @BindView(R.id.tv_elevator_name)
    TextView tvElevatorName;
    @BindView(R.id.tv_elevator_serial_number_)
    TextView tvElevatorSerialNumber;
    @BindView(R.id.tv_houses_name)
    TextView tvHousesName;
    @BindView(R.id.tv_elevator_address)
    TextView tvElevatorAddress;
    @BindView(R.id.tv_house_building)
    TextView tvHouseBuilding;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.network_empty_view)
    View networkEmptyView;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    /**
     * Status the caller expected, read from the intent (-1 when the extra is absent); compared
     * with the server's attendance status on each load, and set to 1 after departing and 2 after
     * signing in.
     */
    private int lastStatus;
    /**
     * Elevator coordinates as [longitude, latitude]; assigned only when the elevator's location
     * list has exactly two entries, otherwise it keeps its earlier value or stays null.
     */
    private List<Double> elevatorLocation;
    /**
     * Latest fix written by locationListener; it stays null until the first callback, or is filled
     * from LocationUtils when a button is tapped before any callback.
     */
    private LocationBean locationInfo;
    private MaintainDetailsBean detailsBean;

    /**
     * Target passed to the position map when the address is tapped; null when the elevator has no
     * two-element location.
     */
    private NavBean navInfo;
    @BindView(R.id.btn_set_out)
    TextView btnSetOut;
    @BindView(R.id.btn_sign_in)
    TextView btnSignIn;
    @BindView(R.id.btn_restart)
    TextView btnRestart;

    private String maintainId;

    /**
     * Module names followed by two fixed trailing entries; the same list instance is cleared and
     * refilled on each bind or sign-in, and that instance is what the stamp bean holds.
     */
    private ArrayList<String> stampParts = new ArrayList<>();

    @Override
    protected void handleIntent(Intent intent) {
        // Order id used as the key for every request and cache; the click handlers and the reload
        // paths check it for emptiness before doing anything.
        maintainId = intent.getStringExtra("com.bit.elevator.work_elevator_id");
        // With the -1 default, a detail load treats any server status other than -1 as a status
        // change and closes the screen.
        lastStatus = intent.getIntExtra("maintain_last_status", -1);
    }


    /**
     * Created in startLocation and released in destroyLocation; it stays null when construction
     * throws.
     */
    private AMapLocationClient locationClient = null;

    @Override
    protected void init() {
        // Joins the temporary activity group that ActivityManager.finishAllTmp closes when the
        // order status has changed elsewhere.
        ActivityManager.addActivityTmp(this);

        // Location starts before the title bar is set up so a fix can arrive before the user taps
        // depart or sign in.
        startLocation();

        titlebarview.setTvTitleText("电梯信息");
        titlebarview.setLeftOnClickListener(v->finish());

        // Retry reloads the details only when an order id exists, but hides the network error view
        // in either case; the load callback then decides which view shows.
        networkEmptyView.findViewById(R.id.bt_network_refurbish).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(maintainId))
                getMaintainDetails(maintainId);
            networkEmptyView.setVisibility(View.GONE);
        });

    }

    /**
     * Set true once a cached copy has been displayed; nothing in this class sets it back to false,
     * and it is passed to EmptyViewUtils on every load.
     */
    private boolean isCache = false;
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from the map or checking screens re-reads the
        // status and redraws the buttons.
        if (!TextUtils.isEmpty(maintainId)) {
            getMaintainDetails(maintainId);
        }
    }
    /**
     * 电梯详情
     */
    private void getMaintainDetails(String id) {


        // The trailing "detail" argument goes to maintenanceDetails with the id; the callback runs
        // on mActivity.
        ApiRequest.getInstance().maintenanceDetails(new DefineCallback<MaintainDetailsBean>(mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<MaintainDetailsBean, HttpEntity> response) {
                // A success with an empty body is handled like a failure, so the cached copy is
                // tried instead.
                if (response.isSucceed() && response.succeed() != null) {

                    //status发生变更
                    if (lastStatus != response.succeed().getAttendanceStatus()) {
                        // Example: opened with lastStatus 0 while the server now reports 1; a
                        // toast shows, all temporary activities close after 1000 ms, and nothing
                        // is bound or cached.
                        ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                        new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        return;
                    } else {
                        detailsBean = response.succeed();

                        // Marks that real data was loaded, which EmptyViewUtils uses to pick the
                        // content view over the empty views.
                        TOTAL_COUNTER = 1;

                        //做个缓存，离线可用
                        MaintainDetailsCacheUtil.saveDetail(maintainId, detailsBean);
                        //做个可离线的计数器
                        if (MaintainDetailsCacheUtil.getInstance(mActivity).getCheckingByKey(maintainId)
                                == null) {
                            // The checking record is created only when none exists for this order,
                            // so progress already recorded locally is not replaced by a fresh
                            // copy.
                            MaintainDetailsCacheUtil.getInstance(mActivity).createCheckingFromDetail
                                    (maintainId, detailsBean);
                        }
                        // A pending order (0) is promoted to 1 when the last finished order has
                        // the same non-empty build id and finished today; for example, both in
                        // build "B1" with the last finished this morning, the screen shows the
                        // sign-in button instead of depart.
                        if (detailsBean.getAttendanceStatus() == 0){
                            MaintainDetailsBean lastFinishMaintainDetailCache = MaintainDetailsCacheUtil.getLastFinishMaintainDetailCache();
                            if (lastFinishMaintainDetailCache != null
                                && !TextUtils.isEmpty(lastFinishMaintainDetailCache.getBuildId())
                                && !TextUtils.isEmpty(detailsBean.getBuildId())
                                && lastFinishMaintainDetailCache.getBuildId().equals(detailsBean.getBuildId())
                                && TimeUtils.isSameDay(lastFinishMaintainDetailCache.getFinishTime(), System.currentTimeMillis())) {
                                //如果是当前楼栋完成且是当天完成，可以进入下一单。设置为待签到
                                detailsBean.setAttendanceStatus(1);
                            }
                        }
                        // Binding happens only after the cache writes and the possible promotion,
                        // so the buttons reflect the adjusted status.
                        bindData(detailsBean);

                    }

                } else {
                    // On failure the cached copy for this order is used; the lastStatus comparison
                    // is skipped here, so a stale cached status is shown as is.
                    detailsBean = MaintainDetailsCacheUtil.getDetailById(maintainId);
                    if (detailsBean != null){
                        // Same same-build, same-day promotion as the online path, applied to the
                        // cached copy before it is bound.
                        if (detailsBean.getAttendanceStatus() == 0){
                            MaintainDetailsBean lastFinishMaintainDetailCache = MaintainDetailsCacheUtil.getLastFinishMaintainDetailCache();
                            if (lastFinishMaintainDetailCache != null
                                    && !TextUtils.isEmpty(lastFinishMaintainDetailCache.getBuildId())
                                    && !TextUtils.isEmpty(detailsBean.getBuildId())
                                    && lastFinishMaintainDetailCache.getBuildId().equals(detailsBean.getBuildId())
                                    && TimeUtils.isSameDay(lastFinishMaintainDetailCache.getFinishTime(), System.currentTimeMillis())) {
                                //如果是当前楼栋完成且是当天完成，可以进入下一单。设置为待签到
                                detailsBean.setAttendanceStatus(1);
                            }
                        }
                        bindData(detailsBean);
                        // Tells EmptyViewUtils that content came from cache, so the content layout
                        // can be shown despite the failed response.
                        isCache = true;
                    } else {
                        // No cached copy either: only the server's error message is shown, and the
                        // empty views are left to EmptyViewUtils.
                        if (response.failed() != null) {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    }
                }

                // Runs on every outcome except the status-change return above; it chooses between
                // the network error view, the empty view and the content layout.
                EmptyViewUtils.getInstance().setEmptyView(response, TOTAL_COUNTER, isCache, networkEmptyView, emptyView, rlContentLayout);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }
        }, id, "detail");


    }

    /**
     * Fills the screen from one detail: buttons by status, plan time, maintenance type, order
     * number, the stamp body for this order, and elevator fields plus the navigation target.
     */
    private void bindData(MaintainDetailsBean detailsBean){

        // Buttons are set first from the (possibly promoted) attendance status; later steps do not
        // touch them.
        signInByStatus(detailsBean.getAttendanceStatus());


        // The start time is formatted with date and hour-minute and the end with hour-minute only,
        // joined by "-", so one day's time window reads as a single range.
        String maintainDate = TimeUtils.stampToDateWithHm(detailsBean.getPlanStartTime()) +
                "-" + TimeUtils.dateToHourMinute(detailsBean.getPlanEndTime());
        //保养日期
        tvMaintainDate.setText(maintainDate);
        //保养类型

        int maintanceLevel = detailsBean.getMaintenanceLevel();

        // Temporary orders get a fixed label whatever their level; other orders take their label
        // from MaintenanceEnums by level.
        if (detailsBean.getTemp()){
            tvMaintainType.setText("临时保养");
        }else{
            tvMaintainType.setText(MaintenanceEnums.maintenanceLevelLabel(detailsBean.getMaintenanceLevel()));

        }

        tvMaintainOrderNum.setText(detailsBean.getMaintenanceNum());
        MaintainStrUtil.setInterimIcon(mActivity, detailsBean.getTemp(), tvMaintainOrderNum);



        List<String> moduleList = detailsBean.getModuleList();
        // A new stamp bean is built on every bind and replaces whatever was stored under
        // maintainId, keeping only order id, level, and check items when present.
        MaintainStampBean stampBean = new MaintainStampBean();
        stampBean.setOrderId(maintainId);
        stampBean.setMaintenanceLevel(maintanceLevel);
        List<MaintainDetailsBean.CheckItem> checkItems = detailsBean.getCheckItems();
        if (checkItems !=null && checkItems.size() >0){
            stampBean.setCheckItems(checkItems);
        }
        // With no modules the stamp body is stored without a module list and createSource is
        // skipped, since it reads that list without a null check.
        if (moduleList != null && moduleList.size() > 0) {
            stampParts.clear();
            stampParts.addAll(moduleList);
            stampParts.add("维保建议");
            stampParts.add("签名");
            stampBean.setModuleList(stampParts);

        }
        StampBodyUtils.putStampBody(maintainId, stampBean);
        // createSource works on the body stored under maintainId, so it runs after the put above.
        if (moduleList != null && moduleList.size() > 0) {
            createSource();
        }
        //---------------------------------------------电梯信息-----------------------------------------------------
        MaintainDetailsBean.Elevator elevator = detailsBean.getElevator();
        //电梯类型
        tvElevatorType.setText(detailsBean.getElevatorTitle());

        if (elevator != null) {

            List<Double> location = elevator.getLocation();
            // Index 0 is the longitude and index 1 the latitude, matching how navInfo and the
            // sign-in distance check read it.
            if (location != null && location .size() == 2) {

                elevatorLocation = elevator.getLocation();
                navInfo = new NavBean();
                navInfo.setLongitude(location.get(0));
                navInfo.setLatitude(location.get(1));
                navInfo.setAddress(elevator.getCommunityName());
            }

            //电梯名称
            tvElevatorName.setText(elevator.getName());
            //电梯序列号
            tvElevatorSerialNumber.setText(elevator.getRegisterCode());

            //楼栋名称
            tvHousesName.setText(elevator.getCommunityName());


            //电梯地址
            tvElevatorAddress.setText(elevator.getAddress());

            //楼栋编号
            tvHouseBuilding.setText(elevator.getBuildName());
        }



    }

    /**
     * One handler covers depart, sign in, restart, the address text and one more id given as a raw
     * number, which no case below matches.
     */
    @OnClick({R.id.btn_set_out, R.id.btn_sign_in, R.id.tv_elevator_address, R.id.btn_restart, 2131296408})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_out:
                if (TextUtils.isEmpty(maintainId)) {
                    ToastUtils.showToast("请确认电梯信息！");
                    return;
                }
                requestSetOut();
                break;
            case R.id.btn_sign_in:
                if (TextUtils.isEmpty(maintainId)) {
                    ToastUtils.showToast("请确认电梯信息！");
                    return;
                }

                // Offline sign-in skips the location and distance checks entirely and advances on
                // local state.
                if(!NetworkUtil.getInstance().isNetworkConnected(mActivity)){

                    SignInNoNetwork();

                }else{
                    // When the listener has produced nothing yet the fix is copied from
                    // LocationUtils, but the method returns even when one is found, so the user
                    // must tap again to sign in.
                    if (locationInfo == null) {
                        locationInfo = LocationUtils.getLocationInfo();
                        if (locationInfo == null) {
                            ToastUtils.showToast("定位失败，请重新定位!");
                        }
                        return;
                    }

                    if (!locationInfo.isSuccess()) {
                        ToastUtils.showToast("定位失败，请重新定位!");
                        return;
                    }

                    if (elevatorLocation != null && elevatorLocation.size() == 2) {
                        // LatLng takes latitude first, so the stored [longitude, latitude] pair is
                        // passed as get(1), get(0).
                        if(MaintainOrderDetailUtil.getInstance().isWithinSignDistance(new LatLng(elevatorLocation.get(1), elevatorLocation.get(0)),
                                new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()))) {
                            requestSignIn();
                        } else {
                            // Outside the allowed distance the user is asked to confirm;
                            // confirming signs in without re-checking distance.
                            showNoCanSignDialog();
                        }
                    } else {
                        ToastUtils.showToast("获取不到电梯位置信息");
                    }
                }
                break;
            case R.id.btn_restart:
                if (TextUtils.isEmpty(maintainId)) {
                    ToastUtils.showToast("请确认电梯信息！");
                    return;
                }


                // Restart only needs locationInfo to be non-null; requestRestart itself builds its
                // parameters from LocationUtils, not from this field.
                if (locationInfo == null) {
                    locationInfo = LocationUtils.getLocationInfo();
                    if (locationInfo == null) {
                        ToastUtils.showToast("定位失败，请重新定位!");
                    }
                    return;
                }
                // Unlike sign-in, restart does not check isSuccess or the distance to the
                // elevator.
                requestRestart();

                break;
            case R.id.tv_elevator_address:
                if (detailsBean != null){
                    // Status 0 or 7 opens the position map, with navInfo when available; status 1
                    // with a detail location of at least two entries opens the sign map once
                    // location permissions are granted.
                    if (detailsBean.getAttendanceStatus() == 0 || detailsBean.getAttendanceStatus() == 7) {
                        Intent intentPosition = new Intent(this, MapLocationPositionActivity.class);
                        if (navInfo != null){
                            intentPosition.putExtra("com.bit.elevator.nav_info", navInfo);
                        }
                        startActivity(intentPosition);
                    }
                    if (detailsBean.getAttendanceStatus() == 1
                            && detailsBean.getLocation() != null
                            && detailsBean.getLocation().size() > 1) {
                        if (TextUtils.isEmpty(maintainId)){
                            return;
                        }
                        // The request is asynchronous; a denied permission simply does nothing,
                        // leaving the user on this screen.
                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        Intent intent = new Intent(MaintainSignDetailsActivity.this, SignMapActivity.class);
                                        intent.putExtra("com.bit.elevator.work_type", 1);
                                        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                                        // LatLonPoint also takes latitude first, hence index 1
                                        // then index 0 of the detail's [longitude, latitude] list.
                                        intent.putExtra("endPoint", new LatLonPoint(detailsBean.getLocation().get(1),detailsBean.getLocation().get(0)));
                                        MaintainDetailsBean.Elevator elevator = detailsBean.getElevator();
                                        if (elevator != null){
                                            // The address text is the community name directly
                                            // followed by the build number, with no separator.
                                            intent.putExtra("work_maintain_elevator_address_str", elevator.getCommunityName() + detailsBean.getBuildNum());
                                        }
                                        intent.putExtra("work_maintain_house_name", detailsBean.getHouseName());
                                        startActivity(intent);
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 出发
     */
    private void requestSetOut(){
        // Depart uses this activity's own fix and sends nothing unless it is present and
        // successful; otherwise the user is asked to turn on GPS.
        SignInPar par = new SignInPar();

        LocationBean locationInfo = this.locationInfo;
        if (locationInfo != null && locationInfo.isSuccess()) {
            par.setProvince(this.locationInfo.getProvince());
            par.setCity(this.locationInfo.getCity());
            par.setDistrict(this.locationInfo.getDistrict());
            par.setAddress(this.locationInfo.getAddress());
            // The location array is ordered longitude then latitude, the same order the server
            // returns.
            par.setLocation(new Double[]{this.locationInfo.getLongitude(), this.locationInfo.getLatitude()});

            par.setOrderId(maintainId);

            String json = JSON.toJSONString(par);
            // The parameters are sent as a JSON string built by fastjson, not as the object used
            // by sign-in.
            ApiRequest.getInstance().maintenanceGo(json,new DefineCallback<MaintainSetOutBean>(mActivity){

                @Override
                public void onMyResponse(SimpleResponse<MaintainSetOutBean, HttpEntity> response) {
                    if(response.isSucceed()){
                        if (response.succeed() != null) {
                            //从待出发到已出发
                            lastStatus = 1;
                            // Caching status 1 keeps the departed state visible if a later detail
                            // load fails and falls back to cache.
                            MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 1);
                            if (!TextUtils.isEmpty(maintainId)){
                                // Navigation to the sign map happens only when the detail has a
                                // location with at least two entries; without one the user stays
                                // here with lastStatus already 1.
                                if (detailsBean != null && detailsBean.getLocation() != null && detailsBean.getLocation().size()>1){

                                    RxPermissions rxPermissions = new RxPermissions(mActivity);
                                    rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                                            Manifest.permission.ACCESS_COARSE_LOCATION)
                                            .subscribe(aBoolean -> {
                                                if (aBoolean) {
                                                    Intent intent = new Intent(mActivity, SignMapActivity.class);
                                                    intent.putExtra("com.bit.elevator.work_type", 1);
                                                    intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                                                    MaintainDetailsBean.Elevator elevator = detailsBean.getElevator();
                                                    if (elevator != null){
                                                        intent.putExtra("work_maintain_elevator_address_str", elevator.getCommunityName() + detailsBean.getBuildNum());
                                                    }

                                                    intent.putExtra("work_maintain_house_name", detailsBean.getHouseName());
                                                    intent.putExtra("endPoint", new LatLonPoint(detailsBean.getLocation().get(1),detailsBean.getLocation().get(0)));
                                                    startActivity(intent);
                                                    // This screen finishes after the map opens, so Back
                                                    // from the map does not return here.
                                                    finish();
                                                }
                                            });
                                }
                            }

                        }
                    } else {
                        if (response.failed() != null) {

                            // Error code 6030004 gets the status-change handling: toast, check
                            // start time set to now, and the temporary activities closed after one
                            // second; any other code just shows its message.
                            if (response.failed().getErrorCode() == 6030004){
                                ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                                MaintainDetailsCacheUtil.getInstance(mActivity).updateCheckStartTime(maintainId, System.currentTimeMillis());
                                new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                            } else {
                                ToastUtils.showToast(response.failed().getErrorMsg());
                            }

                        }
                    }
                }
            });
        }else{
            ToastUtils.showToast("请开启GPS");
        }
    }


    /**
     * 离线的出发
     */
    private void SetOutNoNetwork(){

        // Marks the order departed locally and sets the unable-replace flag before opening the
        // sign map; detailsBean and a location list of at least two entries must be present, as
        // both are read without checks.
        Intent intent = new Intent(mActivity, SignMapActivity.class);
        intent.putExtra("com.bit.elevator.work_type", 1);
        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
        MaintainDetailsBean.Elevator elevator = detailsBean.getElevator();
        if (elevator != null){
            intent.putExtra("work_maintain_elevator_address_str", elevator.getCommunityName() + detailsBean.getBuildNum());
        }

        intent.putExtra("work_maintain_house_name", detailsBean.getHouseName());
        intent.putExtra("endPoint", new LatLonPoint(detailsBean.getLocation().get(1),detailsBean.getLocation().get(0)));

        //设置本地为出发状态
        MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 1);
        MaintainDetailsCacheUtil.updateUnableReplace(maintainId, true);
        startActivity(intent);
        finish();

    }

    /**
     * 签到请求
     */
    private void requestSignIn() {

        // Parameters come from getSignInPar, which reads LocationUtils rather than the
        // locationInfo field checked in onClick.
        ApiRequest.getInstance().maintenanceSignIn(getSignInPar(), new DefineCallback<MaintainSignInBean>(mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<MaintainSignInBean, HttpEntity> response) {
                if (response.isSucceed() && response.succeed() != null) {
                    MaintainSignInBean maintainSignInBean = response.succeed();
                    //从已出发到已签到
                    lastStatus = 2;
                    // The cache gets the status the server returned, while lastStatus is set to 2
                    // regardless.
                    MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, maintainSignInBean.getAttendanceStatus());
                    List<String> moduleList = maintainSignInBean.getModuleList();
                    // The stamp body update and the move to the checking screen happen only when
                    // the server returns a non-empty module list; otherwise the user stays here.
                    if (moduleList != null && moduleList.size() > 0) {
                        stampParts.clear();
                        stampParts.addAll(moduleList);
                        stampParts.add("维保建议");
                        stampParts.add("签名");
                        //同步部件更新到部件状态缓存。
                        MaintainStampBean stamp = StampBodyUtils.getStampBody(maintainId);
                        if (stamp != null){
                            stamp.setModuleList(stampParts);
                            // The mutated body is put back so the stored copy carries the new
                            // module list before createSource reads it.
                            StampBodyUtils.putStampBody(maintainId, stamp);
                        }
                        // Must follow the put above, since createSource rebuilds modules from the
                        // stored body.
                        createSource();
                        Intent intent = new Intent(MaintainSignDetailsActivity.this, MaintainCheckingActivity.class);
                        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                        // The checking screen is told to expect status 2, the same value written
                        // to the cache and lastStatus.
                        intent.putExtra("maintain_last_status", 2);
                        startActivity(intent);
                        finish();
                    }
                }else{
                    if (response.failed() != null) {
                        if (response.failed().getErrorCode() == 6030004){
                            ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                            MaintainDetailsCacheUtil.getInstance(mActivity).updateCheckStartTime(maintainId, System.currentTimeMillis());
                            new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        }
                    }
                }

            }


        });
    }
    /**
     * 离线签到
     */
    private void SignInNoNetwork() {
        // Parameters are cached under the order id for later sending; if LocationUtils has no fix
        // they hold only the order id and time.
        MaintainSignCacheUtil.getInstance(mActivity).putMaintainSignPar(maintainId, getSignInPar());
        Intent intent = new Intent(mActivity, MaintainCheckingActivity.class);
        intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
        intent.putExtra("maintain_last_status", 2);
        //设置本地为签到状态
        MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 2);
        // Status 2 and the unable-replace flag are stored before the checking screen starts, so it
        // finds the order already signed in.
        MaintainDetailsCacheUtil.updateUnableReplace(maintainId, true);
        startActivity(intent);
        finish();

    }

    /**
     * 重启
     */
    private void requestRestart() {
        // Restart sends the same parameter shape as sign-in.
        ApiRequest.getInstance().maintenanceRestart(getSignInPar(), new DefineCallback<MaintainRestartBean>(mActivity) {

            @Override
            public void onMyResponse(SimpleResponse<MaintainRestartBean, HttpEntity> response) {
                if (response.isSucceed()) {
                    // A successful restart returns the order to signed-in (2) and resets the check
                    // start time to now before opening the checking screen.
                    MaintainDetailsCacheUtil.updateAttendanceStatus(maintainId, 2);
                    MaintainDetailsCacheUtil.getInstance(mActivity).updateCheckStartTime(maintainId, System.currentTimeMillis());
                    Intent intent = new Intent(mActivity, MaintainCheckingActivity.class);
                    intent.putExtra("com.bit.elevator.work_elevator_id", maintainId);
                    intent.putExtra("maintain_last_status", 2);
                    startActivity(intent);
                    finish();
                } else {
                    if (response.failed() != null) {

                        if (response.failed().getErrorCode() == 6030004) {
                            ToastUtils.showToast(getResources().getString(R.string.order_status_change));
                            MaintainDetailsCacheUtil.getInstance(mActivity).updateCheckStartTime(maintainId, System.currentTimeMillis());
                            new Handler().postDelayed(ActivityManager::finishAllTmp, 1000);
                        } else {
                            ToastUtils.showToast(response.failed().getErrorMsg());
                        }
                    } else {
                        // Fallback message when the response carries neither a body nor a failure
                        // object.
                        ToastUtils.showToast("重启失败");
                    }
                }
            }
        });
    }


    private void showNoCanSignDialog() {
        // The dialog is kept in mDialogCreate so cancel and onDestroy can dismiss it; confirm
        // calls requestSignIn directly.
        mDialogCreate = new DialogCreate.Builder(mActivity)
                .setLayoutId(R.layout.dialog_contact_phone)
                .setShowClose(false)
                .setDateInterface(view -> {
                    TextView tv_dialog_msg = view.findViewById(R.id.tv_dialog_msg);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_verify = view.findViewById(R.id.tv_confirm);

                    tv_dialog_msg.setText("您不在目的地附近，确定要签到吗？");


                    tv_verify.setOnClickListener(v -> requestSignIn());

                    tv_cancel.setOnClickListener(v -> {
                        mDialogCreate.dismiss();
                    });
                })
                .build();
        mDialogCreate.showSingle();

    }


    /**
     * Builds sign-in and restart parameters from LocationUtils' fix, when there is one, plus the
     * order id and the current time in milliseconds.
     */
    private SignInPar getSignInPar() {
        SignInPar par = new SignInPar();

        LocationBean locationInfo = LocationUtils.getLocationInfo();
        if (locationInfo != null ) {
            par.setProvince(locationInfo.getProvince());
            par.setCity(locationInfo.getCity());
            par.setDistrict(locationInfo.getDistrict());
            par.setAddress(locationInfo.getAddress());
            par.setLocation(new Double[]{locationInfo.getLongitude(), locationInfo.getLatitude()});
        }

        par.setOrderId(maintainId);
        par.setTime(System.currentTimeMillis());

        return par;
    }


    /**
     * Turns the stored module names into Module objects, each unchecked and holding the check
     * items whose module name matches; the module id is that of the last match. Example: modules
     * ["A", "维保建议", "签名"] and items A#1, A#2 give module A with both items and A#2's id, while the
     * two trailing modules get empty item lists and no id. When there are no check items,
     * moduleItems is left unset.
     */
    private void createSource() {
        MaintainStampBean stampBean = StampBodyUtils.getStampBody(maintainId);
        if (stampBean != null) {
            List<String> moduleList = stampBean.getModuleList();
            List<MaintainDetailsBean.CheckItem> checkItems = stampBean.getCheckItems();
            List<MaintainStampBean.Module> modules = new ArrayList<>();
            // The stored module list must be non-null here; both callers only run this after
            // setting a non-empty list.
            int size = moduleList.size();
            for (int i = 0; i < size; i++) {
                MaintainStampBean.Module module = new MaintainStampBean.Module();
                module.setModuleName(moduleList.get(i));
                module.setCheck(false);
                if (checkItems != null && checkItems.size() >0){
                    List<MaintainDetailsBean.CheckItem> items = new ArrayList<>();
                    int checkSize = checkItems.size();
                    for (int j = 0; j < checkSize ; j++) {
                        if (module.getModuleName().equals(checkItems.get(j).getModuleName())){
                            module.setId(checkItems.get(j).getId());
                            items.add(checkItems.get(j));
                        }
                    }
                    module.setModuleItems(items);
                }

                modules.add(module);
            }

            // Modules are rebuilt from scratch and stored back under the same id, replacing any
            // earlier module state in the body.
            stampBean.setModules(modules);
            StampBodyUtils.putStampBody(maintainId, stampBean);
        }
    }



    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_maintain_sign_details;
    }


    /**
     * Shows and enables exactly one button: depart for 0 and 6, sign in for 1 and 2, restart for
     * 7; any other status leaves the buttons as the layout or an earlier call set them.
     */
    private void signInByStatus(int status){
        switch (status){

            case 0://待出发
            case 6:
                btnSetOut.setVisibility(View.VISIBLE);
                btnSignIn.setVisibility(View.GONE);
                btnRestart.setVisibility(View.GONE);

                btnSetOut.setEnabled(true);
                btnSignIn.setEnabled(false);
                btnRestart.setEnabled(false);
                break;
            case 1://已出发
            case 2://已签到
                btnSetOut.setVisibility(View.GONE);
                btnSignIn.setVisibility(View.VISIBLE);
                btnRestart.setVisibility(View.GONE);

                btnSetOut.setEnabled(false);
                btnSignIn.setEnabled(true);
                btnRestart.setEnabled(false);;
                break;
            case 7://暂停当前 保养
                btnSetOut.setVisibility(View.GONE);
                btnSignIn.setVisibility(View.GONE);
                btnRestart.setVisibility(View.VISIBLE);

                btnSetOut.setEnabled(false);
                btnSignIn.setEnabled(false);
                btnRestart.setEnabled(true);
                break;
        }

    }

    /**
     * The first callback creates locationInfo even on failure, so a failed fix yields a non-null
     * bean with success false that onClick then rejects.
     */
    MyMapLocationListener locationListener = new MyMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {

            if (MaintainSignDetailsActivity.this.locationInfo == null) {
                MaintainSignDetailsActivity.this.locationInfo = new LocationBean();
            }

            if (location != null) {
                // Only error code 0 counts as a fix; on failure just the success flag is cleared
                // and the earlier coordinates stay in the bean.
                if (location.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    MaintainSignDetailsActivity.this.locationInfo.setProvince(location.getProvince());
                    MaintainSignDetailsActivity.this.locationInfo.setCity(location.getCity());
                    MaintainSignDetailsActivity.this.locationInfo.setDistrict(location.getDistrict());
                    MaintainSignDetailsActivity.this.locationInfo.setAddress(location.getAddress());
                    MaintainSignDetailsActivity.this.locationInfo.setLongitude(location.getLongitude());
                    MaintainSignDetailsActivity.this.locationInfo.setLatitude(location.getLatitude());
                    MaintainSignDetailsActivity.this.locationInfo.setSuccess(true);

                } else {
                    MaintainSignDetailsActivity.this.locationInfo.setSuccess(false);
                }
            } else {
                MaintainSignDetailsActivity.this.locationInfo.setSuccess(false);
            }
        }
    };

    /**
     * Creates the client and hands it to MapUtils with locationListener; updates keep arriving
     * until destroyLocation.
     */
    private void startLocation() {
        //初始化client
        // The client's constructor throws when the location service can't be started; then there
        // is no fix.
        try {
            // The constructor can throw; then the method returns and locationInfo is only ever
            // filled from LocationUtils.
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // MapUtils handles the permission request before continuous location starts.
        MapUtils.startContinuousLocationWithPermission(mActivity, locationClient, locationListener);
    }


    private void destroyLocation() {

        // The null check and the reset afterwards let this method run more than once with only one
        // onDestroy call on the client.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
        }
    }



    /**
     * Built in showNoCanSignDialog; a new sign-in prompt replaces the earlier reference.
     */
    private DialogCreate mDialogCreate;
    @Override
    protected void onDestroy() {
        // Location stops and the dialog is dismissed before super.onDestroy, while the activity's
        // context is still valid.
        destroyLocation();
        if (mDialogCreate != null)
            mDialogCreate.dismiss();
        super.onDestroy();
    }
}
