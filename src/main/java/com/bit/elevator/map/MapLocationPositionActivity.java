/*
 * Shows one destination on a map. A NavBean read from the intent supplies the coordinates and the
 * address. The map is centered there at zoom 15, and an orange marker is placed with its info
 * window opened to show the address through a custom adapter. Without a NavBean the map is shown
 * with no marker. The map view's lifecycle follows the activity's own callbacks, and the back view
 * closes the screen.
 */
package com.bit.elevator.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.databinding.ActivityMapLocationPositionBinding;
import com.bit.elevator.modle.work.bean.NavBean;

import org.jetbrains.annotations.NotNull;

public class MapLocationPositionActivity extends BaseBindingActivity<ActivityMapLocationPositionBinding> {
    /**
     * Null when the intent has no such extra; initViews then skips the camera move and the marker.
     */
    public NavBean navInfo;

    private void closeActivity(View view) {
        this.finish();
    }



    @Override
    public void parseIntent(Intent intent) {
        navInfo = intent.getParcelableExtra("com.bit.elevator.nav_info");
    }

    @NotNull
    @Override
    public ActivityMapLocationPositionBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityMapLocationPositionBinding.inflate(inflater);
    }


    /********************************* Map Lifecycle Methods ********************************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view needs onCreate with the saved state before it can be used.
        binding.mapView.onCreate(savedInstanceState);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
    /********************************* Map Lifecycle Methods ********************************************/


    @Override
    public void initViews() {
        AMap aMap = binding.mapView.getMap();
        // The adapter is set before any marker opens its info window, so the window opened below
        // is drawn through it.
        aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(this));
        if(navInfo != null){
            // changeLatLng keeps the current zoom, so zoomTo follows to fix the zoom at level 15
            // whatever it was at the start.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(navInfo.getLatitude(), navInfo.getLongitude())));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            LatLng end = new LatLng(navInfo.getLatitude(), navInfo.getLongitude());
            // 在终点添加橙色标记
            MarkerOptions endMarkerOptions = new MarkerOptions();
            endMarkerOptions.position(end);
            endMarkerOptions.draggable(false);
            endMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_end_orange)));
            Marker endMarker = aMap.addMarker(endMarkerOptions);
            // The bean carries the address as its title and is attached as the marker's object,
            // where the info window adapter can reach it.
            MarkerBean bean = new MarkerBean();
            bean.setTitle(navInfo.getAddress());
            endMarker.setObject(bean);
            // The info window opens at once so the address shows without a tap.
            endMarker.showInfoWindow();
        }

        binding.signMapBack.setOnClickListener(this::closeActivity);
    }
}
