package com.bit.elevator.work;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the person who pans the map (AMap draws nothing here, so its camera can't be moved): with the system
 * property app.map.pick ("longitude,latitude"), which the start command passes, the map's centre is that point, and
 * each camera listener the app adds hears that the move to it has finished. Without it the map answers as it is.
 */
@Implements(value = AMap.class, isInAndroidSdk = false)
public class PickedMap {
    @RealObject
    private AMap map;

    private static CameraPosition picked() {
        String pick = System.getProperty("app.map.pick", "");
        if (pick.isEmpty()) return null;
        String[] lngLat = pick.split(",");
        return CameraPosition.fromLatLngZoom(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])), 17);
    }

    @Implementation
    public CameraPosition getCameraPosition() {
        CameraPosition picked = picked();
        return picked != null ? picked : reflector(MapReflector.class, map).getCameraPosition();
    }

    @Implementation
    public void addOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        reflector(MapReflector.class, map).addOnCameraChangeListener(listener);
        CameraPosition picked = picked();
        if (picked != null) new Handler(Looper.getMainLooper()).post(() -> listener.onCameraChangeFinish(picked));
    }

    @ForType(AMap.class)
    interface MapReflector {
        @Direct
        CameraPosition getCameraPosition();

        @Direct
        void addOnCameraChangeListener(AMap.OnCameraChangeListener listener);
    }
}
