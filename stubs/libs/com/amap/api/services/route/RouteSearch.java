package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.ObjIntConsumer;

/**
 * Stand-in for AMap's route search (a host that is not rebuilt here; it takes the place of the served SDK's class,
 * whose routes come from AMap's servers). A drive, ride or walk query is answered on the main thread, as the SDK
 * does, with one path of one step: the straight line from the query's start to its end point, with its distance
 * in metres.
 */
public class RouteSearch {
    public static final int DRIVING_SINGLE_DEFAULT = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        answer(new DriveRouteResult(), new DrivePath(), new DriveStep(), query.fromAndTo, listener::onDriveRouteSearched);
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        answer(new RideRouteResult(), new RidePath(), new RideStep(), query.fromAndTo, listener::onRideRouteSearched);
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        answer(new WalkRouteResult(), new WalkPath(), new WalkStep(), query.fromAndTo, listener::onWalkRouteSearched);
    }

    /**
     * Fills the result with the path and the path with the step (each mode's classes have setters of the same names
     * and kinds of list), then hands it to the listener on the main thread.
     */
    private <R extends RouteResult> void answer(R result, Path path, Object step, FromAndTo fromAndTo,
                                                ObjIntConsumer<R> listener) {
        LatLonPoint from = fromAndTo.getFrom();
        LatLonPoint to = fromAndTo.getTo();
        float[] metres = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), metres);
        path.setDistance(metres[0]);
        result.setStartPos(from);
        result.setTargetPos(to);
        try {
            step.getClass().getMethod("setPolyline", List.class).invoke(step, Arrays.asList(from, to));
            path.getClass().getMethod("setSteps", List.class).invoke(path, Collections.singletonList(step));
            result.getClass().getMethod("setPaths", List.class).invoke(result, Collections.singletonList(path));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> listener.accept(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }
}
