/*
 * Static lookup helpers that turn integer codes from elevator data into display text, colours and
 * drawable ids, plus a fixed list of work-function entries. Each helper is a switch over the code.
 * Codes a helper does not cover fall through to 0 for colours and icons and to "" for text, so
 * callers must treat those as nothing to show. Status and service codes each have three parallel
 * mappings (colour, text, icon) that must be kept in step when a code is added.
 */
package com.bit.elevator.modle.work.elevatorinfo.utils;

import android.graphics.Color;

import com.bit.elevator.R;
import com.bit.elevator.modle.work.bean.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class ElevatorUtils {

    /**
     * Builds a new list on every call with five entries in a fixed order: repair, maintenance,
     * inspection, parts and insurance.
     */
    public static List<FunctionBean> getFunctionList() {
        List<FunctionBean> functionList = new ArrayList<>();
        FunctionBean f1 = new FunctionBean();
        f1.setIconId(R.drawable.icon_repair);
        f1.setName("维修");
        functionList.add(f1);
        FunctionBean f2 = new FunctionBean();
        f2.setIconId(R.drawable.icon_maintain);
        f2.setName("保养");
        functionList.add(f2);
        FunctionBean f3 = new FunctionBean();
        f3.setIconId(R.drawable.icon_year_check);
        f3.setName("检验检测");
        functionList.add(f3);
        FunctionBean f4 = new FunctionBean();
        f4.setIconId(R.drawable.icon_part);
        f4.setName("配件");
        functionList.add(f4);
        FunctionBean f5 = new FunctionBean();
        f5.setIconId(R.drawable.icon_safe);
        f5.setName("保险");
        functionList.add(f5);
         
        return functionList;
    }

    /**
     * Codes 2 and 3 share red. Codes 4 and 5 have text and an icon but fall through to 0, which as
     * an ARGB colour is fully transparent.
     */
    public static int getStatusColor(int status) {
        switch (status) {
            case 0: return Color.parseColor("#50D6BE");
            case 1: return Color.parseColor("#FF9900");
            case 2:
            case 3: return Color.parseColor("#FF3333");
        }
        return 0;
    }

    /**
     * Covers status codes 0 to 5, the same range getStatusIcon handles.
     */
    public static String getStatusText(int status) {
        switch (status) {
            case 0: return "正常";
            case 1: return "检修中";
            case 2: return "终端断开";
            case 3: return "维修中";
            case 4: return "保养中";
            case 5: return "年检中";
        }
        return "";
    }

    /**
     * Codes 1, 4 and 5 share the overhaul icon. Any other code returns 0, which is not a valid
     * resource id, so callers should check before using it.
     */
    public static int getStatusIcon(int status) {
        switch (status) {
            case 0: return R.drawable.icon_elevator_status_normal;
            case 1:
            case 4:
            case 5: return R.drawable.icon_elevator_status_overhaul;
            case 2: return R.drawable.icon_elevator_status_terminal_disconnect;
            case 3: return R.drawable.icon_elevator_status_breakdown;
        }
        return 0;
    }

    /**
     * Red for 0, green for 1, orange shared by the special modes 2 to 6, and blue for 7.
     */
    public static int getServiceColor(int status) {
        switch (status) {
            case 0: return Color.parseColor("#FF3333");
            case 1: return Color.parseColor("#50D6BE");
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: return Color.parseColor("#FF9900");
            case 7: return Color.parseColor("#6392FF");
        }
        return 0;
    }

    /**
     * Covers service codes 0 to 7, matching getServiceColor and getServiceIcon.
     */
    public static String getServiceText(int status) {
        switch (status) {
            case 0: return "停止服务";
            case 1: return "正常运行";
            case 2: return "检修";
            case 3: return "消防返回";
            case 4: return "消防员运行";
            case 5: return "应急电源运行";
            case 6: return "地震模式";
            case 7: return "未知";
        }
        return "";
    }

    public static int getServiceIcon(int status) {
        switch (status) {
            case 0: return R.drawable.icon_elevator_device_service_stop;
            case 1: return R.drawable.icon_elevator_device_service_running;
            case 2: return R.drawable.icon_elevator_device_service_overhaul;
            case 3: return R.drawable.icon_elevator_device_service_fire_return;
            case 4: return R.drawable.icon_elevator_device_service_fireman;
            case 5: return R.drawable.icon_elevator_device_service_eps;
            case 6: return R.drawable.icon_elevator_device_service_earthquake;
            case 7: return R.drawable.icon_elevator_device_service_unknow;
        }
        return 0;
    }

    /**
     * Valid codes start at 1, so 0 gives "".
     */
    public static String getDrivingMethodName(int status) {
        switch (status) {
            case 1: return "曳引式";
            case 2: return "液压式";
            case 3: return "强制驱动式";
        }
        return "";
    }

    /**
     * Codes 1 to 11. A 0 or any larger code gives "".
     */
    public static String getPlaceName(int status) {
        switch (status) {
            case 1: return "写字楼";
            case 2: return "医院";
            case 3: return "酒店";
            case 4: return "学校";
            case 5: return "事业单位";
            case 6: return "住宅";
            case 7: return "别墅";
            case 8: return "工厂";
            case 9: return "商场";
            case 10: return "机场";
            case 11: return "地铁";
        }
        return "";
    }

    /**
     * Unlike the drive and place lookups, this range starts at 0.
     */
    public static String getUseTypeName(int status) {
        switch (status) {
            case 0: return "客梯";
            case 1: return "货梯";
            case 2: return "杂物梯";
            case 3: return "观光梯";
            case 4: return "别墅梯";
            case 5: return "医用梯";
        }
        return "";
    }
}
