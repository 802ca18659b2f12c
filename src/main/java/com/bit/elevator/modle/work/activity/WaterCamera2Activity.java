/*
 * Hosts a full-screen portrait camera screen. It adds WaterCamera2Fragment, created with the user
 * name from the intent, to contentFrame, and at the same time requests one location fix through
 * AMapLocationClient. A successful fix is posted on the default EventBus as a LocationEvent
 * carrying the address, and delivery is left to whatever subscribers are registered. The location
 * client belongs to this activity, which stops and destroys it in onDestroy.
 */
package com.bit.elevator.modle.work.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocationClient;
import com.bit.elevator.R;
import com.bit.elevator.map.MapUtils;
import com.bit.elevator.map.MyMapLocationListener;
import com.bit.elevator.modle.news.eventbus.LocationEvent;

import org.greenrobot.eventbus.EventBus;

public class WaterCamera2Activity extends AppCompatActivity {
    private AMapLocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_water_camera2);

        Intent intent = getIntent();
        // user_name is handed unchanged to the fragment.
        String userName = intent.getStringExtra("user_name");

        //开启定位
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getApplicationContext());
            }
            MapUtils.startSingleLocationWithPermission(WaterCamera2Activity.this, locationClient, locationListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On recreation the fragment manager already holds the fragment in contentFrame, so a new
        // one is created and added only when none is found.
        WaterCamera2Fragment camera2Fragment = (WaterCamera2Fragment) getFragmentManager().findFragmentById(R.id.contentFrame);
        if (camera2Fragment == null) {
            camera2Fragment = WaterCamera2Fragment.newInstance(this, userName);
            //添加碎片片段
            addFragmentToActivity(getFragmentManager(), camera2Fragment, R.id.contentFrame);
        }
    }

    /**
     * 定位结果监听
     */
    MyMapLocationListener locationListener = location -> {
        // A null location or a nonzero error code is dropped silently, and no event is posted for
        // it.
        if (null != location && location.getErrorCode() == 0) {
            String address = location.getAddress();
            //发布定位消息
            EventBus.getDefault().post(new LocationEvent(address));
        }
    };

    /**
     * Uses the platform android.app FragmentManager, matching getFragmentManager above. commit
     * schedules the add instead of running it immediately.
     */
    public void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // The client may be null if construction failed or destroyLocation has already run.
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        if (null != locationClient) {
            // AMapLocationClient在当前Activity实例化，需在onDestroy中销毁
            locationClient.onDestroy();
            // Set to null so later calls to stopLocation and destroyLocation do nothing.
            locationClient = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Order matters: destroyLocation sets locationClient to null, after which stopLocation
        // would do nothing.
        stopLocation();
        destroyLocation();
        super.onDestroy();
    }
}
