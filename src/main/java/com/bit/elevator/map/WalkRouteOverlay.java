package com.bit.elevator.map;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.bit.elevator.utils.map.AMapUtil;

import java.util.List;

/**
 * 步行路线规划的绘制类
 * <p>
 * 可以绘制 {@literal WalkPath} 到地图上
 * <p>
 *
 * @see com.amap.api.services.route.WalkPath
 */

public class WalkRouteOverlay extends RouteOverlay {
    /**
     * Set by the constructor and read on every drawWalkRoute call; a null path makes the draw fail
     * inside the try, and nothing is added to the map.
     */
    public WalkPath walkPath;// 步行路径规划方案
    public Marker startMarker;// 起点图标
    public Marker endMarker;// 终点图标

    public BitmapDescriptor walkBitmapDescriptor = null;// describe the image,
    // including height
    // and width
    public PolylineOptions polylineOptions;// polyline options
    public String startAddress;// 起点名
    public String endAddress;// 点终名

    /**
     * 构造函数
     *
     * @param context 地图上下文
     * @param amap    地图
     * @param path    步行路线规划方案
     * @param start   起点经纬度
     * @param end     终点经纬度
     * @param sname   起点名
     * @param ename   终点名
     */
    public WalkRouteOverlay(Context context, AMap amap,
                            WalkPath path, LatLonPoint start,
                            LatLonPoint end, String sname, String ename) {
        super(context);
        this.aMap = amap;
        walkPath = path;
        // The LatLonPoint ends are converted once here into the inherited LatLng start and end
        // points that bracket the polyline.
        startPoint = AMapUtil.convertToLatLng(start);
        endPoint = AMapUtil.convertToLatLng(end);
        startAddress = sname;
        endAddress = ename;
    }

    /**
     * 添加步行路线到地图中
     */
    public void drawWalkRoute() {
        // Must run first: it replaces polylineOptions with a fresh instance, so a second draw
        // starts from an empty point list instead of appending to the previous route.
        CreatePolylineOptions();
        try {
            List<WalkStep> walkPaths = walkPath.getSteps();
            // 添加步行起点
            // 添加路径到polyline
            polylineOptions.add(startPoint);
            for (int i = 0; i < walkPaths.size(); i++) {
                WalkStep walkStep = walkPaths.get(i);
                // 添加一段路径到polyline
                LatLng firstPoint = AMapUtil.convertToLatLng(walkStep.getPolyline()
                        .get(0));
                // A step whose polyline is empty throws at get(0) above, which ends the whole draw
                // through the catch below.
                addStepMarker(walkStep, firstPoint);
                addStepPolyline(walkStep);
            }
            // 添加步行终点
            polylineOptions.add(endPoint);
            // Only markers held in these fields are removed, so repeated draws don't stack start
            // and end markers kept here.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addStartAndEndLabel(startAddress, endAddress);// 绘制标签
            // Added last, because the options object holds every point only at this point.
            addPolylineToMap();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过step构造的点添加线
     *
     * @param latLng1 坐标1
     * @param latLng2 坐标2
     */
    public final void addSegment(LatLng latLng1, LatLng latLng2) {
        // Both points go into the one shared polyline, so this segment is also joined to whatever
        // point was added before it.
        polylineOptions.add(latLng1, latLng2);
    }

    /**
     * 通过point构造的点添加线
     *
     * @param latLonPoint1 坐标点1
     * @param latLonPoint2 坐标点2
     */
    public final void addSegmentPoints(LatLonPoint latLonPoint1,
                                       LatLonPoint latLonPoint2) {
        addSegment(AMapUtil.convertToLatLng(latLonPoint1),
                AMapUtil.convertToLatLng(latLonPoint2));
    }

    /**
     * 绘制每一步线段
     *
     * @param walkStep 线段
     */
    public final void addStepPolyline(WalkStep walkStep) {
        polylineOptions.addAll(AMapUtil.convertArrList(walkStep
                .getPolyline()));
    }

    /**
     * 绘制每一步的标记点
     *
     * @param walkStep 标记点
     * @param position 坐标位置
     */
    public final void addStepMarker(WalkStep walkStep, LatLng position) {
        // Anchor 0.5, 0.5 centres the icon on the position; the icon stays null until
        // CreatePolylineOptions has run once.
        addStationMarker(new MarkerOptions()
                .position(position)
                .title("方向:" + walkStep.getAction() + "\n道路:" + walkStep.getRoad())
                .snippet(walkStep.getInstruction()).visible(nodeIconVisible)
                .anchor(0.5f, 0.5f).icon(walkBitmapDescriptor));
    }

    /**
     * 绘制拐点标记点
     *
     * @param walkStep      标记点1
     * @param walkStep_next 标记点2
     */
    public final void connectSteps(WalkStep walkStep, WalkStep walkStep_next) {
        LatLonPoint pre_point = getLastPoint(walkStep);
        LatLonPoint point = getFirstPoint(walkStep_next);
        // A joining segment is added only when one step ends away from where the next one begins,
        // as compared by LatLonPoint.equals.
        if (!pre_point.equals(point)) {
            addSegmentPoints(pre_point, point);
        }
    }

    /**
     * 获取线段第一个拐点
     *
     * @param walkStep 绘制的点
     * @return 坐标点
     */
    public final LatLonPoint getFirstPoint(WalkStep walkStep) {
        return walkStep.getPolyline().get(0);
    }

    /**
     * 获取线段最后一个拐点
     *
     * @param walkStep 绘制的点
     * @return 坐标点
     */
    public final LatLonPoint getLastPoint(WalkStep walkStep) {
        // Throws IndexOutOfBoundsException when the step has no polyline points.
        return walkStep.getPolyline().get(
                walkStep.getPolyline().size() - 1);
    }

    /**
     * 创建线段
     */
    private void CreatePolylineOptions() {
        // The walk icon is fetched once and kept for later draws, while colour and width are
        // reapplied on every call.
        if (walkBitmapDescriptor == null) {
            walkBitmapDescriptor = getWalkBitmapDescriptor();
        }
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getWalkColor()).width(getRouteWidth());

    }

    /**
     * add polyline to amap
     */
    private void addPolylineToMap() {
        addPolyLine(polylineOptions);
    }
}
