/*
 * Converts AMap search LatLonPoint values into map LatLng values, either singly or as a list.
 */
package com.bit.elevator.utils.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the search service's points (LatLonPoint) to the map's points (LatLng).
 */
public class AMapUtil {

    private AMapUtil() {
    }

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static ArrayList<LatLng> convertToLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> latLngs = new ArrayList<>();
        // A null list gives an empty list; the converted points keep their input order.
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(convertToLatLng(point));
            }
        }
        return latLngs;
    }

    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> points) {
        return convertToLatLngList(points);
    }
}
