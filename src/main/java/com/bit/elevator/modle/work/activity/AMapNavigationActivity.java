/*
 * Starts GPS turn-by-turn driving navigation to a destination taken from the intent. onCreate
 * reads navInfo after super.onCreate returns, so parseIntent must have stored it by then. onCreate
 * checks that both coordinates exist, gets the shared AMapNavi instance, registers naviListener
 * and asks for a driving route. The success callback then starts guidance, and a failure shows a
 * toast. Lifecycle calls are forwarded to the navigation view, and onDestroy stops guidance,
 * removes the listener and destroys the shared instance.
 */
package com.bit.elevator.modle.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.SimpleNaviListener;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.enums.PathPlanningStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityAmapNavigationBinding;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.modle.work.bean.NavBean;
import com.bit.elevator.utils.ToastUtil;

import java.util.Collections;

/**
 * 自驾导航: plans a driving route from the current position to the NavBean passed as
 * "com.bit.elevator.nav_info" and guides along it in the navigation view.
 */
public class AMapNavigationActivity extends BaseBindingActivity<ActivityAmapNavigationBinding>
        implements AMapNaviViewListener {

    /**
     * Null when there is no intent or no extra, which makes onCreate close the screen.
     */
    public NavBean navInfo;
    /**
     * Stays null when onCreate exits early or getInstance throws, so onDestroy skips the teardown.
     */
    private AMapNavi aMapNavi;

    /**
     * Kept in a field so that onDestroy can remove this same object; SimpleNaviListener lets it
     * override only the two route callbacks.
     */
    private final SimpleNaviListener naviListener = new SimpleNaviListener() {
        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            // Guidance can only start once a route exists; NaviType.GPS follows the real position
            // rather than an emulated drive.
            aMapNavi.startNavi(NaviType.GPS);
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            ToastUtil.Companion.getInstance().showToast("路线规划失败");
        }
    };

    @NonNull
    @Override
    public ActivityAmapNavigationBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAmapNavigationBinding.inflate(inflater);
    }

    @Override
    public void parseIntent(Intent intent) {
        if (intent != null) {
            // The extra must be a NavBean; any other Serializable type throws ClassCastException
            // here.
            navInfo = (NavBean) intent.getSerializableExtra("com.bit.elevator.nav_info");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is created before the destination check, so the lifecycle calls forwarded later
        // still reach a created view even when the screen closes at once.
        binding.navigationView.onCreate(savedInstanceState);
        binding.navigationView.setAMapNaviViewListener(this);
        if (navInfo == null || navInfo.getLatitude() == null || navInfo.getLongitude() == null) {
            ToastUtil.Companion.getInstance().showToast("没有目的地");
            finish();
            // finish() does not end onCreate, so this return keeps route planning from running
            // without a destination.
            return;
        }
        try {
            // The application context keeps the process-wide navigation instance from holding on
            // to this activity.
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(naviListener);
            aMapNavi.setUseInnerVoice(true);
            NaviLatLng end = new NaviLatLng(navInfo.getLatitude(), navInfo.getLongitude());
            // There is one end point, no waypoints (null) and the default driving strategy. The
            // result arrives later in naviListener, not as a return value.
            aMapNavi.calculateDriveRoute(Collections.singletonList(end), null, PathPlanningStrategy.DRIVING_DEFAULT);
        } catch (Exception e) {
            // Any setup failure is logged and shown in a toast, but the screen stays open.
            MapUtils.logMessage(e.getMessage());
            ToastUtil.Companion.getInstance().showToast("导航启动失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.navigationView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.navigationView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.navigationView.onDestroy();
        if (aMapNavi != null) {
            // Guidance is stopped and this listener detached before AMapNavi.destroy releases the
            // shared instance; the reference is then cleared so the block cannot run twice.
            aMapNavi.stopNavi();
            aMapNavi.removeAMapNaviListener(naviListener);
            AMapNavi.destroy();
            aMapNavi = null;
        }
    }

    @Override
    public void onNaviCancel() {
        // Cancelling from the navigation view closes the screen, and onDestroy then tears
        // navigation down.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returning false tells the navigation view that this class did not consume the back
        // click.
        return false;
    }

    @Override
    public void onNaviSetting() {
    }

    @Override
    public void onNaviMapMode(int mode) {
    }

    @Override
    public void onNaviTurnClick() {
    }

    @Override
    public void onNextRoadClick() {
    }

    @Override
    public void onScanViewButtonClick() {
    }

    @Override
    public void onLockMap(boolean locked) {
    }

    @Override
    public void onNaviViewLoaded() {
    }

    @Override
    public void onMapTypeChanged(int type) {
    }

    @Override
    public void onNaviViewShowMode(int mode) {
    }
}
