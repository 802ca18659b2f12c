/*
 * Maps integer codes used by maintenance work orders and elevator records to display strings.
 * Maintenance level, status and section codes have named constants that their label methods switch
 * on, while the other label methods switch on literal numbers. Every method is a stateless static
 * lookup, so the order of calls does not matter. Codes with no matching case give an empty string,
 * except in orderTypeLabel, which falls back to its default label.
 */
package com.bit.elevator.modle.work.maintain.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 维保工单与电梯档案相关的数值码常量，以及对应展示标签的转换方法。
 */
public class MaintenanceEnums {

    // ==================== 养护等级 ====================
    public static final int EXTRA_LEVEL_HALF_MONTH = 1;
    /**
     * The level constants run from 1 to 5 and are used as cases in maintenanceLevelLabel below.
     */
    public static final int EXTRA_LEVEL_MONTH = 2;
    public static final int EXTRA_LEVEL_QUARTER = 3;
    public static final int EXTRA_LEVEL_HALF_YEAR = 4;
    public static final int EXTRA_LEVEL_YEAR = 5;
    /**
     * 获取养护等级标签。
     *
     * @param type 等级
     * @return 标签
     */
    public static String maintenanceLevelLabel(int type) {
        // Starts empty, so a code with no case, such as 0 or 6, returns an empty string and never
        // null.
        String label = "";
        switch (type) {
            case EXTRA_LEVEL_HALF_MONTH:
                label = "半月维护保养";
                break;
            case EXTRA_LEVEL_MONTH:
                label = "月维护保养";
                break;
            case EXTRA_LEVEL_QUARTER:
                label = "季度维护保养";
                break;
            case EXTRA_LEVEL_HALF_YEAR:
                label = "半年维护保养";
                break;
            case EXTRA_LEVEL_YEAR:
                label = "年度维护保养";
                break;
            // Codes 90 and 99 have no named constant and are matched as literals, outside the 1 to
            // 5 range of the named levels.
            case 90:
                label = "按需保养";
                break;
            case 99:
                label = "临时保养";
                break;
        }
        return label;
    }

    // ==================== 维保状态 ====================
    public static final int STATUS_NOT_STARTED = 0;
    /**
     * Status codes run without gaps from 0 to 9, and the label method below also accepts 111,
     * which has no constant.
     */
    public static final int STATUS_ISSUED = 1;
    public static final int STATUS_IN_PROGRESS = 2;
    public static final int STATUS_COMPLETED = 3;
    public static final int STATUS_ENTRUSTED = 4;
    public static final int STATUS_OVERDUE = 5;
    public static final int STATUS_ARRANGED = 6;
    public static final int STATUS_SUSPENDED = 7;
    public static final int STATUS_RESTARTED = 8;
    public static final int STATUS_CLOSED = 9;
    /**
     * 获取养护状态标签。
     *
     * @param type 状态
     * @return 标签
     */
    public static String maintenanceLevelStatusLabel(int type) {
        // An unmatched status, for example 10, leaves this empty string as the result.
        String label = "";
        switch (type) {
            case STATUS_NOT_STARTED:
                label = "未开始";
                break;
            case STATUS_ISSUED:
                label = "已出发";
                break;
            case STATUS_IN_PROGRESS:
                label = "保养中";
                break;
            case STATUS_COMPLETED:
                label = "已完成";
                break;
            case STATUS_ENTRUSTED:
                label = "物业签字";
                break;
            case STATUS_OVERDUE:
                label = "已超期";
                break;
            case STATUS_ARRANGED:
                label = "已安排";
                break;
            case STATUS_SUSPENDED:
                label = "已暂停";
                break;
            case STATUS_RESTARTED:
                label = "重启";
                break;
            case STATUS_CLOSED:
                label = "已关闭";
                break;
            // 111 is matched as a literal because no constant is declared for it.
            case 111:
                label = "待提交";
                break;
        }
        return label;
    }

    // ==================== 节段 ====================
    public static final int SECTION_NONE = 0;
    /**
     * SECTION_NONE has no case in the section label method, so 0 maps to an empty string, just
     * like an unknown section.
     */
    public static final int SECTION_FIRST = 1;
    public static final int SECTION_SECOND = 2;
    public static final int SECTION_THIRD = 3;

    /**
     * With SOURCE retention the annotation is discarded when compiling, so nothing can read it at
     * runtime, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaintenanceTypeSections {
    }
    /**
     * 获取节段标识。
     */
    public static String maintenanceLevelTypeSectionsLabel(int section) {
        // Unlike the other label methods, this one returns lowercase English keys, and it returns
        // an empty string for 0 or any unknown section.
        String label = "";
        switch (section) {
            case SECTION_FIRST:
                label = "unfinished";
                break;
            case SECTION_SECOND:
                label = "finished";
                break;
            case SECTION_THIRD:
                label = "overdue";
                break;
        }
        return label;
    }
    /**
     * 获取工单类型标签
     */
    public static String orderTypeLabel(int orderType) {
        // The default branch means that every code other than 1 or 2, including 0 and negative
        // values, gets the third label, so this method never returns an empty string.
        switch (orderType) {
            case 1:
                return "定期";
            case 2:
                return "按需";
            default:
                return "临时";
        }
    }

    // ==================== 驱动方式 ====================
    public static String drivingMethodLabel(int drivingMethod) {
        // Codes outside 1 to 3 fall through the switch to the empty string.
        switch (drivingMethod) {
            case 1:
                return "曳引式";
            case 2:
                return "液压式";
            case 3:
                return "强制驱动式";
        }
        return "";
    }

    // ==================== 电梯类型 ====================
    public static String elevatorTypeLabel(int elevatorType) {
        // Elevator types are numbered from 1, and anything else gives an empty string.
        switch (elevatorType) {
            case 1:
                return "直梯";
            case 2:
                return "扶梯";
            case 3:
                return "自动人行道";
        }
        return "";
    }

    // ==================== 使用类型 ====================
    public static String useTypeLabel(int useType) {
        // Use types start at 0, unlike the other lookups, so 0 has its own label here and is not
        // treated as unknown.
        switch (useType) {
            case 0:
                return "客梯";
            case 1:
                return "货梯";
            case 2:
                return "杂物梯";
            case 3:
                return "观光梯";
            case 4:
                return "别墅梯";
            case 5:
                return "医用梯";
        }
        return "";
    }

    // ==================== 设备类型 ====================
    public static String equipTypeLabel(int equipType) {
        // Equipment types 1 to 5 have labels, and every other value returns an empty string.
        switch (equipType) {
            case 1:
                return "曳引与强制驱动电梯";
            case 2:
                return "液压电梯";
            case 3:
                return "杂物电梯";
            case 4:
                return "自动扶梯与人行道";
            case 5:
                return "其他电梯";
        }
        return "";
    }
}
