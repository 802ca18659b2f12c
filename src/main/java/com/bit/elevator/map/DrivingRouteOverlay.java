package com.bit.elevator.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.bit.elevator.R;
import com.bit.elevator.utils.map.AMapUtil;

import java.util.List;

/**
 * Draws a DrivePath on the map: the line from the start through every step to the end (one colour,
 * or coloured by the traffic state of each stretch), a marker per step, a marker per through
 * point, and the start and end labels.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    public DrivePath drivePath;
    public List<LatLonPoint> throughPointList;
    public String startAddress;
    public String endAddress;
    public boolean isColorfulline = true;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList,
                               String startAddress, String endAddress) {
        super(context);
        this.aMap = amap;
        this.drivePath = path;
        this.startPoint = start != null ? AMapUtil.convertToLatLng(start) : null;
        this.endPoint = end != null ? AMapUtil.convertToLatLng(end) : null;
        this.throughPointList = throughPointList;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

    /** Whether each stretch of the line is coloured by its traffic state. */
    public void setIsColorfulline(boolean colorful) {
        this.isColorfulline = colorful;
    }

    /** Draws the route; called again, it replaces what it drew before. */
    @Override
    public void addToMap() {
        drawRoute();
    }

    public void drawRoute() {
        removeFromMap();
        if (aMap == null || drivePath == null || drivePath.getSteps() == null) {
            return;
        }
        // One line from start to end, or, coloured by traffic, one line per stretch of each step.
        PolylineOptions line = new PolylineOptions().color(getDriveColor()).width(getRouteWidth());
        if (startPoint != null && !isColorfulline) {
            line.add(startPoint);
        }
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> points = AMapUtil.convertToLatLngList(step.getPolyline());
            if (!points.isEmpty()) {
                addStationMarker(new MarkerOptions().position(points.get(0))
                        .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                        .snippet(step.getInstruction()).visible(nodeIconVisible)
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_blue)));
            }
            if (!isColorfulline) {
                line.addAll(points);
            } else if (step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addPolyLine(new PolylineOptions().addAll(AMapUtil.convertToLatLngList(tmc.getPolyline()))
                            .color(getTrafficColor(tmc.getStatus())).width(getRouteWidth()));
                }
            } else {
                addPolyLine(new PolylineOptions().addAll(points).color(getDriveColor()).width(getRouteWidth()));
            }
        }
        if (!isColorfulline) {
            if (endPoint != null) {
                line.add(endPoint);
            }
            addPolyLine(line);
        }
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                if (point != null) {
                    addStationMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point))
                            .title("途经点").visible(nodeIconVisible)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point_blue)));
                }
            }
        }
        addStartAndEndLabel(startAddress, endAddress);
    }

    /** Moves the start and end labels to the given points. */
    public void showStartAndEndPoints(LatLonPoint start, LatLonPoint end) {
        if (start != null) {
            startPoint = AMapUtil.convertToLatLng(start);
        }
        if (end != null) {
            endPoint = AMapUtil.convertToLatLng(end);
        }
        addStartAndEndLabel(startAddress, endAddress);
    }

    private int getTrafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return getDriveColor();
    }
}
