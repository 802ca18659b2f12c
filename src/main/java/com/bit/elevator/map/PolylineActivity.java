/*
 * Shows a recorded work track on an AMap map view. It draws start and end markers, a smoothed
 * route line, a figure that slides along the route, and markers for sign-in and departure
 * attendance records. parseIntent fills locationListBean and attendanceRecords from the launching
 * intent, and initViews then either hands the records to showTrack or shows the empty view.
 * showTrack fetches the map once, and addPointMarker and startRiderAnimation draw on that same
 * map. The activity lifecycle callbacks are passed on to the MapView so the map is created,
 * paused, resumed, saved and destroyed along with the screen.
 */
package com.bit.elevator.map;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.base.BaseBindingActivity;
import com.bit.elevator.bean.LocationListBean;
import com.bit.elevator.databinding.ActivityPolylineBinding;
import com.bit.elevator.modle.work.bean.AttendanceBean;
import com.bit.elevator.utils.map.AMapUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PolylineActivity extends BaseBindingActivity<ActivityPolylineBinding> {
    /**
     * Holds the label of the last attendance marker added; each matching record overwrites it.
     */
    public String statusLabel;

    /**
     * Null until the first showTrack call fetches it; addPointMarker and startRiderAnimation
     * dereference it, so they must run after that.
     */
    public AMap map;
    public LocationListBean locationListBean;
    public List<AttendanceBean> attendanceRecords;

    @Override
    public void parseIntent(Intent intent) {
        // Without extras both fields stay null, and initViews then shows the empty view.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            locationListBean = (LocationListBean) extras.getSerializable("locationListBean");
            //出勤记录
            attendanceRecords = (List<AttendanceBean>) extras.getSerializable("attendance_record_list");
        }
    }


    /**
     * Collects every point into the LatLngBounds the camera is fitted to; a null list gives a
     * builder with nothing included.
     */
    public final LatLngBounds buildBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (pointlist == null) {
            return builder.build();
        }
        for (int i = 0; i < pointlist.size(); i++) {
            com.amap.api.maps.model.LatLng amapLatLng = pointlist.get(i);
            builder.include(amapLatLng);
        }
        return builder.build();
    }


    @NotNull
    @Override
    public ActivityPolylineBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return ActivityPolylineBinding.inflate(inflater);
    }

    public final void showTrack(List<LocationListBean.RecordsBean> records) {
        // The whole body runs only while map is null, so a second call draws nothing.
        if (map == null) {
            map = binding.mapView.getMap();
            List<com.amap.api.maps.model.LatLng> points = new ArrayList<>();
            // Records are walked from last to first, so the line begins at the last record. Each
            // location is a longitude, latitude pair, hence get(1) as latitude: [116.4, 39.9]
            // becomes LatLng(39.9, 116.4).
            for (int i = records.size() - 1; i >= 0; i--) {
                List<Double> location = records.get(i).getLocation();
                if (location != null && !location.isEmpty()) {
                    points.add(new com.amap.api.maps.model.LatLng(location.get(1), location.get(0)));
                }
            }
            if (!points.isEmpty()) {
                LatLonPoint startPoint = new LatLonPoint(points.get(0).latitude, points.get(0).longitude);
                map.addMarker((new MarkerOptions())
                        .position(AMapUtil.convertToLatLng(startPoint))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start_cyan)));
            }
            // An end marker is added only when there is a second point, so a one-point track gets
            // just the start marker.
            if (points.size() > 1) {
                LatLonPoint destPoint = new LatLonPoint(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude);
                map.addMarker((new MarkerOptions())
                        .position(AMapUtil.convertToLatLng(destPoint))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end_orange)));
            }


            PathSmoothTool smoothTool = new PathSmoothTool();
            // 去抖强度
            smoothTool.setIntensity(2);
            List<LatLng> smoothedPoints = smoothTool.smoothPath(points);


            // The smoothed path is used only when it still has more than two points; otherwise the
            // raw points are drawn and animated. For example, three raw points smoothed down to
            // two fall back to the three raw points.
            if (smoothedPoints != null && smoothedPoints.size() > 2) {
                map.addPolyline(new PolylineOptions()
                        .addAll(smoothedPoints)
                        .color(getResources().getColor(R.color.theme))
                        .width(10));
                // Fits the camera to the drawn points with 200 pixels of padding;
                // startRiderAnimation then animates to the same bounds with 50.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(smoothedPoints), 200));
                startRiderAnimation(smoothedPoints);
            } else {
                map.addPolyline(new PolylineOptions()
                        .addAll(points)
                        .color(getResources().getColor(R.color.theme))
                        .width(10));
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(points), 200));
                startRiderAnimation(points);
            }
            //标记出勤记录
            if (attendanceRecords != null && !attendanceRecords.isEmpty()) {
                // Only status 1 (label 签到) and status 3 (label 出发) get a marker; any other status
                // is skipped.
                for (AttendanceBean attendanceRecord : attendanceRecords) {
                    int attendanceStatus = attendanceRecord.getAttendanceStatus();
                    if (attendanceStatus == 1) {
                        statusLabel = "签到";
                        addPointMarker(statusLabel, attendanceRecord.getLocation());
                    } else if (attendanceStatus == 3) {
                        statusLabel = "出发";
                        addPointMarker(statusLabel, attendanceRecord.getLocation());
                    }
                }
            }
        }
    }


    /**
     * 轨迹回放
     *
     * @param points
     */
    public final void startRiderAnimation(List<LatLng> points) {
        // With fewer than two points there is nothing to move along, so neither the camera nor any
        // marker changes.
        if (points == null || points.size() < 2) {
            return;
        }
        LatLngBounds latLngBounds = buildBounds(points);
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 50));
        SmoothMoveMarker smoothMoveMarker = new SmoothMoveMarker(map);
        // 设置滑动的图标
        smoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.people));

        LatLng drivePoint = points.get(0);
        // Finds the index of the route point nearest the first point, writes the first point into
        // that slot and keeps the route from there on. This edits the caller's list, and subList
        // is a view backed by it.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
        points.set(pair.first, drivePoint);
        List<LatLng> subList = points.subList(pair.first, points.size());

        // 设置滑动的轨迹坐标点
        smoothMoveMarker.setPoints(subList);
        // 设置滑动的总时间
        smoothMoveMarker.setTotalDuration(5);
        smoothMoveMarker.startSmoothMove();
    }


    public final void addPointMarker(String title, double[] location) {
        // Location arrays are longitude then latitude, so arrays with fewer than two entries are
        // ignored.
        if (location == null || location.length <= 1) {
            return;
        }
        LatLonPoint startPoint = new LatLonPoint(location[1], location[0]);
        map.addMarker((new MarkerOptions())
                .position(AMapUtil.convertToLatLng(startPoint))
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_blue)));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView receives each lifecycle call after the activity's own, in the same way as
        // the callbacks below.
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


    @Override
    public void initViews() {

        binding.titleBarView.setTvTitleText("工作轨迹");
        binding.titleBarView.setLeftOnClickListener(this::onBackClick);

        // The track is drawn only for a non-empty record list; a null bean, null list or empty
        // list shows 无工作轨迹 instead and hides the map.
        if (locationListBean != null && locationListBean.getRecords() != null && !locationListBean.getRecords().isEmpty()) {
            showTrack(locationListBean.getRecords());
        } else {
            binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            binding.mapView.setVisibility(View.GONE);
            binding.emptyView.tvContent.setText("无工作轨迹");
        }
    }

    private void onBackClick(View view) {
        finish();
    }


}
