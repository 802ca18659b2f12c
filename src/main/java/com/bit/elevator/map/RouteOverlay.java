package com.bit.elevator.map;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.bit.elevator.R;
import com.bit.elevator.utils.map.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays. A subclass sets aMap, startPoint and endPoint and draws its path
 * through addPolyLine, addStationMarker and addStartAndEndLabel; everything drawn is kept here, so
 * removeFromMap takes it off the map again and zoomToSpan can fit the camera to it.
 */
public abstract class RouteOverlay {
    protected final Context mContext;
    public AMap aMap;
    public LatLng startPoint;
    public LatLng endPoint;
    /** Whether the step (node) markers are shown. */
    public boolean nodeIconVisible = true;

    protected final List<Marker> stationMarkers = new ArrayList<>();
    protected final List<Polyline> allPolyLines = new ArrayList<>();
    private Marker labelStartMarker;
    private Marker labelEndMarker;

    public RouteOverlay(Context context) {
        mContext = context;
    }

    /** Shows again every polyline and marker this overlay has drawn (step markers as nodeIconVisible says). */
    public void addToMap() {
        for (Polyline line : allPolyLines) {
            line.setVisible(true);
        }
        for (Marker marker : stationMarkers) {
            marker.setVisible(nodeIconVisible);
        }
        if (labelStartMarker != null) {
            labelStartMarker.setVisible(true);
        }
        if (labelEndMarker != null) {
            labelEndMarker.setVisible(true);
        }
    }

    /** Removes every polyline and marker this overlay has drawn. */
    public void removeFromMap() {
        removeLabels();
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    private void removeLabels() {
        if (labelStartMarker != null) {
            labelStartMarker.remove();
            labelStartMarker = null;
        }
        if (labelEndMarker != null) {
            labelEndMarker.remove();
            labelEndMarker = null;
        }
    }

    /** Puts a start marker on startPoint and an end marker on endPoint, replacing earlier ones. */
    public void addStartAndEndLabel(String startName, String endName) {
        removeLabels();
        if (aMap == null) {
            return;
        }
        if (startPoint != null) {
            labelStartMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                    .title(TextUtils.isEmpty(startName) ? "起点" : startName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_start_cyan)));
        }
        if (endPoint != null) {
            labelEndMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                    .title(TextUtils.isEmpty(endName) ? "终点" : endName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_end)));
        }
    }

    public void addAddressMarkers(String startName, String endName) {
        addStartAndEndLabel(startName, endName);
    }

    /** Adds a step marker; it is kept so that setNodeIconVisibility and removeFromMap reach it. */
    public void addStationMarker(MarkerOptions options) {
        if (options == null || aMap == null) {
            return;
        }
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            stationMarkers.add(marker);
        }
    }

    public void addMarker(MarkerOptions options) {
        addStationMarker(options);
    }

    public void addPolyLine(PolylineOptions options) {
        if (options == null || aMap == null) {
            return;
        }
        Polyline polyline = aMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    public void addPolyline(PolylineOptions options) {
        addPolyLine(options);
    }

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /** Fits the camera to the start and end points and every point of the drawn lines. */
    public void zoomToSpan() {
        if (aMap == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        int count = 0;
        if (startPoint != null) {
            builder.include(startPoint);
            count++;
        }
        if (endPoint != null) {
            builder.include(endPoint);
            count++;
        }
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
                count++;
            }
        }
        if (count > 0) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
        }
    }

    /** Fits the camera to the two given points; a null one is replaced by startPoint or endPoint. */
    public void zoomToSpan(LatLonPoint start, LatLonPoint end) {
        if (aMap == null) {
            return;
        }
        LatLng from = start != null ? AMapUtil.convertToLatLng(start) : startPoint;
        LatLng to = end != null ? AMapUtil.convertToLatLng(end) : endPoint;
        if (from == null && to == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (from != null) {
            builder.include(from);
        }
        if (to != null) {
            builder.include(to);
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    protected float getRouteWidth() {
        return 18f;
    }

    protected int getDriveColor() {
        return ContextCompat.getColor(mContext, R.color.theme);
    }

    protected int getWalkColor() {
        return Color.parseColor("#6DB74D");
    }

    protected BitmapDescriptor getWalkBitmapDescriptor() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_man);
    }
}
