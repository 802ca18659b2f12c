/*
 * Draws a planned cycling route on an AMap map as one polyline running from the start point
 * through every step's points to the end point, plus address markers. The constructor stores the
 * map, path, start and end points and address texts. drawRoute then resets the line style,
 * collects the points, removes any held start and end markers and adds the line. Route colour,
 * width, marker helpers and the map field come from RouteOverlay.
 */
package com.bit.elevator.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.bit.elevator.R;
import com.bit.elevator.utils.map.AMapUtil;

import java.util.List;

/**
 * 骑行路线图层类。
 *
 */
public class RideRouteOverlay extends RouteOverlay {
    public PolylineOptions polylineOptions;
    /**
     * Loaded from a drawable on the first drawRoute and kept for later draws; addStepMarker uses
     * it.
     */
    public BitmapDescriptor riderIcon = null;
    public RidePath ridePath;
    public String startAddress;
    public String endAddress;
    public Marker startMarker;
    public Marker endMarker;

    /**
     * 通过此构造函数创建骑行路线图层。
     *
     * @param context
     * @param amap     地图对象
     * @param path     RidePath 骑行路径规划方案
     * @param start    起点位置
     * @param end      终点位置
     */
    public RideRouteOverlay(Context context, AMap amap, RidePath path,
                            LatLonPoint start, LatLonPoint end, String startAddressStr, String endAddressStr) {
        super(context);
        this.aMap = amap;
        ridePath = path;
        // The LatLonPoint ends are converted to map LatLng values for the inherited startPoint and
        // endPoint fields.
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        startAddress = startAddressStr;
        endAddress = endAddressStr;
    }

    private void initRouteStyle() {
        if (riderIcon == null) {
            riderIcon = BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
        }
        polylineOptions = null;
        // A fresh PolylineOptions on each call keeps points from an earlier drawRoute out of the
        // new line.
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    private void addPolylineToMap() {
        addPolyline(polylineOptions);
    }

    /**
     * 在地图上添加骑行路线图层
     */
    public void drawRoute() {
        // 初始化路线风格
        initRouteStyle();
        // 获取骑行路线规划段列表
        try {
            List<RideStep> ridePaths = ridePath.getSteps();
            polylineOptions.add(startPoint);
            // A null path or steps throws inside this try. The catch then skips the markers and
            // the line.
            for (int i = 0; i < ridePaths.size(); i++) {
                RideStep rideStep = ridePaths.get(i);
                com.amap.api.maps.model.LatLng stepFirstLatLng = rideStep.getPolyline().isEmpty() ? null : AMapUtil
                        .convertToLatLng(rideStep.getPolyline().get(0));
                // 某路线段途经点数组
                addStepPolyline(rideStep);
            }
            polylineOptions.add(endPoint);

            // Any start and end markers still held are taken off the map before the address
            // markers are added.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }

            addAddressMarkers(startAddress, endAddress);
            addPolylineToMap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public final void addStepPolyline(RideStep rideSegment) {

        // Appends all of the step's points in order, after the points of earlier steps.
        polylineOptions.addAll(AMapUtil.convertToLatLngList(rideSegment.getPolyline()));
    }

    /**
     * Places a marker centred on stepPoint, titled with the step's action and road and showing its
     * instruction as the snippet. Its visibility follows nodeIconVisible, and it uses riderIcon,
     * which is null until drawRoute has run once.
     */
    public final void addStepMarker(RideStep rideSegment, LatLng stepPoint) {
        addMarker((new MarkerOptions())
                .position(stepPoint)
                .title("方向:" + rideSegment.getAction() + "\n道路:" + rideSegment.getRoad())
                .snippet(rideSegment.getInstruction())
                .visible(nodeIconVisible).anchor(0.5f, 0.5f)
                .icon(riderIcon));
    }
}
