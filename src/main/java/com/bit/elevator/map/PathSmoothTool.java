package com.bit.elevator.map;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooths a recorded track: drops points that repeat the one before (closer than one metre), then
 * evens out the jitter with as many passes of a 1-2-1 weighted average as the intensity says. The
 * first and the last point stay where they are.
 */
public class PathSmoothTool {
    private static final float MIN_STEP_METERS = 1f;
    private int intensity = 3;

    public void setIntensity(int intensity) {
        this.intensity = Math.max(0, intensity);
    }

    /** Returns a new list; the given one is not changed. */
    public List<LatLng> smoothPath(List<LatLng> points) {
        List<LatLng> path = new ArrayList<>();
        if (points == null) {
            return path;
        }
        for (LatLng point : points) {
            if (point == null) {
                continue;
            }
            if (path.isEmpty() || AMapUtils.calculateLineDistance(path.get(path.size() - 1), point) >= MIN_STEP_METERS) {
                path.add(point);
            }
        }
        for (int pass = 0; pass < intensity && path.size() > 2; pass++) {
            List<LatLng> smoothed = new ArrayList<>(path.size());
            smoothed.add(path.get(0));
            for (int i = 1; i < path.size() - 1; i++) {
                LatLng prev = path.get(i - 1);
                LatLng cur = path.get(i);
                LatLng next = path.get(i + 1);
                smoothed.add(new LatLng((prev.latitude + 2 * cur.latitude + next.latitude) / 4,
                        (prev.longitude + 2 * cur.longitude + next.longitude) / 4));
            }
            smoothed.add(path.get(path.size() - 1));
            path = smoothed;
        }
        return path;
    }
}
